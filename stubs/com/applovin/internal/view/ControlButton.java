// Stand-in for AppLovin's touchable control view, such as the close and skip buttons: a text view
// that shows the control's word.
package com.applovin.internal.view;

import android.content.Context;
import android.widget.TextView;

public class ControlButton extends TextView {
    public ControlButton(Context context) {
        super(context);
    }
}

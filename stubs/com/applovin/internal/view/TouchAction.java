// Stand-in for AppLovin's touchable control view, such as the close and skip buttons: a text view
// that shows the control's word.
package com.applovin.internal.view;

import android.content.Context;
import android.widget.TextView;

public class TouchAction extends TextView {
    public TouchAction(Context context) {
        super(context);
    }
}

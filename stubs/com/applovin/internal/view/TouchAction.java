// Stand-in for AppLovin's touchable control view, such as the close and skip buttons.
package com.applovin.internal.view;

import android.content.Context;
import android.view.View;

public class TouchAction extends View {
    public TouchAction(Context context) {
        super(context);
    }
}

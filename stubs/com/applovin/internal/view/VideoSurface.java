// Stand-in for AppLovin's video surface: a VideoView that keeps the size of the video it shows.
package com.applovin.internal.view;

import android.content.Context;
import android.widget.VideoView;

public class VideoSurface extends VideoView {
    public int videoWidth;
    public int videoHeight;

    public VideoSurface(Context context) {
        super(context);
    }
}

// Stand-in for AppLovin's video surface: a SurfaceView that keeps the size of the video it shows.
package com.applovin.internal.view;

import android.content.Context;
import android.view.SurfaceView;

public class VideoSurface extends SurfaceView {
    public int videoWidth;
    public int videoHeight;

    public VideoSurface(Context context) {
        super(context);
    }
}

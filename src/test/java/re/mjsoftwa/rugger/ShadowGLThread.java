package re.mjsoftwa.rugger;

import android.opengl.GLSurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLSurfaceView;

/** Robolectric runs no GL thread; this tells a test whether it would run, i.e. its view is resumed. */
@Implements(GLSurfaceView.class)
public class ShadowGLThread extends ShadowGLSurfaceView {
    /**
     * This flag is static, so a test reads it without reaching the view's shadow. The latest
     * onResume or onPause of any view sets it.
     */
    static boolean resumed;

    @Implementation
    protected void onResume() {
        resumed = true;
    }

    @Implementation
    protected void onPause() {
        resumed = false;
    }
}

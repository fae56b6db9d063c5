/*
 * Click handler that resumes a paused game. It clears the pause, restarts audio, resumes the GL
 * surface and resumes play. When adverts are enabled, it also shows the advert container with the
 * game's advert animation.
 */
package re.mjsoftwa.rugger;

import android.view.View;
import android.widget.RelativeLayout;

final class AdvertShowClickListener implements View.OnClickListener {
    final RugbyRunGame game;

    AdvertShowClickListener(RugbyRunGame game) {
        this.game = game;
    }

    public final void onClick(View view) {
        this.game.clearPaused();
        this.game.resumeAudio();
        this.game.glSurfaceView.onResume();
        this.game.resumePlay();
        if(this.game.advertsEnabled) {
            RelativeLayout layout = (RelativeLayout) this.game.findViewById(R.id.advert_con);
            layout.setVisibility(View.VISIBLE);
            layout.startAnimation(this.game.advertAnimation);
        }
    }
}

/*
 * Click handler that swaps one menu for another. The hidden layout is removed and the dimmed
 * layout is hidden. The shown layout then slides in with the game's shared slideInAnimation while
 * rectangle particles start.
 */
package re.mjsoftwa.rugger;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

final class MenuHideClickListener implements View.OnClickListener {
    final LinearLayout hiddenLayout;
    final RelativeLayout dimmedLayout;
    final LinearLayout shownLayout;
    final LinearParticleLayout particles;
    final RugbyRunGame game;

    MenuHideClickListener(RugbyRunGame game, LinearLayout hiddenLayout, RelativeLayout dimmedLayout, LinearLayout shownLayout, LinearParticleLayout particles) {
        this.game = game;
        this.hiddenLayout = hiddenLayout;
        this.dimmedLayout = dimmedLayout;
        this.shownLayout = shownLayout;
        this.particles = particles;
    }

    @Override
    public final void onClick(View view) {
        // GONE drops the hidden layout from layout passes entirely.
        this.hiddenLayout.setVisibility(View.GONE);
        // INVISIBLE, so the dimmed layout keeps its space while hidden.
        this.dimmedLayout.setVisibility(View.INVISIBLE);
        this.shownLayout.setVisibility(View.VISIBLE);
        // The layout is made visible before the animation starts, so the slide-in is drawn from
        // its first frame.
        this.shownLayout.startAnimation(this.game.slideInAnimation);
        this.particles.start(ParticleType.RECTANGLE);
    }
}

package re.mjsoftwa.rugger;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Swaps one menu layout for another, hides the dimmed layer and starts particles.
 */
final class MenuHideClickListener implements View.OnClickListener {
    final LinearLayout hiddenLayout;
    final RelativeLayout dimmedLayout;
    final LinearLayout shownLayout;
    final LinearParticleLayout particles;
    final RugbyRunGame game;

    MenuHideClickListener(RugbyRunGame rugbyRunGame, LinearLayout linearLayout, RelativeLayout relativeLayout, LinearLayout linearLayout2, LinearParticleLayout linearParticleLayout) {
        this.game = rugbyRunGame;
        this.hiddenLayout = linearLayout;
        this.dimmedLayout = relativeLayout;
        this.shownLayout = linearLayout2;
        this.particles = linearParticleLayout;
    }

    @Override
    public final void onClick(View view) {
        this.hiddenLayout.setVisibility(8);
        // Visibility 4 is INVISIBLE, so the dimmed layout keeps its space while hidden.
        this.dimmedLayout.setVisibility(4);
        this.shownLayout.setVisibility(0);
        // The slide-in only plays after the layout has been made visible.
        this.shownLayout.startAnimation(this.game.slideInAnimation);
        this.particles.start(ParticleType.RECTANGLE);
    }
}

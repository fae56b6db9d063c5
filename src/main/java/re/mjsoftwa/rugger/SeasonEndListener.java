/*
 * Shows the season-end title pair when a previous animation ends, including after a cancel. The
 * title and detail text are set from the season state, and both views then spring to their resting
 * position together. At the first round of league two it shows the season number and completed;
 * otherwise it shows promotion and the league name. nextListener on the set runs after both views
 * land.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

final class SeasonEndListener implements Animator.AnimatorListener {
    final RugbyRunGame game;
    final TextView detailView;
    final TextView titleView;
    final Animator.AnimatorListener nextListener;

    SeasonEndListener(RugbyRunGame rugbyRunGame, TextView detailView, TextView titleView, Animator.AnimatorListener nextListener) {
        this.game = rugbyRunGame;
        this.detailView = detailView;
        this.titleView = titleView;
        this.nextListener = nextListener;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // The value starts at 3 and becomes 4 in the season-completed case; SeasonStateListener
        // receives it along with the title animator.
        int sound = 3;
        // Clears all four compound drawables, so the detail view shows text only.
        this.detailView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        if (this.game.seasonState.isFirstRoundOfLeagueTwo()) {
            this.titleView.setText(this.game.getString(R.string.season) + " " + this.game.seasonState.seasonNumber);
            this.detailView.setText(this.game.getString(R.string.completed));
            sound = 4;
        } else {
            this.titleView.setText(this.game.getString(R.string.promotion));
            this.detailView.setText(this.game.seasonState.getLeagueName(this.game.appContext));
        }
        // The animators move to TRANSLATION_Y 0 from whatever offset the views already have, so
        // the views must be shifted beforehand for the slide to be visible.
        ObjectAnimator titleAnimator = ObjectAnimator.ofFloat(this.titleView, View.TRANSLATION_Y, new float[]{0.0f});
        titleAnimator.setDuration(600);
        titleAnimator.setInterpolator(new OvershootInterpolator());
        titleAnimator.addListener(new SeasonStateListener(this, sound));
        ObjectAnimator detailAnimator = ObjectAnimator.ofFloat(this.detailView, View.TRANSLATION_Y, new float[]{0.0f});
        detailAnimator.setDuration(600);
        detailAnimator.setInterpolator(new OvershootInterpolator());
        AnimatorSet set = new AnimatorSet();
        set.play(titleAnimator);
        set.play(detailAnimator).with(titleAnimator);
        set.addListener(this.nextListener);
        set.start();
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
    }

    @Override
    public final void onAnimationRepeat(Animator animation) {
    }
}

/*
 * Reveals the current season's challenge list once the animation this listener is attached to
 * ends. The label and hint are hidden and the title is set from the season state. A 600 ms
 * overshoot animation is then built for the title, plus one slide-in for each challenge. All of
 * them play in order as one AnimatorSet, and the endListener passed in is attached to that set, so
 * it fires after the last slide-in. The start, repeat and cancel callbacks do nothing.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

final class ChallengeRevealListener implements Animator.AnimatorListener {
    final LinearLayout challengeCon;
    final TextView hintView;
    final TextView labelView;

    private Animator.AnimatorListener endListener;

    final RugbyRunGame game;
    final StrikethroughTextView[] challengeViews;
    final TextView titleView;

    ChallengeRevealListener(RugbyRunGame rugbyRunGame, TextView labelView, TextView hintView, TextView titleView, LinearLayout challengeCon, StrikethroughTextView[] challengeViews, Animator.AnimatorListener endListener) {
        game = rugbyRunGame;
        this.labelView = labelView;
        this.hintView = hintView;
        this.titleView = titleView;
        this.challengeCon = challengeCon;
        this.challengeViews = challengeViews;
        this.endListener=endListener;
    }

    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
        labelView.setVisibility(View.GONE);
        hintView.setVisibility(View.GONE);
        List<Animator> animators = new ArrayList<Animator>();
        titleView.setText(game.seasonState.getTitle(game.appContext));
        // With a single target value, the title moves from its current vertical offset back to 0.
        ObjectAnimator titleAnim = ObjectAnimator.ofFloat(titleView, View.TRANSLATION_Y, new float[]{0f});
        titleAnim.setDuration(600);
        titleAnim.setInterpolator(new OvershootInterpolator());
        titleAnim.addListener(new TitleAnimListener(this));
        animators.add(titleAnim);
        int i= 0;
        // The container's measured width is read once, so every row starts the same distance
        // off-screen to the left.
        float measuredWidth = this.challengeCon.getMeasuredWidth();
        // Row i shows challenge i, so challengeViews must hold at least as many views as there are
        // challenges. Strikethrough is cleared so every row is revealed as not yet done.
        for (Challenge challenge : this.game.seasonState.challenges) {
            this.challengeViews[i].setText(challenge.describe(game.appContext, false));
            this.challengeViews[i].setStrikethrough(false);
            this.challengeViews[i].setVisibility(View.VISIBLE);
            StrikethroughTextView challengeView = this.challengeViews[i];
            // The offset is set now rather than left to the animator. Rows that wait their turn in
            // the sequence stay off-screen instead of showing early at their final place.
            challengeView.setTranslationX(-measuredWidth);
            challengeView.setAlpha(1.0f);
            ObjectAnimator  slideIn =
                    ObjectAnimator.ofFloat(challengeView, View.TRANSLATION_X, new float[]{-measuredWidth, 0.0f});
            slideIn.setDuration(600);
            slideIn.setInterpolator(new OvershootInterpolator());
            slideIn.addListener(new ChallengeSlideListener(this));
            animators.add(slideIn);
            i++;
        }
        AnimatorSet animSet = new AnimatorSet();
        // Played one after another: the title first, then the rows from top to bottom, 600 ms
        // each. With three challenges the whole reveal takes 2400 ms.
        animSet.playSequentially(animators);
        animSet.addListener(this.endListener);
        animSet.start();
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
    }
}

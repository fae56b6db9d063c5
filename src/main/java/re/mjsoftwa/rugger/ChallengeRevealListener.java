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

/**
 * Reveal step: hides the label and hint, then plays the title and each challenge in order, with
 * endListener attached to the whole sequence.
 */
final class ChallengeRevealListener implements Animator.AnimatorListener {
    final LinearLayout challengeCon;
    final TextView hintView;
    final TextView labelView;

    private Animator.AnimatorListener endListener;

    final re.mjsoftwa.rugger.RugbyRunGame game;
    final re.mjsoftwa.rugger.StrikethroughTextView[] challengeViews;
    final TextView titleView;

    ChallengeRevealListener(re.mjsoftwa.rugger.RugbyRunGame rugbyRunGame, TextView textView, TextView textView2, TextView textView3, LinearLayout linearLayout, re.mjsoftwa.rugger.StrikethroughTextView[] strikethroughTextViewArr, Animator.AnimatorListener animatorListener) {
        game = rugbyRunGame;
        labelView = textView;
        hintView = textView2;
        titleView = textView3;
        challengeCon = linearLayout;
        challengeViews = strikethroughTextViewArr;
        endListener=animatorListener;
    }

    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
        labelView.setVisibility(View.GONE);
        hintView.setVisibility(View.GONE);
        List<Animator> arrayList = new ArrayList<Animator>();
        titleView.setText(game.seasonState.getTitle(game.appContext));
        // Moves the title back to its resting position with an overshoot.
        ObjectAnimator anim = ObjectAnimator.ofFloat(titleView, View.TRANSLATION_Y, new float[]{0f});
        anim.setDuration(600);
        anim.setInterpolator(new OvershootInterpolator());
        anim.addListener(new TitleAnimListener(this));
        arrayList.add(anim);
        int i= 0;
        // Every challenge starts one container width to the left, fully opaque and not struck
        // through, and slides in one after the other.
        float measuredWidth = this.challengeCon.getMeasuredWidth();
        // The challenge view array must be at least as long as the list of challenges.
        for (Challenge challenge : this.game.seasonState.challenges) {
            this.challengeViews[i].setText(challenge.describe(game.appContext, false));
            this.challengeViews[i].setStrikethrough(false);
            this.challengeViews[i].setVisibility(View.VISIBLE);
            StrikethroughTextView strikethroughTextView = this.challengeViews[i];
            strikethroughTextView.setTranslationX(-measuredWidth);
            strikethroughTextView.setAlpha(1.0f);
            ObjectAnimator  anim2 =
                    ObjectAnimator.ofFloat(strikethroughTextView, View.TRANSLATION_X, new float[]{-measuredWidth, 0.0f});
            anim2.setDuration(600);
            anim2.setInterpolator(new OvershootInterpolator());
            anim2.addListener(new ChallengeSlideListener(this));
            arrayList.add(anim2);
            i++;
        }
        AnimatorSet animSet = new AnimatorSet();
        animSet.playSequentially(arrayList);
        animSet.addListener(this.endListener);
        animSet.start();
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
    }
}

/*
 * Applies queued text changes once its animation ends, then starts two follow-up animations. Each
 * entry in pairs is an android.util.Pair of a TextView and its new text. Every view gets its text
 * before animSet and pulseAnimator start, so both run on the updated text.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.util.Pair;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

final class ChallengeTextAnimListener implements Animator.AnimatorListener {
    final AnimatorSet animSet;
    final RugbyRunGame game;
    final ObjectAnimator pulseAnimator;
    final ArrayList pairs;

    ChallengeTextAnimListener(RugbyRunGame rugbyRunGame, ArrayList pairs, AnimatorSet animSet, ObjectAnimator pulseAnimator) {
        game = rugbyRunGame;
        this.pairs = pairs;
        this.animSet = animSet;
        this.pulseAnimator = pulseAnimator;
    }

    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
        Iterator pairIterator = pairs.iterator();
        while (pairIterator.hasNext()) {
            // Each pair holds a TextView in first and its new text in second.
            Pair challengeViewTextPair = (Pair) pairIterator.next();
            ((TextView) challengeViewTextPair.first).setText((CharSequence) challengeViewTextPair.second);
        }
        // Both are started from the same callback, so animSet and pulseAnimator run side by side
        // rather than one after the other.
        animSet.start();
        pulseAnimator.start();
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
    }
}

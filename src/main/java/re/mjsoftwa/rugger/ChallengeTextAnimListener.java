package re.mjsoftwa.rugger;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.widget.TextView;

import java.util.Iterator;

/**
 * When the text animation ends, each view in pairs gets its new text; then the set and the pulse
 * are started.
 */
final class ChallengeTextAnimListener implements Animator.AnimatorListener {
    final AnimatorSet animSet;
    final RugbyRunGame game;
    final ObjectAnimator pulseAnimator;
    final java.util.ArrayList pairs;

    ChallengeTextAnimListener(re.mjsoftwa.rugger.RugbyRunGame rugbyRunGame, java.util.ArrayList arrayList, AnimatorSet animatorSet, ObjectAnimator objectAnimator) {
        game = rugbyRunGame;
        pairs = arrayList;
        animSet = animatorSet;
        pulseAnimator = objectAnimator;
    }

    public final void onAnimationCancel(Animator animator) {
    }

    public final void onAnimationEnd(Animator animator) {
        Iterator arrayListIterator = pairs.iterator();
        while (arrayListIterator.hasNext()) {
            // Each pair holds a TextView in first and its new text in second.
            android.util.Pair challengeViewTextPair = (android.util.Pair) arrayListIterator.next();
            ((TextView) challengeViewTextPair.first).setText((CharSequence) challengeViewTextPair.second);
        }
        animSet.start();
        pulseAnimator.start();
    }

    public final void onAnimationRepeat(Animator animator) {
    }

    public final void onAnimationStart(Animator animator) {
    }
}

/*
 * Waits for a completed challenge's strikethrough animation to end, then sets that row's
 * highlighted flag so later binds in getView draw the line without animating. The other callbacks
 * do nothing.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;

final class StrikethroughAnimatorListener implements Animator.AnimatorListener {
    final InventoryAdapter adapter;
    final int position;

    StrikethroughAnimatorListener(InventoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        ((ChallengeItem) adapter.items.get(position)).highlighted = true;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}

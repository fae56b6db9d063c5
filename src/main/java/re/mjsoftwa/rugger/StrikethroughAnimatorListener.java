package re.mjsoftwa.rugger;

/**
 * Marks the challenge row as struck only when the strikethrough animation ends, so the next bind
 * draws the line at once.
 */
final class StrikethroughAnimatorListener implements android.animation.Animator.AnimatorListener {
    final InventoryAdapter adapter;
    final int position;

    StrikethroughAnimatorListener(InventoryAdapter aAdapter, int aPosition) {
        adapter = aAdapter;
        position = aPosition;
    }

    @Override
    public final void onAnimationStart(android.animation.Animator aAnimator) {
    }

    @Override
    public final void onAnimationEnd(android.animation.Animator aAnimator) {
        ((ChallengeItem) adapter.items.get(position)).highlighted = true;
    }

    @Override
    public final void onAnimationCancel(android.animation.Animator aAnimator) {
    }

    @Override
    public final void onAnimationRepeat(android.animation.Animator aAnimator) {
    }
}

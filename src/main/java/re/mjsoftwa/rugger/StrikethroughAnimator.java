/*
 * Animation listener that passes each animated value to a StrikethroughTextView as its
 * strikethrough amount, then invalidates the view so it redraws. The animator must produce Float
 * values, since the value is cast to Float.
 */
package re.mjsoftwa.rugger;

import android.animation.ValueAnimator;

final class StrikethroughAnimator
    implements ValueAnimator.AnimatorUpdateListener
{
    final StrikethroughTextView view;

    StrikethroughAnimator(StrikethroughTextView view)
    {
        super();
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animator)
    {
        view.setStrikethroughAmount(((Float)animator.getAnimatedValue()).floatValue());
        view.invalidate();
    }
}

/*
 * Writes each frame of the golden-boot counter into its owning LevelUpListener's count view, so
 * the number shown climbs from 0 to bootsEarned.
 */
package re.mjsoftwa.rugger;

import android.animation.ValueAnimator;

final class LevelUpCounterListener implements ValueAnimator.AnimatorUpdateListener {
    final LevelUpListener owner;

    LevelUpCounterListener(LevelUpListener levelUpListener) {
        this.owner = levelUpListener;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        this.owner.countView.setText(animation.getAnimatedValue() + "");
    }
}

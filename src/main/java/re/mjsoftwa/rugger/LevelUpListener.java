/*
 * Runs the level-up reveal when a previous animation ends. Since Android calls onAnimationEnd
 * after a cancel as well, a cancelled predecessor also triggers it. The struck-through views are
 * removed, and the title and golden-boot count views appear shifted by startOffset, then spring
 * back into place. After the title lands, a counter animates the count from 0 to bootsEarned. The
 * start, cancel and repeat callbacks do nothing.
 */
package re.mjsoftwa.rugger;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

final class LevelUpListener implements Animator.AnimatorListener {
    final StrikethroughTextView[] struckViews;
    final TextView titleView;
    final TextView countView;
    final float startOffset;
    final int bootsEarned;
    final Animator.AnimatorListener nextListener;
    final RugbyRunGame game;

    LevelUpListener(RugbyRunGame rugbyRunGame, StrikethroughTextView[] struckViews, TextView titleView, TextView countView, float startOffset, int bootsEarned, Animator.AnimatorListener nextListener) {
        this.game = rugbyRunGame;
        this.struckViews = struckViews;
        this.titleView = titleView;
        this.countView = countView;
        this.startOffset = startOffset;
        this.bootsEarned = bootsEarned;
        this.nextListener = nextListener;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        StrikethroughTextView[] strikethroughTextViewArr = this.struckViews;
        int length = strikethroughTextViewArr.length;
        for (int i = 0; i < length; i++) {
            // Hidden as GONE, so the struck views no longer take up layout space.
            strikethroughTextViewArr[i].setVisibility(View.GONE);
        }
        this.titleView.setVisibility(View.VISIBLE);
        this.countView.setVisibility(View.VISIBLE);
        // Both views start offset by startOffset, and the animators below move TRANSLATION_Y to 0.
        // With 300, for example, the views start 300 pixels lower and rise into place.
        this.titleView.setTranslationY(this.startOffset);
        this.countView.setTranslationY(this.startOffset);
        // The title reads playoffs during the playoffs and level up otherwise.
        if (this.game.seasonState.isPlayoffs()) {
            this.titleView.setText(this.game.getString(R.string.playoffs));
        } else {
            this.titleView.setText(this.game.getString(R.string.level_up));
        }
        this.countView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.goldenboots, 0, 0, 0);
        // The count is reset to 0 before it becomes visible in motion, so no earlier value flashes
        // before the counter runs.
        this.countView.setText("0");
        ObjectAnimator showTitle = ObjectAnimator.ofFloat(this.titleView, View.TRANSLATION_Y, new float[]{0.0f});
        showTitle.setDuration(600);
        showTitle.setInterpolator(new OvershootInterpolator());
        // LevelUpTitleListener is attached to the title animator alone, so its callbacks follow
        // the title's 600 ms rise.
        showTitle.addListener(new LevelUpTitleListener(this));
        ObjectAnimator showGoldenBootCount = ObjectAnimator.ofFloat(this.countView, View.TRANSLATION_Y, new float[]{0.0f});
        showGoldenBootCount.setDuration(600);
        showGoldenBootCount.setInterpolator(new OvershootInterpolator());
        // Counts from 0 to bootsEarned over 1400 ms at a steady rate. With 70 boots, for example,
        // the number shown rises by one about every 20 ms. CounterEndListener receives the
        // counter's lifecycle callbacks.
        ValueAnimator counterAnimation = ValueAnimator.ofInt(new int[]{0, this.bootsEarned});
        counterAnimation.setDuration(1400);
        counterAnimation.setInterpolator(new LinearInterpolator());
        counterAnimation.addUpdateListener(new LevelUpCounterListener(this));
        counterAnimation.addListener(new CounterEndListener(this));
        AnimatorSet set = new AnimatorSet();
        set.play(showTitle);
        // The count view rises together with the title, and the counter starts only after the 600
        // ms title animation, so the whole set lasts about 2000 ms.
        set.play(showGoldenBootCount).with(showTitle);
        set.play(counterAnimation).after(showTitle);
        // nextListener is attached to the whole set rather than one animator, so its end callback
        // waits for the counter as well.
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

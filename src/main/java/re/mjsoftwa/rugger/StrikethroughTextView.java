/*
 * Draws strike lines over a TextView's text, one per line of text, each reaching a fraction of the
 * view's width. It also builds animators that grow the strike and slide the view away. The
 * fraction set through the setters or the strike animator is read on every onDraw. The paint
 * colour is taken once from the text colour when the view is built.
 */
package re.mjsoftwa.rugger;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

public class StrikethroughTextView extends TextView {
    /**
     * Fraction of the width the strike covers: 0 draws nothing, 1 spans the full width, and values
     * in between draw a partial line from the left edge.
     */
    private float strikethroughAmount = 0;
    private Rect textBounds = null;
    private Paint strikePaint;

    public StrikethroughTextView(Context context) {
        super(context);
        initPaint();
    }

    public StrikethroughTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public StrikethroughTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        strikePaint = new Paint();
        // The text colour is read once here, so a later change to the text colour leaves the
        // strike colour as it was.
        strikePaint.setColor(getCurrentTextColor());
        strikePaint.setAntiAlias(true);
        strikePaint.setStrokeWidth(4);
        strikePaint.setStyle(Paint.Style.STROKE);
    }

    public void setStrikethrough(boolean strikethrough) {
        this.strikethroughAmount = (strikethrough) ? 1 : 0;
    }

    public void setStrikethroughAmount(float amount) {
        this.strikethroughAmount = amount;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (this.strikethroughAmount > 0) {
            int lines = getLineCount();
            float endPoint = getWidth();
            float limit = strikethroughAmount * endPoint;

            if (lines == 0) { // draw at least one line
                lines = 1;
            }

            // Height is split evenly per line by integer division. A 90 px view with 3 lines gives
            // 30, so strikes fall at y 18.75, 48.75 and 78.75: half a line plus an eighth, then
            // one line apart.
            float lineHeight = getMeasuredHeight() / lines;
            float start = lineHeight / 2;
            float increment = lineHeight;

            // draw a line across each line of text

            float y = start + (increment/8);
            for (int i = 0; i < lines; ++i) {
                canvas.drawLine(0, y, limit, y, strikePaint);
                y += increment;
            }
        }
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
    }

    private void getTextBounds() {
        textBounds = new Rect();
        getPaint().getTextBounds(getText().toString(), 0,
                getText().length(), textBounds);
    }

    public ValueAnimator getStrikethroughAnimator() {
        ValueAnimator animator = new ValueAnimator();
        animator.setFloatValues(0, 1);
        animator.setDuration(1200);
        animator.addUpdateListener(new StrikethroughAnimator(this));
        return animator;
    }

    public ObjectAnimator getSlideOutAnimator() {
        // Moves right by the view's own measured width while fading to alpha 0 over 600 ms,
        // speeding up as it goes.
        PropertyValuesHolder slide = PropertyValuesHolder.ofFloat(TRANSLATION_X, getMeasuredWidth());
        PropertyValuesHolder opacity = PropertyValuesHolder.ofFloat(ALPHA, 0);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this, slide, opacity);
        animator.setDuration(600);
        animator.setInterpolator(new AccelerateInterpolator());
        return animator;
    }
}

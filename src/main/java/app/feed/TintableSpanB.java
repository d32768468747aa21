package app.feed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/** The background of the lines of a code block, in the span's colour. */
public class TintableSpanB extends TintableSpan implements LineBackgroundSpan {
    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top, int baseline, int bottom,
            CharSequence text, int start, int end, int lineNumber) {
        int old = paint.getColor();
        paint.setColor(color);
        canvas.drawRect(left, top, right, bottom, paint);
        paint.setColor(old);
    }
}

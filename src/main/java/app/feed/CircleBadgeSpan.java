/*
 * Draws its text unchanged, then paints a circle in a fixed color centered horizontally under that
 * text, placed below the line bottom by a dimension offset. The span reports the plain text width,
 * so the circle adds no horizontal space.
 */
package app.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import com.facebook.lasso.R;

public final class CircleBadgeSpan extends ReplacementSpan {
    public final int color;
    public final float radius;
    public final float verticalOffset;

    public CircleBadgeSpan(Context context, int color) {
        super();
        this.color = color;
        radius = context.getResources().getDimension(R.dimen.abc_control_corner_material);
        verticalOffset =
                context.getResources().getDimension(R.dimen.bubble_comment_composer_extra_padding_horizontal);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Rounds the measured text width and leaves the font metrics untouched, so line height
        // follows the surrounding text.
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float leftX, int top, int y, int bottom, Paint paint) {
        // Nothing is drawn, not even the circle, when StringUtil reports the text empty.
        if (StringUtil.isEmpty(text)) {
            return;
        }
        canvas.drawText(text, start, end, leftX, y, paint);
        // The circle's center is half the text width past the left edge; for example, text 20 wide
        // starting at x 100 centers the circle at x 110.
        float widthForCircle = getSize(paint, text, start, end, paint.getFontMetricsInt());
        paint.setColor(color);
        canvas.drawCircle(leftX + widthForCircle / 2.0f, ((float) bottom) + verticalOffset, radius, paint);
        paint.setColor(color);
    }
}

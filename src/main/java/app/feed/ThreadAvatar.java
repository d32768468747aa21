/*
 * Builds an avatar's host view as a plain View. Its background drawable paints a disc in color
 * and, over it, the upper-cased first character of text in strokeColor. The view is laid out as a
 * square of size dips.
 */
package app.feed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

/** Avatar of a thread without a picture: the first letter of its title on a coloured disc. */
public class ThreadAvatar extends CheckBoxComponent {
    public String text;
    public int color;
    public int strokeColor;
    /** Diameter in dips. */
    public int size;

    public ThreadAvatar() {
        super();
    }

    @Override
    public View createHostView(ComponentContext2 c) {
        int px = c.resourceResolver.dipsToPixels(size);
        // Null or empty text gives an empty letter, so only the disc is drawn. The letter is fixed
        // when the view is made, while color and strokeColor are read from the fields at each
        // draw.
        String letter = text == null || text.isEmpty() ? "" : text.substring(0, 1).toUpperCase();
        View view = new View(c.androidContext);
        view.setBackground(new Drawable() {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            @Override
            public void draw(Canvas canvas) {
                // The radius is half the shorter side, so the disc fits bounds that are not
                // square; bounds of 80 by 60 px give r = 30.
                float r = Math.min(getBounds().width(), getBounds().height()) / 2f;
                paint.setColor(color);
                canvas.drawCircle(getBounds().exactCenterX(), getBounds().exactCenterY(), r, paint);
                paint.setColor(strokeColor);
                paint.setTextSize(r);
                paint.setTextAlign(Paint.Align.CENTER);
                // drawText's y is the text baseline, so the baseline is set a third of the radius
                // below the centre; with r = 30 it sits 10 px below.
                canvas.drawText(letter, getBounds().exactCenterX(), getBounds().exactCenterY() + r / 3f, paint);
            }

            @Override
            public void setAlpha(int alpha) {
                paint.setAlpha(alpha);
            }

            @Override
            public void setColorFilter(ColorFilter filter) {
                paint.setColorFilter(filter);
            }

            @Override
            public int getOpacity() {
                // Translucent, because the corners outside the disc are never painted.
                return PixelFormat.TRANSLUCENT;
            }
        });
        view.setLayoutParams(new android.widget.LinearLayout.LayoutParams(px, px));
        return view;
    }
}

/*
 * Wraps a drawable so it draws at its own aspect ratio inside whatever bounds it gets, either
 * fitted whole or cropped to fill them, centred and clipped; the other Drawable methods pass
 * straight through to the wrapped image.
 */
package app.feed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/** Draws a photo's drawable the way its thumbnail was scaled, so a clip animation starts from what showed. */
public final class ColorFilterUtil {
    private ColorFilterUtil() {}

    public static Drawable apply(Drawable drawable, ScaleTypeProvider scaleType, Resources resources) {
        return new ScaledDrawable(drawable, scaleType);
    }

    /** The image fitted into the bounds: all of it (FIT_CENTER) or filling them (CENTER_CROP). */
    static final class ScaledDrawable extends Drawable {
        final Drawable image;
        final ScaleTypeProvider scaleType;

        ScaledDrawable(Drawable image, ScaleTypeProvider scaleType) {
            this.image = image;
            this.scaleType = scaleType;
        }

        @Override
        public void draw(Canvas canvas) {
            Rect bounds = getBounds();
            int width = image.getIntrinsicWidth();
            int height = image.getIntrinsicHeight();
            // A negative intrinsic size, meaning none, or empty bounds gives nothing to scale by,
            // so the image is just stretched to the bounds.
            if (width <= 0 || height <= 0 || bounds.isEmpty()) {
                image.setBounds(bounds);
            } else {
                float fit = Math.min(bounds.width() / (float) width, bounds.height() / (float) height);
                float fill = Math.max(bounds.width() / (float) width, bounds.height() / (float) height);
                // For bounds 200x100 and a 400x400 image, fit is min(0.5, 0.25) = 0.25, giving
                // 100x100; fill is 0.5, giving 200x200 cropped top and bottom.
                float scale = scaleType == ScaleTypeProvider.CENTER_CROP ? fill : fit;
                int w = Math.round(width * scale);
                int h = Math.round(height * scale);
                // Right and bottom are left or top plus w or h, so integer halving of an odd size
                // still yields exactly w by h.
                image.setBounds(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() - w / 2 + w, bounds.centerY() - h / 2 + h);
            }
            canvas.save();
            // The clip keeps a filled image's overflow inside the bounds; restore undoes it for
            // later drawing.
            canvas.clipRect(bounds);
            image.draw(canvas);
            canvas.restore();
        }

        @Override
        public int getIntrinsicWidth() {
            return image.getIntrinsicWidth();
        }

        @Override
        public int getIntrinsicHeight() {
            return image.getIntrinsicHeight();
        }

        @Override
        public void setAlpha(int alpha) {
            image.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter filter) {
            image.setColorFilter(filter);
        }

        @Override
        public int getOpacity() {
            return image.getOpacity();
        }
    }
}

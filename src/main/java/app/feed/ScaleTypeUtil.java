/*
 * Wraps a drawable so each draw clips it to a circle or rounded rectangle built from CornerRadii,
 * using the screen density captured when it was wrapped. Intrinsic size, alpha and colour filter
 * pass through to the wrapped image.
 */
package app.feed;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

/** Draws a photo's drawable with the corners its thumbnail had, so a clip animation starts from what showed. */
public final class ScaleTypeUtil {
    private ScaleTypeUtil() {}

    public static Drawable applyScaleType(Drawable drawable, CornerRadii radii, Resources resources) {
        return new RoundedDrawable(drawable, radii, resources.getDisplayMetrics().density);
    }

    static final class RoundedDrawable extends Drawable {
        final Drawable image;
        final CornerRadii radii;
        final float density;
        private final Path path = new Path();

        RoundedDrawable(Drawable image, CornerRadii radii, float density) {
            this.image = image;
            this.radii = radii;
            this.density = density;
        }

        @Override
        public void draw(Canvas canvas) {
            RectF bounds = new RectF(getBounds());
            // The shared path is cleared on each draw and rebuilt from the current bounds, so a
            // resize changes the clip.
            path.reset();
            // Circular takes precedence over radii; per-corner values are used unscaled, otherwise
            // one radius in dips is scaled, so 4 dips at density 3 gives 12 px.
            if (radii.circular) {
                path.addOval(bounds, Path.Direction.CW);
            } else if (radii.values != null) {
                path.addRoundRect(bounds, radii.values, Path.Direction.CW);
            } else {
                path.addRoundRect(bounds, radii.radiusDip * density, radii.radiusDip * density, Path.Direction.CW);
            }
            // Save and restore keep the clip from reaching later drawing on the same canvas.
            canvas.save();
            canvas.clipPath(path);
            image.setBounds(getBounds());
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
            // Reported translucent because the clipped corners let what lies behind show through.
            return android.graphics.PixelFormat.TRANSLUCENT;
        }
    }
}

package app.feed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

/**
 * The background of the profile guard landing page: a bitmap placed in the bounds by its state's
 * gravity. After the gravity changes the drawable is marked dirty; refresh places it again.
 */
public class LandingBackgroundDrawable extends Drawable {
    public final LandingDrawableState state;
    public boolean dirty = true;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Rect destination = new Rect();

    public LandingBackgroundDrawable(LandingDrawableState state) {
        this.state = state;
    }

    /** Places the bitmap in the bounds by the state's gravity once the drawable is dirty. */
    public static void refresh(LandingBackgroundDrawable drawable) {
        if (drawable.dirty) {
            Rect bounds = drawable.getBounds();
            Gravity.apply(drawable.state.gravity, drawable.state.bitmap.getWidth(), drawable.state.bitmap.getHeight(),
                    bounds, drawable.destination);
            drawable.dirty = false;
        }
        drawable.invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        dirty = true;
    }

    @Override
    public void draw(Canvas canvas) {
        if (dirty) {
            refresh(this);
        }
        canvas.drawBitmap(state.bitmap, null, destination, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}

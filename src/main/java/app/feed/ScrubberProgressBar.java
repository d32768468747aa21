/*
 * A FrameLayout that inflates a music scrubber layout and widens its inner bar to a fraction of
 * its own width. That fraction arrives through setVolume. draw renders the children into an
 * offscreen bitmap and clears that bitmap's corners through an alpha mask. The result is then
 * copied to the real canvas, so the bar appears with rounded corners. The mask is built on the
 * first draw from the current canvas size and the corner radius, and it is reused after that.
 */
package app.feed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.lasso.R;
import com.google.common.base.Preconditions;

public final class ScrubberProgressBar extends FrameLayout implements VolumeSink {
    /**
     * The inner bar resolved from the inflated layout; its layout width is the value that
     * setVolume changes.
     */
    public View mProgressBarView;
    /**
     * Read once in the constructor from a dimension resource, in pixels.
     */
    public int mCornerRadius;
    public final Paint mCompositePaint;
    public final Paint mMaskPaint;
    public final Paint mOutputPaint;
    
    /**
     * Built on the first draw at that draw's canvas size and kept for every later draw.
     */
    public Bitmap mCachedMask;

    /**
     * The bar width is this view's width times f, truncated to an int. For example, a width of 300
     * px and f = 0.5 give 150 px. A relayout is requested only when that width differs from the
     * current one, so repeated equal values cost nothing.
     */
    @Override // app.feed.VolumeSink
    public final void setVolume(float f) {
        if (this.mProgressBarView != null) {
            ViewGroup.LayoutParams layoutParams = this.mProgressBarView.getLayoutParams();
            Preconditions.checkNotNull(layoutParams);
            int i = layoutParams.width;
            int width = (int) (((float) getWidth()) * f);
            if (i != width) {
                this.mProgressBarView.getLayoutParams().width = width;
                this.mProgressBarView.requestLayout();
            }
        }
    }

    @Override // android.view.View
    public final void draw(Canvas canvas) {
        // Children are drawn into a private layer so that the DST_OUT pass erases only this view's
        // pixels, not whatever is already on the destination canvas.
        Bitmap layerBitmap = Bitmap.createBitmap(canvas.getWidth(), canvas.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas layerCanvas = new Canvas(layerBitmap);
        super.draw(layerCanvas);
        if (this.mCachedMask == null) {
            // The mask is opaque only outside the rounded rectangle.
            int width = canvas.getWidth();
            int height = canvas.getHeight();
            Bitmap maskBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ALPHA_8);
            Canvas maskCanvas = new Canvas(maskBitmap);
            // The first fill uses the paint's default mode, so the whole mask becomes opaque
            // before the rounded interior is erased.
            maskCanvas.drawRect(0.0f, 0.0f, (float) width, (float) height, this.mMaskPaint);
            // Switching this paint to CLEAR makes the next shape erase instead of paint. The mode
            // stays on mMaskPaint afterward, which is harmless here because the paint is used only
            // while the mask is built.
            this.mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            maskCanvas.drawRoundRect(new RectF(0.0f, 0.0f, (float) width, (float) height), (float) this.mCornerRadius, (float) this.mCornerRadius, this.mMaskPaint);
            this.mCachedMask = maskBitmap;
        }
        // Clear the corners of the rendered layer before drawing it.
        layerCanvas.drawBitmap(this.mCachedMask, 0.0f, 0.0f, this.mCompositePaint);
        // The layer now has transparent corners, so copying it with a normal paint gives the
        // rounded shape.
        canvas.drawBitmap(layerBitmap, 0.0f, 0.0f, this.mOutputPaint);
    }

    public ScrubberProgressBar(Context context) {
        super(context);
        this.mCompositePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        this.mOutputPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        inflate(context, R.layout.music_scrubber_progress_bar, this);
        this.mProgressBarView = ViewUtils.requireViewById(this, R.id.progress_bar);
        this.mCornerRadius = getResources().getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material);
        // -1 is opaque white; for the ALPHA_8 mask only its full alpha matters.
        this.mMaskPaint.setColor(-1);
        // The DST_OUT transfer mode on this paint is what removes the masked corners from the layer
        // in draw().
        this.mCompositePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        // ViewGroups are flagged as not drawing by default, and that flag can make the framework
        // skip the overridden draw; clearing it makes the corner masking run.
        setWillNotDraw(false);
    }
}

package app.feed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/** Draws the photo that its controller moves between thumbnail and full size, clipped as it says. */
public final class ClippingImageView extends View {
    public final ClippingController controller = new ClippingController(this);
    /** The Sutro viewer's animators: the current one and the legacy one of older devices. */
    public final ClippingAnimator animator = new ClippingAnimator(this, false);
    public final ClippingAnimator legacyAnimator = new ClippingAnimator(this, true);
    private final int[] location = new int[2];

    public ClippingImageView(Context context) {
        this(context, null);
    }

    public ClippingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawable(Drawable drawable) {
        controller.drawable = drawable;
        animator.drawable = drawable;
        legacyAnimator.drawable = drawable;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getLocationOnScreen(location);
        animator.draw(canvas, location);
        legacyAnimator.draw(canvas, location);
        Drawable drawable = controller.drawable;
        if (drawable == null || controller.startRect == null) {
            return;
        }
        // The controller's rects are screen coordinates.
        canvas.save();
        canvas.translate(-location[0], -location[1]);
        canvas.clipRect(controller.current.clipRect);
        drawable.setBounds(controller.current.bounds);
        drawable.draw(canvas);
        canvas.restore();
    }
}

package com.facebook.fbui.draggable.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

import app.feed.ScrollChangeListener;
import app.feed.TransitionConfig;

/**
 * The Sutro photo viewer's dismissible frame: besides the plain frame's drag to dismiss, it asks
 * its draggable listener whether a drag may start, tells its scroll listener where the content
 * is, draws only inside its masking provider's rect when it gives one, and shrinks the content
 * toward the transition config's scale (through its interpolator) as the drag goes.
 */
public class SutroDismissibleFrameLayout extends DismissibleFrameLayout {
    /** Says whether the content may be dragged now. */
    public interface OnDraggableListener {
        boolean isDraggable();
    }

    /** Gives the rect the frame draws in while it gives one (frame coordinates on screen), else null. */
    public interface MaskingProvider {
        Rect getMask();
    }

    public final Handler handler = new Handler(Looper.getMainLooper());
    private ScrollChangeListener scrollChangeListener;
    private OnDraggableListener draggableListener;
    private MaskingProvider maskingProvider;
    private TransitionConfig transitionConfig;
    private final int[] location = new int[2];

    public SutroDismissibleFrameLayout(Context context) {
        super(context);
    }

    public SutroDismissibleFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnScrollChangeListener(ScrollChangeListener listener) {
        scrollChangeListener = listener;
    }

    public void setOnDraggableListener(OnDraggableListener listener) {
        draggableListener = listener;
    }

    public void setMaskingProvider(MaskingProvider provider) {
        maskingProvider = provider;
    }

    public void setSutroTransitionConfig(TransitionConfig config) {
        transitionConfig = config;
    }

    @Override
    protected void postReset() {
        handler.post(resetRunnable);
    }

    @Override
    protected boolean canStartDrag() {
        return draggableListener == null || draggableListener.isDraggable();
    }

    @Override
    protected void onDragFraction(float fraction) {
        super.onDragFraction(fraction);
        // A config without a scale (0, as made) leaves the content's size alone.
        TransitionConfig config = transitionConfig;
        if (config != null && config.scaleX > 0 && config.scaleY > 0) {
            float f = config.interpolator != null ? config.interpolator.getInterpolation(fraction) : fraction;
            contentView.setScaleX(1.0F - (1.0F - config.scaleX) * f);
            contentView.setScaleY(1.0F - (1.0F - config.scaleY) * f);
        }
    }

    @Override
    protected void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY);
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChanged(scrollX, scrollY);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        Rect mask = maskingProvider != null ? maskingProvider.getMask() : null;
        if (mask == null) {
            super.dispatchDraw(canvas);
            return;
        }
        getLocationOnScreen(location);
        canvas.save();
        canvas.clipRect(mask.left - location[0] + getScrollX(), mask.top - location[1] + getScrollY(),
                mask.right - location[0] + getScrollX(), mask.bottom - location[1] + getScrollY());
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}

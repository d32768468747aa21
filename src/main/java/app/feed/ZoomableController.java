package app.feed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The zoom of an image in its view: a transform (scale about a point) that animate moves to a
 * new scale, putting a point of the image (in fractions of its size) at a point of the view. The
 * views that show the image redraw on each step, and the listener hears each new transform. With
 * a zero duration the transform jumps.
 */
public final class ZoomableController {
    /** Hears each change of the transform. */
    public interface Listener {
        void onTransformChanged(Matrix transform);
    }

    public final AnimatorFactory animatorFactory;
    /** Whether the controller zooms to fit on its own when a view is attached; the avatar editor moves it itself. */
    public boolean autoStart = true;
    public Listener listener;
    private final Matrix transform = new Matrix();
    private final List<View> views = new ArrayList<>();
    private ValueAnimator running;

    public ZoomableController(AnimatorFactory animatorFactory) {
        this.animatorFactory = animatorFactory;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Matrix getTransform() {
        return transform;
    }

    public void attach(View view) {
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    public void detach(View view) {
        views.remove(view);
    }

    /**
     * Moves to scale, with imagePoint (fractions of the image's width and height) put at viewPoint
     * (pixels in the view), over durationMs; onFinished runs at the end (may be null).
     */
    public void animate(float scale, PointF imagePoint, PointF viewPoint, int limitFlags, long durationMs, final Runnable onFinished) {
        if (running != null) {
            running.cancel();
            running = null;
        }
        View view = views.isEmpty() ? null : views.get(0);
        float imageX = imagePoint.x * (view == null ? 0 : view.getWidth());
        float imageY = imagePoint.y * (view == null ? 0 : view.getHeight());
        final Matrix target = new Matrix();
        target.setScale(scale, scale);
        target.postTranslate(viewPoint.x - imageX * scale, viewPoint.y - imageY * scale);
        if (durationMs <= 0) {
            setTransform(target);
            if (onFinished != null) {
                onFinished.run();
            }
            return;
        }
        final float[] from = new float[9];
        final float[] to = new float[9];
        transform.getValues(from);
        target.getValues(to);
        final float[] step = new float[9];
        running = animatorFactory.create(durationMs);
        running.addUpdateListener(animation -> {
            float fraction = (float) animation.getAnimatedValue();
            for (int i = 0; i < 9; i++) {
                step[i] = from[i] + (to[i] - from[i]) * fraction;
            }
            Matrix matrix = new Matrix();
            matrix.setValues(step);
            setTransform(matrix);
        });
        running.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (onFinished != null) {
                    onFinished.run();
                }
            }
        });
        running.start();
    }

    private void setTransform(Matrix matrix) {
        transform.set(matrix);
        for (View view : views) {
            view.invalidate();
        }
        if (listener != null) {
            listener.onTransformChanged(transform);
        }
    }
}

package app.feed;

import android.graphics.Bitmap;

import com.facebook.inject.APAProvider;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Renders the camera's overlay (the texts over the video) into a bitmap through its steps, each
 * working on the image the step before made, and puts the bitmap into the holder that releases it.
 */
public final class OverlayRenderer {
    public final APAProvider callbackProvider;
    public final ImmutableList<OverlayRenderStep> steps;

    public OverlayRenderer(APAProvider callbackProvider, List steps) {
        this.callbackProvider = callbackProvider;
        this.steps = ImmutableList.copyOf((List<OverlayRenderStep>) steps);
    }

    /**
     * The holder, once the overlay is in it. Drawing views, the render runs on the calling (main)
     * thread; a failed step fails the future.
     */
    public ListenableFuture<RenderResultHolder> render(RenderResultHolder holder, MultipleCaptureConfiguration configuration) {
        Bitmap overlay = null;
        try {
            for (OverlayRenderStep step : steps) {
                Bitmap next = step.apply(overlay, configuration);
                if (overlay != null && next != overlay) {
                    overlay.recycle();
                }
                overlay = next;
            }
        } catch (RuntimeException e) {
            return FutureCallbacks.immediateFailedFuture(e);
        }
        synchronized (holder) {
            holder.result = new CloseableReference<>(overlay, Bitmap::recycle);
        }
        return FutureCallbacks.immediateFuture(holder);
    }
}

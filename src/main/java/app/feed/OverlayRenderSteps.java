package app.feed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.lasso.data.configuration.CapturedMedia;
import com.facebook.lasso.data.configuration.MultipleCaptureConfiguration;

import java.lang.ref.WeakReference;

/**
 * The first and last steps of an overlay's render: the first draws the overlay layout that the
 * overlay handlers registered under TextState in the shared view map, the last fits the image to
 * the captured video's frame.
 */
public final class OverlayRenderSteps {
    public final OverlayRenderStep leadingStep;
    public final OverlayRenderStep trailingStep;

    public OverlayRenderSteps(InjectorContext injector) {
        EventMapHolder views = EventMapHolderModule.provideEventMapHolder(injector);
        this.leadingStep = (overlay, configuration) -> draw(views);
        this.trailingStep = OverlayRenderSteps::fitToVideo;
    }

    private static Bitmap draw(EventMapHolder views) {
        WeakReference<?> ref = (WeakReference<?>) views.entries.get(TextState.class);
        ViewGroup layout = ref == null ? null : (ViewGroup) ref.get();
        if (layout == null) {
            throw new IllegalStateException("No overlay layout to render");
        }
        int width = layout.getWidth();
        int height = layout.getHeight();
        if (width <= 0 || height <= 0) {
            DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
            width = metrics.widthPixels;
            height = metrics.heightPixels;
        }
        // The handlers have just put the views to draw into the layout: lay them out first.
        layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        layout.layout(layout.getLeft(), layout.getTop(), layout.getLeft() + width, layout.getTop() + height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        layout.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The overlay at the first clip's frame size, or as it is when that size is unknown. */
    private static Bitmap fitToVideo(Bitmap overlay, MultipleCaptureConfiguration configuration) {
        if (configuration.mCapturedMediaStack.isEmpty()) {
            return overlay;
        }
        CapturedMedia clip = configuration.mCapturedMediaStack.get(0);
        if (clip.mWidth <= 0 || clip.mHeight <= 0) {
            return overlay;
        }
        return ScreenSizeStep.scale(overlay, clip.mWidth, clip.mHeight);
    }
}

package X;

import com.facebook.composer.photo3d.preview.Photo3DPreviewFragment;

/**
 * Keeps the user told while the 3D photo is made: the processor's progress goes to the preview,
 * every half second, until it is done or cancelled.
 */
public final class GuidanceRunnable implements Runnable {
    private final Photo3DPreviewFragment fragment;

    public GuidanceRunnable(Photo3DPreviewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (fragment.cancelled.get() || fragment.depthProcessor == null) {
            return;
        }
        float progress = Math.max((Float) fragment.progressGenerated.value, fragment.depthProcessor.progress());
        fragment.progressGenerated.set(progress);
        if (fragment.lithoView != null) {
            fragment.lithoView.rerender();
        }
        if (progress < 1f) {
            fragment.handler.postDelayed(this, 500L);
        }
    }
}

/*
 * One-shot redraw callback that makes the layout's host surface visible once it has drawn a frame.
 */
package app.feed;

import org.webrtc.legacy.videoengine.ViEAndroidGLES20SurfaceView$OneShotReDrawListener;

public final class LiveWithRedrawListener implements ViEAndroidGLES20SurfaceView$OneShotReDrawListener {
    public final LiveWithPipLayout layout;

    public LiveWithRedrawListener(LiveWithPipLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onReDraw() {
        // 0 is View.VISIBLE.
        this.layout.hostView.setVisibility(0);
    }
}

package app.feed;

import android.graphics.Matrix;

/** The avatar editor's preview moved: its window redraws, so the mirror beside it follows. */
public final class PreviewAnimatorListener implements ZoomableController.Listener {
    public final AvatarEditorFragment host;

    public PreviewAnimatorListener(AvatarEditorFragment host) {
        this.host = host;
    }

    @Override
    public void onTransformChanged(Matrix transform) {
        if (host.windowView != null) {
            host.windowView.invalidate();
        }
    }
}

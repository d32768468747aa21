package app.feed;

import android.content.Context;
import android.view.TextureView;

/**
 * The surface a 360 video renders into: its projection, the viewport that turns it, and the size
 * its frames are drawn at. Rendering pauses until the view is drawn again.
 */
public class SphericalTextureView extends TextureView {
    public final TextureSizeState renderState = new TextureSizeState();
    public ViewportController viewportController;
    public ProjectionType projectionType;
    public boolean renderingPaused;

    public SphericalTextureView(Context context) {
        super(context);
    }

    public void setProjectionType(ProjectionType projectionType) {
        this.projectionType = projectionType;
        invalidate();
    }

    public void pauseRendering() {
        renderingPaused = true;
    }
}

/*
 * Supplies a vertical linear-gradient shader to a ShapeDrawable for the portrait overlay, rebuilt
 * at each resize.
 */
package app.feed;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.ShapeDrawable;

public final class TopGradientShaderFactory extends ShapeDrawable.ShaderFactory {
    public final PortraitPipOverlayView overlayView;

    public TopGradientShaderFactory(PortraitPipOverlayView overlayView) {
        this.overlayView = overlayView;
    }

    @Override // android.graphics.drawable.ShapeDrawable.ShaderFactory
    public final Shader resize(int i, int i2) {
        // Colored at the top and bottom edges, fading to transparent between 40% and 60% of height
        // i2. Width is ignored.
        return new LinearGradient(0.0f, 0.0f, 0.0f, i2, new int[]{2130706432, 0, 0, 2130706432}, new float[]{0.0f, 0.4f, 0.6f, 1.0f}, Shader.TileMode.REPEAT);
    }
}

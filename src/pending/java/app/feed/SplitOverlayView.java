/*
 * Split-screen form of PipOverlayView that inflates its own layout, binds the rotate, cross and
 * container views and paints the container with a bottom gradient; it binds no name view and
 * ignores setName.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;

import com.facebook.fbui.widget.glyph.GlyphButton;
import com.facebook.lasso.R;
import com.facebook.widget.CustomFrameLayout;

public final class SplitOverlayView extends PipOverlayView {
    @Override
    public void setName(String str) {
    }

    @Override
    public final boolean isPortraitLayout() {
        // Reports a portrait layout, the same as the portrait overlay.
        return true;
    }

    public SplitOverlayView(Context context) {
        super(context);
        setContentView(R.layout.live_with_split_overlay_view);
        // Unlike the landscape and portrait overlays, this one leaves the rotate button's
        // visibility independent of the camera count.
        super.rotateButton = (GlyphButton) ViewFinder.findView(this, R.id.live_with_pip_rotate_button);
        super.crossButton = (GlyphButton) ViewFinder.findView(this, R.id.live_with_pip_cross_button);
        super.container = (CustomFrameLayout) ViewFinder.findView(this, R.id.live_with_pip_container);
        BottomGradientShaderFactory bottomGradientShaderFactory = new BottomGradientShaderFactory(this);
        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape());
        paintDrawable.setShaderFactory(bottomGradientShaderFactory);
        super.container.setBackground(paintDrawable);
    }
}

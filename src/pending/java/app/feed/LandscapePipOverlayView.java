/*
 * Landscape form of PipOverlayView: inflates its own layout, binds the shared rotate, cross, name
 * and container views, and also keeps the name container so its gravity can be changed later.
 */
package app.feed;

import android.content.Context;
import android.hardware.Camera;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.facebook.fbui.widget.glyph.GlyphButton;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomFrameLayout;

public final class LandscapePipOverlayView extends PipOverlayView {
    public final LinearLayout nameContainer;

    @Override
    public final boolean isPortraitLayout() {
        // Reports a landscape layout, unlike the portrait and split overlays.
        return false;
    }

    public LandscapePipOverlayView(Context context) {
        super(context);
        setContentView(R.layout.live_with_pip_overlay_view_landscape);
        super.rotateButton = (GlyphButton) ViewFinder.findView(this, R.id.live_with_pip_rotate_button);
        super.crossButton = (GlyphButton) ViewFinder.findView(this, R.id.live_with_pip_cross_button);
        super.nameView = (FbTextView) ViewFinder.findView(this, R.id.live_with_pip_overlay_name);
        this.nameContainer = (LinearLayout) ViewFinder.findView(this, R.id.live_with_pip_overlay_name_container);
        // 0 is View.VISIBLE and 8 is View.GONE, so the rotate button shows only when the device
        // reports more than one camera.
        super.rotateButton.setVisibility(Camera.getNumberOfCameras() > 1 ? 0 : 8);
        super.container = (CustomFrameLayout) ViewFinder.findView(this, R.id.live_with_pip_container);
    }

    /**
     * Takes a gravity value for the name container; its layout params must be
     * FrameLayout.LayoutParams or the cast fails, and setLayoutParams is called so the change is
     * applied and laid out again.
     */
    public void setNameContainerAlignment(int i) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.nameContainer.getLayoutParams();
        layoutParams.gravity = i;
        this.nameContainer.setLayoutParams(layoutParams);
    }
}

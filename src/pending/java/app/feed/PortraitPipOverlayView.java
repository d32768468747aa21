/*
 * Portrait form of PipOverlayView whose controls fade in on showOverlay, which also schedules
 * pendingRunnable on a Handler from its injector to run ten seconds later; hideOverlay fades them
 * out and cancels that pending run. The container starts transparent, toggles through a click
 * listener and draws a top gradient background. overlayVisible records whether the last call was a
 * show or a hide.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.hardware.Camera;
import android.os.Handler;

import com.facebook.fbui.widget.glyph.GlyphButton;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomFrameLayout;

public final class PortraitPipOverlayView extends PipOverlayView {
    public ScopedProvider2 injector;
    public boolean overlayVisible;
    public final Runnable pendingRunnable;

    @Override
    public final boolean isPortraitLayout() {
        return true;
    }

    // Hides the overlay and makes its buttons unclickable.
    public static void hideOverlay(PortraitPipOverlayView portraitPipOverlayView) {
        ((Handler) ServiceLocator2.getInstance(0, 8286, portraitPipOverlayView.injector)).removeCallbacks(portraitPipOverlayView.pendingRunnable);
        // Canceling the pending run and any running animation first keeps an earlier timer or fade
        // from overriding this hide.
        portraitPipOverlayView.container.clearAnimation();
        portraitPipOverlayView.overlayVisible = false;
        // Fading to zero alpha leaves the buttons in place, so they are made unclickable
        // separately to stop taps on invisible controls.
        portraitPipOverlayView.container.animate().alpha(0.0f);
        ((PipOverlayView) portraitPipOverlayView).crossButton.setClickable(false);
        ((PipOverlayView) portraitPipOverlayView).rotateButton.setClickable(false);
    }

    @Override
    public final void showOverlay() {
        ((Handler) ServiceLocator2.getInstance(0, 8286, this.injector)).removeCallbacks(this.pendingRunnable);
        // With the previous pending run canceled first, repeated calls restart the ten-second
        // countdown instead of stacking several timers.
        this.container.clearAnimation();
        this.overlayVisible = true;
        this.container.animate().alpha(1.0f);
        super.crossButton.setClickable(true);
        super.rotateButton.setClickable(true);
        ((Handler) ServiceLocator2.getInstance(0, 8286, this.injector)).postDelayed(this.pendingRunnable, 10000L);
    }

    public PortraitPipOverlayView(Context context) {
        super(context);
        // The Handler used by show and hide comes from this scope, built from the view's context.
        this.injector = new ScopedProvider2(1, ServiceLocator2.get(getContext()));
        setContentView(R.layout.live_with_pip_overlay_view_portrait);
        super.rotateButton = (GlyphButton) ViewFinder.findView(this, R.id.live_with_pip_rotate_button);
        super.crossButton = (GlyphButton) ViewFinder.findView(this, R.id.live_with_pip_cross_button);
        super.nameView = (FbTextView) ViewFinder.findView(this, R.id.live_with_pip_overlay_name);
        super.rotateButton.setVisibility(Camera.getNumberOfCameras() > 1 ? 0 : 8);
        // Created in the constructor, so show and hide always have a runnable to post or cancel.
        this.pendingRunnable = new DisplayRunnable(this);
        CustomFrameLayout customFrameLayout = (CustomFrameLayout) ViewFinder.findView(this, R.id.live_with_pip_container);
        super.container = customFrameLayout;
        // Starting fully transparent keeps the controls hidden until the first showOverlay.
        customFrameLayout.setAlpha(0.0f);
        super.container.setOnClickListener(new ToggleClickListener3(this));
        TopGradientShaderFactory topGradientShaderFactory = new TopGradientShaderFactory(this);
        PaintDrawable paintDrawable = new PaintDrawable();
        paintDrawable.setShape(new RectShape());
        paintDrawable.setShaderFactory(topGradientShaderFactory);
        super.container.setBackground(paintDrawable);
    }
}

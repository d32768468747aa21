package X;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A popup shown over a host view (the in-app browser's container): its content view, placed by
 * the layout params and no wider than maxWidth. The listener hears when it shows and hides.
 */
public final class OverlayPopup {
    public final OverlayPresenter presenter;
    public final OverlayPopupLayoutParams layoutParams = new OverlayPopupLayoutParams();
    /** The widest the content may be, in pixels; 0 leaves it to the host. */
    public final AtomicInteger maxWidth = new AtomicInteger();
    public View contentView;
    public BrowserOverlayListener overlayListener;
    public int animationStyle;
    private Runnable pendingRemoval;

    public OverlayPopup(ViewGroup hostView) {
        this.presenter = new OverlayPresenter(hostView);
    }

    public boolean isShowing() {
        return contentView != null && contentView.getParent() == presenter.hostView;
    }

    /** Adds the content to the host (once) and tells the listener. */
    public void show() {
        Runnable removal = pendingRemoval;
        if (removal != null) {
            presenter.hostView.removeCallbacks(removal);
            removal.run();
        }
        if (isShowing()) {
            return;
        }
        int width = maxWidth.get() > 0 ? maxWidth.get() : ViewGroup.LayoutParams.MATCH_PARENT;
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT, layoutParams.gravity);
        params.setMargins(layoutParams.margin, layoutParams.margin, layoutParams.margin, layoutParams.margin);
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        presenter.hostView.addView(contentView, params);
        if (overlayListener != null) {
            overlayListener.onOverlayShown();
        }
    }

    /** Takes the content out of the host after the linger time and tells the listener. */
    public void dismiss() {
        if (!isShowing() || pendingRemoval != null) {
            return;
        }
        final View content = contentView;
        pendingRemoval = () -> {
            pendingRemoval = null;
            presenter.hostView.removeView(content);
        };
        presenter.hostView.postDelayed(pendingRemoval, layoutParams.lingerDurationMs);
        if (overlayListener != null) {
            overlayListener.onOverlayHidden();
        }
    }
}

package X;

import android.view.ViewGroup;

/** Puts overlay popups into the host view and takes them out again. */
public final class OverlayPresenter {
    public final ViewGroup hostView;

    public OverlayPresenter(ViewGroup hostView) {
        this.hostView = hostView;
    }
}

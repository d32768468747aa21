package X;

/** Shows (or hides) a popup on a later pass of the host's UI thread. */
public final class OverlayPopupShowRunnable implements Runnable {
    public final OverlayPresenter presenter;
    public final OverlayPopup popup;
    public final boolean show;

    public OverlayPopupShowRunnable(OverlayPresenter presenter, OverlayPopup popup, boolean show) {
        this.presenter = presenter;
        this.popup = popup;
        this.show = show;
    }

    @Override
    public void run() {
        if (show) {
            popup.show();
        } else {
            popup.dismiss();
        }
    }
}

package X;

/** Told when an overlay popup over the in-app browser shows and hides. */
public interface BrowserOverlayListener {
    void onOverlayShown();

    void onOverlayHidden();
}

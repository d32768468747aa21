package app.feed;

/** Told the system window insets (pixels) that a view gets. */
public interface InsetsListener {
    void onInsetsChanged(int left, int top, int right, int bottom);
}

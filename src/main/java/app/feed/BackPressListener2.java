package app.feed;

/** Told when the title bar's navigation (back or close) button is tapped. */
public interface BackPressListener2 {
    void onBackPressed();
}

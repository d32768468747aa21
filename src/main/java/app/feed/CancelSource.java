package app.feed;

/** How the user left the album selector without picking: its close button (UI) or the system back. */
public enum CancelSource {
    UI_CANCEL,
    SYSTEM_CANCEL
}

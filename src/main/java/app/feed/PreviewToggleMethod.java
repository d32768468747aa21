package app.feed;

/** How the camera roll's preview was opened or closed (logged with the toggle). */
public enum PreviewToggleMethod {
    BUTTON
}

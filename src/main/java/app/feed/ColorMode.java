package app.feed;

/** Forces the colours of a part to one theme mode instead of the current theme. */
public enum ColorMode {
    LIGHT_MODE
}

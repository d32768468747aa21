package app.feed;

/** How the camera roll's items may be picked, handed on to its section. */
public final class SelectionConfig {
}

package app.feed;

/** The index of the camera roll's item last scrolled into view; -1 before any. */
public final class ScrollIndexHolder {
    public int index = -1;
}

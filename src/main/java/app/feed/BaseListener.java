package app.feed;

/** A block of an instant article's layout (header, overlays, call to action, ads...). */
public interface BaseListener {
}

package app.feed;

/** Marks an activity of the app's own screens, on which ads may be placed. */
public interface AdActivityInterface {
}

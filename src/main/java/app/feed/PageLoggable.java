package app.feed;

/** A screen that names itself (its fragment tag) in the page logs. */
public interface PageLoggable {
    String getFragmentTag();
}

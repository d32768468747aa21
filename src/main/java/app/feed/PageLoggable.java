package app.feed;

/** A screen that names itself in the page logs: it gives one of the two names, which serves as both. */
public interface PageLoggable {
    default String getFragmentTag() {
        return getPageName();
    }

    default String getPageName() {
        return getFragmentTag();
    }
}

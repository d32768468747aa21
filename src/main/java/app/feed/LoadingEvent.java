package app.feed;

/** A cursor section finished binding its rows, so its loading indicator can go. */
public final class LoadingEvent {
}

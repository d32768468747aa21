package app.feed;

/** Told when the network an upload runs on changes. */
public interface NetworkCallback {
}

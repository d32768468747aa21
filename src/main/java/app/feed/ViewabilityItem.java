package app.feed;

/** A row of a document whose time on screen a viewability tracker measures. */
public interface ViewabilityItem {
}

package app.feed;

/** The document information a share bar hands to its options delegate. */
public interface AdEventTracker {
}

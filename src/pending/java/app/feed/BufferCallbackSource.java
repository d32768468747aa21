package app.feed;

/**
 * Marker refinement of {@link BackgroundExecutor}; declares no further methods.
 */
public interface BufferCallbackSource extends BackgroundExecutor {

}

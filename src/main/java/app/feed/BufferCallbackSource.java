package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;

/**
 * Marker refinement of {@link BackgroundExecutor}; declares no further methods.
 */
public interface BufferCallbackSource extends ListeningExecutorService {

}

/*
 * Receives either the loaded list of image fetch results or a failure.
 */
package app.feed;

import java.util.List;

public interface ImageListResultHandler {
    void onListLoaded(List imageFetchResults);

    void onFailure(Throwable error);
}

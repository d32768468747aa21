package app.feed;

import java.util.ArrayList;

/**
 * Receives the outcome of feed fetches, keyed by the fetch state.
 */
public interface FeedFetchListener {
    /**
     * The raw list holds FeedItemModel instances in the callbacks shown.
     */
    void onSuccess(Integer state,
                   ArrayList fetchedItemsList
    );

    void onError(Integer state, Throwable throwable);

    void onLoading(Integer state);
}

/*
 * Takes the outcome of a story lookup future and passes it to the notification callback. Success
 * hands on its result as a story, and failure hands on null.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.util.concurrent.FutureCallback;

/** Hands the story found in the notifications database, or null, to the loader's callback. */
public final class NotificationFetchCallback implements FutureCallback {
    public final NotificationLoader loader;
    public final NotificationCallback callback;
    public final String storyId;

    public NotificationFetchCallback(NotificationLoader loader, NotificationCallback callback, String storyId) {
        this.loader = loader;
        this.callback = callback;
        this.storyId = storyId;
    }

    @Override
    public void onSuccess(Object result) {
        // A null result passes through as null, so the callback sees it the same way as a failure.
        callback.onStory((GraphQLStory) result);
    }

    @Override
    public void onFailure(Throwable t) {
        // The error itself isn't passed on; the callback only gets null.
        callback.onStory(null);
    }
}

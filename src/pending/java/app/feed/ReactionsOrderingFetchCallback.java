/*
 * Future callback for a reactions fetch. On success it drops null entries, logging each one, and
 * posts a ReactionsFetchedEvent with the downloader's reactionsProvider and the remaining models
 * to the downloader's event bus. On failure it only logs the cause.
 */
package app.feed;

import com.facebook.feedback.reactions.info.FeedbackReactionsDownloader;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Callback that collects the reactions fetched from the server and posts them as an event.
 */
public final class ReactionsOrderingFetchCallback extends AbstractFutureCallback {

    public final FeedbackReactionsDownloader downloader;

    public ReactionsOrderingFetchCallback(final FeedbackReactionsDownloader downloader) {
        this.downloader = downloader;
    }

    /**
     * Keeps the server's order. The event is posted even when every entry was null, in which case
     * it carries an empty list.
     */
    @Override
    public final void onSuccess(Object result) {
        List list = (List) result;
        ImmutableList.Builder builder = new ImmutableList.Builder();
        for (GSTModelShape1S0000000 next : (List<GSTModelShape1S0000000>) list) {
            if (next == null) {
                Logger2.report(
                        FeedbackReactionsDownloader.TAG,
                        "Fetched reactions from server contain a null value");
            } else {
                builder.add(next);
            }
        }
        // Post an event with the fetched reactions
        downloader.eventBus.post(
            new ReactionsFetchedEvent(
                    downloader.reactionsProvider,
                    builder.build()));
    }

    /**
     * No event is posted on failure, so listeners receive nothing for a failed fetch.
     */
    @Override
    public final void onFailure(Throwable cause) {
        Logger2.reportWithCause(
                FeedbackReactionsDownloader.TAG,
                "Failed to fetch the reactions ordering from the server - ",
                cause);
    }
}

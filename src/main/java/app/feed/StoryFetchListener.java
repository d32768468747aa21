/*
 * Callbacks a RetryingFetcher reports to: a story was found, the fetch failed, or the retries ran
 * out.
 */
package app.feed;

public interface StoryFetchListener {
    void onExhausted();
    void onFailure();
    void onSuccess(Object story);
}

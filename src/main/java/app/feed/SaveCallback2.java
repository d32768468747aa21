/*
 * Callback for a save request, with one method for a result and one for a failure.
 */
package app.feed;

public interface SaveCallback2 {
    void onResult(String feedType);

    void onFailure(Throwable error);
}

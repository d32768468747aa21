/*
 * Callbacks the story cache calls with a reason string and a session id.
 */
package app.feed;

public interface OptimisticUpdateListener {
    void onOptimisticUpdate(String reason, String sessionId);

    void onPtrAfterOptimisticUpdate(String reason, String sessionId);
}

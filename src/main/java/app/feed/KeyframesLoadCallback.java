/*
 * Receives either two KeyframesResult values when loading succeeds or the Throwable that failed
 * it.
 */
package app.feed;

public interface KeyframesLoadCallback {
    void onFailure(Throwable th);

    void onLoaded(KeyframesResult keyframesResult, KeyframesResult keyframesResult2);
}

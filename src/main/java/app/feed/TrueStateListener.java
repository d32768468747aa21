/*
 * Notified by BooleanStateResultCallback when the tracked flag turns true.
 */
package app.feed;

public interface TrueStateListener {
    void onTrueStateReached();
}

/*
 * Callback that receives the newly chosen expiration time, in seconds, each time it changes.
 */
package app.feed;

public interface ExpirationChangeListener {
    void onExpirationTimeChanged(long expirationTimeSeconds);
}

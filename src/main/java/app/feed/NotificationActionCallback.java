/*
 * Callback interface for dismissing something and for a change in its seen flag.
 */
package app.feed;

public interface NotificationActionCallback {
    void onDismiss();

    void onSeenChanged(boolean seen);
}

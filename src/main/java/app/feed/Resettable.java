/*
 * Contract for objects that can be reset and notified of state changes.
 */
package app.feed;

public interface Resettable {
    void onStateChanged();

    void reset();
}

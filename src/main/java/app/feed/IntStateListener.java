/*
 * Callback for integer-keyed value changes, given the new and previous values.
 */
package app.feed;

public interface IntStateListener {
    boolean hasPendingUpdate();

    void onValueChanged(int key, Integer newValue, Integer oldValue);
}

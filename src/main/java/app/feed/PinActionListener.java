/*
 * Single-method callback interface; implementers react in onComplete, which takes no arguments.
 */
package app.feed;

public interface PinActionListener {
    void onComplete();
}

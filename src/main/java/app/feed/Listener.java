/*
 * Single-method callback interface whose onDone takes no arguments and returns nothing.
 */
package app.feed;

public interface Listener {
    void onDone();
}

/*
 * Single-method callback interface whose onAction takes no arguments and returns nothing.
 */
package app.feed;

public interface ActionCallback3 {
    void onAction();
}

/*
 * Single-method callback that receives one boolean argument.
 */
package app.feed;

public interface BooleanCallback {
    void onVisibilityChanged(boolean visible);
}

/*
 * Single-method callback interface that receives one boolean result.
 */
package app.feed;

public interface ToggleCallback {
    void onResult(boolean value);
}

/*
 * Single-method callback for a plugin dismiss.
 */
package app.feed;

public interface VideoPluginListener {
    void onDismiss();
}

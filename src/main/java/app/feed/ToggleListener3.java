/*
 * Callback that receives the new enabled state when something is toggled.
 */
package app.feed;

public interface ToggleListener3 {
    void onToggle(boolean isEnabled);
}

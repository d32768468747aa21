/*
 * Single-method callback that receives one boolean argument.
 */
package app.feed;

public interface BooleanChangeListener {
    void onEnabledChanged(boolean enabled);
}

/*
 * Single-method callback that receives one boolean argument.
 */
package app.feed;

public interface BooleanStateListener {
    void onToggle(boolean checked);
}

/*
 * Mutable on/off flag that starts disabled.
 */
package app.feed;

public final class ToggleState2 {

    public boolean mEnabled = false;
}

/*
 * Six independent mutable boolean flags, all false on construction.
 */
package app.feed;

public final class ToggleSet {
    public boolean enabled;
    public boolean visible;
    public boolean checked;
    public boolean selected;
    public boolean expanded;
    public boolean pressed;
}

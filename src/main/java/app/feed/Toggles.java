/*
 * Two independent mutable boolean flags, both false until set.
 */
package app.feed;

public final class Toggles {
    public boolean enabledA;
    public boolean enabledB;
}

/*
 * Pair of view flags, visible and enabled, both starting true.
 */
package app.feed;

public final class ViewState2 {
    public boolean enabled;
    public boolean visible;

    public ViewState2() {
        this.visible = true;
        this.enabled = true;
    }
}

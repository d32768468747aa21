/*
 * Tells click events apart from render events, each exposing its lowercase name through
 * getEvent().
 */
package app.feed;

public enum GroupEventType {
    CLICK("click"),
    RENDER("render");

    public final String event;

    private GroupEventType(final String event) {
        this.event = event;
    }

    public String getEvent() {
        return this.event;
    }
}

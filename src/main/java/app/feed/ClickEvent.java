/*
 * Immutable record of one click on a component: its size, position and time, plus the story, unit
 * and session identifiers. Its only constructor copies every field from a ClickEventBuilder, so
 * changing the builder afterwards does not affect an event already built. ClickEventFactory fills
 * a builder on a tap, and WatchAdsLogger reads the resulting event from a ClickEventHolder.
 */
package app.feed;

public final class ClickEvent {
    public final String componentName;
    public final String componentType;
    public final float height;
    public final float width;
    public final float clickTime;
    public final float clickX;
    public final float clickY;
    public final String storyId;
    public final String unitId;
    public final String sessionId;

    public ClickEvent(ClickEventBuilder clickEventBuilder) {
        this.sessionId = clickEventBuilder.sessionId;
        this.storyId = clickEventBuilder.storyId;
        this.componentName = clickEventBuilder.componentName;
        this.height = clickEventBuilder.height;
        this.width = clickEventBuilder.width;
        this.clickX = clickEventBuilder.clickX;
        this.clickY = clickEventBuilder.clickY;
        this.clickTime = clickEventBuilder.clickTime;
        this.unitId = clickEventBuilder.unitId;
        this.componentType = clickEventBuilder.componentType;
    }
}

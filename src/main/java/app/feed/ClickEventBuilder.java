/*
 * Mutable staging area for a ClickEvent; numbers start at zero and strings at null until the
 * caller sets them.
 */
package app.feed;

public final class ClickEventBuilder {
    public String componentName;
    public String componentType;
    public float height = 0.0f;
    public float width = 0.0f;
    public float clickTime = 0.0f;
    public float clickX = 0.0f;
    public float clickY = 0.0f;
    public String storyId;
    public String unitId;
    public String sessionId;
}

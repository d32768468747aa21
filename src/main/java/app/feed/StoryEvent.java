/*
 * Bus event with a numeric type code, a story id and a payload. The story field is not final and
 * starts absent until something assigns it.
 */
package app.feed;

import com.google.common.base.Optional;

public final class StoryEvent extends AbstractBusEvent {
    public Optional story;
    public final int eventType;
    public final Object payload;
    public final String storyId;

    public StoryEvent(int eventType, String storyId, Object payload) {
        this.eventType = eventType;
        this.storyId = storyId;
        this.payload = payload;
        this.story = Optional.absent();
    }
}

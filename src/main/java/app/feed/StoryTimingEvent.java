/*
 * Event tying story props and a boxed story type to a millisecond timestamp, all held in public
 * reassignable fields.
 */
package app.feed;

public final class StoryTimingEvent extends BaseEvent {
    public StoryHolder storyProps;
    public Integer storyTypeInteger;
    public long timestampMs;

    public StoryTimingEvent(StoryHolder storyProps, Integer storyTypeInteger, long timestampMs) {
        this.storyProps = storyProps;
        this.storyTypeInteger = storyTypeInteger;
        this.timestampMs = timestampMs;
    }
}

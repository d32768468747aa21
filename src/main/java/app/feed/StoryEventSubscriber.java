/*
 * Base subscriber for StoryEvent that dispatches on the event's type code and forwards only type 0
 * to the subclass hook.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;

public abstract class StoryEventSubscriber extends EventSubscriber {
    @Override
    public final Class getEventClass() {
        return StoryEvent.class;
    }

    public abstract void onStoryEvent(String storyId, Object payload, GraphQLStory story);

    @Override
    public final void onEvent(Event busEvent) {
        StoryEvent storyEvent = (StoryEvent) busEvent;
        int eventType = storyEvent.eventType;
        if (eventType != 0) {
            if (eventType == 1) {
                // Event type 1 needs no handling here.
            } else {
                // Any code other than 0 or 1 throws, so an unknown type fails at dispatch instead
                // of being ignored.
                throw new IllegalArgumentException(new StringBuilder("No event type matches: ").append(eventType).toString());
            }
        } else {
            // An absent story reaches onStoryEvent as null, so implementations must accept a null
            // story.
            onStoryEvent(storyEvent.storyId, storyEvent.payload, (GraphQLStory) storyEvent.story.orNull());
        }
    }
}

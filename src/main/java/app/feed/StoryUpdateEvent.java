/*
 * An event carrying a story's id and new visibility, plus the hideable token and cache id when
 * they are known.
 */
package app.feed;

import com.facebook.graphql.enums.StoryVisibility;

/** Posted when a story's visibility changes (hidden, shown again, gone). */
public final class StoryUpdateEvent extends AbstractBusEvent {
    public final String storyId;
    public final String hideableToken;
    public final String cacheId;
    public final StoryVisibility visibility;

    public StoryUpdateEvent(String storyId, StoryVisibility visibility) {
        // The short form leaves hideableToken and cacheId null, so handlers must accept both as
        // missing.
        this(storyId, null, null, visibility);
    }

    public StoryUpdateEvent(String storyId, String hideableToken, String cacheId, StoryVisibility visibility) {
        this.storyId = storyId;
        this.hideableToken = hideableToken;
        this.cacheId = cacheId;
        this.visibility = visibility;
    }
}

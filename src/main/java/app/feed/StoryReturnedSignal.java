/*
 * State event for the story-returned phase, carrying the returned stories and the page number they
 * belong to.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

public final class StoryReturnedSignal implements StateEvent {
    public final ImmutableList storiesList;
    public final int pageNo;

    public StoryReturnedSignal(ImmutableList storiesList, int pageNo) {
        this.storiesList = storiesList;
        this.pageNo = pageNo;
    }

    @Override
    public final Object getPhase() {
        return FeedLoadPhase.STORY_RETURNED;
    }
}

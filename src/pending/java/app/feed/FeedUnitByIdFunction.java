/*
 * Maps a story id to attachment data for the nearest earlier story in the shared FeedStoryList
 * that StoryIdUtil supports, and returns null when there is none.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.google.common.base.Function;

public final class FeedUnitByIdFunction implements Function {

    public final ChannelFeedView feedState;

    public FeedUnitByIdFunction(ChannelFeedView feedState2) {
        this.feedState = feedState2;
    }

    @Override
    public final Object apply(Object obj) {
        String storyId = (String) obj;
        FeedStoryList inlineStoryUtil3 =
                (FeedStoryList) ServiceLocator2.getInstance(1, 33770, this.feedState.injector);
        StoryHolder dequeFindResult = null;
        if (storyId != null) {
            // A null id, or an id missing from the list (negative index), yields null without
            // taking the lock.
            int index = inlineStoryUtil3.indexOf(storyId);
            if (index >= 0) {
                synchronized (inlineStoryUtil3.entries) {
                    // Walk back to the nearest earlier story that qualifies.
                    while (index > 0) {
                        // Decrements before reading, so the story at the id's own index is never
                        // tried. For index 3, entries 2, 1 and 0 are tried in turn, while index 0
                        // gives null.
                        index--;
                        StoryHolder candidate =
                                ((StoryListEntry) inlineStoryUtil3.entries.get(index)).story;
                        if (StoryIdUtil.isSupported((FeedUnit) candidate.feedUnit)) {
                            dequeFindResult = StoryIdUtil.resolve(candidate);
                            break;
                        }
                    }
                }
            }
        }
        // Also null when resolve returns null for the first supported story, because the loop has
        // already stopped there.
        if (dequeFindResult != null) {
            return AttachmentUtils2.fromStory(dequeFindResult);
        }
        return null;
    }
}

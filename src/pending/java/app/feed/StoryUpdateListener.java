/*
 * Replaces stories in the shared FeedStoryList when updated copies arrive, matching them on cache
 * id. Each update is checked against the list while holding a lock on its units. The first Story
 * unit with the same cache id is swapped for a copy holding the update, and the id set is kept in
 * line. The feed is rebound once, and only if at least one story was replaced.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLStory;

import java.util.Collection;
import java.util.Iterator;

public final class StoryUpdateListener implements StoryListener2 {
    public final ChannelFeedView feedHost;

    public StoryUpdateListener(ChannelFeedView channelFeedView) {
        this.feedHost = channelFeedView;
    }

    @Override
    public final void onStoriesUpdated(Collection collection) {
        boolean anyUpdated = false;
        Iterator it = collection.iterator();
        while (it.hasNext()) {
            // The list is looked up from ServiceLocator2 on every pass through the loop.
            FeedStoryList storyList = (FeedStoryList) ServiceLocator2.get(1, 33770, this.feedHost.context);
            GraphQLStory storyUpdate = (GraphQLStory) it.next();
            boolean updated = false;
            // An update without a cache id cannot match anything and is skipped.
            if (storyUpdate.getCacheId() != null) {
                synchronized (storyList.units) {
                    int i = 0;
                    while (true) {
                        if (i >= storyList.units.size()) {
                            break;
                        }
                        DiffPair diffPair = (DiffPair) storyList.units.get(i);
                        StoryHolder holder = diffPair.holder;
                        FeedUnit2 unit = (FeedUnit) holder.feedUnit;
                        // Units of any other type are never compared.
                        if ("Story".equals(unit.getTypeName())) {
                            GraphQLStory existingStory = (GraphQLStory) unit;
                            if (existingStory.getCacheId() != null && existingStory.getCacheId().equals(storyUpdate.getCacheId())) {
                                storyList.units.set(i, diffPair.copyWith(holder.withStory(storyUpdate)));
                                // The old story's id is removed and the new one is added only if
                                // non-null, so storyIds follows the replaced unit.
                                storyList.storyIds.remove(StoryIdUtil.getStoryId(existingStory));
                                String newStoryId = StoryIdUtil.getStoryId(storyUpdate);
                                if (newStoryId != null) {
                                    storyList.storyIds.add(newStoryId);
                                }
                                updated = true;
                                // Stops at the first match, so a second unit with the same cache
                                // id stays unchanged.
                                break;
                            }
                        }
                        i++;
                    }
                }
            }
            anyUpdated |= updated;
        }
        if (anyUpdated) {
            ChannelFeedLithoController.bindComponent(this.feedHost.lithoController, false);
        }
    }
}

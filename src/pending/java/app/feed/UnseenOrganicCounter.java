/*
 * Counts the stories that have an unseen ranking signal, an organic category in their config, and
 * the organic model source.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFeedStoryCategory;

import java.util.Collection;

public final class UnseenOrganicCounter implements CollectionCounter {
    public final StoryRankingContext context;

    public UnseenOrganicCounter(StoryRankingContext storyRankingContext) {
        this.context = storyRankingContext;
    }

    /**
     * Stories without a signal are skipped. For example, given one seen story, one unseen organic
     * story from another model source, and one unseen organic story from the organic source, only
     * the last counts, so the result is 1.
     */
    @Override
    public final int count(Collection collection) {
        int i = 0;
        for (CachedStory story : (Collection<CachedStory>) collection) {
            StoryRankingContext storyRankingContext = this.context;
            String storyId = story.getStoryId();
            RankingSignal signal = (RankingSignal) storyRankingContext.rankingSignals.get(storyId);
            if (signal != null && !signal.isSeen()) {
                GraphQLFeedStoryCategory category = (GraphQLFeedStoryCategory) ConfigLookup.get(story.config, ConfigLookup.KEY_CATEGORY);
                if (category.equals(GraphQLFeedStoryCategory.ORGANIC)) {
                    boolean z = true;
                    if (story.modelSource != Constants.ORGANIC_MODEL_SOURCE) {
                        z = false;
                    }
                    if (z) {
                        i++;
                    }
                }
            }
        }
        return i;
    }
}

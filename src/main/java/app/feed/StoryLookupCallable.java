/*
 * Finds the stored notification whose story id matches storyId and returns its story. It returns
 * null when nothing matches or when the id is null or empty. NotificationArgs decides whether the
 * story comes from the edge's stored story or from converting the edge node's story model. A story
 * with a zero fetch time gets the current clock time.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;

import java.util.concurrent.Callable;

public final class StoryLookupCallable implements Callable {
    public final NotificationDbHolder dbHolder;
    public final String storyId;

    public StoryLookupCallable(NotificationDbHolder notificationDbHolder, String str) {
        this.dbHolder = notificationDbHolder;
        this.storyId = str;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        ImmutableList list = this.dbHolder.notificationStore.getNotifications();
        String id = this.storyId;
        NotificationEdge edge = null;
        if (!Strings.isNullOrEmpty(id)) {
            int size = list.size();
            // A linear scan that stops at the first match; null edges and edges without a story id
            // are skipped.
            for (int i = 0; i < size; i++) {
                NotificationEdge candidate = (NotificationEdge) list.get(i);
                if (candidate != null && candidate.getStoryId() != null && candidate.getStoryId().equals(id)) {
                    edge = candidate;
                    break;
                }
            }
        }
        GraphQLStory story = null;
        if (edge == null) {
            return null;
        }
        // The node is converted only when shouldUseStoredStory is false and either
        // shouldConvertNode or the mobile-config flag is true. Every other case uses the stored
        // story.
        if (!((NotificationArgs) ServiceLocator2.resolve(0, 26124, this.dbHolder.lazyProvider)).shouldUseStoredStory()
                && (((NotificationArgs) ServiceLocator2.resolve(0, 26124, this.dbHolder.lazyProvider)).shouldConvertNode()
                || ((NotificationArgs) ServiceLocator2.resolve(0, 26124, this.dbHolder.lazyProvider)).mobileConfig.getBoolean(289008349618622L))) {
            // A missing node or story model leaves story null, so null is returned.
            if (edge.getNode() != null && edge.getNode().getStoryModel() != null) {
                story = StoryConverter.toGraphQLStory(edge.getNode().getStoryModel());
            }
        } else {
            story = edge.getStory();
        }
        // Stamp a fetch time on stories that have none
        if (story != null && story.getFetchTimeMs() == 0L && story != null) {
            StoryTimestampUtil.setStoryTime(story, SystemClock2.INSTANCE.now() - 0L);
        }
        return story;
    }
}

/*
 * List of stories with a map from each story's id to its position. Replacement by id uses the map,
 * so the map must be rebuilt after the list changes. Lookup by the other id scans the list.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Preconditions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StoryList implements IndexedCollection {
    public final MillisClock clock = SystemClock2.INSTANCE;
    public final List stories = new ArrayList<>();
    public final Map indexById = new HashMap<>();

    @Override
    public final Object getItem(int i) {
        return (GraphQLStory) this.stories.get(i);
    }

    @Override
    public final int size() {
        return this.stories.size();
    }

    /**
     * Clears the map and refills it from the current order, so its positions are correct only
     * until the list changes again. When two stories share an id, the later one wins.
     */
    public static void rebuildIndex(StoryList storyList) {
        storyList.indexById.clear();
        for (int i = 0; i < storyList.stories.size(); i++) {
            storyList.indexById.put(((GraphQLStory) storyList.stories.get(i)).AFA(), Integer.valueOf(i));
        }
    }

    /**
     * Linear scan matching a different id accessor from the one the index uses. It returns the
     * first match, or null for a null id or no match.
     */
    public final GraphQLStory findStory(String id) {
        Iterator it = this.stories.iterator();
        while (it.hasNext()) {
            GraphQLStory story = (GraphQLStory) it.next();
            if (id != null && id.equals(story.AgN())) {
                return story;
            }
        }
        return null;
    }

    /**
     * A null id throws IllegalArgumentException. A story whose id is not in the index is silently
     * not added. An index outside the list throws IllegalStateException, which shows that the
     * index is stale.
     */
    public final void replaceStory(GraphQLStory story) {
        String storyId = story.AFA();
        boolean inRange = true;
        Preconditions.checkArgument(storyId != null, "Trying to replace a story without id");
        Integer index = (Integer) this.indexById.get(story.AFA());
        if (index != null) {
            int intValue = index.intValue();
            Preconditions.checkState(intValue >= 0);
            if (intValue >= this.stories.size()) {
                inRange = false;
            }
            Preconditions.checkState(inRange);
            this.stories.set(intValue, story);
        }
    }
}

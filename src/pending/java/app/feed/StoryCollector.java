/*
 * Collects story models as ModelWithSpec entries while skipping duplicates by ID. tryAddStory
 * refuses a story whose ID is already in seenIds. When the flag is set, it also refuses a story
 * whose module type is injected QP content. Otherwise it wraps the story's item list with its
 * model, appends the entry and records the ID.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLVoyagerModuleType;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public final class StoryCollector {
    public final List entries;
    public final int maxSize;
    public final List results;
    public final HashSet seenIds;
    public int count = 0;

    public StoryCollector(int i) {
        this.entries = new ArrayList();
        this.seenIds = new HashSet();
        this.results = new ArrayList();
        this.maxSize = i;
    }

    /**
     * Returns true only when an entry was appended. Both refusal cases leave the collector
     * unchanged.
     */
    public static boolean tryAddStory(StoryCollector storyCollector, GSTModelShape1S0000000 gSTModelShape1S0000000, boolean z) {
        if (storyCollector.seenIds.contains(gSTModelShape1S0000000.AHs(279)) || (z && gSTModelShape1S0000000.A52() != null && gSTModelShape1S0000000.A52() == GraphQLVoyagerModuleType.INJECTED_QP_CONTENT)) {
            return false;
        }
        gSTModelShape1S0000000.A52();
        gSTModelShape1S0000000.A08(1902168845);
        ImmutableList items = gSTModelShape1S0000000.A04(-567321830, GSTModelShape1S0000000.class, 339486196);
        ItemList itemList = new ItemList(items);
        List list = storyCollector.entries;
        Object model = gSTModelShape1S0000000.AHr(98);
        gSTModelShape1S0000000.AHs(279);
        list.add(new ModelWithSpec(model, itemList));
        // Because the ID is recorded only after the append, a second call with the same story
        // returns false and adds nothing.
        storyCollector.seenIds.add(gSTModelShape1S0000000.AHs(279));
        return true;
    }
}

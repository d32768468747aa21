package app.feed;

import com.facebook.graphql.model.GraphQLTextWithEntities;

import java.util.HashMap;
import java.util.Map;

/** The text a story was shared with, by the story's cache id (binding 33224, one per application). */
public final class StoryTextCache {
    private final Map<String, Entry> entries = new HashMap<>();

    /** One kept text. */
    public static final class Entry {
        public final GraphQLTextWithEntities text;

        public Entry(GraphQLTextWithEntities text) {
            this.text = text;
        }
    }

    public synchronized Entry get(String cacheId) {
        return entries.get(cacheId);
    }

    public synchronized void put(String cacheId, GraphQLTextWithEntities text) {
        entries.put(cacheId, new Entry(text));
    }
}

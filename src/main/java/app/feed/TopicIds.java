/*
 * Translates topic names to numeric ids and back, reading TopicTable directly and a name-to-id
 * HashMap inverted from it at class load.
 */
package app.feed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Map;

public final class TopicIds {
    public static final SparseArray topicNames = new TopicTable();
    public static final Map topicIds = new HashMap();
    static {
        for (int i = 0, s = topicNames.size(); i < s; i++) {
            // Ascending key order means a repeated name keeps its higher id.
            TopicIds.topicIds.put(TopicIds.topicNames.valueAt(i), TopicIds.topicNames.keyAt(i));
        }
    }

    public TopicIds() {
    }

    public static Integer getTopicId(String topic) {
        return (Integer) topicIds.get(topic);
    }

    public static String getTopic(String topic) {
        // So "/t_ms" returns as is, "59" becomes "/t_ms", and "x" gives null.
        if (topic.startsWith("/")) return topic;
        try {
            int id = Integer.parseInt(topic);
            return (String) topicNames.get(id);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

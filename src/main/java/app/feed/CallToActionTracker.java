package app.feed;

import com.facebook.graphql.enums.GraphQLFeedCTAType;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps which call-to-action rows were seen: tracking key to the CTA's type, one tracker for the app. */
public final class CallToActionTracker {
    public static CallToActionTracker instance;
    public final Recorder recorder = new Recorder();

    public static synchronized CallToActionTracker getInstance() {
        if (instance == null) {
            instance = new CallToActionTracker();
        }
        return instance;
    }

    /** The seen rows in the order they were first seen. */
    public static final class Recorder {
        public final Map<String, GraphQLFeedCTAType> seen = new LinkedHashMap<>();

        public void record(String trackingKey, GraphQLFeedCTAType type) {
            seen.put(trackingKey, type);
        }
    }
}

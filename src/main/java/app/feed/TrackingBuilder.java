package app.feed;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

import java.util.ArrayList;
import java.util.List;

/** Builds a share's tracking: the story's tracking codes, codes other parts add, and the navigation tag. */
public final class TrackingBuilder {
    public ArrayNode trackingCodes;
    public String navigationTag;
    public final List<String> extraCodes = new ArrayList<>();

    public Tracking build() {
        List<String> codes = new ArrayList<>();
        if (trackingCodes != null) {
            for (JsonNode code : trackingCodes) {
                codes.add(code.asText());
            }
        }
        codes.addAll(extraCodes);
        return new Tracking(codes, navigationTag);
    }

    /** The built tracking: its codes in order, and the navigation tag. */
    public static final class Tracking {
        private final List<String> codes;
        public final String navigationTag;

        Tracking(List<String> codes, String navigationTag) {
            this.codes = codes;
            this.navigationTag = navigationTag;
        }

        public List<String> getCodes() {
            return codes;
        }
    }
}

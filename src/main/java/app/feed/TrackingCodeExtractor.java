package app.feed;

import com.facebook.graphql.model.FeedUnit;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

/** Adds a feed unit's own tracking codes (those it carries beside its props') to a share's tracking. */
public final class TrackingCodeExtractor {
    public TrackingCodeExtractor(InjectorContext injector) {
    }

    public void extract(FeedUnit unit, TrackingBuilder tracking) {
        if (!(unit instanceof ArrayNodeProvider)) {
            return;
        }
        ArrayNode codes = TrackingCodes.getCachedCodes((ArrayNodeProvider) unit);
        if (codes == null) {
            return;
        }
        for (JsonNode code : codes) {
            if (!tracking.extraCodes.contains(code.asText())) {
                tracking.extraCodes.add(code.asText());
            }
        }
    }
}

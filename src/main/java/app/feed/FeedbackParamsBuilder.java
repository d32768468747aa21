/*
 * Collects the logging fields; build then passes source, url and the tracking nodes into a new
 * FeedbackLoggingParams.
 */
package app.feed;

import com.facebook.api.ufiservices.common.FeedbackLoggingParams;
import com.fasterxml.jackson.databind.node.ArrayNode;

public final class FeedbackParamsBuilder {
    public String source;
    public String url;
    public ArrayNode trackingNodes;

    public FeedbackLoggingParams build() {
        return new FeedbackLoggingParams(source, url, trackingNodes);
    }
}

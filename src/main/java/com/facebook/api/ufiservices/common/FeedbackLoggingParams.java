package com.facebook.api.ufiservices.common;

import com.fasterxml.jackson.databind.node.ArrayNode;

/** How a feedback (comments) screen was reached: source, referring url and tracking codes. */
public final class FeedbackLoggingParams {
    public final String source;
    public final String url;
    public final ArrayNode trackingNodes;

    public FeedbackLoggingParams(String source, String url, ArrayNode trackingNodes) {
        this.source = source;
        this.url = url;
        this.trackingNodes = trackingNodes;
    }

    public FeedbackLoggingParams(ArrayNode trackingNodes, String source, String url) {
        this(source, url, trackingNodes);
    }
}

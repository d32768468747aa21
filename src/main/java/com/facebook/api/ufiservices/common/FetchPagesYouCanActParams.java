package com.facebook.api.ufiservices.common;

import app.feed.FetchPagesParamsBuilder;

/** Parameters of the query for the pages the viewer can act as on one feedback (feedbackId). */
public final class FetchPagesYouCanActParams {
    public final String feedbackId;

    public FetchPagesYouCanActParams(FetchPagesParamsBuilder builder) {
        this.feedbackId = builder.feedbackId;
    }
}

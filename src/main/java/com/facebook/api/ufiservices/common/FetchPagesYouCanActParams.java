package com.facebook.api.ufiservices.common;

import app.feed.FetchPagesParamsBuilder;

/** Parameters of the query for the pages the viewer can act as on one feedback (A00 = feedback id). */
public final class FetchPagesYouCanActParams {
    public final String A00;

    public FetchPagesYouCanActParams(FetchPagesParamsBuilder builder) {
        this.A00 = builder.feedbackId;
    }
}

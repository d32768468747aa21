package com.facebook.composer.inlinesprouts.dataconsistency;

import app.feed.RankingInfoBuilder;

import com.google.common.collect.ImmutableList;

/**
 * The sprouts ranking that the server sent (stored as JSON): its request id, each surface with its
 * ranked sprouts, when it was fetched and its status.
 */
public final class InlineSproutsServerRankingInfo {
    public final String rankerRequestId;
    public final ImmutableList orderedSproutsSurfaceAndNameList;
    public final long fetchTime;
    public final int status;

    public InlineSproutsServerRankingInfo(RankingInfoBuilder builder) {
        this.rankerRequestId = builder.rankerRequestId;
        this.orderedSproutsSurfaceAndNameList = builder.orderedSproutsSurfaceAndNameList;
        this.fetchTime = builder.fetchTime;
        this.status = builder.status;
    }
}

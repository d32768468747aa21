package com.facebook.composer.inlinesprouts.model;

import app.feed.ServerUpsellInfoBuilder;

import com.google.common.collect.ImmutableList;

/** The sprouts' upsell badges that the server sent (stored as JSON), when fetched, and its status. */
public final class InlineSproutsServerUpsellInfo {
    public final ImmutableList serverUpsellList;
    public final long fetchTime;
    public final int status;

    public InlineSproutsServerUpsellInfo(ServerUpsellInfoBuilder builder) {
        this.serverUpsellList = builder.serverUpsellList;
        this.fetchTime = builder.fetchTime;
        this.status = builder.status;
    }
}

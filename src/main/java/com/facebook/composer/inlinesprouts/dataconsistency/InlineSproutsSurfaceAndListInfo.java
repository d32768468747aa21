package com.facebook.composer.inlinesprouts.dataconsistency;

import app.feed.SurfaceAndListInfoBuilder;

import com.google.common.collect.ImmutableList;

/** One composer surface and the names of its sprouts, in the server's ranked order. */
public final class InlineSproutsSurfaceAndListInfo {
    public final String surfaceName;
    public final ImmutableList rankedSproutsList;

    public InlineSproutsSurfaceAndListInfo(SurfaceAndListInfoBuilder builder) {
        this.surfaceName = builder.surfaceName;
        this.rankedSproutsList = builder.rankedSproutsList;
    }
}

package app.feed;

import com.google.common.collect.ImmutableList;

/** Builds an InlineSproutsSurfaceAndListInfo: a composer surface and its sprouts in ranked order. */
public final class SurfaceAndListInfoBuilder {
    public String surfaceName;
    public ImmutableList rankedSproutsList;
}

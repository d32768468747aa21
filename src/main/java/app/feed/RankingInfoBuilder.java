/*
 * Plain public fields set one by one, and any left unset keep Java's defaults: null, 0L and 0.
 */
package app.feed;

import com.google.common.collect.ImmutableList;

/** Builds an InlineSproutsServerRankingInfo. */
public final class RankingInfoBuilder {
    public String rankerRequestId;
    public ImmutableList orderedSproutsSurfaceAndNameList;
    public long fetchTime;
    public int status;
}

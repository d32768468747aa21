/*
 * Mutable per-break record; a new one has time -1, all three flags false, and a null placement and
 * break id.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLInstreamPlacement;

// Information about an ad break.
public final class AdBreakInfo2 {
  public long timeMs;
  public boolean isPlayed;
  public boolean isSkippable;
  public boolean isRequired;
  public GraphQLInstreamPlacement placement;
  public Integer breakId;

  public AdBreakInfo2() {
    this.timeMs = -1;
    this.isPlayed = false;
    this.isSkippable = false;
    this.isRequired = false;
  }
}

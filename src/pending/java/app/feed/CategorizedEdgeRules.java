/*
 * Chooses one concrete GapRules implementation at construction from gatekeeper checks and forwards
 * the interface calls to it. The first enabled check wins: MinGapTypeRules, then
 * QuickPerfGapRules. CategoryGapRules is used when neither check is on or when MinGapTypeRules
 * fails to parse its JSON. It adds two behaviours of its own: END_OF_FEED_CONTENT edges always
 * report a min gap, and getSponsoredAdjustedMinGap widens the gap between two consecutive
 * sponsored edges using the edges' story ids and the per-unit records in distanceTracker.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLFeedStoryCategory;
import com.facebook.graphql.model.GraphQLFeedUnitEdge;
import com.facebook.quicklog.QuickPerformanceLogger;

import org.json.JSONException;

public final class CategorizedEdgeRules implements GapRules {

  /**
   * Gives per-unit ClientFeature records keyed by feed unit id; read only by
   * getSponsoredAdjustedMinGap.
   */
  public final ClientFeatureStore distanceTracker;
  public final boolean useDistanceAdjustment;
  public final boolean useLegacySponsoredGap;
  /**
   * Read as a long and cast to int, so only the low 32 bits are kept.
   */
  public final int sponsoredGap;

  public GapRules delegate;
  public ScopedProvider2 injector;

  public CategorizedEdgeRules(
      InjectorContext injector,
      ConfigCache configCache,
      ClientFeatureStore distanceTracker,
      GatekeeperStore gatekeeperStore) {

    this.injector = new ScopedProvider2(1, injector);
    this.distanceTracker = distanceTracker;

    this.useDistanceAdjustment = gatekeeperStore.check(281586646777956L);
    this.useLegacySponsoredGap = gatekeeperStore.check(281586647171178L);
    this.sponsoredGap = (int) gatekeeperStore.getLong(570118253906346L);

    // Only JSONException is caught, and it leaves delegate null; the null check below then
    // installs CategoryGapRules.
    try {
      if (gatekeeperStore.check(282166467691476L)) {
        this.delegate = new MinGapTypeRules(configCache);
      } else if (gatekeeperStore.check(282166467757013L)) {
        QuickPerformanceLogger performanceLogger =
            (QuickPerformanceLogger) ServiceLocator2.getService(0, 8690, this.injector);
        this.delegate = new QuickPerfGapRules(configCache, performanceLogger);
      }
    } catch (JSONException e) {
      Logger2.logError(
          "FreshFeedCategorizedEdgeRules",
          "Error initializing MinGapType based gap rules",
          e);
    }

    // After this step delegate is never null, so the forwarding methods need no null checks.
    if (this.delegate == null) {
      this.delegate = new CategoryGapRules(configCache);
    }
  }

  @Override
  public int getGapAtTop(final GraphQLFeedUnitEdge edge) {
    return delegate.getGapAtTop(edge);
  }

  @Override
  public boolean hasMinGap(final GraphQLFeedUnitEdge edge) {
    // END_OF_FEED_CONTENT counts as having a min gap even when the delegate has no rule for it.
    return
        edge.getFeedStoryCategory() == GraphQLFeedStoryCategory.END_OF_FEED_CONTENT
        || delegate.hasMinGap(edge);
  }

  @Override
  public int getMaxGap() {
    return delegate.getMaxGap();
  }

  @Override
  public int getMinGap(final GraphQLFeedUnitEdge previous, final GraphQLFeedUnitEdge next) {
    return delegate.getMinGap(previous, next);
  }

  /**
   * Min gap between two edges, widened for two adjacent sponsored edges by their distance values.
   */
  public int getSponsoredAdjustedMinGap(
      final GraphQLFeedUnitEdge previous, final GraphQLFeedUnitEdge next) {
    // The delegate's gap; it is returned unchanged unless both edges are SPONSORED.
    int objectRequestMinGap = getMinGap(previous, next);

    if (previous.getFeedStoryCategory() == GraphQLFeedStoryCategory.SPONSORED
        && next.getFeedStoryCategory() == GraphQLFeedStoryCategory.SPONSORED) {
      int distanceAdjBasedGap;
      if (useLegacySponsoredGap) {
        final ClientFeature clientObject = distanceTracker.getClientFeature(previous.getFeedUnitId());

        // With no record, or an unadjusted one, the previous story id is used whole; otherwise it
        // is capped by sponsoredGap. For example, with sponsoredGap 3 and story id 7 the result is
        // 7 or 3.
        boolean isFirstSponsoredEntry = clientObject == null || !clientObject.mSponsoredDistanceAdjusted;
        if (isFirstSponsoredEntry) {
          distanceAdjBasedGap = previous.getStoryId();
        } else {
          distanceAdjBasedGap = Math.min(this.sponsoredGap, previous.getStoryId());
        }
      } else {
        if (useDistanceAdjustment) {
          // Takes the smaller of the two story ids, but never less than sponsoredGap. For example,
          // sponsoredGap 3 and ids 5 and 2 give max(3, 2) = 3.
          distanceAdjBasedGap =
              Math.max(this.sponsoredGap, Math.min(previous.getStoryId(), next.getStoryId()));
        } else {
          ClientFeature clientObject = distanceTracker.getClientFeature(previous.getFeedUnitId());
          // A missing record counts as not adjusted, so the cap by sponsoredGap applies only to
          // units whose flag is set.
          boolean isLatestSponsoredEntry = clientObject == null ?
              false :
              clientObject.mSponsoredDistanceAdjusted;
          if (isLatestSponsoredEntry) {
            distanceAdjBasedGap =
                Math.min(this.sponsoredGap, Math.min(previous.getStoryId(), next.getStoryId()));
          } else {
            distanceAdjBasedGap = Math.min(previous.getStoryId(), next.getStoryId());
          }
        }
      }

      // The result is never below the delegate's gap for the pair.
      return Math.max(objectRequestMinGap, distanceAdjBasedGap);
    } else {
      return objectRequestMinGap;
    }
  }

  public static boolean isSponsored(GraphQLFeedUnitEdge edge) {
    // A null edge returns false instead of throwing.
    return edge != null && edge.getFeedStoryCategory() == GraphQLFeedStoryCategory.SPONSORED;
  }

  @Override
  public String toString() {
    return delegate.toString();
  }
}

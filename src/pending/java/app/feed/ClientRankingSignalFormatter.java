/*
 * For a sampled share of feed units, appends two JSON strings to the unit's trace info through
 * ClientSignalWriter. The first is the features ClientFeatureStore holds for the unit's AgN() id,
 * and the second is the ClientStateManager's current ClientState. The sampling rate is read once
 * from a gatekeeper store in the constructor. Any exception during lookup or serialization is
 * logged, and the trace info is still returned.
 */
package app.feed;

import com.facebook.graphql.model.FeedUnit;

import java.util.Random;

/**
 * A tracer that writes the client feature store data to the feed unit's trace info for debugging.
 */
public final class ClientRankingSignalFormatter implements FeedUnitTracer {

  public static volatile ClientRankingSignalFormatter sInstance;
  public final int mSamplingRate;
  public ScopedProvider2 mInjector;

  public ClientRankingSignalFormatter(final InjectorContext injector, final GatekeeperStore2 gateKeeperStore) {
    mInjector = new ScopedProvider2(2, injector);
    // The long config value is cast to int; a value of 0 or below turns tracing off.
    mSamplingRate = (int) gateKeeperStore.getLong(563641443418623L);
  }

  @Override
  public final FeedUnitInfo trace(FeedUnitInfo feedUnitInfo, final FeedUnit feedUnit) {
    // nextInt(mSamplingRate) is uniform over 0 to rate-1, so with a rate of 50 about one call in
    // 50 passes. The rate > 0 test comes first because nextInt rejects a bound that is not
    // positive. Units without an AgN() id are returned unchanged.
    if (mSamplingRate > 0 && ((Random) ServiceLocator2.getService(1, 8242, mInjector)).nextInt(mSamplingRate) == 0 && feedUnit != null && feedUnit.AgN() != null) {
      // From here on the result is the getOrCreate object, even if a later append fails.
      feedUnitInfo = TraceInfoUtils.getOrCreate(feedUnitInfo);
      final ClientSignalWriter writer = (ClientSignalWriter) ServiceLocator2.getService(0, 17302, mInjector);
      final String feedUnitId = feedUnit.AgN();
      try {
        final ClientFeatureSet features =
            ((ClientFeatureStore) ServiceLocator2.getService(0, 17303, writer.mInjector)).getFeatures(feedUnitId);
        ClientSignalWriter.appendToTraceInfo(
            writer,
            ((JsonMapper) ServiceLocator2.getService(2, 8249, writer.mInjector)).writeValueAsString(features),
            feedUnitInfo);
        final ScopedProvider2 writerInjector = writer.mInjector;
        final ClientState clientState =
            ((ClientStateManager) ServiceLocator2.getService(1, 17306, writerInjector)).mClientState;
        ClientSignalWriter.appendToTraceInfo(
            writer,
            ((JsonMapper) ServiceLocator2.getService(2, 8249, writerInjector)).writeValueAsString(clientState),
            feedUnitInfo);
        return feedUnitInfo;
      } catch (Exception e) {
        Logger2.error(
            "ClientRankingSignalFormatter", "Error writing client feature json string to trace info", e);
        return feedUnitInfo;
      }
    }
    return feedUnitInfo;
  }
}

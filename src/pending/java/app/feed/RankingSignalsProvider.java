/*
 * Supplies a story's ranking signals as an immutable map. It finds the story's feed unit format in
 * the CrfPrinter store, follows two nested coordinators to a SignalSet pipeline and copies that
 * pipeline's values.
 */
package app.feed;

import com.google.common.collect.ImmutableMap;

public final class RankingSignalsProvider extends SignalsProvider {
    public final CrfPrinter store;

    public RankingSignalsProvider(CrfPrinter store) {
        super(store, "crf_ranking_signals");
        this.store = store;
    }

    @Override
    public final ImmutableMap loadRankingSignals(String storyId) {
        // The static lookup takes the store explicitly and can return null, which the next line
        // handles.
        BaseCrfDataLoader feedUnitFormat = CrfPrinter.findFeedUnitFormat(this.store, storyId);
        DataCoordinator coordinator = feedUnitFormat != null ? feedUnitFormat.storyCoordinator : null;
        // A missing feed unit format, coordinator, inner coordinator or pipeline leads to
        // ImmutableMap.of() rather than null.
        SignalSet pipeline = (coordinator == null || coordinator.storyCoordinator == null) ? null : coordinator.storyCoordinator.pipeline;
        if (pipeline != null) {
            // copyOf snapshots the map, so later changes to the pipeline do not reach callers.
            return ImmutableMap.copyOf(pipeline.values.map);
        }
        return ImmutableMap.of();
    }
}

/*
 * Turns a pivot query result into VideoPivot objects and, when the fetcher is active and its live
 * state has a story, shows them through the PivotOverlayController with a config built from that
 * state. A pivot model is kept only if it carries a trigger type, a style and a label. The fetcher
 * itself is passed as the overlay listener, and the config also carries the viewer id, video id,
 * play origin, a gatekeeper flag and a theme.
 */
package app.feed;

import com.facebook.graphql.enums.GraphQLVideoHomePivotStyle;
import com.facebook.graphql.enums.GraphQLVideoHomePivotTriggerType;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.Iterator;

public final class PivotCueFetchCallback extends AbstractFutureCallback {
    public final PivotCueHolder holder;
    public final PivotCueFetcher fetcher;

    public PivotCueFetchCallback(PivotCueHolder pivotCueHolder, PivotCueFetcher pivotCueFetcher) {
        super();
        this.holder = pivotCueHolder;
        this.fetcher = pivotCueFetcher;
    }

    /**
     * Failures are swallowed, so a failed fetch shows no overlay and reports nothing.
     */
    @Override
    public final void onError(Throwable th) {
    }

    // Builds the pivots from the result and shows them for the current live story.
    @Override
    public final void onResult(Object obj) {
        GraphQLResult graphQLResult = (GraphQLResult) obj;
        if (graphQLResult != null) {
            GSTModelShape1S0000000 data = (GSTModelShape1S0000000) graphQLResult.data;
            // Each level of the nested data is null-checked; a missing level leaves the overlay
            // untouched.
            if (!(data == null || data.AHd(1990) == null || ((GSTModelShape1S0000000) graphQLResult.data).AHd(1990).AHd(320) == null)) {
                ImmutableCollection pivotModels = ((GSTModelShape1S0000000) graphQLResult.data).AHd(1990).AHd(320).A04(2078644113, GSTModelShape1S0000000.class, -783169011);
                // A null collection stops here, but an empty one still reaches the display step
                // with an empty pivot list.
                if (pivotModels != null) {
                    ImmutableList.Builder builder = ImmutableList.builder();
                    Iterator it = pivotModels.iterator();
                    while (it.hasNext()) {
                        GSTModelShape1S0000000 pivotModel = (GSTModelShape1S0000000) it.next();
                        // Only models with a non-null trigger type, style and label are kept; the
                        // rest are skipped without error, so the list can be shorter than the
                        // input or empty.
                        if (pivotModel.A06(3373707, GraphQLVideoHomePivotTriggerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) != null && pivotModel.A06(1498780532, GraphQLVideoHomePivotStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) != null && pivotModel.AHs(333) != null) {
                            PivotConfig pivotConfig = new PivotConfig();
                            pivotConfig.selected = pivotModel.getBooleanValue(1696494536);
                            GraphQLVideoHomePivotTriggerType graphQLVideoHomePivotTriggerType = (GraphQLVideoHomePivotTriggerType) pivotModel.A06(3373707, GraphQLVideoHomePivotTriggerType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            // These checks mirror the filter above; setFields records which
                            // required fields were filled in.
                            Preconditions6.checkNotNull(graphQLVideoHomePivotTriggerType, "name");
                            pivotConfig.name = graphQLVideoHomePivotTriggerType;
                            pivotConfig.setFields.add("name");
                            GraphQLVideoHomePivotStyle graphQLVideoHomePivotStyle = (GraphQLVideoHomePivotStyle) pivotModel.A06(1498780532, GraphQLVideoHomePivotStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                            Preconditions6.checkNotNull(graphQLVideoHomePivotStyle, "pivotStyle");
                            pivotConfig.pivotStyle = graphQLVideoHomePivotStyle;
                            pivotConfig.setFields.add("pivotStyle");
                            pivotConfig.label = pivotModel.AHs(333);
                            // The index is copied from the model, while the list itself keeps the
                            // order the models arrived in, with no sorting by index.
                            pivotConfig.index = pivotModel.getIntValue(384313320);
                            builder.add(new VideoPivot(pivotConfig));
                        }
                    }
                    PivotCueFetcher pivotCueFetcher = this.fetcher;
                    ImmutableList pivots = builder.build();
                    // The pivots are built before this check, so an inactive fetcher simply
                    // discards them.
                    if (((LiveCueFetcherBase) pivotCueFetcher).active) {
                        LiveEventsState2 liveEventsState2 = ((LiveCueFetcherBase) pivotCueFetcher).liveState;
                        // Without live state or a story nothing is shown.
                        GraphQLStory story = liveEventsState2 != null ? liveEventsState2.getStory() : null;
                        if (story != null) {
                            PivotOverlayController pivotOverlayController = (PivotOverlayController) ServiceLocator2.getInstance(0, 34205, pivotCueFetcher.injector);
                            PivotOverlayConfigBuilder configBuilder = new PivotOverlayConfigBuilder();
                            configBuilder.storyInfo = story.AFA();
                            configBuilder.pivots = pivots;
                            configBuilder.viewerId = (String) pivotCueFetcher.viewerIdProvider.get();
                            configBuilder.videoId = CueUtils.getVideoId(liveEventsState2);
                            configBuilder.gatekeeperEnabled = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, ((CommentsPillGate) ServiceLocator2.getInstance(3, 34052, pivotCueFetcher.injector)).gatekeeperProvider)).getBoolean(286409894336002L, ExperimentOption.DEFAULT);
                            // playOrigin is required; a null origin in the live state makes
                            // checkNotNull throw after the earlier fields were already set, and no
                            // overlay is shown.
                            configBuilder.playOrigin = liveEventsState2.playOrigin;
                            Preconditions6.checkNotNull(configBuilder.playOrigin, "playOrigin");
                            configBuilder.setFields.add("playOrigin");
                            String theme;
                            // The theme is ORION_DARK_MODE when FeatureFlags13 reports dark mode
                            // for this state, otherwise DEFAULT.
                            if (((FeatureFlags13) ServiceLocator2.getInstance(1, 16984, pivotCueFetcher.injector)).useDarkMode(liveEventsState2)) {
                                theme = "ORION_DARK_MODE";
                            } else {
                                theme = "DEFAULT";
                            }
                            configBuilder.theme = theme;
                            Preconditions6.checkNotNull(theme, "theme");
                            configBuilder.feedStoryRenderLocation = "orion_video_player";
                            Preconditions6.checkNotNull("orion_video_player", "feedStoryRenderLocation");
                            // The fetcher itself becomes the overlay listener.
                            configBuilder.listener = pivotCueFetcher;
                            // A new config is built per result, so every successful result for an
                            // active fetcher calls show again.
                            pivotOverlayController.show(new PivotOverlayConfig(configBuilder));
                        }
                    }
                }
            }
        }
    }
}

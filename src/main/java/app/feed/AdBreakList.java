package app.feed;

import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;
import com.google.common.collect.ImmutableList;

/** The ad breaks of a host video (its scrubber dots): all of them, the current one and those still to play. */
public interface AdBreakList {
    ImmutableList<GraphQLInstreamVideoAdBreak> getAdBreaks();

    GraphQLInstreamVideoAdBreak getCurrentAdBreak();

    ImmutableList<GraphQLInstreamVideoAdBreak> getPendingAdBreaks();

    boolean hasFinished();

    void fetchScrubberDots(RichVideoPlayerParams feedModel, int sessionVideoWatchTimeInMS, boolean wasSoundOnPreadEvent,
            String playerChannelId);

    void removeAdBreak(GraphQLInstreamVideoAdBreak adBreak);
}

package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.model.GraphQLInstreamVideoAdBreak;
import com.facebook.graphql.modelutil.BaseModelWithTree;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The answer of a scrubber-dots query: the host video's ad breaks become its ad-break list (all of them still to
 * play), after which the list fetches no more; a failure lets a later fetch try again.
 */
public final class ScrubberDotsCallback implements FutureCallback<GraphQLResult> {
    public final CommercialBreakInfoTracker tracker;
    public final AdBreakStateMachine adBreak;
    public final RichVideoPlayerParams hostVideoParams;
    public final String videoId;

    public ScrubberDotsCallback(CommercialBreakInfoTracker tracker, AdBreakStateMachine adBreak,
            RichVideoPlayerParams hostVideoParams, String videoId) {
        this.tracker = tracker;
        this.adBreak = adBreak;
        this.hostVideoParams = hostVideoParams;
        this.videoId = videoId;
    }

    @Override
    public void onSuccess(GraphQLResult result) {
        AdBreakListManager list = adBreak.getAdBreakTracker();
        ImmutableList<GraphQLInstreamVideoAdBreak> breaks = null;
        if (result != null && result.data instanceof BaseModelWithTree) {
            breaks = ((BaseModelWithTree) result.data).getModelList("instream_video_ad_breaks".hashCode(),
                    GraphQLInstreamVideoAdBreak.class, 0, 0);
        }
        list.adBreaks = breaks == null ? ImmutableList.of() : breaks;
        list.pendingAdBreaks = list.adBreaks;
        list.exhausted = true;
        list.isFetching = false;
    }

    @Override
    public void onFailure(Throwable t) {
        adBreak.getAdBreakTracker().isFetching = false;
    }
}

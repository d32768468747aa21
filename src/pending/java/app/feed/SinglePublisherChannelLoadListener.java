/*
 * Handles loader events for a single-publisher channel feed view. Pages are passed directly to
 * ChannelFeedView.handlePageLoaded, and fetched stories are ignored. When the channel loads, only
 * metadata and section are bound, without a bindChannel step, followed by a state refresh, inside
 * one trace section.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class SinglePublisherChannelLoadListener implements ChannelFeedVideoSectionListener
{

    public final ChannelFeedView feedView;

    public SinglePublisherChannelLoadListener(ChannelFeedView feedView)
    {
        this.feedView = feedView;
    }

    @Override
    public final void onPageLoaded(ChannelFeedVideoSectionController controller, String cursor,
                                   GSTModelShape1S0000000 page, int requestedPageSize) {
        ChannelFeedView.handlePageLoaded(feedView, cursor, page,
                requestedPageSize);
    }

    /**
     * A fetched story needs no handling for this channel type.
     */
    @Override
    public final void onStoryFetched(ChannelFeedVideoSectionController
                                             channelfeedvideosectioncontroller,
                                     GraphQLStory graphqlstory) {
    }

    @Override
    public final void onChannelLoaded(ChannelFeedVideoSectionController
                                              channelfeedvideosectioncontroller,
                                      GSTModelShape1S0000000 gstmodelshape1s0000000) {
        // The finally block calls Tracer.A01 whether or not a bind step throws, matching this A02
        // call.
        Tracer.A02("ChannelFeedRootView.SinglePublisherChannel.onVideoChannelLoaded");
        try {
            ChannelFeedView.bindMetadata(feedView, gstmodelshape1s0000000);
            ChannelFeedView.bindSection(feedView, channelfeedvideosectioncontroller,
                    gstmodelshape1s0000000);
            ChannelFeedView.refreshState(feedView);
            return;
        }
        finally {
            Tracer.A01();
        }
    }

}

/*
 * Reacts to loader events for a root channel feed view. Page and channel results are wrapped in
 * runnables and posted to a TaskRunner from the view's scope, so they are handled later rather
 * than inside the callback. A fetched story is handled inline: it becomes the first story, starts
 * the channel fetch and refreshes the view.
 */
package app.feed;

import com.facebook.debug.tracer.Tracer;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class ChannelRootLoadListener implements ChannelFeedVideoSectionListener {

    public final ChannelFeedView feedView;

    public ChannelRootLoadListener(ChannelFeedView feedView) {
        this.feedView = feedView;
    }

    @Override
    public final void onPageLoaded(ChannelFeedVideoSectionController controller, String cursor,
                                   GSTModelShape1S0000000 page, int requestedPageSize) {
        ((TaskRunner) ServiceLocator2.get(15, 8229, feedView.scope))
                .post(new ChannelFeedVideoRunnable(this, cursor, page, requestedPageSize));
    }

    @Override
    public final void onStoryFetched(ChannelFeedVideoSectionController
                                             channelfeedvideosectioncontroller,
                                     GraphQLStory graphqlstory) {
        // Tracer.A01 runs in the finally block, pairing it with this A02 call even if a step
        // throws.
        Tracer.A02("ChannelFeedRootView.onFirstChannelVideoStoryLoaded");
        try {
            ChannelFeedView.setFirstStory(feedView, StoryHolder.of(graphqlstory));
            // With a video channel id, the channel is fetched from the video using the view's
            // entry point. Otherwise channel details are fetched with false.
            if (channelfeedvideosectioncontroller.videoChannelId != null)
                channelfeedvideosectioncontroller
                        .fetchChannelFromVideo(feedView.entryPoint);
            else
            {
                channelfeedvideosectioncontroller.fetchChannelDetails(false);
            }
            ChannelFeedView.refreshState(feedView);
            return;
        }
        finally {
            Tracer.A01();
        }
    }

    @Override
    public final void onChannelLoaded(ChannelFeedVideoSectionController
                                              channelfeedvideosectioncontroller,
                                      GSTModelShape1S0000000 gstmodelshape1s0000000) {
        ((TaskRunner) ServiceLocator2.get(15, 8229, feedView.scope))
                .post(new ChannelFeedVideoChannelRunnable
                        (this, channelfeedvideosectioncontroller, gstmodelshape1s0000000));
    }

}

/*
 * Function that says whether autoplay is allowed for a story holder's video. It returns false when
 * the holder, its attachment or the attachment's media is missing.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Function;

public final class StoryMediaFunction implements Function {
    public final ChannelFeedView rootView;

    public StoryMediaFunction(ChannelFeedView rootView) {
        this.rootView = rootView;
    }

    @Override
    public final Object apply(Object obj) {
        StoryHolder storyItem = (StoryHolder) obj;
        if (storyItem == null) {
            return Boolean.valueOf(false);
        }
        GraphQLStory story = (GraphQLStory) storyItem.story;
        // getAttachment is called twice, once for this test and again to read the media.
        if (StoryAttachments.getAttachment(story) == null) {
            return Boolean.valueOf(false);
        }
        GraphQLMedia media = StoryAttachments.getAttachment(story).getMedia();
        if (media == null) {
            return Boolean.valueOf(false);
        }
        // The loader host supplies the channel context for the story, and its autoplay manager's
        // answer becomes the function's result.
        ChannelContext channelContext = (ChannelContext) this.rootView.loaderHost.getOrCreateContext(new ChannelContextFactory((APAProviderShape0S0000000) ServiceLocator2.get(3, 42463, this.rootView.injector), storyItem, media, this.rootView.loaderHost.getPlayerOrigin()), story);
        return channelContext.autoplayManager.isAutoplayAllowed();
    }
}

package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.modelutil.GraphServiceModel;

/**
 * Receives results from ChannelFeedVideoSectionController. onPageLoaded gets the stories added
 * since the last report, or the whole page size for a load-more.
 */
public interface ChannelFeedVideoSectionListener {

    /**
     * Called when more stories have been loaded into the channel.
     */
    void onPageLoaded(
            ChannelFeedVideoSectionController controller,
            String videoChannelId,
            GraphServiceModel responseModel,
            int productItemCount);

    /**
     * Called after a channel has been loaded.
     */
    void onChannelLoaded(
            ChannelFeedVideoSectionController controller,
            GraphServiceModel responseModel);

    /**
     * Called when a single story has been fetched for the channel.
     */
    void onStoryFetched(
            ChannelFeedVideoSectionController controller,
            GraphQLStory story);
}

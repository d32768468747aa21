/*
 * Switches the owner to the channel player when a story update names the same story that the
 * current video parameters carry. It returns early when the channel player is disabled, there are
 * no video params, or the expected story id is missing or empty.
 */
package app.feed;

import com.facebook.graphql.model.GraphQLStory;
import com.google.common.base.Strings;

public final class ChannelPlayerSwitchSubscriber extends ChannelPlayerSubscriber {
    public final ChannelPlayerOwner playerOwner;

    public ChannelPlayerSwitchSubscriber(ChannelPlayerOwner playerOwner) {
        this.playerOwner = playerOwner;
    }

    @Override
    public final void onStoryUpdate(Event event) {
        ChannelPlayerEvent playerEvent = (ChannelPlayerEvent) event;
        RichVideoPlayerParams videoParams = ChannelPlayerOwner.getVideoParams(playerOwner);
        if (!playerOwner.channelPlayerEnabled || videoParams == null) {
            return;
        }
        StoryHolder storyHolder = MediaUtils.getStoryProps(videoParams);
        if (storyHolder == null || Strings.isNullOrEmpty(((GraphQLStory) storyHolder.value).AFA())) {
            return;
        }
        String expectedStoryId = ((GraphQLStory) storyHolder.value).AFA();
        GraphQLStory currentStory = (GraphQLStory) playerEvent.storyHolder.value;
        // A null story in the event gives a null id, which never equals the non-empty expected id;
        // e.g. expected "42" with event story "42" switches, while "7" or no story does not.
        String actualStoryId = (currentStory == null) ? null : currentStory.AFA();
        if (expectedStoryId.equals(actualStoryId)) {
            ChannelPlayerOwner.switchToPlayer(playerOwner, PlayerType.CHANNEL_PLAYER);
        }
    }
}

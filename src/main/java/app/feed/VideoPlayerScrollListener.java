package app.feed;

import com.facebook.graphql.model.GraphQLStory;

/**
 * The watch-and-more root view's player logger, which its controller hands each attempt to play
 * (PlayerStateListener3): the attempt is logged for the open story as the close is, with the
 * player's state, as the action "video_attempt_to_play".
 */
public final class VideoPlayerScrollListener {
    public static final Integer ATTEMPT_TO_PLAY = Integer.valueOf(4);

    public final WatchAndMoreRootView rootView;

    public VideoPlayerScrollListener(WatchAndMoreRootView rootView) {
        this.rootView = rootView;
    }

    public void logAttemptToPlay(boolean playerAttached, boolean playerStopped, String playerState, int positionMs, int videoWidthPx, int bufferedPositionMs, int durationMs) {
        WatchAndMoreRootView view = this.rootView;
        StoryHolder story = view.storyParams;
        if (story == null || view.host == null) {
            return;
        }
        boolean pageShown = false;
        if (view.host instanceof WatchAndBrowseLauncher) {
            WatchAndBrowseController landing = ((WatchAndBrowseLauncher) view.host).landingConfig;
            pageShown = landing != null && !landing.awaitingFirstLoad;
        }
        AttachmentLogger.logPlayerEvent(view.storyLogger, story, AttachmentUtils.findAttachment((GraphQLStory) story.graphQLStory, view.storedIndex), PlacementNames.getName(view.host.getPlacementType()), pageShown, playerAttached, playerStopped, view.clock.now() - view.enteredAtMs, playerState, positionMs, videoWidthPx, bufferedPositionMs, durationMs, BrowserActionNames.getActionName(ATTEMPT_TO_PLAY));
    }
}

package app.feed;

import com.facebook.graphql.enums.GraphQLCopyrightActionType;

public final class LiveCopyrightActionRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.feed.video.livegroot.GrootLiveInlineCopyrightActionPlugin$1";
    public final LiveCopyrightActionHandler handler;

    public LiveCopyrightActionRunnable(LiveCopyrightActionHandler liveCopyrightActionHandler) {
        this.handler = liveCopyrightActionHandler;
    }

    @Override
    public final void run() {
        // Nothing happens until both an event bus and an action type have been set on the handler.
        if (this.handler.eventBus != null && this.handler.actionType != null) {
            GraphQLCopyrightActionType graphQLCopyrightActionType = this.handler.actionType;
            VideoPlayer videoPlayer;
            if (graphQLCopyrightActionType.equals(GraphQLCopyrightActionType.BLOCK)) {
                this.handler.eventBus.dispatch(new ProgressEvent2(this.handler.videoId, this.handler.actionCount));
                // The player lookup needs both the video ID and the player origin; without either,
                // or with no registered player, only the event is sent.
                if (this.handler.videoId != null && this.handler.liveVideoInfo != null) {
                    videoPlayer = ((VideoPlayerRegistry) ServiceLocator2.getScopedInstance(2, 16897, this.handler.provider)).getPlayer(this.handler.videoId, this.handler.liveVideoInfo);
                    if (videoPlayer != null) {
                        videoPlayer.pause(PlaybackReason.BY_LIVE_COPYRIGHT_ACTION);
                    }
                }
            } else if (graphQLCopyrightActionType.equals(GraphQLCopyrightActionType.MUTE) || graphQLCopyrightActionType.equals(GraphQLCopyrightActionType.UNMUTE)) {
                this.handler.eventBus.dispatch(new CopyrightEvent(this.handler.videoId, graphQLCopyrightActionType, this.handler.actionCount));
            }
        }
    }
}

package app.feed;

/** A tap on a video that may open Watch: where it was, what kind of click, its target ("watch" or "channel") and the video. */
public final class VideoHomeClickParams extends VideoHomeEventParams {
    public final PlayerOrigin playerOrigin;
    public final Integer clickAction;
    public final String target;
    public final String videoId;

    public VideoHomeClickParams(PlayerOrigin playerOrigin, Integer clickAction, String target, String videoId) {
        this.playerOrigin = playerOrigin;
        this.clickAction = clickAction;
        this.target = target;
        this.videoId = videoId;
    }

    @Override
    public void applyTo(AnalyticsEvent event) {
        event.params.putString("player_origin", playerOrigin.origin);
        event.params.putString("player_sub_origin", playerOrigin.subOrigin);
        event.params.putInt("click_action", clickAction);
        event.params.putString("click_target", target);
        event.params.putString("video_id", videoId);
    }
}

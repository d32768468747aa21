/*
 * Subscribes to tagged player events and turns some of them into playback actions on the owner's
 * controls plugin.
 */
package app.feed;

public final class VideoPlayerEventHandler extends EventSubscriber {
    public final VideoControlsSyncPlugin owner;

    public VideoPlayerEventHandler(VideoControlsSyncPlugin videoControlsSyncPlugin, boolean z) {
        super(false, z);
        owner = videoControlsSyncPlugin;
    }

    @Override
    public final Class getEventClass() {
        return TaggedEvent.class;
    }

    @Override
    public final void onEvent(Event event) {
        VideoControlsSyncPlugin videoControlsSyncPlugin;
        PlaybackAction playbackAction;
        // Switching on the source enum's ordinal ties behaviour to declaration order: ordinal 2
        // attempts play, 3 plays, 5 and 6 pause, 7 finishes, and any other ordinal is ignored.
        switch (((TaggedEvent) event).source.ordinal()) {
            case 2:
                videoControlsSyncPlugin = owner;
                playbackAction = PlaybackAction.ATTEMPT_TO_PLAY;
                break;
            case 3:
                videoControlsSyncPlugin = owner;
                playbackAction = PlaybackAction.SYSTEM_VIDEO_PLAY;
                break;
            case 5:
            case 6:
                videoControlsSyncPlugin = owner;
                playbackAction = PlaybackAction.SYSTEM_VIDEO_PAUSE;
                break;
            case 7:
                videoControlsSyncPlugin = owner;
                playbackAction = PlaybackAction.SYSTEM_VIDEO_FINISHED;
                break;
            default:
                return;
        }
        VideoControls videoControls = videoControlsSyncPlugin.controlsPlugin;
        // Events that arrive before setVideoControlsPlugin, or while the plugin is null, are
        // dropped rather than queued.
        if (videoControls != null) {
            videoControls.handleAction(playbackAction);
            return;
        }
    }
}

package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;

import java.util.List;

/**
 * A video player as a component: it mounts a RichVideoPlayer with the plugins of its plugin packs,
 * bound to its video's params in the surface of its origin (where the VideoPlayerRegistry finds the
 * player by video id while it is mounted). The player fills the space it is given, up to its sizes'
 * most height, and shows the video in it at the video's own size ratio. The video starts by itself
 * only when its params ask for autoplay; otherwise the component's owner plays it.
 */
public final class GrootVideoComponent extends Component {
    /** The builder kind of this component. */
    public static final int KIND = 1120;

    public PlayerOrigin playerOrigin;
    public VideoPlayerParams videoPlayerParams;
    public PlaybackStateHolder playbackState;
    public LiveCountResult sizes;
    public CallerContext callerContext;
    public List<PluginPack> plugins;
    public EmptyLayoutEvents displayInfo;
    public VideoFeedStoryInfo videoFeedStoryInfo;

    public GrootVideoComponent() {
        super("GrootVideoComponent");
        this.widthPercent = 100;
        this.heightPercent = 100;
    }

    public static ComponentBuilderCBuilderShape4_0S0400000 createComponent(ComponentContext2 c) {
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(KIND);
        ComponentBuilderCBuilderShape4_0S0400000.AAB(builder, c, new GrootVideoComponent());
        return builder;
    }

    @Override
    public Object onCreateMountContent(Context context) {
        return new RichVideoPlayer(context);
    }

    @Override
    public void onMount(ComponentContext2 c, Object content) {
        RichVideoPlayer player = (RichVideoPlayer) content;
        if (sizes != null) {
            maxHeightPx = sizes.maxHeight;
        }
        player.playerOrigin = playerOrigin;
        player.removeAllPlugins();
        if (plugins != null) {
            for (PluginPack pack : plugins) {
                if (pack.isEnabled()) {
                    for (Object plugin : pack.getPlugins()) {
                        player.addPlugin((BasePlugin) plugin);
                    }
                }
            }
        }
        PlayerParamsBuilder params = new PlayerParamsBuilder();
        params.videoPlayerParams = videoPlayerParams;
        params.playerOrigin = playerOrigin;
        params.callerContext = callerContext;
        params.aspectRatio = aspectRatio;
        if (videoFeedStoryInfo != null) {
            params.put("VideoFeedStoryInfoKey", videoFeedStoryInfo);
        }
        player.load(new RichVideoPlayerParams(params));
        if (videoPlayerParams != null && videoPlayerParams.autoplay) {
            player.play(PlaybackReason.BY_AUTOPLAY);
        }
    }

    @Override
    public void onUnmount(ComponentContext2 c, Object content) {
        ((RichVideoPlayer) content).reset();
    }
}

package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.feed.video.fullscreen.WatchAndMoreVideoControlsPlugin;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.litho.LithoView;
import com.facebook.video.player.RichVideoPlayer;

/**
 * The watch-and-more screen's Litho player: bind puts a RichVideoPlayer (channelData) for the
 * story's video, with its controls plugin, into a LithoView (playerView) that the controller adds
 * to its container; the controller's unbind drops both. Its fullscreen button is the player itself, and the viewability
 * listener hears when the view is attached to and detached from the window.
 */
public final class PlayerContainer implements PlayerView {
    public final InjectorContext provider;
    public final Context context;
    public LithoView playerView;
    public RichVideoPlayer channelData;
    public PlayerCallback callback;
    public FullscreenClickHandler fullscreenClickHandler;
    public ViewabilityListener viewabilityListener;

    public PlayerContainer(InjectorContext provider, Context context) {
        this.provider = provider;
        this.context = context;
    }

    public void bind(RichVideoPlayerParams params, PlayerOrigin origin, PlaybackReason reason, GraphQLStoryAttachment attachment, FrameLayout.LayoutParams layoutParams, PlayerCallback callback, CallerContext callerContext) {
        RichVideoPlayer player = new RichVideoPlayer(this.context);
        player.setPlayerOrigin(origin);
        player.setPlayerType(PlayerType.WATCH_AND_BROWSE);
        player.addPlugin(new WatchAndMoreVideoControlsPlugin(this.context));
        if (params != null) {
            player.load(params);
        }
        LithoView view = new LithoView(this.context);
        view.addView(player, layoutParams);
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (viewabilityListener != null) {
                    viewabilityListener.onViewabilityChanged(true);
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (viewabilityListener != null) {
                    viewabilityListener.onViewabilityChanged(false);
                }
            }
        });
        if (this.fullscreenClickHandler != null) {
            player.setOnClickListener(this.fullscreenClickHandler);
        }
        this.playerView = view;
        this.channelData = player;
        this.callback = callback;
        if (params != null && params.isAutoPlay()) {
            Object delayMs = params.videoPlayerParams.extras.get(VideoPlayerParamsBuilder.START_DELAY_MS);
            if (delayMs instanceof Integer) {
                player.postDelayed(() -> player.play(reason), (Integer) delayMs);
            } else {
                player.play(reason);
            }
        }
        callback.onPlayerBound(this);
    }

    public int getCurrentPositionMs() {
        return this.channelData == null ? 0 : this.channelData.getCurrentPositionMs();
    }

    public int getLastStartPosition() {
        return this.channelData == null ? 0 : this.channelData.getLastStartPosition();
    }

    /** A player is bound and its view is in a window. */
    public boolean isAttached() {
        return this.channelData != null && this.playerView != null && this.playerView.isAttachedToWindow();
    }

    /** The playing video's size (the bound video's until the engine knows it); 0 by 0 before a bind. */
    @Override
    public VideoSize getVideoSize() {
        RichVideoPlayer player = this.channelData;
        return player == null ? new VideoSize(0, 0) : new VideoSize(player.getVideoWidth(), player.getVideoHeight());
    }

    @Override
    public void setupFullscreenButtonClickHandler(FullscreenClickHandler clickHandler) {
        this.fullscreenClickHandler = clickHandler;
        if (this.channelData != null) {
            this.channelData.setOnClickListener(clickHandler);
        }
    }

    @Override
    public void setViewabilityOverlayListener(ViewabilityListener listener) {
        this.viewabilityListener = listener;
    }

    public static BasePlugin getPlugin(PlayerContainer container, Class pluginClass) {
        return container.channelData == null ? null : container.channelData.getPlugin(pluginClass);
    }
}

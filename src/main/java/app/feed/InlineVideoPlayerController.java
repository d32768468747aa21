/*
 * Drives a watch-and-more video on the RichVideoPlayer inside an InlinePlayerView. bindPlayer must
 * run first: it records the container, story, origin and drag bounds that the touch, drag, height
 * and attach checks read. unbindPlayer clears them again, and a null container then counts as
 * unbound. The shared PlayerTrackers get weak references to the views and the delegate on bind,
 * and lose the view and host references on unbind. On configuration changes, playback moves
 * between the inline and the fullscreen player, carrying the position and the playing state
 * across.
 */
package app.feed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.watchandmore.WatchAndMoreFullScreenRichVideoPlayer;

import java.lang.ref.WeakReference;

/**
 * The watch-and-more player on a plain rich video player (InlinePlayerView): bindPlayer loads the
 * story's video into it and adds it to the caller's container, unbindPlayer takes it out. In
 * landscape the video goes on in the fullscreen player from where it was, and comes back in
 * portrait. Drags move the drag zone's end, pausing while the player is dragged up past half its
 * height.
 */
public final class InlineVideoPlayerController implements WatchAndMoreVideoPlayer, CallerContextable {
    /**
     * Placed on the player params that bindPlayer builds.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromClass(InlineVideoPlayerController.class);

    public final Context context;
    public final InlinePlayerView playerView;
    public final WatchAndMoreFullScreenRichVideoPlayer fullscreenPlayer;
    public final APAProviderShape0S0000000 paramsBuilderProvider;
    public final PlayerTrackers playerTrackers;
    public final EventDispatcher eventDispatcher;
    public final VideoPlayerRegistry positions;
    public final TimeTracker timeTracker;
    public final DelightsFrequencyLimiter displayUtil;
    public ViewGroup containerView;
    public StoryHolder storyProps;
    public PlayerOrigin playerOrigin;
    /**
     * Where the player view sits in the container; it also becomes the top of the drag zone
     * (minDragY).
     */
    public int topMarginPx;
    public int screenHeightPx;
    /**
     * The drag zone runs from minDragY down to dragY. dragStartY is the video's bottom edge at
     * bind time, and dragY moves away from it as the user drags.
     */
    public float minDragY;
    public float dragStartY;
    public float dragY;
    /**
     * True once a drag has gone up past half the video's height; it stops onPlayerTouchUp from
     * resuming, and lets onDrag resume when the drag comes back.
     */
    public boolean isDragging;
    public FullScreenListener playerStateCallback;
    public VideoPlayerScrollListener playerLogger;

    public InlineVideoPlayerController(InjectorContext injector, Context context, InlinePlayerView playerView, WatchAndMoreFullScreenRichVideoPlayer fullscreenPlayer, VideoUrlResolver coverImageHelper, APAProviderShape0S0000000 paramsBuilderProvider, InlineToFullscreenTransitionManager transitionManager, SizeListenerRegistry sizeListenerRegistry, VideoEventLogger videoLogger, ViewportHelper viewportHelper, VideoLayoutListener videoLayoutListener, PlayerTrackers playerTrackers, APAProviderShape0S0000000 controlsHelperProvider, EventDispatcher eventDispatcher, VideoPlayerRegistry positions, TimeTracker timeTracker, PlaybackCoordinator playbackCoordinator) {
        this.context = context;
        this.playerView = playerView;
        this.fullscreenPlayer = fullscreenPlayer;
        this.paramsBuilderProvider = paramsBuilderProvider;
        this.playerTrackers = playerTrackers;
        this.eventDispatcher = eventDispatcher;
        this.positions = positions;
        this.timeTracker = timeTracker;
        this.displayUtil = DelightsFrequencyLimiter.getInstance(injector);
    }

    private RichVideoPlayer player() {
        return this.playerView.player;
    }

    /**
     * The view is removed from any earlier parent before addView, because a View can have only one
     * parent and addView throws otherwise. Play runs only after the time tracker resumes, and only
     * when the attachment has media.
     */
    @Override
    public void bindPlayer(InlineNodeHolder componentContext, PlaybackDelegate delegate, int topMarginPx, int screenHeightPx, int screenWidthPx, StoryHolder storyProps, ViewGroup containerView, PlayerOrigin playerOrigin, PlaybackReason autoplayReason, Integer entryPoint, PluginController pluginController, int storySubIndex, ComponentKey logContext, VideoPlayerScrollListener playerLogger, String sessionId, Integer eSessionType, VideoStateListener videoStateListener, boolean centerHorizontally) {
        this.storyProps = storyProps;
        this.containerView = containerView;
        this.topMarginPx = topMarginPx;
        this.playerLogger = playerLogger;
        // The caller's origin string is parsed and paired with WATCH_AND_BROWSE; the caller's
        // PlayerOrigin object itself is not kept.
        this.playerOrigin = new PlayerOrigin(OriginSource.fromString(playerOrigin.origin), OriginSource.WATCH_AND_BROWSE.toString());
        // storySubIndex picks which attachment plays. With no attachment or no media, the view is
        // still placed in the container, but nothing is loaded or played.
        GraphQLStoryAttachment attachment = AttachmentUtils.getAttachment((GraphQLStory) storyProps.story, storySubIndex);
        GraphQLMedia media = attachment == null ? null : attachment.getMedia();
        RichVideoPlayer player = player();
        player.setPlayerOrigin(this.playerOrigin);
        player.setPlayerType(PlayerType.WATCH_AND_BROWSE);
        this.fullscreenPlayer.setPlayerOrigin(this.playerOrigin);
        if (media != null) {
            // The builder gets the story narrowed to the chosen attachment, and autoplay is forced
            // on.
            VideoPlayerParamsBuilder videoParams = this.paramsBuilderProvider.createVideoParamsBuilder(storyProps.withAttachment(attachment), media).setOptions(true, false, false);
            videoParams.autoplay = true;
            PlayerParamsBuilder params = new PlayerParamsBuilder();
            params.videoPlayerParams = videoParams.build();
            params.playerOrigin = this.playerOrigin;
            params.callerContext = CALLER_CONTEXT;
            params.put("GraphQLStoryProps", storyProps);
            player.load(params.build());
        }
        // Both branches fill the width and wrap the height; centerHorizontally only adds
        // Gravity.CENTER.
        FrameLayout.LayoutParams layoutParams = centerHorizontally ? new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER) : new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, topMarginPx, 0, 0);
        if (this.playerView.getParent() instanceof ViewGroup) {
            ((ViewGroup) this.playerView.getParent()).removeView(this.playerView);
        }
        containerView.addView(this.playerView, layoutParams);
        // Binding is reported to the listener as a fullscreen enter made by the user.
        if (this.playerStateCallback != null) {
            this.playerStateCallback.onFullscreenEnter(PlaybackReason.BY_USER);
        }
        // The trackers hold weak references only. The plugin reference is replaced only when a
        // controller is given, so otherwise an earlier one stays.
        this.playerTrackers.videoPlayer = new WeakReference(this.playerView);
        this.playerTrackers.host = new WeakReference(this.fullscreenPlayer);
        this.playerTrackers.delegate = new WeakReference(delegate);
        if (pluginController != null) {
            this.playerTrackers.plugin = new WeakReference(pluginController);
        }
        this.playerTrackers.sessionId = sessionId;
        this.screenHeightPx = this.displayUtil.getScreenHeight();
        VideoSize size = this.playerView.getVideoSize();
        // The height the video takes at full screen width, from its aspect ratio: a 1920x1080
        // video on a 1080 px wide screen gives 1080 * 1080 / 1920 = 607 px. The long cast keeps
        // the product from overflowing int, and an unknown size gives 0.
        int heightPx = size.width > 0 && size.height > 0 ? (int) ((long) this.displayUtil.getScreenWidth() * size.height / size.width) : 0;
        this.minDragY = topMarginPx;
        // With a 100 px top margin and the 607 px height above, the zone runs from 100 to 707.
        this.dragStartY = this.minDragY + heightPx;
        this.dragY = this.dragStartY;
        this.timeTracker.resume();
        if (media != null) {
            player.play(autoplayReason);
        }
        // The delegate gets the entry point and the computed height, which is 0 while the video
        // size is still unknown.
        if (delegate != null) {
            delegate.onPlacementChanged(entryPoint, heightPx);
        }
    }

    @Override
    public boolean isPlayerStopped() {
        return player().isPlaybackCompleted();
    }

    @Override
    public void unbindPlayer() {
        RichVideoPlayer player = player();
        // The snapshot is taken before the pause, so it records the player as it was; the exit
        // callback receives it.
        PlaybackSnapshot snapshot = PlaybackSnapshot.of(player, PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION);
        player.pause(PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION);
        // Both players are paused and the fullscreen one is hidden before the view leaves its
        // container, so no video keeps playing off screen.
        this.fullscreenPlayer.player.pause(PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION);
        this.fullscreenPlayer.setVisibility(View.GONE);
        if (this.playerStateCallback != null) {
            this.playerStateCallback.onFullscreenExit(PlaybackReason.BY_USER, snapshot);
        }
        if (this.containerView != null) {
            this.containerView.removeView(this.playerView);
        }
        // Only the view and host trackers are cleared; the delegate, the plugin and the session id
        // stay as the last bind set them.
        this.playerTrackers.videoPlayer = null;
        this.playerTrackers.host = null;
        // With containerView null, isPlayerAttached is false, so onPlayPauseTapped,
        // onPlayerTouchUp, onTouchEvent and setPlayerHeight do nothing until the next bind.
        this.containerView = null;
        this.storyProps = null;
        this.playerOrigin = null;
        this.playerLogger = null;
        this.topMarginPx = 0;
        this.minDragY = 0.0f;
        this.dragStartY = 0.0f;
        this.dragY = 0.0f;
        this.isDragging = false;
    }

    @Override
    public int getVideoWidthPx() {
        return player().getVideoWidth();
    }

    @Override
    public int getBufferedPositionMs() {
        return player().getBufferedPositionMs();
    }

    @Override
    public int getCurrentPositionMs() {
        return player().getCurrentPositionMs();
    }

    @Override
    public int getPlayerBottom() {
        return this.playerView.getBottom();
    }

    /** The screen height captured in bindPlayer. */
    @Override
    public int getPlayerHeight() {
        return this.screenHeightPx;
    }

    @Override
    public boolean shouldSkipTouch() {
        // Touches are skipped while the trackers report that they are active.
        return this.playerTrackers.isActive();
    }

    @Override
    public boolean isPlayerAttached() {
        return this.containerView != null && this.playerView.isAttachedToWindow();
    }

    @Override
    public boolean isTouchInDragZone(MotionEvent event) {
        // Both ends are inclusive: with the zone 100..707, a touch at y 100 or 707 is inside and
        // one at 708 is not.
        return this.minDragY <= event.getY() && event.getY() <= this.dragY;
    }

    @Override
    public boolean onInterceptTouch(MotionEvent playerHolder, MotionEvent bottom, int top, int height, int childCount, int childIndex) {
        return false;
    }

    @Override
    public void onPlayPauseTapped() {
        if (isPlayerAttached()) {
            player().pause(PlaybackReason.BY_USER);
        }
    }

    @Override
    public void setPlayerHeight(int height) {
        if (this.containerView != null && this.containerView.getLayoutParams() != null) {
            // Sets the container to the larger of the requested height and the view's current
            // height, and lays out again only when that changes. For example, a request of 500
            // with a 607 px view sets 607.
            int max = Math.max(height, this.playerView.getHeight());
            if (max != this.containerView.getLayoutParams().height) {
                this.containerView.getLayoutParams().height = max;
                this.containerView.requestLayout();
            }
        }
    }

    @Override
    public void setPlayerStateCallback(FullScreenListener playerStateCallback) {
        this.playerStateCallback = playerStateCallback;
    }

    @Override
    public void onDetach() {
        player().pause(PlaybackReason.BY_USER);
    }

    /** Resumes where the video's players left it, unless it plays, is dragged away or was played through. */
    @Override
    public void onPlayerTouchUp() {
        RichVideoPlayer player = player();
        // The trackers' isPlayed flag blocks the resume once the video was played through.
        if (isPlayerAttached() && !player.isPlaying() && !this.isDragging && !this.playerTrackers.isPlayed) {
            String videoId = player.getVideoId();
            if (videoId != null) {
                // Seeks to the last position the registry recorded for this video id before
                // playing; without an id, play goes on from the current position.
                player.seekTo(this.positions.getLastPositionMs(videoId), PlaybackReason.BY_FLYOUT);
            }
            player.play(PlaybackReason.BY_FLYOUT);
        }
    }

    @Override
    public void addListener(EventSubscriber eventSubscriber) {
        player().addPlayerEventListener(eventSubscriber);
    }

    @Override
    public void removeListener(EventSubscriber eventSubscriber) {
        player().removePlayerEventListener(eventSubscriber);
    }

    @Override
    public PlaybackState2 getPlayerState() {
        return player().getPlayerState();
    }

    @Override
    public int getVideoDurationMs() {
        return player().getVideoDurationMs();
    }

    /** Dragged up past half the video's height the video pauses; dragged back it plays on. */
    @Override
    public void onDrag(float x, float y) {
        // dragStartY + y is where the drag puts the zone's bottom. It is clamped so it never goes
        // above the top margin: a start of 707 with y -700 gives 100.
        this.dragY = Math.max(this.minDragY, this.dragStartY + y);
        RichVideoPlayer player = player();
        VideoSize size = this.playerView.getVideoSize();
        // Unary minus binds before the shift, and >> 1 on a negative value rounds toward minus
        // infinity. For a height of 607 the threshold is -304, so y -300 keeps playing and y -310
        // pauses.
        if (y >= -size.height >> 1) {
            // Resumes only when this drag had crossed the threshold, so a video paused for another
            // reason stays paused.
            if (this.isDragging && !player.isPlaying()) {
                player.play(PlaybackReason.BY_USER_SWIPE);
            }
            this.isDragging = false;
        } else {
            this.isDragging = true;
            if (player.isPlaying()) {
                player.pause(PlaybackReason.BY_FLYOUT);
            }
        }
    }

    @Override
    public void onFling(MotionEvent e1, MotionEvent e2, float velocity) {
        this.eventDispatcher.dispatch(PlayerInteraction.ON_FLING_VIDEO_PLAYER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        this.eventDispatcher.dispatch(PlayerInteraction.ON_TOUCH_VIDEO_PLAYER);
        // The touch event is dispatched on every call, but the motion event reaches the container
        // only inside the drag zone while bound.
        return isTouchInDragZone(ev) && this.containerView != null && this.containerView.dispatchTouchEvent(ev);
    }

    /** Off screen the video pauses. */
    @Override
    public void onVisibilityChanged(boolean visible) {
        if (!visible) {
            player().pause(PlaybackReason.BY_USER);
        }
    }

    /** Landscape moves the video into the fullscreen player at its position; portrait brings it back. */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // The orientation is recorded on the trackers before any switch.
        this.playerTrackers.setOrientation(configuration.orientation);
        RichVideoPlayer inline = player();
        RichVideoPlayer fullscreen = this.fullscreenPlayer.player;
        // Switches only when the inline player has params to hand over. The position and the
        // playing state are read before the pause, so the fullscreen player starts where inline
        // was and plays only if inline was playing.
        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE && inline.getRichVideoPlayerParams() != null) {
            int positionMs = inline.getCurrentPositionMs();
            boolean playing = inline.isPlaying();
            inline.pause(PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION);
            fullscreen.load(inline.getRichVideoPlayerParams());
            fullscreen.seekTo(positionMs, PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION);
            this.fullscreenPlayer.setVisibility(View.VISIBLE);
            if (playing) {
                fullscreen.play(PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION);
            }
        } else if (configuration.orientation == Configuration.ORIENTATION_PORTRAIT && this.fullscreenPlayer.getVisibility() == View.VISIBLE) {
            int positionMs = fullscreen.getCurrentPositionMs();
            boolean playing = fullscreen.isPlaying();
            fullscreen.pause(PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION);
            this.fullscreenPlayer.setVisibility(View.GONE);
            inline.seekTo(positionMs, PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION);
            if (playing) {
                inline.play(PlaybackReason.BY_INLINE_FULLSCREEN_TRANSITION);
            }
        }
    }
}

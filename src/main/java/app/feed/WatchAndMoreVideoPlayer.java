package app.feed;

import android.content.res.Configuration;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * The player of the watch-and-more screen: bound into the root view's player container for one
 * story, dragged and flung by the gesture view, and unbound when the screen closes.
 */
public interface WatchAndMoreVideoPlayer {
    void bindPlayer(InlineNodeHolder componentContext, PlaybackDelegate delegate, int topMarginPx, int screenHeightPx, int screenWidthPx, StoryHolder storyProps, ViewGroup containerView, PlayerOrigin playerOrigin, PlaybackReason autoplayReason, Integer entryPoint, PluginController pluginController, int storySubIndex, ComponentKey logContext, VideoPlayerScrollListener scrollListener, String sessionId, Integer eSessionType, VideoStateListener videoStateListener, boolean centerHorizontally);

    boolean isPlayerStopped();

    void unbindPlayer();

    int getVideoWidthPx();

    int getBufferedPositionMs();

    int getCurrentPositionMs();

    int getPlayerBottom();

    int getPlayerHeight();

    boolean shouldSkipTouch();

    boolean isPlayerAttached();

    boolean isTouchInDragZone(MotionEvent event);

    boolean onInterceptTouch(MotionEvent playerHolder, MotionEvent bottom, int top, int height, int childCount, int childIndex);

    void onPlayPauseTapped();

    void setPlayerHeight(int height);

    void setPlayerStateCallback(FullScreenListener playerStateCallback);

    void onDetach();

    void onPlayerTouchUp();

    void addListener(EventSubscriber eventSubscriber);

    void removeListener(EventSubscriber eventSubscriber);

    PlaybackState2 getPlayerState();

    int getVideoDurationMs();

    void onDrag(float x, float y);

    void onFling(MotionEvent e1, MotionEvent e2, float velocity);

    boolean onTouchEvent(MotionEvent ev);

    void onVisibilityChanged(boolean visible);

    void onConfigurationChanged(Configuration configuration);
}

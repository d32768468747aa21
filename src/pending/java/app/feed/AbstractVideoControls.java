/*
 * Player controls overlay that fades in and out, hides itself on a timer and routes touches
 * through a gesture detector. canShowControls is true while the controls are shown:
 * showControlsInternal fades them in and sets it, doShowControls fades them out and clears it, and
 * both post zoom and caption events. The hide timer is message 1 on hideHandler, scheduled by
 * scheduleAutoHide, restarted when a touch ends and cancelled on touch down or play. Auto
 * show/hide runs only under the AUTO and ALWAYS_VISIBLE_UNTIL_CLICKED behaviours, and the shared
 * playback-controller and seek-helper services are bound in the constructor and reset on play.
 */
package app.feed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.google.common.base.Preconditions;

public abstract class AbstractVideoControls extends ChildPluginContainer {

  /**
   * Default auto-hide delay of 3 s; setAutoHideDelay replaces it per instance.
   */
  private static final int AUTO_HIDE_DELAY_MS = 3_000;
  /**
   * Passed as the fade duration when controls are shown by the timer-driven paths.
   */
  private static final int FADE_IN_START_DELAY_MS = 500;

  public final TouchTracker touchTracker = new TouchTracker();
  public final GestureDetector gestureDetector;
  public final ControlsHideHandler hideHandler = new ControlsHideHandler(this);

  /**
   * True while the controls are shown; starts true, so the first fade-out works without a prior
   * fade-in.
   */
  public boolean canShowControls = true;
  public VisibilityBehavior visibilityBehavior = VisibilityBehavior.AUTO;
  public boolean wasHiddenByUser = false;
  public int autoHideDelayMs = AUTO_HIDE_DELAY_MS;
  public boolean showControlsOnPlaybackComplete = true;
  public boolean isLive;

  public ScopedProvider2 serviceScope;

  public AbstractVideoControls(Context context)
  {
    this(context, false);
  }

  public AbstractVideoControls(Context context, boolean forStory)
  {
    super(context);

    Context ctx = getContext();
    serviceScope = new ScopedProvider2(5, ServiceLocator2.get(ctx));

    addListeners(
        new ControlsLayoutListener(this),
        new ControlsVisibilityListener(this));

    // Story mode asks for getGrootContentView, which falls back to getContentView unless
    // overridden.
    setContentView(forStory ? getGrootContentView() : getContentView());

    touchTracker.touchSlop = ViewConfiguration.get(ctx).getScaledTouchSlop();

    // Gestures are delivered on the main looper regardless of the calling thread.
    gestureDetector = new GestureDetector(
        context, new ControlsGestureListener(this), new Handler(Looper.getMainLooper()));

    VideoPlaybackController videoPlaybackController =
        (VideoPlaybackController) ServiceLocator2.getService(3, 17036, serviceScope);
    // Registers this control's surface with the shared playback controller; onPlayPlugins clears
    // it again.
    videoPlaybackController.playerView = new VideoSurface(this);

    setAccessibilityDelegate(new ControlsAccessibilityDelegate(this));
  }

  // Only AUTO and ALWAYS_VISIBLE_UNTIL_CLICKED allow the controls to be toggled automatically.
  private boolean isAutoBehavior(boolean assertState) {
    // With assertState true, checkState throws IllegalStateException for any other behaviour, so
    // the false return is reached only for the non-asserting callers.
    VisibilityBehavior behavior = visibilityBehavior;
    if (behavior != VisibilityBehavior.AUTO
        && behavior != VisibilityBehavior.ALWAYS_VISIBLE_UNTIL_CLICKED) {
      if (assertState) {
        Preconditions.checkState(false, "State should be AUTO or ALWAYS_VISIBLE_UNTIL_CLICKED");
      }
      return false;
    }
    return true;
  }

  @Override
  public void onAttach() {
    super.onAttach();

    // Player type comes from the live player, else from the resolver when the video id, origin and
    // resolver are all known, else null, which counts as not fullscreen.
    PlayerInfo player = super.videoPlayer;
    PlayerType type;
    if (player != null) {
      type = player.getPlayerType();
    } else {
      StateResolver resolver = super.stateResolver;
      PlayerOrigin origin = super.playerOrigin;
      String videoId = super.videoId;
      if (resolver != null && videoId != null && origin != null) {
        type = resolver.resolvePlayerType(videoId, origin);
      } else {
        type = null;
      }
    }
    boolean isFullscreen =
        type == PlayerType.FULL_SCREEN_PLAYER ||
        type == PlayerType.SOCIAL_PLAYER ||
        type == PlayerType.CHANNEL_PLAYER;

    if (isFullscreen &&
        !getPlayerState(this).isPlayingState() &&
        visibilityBehavior == VisibilityBehavior.AUTO &&
        shouldAutoHideOnPlay()) {
      // Fullscreen players that are not playing show their controls at once and keep them up,
      // since the auto-hide timer is cancelled.
      showControlsDelayed(0);
      cancelAutoHide();
    }
  }

  @Override
  public void onPlayPlugins() {
    super.onPlayPlugins();
    cancelAutoHide();

    VideoPlaybackController videoPlaybackController =
        (VideoPlaybackController) ServiceLocator2.getService(3, 17036, serviceScope);
    // Unbinds the playback controller so it holds no reference to the previous video or surface.
    videoPlaybackController.boundVideo = null;
    videoPlaybackController.boundParams = null;
    videoPlaybackController.positionMs = 0;
    videoPlaybackController.durationMs = 0;
    videoPlaybackController.playerView = null;

    if (playerType == PlayerType.CHANNEL_PLAYER) {
      SeekHelper seekHelper = (SeekHelper) ServiceLocator2.getService(4, 17004, serviceScope);
      seekHelper.playerView = null;
      seekHelper.boundVideo = null;
      seekHelper.positionMs = 0;
      seekHelper.durationMs = 0;
    }
  }

  @Override
  public void onStopPlugins(RichVideoPlayerParams video, boolean autoplay) {
    super.onStopPlugins(video, autoplay);
    // Only autoplay resets the controls to start hidden under AUTO and records whether the video
    // is live.
    if (autoplay) {
      applyVisibilityMode(VisibilityMode.AUTO_WITH_INITIALLY_HIDDEN);
      isLive = video.isLive();
    }
  }

  /**
   * Toggles the controls depending on their visibility and the current playback state.
   */
  public void autoHideIfPlaying() {
    if (!isAutoBehavior(true)) {
      return;
    }

    VideoPlayerApi videoPlayer = super.videoPlayer;

    // A completed video is left alone unless a subclass keeps controls visible on completion.
    if (getPlayerState(this) == PlaybackState2.PLAYBACK_COMPLETE && !keepVisibleOnComplete()) {
      return;
    }

    // Shown controls are faded out over 500 ms; hidden ones are shown, with a hide timer only
    // while playing outside ALWAYS_VISIBLE_UNTIL_CLICKED.
    if (canShowControls) {
      showControlsNow(500);
    } else {
      // Without a player, the resolved state stands in for isPlaying.
      final boolean isPlaying = videoPlayer != null ?
          videoPlayer.isPlaying() :
          getPlayerState(this) == PlaybackState2.PLAYING;

      if (isPlaying && visibilityBehavior != VisibilityBehavior.ALWAYS_VISIBLE_UNTIL_CLICKED) {
        showAndScheduleHide();
      } else {
        resetControlsTimer();
      }
    }
  }

  /**
   * Shows the controls and schedules auto-hide.
   */
  public void showAndScheduleHide() {
    if (!isAutoBehavior(true)) {
      return;
    }

    // The timer is armed before the fade-in starts, so the full delay counts from the show
    // request.
    scheduleAutoHide();
    showControlsDelayed(FADE_IN_START_DELAY_MS);
  }

  public final void pinControls() {
    VideoPlaybackController videoPlaybackController =
        (VideoPlaybackController) ServiceLocator2.getService(3, 17036, serviceScope);
    // Marks the shared playback controller as suppressed; on channel players the seek helper is
    // also enabled.
    videoPlaybackController.suppressed = true;
    if (PlayerType.CHANNEL_PLAYER == playerType) {
      ((SeekHelper) ServiceLocator2.getService(4, 17004, serviceScope)).enabled = true;
    }
  }

  public final void resetControlsTimer() {
    if (!isAutoBehavior(true)) {
      return;
    }

    // Shows the controls with no pending hide, so they stay until the next interaction.
    cancelAutoHide();
    showControlsDelayed(FADE_IN_START_DELAY_MS);
  }

  public final void scheduleAutoHide() {
    // Does not assert, so touch handling can call it under any behaviour and it simply returns.
    if (!isAutoBehavior(false)) {
      return;
    }

    // Clears any earlier message first so only one hide is pending; with the default delay it
    // fires 3000 ms after the last call.
    hideHandler.removeMessages(1);
    hideHandler.sendEmptyMessageDelayed(1, autoHideDelayMs);
  }

  public final void cancelAutoHide() {
    hideHandler.removeMessages(1);
  }

  public void showControlsDelayed(int duration) {
    showControlsInternal(duration, null);
  }

  public void showControlsNow(int duration) {
    showControlsWithFlag(duration, false);
  }

  public final void showControlsInternal(int duration, final AnimationEndCallback onAnimationEnd) {
    // No-op when already shown, so repeated calls neither restart the fade nor repost events.
    if (!canShowControls) {
      canShowControls = true;

      final FadeAnimator fader =
          (FadeAnimator) ServiceLocator2.getService(1, 17031, serviceScope);
      fader.fadeIn(this, duration, onAnimationEnd);

      if (eventBus != null) {
        eventBus.post(new ZoomLevelEvent(Constants.EXIT));
        // Posts the visibility together with the bottom offset the controls cover, which is 0
        // unless a subclass overrides it.
        eventBus.post(new CaptionVisibilityEvent(canShowControls, getControlsOverlappingBottomOffset()));
      }
    }
  }

  public void showControlsWithFlag(int duration, boolean wasHiddenByUser) {
    // Delegates to doShowControls, which fades the controls out when they are shown and enabled.
    doShowControls(this, duration, null);
  }

  public final void applyVisibilityMode(VisibilityMode mode) {
    wasHiddenByUser = false;
    // Applies the initial visibility instantly (duration 0), then stores the mode's behaviour
    // last.
    if (mode.isInitiallyVisible()) {
      showControlsDelayed(0);
    } else {
      showControlsWithFlag(0, true);
    }
    visibilityBehavior = mode.getBehavior();
  }

  @Override
  public final boolean dispatchKeyEvent(KeyEvent event) {
    // Key events are swallowed while the controls are hidden.
    if (!canShowControls) {
      return false;
    }

    return super.dispatchKeyEvent(event);
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    // The children see the event first; their result decides whether a down cancels the hide
    // timer.
    final boolean result = super.dispatchTouchEvent(event);

    // After playback completes, touches no longer change the hide timer.
    if (getPlayerState(this) != PlaybackState2.PLAYBACK_COMPLETE) {
      switch (event.getAction() & MotionEvent.ACTION_MASK)
      {
        case MotionEvent.ACTION_DOWN:
          if (result && canShowControls) {
            cancelAutoHide();
          }
          break;
        case MotionEvent.ACTION_UP:
        case MotionEvent.ACTION_CANCEL:
          // Each finished or cancelled touch restarts the full hide delay while the controls are
          // shown.
          if (canShowControls) {
            scheduleAutoHide();
          }
          break;
      }
    }

    return result;
  }

  public int getGrootContentView() {
    return getContentView();
  }

  public abstract int getContentView();

  @Override
  public abstract String getLogContextTag();

  public int getControlsOverlappingBottomOffset() {
    return 0;
  }

  public boolean shouldAutoHideOnPlay() {
    return true;
  }

  public boolean isControlsEnabled() {
    return true;
  }

  public boolean keepVisibleOnComplete() {
    return false;
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    // While the controls are hidden, every touch is intercepted.
    return !canShowControls ||super.onInterceptTouchEvent(event);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Always consumes the event so the rest of the gesture keeps arriving here for tracking and
    // gesture detection.
    touchTracker.track(event);

    gestureDetector.onTouchEvent(event);
    return true;
  }

  public void setAutoHideDelay(int delayMs) {
    autoHideDelayMs = delayMs;
  }

  public void setShowControlsOnPlaybackComplete(boolean showControlsOnPlaybackComplete) {
    this.showControlsOnPlaybackComplete = showControlsOnPlaybackComplete;
  }

  public static final void doShowControls(
      final AbstractVideoControls controls, int duration, AnimationEndCallback onAnimationEnd) {
    // Acts only when the controls are shown and a subclass has not disabled them; the flag is
    // cleared before the fade so later calls return early.
    if (controls.canShowControls && controls.isControlsEnabled()) {
      controls.canShowControls = false;

      final FadeAnimator fader =
          (FadeAnimator) ServiceLocator2.getService(1, 17031, controls.serviceScope);
      fader.fadeOut(controls, duration, 0, false, onAnimationEnd);

      if (controls.eventBus != null) {
        controls.eventBus.post(new ZoomLevelEvent(Constants.ENTER));
        controls.eventBus.post(new CaptionVisibilityEvent(controls.canShowControls));
      }
    }
  }

  /**
   * Falls back to the resolver when no player is attached, and to UNPREPARED when the video id,
   * origin or resolver is missing.
   */
  public static final PlaybackState2 getPlayerState(AbstractVideoControls controls) {
    final PlayerInfo videoPlayer = controls.videoPlayer;
    if (videoPlayer != null) {
      return videoPlayer.getPlayerState();
    }

    StateResolver resolver = controls.stateResolver;
    PlayerOrigin origin = controls.playerOrigin;
    String videoId = controls.videoId;
    return (resolver != null && videoId != null && origin != null) ?
        resolver.resolvePlayerState(videoId, origin) :
        PlaybackState2.UNPREPARED;
  }
}

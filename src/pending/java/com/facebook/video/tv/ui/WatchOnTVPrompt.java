/*
 * Shows a "watch on TV" prompt over a video player. bind() stores the player params and prompt
 * data, derives a placement from the player origin and creates an impression tracker for that
 * placement. show() asks shouldShow() whether casting is possible and the placement's impression
 * cap allows it, logs a display event when sampled, then fades the text in after a per-placement
 * delay. bind must run before show, since shouldShow returns false while the tracker or params are
 * still null. Attaching to a window registers a connection listener on the cast session; detaching
 * removes it and cancels any running animation.
 */
package com.facebook.video.tv.ui;

import app.feed.InjectorContext;
import app.feed.AnimationDurations;
import app.feed.AnimationType;
import app.feed.AnalyticsEvent5;
import app.feed.AnalyticsLogger6;
import app.feed.CastAvailabilityLogger;
import app.feed.CastDeviceProvider;
import app.feed.CastPlaybackController;
import app.feed.Constants;
import app.feed.ConnectionState2;
import app.feed.ExperimentSource2;
import app.feed.FeedUnitChecker;
import app.feed.MediaUtils;
import app.feed.MillisClock;
import feed.PlayerOrigin;
import app.feed.PlayerStatusListenerIface;
import app.feed.PromptDataProvider;
import app.feed.PromptShowListener;
import app.feed.RichVideoPlayerParams;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import feed.TouchGestureDetector;
import app.feed.TvPromptImpressionManager;
import app.feed.VideoPlaybackParams;
import app.feed.WatchOnTVClickListener;
import app.feed.WatchOnTVGestureListener;
import app.feed.WatchOnTVTouchListener;
import app.feed.WatchOnTvPromptListener;

import android.content.Context;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.widget.CustomFrameLayout;

import java.util.concurrent.atomic.AtomicInteger;

public class WatchOnTVPrompt extends CustomFrameLayout {
  public final TouchGestureDetector gestureDetector;

  public ScopedProvider2 serviceLocator;
  /**
   * When true, bind() also toggles the cast route and starts the cast timer on the current
   * session.
   */
  public boolean discoveryEnabled = false;
  public RichVideoPlayerParams playerParams;
  public PromptDataProvider playerContext;
  /**
   * Setting this, or the two flags below, to true hides the prompt at once and makes shouldShow
   * return false.
   */
  public boolean subtitleVisible = false;
  public boolean playerControlVisible = false;
  public boolean adBreak = false;
  public boolean wasShown = false;

  public View textView;
  public ViewPropertyAnimator animator;
  /**
   * show() does nothing while this is non-null; hidePrompt cancels and clears it so a later show()
   * can proceed.
   */
  public CountDownTimer hideTimer;

  public APAProviderShape0S0000000 frequencyProvider;
  /**
   * Null until bind(), which replaces it on each call; while null, shouldShow returns false.
   */
  public TvPromptImpressionManager frequencyTracker;
  public PlayerStatusListenerIface connectionListener;

  /**
   * Null until the first bind(); the delay and duration lookups then fall back to their default
   * experiment keys.
   */
  public Integer placement;

  public WatchOnTVPrompt(Context context) {
    this(context, null);
  }

  public WatchOnTVPrompt(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public WatchOnTVPrompt(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);

    // Every later getService lookup in this class goes through serviceLocator, which wraps this
    // injector.
    InjectorContext locator = ServiceLocator2.get(getContext());
    serviceLocator = new ScopedProvider2(6, locator);
    frequencyProvider = new APAProviderShape0S0000000(locator, 971);

    // The layout must be inflated before findViewById, or textView would be null and the listener
    // calls would throw.
    setContentView(R.layout.watch_on_tv_prompt);
    textView = findViewById(R.id.watch_on_tv_prompt_text);
    textView.setOnClickListener(new WatchOnTVClickListener(this));

    // The detector gets a Handler on the main Looper.
    gestureDetector = new TouchGestureDetector(
        context,
        new WatchOnTVGestureListener(this),
        new Handler(Looper.getMainLooper()));
    textView.setOnTouchListener(new WatchOnTVTouchListener(this));
  }

  /**
   * Cancels any running fade-in first, so the animation stops before hidePrompt sets the text to
   * GONE and clears the hide timer.
   */
  public final void reset() {
    if (animator != null) {
      animator.cancel();
    }
    hidePrompt(this);
  }

  public final void show() {
    if (shouldShow(this) && hideTimer == null) {
      // Prompt info may be absent; the video id and origin fields are then logged as null.
      VideoPlaybackParams params = playerContext != null ? playerContext.getPromptInfo() : null;
      String videoId = params != null ? params.videoId : null;
      PlayerOrigin playerOrigin = params != null ? params.playerOrigin : null;

      AnalyticsEvent5 event = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610,
          ((CastAvailabilityLogger) ServiceLocator2.getService(5, 25113, serviceLocator)).serviceLocator))
          .createEvent("cast_prompt_displayed");
      USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event);
      // Only sampled events are written; the fade-in below runs whether or not the event was
      // logged.
      if (logEvent.isSampled()) {
        logEvent.setLong(CastAvailabilityLogger.parseVideoId(videoId), 72);
        logEvent.setString(playerOrigin != null ? playerOrigin.source : null, 297);
        logEvent.setString(playerOrigin != null ? playerOrigin.page : null, 299);
        logEvent.setString(playerOrigin != null ? playerOrigin.page : null, 296);
        logEvent.log();
      }

      // Cancelling the previous animator keeps two fades from driving the same alpha at once.
      if (animator != null) {
        animator.cancel();
      }

      final View v = textView;
      // Alpha is reset to 0 before the view becomes visible, so the fade always starts from fully
      // transparent.
      v.setAlpha(0f);
      v.setVisibility(View.VISIBLE);
      animator = v.animate()
          .setStartDelay(getAnimationDelay())
          .alpha(1f)
          .setDuration(AnimationDurations.getDuration(Constants.DEFAULT_DURATION))
          .setInterpolator(AnimationType.FADE_IN.value)
          .setListener(new PromptShowListener(this));
      animator.start();
    }
  }

  /**
   * context must not be null, because getPromptInfo is called on it without a check.
   */
  public final void bind(RichVideoPlayerParams player, PromptDataProvider context) {
    playerParams = player;
    playerContext = context;
    if (discoveryEnabled) {
      CastPlaybackController controller = (CastPlaybackController) ((CastDeviceProvider)
          ServiceLocator2.getService(1, 24960, serviceLocator)).getSession();
      controller.toggleCastRoute();
      controller.startCastTimer();
    }

    VideoPlaybackParams params = context.getPromptInfo();
    PlayerOrigin playerOrigin = params != null ? params.playerOrigin : null;

    Integer placement = Constants.UNKNOWN;
    if (playerOrigin != null) {
      String page = playerOrigin.page;
      String source = playerOrigin.source;
      // Order decides ties, and matching ignores case: page "full_screen" wins even with source
      // "video_home", and page "watch" with source "newsfeed" gives VIDEO_HOME. An origin matching
      // none of these, or a null origin, leaves UNKNOWN.
      if ("full_screen".equalsIgnoreCase(page)) {
        placement = Constants.FULL_SCREEN;
      } else if ("video_home".equalsIgnoreCase(source) ||
          "watch".equalsIgnoreCase(page)) {
        placement = Constants.VIDEO_HOME;
      } else if ("newsfeed".equalsIgnoreCase(source)) {
        placement = Constants.NEWSFEED;
      }
    }

    this.placement = placement;
    // A new tracker replaces the old one on every bind, keyed to the freshly derived placement.
    frequencyTracker = new TvPromptImpressionManager(frequencyProvider, placement);
  }

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Registration only happens when this Boolean is false; the listener is created once and
    // reused across later attaches.
    final Boolean disableCastVideosOnDownstreamCheckout = ((Boolean) ServiceLocator2.getService(
          2, 8240, serviceLocator));
    if (!disableCastVideosOnDownstreamCheckout) {
      if (connectionListener == null) {
        connectionListener = new WatchOnTvPromptListener(this);
      }
      CastDeviceProvider provider = (CastDeviceProvider) ServiceLocator2.getService(
          1, 24960, serviceLocator);
      CastPlaybackController controller = (CastPlaybackController) provider.getSession();
      controller.addListener(connectionListener);
    }
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Removal goes through the provider; the animator is cancelled so no fade keeps running on a
    // detached view.
    if (connectionListener != null) {
      CastDeviceProvider provider = (CastDeviceProvider) ServiceLocator2.getService(
          1, 24960, serviceLocator);
      provider.removeListener(connectionListener);
    }
    if (animator != null) {
      animator.cancel();
    }
  }

  public void setDiscoveryEnabled(boolean enable) {
    discoveryEnabled = enable;
  }

  /**
   * Passing false only clears the flag and does not show the prompt again; a later show() call is
   * needed.
   */
  public void setIsAdBreak(boolean visible) {
    adBreak = visible;
    if (visible) {
      reset();
    }
  }

  public void setIsPlayerControlVisible(boolean visible) {
    playerControlVisible = visible;
    if (visible) {
      reset();
    }
  }

  public void setIsSubtitleVisible(boolean visible) {
    subtitleVisible = visible;
    if (visible) {
      reset();
    }
  }

  /**
   * Checks run in order and the first failure returns false: the tracker and params must be bound,
   * full-screen placement needs hasVideo(), and without prompt info the answer is false.
   */
  public static boolean shouldShow(WatchOnTVPrompt that) {
    if (that.frequencyTracker == null || that.playerParams == null) {
      return false;
    }

    if (that.placement == Constants.FULL_SCREEN && !(that.playerParams.hasVideo())) {
      return false;
    }

    VideoPlaybackParams params = that.playerContext != null ? that.playerContext.getPromptInfo() :
        null;
    if (params != null) {
      // Live videos skip the progress check. Example: a non-live video at 3000 ms elapsed against
      // a gate value of 5000 returns false.
      if (!params.isLive()) {
        long aheadMs = params.elapsedMs;
        long requiredMs = ((ExperimentSource2) ServiceLocator2.getService(3, 25087,
            that.serviceLocator)).gate.getLong(563284963557618L);
        if (aheadMs < requiredMs) {
          return false;
        }
      }

      Boolean disableCastVideosOnDownstreamCheckout =
          ((Boolean) ServiceLocator2.getService(2, 8240, that.serviceLocator));
      // The same Boolean that blocks listener registration on attach also blocks showing.
      if (disableCastVideosOnDownstreamCheckout) {
        return false;
      }
      CastDeviceProvider provider = (CastDeviceProvider) ServiceLocator2.getService(
          1, 24960, that.serviceLocator);
      CastPlaybackController controller = (CastPlaybackController) provider.getSession();
      // Requires at least one device, a disconnected session, a video the controller can handle, a
      // video model FeedUnitChecker does not mark eligible, and no ad break, subtitles or player
      // controls.
      if (controller.getDeviceCount() > 0 &&
          controller.getConnectionState() == ConnectionState2.DISCONNECTED &&
          !that.adBreak &&
          that.playerParams != null &&
          controller.canHandleVideo(that.playerParams.videoPlayerParams) &&
          !FeedUnitChecker.isEligible(MediaUtils.getVideoModel(that.playerParams)) &&
          !that.subtitleVisible &&
          !that.playerControlVisible) {
        // Impression cap per placement, gated by the earliest allowed show time
        TvPromptImpressionManager tracker = that.frequencyTracker;
        AtomicInteger counter;
        // The counters are static, so impressions are shared by every prompt instance with the
        // same placement code; codes other than 0, 1 and 2 share the OTHER counter.
        switch (tracker.placement.intValue()) {
          case 0:
            counter = TvPromptImpressionManager.FULL_SCREEN_IMPRESSIONS;
            break;
          case 1:
            counter = TvPromptImpressionManager.NEWSFEED_IMPRESSIONS;
            break;
          case 2:
            counter = TvPromptImpressionManager.VIDEO_HOME_IMPRESSIONS;
            break;
          default:
            counter = TvPromptImpressionManager.OTHER_IMPRESSIONS;
            break;
        }
        long shownCount = counter.get();
        boolean underCap;
        // The earliest-show-time gate applies only before the first impression. With a count of 0
        // and the clock still before earliestShowTime, the result is false. Once the count is
        // nonzero, only the cap matters: with maxImpressions 3, a count of 2 passes and 3 fails.
        if (shownCount != 0L || ((MillisClock) ServiceLocator2.getService(2, 26049,
            tracker.serviceLocator)).now() >= tracker.earliestShowTime.longValue()) {
          underCap = shownCount < tracker.maxImpressions;
        } else {
          underCap = false;
        }
        if (underCap) {
          return true;
        }
      }
    }
    return false;
  }

  public static void hidePrompt(WatchOnTVPrompt that) {
    // GONE is used rather than INVISIBLE, so the hidden prompt takes no layout space.
    that.textView.setVisibility(GONE);

    if (that.hideTimer != null) {
      that.hideTimer.cancel();
      that.hideTimer = null;
    }
  }

  /**
   * A null placement and any code other than 0, 1 or 2 read the same default experiment key; each
   * of those three codes has its own key.
   */
  private long getAnimationDelay() {
    if (placement == null) {
      return ((ExperimentSource2) ServiceLocator2.getService(3, 25087,
          serviceLocator)).gate.getLong(563284964999421L);
    }
    switch (placement) {
      case 0:
        return ((ExperimentSource2) ServiceLocator2.getService(3, 25087,
          serviceLocator)).gate.getLong(563284964868347L);
      case 1:
        return ((ExperimentSource2) ServiceLocator2.getService(3, 25087,
          serviceLocator)).gate.getLong(563284964933884L);
      case 2:
        return ((ExperimentSource2) ServiceLocator2.getService(3, 25087,
          serviceLocator)).gate.getLong(563284965064958L);
      default:
        return ((ExperimentSource2) ServiceLocator2.getService(3, 25087,
          serviceLocator)).gate.getLong(563284964999421L);
    }
  }

  /**
   * Follows the same placement-to-key pattern as getAnimationDelay, using a separate set of
   * experiment keys.
   */
  public static long getAnimationDuration(WatchOnTVPrompt that) {
    if (that.placement == null) {
      return ((ExperimentSource2) ServiceLocator2.getService(3, 25087,
          that.serviceLocator)).gate.getLong(563284965261569L);
    }
    switch (that.placement) {
      case 0:
        return ((ExperimentSource2) ServiceLocator2.getService(3, 25087,
          that.serviceLocator)).gate.getLong(563284965130495L);
      case 1:
        return ((ExperimentSource2) ServiceLocator2.getService(3, 25087,
          that.serviceLocator)).gate.getLong(563284965196032L);
      case 2:
        return ((ExperimentSource2) ServiceLocator2.getService(3, 25087,
          that.serviceLocator)).gate.getLong(563284965327106L);
      default:
        return ((ExperimentSource2) ServiceLocator2.getService(3, 25087,
          that.serviceLocator)).gate.getLong(563284965261569L);
    }
  }
}

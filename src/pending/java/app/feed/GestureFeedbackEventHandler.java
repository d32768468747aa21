/*
 * Reacts to LatencyEvent posts for the plugin's own player origin. It clears old feedback, may
 * fire the gesture NUX trigger, shows the icon that matches the event code and schedules a hide
 * one second later. The hide uses a generation counter on the plugin, so only the newest event's
 * task hides the views.
 */
package app.feed;

import android.view.View;

import com.facebook.interstitial.triggers.InterstitialTrigger;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public final class GestureFeedbackEventHandler extends EventSubscriber<LatencyEvent> {
  public final VideoGestureFeedbackPlugin plugin;

  public GestureFeedbackEventHandler(VideoGestureFeedbackPlugin plugin) {
    super();
    this.plugin = plugin;
  }

  @Override
  public final Class<LatencyEvent> getEventClass() {
    return LatencyEvent.class;
  }

  @Override
  public final void handleEvent(LatencyEvent event) {
    // Events whose reason does not equal this plugin's origin are ignored, and so is every event
    // while the origin is null.
    boolean skip = plugin.playerOrigin == null ||
                   !plugin.playerOrigin.equals(event.reason);
    if (skip)
      return;

    plugin.clearPendingFeedback();
    VideoGestureFeedbackPlugin.hideFeedbackViews(plugin);
    // The feedback root is passed as trigger data; GestureNuxInterstitialController anchors its
    // tooltip to that view.
    if (plugin.gestureFeedbackRoot != null &&
        ((GatekeeperStore) ServiceLocator2.getService(0, 41690,
            ((ExperimentConfig4) ServiceLocator2.getService(2,
                16546, plugin.serviceHolder)).injector)).checkGate(288089226616317L)) {
      ((InterstitialController2) ServiceLocator2.getService(1, 16963, plugin.serviceHolder))
          .handleTrigger(plugin.getContext(),
              new InterstitialTrigger(InterstitialTrigger.Action.VIDEO_GESTURE_NAVIGATION_NUX),
              GestureNuxInterstitialController.class, plugin.gestureFeedbackRoot);
    }

    View target = null;
    // PLAY shows the pause icon and PAUSE the play icon; the seek codes show their icon only if it
    // exists.
    if (event.latencyMs == Constants.PLAY) {
      target = plugin.pauseIcon;
    } else if (event.latencyMs == Constants.PAUSE) {
      target = plugin.playIcon;
    } else if (event.latencyMs == Constants.SEEK_FORWARD) {
      if (plugin.seekForwardIcon != null) {
        // The tint is applied only once, guarded by a plugin flag that this handler never resets;
        // later seeks reuse it.
        if (!plugin.isFeedbackShown) {
          plugin.isFeedbackShown = true;
          plugin.seekForwardIcon.setColorFilter(DrawableFactory.getColorFilter(-1));
        }
        target = plugin.seekForwardIcon;
      }
    } else if (event.latencyMs == Constants.SEEK_BACKWARD) {
      if (plugin.seekBackwardIcon != null) {
        if (!plugin.hasPendingFeedback) {
          plugin.hasPendingFeedback = true;
          plugin.seekBackwardIcon.setColorFilter(DrawableFactory.getColorFilter(-1));
        }
        target = plugin.seekBackwardIcon;
      }
    }

    if (target != null)
      target.setVisibility(0);

    // The hide task is scheduled even when no feedback view was shown.
    int taskId = ++plugin.feedbackState;
    ((ScheduledExecutorService) ServiceLocator2.getService(0, 8283, plugin.serviceHolder)).schedule(
        new GestureFeedbackHideTask(plugin, taskId), 1000L, TimeUnit.MILLISECONDS);
  }
}

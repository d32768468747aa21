/*
 * Image-load callback for one animated reaction asset in a floating popup. On failure it records
 * the error and reports metrics. On success it times asset construction, wires a
 * DrawableAnimatorListener, positions and shows the launcher's popup above the anchor view, and
 * adds the drawable to the launcher's finishedDrawables. When every drawable the launcher expects
 * has loaded, it logs the sampled structured events, shows the container and starts all drawables
 * together, so no animation begins before the rest are ready.
 */
package app.feed;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class DelightsImageListener extends ImageLoadListener {
   public final DelightsFloatingLauncher launcher;
   public final String storyId;
   public final Map metricsMap;
   public final View view;

   public DelightsImageListener(DelightsFloatingLauncher launcher, String storyId, Map metricsMap, View view) {
      this.launcher = launcher;
      this.storyId = storyId;
      this.metricsMap = metricsMap;
      this.view = view;
   }

   @Override
   public final void onLoadFailure(String id, Throwable throwable) {
      // The error is recorded as the fixed message directly followed by the throwable's toString;
      // metrics are reported whether or not a ReactionMetrics exists.
      Logger2.e(DelightsFloatingLauncher.TAG, "Failed to load image", throwable);
      ReactionMetrics metrics = this.launcher.metrics;
      if (metrics != null) {
         StringBuilder message = new StringBuilder();
         message.append("Failed to load image");
         message.append(throwable.toString());
         metrics.recordError(message.toString());
      }

      DelightsFloatingLauncher.reportMetrics(this.metricsMap);
   }

   @Override
   public final void onFinalImageSet(String id, Object imageInfo, Animatable animatable) {
      EventPayload payload = (EventPayload)imageInfo;
      // Nothing happens if the launcher has no popup or no drawable list at this point.
      if (this.launcher.popupWindow != null) {
         if (this.launcher.drawables != null) {
            ReactionMetrics metrics = this.launcher.metrics;
            // Construction time is now minus the start time stored for this story, written only
            // when both maps hold the story id; e.g. start 1000 and now 1450 record "450".
            if (metrics != null && metrics.imageMetrics.containsKey(this.storyId) && metrics.imageStartTimes.containsKey(this.storyId)) {
               ((Map)metrics.imageMetrics.get(this.storyId)).put("construct_animation_duration_ms", String.valueOf(AppClock.clock.now() - ((Long)metrics.imageStartTimes.get(this.storyId)).longValue()));
            }

            // Only a forwarding drawable wrapping a PlayableDrawable is handled; any other result
            // is ignored and never added to finishedDrawables.
            if (animatable instanceof AnimatableForwardingDrawable) {
               Drawable current = ((AnimatableForwardingDrawable)animatable).getCurrent();
               if (current instanceof PlayableDrawable) {
                  PlayableDrawable drawable = (PlayableDrawable)current;
                  drawable.setAnimationListener(new DrawableAnimatorListener(this, drawable));
                  DelightsFloatingLauncher floatingLauncher = this.launcher;
                  View anchor = this.view;
                  if (payload != null && anchor != null && floatingLauncher.popupWindow != null && floatingLauncher.container != null) {
                     // Height keeps the payload's proportions against this value; e.g. a 400 by
                     // 200 payload and 1000 give 500. Integer division truncates, and a zero
                     // payload width throws ArithmeticException.
                     int popupWidth = floatingLauncher.screenProvider.getHeight();
                     int popupHeight = payload.getHeight() * popupWidth / payload.getWidth();
                     // offsetY puts the popup's bottom edge at the anchor's top in window
                     // coordinates; e.g. anchor top 1200 and popup height 500 give 700.
                     floatingLauncher.offsetX = 0;
                     int[] location = new int[2];
                     anchor.getLocationInWindow(location);
                     floatingLauncher.offsetY = location[1] - popupHeight;

                     // Find the enclosing RecyclerView so the popup can follow scrolling.
                     View ancestor = anchor;
                     RecyclerView recyclerView = null;
                     while (ancestor != null) {
                        if (ancestor instanceof RecyclerView) {
                           recyclerView = (RecyclerView)ancestor;
                           break;
                        }

                        if (!(ancestor.getParent() instanceof View)) {
                           break;
                        }

                        ancestor = (View)ancestor.getParent();
                     }

                     floatingLauncher.recyclerView = recyclerView;
                     // A scroll listener is attached only once per launcher, so later images reuse
                     // the one created with the first popup size.
                     if (recyclerView != null && floatingLauncher.scrollListener == null) {
                        recyclerView.addOnScrollListener(floatingLauncher.scrollListener = new PopupScrollListener(floatingLauncher, popupWidth, popupHeight));
                     }

                     floatingLauncher.popupWindow.setWidth(popupWidth);
                     floatingLauncher.popupWindow.setHeight(popupHeight);
                     // Applies the new size to the popup's content before it is either updated in
                     // place, when already showing, or shown at the anchor.
                     DelightsFloatingLauncher.updatePopup(floatingLauncher);
                     if (floatingLauncher.popupWindow.isShowing()) {
                        floatingLauncher.popupWindow.update(floatingLauncher.offsetX, floatingLauncher.offsetY, popupWidth, popupHeight);
                     } else {
                        DelightsFloatingLauncher.show(floatingLauncher, anchor);
                     }
                  }

                  ((Drawable)drawable).setVisible(false, false);
                  // Each drawable stays hidden until all are loaded; then they are revealed and
                  // started together below.
                  this.launcher.finishedDrawables.add(drawable);
                  // E.g. with three expected drawables, allLoaded turns true only when the third
                  // one is added.
                  this.launcher.allLoaded = this.launcher.finishedDrawables.size() == this.launcher.drawables.size();
                  DelightsFloatingLauncher loadedLauncher = this.launcher;
                  if (loadedLauncher.allLoaded && loadedLauncher.container != null) {
                     ReactionMetrics reactionMetrics = loadedLauncher.metrics;
                     if (reactionMetrics != null) {
                        // Total duration runs from the metrics' startTimeMs to now and is stored
                        // as a string before being logged.
                        reactionMetrics.metrics.put("total_duration_ms", String.valueOf(AppClock.clock.now() - reactionMetrics.startTimeMs));
                        StructuredEvent playedEvent = reactionMetrics.logger.isEventEnabled("user_action_delights_animation_played");
                        AnalyticsEventBuilder playedBuilder = new USLEBaseShape(playedEvent);
                        // Each structured event is filled in and logged only when the builder
                        // reports that it is sampled.
                        if (playedBuilder.isSampled()) {
                           playedBuilder.addString("story_fbid", (String)reactionMetrics.metrics.get("story_fbid"));
                           playedBuilder.addString("total_duration_ms", (String)reactionMetrics.metrics.get("total_duration_ms"));
                           playedBuilder.addString("user_action_type", (String)reactionMetrics.metrics.get("user_action_type"));
                           playedBuilder.log();
                        }

                        // One asset-loaded event is logged per story entry in imageMetrics; a
                        // swap_count that is missing or not numeric makes Integer.valueOf throw
                        // NumberFormatException.
                        for (String imageKey : (Set<String>)reactionMetrics.imageMetrics.keySet()) {
                           Map imageMetrics = (Map)reactionMetrics.imageMetrics.get(imageKey);
                           if (imageMetrics != null) {
                              StructuredEvent assetEvent = reactionMetrics.logger.isEventEnabled("delights_animation_asset_loaded");
                              AnalyticsEventBuilder assetBuilder = new USLEBaseShape(assetEvent);
                              if (assetBuilder.isSampled()) {
                                 assetBuilder.addString("animation_fbid", (String)imageMetrics.get("animation_fbid"));
                                 assetBuilder.addString("keyframes_session_id", (String)imageMetrics.get("keyframes_session_id"));
                                 assetBuilder.addString("download_assets_duration_ms", (String)imageMetrics.get("download_assets_duration_ms"));
                                 assetBuilder.addString("construct_animation_duration_ms", (String)imageMetrics.get("construct_animation_duration_ms"));
                                 assetBuilder.addInteger("swap_count", Integer.valueOf((String)imageMetrics.get("swap_count")));
                                 assetBuilder.log();
                              }
                           }
                        }
                     }

                     // Visibility 0 is VISIBLE; the container is shown right before the drawables
                     // start.
                     loadedLauncher.container.setVisibility(0);

                     for (PlayableDrawable loaded : (List<PlayableDrawable>)loadedLauncher.finishedDrawables) {
                        ((Drawable)loaded).setVisible(true, false);
                        loaded.start();
                     }
                  }
               }
            }

         }
      }
   }
}

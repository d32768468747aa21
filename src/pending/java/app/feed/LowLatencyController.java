/*
 * Manages the live-video low-latency opt-in for one player and serves as the interstitial source
 * for its NUX. withLowLatency returns copied params with lowLatency set and saves the opt-in as
 * true. attach stores the player and params and registers a LowLatencyEventSubscriber, which later
 * toggles the setting on LoopEvents and rewrites playerState. The NUX has one trigger, always
 * reports Constants.FIRST as eligibility, and uses a one-day cooldown.
 */
package app.feed;

import android.content.Context;

import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;
import com.google.common.collect.ImmutableList;

public final class LowLatencyController implements InterstitialSource, InterstitialTriggerListener {
   public static final InterstitialTrigger lowLatencyNuxTrigger;
   public ScopedProvider2 injector;
   public RichVideoPlayer player;
   public LowLatencyEventSubscriber lowLatencyListener;
   public RichVideoPlayerParams playerState;

   static {
      lowLatencyNuxTrigger = new InterstitialTrigger(InterstitialTrigger.Action.LIVE_VIDEO_LOW_LATENCY_OPT_IN_NUX);
   }

   public LowLatencyController(InjectorContext injectorLike) {
      this.injector = new ScopedProvider2(3, injectorLike);
   }

   public final RichVideoPlayerParams withLowLatency(RichVideoPlayerParams params) {
      VideoPlayerParams videoParams = params.videoPlayerParams;
      VideoPlayerParamsBuilder videoParamsBuilder = new VideoPlayerParamsBuilder();
      videoParamsBuilder.copyFrom(videoParams);
      videoParamsBuilder.lowLatency = true;
      ((FbSharedPreferences)ServiceLocator2.get(1, 8194, this.injector)).edit().putBoolean(LowLatencyPrefs.LOW_LATENCY_OPT_IN_PREF, true).commit();
      PlayerParamsBuilder paramsBuilder = PlayerParamsBuilder.from(params);
      paramsBuilder.videoPlayerParams = videoParamsBuilder.build();
      return paramsBuilder.build();
   }

   public final void attach(RichVideoPlayer player, RichVideoPlayerParams playerState) {
      this.player = player;
      this.playerState = playerState;
      // The listener field is replaced on every call, and registration happens only when a player
      // is given.
      LowLatencyEventSubscriber listener = this.lowLatencyListener = new LowLatencyEventSubscriber(this);
      RichVideoPlayer attachedPlayer = this.player;
      if(attachedPlayer != null) {
         attachedPlayer.A0I(listener);
      }
   }

   public final boolean isLowLatencyEnabled() {
      // Returns false when the opt-in preference has never been written.
      return ((FbSharedPreferences)ServiceLocator2.get(1, 8194, this.injector)).Afc(LowLatencyPrefs.LOW_LATENCY_OPT_IN_PREF, false);
   }

   @Override
   public final Integer getEligibility(InterstitialTrigger trigger) {
      return Constants.FIRST;
   }

   @Override
   public final long getCooldownMillis() {
      // 86400000 ms is 24 hours.
      return 86400000L;
   }

   @Override
   public final String getNuxId() {
      return "7933";
   }

   @Override
   public final ImmutableList getTriggers() {
      return ImmutableList.of(lowLatencyNuxTrigger);
   }

   @Override
   public final void onCooldownUpdate(long timestamp) {
   }

   @Override
   public final void onTriggerShown(Context context, InterstitialTrigger trigger, Object extra) {
   }
}

/*
 * Decides which player plugins a full-screen rich video player gets for each kind of video. Each
 * list is built fresh from gate and experiment checks that go through the injector. The
 * constructor picks one video rendering plugin, and the live, live-with-guest, commercial-break,
 * TV and fullscreen lists all add that same instance, while most other plugins are created new on
 * each call. getPlayerType works out the video kind from marker plugins already attached to a
 * player, while resolvePlayerType works from the input params. After the player is set up,
 * getOptionalPluginsAfterInitPlayer adds poll, Cyoa, interactivity and post-playback plugins,
 * caching each in a field so later calls return the same object.
 */
package app.feed;

import android.content.Context;
import android.view.ContextThemeWrapper;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.debug.tracer.Tracer;
import com.facebook.facecast.display.liveevent.plugin.LiveEventsPlugin;
import com.facebook.feed.video.fullscreen.FeedFullscreenVideoControlsPlugin;
import com.facebook.feed.video.fullscreen.FeedbackWithViewsAndCountPlugin;
import com.facebook.feed.video.fullscreen.FullScreenNetworkErrorBannerPlugin;
import com.facebook.feed.video.fullscreen.FullscreenCallToActionButtonPlugin;
import com.facebook.feed.video.fullscreen.FullscreenCallToActionEndscreenPlugin;
import com.facebook.feed.video.fullscreen.LiveWaveReceivedPlugin;
import com.facebook.feed.video.fullscreen.ScheduledLiveLobbyInfoPlugin;
import com.facebook.feed.video.fullscreen.VideoBroadcastEndScreenPlugin;
import com.facebook.feed.video.inline.cyoa.VideoAdsCyoaPlugin;
import com.facebook.feed.video.inline.polling.VideoAdsPollPlugin;
import com.facebook.feed.video.inline.status.FullScreenLiveVideoStatusPlugin;
import com.facebook.feed.video.livewithplugins.LiveWithGuestConnectingPillPlugin;
import com.facebook.feed.video.livewithplugins.LiveWithGuestDisconnectPlugin;
import com.facebook.feed.video.livewithplugins.LiveWithGuestInvitePlugin;
import com.facebook.feed.video.livewithplugins.LiveWithGuestPipOverlayPlugin;
import com.facebook.feed.video.livewithplugins.LiveWithGuestPlayCommercialBreakPlugin;
import com.facebook.feed.video.livewithplugins.LiveWithGuestPlugin;
import com.facebook.games.instreamrewards.plugin.GamingVideoNTPlugin;
import com.facebook.lasso.R;
import com.facebook.video.commercialbreak.plugins.AdBreakPlayerPlugin;
import com.facebook.video.player.RichVideoPlayer;
import com.facebook.video.plugins.ClickToPlayAnimationPlugin;
import com.facebook.video.plugins.CoverImagePlugin;
import com.facebook.video.plugins.LoadingSpinnerPlugin;
import com.facebook.video.plugins.SubtitlePlugin;
import com.facebook.video.plugins.VideoPlugin;
import com.facebook.video.viewabilitylogging.ViewabilityLoggingVideoPlayerPlugin;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList.Builder;

/**
 * Implements CallerContextable so that the static callerContext below can tag the work started by
 * the cover image plugin and the plugin provider with this class.
 */
public final class FullscreenRichVideoPlayerPluginSelector extends PluginSelector implements CallerContextable {
   /**
    * Passed to CoverImagePlugin and to PluginProviderHolder.getPluginsForContext so that their
    * requests carry this selector's identity.
    */
   public static final CallerContext callerContext = CallerContext.of(
      FullscreenRichVideoPlayerPluginSelector.class,
      "FullscreenRichVideoPlayerPluginSelector"
   );
   /**
    * Lazily created the first time a player is Cyoa-eligible in getOptionalPluginsAfterInitPlayer,
    * then handed back on every later eligible call.
    */
   public BasePlugin cyoaPlugin;
   /**
    * Stays null until the first getThemedContext call and is cached after that.
    */
   public Context themedContext;
   /**
    * Every dependency lookup in this class goes through this provider, passed as the last argument
    * of ServiceLocator2.getInstance.
    */
   public ScopedProvider2 $ul_injector;
   /**
    * Assigned once in the constructor and never replaced, so every list that adds it holds the
    * same object.
    */
   public final VideoPlugin videoPlugin;
   /**
    * Cached poll plugin; its concrete class is fixed by the speaker state seen when it is first
    * created.
    */
   public BasePlugin pollPlugin;
   /**
    * Cached post-playback plugin, created on the first call where both of its checks pass.
    */
   public BasePlugin postPlaybackPlugin;
   /**
    * Cached interactivity plugin; its surface is set again on every qualifying call, not only when
    * it is created.
    */
   public BasePlugin surfacePlugin;

   /**
    * Picks the renderer in priority order: if the experiment is active and the gatekeeper is on,
    * SurfaceTextureVideoPlugin is used; if only the experiment is active, VideoSurfaceViewPlugin
    * is used; otherwise plain VideoPlugin. For example, an active experiment with the gatekeeper
    * off gives VideoSurfaceViewPlugin.
    */
   public FullscreenRichVideoPlayerPluginSelector(InjectorContext injector, Context context, Boolean isInlineEnabled) {
      super(context);
      this.$ul_injector = new ScopedProvider2(25, injector);
      this.isInlineEnabled = isInlineEnabled;
      ExperimentParams experimentParams = (ExperimentParams)ServiceLocator2.getInstance(15, 16553, this.$ul_injector);
      // The && short-circuits, so the gatekeeper store is only looked up through the experiment's
      // own injection context when the experiment is active.
      if (ExperimentParams.isActive(experimentParams)
         && ((GatekeeperStore)ServiceLocator2.getInstance(0, 41690, experimentParams.injectionContext))
            .isEnabled(288097816485395L)) {
         this.videoPlugin = new SurfaceTextureVideoPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector));
      } else if (ExperimentParams.isActive((ExperimentParams)ServiceLocator2.getInstance(15, 16553, this.$ul_injector))) {
         this.videoPlugin = new VideoSurfaceViewPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector));
      } else {
         this.videoPlugin = new VideoPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector));
      }

      this.isInitialized = true;
   }

   /**
    * Wraps the injected Context in the FacecastInteractionView_Regular theme on the first call and
    * reuses that wrapper afterwards. Plugins that read theme attributes get their styling this
    * way, which the un-themed Context used by the 360 and fullscreen lists does not give.
    */
   private Context getThemedContext() {
      if (this.themedContext == null) {
         this.themedContext = new ContextThemeWrapper(
            (Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector), R.style.FacecastInteractionView_Regular
         );
      }

      return this.themedContext;
   }

   /**
    * The marker checks run in a fixed order and the first match wins, so reordering them changes
    * results. For example, the commercial-break list carries both PreviouslyLiveMarker and
    * LiveEventsPlugin, so a player built from it reports PREVIOUSLY_LIVE_VIDEO, not LIVE_VIDEO. A
    * player with both LiveEventsPlugin and Spherical360Plugin reports LIVE_VIDEO.
    */
   @Override
   public final VideoType getPlayerType(RichVideoPlayer player) {
      if (player.getPlugin(TvPlugin.class) != null) {
         return VideoType.TV;
      } else if (player.getPlugin(LiveTvPlugin.class) != null) {
         return VideoType.LIVE_TV;
      } else if (player.getPlugin(PreviouslyLiveTvPlugin.class) != null) {
         return VideoType.PREVIOUSLY_LIVE_TV;
      } else if (player.getPlugin(PreviouslyLiveMarker.class) != null) {
         return VideoType.PREVIOUSLY_LIVE_VIDEO;
      } else if (player.getPlugin(LiveEventsPlugin.class) != null) {
         return VideoType.LIVE_VIDEO;
      } else if (player.getPlugin(Spherical360Plugin.class) != null) {
         return VideoType.REGULAR_360_VIDEO;
      } else {
         // Either controls plugin, which getFullscreenPlugins adds exactly one of, marks a regular
         // video; with neither present, the superclass decides.
         return player.getPlugin(FeedFullscreenVideoControlsPlugin.class) != null
               || player.getPlugin(FullscreenControlsPlugin.class) != null
            ? VideoType.REGULAR_VIDEO
            : super.getPlayerType(player);
      }
   }

   /**
    * Only changes the superclass result in one case: a REGULAR_VIDEO whose params carry liveInfo
    * becomes PREVIOUSLY_LIVE_VIDEO when FeatureFlags13 agrees. Null liveInfo, or any other type,
    * is returned unchanged.
    */
   @Override
   public final VideoType resolvePlayerType(RichVideoPlayerParams inputParams) {
      VideoType type = super.resolvePlayerType(inputParams);
      if (inputParams.liveInfo != null && type == VideoType.REGULAR_VIDEO) {
         FeatureFlags13 featureFlags = (FeatureFlags13)ServiceLocator2.getInstance(5, 16984, this.$ul_injector);
         // A fresh ExperimentContext is built on each call, carrying the gatekeeper id that the
         // previously-live check reads.
         ExperimentContext experimentContext = new ExperimentContext();
         experimentContext.withGatekeeperId(284361194999513L);
         if (FeatureFlags13.isPreviouslyLive(featureFlags, inputParams, experimentContext)) {
            type = VideoType.PREVIOUSLY_LIVE_VIDEO;
         }
      }

      return type;
   }

   /**
    * Default and fullscreen players get the same composition, built anew on each call.
    */
   @Override
   public final ImmutableList getDefaultPlugins() {
      return this.getFullscreenPlugins();
   }

   /**
    * Plugins are listed in the order they are added, and each one gets the shared themed context.
    * The mature-content pill and topics plugin go last, behind the same two gates that every list
    * here uses.
    */
   @Override
   public final ImmutableList getRegularVideoPlugins() {
      Context context = this.getThemedContext();
      Builder plugins = new Builder();
      plugins.add(new ScrimPlugin(context));
      plugins.add(new LoadingSpinnerPlugin(context));
      plugins.add(new SubtitlePlugin(context));
      plugins.add(new FullScreenNetworkErrorBannerPlugin(context));
      plugins.add(new FullscreenCallToActionButtonPlugin(context));
      plugins.add(new FullscreenCallToActionEndscreenPlugin(context));
      plugins.add(new Fullscreen360TouchPlugin(context));
      plugins.add(new LiveEventsPlugin(context));
      plugins.add(new ScheduledLiveLobbyInfoPlugin(context));
      plugins.add(new StreamingReactionsPlugin(context));
      plugins.add(new ReactionsBarPlugin(context));
      plugins.add(new SphericalMotionPlugin(context));
      plugins.add(new Live360CommentGlyphPlugin(context));
      plugins.add(new FullScreenLiveVideoStatusPlugin(context));
      plugins.add(new CommentsPlugin(context));
      plugins.add(new LiveWaveReceivedPlugin(context));
      plugins.add(new VideoBroadcastEndScreenPlugin(context));
      plugins.add(new FeedbackWithViewsAndCountPlugin(context));
      plugins.add(new ExternalLinkPlugin(context));
      plugins.add(new ReactionsPlugin(context));
      plugins.add(new ActionBarPlugin(context));
      // The mature-content check appears in every list except the cover-image, TV and live ones,
      // so a change to MatureContentGate affects all of them at once.
      if (((MatureContentGate)ServiceLocator2.getInstance(12, 16543, this.$ul_injector)).isEnabled()) {
         plugins.add(new MatureContentPill(context));
      }

      // The topics gatekeeper id is the same in every list that adds TopicsPlugin.
      if (((GatekeeperStore)ServiceLocator2.getInstance(1, 41690, this.$ul_injector))
         .isEnabled(2306126249422030975L)) {
         plugins.add(new TopicsPlugin(context));
      }

      return plugins.build();
   }

   /**
    * Starts with the background plugin and then the shared video plugin, then adds live status,
    * viewability logging when allowed, and the linear channel plugin.
    */
   @Override
   public final ImmutableList getLiveVideoPlugins() {
      Context context = this.getThemedContext();
      Builder plugins = new Builder();
      plugins.add(new FacecastOrionBackgroundPlugin(context));
      plugins.add(this.videoPlugin);
      plugins.add(new LoadingSpinnerPlugin(context));
      plugins.add(new SubtitlePlugin(context));
      plugins.add(new FullScreenLiveVideoStatusPlugin(context));
      // Viewability logging is added when either cell info or traffic logging is on; because of
      // the ||, the second lookup runs only when the first check is false.
      if (((ExperimentGate3)ServiceLocator2.getInstance(2, 16680, this.$ul_injector))
            .isCellInfoEnabled()
         || ((ExperimentGate3)ServiceLocator2.getInstance(2, 16680, this.$ul_injector)).isTrafficLoggingEnabled()) {
         plugins.add(new ViewabilityLoggingVideoPlayerPlugin(context));
      }

      plugins.add(new LiveLinearVideoChannelPlugin(context));
      return plugins.build();
   }

   /**
    * The longest composition. isNewUi is read once and used twice, so the LiveWithGuestPlugin near
    * the top and the invite, pip, connecting and disconnect plugins near the end are always added
    * or left out together.
    */
   @Override
   public final ImmutableList getLiveWithGuestPlugins() {
      Context context = this.getThemedContext();
      Builder plugins = new Builder();
      plugins.add(new FacecastOrionBackgroundPlugin(context));
      plugins.add(this.videoPlugin);
      boolean isNewUi = LiveWithGuestGate.isEnabled((LiveWithGuestGate)ServiceLocator2.getInstance(3, 34143, this.$ul_injector));
      if (isNewUi) {
         plugins.add(new LiveWithGuestPlugin(context));
      }

      plugins.add(new LiveTitlePlugin(context));
      plugins.add(new LoadingSpinnerPlugin(context));
      plugins.add(new SubtitlePlugin(context));
      // Provider-supplied plugins are placed between the subtitle and guest-layout plugins, built
      // with the themed context and tagged with callerContext.
      plugins.addAll(
         ((PluginProviderHolder)ServiceLocator2.getInstance(13, 34083, this.$ul_injector))
            .getPluginsForContext(context, callerContext)
      );
      plugins.add(new GuestLayoutPlugin(context));
      plugins.add(new LiveEventsPlugin(context));
      plugins.add(new ScheduledLiveLobbyInfoPlugin(context));
      plugins.add(new StreamingReactionsPlugin(context));
      // Each VideoAdConfig flag is checked on its own, so any mix of audio-only (two plugins),
      // captions, CTA overlay and quality can appear.
      if (((VideoAdConfig)ServiceLocator2.getInstance(6, 16885, this.$ul_injector)).isAudioOnlyEnabled()) {
         plugins.add(new AudioOnlyPlugin(context));
         plugins.add(new AudioOnlyControlsPlugin(context));
      }

      if (((VideoAdConfig)ServiceLocator2.getInstance(6, 16885, this.$ul_injector)).isCaptionsEnabled()) {
         plugins.add(new CaptionsPlugin(context));
      }

      if (((VideoAdConfig)ServiceLocator2.getInstance(6, 16885, this.$ul_injector)).isCtaOverlayEnabled()) {
         plugins.add(new CtaOverlayPlugin(context));
      }

      if (((VideoAdConfig)ServiceLocator2.getInstance(6, 16885, this.$ul_injector)).isQualityEnabled()) {
         plugins.add(new QualityPlugin(context));
      }

      plugins.add(new ReactionsBarPlugin(context));
      // The comments and reactions plugins depend on two separate experiment ids in the same
      // config, and the commercial-break list repeats both checks.
      if (((ExperimentSource2)ServiceLocator2.getInstance(10, 25087, this.$ul_injector))
            .config
            .isEnabled(281809987043732L)) {
         plugins.add(new LiveCommentsPlugin(context));
      }

      if (((ExperimentSource2)ServiceLocator2.getInstance(10, 25087, this.$ul_injector))
            .config
            .isEnabled(281809987109269L)) {
         plugins.add(new LiveReactionsPlugin(context));
      }

      if (((ExperimentGate3)ServiceLocator2.getInstance(2, 16680, this.$ul_injector))
            .isCellInfoEnabled()
         || ((ExperimentGate3)ServiceLocator2.getInstance(2, 16680, this.$ul_injector)).isTrafficLoggingEnabled()) {
         plugins.add(new ViewabilityLoggingVideoPlayerPlugin(context));
      }

      // The commercial-break plugin needs both the new UI and a gatekeeper looked up through
      // LiveWithGuestConfig's own injection context.
      if (isNewUi) {
         if (((GatekeeperStore)ServiceLocator2.getInstance(
               0, 41690, ((LiveWithGuestConfig)ServiceLocator2.getInstance(7, 16691, this.$ul_injector)).injectionContext))
            .isEnabled(286757786490808L)) {
            plugins.add(new LiveWithGuestPlayCommercialBreakPlugin(context));
         }

         plugins.add(new LiveWithGuestInvitePlugin(context));
         plugins.add(new LiveWithGuestPipOverlayPlugin(context));
         plugins.add(new LiveWithGuestConnectingPillPlugin(context));
         plugins.add(new LiveWithGuestDisconnectPlugin(context));
      }

      plugins.add(new FullScreenLiveVideoStatusPlugin(context));
      plugins.add(new LiveWaveReceivedPlugin(context));
      plugins.add(new VideoBroadcastEndScreenPlugin(context));
      plugins.add(new FeedbackWithViewsAndCountPlugin(context));
      plugins.add(new ViewerCountPlugin(context));
      plugins.add(new LiveStickerPlugin(context));
      plugins.add(new CommentsPlugin(context));
      plugins.add(new GemPlugin(context));
      plugins.add(new ReactionsPlugin(context));
      if (((ExperimentGate2)ServiceLocator2.getInstance(4, 16659, this.$ul_injector)).isLiveSurveyEnabled()) {
         plugins.add(new LiveSurveyPlugin(context));
      }

      plugins.add(new ActionBarPlugin(context));
      // HeaderPlugin needs the header feature and at least one of post-roll or direct ads; for
      // example, feature on with only direct ads enabled still adds it.
      if (((HeaderAnimations)ServiceLocator2.getInstance(21, 34064, this.$ul_injector)).isFeatureEnabled()
         && (
            ((VideoAdConfig)ServiceLocator2.getInstance(6, 16885, this.$ul_injector)).isPostRollEnabled()
               || ((VideoAdConfig)ServiceLocator2.getInstance(6, 16885, this.$ul_injector)).isDirectAdsEnabled()
         )) {
         plugins.add(new HeaderPlugin(context));
      }

      // GamingVideoNTPlugin is added when either the debug gatekeeper boolean or the experiment is
      // on; the commercial-break list uses the same pair.
      if (((AdBreakDebugDependencies)ServiceLocator2.getInstance(11, 34094, this.$ul_injector))
            .gatekeepers
            .getBoolean(794, false)
         || ((ExperimentGate2)ServiceLocator2.getInstance(4, 16659, this.$ul_injector))
            .config
            .isEnabled(284348317306420L)) {
         plugins.add(new GamingVideoNTPlugin(context));
      }

      if (((MatureContentGate)ServiceLocator2.getInstance(12, 16543, this.$ul_injector)).isEnabled()) {
         plugins.add(new MatureContentPill(context));
      }

      if (((GatekeeperStore)ServiceLocator2.getInstance(1, 41690, this.$ul_injector))
         .isEnabled(2306126249422030975L)) {
         plugins.add(new TopicsPlugin(context));
      }

      return plugins.build();
   }

   /**
    * Unlike the live lists, this one adds no video plugin. Because it includes
    * PreviouslyLiveMarker, getPlayerType reports PREVIOUSLY_LIVE_VIDEO for such a player unless a
    * TV marker plugin is also attached.
    */
   @Override
   public final ImmutableList getLiveEventPlugins() {
      Context context = this.getThemedContext();
      Builder plugins = new Builder();
      plugins.add(new ScrimPlugin(context));
      plugins.add(new LoadingSpinnerPlugin(context));
      plugins.add(new SubtitlePlugin(context));
      plugins.add(new Fullscreen360TouchPlugin(context));
      plugins.add(new Live360CommentGlyphPlugin(context));
      plugins.add(new LiveEventsPlugin(context));
      plugins.add(new PreviouslyLiveMarker(context));
      plugins.add(new StreamingReactionsPlugin(context));
      plugins.add(new SphericalMotionPlugin(context));
      plugins.add(new ExternalLinkPlugin(context));
      if (((MatureContentGate)ServiceLocator2.getInstance(12, 16543, this.$ul_injector)).isEnabled()) {
         plugins.add(new MatureContentPill(context));
      }

      if (((GatekeeperStore)ServiceLocator2.getInstance(1, 41690, this.$ul_injector))
         .isEnabled(2306126249422030975L)) {
         plugins.add(new TopicsPlugin(context));
      }

      return plugins.build();
   }

   /**
    * Ad-break plugins are placed right after subtitles. When VpsFeatureGate reports disabled,
    * addAll receives an empty list and adds nothing; otherwise four plugins are added in a fixed
    * order.
    */
   @Override
   public final ImmutableList getCommercialBreakPlugins() {
      Context context = this.getThemedContext();
      Builder plugins = new Builder();
      plugins.add(new FacecastOrionBackgroundPlugin(context));
      plugins.add(this.videoPlugin);
      plugins.add(new LoadingSpinnerPlugin(context));
      plugins.add(new SubtitlePlugin(context));
      ImmutableList adBreakPlugins;
      // This gate is looked up through PluginProviderHolder's injection context, not this
      // selector's own provider.
      if (((VpsFeatureGate)ServiceLocator2.getInstance(
            3, 16548, ((PluginProviderHolder)ServiceLocator2.getInstance(13, 34083, this.$ul_injector)).injectionContext))
         .isDisabled()) {
         adBreakPlugins = ImmutableList.of();
      } else {
         Builder adBreak = new Builder();
         adBreak.add(new ChannelFeedPlugin(context));
         adBreak.add(new AdBreakStartingIndicatorPlugin(context));
         adBreak.add(new NonLiveAdBreakTransitionPlugin(context));
         adBreak.add(new AdBreakPlayerPlugin(context));
         adBreakPlugins = adBreak.build();
      }

      plugins.addAll(adBreakPlugins);
      plugins.add(new GuestLayoutPlugin(context));
      plugins.add(new LiveEventsPlugin(context));
      plugins.add(new StreamingReactionsPlugin(context));
      plugins.add(new ViewerCountPlugin(context));
      plugins.add(new PreviouslyLiveMarker(context));
      plugins.add(new VideoGestureFeedbackPlugin(context));
      if (((MatureContentGate)ServiceLocator2.getInstance(12, 16543, this.$ul_injector)).isEnabled()) {
         plugins.add(new MatureContentPill(context));
      }

      if (((ExperimentGate3)ServiceLocator2.getInstance(2, 16680, this.$ul_injector))
            .isCellInfoEnabled()
         || ((ExperimentGate3)ServiceLocator2.getInstance(2, 16680, this.$ul_injector)).isTrafficLoggingEnabled()) {
         plugins.add(new ViewabilityLoggingVideoPlayerPlugin(context));
      }

      if (((GatekeeperStore)ServiceLocator2.getInstance(1, 41690, this.$ul_injector))
         .isEnabled(2306126249422030975L)) {
         plugins.add(new TopicsPlugin(context));
      }

      if (((AdBreakDebugDependencies)ServiceLocator2.getInstance(11, 34094, this.$ul_injector))
            .gatekeepers
            .getBoolean(794, false)
         || ((ExperimentGate2)ServiceLocator2.getInstance(4, 16659, this.$ul_injector))
            .config
            .isEnabled(284348317306420L)) {
         plugins.add(new GamingVideoNTPlugin(context));
      }

      plugins.add(new LivingRoomBannerPlugin(context));
      if (((ExperimentSource2)ServiceLocator2.getInstance(10, 25087, this.$ul_injector))
            .config
            .isEnabled(281809987043732L)) {
         plugins.add(new LiveCommentsPlugin(context));
      }

      if (((ExperimentSource2)ServiceLocator2.getInstance(10, 25087, this.$ul_injector))
            .config
            .isEnabled(281809987109269L)) {
         plugins.add(new LiveReactionsPlugin(context));
      }

      return plugins.build();
   }

   /**
    * Builds on getBasePlugins(true) and passes every plugin the un-themed injected Context, one
    * lookup per plugin, instead of the themed wrapper. Spherical360Plugin is what makes
    * getPlayerType report REGULAR_360_VIDEO for these players.
    */
   @Override
   public final ImmutableList get360Plugins() {
      Builder plugins = new Builder();
      plugins.addAll(this.getBasePlugins(true));
      plugins.add(new SphericalLoadingPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      plugins.add(new ScrimPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      plugins.add(new LoadingSpinnerPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      plugins.add(new SubtitlePlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      plugins.add(new FullScreenNetworkErrorBannerPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      plugins.add(new Spherical360Plugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      plugins.add(new FullscreenCallToActionButtonPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      plugins.add(new FullscreenCallToActionEndscreenPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      plugins.add(new SphericalMotionPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      if (((MatureContentGate)ServiceLocator2.getInstance(12, 16543, this.$ul_injector)).isEnabled()) {
         plugins.add(new MatureContentPill((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      }

      if (((GatekeeperStore)ServiceLocator2.getInstance(1, 41690, this.$ul_injector))
         .isEnabled(2306126249422030975L)) {
         plugins.add(new TopicsPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      }

      return plugins.build();
   }

   /**
    * Base plugins come first and then the shared video plugin. A gatekeeper picks which controls
    * plugin is added, and either choice makes getPlayerType fall through to REGULAR_VIDEO.
    * Progress, viewability, mature-content, topics and pause-overlay plugins are each gated, and
    * the provider's fullscreen plugins are appended last.
    */
   @Override
   public final ImmutableList getFullscreenPlugins() {
      Builder plugins = ImmutableList.builder();
      plugins.addAll(this.getBasePlugins(true));
      plugins.add(this.videoPlugin);
      plugins.add(new LoadingSpinnerPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      plugins.add(new SubtitlePlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      plugins.add(
         new FullScreenNetworkErrorBannerPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector))
      );
      plugins.add(new ClickToPlayAnimationPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      plugins.add(
         ((GatekeeperStore)ServiceLocator2.getInstance(1, 41690, this.$ul_injector))
               .isEnabled(281809986650512L)
            ? new FullscreenControlsPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector))
            : new FeedFullscreenVideoControlsPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector))
      );
      plugins.add(
         new FullscreenCallToActionButtonPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector))
      );
      plugins.add(
         new FullscreenCallToActionEndscreenPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector))
      );
      if (((GatekeeperStore3)ServiceLocator2.getInstance(23, 8227, this.$ul_injector))
            .getBoolean(989, false)) {
         plugins.add(new ProgressPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      }

      if (((ExperimentGate3)ServiceLocator2.getInstance(2, 16680, this.$ul_injector))
            .isCellInfoEnabled()
         || ((ExperimentGate3)ServiceLocator2.getInstance(2, 16680, this.$ul_injector)).isTrafficLoggingEnabled()) {
         plugins.add(
            new ViewabilityLoggingVideoPlayerPlugin(
               (Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)
            )
         );
      }

      plugins.add(new ReplayPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      if (((MatureContentGate)ServiceLocator2.getInstance(12, 16543, this.$ul_injector)).isEnabled()) {
         plugins.add(new MatureContentPill((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      }

      if (((GatekeeperStore)ServiceLocator2.getInstance(1, 41690, this.$ul_injector))
         .isEnabled(2306126249422030975L)) {
         plugins.add(new TopicsPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      }

      if (((VpsFeatureGate)ServiceLocator2.getInstance(19, 16548, this.$ul_injector)).isEnabled()) {
         plugins.add(new PauseOverlayPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      }

      // The provider receives the inherited playbackStateSource and the FULL_SCREEN_PLAYER type,
      // so what it adds can depend on them.
      plugins.addAll(
         ((PluginProviderHolder)ServiceLocator2.getInstance(13, 34083, this.$ul_injector))
            .getFullScreenPlugins(
               (Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector), this.playbackStateSource, PlayerType.FULL_SCREEN_PLAYER
            )
      );
      return plugins.build();
   }

   /**
    * CoverImagePlugin is always present; the badge is added only when CoverImageGate is enabled.
    */
   @Override
   public final ImmutableList getCoverImagePlugins() {
      Builder plugins = ImmutableList.builder();
      plugins.add(
         new CoverImagePlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector), callerContext)
      );
      if (((CoverImageGate)ServiceLocator2.getInstance(22, 16554, this.$ul_injector)).isEnabled()) {
         plugins.add(new CoverBadgePlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
      }

      return plugins.build();
   }

   @Override
   public final boolean allowsPluginReuse() {
      return false;
   }

   /**
    * The context argument is not read; every new plugin takes the themed context. LiveTvPlugin is
    * the marker that makes getPlayerType report LIVE_TV.
    */
   @Override
   public final ImmutableList getLiveTvPlugins(Context context) {
      Context themedContext = this.getThemedContext();
      Builder plugins = new Builder();
      plugins.add(this.videoPlugin);
      plugins.add(new LiveTvHeaderPlugin(themedContext));
      plugins.add(new LiveEventsPlugin(themedContext));
      plugins.add(new StreamingReactionsPlugin(themedContext));
      plugins.add(new LiveTvPlugin(themedContext));
      return plugins.build();
   }

   /**
    * Same shape as the live TV list, except that PreviouslyLiveTvPlugin makes getPlayerType report
    * PREVIOUSLY_LIVE_TV.
    */
   @Override
   public final ImmutableList getPreviouslyLiveTvPlugins(Context context) {
      Context themedContext = this.getThemedContext();
      Builder plugins = new Builder();
      plugins.add(this.videoPlugin);
      plugins.add(new LiveTvHeaderPlugin(themedContext));
      plugins.add(new LiveEventsPlugin(themedContext));
      plugins.add(new StreamingReactionsPlugin(themedContext));
      plugins.add(new PreviouslyLiveTvPlugin(themedContext));
      return plugins.build();
   }

   /**
    * Runs after the player exists and adds up to four cached plugins. The checks run inside a
    * tracer section, and the finally block closes it even when a lookup throws, so each A02 stays
    * paired with an A01. A null player skips only the poll step, so the other three plugins can
    * still be returned.
    */
   @Override
   public final ImmutableList getOptionalPluginsAfterInitPlayer(
      RichVideoPlayer richVideoPlayer,
      RichVideoPlayerParams playerParams,
      VideoType videoType,
      boolean isFullScreen
   ) {
      Builder plugins = ImmutableList.builder();
      Tracer.A02("FullscreenRichVideoPlayerPluginSelector:getOptionalPluginsAfterInitPlayer");

      try {
         if (((AudioRouteChecker)ServiceLocator2.getInstance(17, 33869, this.$ul_injector))
               .shouldShowPoll(playerParams)
            && richVideoPlayer != null) {
            // The speaker state both goes into the logged FULL_SCREEN_OPENING event and decides
            // which poll class is created.
            boolean isSpeakerOn = ((AudioRouteChecker)ServiceLocator2.getInstance(17, 33869, this.$ul_injector))
                  .isSpeakerOn();
            ((PollEventLogger)ServiceLocator2.getInstance(18, 33871, this.$ul_injector))
               .logEvent(
                  isSpeakerOn,
                  MutationResult.FULL_SCREEN_OPENING,
                  richVideoPlayer.playerOrigin,
                  MediaUtils.getEventParams(playerParams)
               );
            // No poll plugin is added when either poll class is already attached. Because the
            // instance is cached, a first call with the speaker on fixes VideoAdsPollPlugin2, and
            // later calls with the speaker off still return VideoAdsPollPlugin2.
            if (richVideoPlayer.getPlugin(VideoAdsPollPlugin2.class) == null
               && richVideoPlayer.getPlugin(VideoAdsPollPlugin.class) == null) {
               if (this.pollPlugin == null) {
                  this.pollPlugin = (BasePlugin)(isSpeakerOn
                     ? new VideoAdsPollPlugin2((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector))
                     : new VideoAdsPollPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector)));
               }

               plugins.add(this.pollPlugin);
            }
         }

         if (((CyoaGate)ServiceLocator2.getInstance(16, 34189, this.$ul_injector)).isEligible(playerParams)) {
            if (this.cyoaPlugin == null) {
               this.cyoaPlugin = new VideoAdsCyoaPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector));
            }

            plugins.add(this.cyoaPlugin);
         }

         if (((InteractivityGatekeeper)ServiceLocator2.getInstance(20, 34455, this.$ul_injector))
               .isInteractivityEnabled(playerParams, "fullscreen")) {
            if (this.surfacePlugin == null) {
               this.surfacePlugin = new InteractivityPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector));
            }

            ((InteractivityPlugin)this.surfacePlugin).setSurface("fullscreen");
            plugins.add(this.surfacePlugin);
         }

         // Needs both the toggle, evaluated against the scoped factory's state, and the experiment
         // flag from the same store.
         if (((ExperimentStore2)ServiceLocator2.getInstance(9, 16652, this.$ul_injector))
               .isToggleOn(((ScopedInstanceFactory)ServiceLocator2.getInstance(24, 16639, this.$ul_injector)).state)
            && ((ExperimentStore2)ServiceLocator2.getInstance(9, 16652, this.$ul_injector))
                  .config
                  .isEnabled(283875871361867L)) {
            if (this.postPlaybackPlugin == null) {
               this.postPlaybackPlugin = new PostPlaybackFullscreenPlugin((Context)ServiceLocator2.getInstance(0, 8222, this.$ul_injector));
            }

            plugins.add(this.postPlaybackPlugin);
         }
      } finally {
         Tracer.A01();
      }

      // The list is built after the tracer section has closed, so the reuse-flag loop below runs
      // untraced.
      ImmutableList list = plugins.build();
      // The optional plugins may be flagged as not reusable.
      if (((GatekeeperStore)ServiceLocator2.getInstance(
            0, 41690, ((VpsFeatureGate)ServiceLocator2.getInstance(19, 16548, this.$ul_injector)).injectionContext))
         .isEnabled(283918813301840L)) {
         // The cast holds because every entry comes from one of the four BasePlugin fields above.
         // An empty list leaves the loop with nothing to flag.
         int size = list.size();
         for (int i = 0; i < size; i++) {
            ((BasePlugin)list.get(i)).setAllowPluginReuse(false);
         }
      }

      return list;
   }
}

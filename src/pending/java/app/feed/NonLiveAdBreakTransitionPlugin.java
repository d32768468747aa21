/*
 * Draws the overlay a video player shows around non-live ad breaks: a dimmed or opaque background,
 * a text label, a black cover layer and a keyframes animation. That animation's image is
 * prefetched with the preloaded assets as overrides. bindStory records the story, aspect ratio,
 * ad-break state machine and playback type, and setupViews looks up the overlay views that the
 * static helpers later animate. Each fade helper cancels every stored animator and clears the
 * transition state before it starts, so no earlier animator keeps running. releaseResources
 * cancels animators, hides the container and closes the preloaded asset references.
 */
package app.feed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;

import java.util.AbstractMap;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class NonLiveAdBreakTransitionPlugin extends BasePlugin {
   /**
    * Identifies this plugin on the low-priority image prefetch issued by prefetchTransitionAssets.
    */
   public static final CallerContext callerContext = CallerContext.A09("NonLiveAdBreakTransitionPlugin");
   public View blackBackground;
   public KeyframesController transitionAssets;
   public View videoContainer;
   public AnimatorSet mainAnimatorSet;
   public FbDraweeView backgroundAnimationView;
   public View transitionBackground;
   public ObjectAnimator textFadeInAnimator;
   public boolean hasStarted;
   public ObjectAnimator backgroundFadeInAnimator;
   public ObjectAnimator fadeOutAnimator;
   public FrameLayout transitionContainer;
   public AnimatorSet fadeInAnimatorSet;
   /**
    * Synchronized map from asset key to AssetReference. prefetchTransitionAssets hands copies of
    * its non-null values to the keyframes builder, and releaseResources closes every value and
    * empties the map.
    */
   public final Map preloadedAssets = Collections.synchronizedMap(new HashMap<>());
   /**
    * Set in bindStory and compared against 1.4 to choose the wide or square animation. It stays
    * 0.0 until a story is bound, which selects the square one.
    */
   public double aspectRatio = 0.0D;
   public AdBreakType videoType;
   public long pendingSeekPositionMs = -1L;
   public ScopedProvider2 injector;
   public AdBreakStateMachine playbackController;
   public ObjectAnimator fadeAnimator;
   public FbTextView transitionText;
   public StoryHolder feedUnit;
   public ObjectAnimator delayedFadeOutAnimator;

   /**
    * Creates the scoped injector used for every service lookup in this class and registers the
    * plugin's three event subscribers.
    */
   public NonLiveAdBreakTransitionPlugin(Context context) {
      super(context, null, 0);
      InjectorContext serviceLocator = ServiceLocator2.get(this.getContext());
      this.injector = new ScopedProvider2(10, serviceLocator);
      this.addSubscribers(new AdBreakStateChangeSubscriber(this), new AdBreakStateSubscriber(this), new CoverImageEventSubscriber(this));
   }

   /**
    * Copies each preloaded asset reference into a fresh map so the keyframes controller gets its
    * own references. It then builds the controller, stores it in transitionAssets and prefetches
    * its image at low priority. Entries whose value is null are skipped rather than passed on as
    * null overrides.
    */
   public static void prefetchTransitionAssets(NonLiveAdBreakTransitionPlugin plugin) {
      Map assets = plugin.preloadedAssets;
      AbstractMap assetCopies;
      if (assets != null) {
         assetCopies = new HashMap<>();
         for (String key : (Set<String>)assets.keySet()) {
            if (plugin.preloadedAssets.get(key) != null) {
               assetCopies.put(key, ((AssetReference)plugin.preloadedAssets.get(key)).copy());
            }
         }
      } else {
         assetCopies = null;
      }

      if (assetCopies == null) {
         return;
      }

      double aspectRatio = plugin.aspectRatio;
      // A ratio of 1.78 takes the wide animation, while 1.33 or 1.0 take the square one; exactly
      // 1.4 also goes square because the test is strict.
      int animationResource = aspectRatio > 1.4D
            ? R.drawable.ad_break_viewer_assets_transition_screen_animation
            : R.drawable.ad_break_viewer_assets_transition_screen_animation_square;

      KeyframesControllerBuilder builder = (KeyframesControllerBuilder)ServiceLocator2.getService(1, 17034, plugin.injector);
      builder.projectName = "ad_break_viewer";
      builder.assetName = "ad_break_viewer_assets";
      builder.setResource(animationResource);
      builder.drawableOverrides = assetCopies;
      KeyframesController controller = plugin.transitionAssets = builder.build();
      ((ImageFetcher2)ServiceLocator2.getService(2, 9105, plugin.injector)).prefetchImage(controller.createFetchRequest(), callerContext, FetchPriority.LOW);
   }

   /**
    * Cancels each stored animator and animator set and then removes its listeners, so no stored
    * animator still carries listeners from the transition that created it. Null fields are
    * skipped, so calling this before any transition has run does nothing.
    */
   public static void cancelAnimators(NonLiveAdBreakTransitionPlugin plugin) {
      ObjectAnimator animator = plugin.backgroundFadeInAnimator;
      if (animator != null) {
         animator.cancel();
         plugin.backgroundFadeInAnimator.removeAllListeners();
      }

      animator = plugin.textFadeInAnimator;
      if (animator != null) {
         animator.cancel();
         plugin.textFadeInAnimator.removeAllListeners();
      }

      AnimatorSet animatorSet = plugin.fadeInAnimatorSet;
      if (animatorSet != null) {
         animatorSet.cancel();
         plugin.fadeInAnimatorSet.removeAllListeners();
      }

      animator = plugin.fadeOutAnimator;
      if (animator != null) {
         animator.cancel();
         plugin.fadeOutAnimator.removeAllListeners();
      }

      animator = plugin.delayedFadeOutAnimator;
      if (animator != null) {
         animator.cancel();
         plugin.delayedFadeOutAnimator.removeAllListeners();
      }

      animator = plugin.fadeAnimator;
      if (animator != null) {
         animator.cancel();
         plugin.fadeAnimator.removeAllListeners();
      }

      animatorSet = plugin.mainAnimatorSet;
      if (animatorSet != null) {
         animatorSet.cancel();
         plugin.mainAnimatorSet.removeAllListeners();
      }

   }

   /**
    * Puts the overlay back to rest. The container is hidden with GONE (8) so it takes no layout
    * space, and the video container's scale returns to 1 on both axes. Either view may be null and
    * is then left alone.
    */
   public static void resetViews(NonLiveAdBreakTransitionPlugin plugin) {
      View container = plugin.transitionContainer;
      if (container != null) {
         container.setVisibility(8);
      }

      View videoContainer = plugin.videoContainer;
      if (videoContainer != null) {
         videoContainer.setScaleX(1.0F);
         plugin.videoContainer.setScaleY(1.0F);
      }

   }

   /**
    * Keeps state only for instream-eligible stories whose attachment carries media that is either
    * not live or allowed by the non-live ad config. Any check that fails before the end leaves
    * aspectRatio, playbackController and videoType at their previous values. feedUnit, however, is
    * already replaced once feed props are found.
    */
   @Override
   public final void bindStory(RichVideoPlayerParams feedModel, boolean isNewStory) {
      super.bindStory(feedModel, isNewStory);
      if (StoryMediaUtil.isInstreamEligible(feedModel)) {
         StoryHolder props = MediaUtils.getFeedProps(feedModel);
         if (props != null) {
            this.feedUnit = props;
            StoryHolder attachmentProps = AttachmentUtils2.unwrap(props);
            if (attachmentProps != null) {
               GraphQLMedia media = ((GraphQLStoryAttachment)attachmentProps.feedUnit).ADM();
               if (media != null && (!MediaUtils.isLiveMedia(media) || ((VideoAdConfig)ServiceLocator2.getService(5, 16885, this.injector)).isNonLiveAdEnabled())) {
                  // The division is done in double, so ADX() 1280 over ADQ() 720 gives about 1.78.
                  // A zero ADQ() gives infinity, or NaN when both values are zero, and NaN fails
                  // the 1.4 test.
                  this.aspectRatio = (double)media.ADX() / media.ADQ();
                  this.playbackController = ((AdBreakRepository)ServiceLocator2.getService(0, 34116, this.injector)).getAdBreakForParams(feedModel);
                  this.videoType = AdBreakHelper.getPlaybackType(feedModel);
                  return;
               }
            }
         }
      }

   }

   /**
    * Returns true for NONLIVE playback or any type the helper reports as VOD-enabled. For any
    * other type only a LIVE video whose current break is a PRE_ROLL gets a transition, and a null
    * playbackController means false.
    */
   @Override
   public final boolean shouldShowTransition(RichVideoPlayerParams feedModel) {
      AdBreakType type = this.videoType;
      if (type != AdBreakType.NONLIVE && !((AdBreakHelper)ServiceLocator2.getService(7, 16854, this.injector)).isVodEnabled(type)) {
         AdBreakStateMachine controller = this.playbackController;
         boolean isLivePreRoll;
         if (controller != null && controller.getPlacement() == GraphQLInstreamPlacement.PRE_ROLL && this.videoType == AdBreakType.LIVE) {
            isLivePreRoll = true;
         } else {
            isLivePreRoll = false;
         }

         if (!isLivePreRoll) {
            return false;
         }
      }

      return true;
   }

   /**
    * Fades the overlay in: the container becomes fully opaque and keeps the screen on, then the
    * background and text animate from alpha 0 to 1. Nothing is shown unless the container,
    * background, text and player are all present. With hideText the background fade uses
    * AdTimingPolicy.FADE_IN_DURATION_MS instead of 600 ms.
    */
   public static void fadeInTransition(NonLiveAdBreakTransitionPlugin plugin, boolean hideText) {
      cancelAnimators(plugin);
      plugin.clearTransitionState();
      View container = plugin.transitionContainer;
      if (container != null && plugin.transitionBackground != null && plugin.transitionText != null && ((BasePlugin)plugin).richVideoPlayer != null) {
         plugin.hasStarted = false;
         container.setVisibility(0);
         plugin.transitionContainer.setAlpha(1.0F);
         plugin.transitionContainer.setKeepScreenOn(true);
         plugin.transitionBackground.setVisibility(0);
         plugin.transitionBackground.setAlpha(0.0F);
         // The label is shown only when hideText is false, no channel ad applies to this player,
         // the config does not hide text and this is not an enabled post-roll. Otherwise it is
         // INVISIBLE (4), which unlike GONE keeps its layout space.
         if (!hideText && !((AdBreakHelper)ServiceLocator2.getService(7, 16854, plugin.injector)).shouldShowChannelAd(((BasePlugin)plugin).richVideoPlayer.getPlayerOrigin(), ((BasePlugin)plugin).richVideoPlayer.getPlayerType())
               && !((VideoAdConfig)ServiceLocator2.getService(5, 16885, plugin.injector)).shouldHideText() && !plugin.isPostRollAdBreakEnabled()) {
            plugin.transitionText.setVisibility(0);
         } else {
            plugin.transitionText.setVisibility(4);
         }

         plugin.transitionText.setAlpha(0.0F);
         (plugin.backgroundFadeInAnimator = ObjectAnimator.ofFloat(plugin.transitionBackground, View.ALPHA, new float[]{0.0F, 1.0F})).setDuration(hideText ? AdTimingPolicy.FADE_IN_DURATION_MS : 600);
         (plugin.textFadeInAnimator = ObjectAnimator.ofFloat(plugin.transitionText, View.ALPHA, new float[]{0.0F, 1.0F})).setDuration(AnimationDurations.getDuration(Constants.STATE_SHOWN));
         plugin.fadeInAnimatorSet = new AnimatorSet();
         AdBreakStateMachine controller;
         // With the mid-roll animation enabled and a MID_ROLL break, the text fades in only after
         // the background finishes; otherwise both fade together.
         if (((VideoAdConfig)ServiceLocator2.getService(5, 16885, plugin.injector)).isMidRollAnimationEnabled() && (controller = plugin.playbackController) != null
               && controller.getPlacement() == GraphQLInstreamPlacement.MID_ROLL) {
            plugin.fadeInAnimatorSet.play(plugin.textFadeInAnimator).after(plugin.backgroundFadeInAnimator);
         } else {
            plugin.fadeInAnimatorSet.playTogether(plugin.backgroundFadeInAnimator, plugin.textFadeInAnimator);
         }

         plugin.fadeInAnimatorSet.addListener(new DelayedFadeListener(plugin));
         plugin.fadeInAnimatorSet.start();
         // For an enabled post-roll, a DelayedTransitionRunnable is also posted after the
         // configured animation delay, and cancelAnimators does not remove it.
         if (plugin.isPostRollAdBreakEnabled()) {
            ScopedProvider2 injector = plugin.injector;
            ((ActionDispatcher3)ServiceLocator2.getService(9, 8229, injector)).postDelayed(new DelayedTransitionRunnable(plugin), ((VideoAdConfig)ServiceLocator2.getService(5, 16885, injector)).getAnimationDelayMs());
         }
      }

   }

   /**
    * Fades the overlay out according to transitionState, after cancelling animators and with the
    * same view and player checks as fadeInTransition. The background first gets a solid
    * ColorDrawable at full alpha, replacing whatever drawable setupTransitionText adjusted.
    */
   public static void fadeOutTransition(NonLiveAdBreakTransitionPlugin plugin, Integer transitionState) {
      cancelAnimators(plugin);
      plugin.clearTransitionState();
      View container = plugin.transitionContainer;
      if (container != null && plugin.transitionBackground != null && plugin.transitionText != null && ((BasePlugin)plugin).richVideoPlayer != null) {
         container.setVisibility(0);
         plugin.transitionContainer.setAlpha(1.0F);
         plugin.transitionBackground.setVisibility(0);
         plugin.transitionBackground.setAlpha(1.0F);
         ViewUtils.setBackground(plugin.transitionBackground, new ColorDrawable(-16777216));
         Animator animator;
         // STATE_HIDDEN fades the whole container from 1 to 0 over 300 ms. Unless the mid-roll
         // animation applies, the label is first restored to full alpha under the same visibility
         // rules as the fade-in.
         if (transitionState == Constants.STATE_HIDDEN) {
            AdBreakStateMachine controller;
            if (!((VideoAdConfig)ServiceLocator2.getService(5, 16885, plugin.injector)).isMidRollAnimationEnabled() || (controller = plugin.playbackController) == null
                  || controller.getPlacement() != GraphQLInstreamPlacement.MID_ROLL) {
               if (!((AdBreakHelper)ServiceLocator2.getService(7, 16854, plugin.injector)).shouldShowChannelAd(((BasePlugin)plugin).richVideoPlayer.getPlayerOrigin(), ((BasePlugin)plugin).richVideoPlayer.getPlayerType())
                     && !((VideoAdConfig)ServiceLocator2.getService(5, 16885, plugin.injector)).shouldHideText() && !plugin.isPostRollAdBreakEnabled()) {
                  plugin.transitionText.setVisibility(0);
               } else {
                  plugin.transitionText.setVisibility(4);
               }

               plugin.transitionText.setAlpha(1.0F);
            }

            (plugin.fadeOutAnimator = ObjectAnimator.ofFloat(plugin.transitionContainer, View.ALPHA, new float[]{1.0F, 0.0F})).setDuration(300L);
            plugin.fadeOutAnimator.addListener(new ResetAnimationListener(plugin));
            animator = plugin.fadeOutAnimator;
         } else {
            // Only EVENT_START and EVENT_END continue; any other state returns with the container
            // and background left visible at full alpha and no animator started.
            if (transitionState != Constants.EVENT_START && transitionState != Constants.EVENT_END) {
               return;
            }

            plugin.transitionText.setVisibility(8);
            ObjectAnimator backgroundFadeOut = plugin.delayedFadeOutAnimator = ObjectAnimator.ofFloat(plugin.transitionBackground, View.ALPHA, new float[]{1.0F, 0.0F});
            int durationMs = 300;
            int startDelayMs = 200;
            // EVENT_START fades the background over 300 ms after a 200 ms delay; EVENT_END waits
            // 600 ms and uses AdTimingPolicy.FADE_OUT_DURATION_MS.
            if (transitionState == Constants.EVENT_END) {
               durationMs = AdTimingPolicy.FADE_OUT_DURATION_MS;
               startDelayMs = 600;
            }

            backgroundFadeOut.setDuration(durationMs);
            plugin.delayedFadeOutAnimator.addListener(new ResetAnimationListener(plugin));
            plugin.delayedFadeOutAnimator.setStartDelay(startDelayMs);
            animator = plugin.delayedFadeOutAnimator;
         }

         animator.start();
      }

   }

   /**
    * Shows only the black layer at full alpha, hiding the background, text and animation view,
    * then fades that layer out over 300 ms. Unlike the other fades it needs no player, but it does
    * need the black layer and the animation view to be present.
    */
   public static void fadeOutBlackBackground(NonLiveAdBreakTransitionPlugin plugin) {
      cancelAnimators(plugin);
      plugin.clearTransitionState();
      View container = plugin.transitionContainer;
      if (container != null && plugin.transitionBackground != null && plugin.transitionText != null && plugin.blackBackground != null && plugin.backgroundAnimationView != null) {
         container.setVisibility(0);
         plugin.transitionContainer.setAlpha(1.0F);
         plugin.transitionBackground.setVisibility(8);
         plugin.transitionText.setVisibility(8);
         plugin.blackBackground.setVisibility(0);
         plugin.blackBackground.setAlpha(1.0F);
         plugin.backgroundAnimationView.setVisibility(8);
         (plugin.fadeOutAnimator = ObjectAnimator.ofFloat(plugin.blackBackground, View.ALPHA, new float[]{1.0F, 0.0F})).setDuration(300L);
         plugin.fadeOutAnimator.addListener(new ResetAnimationListener(plugin));
         plugin.fadeOutAnimator.start();
      }

   }

   /**
    * Sets the label text, background alpha and label gravity for the given transition type.
    * Pre-roll uses alpha 153 of 255, which is 60 percent, with centred text. Post-roll and
    * mid-roll end truncation get an opaque background and empty text, with gravity left as it was.
    * Every other type gets an opaque background and the generic start text at the bottom start.
    * The label's layout params are cast to FrameLayout.LayoutParams, so the label must sit in a
    * FrameLayout.
    */
   public static void setupTransitionText(NonLiveAdBreakTransitionPlugin plugin, AdBreakTransitionType transitionType) {
      plugin.clearTransitionState();
      if (plugin.transitionContainer != null && plugin.transitionBackground != null) {
         View textView = plugin.transitionText;
         if (textView != null) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams)textView.getLayoutParams();
            if (transitionType == AdBreakTransitionType.PRE_ROLL) {
               plugin.transitionBackground.getBackground().setAlpha(153);
               plugin.transitionText.setText(R.string.ad_break_non_live_pre_roll_transition_start_text);
               // Gravity.CENTER
               layoutParams.gravity = 17;
            } else if (transitionType != AdBreakTransitionType.POST_ROLL && transitionType != AdBreakTransitionType.MID_ROLL_END_TRUNCATION) {
               plugin.transitionBackground.getBackground().setAlpha(255);
               plugin.transitionText.setText(R.string.ad_break_non_live_transition_start_text);
               // Gravity.BOTTOM | Gravity.START
               layoutParams.gravity = 8388691;
            } else {
               plugin.transitionBackground.getBackground().setAlpha(255);
               plugin.transitionText.setText("");
            }

            // Setting the params back requests a new layout; changing gravity on the params object
            // alone would not lay the label out again.
            plugin.transitionText.setLayoutParams(layoutParams);
         }
      }

   }

   /**
    * True only for an inline player whose origin name is exactly "newsfeed"; no player or a null
    * name gives false.
    */
   public static boolean isInlineNewsfeedPlayer(NonLiveAdBreakTransitionPlugin plugin) {
      PlaybackStateSource playbackSource = ((BasePlugin)plugin).richVideoPlayer;
      if (playbackSource != null && playbackSource.getPlayerType() == PlayerType.INLINE_PLAYER) {
         String originName = playbackSource.getPlayerOrigin().name;
         if (originName != null && originName.equals("newsfeed")) {
            return true;
         }
      }

      return false;
   }

   /**
    * An enabled post-roll needs a bound state machine whose placement is POST_ROLL and the
    * config's post-roll switch turned on.
    */
   private boolean isPostRollAdBreakEnabled() {
      AdBreakStateMachine controller = this.playbackController;
      boolean enabled = controller != null && controller.getPlacement() == GraphQLInstreamPlacement.POST_ROLL && ((VideoAdConfig)ServiceLocator2.getService(5, 16885, this.injector)).isPostRollEnabled();
      return enabled;
   }

   @Override
   public int getLayoutToInflate() {
      return R.layout.non_live_ad_break_transition_plugin;
   }

   @Override
   public String getLogContextTag() {
      return "NonLiveAdBreakTransitionPlugin";
   }

   /**
    * Cancels animators and hides the container, but only while the plugin is attached. It then
    * closes every preloaded asset reference and empties the map, so a later prefetch passes an
    * empty override map.
    */
   @Override
   public final void releaseResources() {
      cancelAnimators(this);
      if (super.isAttached) {
         View container = this.transitionContainer;
         if (container != null) {
            container.setVisibility(8);
         }
      }

      Map assets = this.preloadedAssets;
      if (assets != null) {
         for (AssetReference asset : (Collection<AssetReference>)assets.values()) {
            AssetReference.close(asset);
         }

         this.preloadedAssets.clear();
      }

   }

   @Override
   public void setupPlugin(RichVideoPlayerParams feedModel) {
   }

   /**
    * Caches the overlay views from the inflated layout. The video container comes from the player
    * root view and stays null when there is none, in which case resetViews skips the scale reset.
    */
   @Override
   public void setupViews(View view) {
      this.transitionContainer = (FrameLayout)view.findViewById(R.id.ad_break_transition_container);
      this.transitionBackground = view.findViewById(R.id.ad_break_transition_background);
      this.transitionText = (FbTextView)view.findViewById(R.id.ad_break_transition_text);
      this.backgroundAnimationView = (FbDraweeView)view.findViewById(R.id.ad_break_transition_background_animation);
      this.blackBackground = view.findViewById(R.id.ad_break_transition_black_background);
      View rootView = ((BasePlugin)this).rootView;
      if (rootView != null) {
         this.videoContainer = rootView.findViewById(R.id.video_container);
      }

   }

   @Override
   public int getStubLayout() {
      return R.layout.non_live_ad_break_transition_stub;
   }
}

/*
 * Drives the living-room video controls overlay: control bar, seek bar, popout and fullscreen
 * buttons, a host info text and a replay context view. onLoad reads the player params, picks which
 * buttons appear, subscribes a state listener and posts either a show or a hide runnable to a
 * Handler. onUnload removes those runnables, releases the fullscreen toggle, fades the info text
 * and unsubscribes. Static helpers apply orientation-dependent layout and update the host-paused
 * text. The show and hide overrides keep the replay context view and a
 * PlayerControlVisibilityEvent in step with the base controls.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.facebook.debug.tracer.Tracer;
import com.facebook.facecast.display.livecontext.LiveVideoContextView;
import com.facebook.feed.video.fullscreen.FacecastSeekBarPlugin;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.interfaces.Tree;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.video.plugins.PopoutButtonPlugin;
import com.facebook.video.socialplayer.player.plugins.SocialPlayerControlButtonsPlugin;
import com.google.common.base.Objects;

public final class LivingRoomVideoControlsPlugin extends VideoControlsBase {
   /**
    * Loaded once in the constructor. The slide-in goes to the context binder when controls show,
    * and the slide-out plays on the context view when they hide.
    */
   public final Animation slideInAnimation;
   public final Animation slideOutAnimation;
   /**
    * Frame whose RelativeLayout alignment rules are re-anchored by applyOrientationLayout on every
    * load.
    */
   public final FrameLayout backgroundFrame;
   public final FacecastSeekBarPlugin seekBarPlugin;
   public final SocialPlayerControlButtonsPlugin controlButtonsPlugin;
   /**
    * Registered on the event bus in onLoad and unsubscribed and set to null in onUnload; null
    * means no listener is subscribed.
    */
   public LivingRoomStateListener playerStateListener;
   /**
    * Wraps the info-text ViewStub; some callers check isInflated first, and getView is used to
    * reach the FbTextView.
    */
   public final DonationEntry infoTextStub;
   /**
    * Wraps the replay-context ViewStub, whose view is a LiveVideoContextView bound through the
    * context binder.
    */
   public final DonationEntry replayContextStub;
   /**
    * Collaborators are fetched by index: 0 Handler, 1 FadeAnimator, 2 ExperimentConfig5, 3
    * PopoutEligibilityChecker, 5 CountFormatter, 6 EventBus5, 7 LiveVideoContextBinder.
    */
   public ScopedProvider2 serviceLocator;
   /**
    * Video id from the previous refreshHostPausedState call; matching it tells whether the pause
    * is on the same video.
    */
   public String lastVideoId;
   /**
    * Set from LiveRoomUtil.isLiveRoom in onLoad; in this mode the host-paused text paths are
    * skipped and the replay context view is used.
    */
   public boolean isLiveRoomMode;
   /**
    * True for inline or autoplay params; it keeps plugins centered and leaves the background frame
    * unanchored.
    */
   public boolean isInlineMode;
   /**
    * Story last handed to the context binder; null marks that the next live-room load must bind a
    * story.
    */
   public StoryHolder story;
   /**
    * Value stored under the "LivingRoomKey" extra, cast to GraphQLObject wherever its flags are
    * read.
    */
   public Object videoModel;
   /**
    * Both runnables are posted to the Handler in onLoad and removed in onUnload, so they do not
    * run against an unloaded plugin.
    */
   public Runnable pendingShowRunnable;
   public Runnable pendingHideRunnable;
   /**
    * Created lazily in onLoad only when fullscreen is enabled, and kept for later loads; every use
    * checks it for null.
    */
   public FullscreenTogglePlugin fullscreenToggleButton;
   public final PopoutButtonPlugin popoutButtonPlugin;

   /**
    * Loads both animations, builds the scoped provider, finds the child plugins by id and
    * registers subscribers for player state and orientation changes.
    */
   public LivingRoomVideoControlsPlugin(Context context) {
      super(context);
      Context socialPlayerContext = this.getContext();
      this.slideOutAnimation = AnimationUtils.loadAnimation(socialPlayerContext, R.anim.abc_slide_out_bottom);
      this.slideInAnimation = AnimationUtils.loadAnimation(socialPlayerContext, R.anim.abc_slide_in_bottom);
      this.serviceLocator = new ScopedProvider2(8, ServiceLocator2.get(socialPlayerContext));
      this.backgroundFrame = (FrameLayout)ViewFinder.findView(this, R.id.background_frame);
      this.seekBarPlugin = (FacecastSeekBarPlugin)ViewFinder.findView(this, R.id.seek_bar_plugin);
      this.controlButtonsPlugin = (SocialPlayerControlButtonsPlugin)ViewFinder.findView(this, R.id.live_video_control_buttons_plugin);
      this.popoutButtonPlugin = (PopoutButtonPlugin)ViewFinder.findView(this, R.id.popout_button_plugin);
      this.infoTextStub = new DonationEntry((ViewStub)this.findViewById(R.id.living_room_video_control_info_text));
      this.replayContextStub = new DonationEntry((ViewStub)ViewFinder.findView(this, R.id.replay_context_view_viewstub));
      this.addSubscribers(new PlayerStateSubscriber(this), new OrientationChangeSubscriber(this));
   }

   /**
    * Skipped entirely in live-room mode. With the experiment on, a PAUSED player on a non-empty id
    * equal to lastVideoId restarts the controls timer and may fade in the host-paused text. Any
    * other state fades the text and hides controls over 500 ms.
    */
   public static void refreshHostPausedState(LivingRoomVideoControlsPlugin plugin) {
      if(!plugin.isLiveRoomMode) {
         if(plugin.player != null) {
            RichVideoPlayerParams richVideoPlayerParams = plugin.player.getRichVideoPlayerParams();
            if(richVideoPlayerParams != null && plugin.videoModel != null) {
               if(((ExperimentConfig5)ServiceLocator2.getInstance(2, 16582, plugin.serviceLocator)).isEnabled()) {
                  String videoId = richVideoPlayerParams.getVideoId();
                  if(!TextUtils.isEmpty(videoId) && plugin.player.getPlayerState() == PlaybackState.PAUSED) {
                     // The host paused the same video that was playing before
                     if(Objects.equal(videoId, plugin.lastVideoId)) {
                        plugin.resetControlsTimer();
                        // shouldShow is the negation of A3h(model, 10); the text is set and faded
                        // in when it is true or when isHostPausedEnabled is false.
                        boolean shouldShow = !GSTModelShape1S0000000.A3h((GraphQLObject)plugin.videoModel, 10);
                        if(!plugin.isLiveRoomMode && (shouldShow || !((ExperimentConfig5)ServiceLocator2.getInstance(2, 16582, plugin.serviceLocator)).isHostPausedEnabled())) {
                           ((FbTextView)plugin.infoTextStub.getView()).setText(plugin.getResources().getString(R.string.living_room_host_paused_video));
                           ((FadeAnimator)ServiceLocator2.getInstance(1, 17031, plugin.serviceLocator)).fadeIn(plugin.infoTextStub.getView(), 500, null);
                        }
                     }
                  } else {
                     // Reached when the video id is empty or the player is not PAUSED.
                     plugin.animateInfoText(!GSTModelShape1S0000000.A3h((GraphQLObject)plugin.videoModel, 10), 500);
                     plugin.hideControls(500);
                  }

                  // Recorded for every state seen while the experiment is on, including empty ids,
                  // so the next pause compares with the latest video.
                  plugin.lastVideoId = videoId;
               }

               // Returns whenever params and model exist, even with the experiment off. The
               // fallback below runs only when the player, params or model is missing.
               return;
            }
         }

         Object model = plugin.videoModel;
         // A missing model counts as shouldShow, so the text fades with zero duration.
         plugin.animateInfoText(model == null || !GSTModelShape1S0000000.A3h((GraphQLObject)model, 10), 0);
      }
   }

   /**
    * Counts above 1 use the plural warning with the number formatted by CountFormatter; 1, 0 or
    * negative counts use the singular string. For example, count 3 gives the plural text with the
    * formatted 3.
    */
   public static void setControlWarningText(LivingRoomVideoControlsPlugin plugin, int count) {
      if(count > 1) {
         String text = ((CountFormatter)ServiceLocator2.getInstance(5, 16677, plugin.serviceLocator)).formatCount(count);
         ((FbTextView)plugin.infoTextStub.getView()).setText(plugin.getResources().getString(R.string.living_room_host_video_control_warning, text));
         return;
      }

      ((FbTextView)plugin.infoTextStub.getView()).setText(plugin.getResources().getString(R.string.living_room_host_video_control_warning_singular));
   }

   /**
    * Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. Plugins align to TOP only in portrait
    * outside inline mode; landscape or inline centers them.
    */
   public static void applyOrientationLayout(LivingRoomVideoControlsPlugin plugin, int orientation) {
      if(orientation != 2 && !plugin.isInlineMode) {
         plugin.placeholderView.setVideoPluginAlignment(VideoPluginAlignment.TOP);
      } else {
         plugin.placeholderView.setVideoPluginAlignment(VideoPluginAlignment.CENTER);
      }

      if(plugin.replayContextStub.isInflated()) {
         ((LiveVideoContextView)plugin.replayContextStub.getView()).A05(orientation);
      }

      if(plugin.fullscreenToggleButton != null) {
         boolean fullscreen = orientation == 2;
         plugin.fullscreenToggleButton.setFullscreen(fullscreen);
      }

      Resources resources = plugin.getResources();
      int responsiveControlLeftRightMargin = resources.getDimensionPixelSize(R.dimen.action_button_optional_padding_right);
      // Landscape uses the dialog padding as the bottom margin; otherwise the bottom margin equals
      // the side margin.
      if(orientation == 2) {
         ((ViewGroup.MarginLayoutParams)((PluginLayoutParams)((FbTextView)plugin.infoTextStub.getView()).getLayoutParams())).setMargins(responsiveControlLeftRightMargin, 0, responsiveControlLeftRightMargin, resources.getDimensionPixelSize(R.dimen.abc_dialog_padding_material));
      } else {
         ((ViewGroup.MarginLayoutParams)((PluginLayoutParams)((FbTextView)plugin.infoTextStub.getView()).getLayoutParams())).setMargins(responsiveControlLeftRightMargin, 0, responsiveControlLeftRightMargin, resources.getDimensionPixelSize(R.dimen.action_button_optional_padding_right));
      }

      // An anchor of 0 sets no alignment target, so in landscape or inline mode the frame is not
      // tied to the video container.
      int layoutAnchor = 0;
      if(!plugin.isInlineMode && orientation != 2) {
         layoutAnchor = R.id.video_container;
      }

      RelativeLayout.LayoutParams backgroundLayoutParams = (RelativeLayout.LayoutParams)plugin.backgroundFrame.getLayoutParams();
      // Verbs 5 to 8 are RelativeLayout ALIGN_LEFT, ALIGN_TOP, ALIGN_RIGHT and ALIGN_BOTTOM, so in
      // portrait non-inline mode the frame takes the video container's bounds.
      backgroundLayoutParams.addRule(5, layoutAnchor);
      backgroundLayoutParams.addRule(6, layoutAnchor);
      backgroundLayoutParams.addRule(7, layoutAnchor);
      backgroundLayoutParams.addRule(8, layoutAnchor);
      // Setting the params back makes the changed rules take effect on the next layout.
      plugin.backgroundFrame.setLayoutParams(backgroundLayoutParams);
   }

   /**
    * Fades the info text to visibility 8 (View.GONE) over timeToAnimateMs. It runs only outside
    * live-room mode, only when the stub is already inflated, and only when shouldShow is true or
    * isHostPausedEnabled is false.
    */
   private void animateInfoText(boolean shouldShow, int timeToAnimateMs) {
      if(!this.isLiveRoomMode && (shouldShow || !((ExperimentConfig5)ServiceLocator2.getInstance(2, 16582, this.serviceLocator)).isHostPausedEnabled())) {
         if(this.infoTextStub.isInflated()) {
            ((FadeAnimator)ServiceLocator2.getInstance(1, 17031, this.serviceLocator)).fadeView(this.infoTextStub.getView(), timeToAnimateMs, 8, false, null);
         }

      }
   }

   /**
    * Tracer.A02 and A01 bracket the teardown, and the finally block closes the trace section even
    * if a step throws.
    */
   @Override
   public final void onUnload() {
      Tracer.A02("LivingRoomVideoControlsPlugin.onUnload");

      try {
         super.onUnload();
         if(this.pendingHideRunnable != null) {
            ((Handler)ServiceLocator2.getInstance(0, 8286, this.serviceLocator)).removeCallbacks(this.pendingHideRunnable);
         }

         if(this.pendingShowRunnable != null) {
            ((Handler)ServiceLocator2.getInstance(0, 8286, this.serviceLocator)).removeCallbacks(this.pendingShowRunnable);
         }

         if(this.fullscreenToggleButton != null) {
            this.fullscreenToggleButton.release();
         }

         boolean shouldShow = this.videoModel == null || !GSTModelShape1S0000000.A3h((GraphQLObject)this.videoModel, 10);
         // animateInfoText may skip the fade depending on mode and flags. The next fade runs
         // whenever the stub is inflated, so an inflated info text always goes to GONE on unload.
         this.animateInfoText(shouldShow, 0);
         if(this.infoTextStub.isInflated()) {
            ((FadeAnimator)ServiceLocator2.getInstance(1, 17031, this.serviceLocator)).fadeView(this.infoTextStub.getView(), 500, 8, false, null);
         }

         if(this.playerStateListener != null) {
            ((EventBus5)ServiceLocator2.getInstance(6, 16932, this.serviceLocator)).unsubscribe(this.playerStateListener);
            // Cleared so the next onLoad subscribes a fresh listener.
            this.playerStateListener = null;
         }

         ((LiveVideoContextBinder)ServiceLocator2.getInstance(7, 34470, this.serviceLocator)).unbindStory();
         // With story null again, the next live-room onLoad hands its story to the binder.
         this.story = null;
      } finally {
         Tracer.A01();
      }

   }

   /**
    * An empty story video id only posts a show runnable, applies the orientation layout and hides
    * the fullscreen toggle. Otherwise it reads the inline, model and live-room state. When params
    * is true it sets up fullscreen, popout, auto-hide and layout. It then subscribes the listener,
    * posts show or hide, and updates the host text and live-room story.
    */
   @Override
   public final void onLoad(RichVideoPlayerParams model, boolean params) {
      Tracer.A02("LivingRoomVideoControlsPlugin.onLoad");

      try {
         super.onLoad(model, params);
         Resources resources = this.getResources();
         int orientation = resources.getConfiguration().orientation;
         Runnable controlsRunnable;
         if(TextUtils.isEmpty(model.storyData.videoId)) {
            controlsRunnable = new ShowControlsRunnable(this, true, true);
            this.pendingShowRunnable = controlsRunnable;
            ((Handler)ServiceLocator2.getInstance(0, 8286, this.serviceLocator)).post(controlsRunnable);
            applyOrientationLayout(this, orientation);
            if(this.fullscreenToggleButton != null) {
               this.fullscreenToggleButton.setToggleButtonVisibility(8);
            }
         } else {
            // Autoplay params are treated the same as inline ones.
            this.isInlineMode = model.isInline() || model.isAutoplay();
            this.videoModel = model.getExtra("LivingRoomKey");
            this.isLiveRoomMode = LiveRoomUtil.isLiveRoom(model);
            boolean hostControlsDisabled = HostControlsUtil.isHostControlsDisabled(this.videoModel);
            if(params) {
               boolean fullscreenEnabled = model.isFullscreenEnabled();
               // The toggle is built once and reused; its button stub is taken from
               // seekBarPlugin.A09.
               if(fullscreenEnabled && this.fullscreenToggleButton == null) {
                  this.fullscreenToggleButton = new FullscreenTogglePlugin(this.getContext());
                  this.fullscreenToggleButton.setFullscreenButtonStub(this.seekBarPlugin.A09);
               }

               if(this.fullscreenToggleButton != null) {
                  // Visibility 0 is VISIBLE and 8 is GONE.
                  this.fullscreenToggleButton.setToggleButtonVisibility(fullscreenEnabled ? 0 : 8);
               }

               PopoutButtonPlugin popoutButtonPlugin = this.popoutButtonPlugin;
               PopoutEligibilityChecker popoutChecker = (PopoutEligibilityChecker)ServiceLocator2.getInstance(3, 41226, this.serviceLocator);
               Object popoutModel = this.videoModel;
               boolean canPopout;
               // Popout needs the base gate plus one of two gates, chosen by the model flag
               if(popoutModel != null && !((ExperimentConfig5)ServiceLocator2.getInstance(0, 16582, popoutChecker.provider)).isPopoutBlocked(popoutModel) && ((GatekeeperStore)ServiceLocator2.getInstance(1, 41690, ((ExperimentConfig5)ServiceLocator2.getInstance(0, 16582, popoutChecker.provider)).provider)).getBoolean(284352608407175L)) {
                  // Flag 2 on the model selects the second gate: when set, key 2306127361818693209
                  // must be true; when clear, key 2306127361818824283 must be true.
                  boolean usesAlternateGate = GSTModelShape1S0000000.A3h((GraphQLObject)popoutModel, 2);
                  if((!usesAlternateGate || ((GatekeeperStore)ServiceLocator2.getInstance(1, 41690, ((ExperimentConfig5)ServiceLocator2.getInstance(0, 16582, popoutChecker.provider)).provider)).getBoolean(2306127361818693209L)) && (usesAlternateGate || ((GatekeeperStore)ServiceLocator2.getInstance(1, 41690, ((ExperimentConfig5)ServiceLocator2.getInstance(0, 16582, popoutChecker.provider)).provider)).getBoolean(2306127361818824283L))) {
                     canPopout = true;
                  } else {
                     canPopout = false;
                  }
               } else {
                  canPopout = false;
               }

               popoutButtonPlugin.setPopoutButtonVisible(canPopout);
               // Controls are not re-shown on playback completion, and the auto-hide delay is set
               // to 5000.
               this.setShowControlsOnPlaybackComplete(false);
               this.setAutoHideDelay(5000);
               applyOrientationLayout(this, orientation);
               if(!hostControlsDisabled && !this.isLiveRoomMode && ((ExperimentConfig5)ServiceLocator2.getInstance(2, 16582, this.serviceLocator)).isEnabled()) {
                  // Host-paused updates are subscribed only when host controls are enabled,
                  // outside live rooms and with the experiment on.
                  this.addSubscribers(new HostPausedStateSubscriber(this));
               }
            }

            // Guards against subscribing a second listener across repeated loads.
            if(this.playerStateListener == null) {
               this.playerStateListener = new LivingRoomStateListener(this);
               ((EventBus5)ServiceLocator2.getInstance(6, 16932, this.serviceLocator)).subscribe(this.playerStateListener);
            }

            // The hide runnable is posted only when the video has not started and at least one
            // holds: no model, model flag 10 set, live-room mode, or host controls disabled. For
            // example, a live room that has not started hides, while a started video always posts
            // the show runnable.
            boolean shouldShow2 = this.videoModel == null || GSTModelShape1S0000000.A3h((GraphQLObject)this.videoModel, 10) || this.isLiveRoomMode || hostControlsDisabled;
            boolean shouldShow3;
            if(model.isStarted()) {
               shouldShow3 = false;
            } else {
               shouldShow3 = true;
            }

            if(shouldShow2 && shouldShow3) {
               // The hide runnable is built once and reused, while each show path builds a new
               // ShowControlsRunnable.
               if(this.pendingHideRunnable == null) {
                  this.pendingHideRunnable = new HideControlsRunnable(this);
               }

               ((Handler)ServiceLocator2.getInstance(0, 8286, this.serviceLocator)).post(this.pendingHideRunnable);
            } else {
               controlsRunnable = new ShowControlsRunnable(this, false, false);
               this.pendingShowRunnable = controlsRunnable;
               ((Handler)ServiceLocator2.getInstance(0, 8286, this.serviceLocator)).post(controlsRunnable);
            }

            if(this.infoTextStub.isInflated()) {
               this.infoTextStub.inflate();
            }

            // Seeds the host-paused text from the current player state before playback starts.
            if(!this.isLiveRoomMode && !hostControlsDisabled && !model.isStarted() && ((ExperimentConfig5)ServiceLocator2.getInstance(2, 16582, this.serviceLocator)).isEnabled()) {
               refreshHostPausedState(this);
            }

            // With flag 10 set, host-paused enabled and playback not started, a warning is built
            // from A1O(model, 0).A3k(15). It is centered (gravity 17 is Gravity.CENTER),
            // width-capped and faded in over 500 ms.
            if(this.videoModel != null && !this.isLiveRoomMode && !hostControlsDisabled && GSTModelShape1S0000000.A3h((GraphQLObject)this.videoModel, 10) && !model.isStarted() && ((ExperimentConfig5)ServiceLocator2.getInstance(2, 16582, this.serviceLocator)).isHostPausedEnabled()) {
               if(this.videoModel != null && GSTModelShape1S0000000.A1O((GraphQLObject)this.videoModel, 0) != null) {
                  setControlWarningText(this, GSTModelShape1S0000000.A1O((GraphQLObject)this.videoModel, 0).A3k(15));
                  ((FbTextView)this.infoTextStub.getView()).setGravity(17);
                  ((FbTextView)this.infoTextStub.getView()).setMaxWidth(resources.getDimensionPixelSize(R.dimen.event_buy_ticket_seat_map_image_size));
                  ((FadeAnimator)ServiceLocator2.getInstance(1, 17031, this.serviceLocator)).fadeIn(this.infoTextStub.getView(), 500, null);
               }
            }

            // Live rooms get the black_50a background, and a story is built from node 8 of the
            // model when that node exists.
            if(this.isLiveRoomMode && this.videoModel != null) {
               this.setBackgroundResource(R.color.black_50a);
               GSTModelShape1S0000000 videoOwner = GSTModelShape1S0000000.A1O((GraphQLObject)this.videoModel, 8);
               if(videoOwner != null) {
                  // A valid Tree node is converted directly; any other node is reinterpreted
                  // through A0h(node, 4).A06(38).
                  StoryHolder storyProps = StoryHolder.of(videoOwner == null ? null
                        : videoOwner instanceof Tree && videoOwner.isValid()
                        ? (GraphQLStory)GraphQLModelConverter.convert(videoOwner, GraphQLStory.class, -541423194)
                        : (GraphQLStory)GSTModelShape1S0000000.A0h(videoOwner, 4).A06(38).reinterpret(GraphQLStory.class, -541423194));
                  // Only a load that finds story null hands the new story to the binder; later
                  // loads replace this.story without rebinding.
                  boolean bindingStory;
                  if(this.story == null) {
                     bindingStory = true;
                  } else {
                     bindingStory = false;
                  }

                  this.story = storyProps;
                  if(bindingStory) {
                     ((LiveVideoContextBinder)ServiceLocator2.getInstance(7, 34470, this.serviceLocator)).storyProps = this.story;
                     // If the replay view is not inflated yet, binding happens later in
                     // showControlsDelayed when the view is first set up.
                     if(this.replayContextStub.isInflated()) {
                        ((LiveVideoContextBinder)ServiceLocator2.getInstance(7, 34470, this.serviceLocator)).bindStory();
                     }
                  }
               }
            }
         }
      } finally {
         Tracer.A01();
      }

   }

   /**
    * With a player whose video id is empty, true canShowControls fades the info text and hides
    * controls over 500 ms, and false calls showAndScheduleHide. Any other case, including no
    * player, uses the base behavior.
    */
   @Override
   public final void autoHideIfPlaying() {
      boolean isStoppedOrPaused;
      if(this.player == null) {
         isStoppedOrPaused = false;
      } else {
         isStoppedOrPaused = TextUtils.isEmpty(this.player.getVideoId());
      }

      if(isStoppedOrPaused) {
         if(super.canShowControls) {
            boolean shouldShow = this.videoModel == null || !GSTModelShape1S0000000.A3h((GraphQLObject)this.videoModel, 10);
            this.animateInfoText(shouldShow, 500);
            this.hideControls(500);
         } else {
            this.showAndScheduleHide();
         }

      } else {
         super.autoHideIfPlaying();
      }
   }

   /**
    * A player with a non-empty video id, outside live rooms, PAUSED and with the experiment on,
    * only has its controls timer reset. Every other case, including a null player, runs the base
    * show-and-schedule-hide.
    */
   @Override
   public final void showAndScheduleHide() {
      boolean queuedPlay;
      if(this.player == null) {
         queuedPlay = false;
      } else {
         queuedPlay = TextUtils.isEmpty(this.player.getVideoId());
      }

      boolean shouldShow;
      if(!queuedPlay && !this.isLiveRoomMode) {
         if(this.player != null && this.player.getPlayerState() == PlaybackState.PAUSED && ((ExperimentConfig5)ServiceLocator2.getInstance(2, 16582, this.serviceLocator)).isEnabled()) {
            shouldShow = true;
         } else {
            shouldShow = false;
         }
      } else {
         shouldShow = false;
      }

      if(shouldShow) {
         this.resetControlsTimer();
      } else {
         super.showAndScheduleHide();
      }

   }

   /**
    * Acts only when canShowControls is false and a player is attached. After the base call, an
    * unfinished live-room video shows the replay context view, and a completed one or a null
    * videoPlayer hides it. A SHOWN visibility event is then posted.
    */
   @Override
   public final void showControlsDelayed(int animationDelayMs) {
      if(!super.canShowControls && this.player != null) {
         super.showControlsDelayed(animationDelayMs);
         boolean isVideoNotComplete = false;
         if(this.videoPlayer != null) {
            if(this.videoPlayer.getPlayerState() != PlaybackState.PLAYBACK_COMPLETE) {
               isVideoNotComplete = true;
            } else {
               isVideoNotComplete = false;
            }
         }

         if(isVideoNotComplete) {
            if(this.isLiveRoomMode) {
               // First use sets up the replay view: the theme background is applied, the view is
               // given to the binder, then bindStory runs so the binding has a view.
               if(!this.replayContextStub.isInflated()) {
                  // The background is the resource behind the liveVideoContextViewBg theme
                  // attribute, resolved with references followed.
                  TypedValue typedValue = new TypedValue();
                  this.getContext().getTheme().resolveAttribute(R.attr.liveVideoContextViewBg, typedValue, true);
                  ((LiveVideoContextView)this.replayContextStub.getView()).setBackgroundResource(typedValue.resourceId);
                  ((LiveVideoContextBinder)ServiceLocator2.getInstance(7, 34470, this.serviceLocator)).contextView = (LiveVideoContextView)this.replayContextStub.getView();
                  ((LiveVideoContextBinder)ServiceLocator2.getInstance(7, 34470, this.serviceLocator)).bindStory();
               }

               ((LiveVideoContextBinder)ServiceLocator2.getInstance(7, 34470, this.serviceLocator)).showWithAnimation(this.slideInAnimation);
            }
         } else {
            View contextView = ((LiveVideoContextBinder)ServiceLocator2.getInstance(7, 34470, this.serviceLocator)).contextView;
            if(contextView != null) {
               contextView.setVisibility(8);
            }
         }

         PluginEventBus eventBus = this.eventBus;
         if(eventBus != null) {
            eventBus.post(new PlayerControlVisibilityEvent(ComponentTypes.SHOWN));
         }

      }
   }

   /**
    * After the base hide, the context view is set GONE and the slide-out plays on it, then a
    * HIDDEN event is posted if an event bus is present.
    */
   @Override
   public final void hideControls(int animationDelayMs) {
      super.hideControls(animationDelayMs);
      LiveVideoContextBinder binder = (LiveVideoContextBinder)ServiceLocator2.getInstance(7, 34470, this.serviceLocator);
      Animation hideAnimation = this.slideOutAnimation;
      if(binder.contextView != null) {
         binder.contextView.setVisibility(8);
         binder.contextView.startAnimation(hideAnimation);
      }

      PluginEventBus eventBus = this.eventBus;
      if(eventBus != null) {
         eventBus.post(new PlayerControlVisibilityEvent(ComponentTypes.HIDDEN));
      }

   }

   @Override
   public int getContentView() {
      return R.layout.living_room_video_controls_plugin;
   }

   /**
    * Consumes the touch only when canShowControls is true and there is no player or its video id
    * is non-empty. It then runs autoHideIfPlaying; otherwise it returns false so the touch passes
    * on.
    */
   @Override
   public final boolean onTouchEvent(MotionEvent event) {
      if((this.player == null || !TextUtils.isEmpty(this.player.getVideoId())) && super.canShowControls) {
         this.autoHideIfPlaying();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public String getLogContextTag() {
      return "LivingRoomVideoControlsPlugin";
   }
}

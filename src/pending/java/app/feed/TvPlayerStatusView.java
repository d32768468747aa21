/*
 * Shows the state of playback on a connected TV as an overlay: a status line naming the device, a
 * connecting animation, a play/pause button, time labels, a seek bar, a blurred background image
 * and a cast icon. Shared state lives in atomic references for the video id, origin, player type,
 * seeking flag and connection state, and other code fills them in. updateConnectionState derives a
 * PlayerStatusState from the TV session and posts a StatusRefreshRunnable only when that state
 * changed. refreshStatusView redraws the parts from those references, and updateTimeLabels redraws
 * the elapsed and remaining times.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.fbui.widget.glyph.GlyphButton;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.tv.ui.TVGlyphButton;
import com.facebook.widget.CustomRelativeLayout;
import com.facebook.widget.FbImageView;
import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicReference;

public final class TvPlayerStatusView extends CustomRelativeLayout implements CallerContextable {
   /**
    * Caller context passed when setImage clears the background image.
    */
   public static final CallerContext CALLER_CONTEXT = CallerContext.A04(TvPlayerStatusView.class);
   public static final String __redex_internal_original_name = "com.facebook.video.groot.plugins.tv.TVPlayerStatusPlugin";
   public final FbDraweeView backgroundImage;
   public final TVGlyphButton castIcon;
   public final FbImageView connectingIcon;
   public final AnimationDrawable connectingAnimation;
   public final FbTextView statusText;
   public final GlyphButton playPauseButton;
   public final SeekBar seekBar;
   public final FbTextView elapsedTimeView;
   public final FbTextView remainingTimeView;
   public final View playerContainer;
   public final View seekBarContainer;
   /**
    * Holds the PlayerOrigin that refreshStatusView pairs with sessionIdRef to look up the
    * VideoPlayer.
    */
   public final AtomicReference targetRef;
   /**
    * Holds the PlayerType; CHANNEL_PLAYER turns off the cast icon's automatic visibility, and any
    * other type binds the icon.
    */
   public final AtomicReference playerTypeRef;
   /**
    * Holds the video id as a String; updateConnectionState does nothing while it is null, and the
    * session must report it as the current video for any state other than NONE.
    */
   public final AtomicReference sessionIdRef;
   /**
    * Set to TRUE by TvSeekBarListener when the user starts dragging the seek bar.
    */
   public final AtomicReference seekingFlag;
   /**
    * Last state stored by updateConnectionState; it starts at NONE, which keeps the player
    * container hidden.
    */
   public final AtomicReference connectionStateRef;
   public final PlayerEventListener stateSubscriber;
   /**
    * Whole seconds last written to the two time labels, kept so updateTimeLabels can skip a redraw
    * when neither second count changed.
    */
   public int lastElapsedSeconds;
   public int lastRemainingSeconds;
   /**
    * Supplies the session holder, player registry, action dispatcher, cast messenger, image loader
    * and experiment config used across this class.
    */
   public ScopedProvider2 injector;
   public TvSessionListener sessionListener;

   public TvPlayerStatusView(Context context) {
      super(context);
      this.targetRef = new AtomicReference((Object)null);
      this.playerTypeRef = new AtomicReference((Object)null);
      this.sessionIdRef = new AtomicReference((Object)null);
      this.seekingFlag = new AtomicReference(Boolean.FALSE);
      this.connectionStateRef = new AtomicReference(PlayerStatusState.NONE);
      // The elapsed seconds computed later are never negative, so they never match -1 and the
      // first updateTimeLabels call always writes the labels.
      this.lastElapsedSeconds = -1;
      this.lastRemainingSeconds = -1;
      InjectorContext serviceLocator = ServiceLocator2.get(this.getContext());
      this.injector = new ScopedProvider2(7, serviceLocator);
      this.setContentView(R.layout.tv_player_status_container_plugin);
      this.playerContainer = ViewFinder.find(this, R.id.tv_player_container);
      this.backgroundImage = (FbDraweeView)ViewFinder.find(this, R.id.background_image);
      this.castIcon = (TVGlyphButton)ViewFinder.find(this, R.id.cast_icon);
      this.connectingIcon = (FbImageView)ViewFinder.find(this, R.id.tv_connecting_animation_icon);
      // The layout's connecting icon drawable must be an AnimationDrawable, or this cast throws
      // ClassCastException.
      this.connectingAnimation = (AnimationDrawable)this.connectingIcon.getDrawable();
      this.statusText = (FbTextView)ViewFinder.find(this, R.id.tv_status_text);
      this.playPauseButton = (GlyphButton)ViewFinder.find(this, R.id.tv_play_pause_button);
      this.playPauseButton.setOnClickListener(new PlayPauseClickListener(this));
      this.seekBarContainer = ViewFinder.find(this, R.id.seek_bar_container);
      this.elapsedTimeView = (FbTextView)ViewFinder.find(this, R.id.elapsed_time);
      this.remainingTimeView = (FbTextView)ViewFinder.find(this, R.id.remaining_time);
      this.seekBar = (SeekBar)ViewFinder.find(this, R.id.seek_bar);
      this.seekBar.setOnSeekBarChangeListener(new TvSeekBarListener(this));
      this.stateSubscriber = new PlayerEventListener(this);
   }

   /**
    * Redraws the view from the shared references in a fixed order: container visibility, status
    * text, connecting icon, play/pause button, background image and cast icon.
    */
   public static void refreshStatusView(TvPlayerStatusView player) {
      // NONE hides the whole container (8 is View.GONE) and skips every other update.
      if (PlayerStatusState.NONE.equals(player.connectionStateRef.get())) {
         player.playerContainer.setVisibility(8);
         return;
      }

      // 0 is View.VISIBLE.
      player.playerContainer.setVisibility(0);
      PlayerStatusState state = (PlayerStatusState)player.connectionStateRef.get();
      if (state != null) {
         int index;
         // Ordinals 1 through 5 each pick a status string formatted with the device name. Any
         // other ordinal makes Preconditions.checkState throw IllegalStateException, which ends
         // the refresh before the later blocks run.
         switch(state.ordinal()) {
         case 1:
            index = R.string.tv_attempting_to_connect;
            player.statusText.setText(RichTextRenderer.format(player.getContext().getResources(), index, player.getDeviceName()));
            break;
         case 2:
            index = R.string.tv_sending_to;
            player.statusText.setText(RichTextRenderer.format(player.getContext().getResources(), index, player.getDeviceName()));
            break;
         case 3:
            index = R.string.tv_paused_on;
            player.statusText.setText(RichTextRenderer.format(player.getContext().getResources(), index, player.getDeviceName()));
            break;
         case 4:
            index = R.string.tv_playing_on;
            player.statusText.setText(RichTextRenderer.format(player.getContext().getResources(), index, player.getDeviceName()));
            break;
         case 5:
            index = R.string.tv_error;
            player.statusText.setText(RichTextRenderer.format(player.getContext().getResources(), index, player.getDeviceName()));
            break;
         default:
            Preconditions.checkState(false, "Unknown state: %s", state);
         }
      }

      state = (PlayerStatusState)player.connectionStateRef.get();
      if (state != null) {
         // Ordinals 1 and 2 show the icon and start its animation only if it is not already
         // running. Ordinal 5 keeps the icon visible but stops the animation, and every other
         // state hides the icon and stops the animation.
         switch(state.ordinal()) {
         case 1:
         case 2:
            player.connectingIcon.setVisibility(0);
            if (!player.connectingAnimation.isRunning()) {
               player.connectingAnimation.start();
            }
            break;
         case 5:
            player.connectingIcon.setVisibility(0);
            if (player.connectingAnimation.isRunning()) {
               player.connectingAnimation.stop();
            }
            break;
         default:
            player.connectingIcon.setVisibility(8);
            if (player.connectingAnimation.isRunning()) {
               player.connectingAnimation.stop();
            }
         }
      }

      state = (PlayerStatusState)player.connectionStateRef.get();
      if (state != null) {
         int index;
         View button;
         // Only ordinals 3 and 4 show the button: 3 with the play glyph and play description, 4
         // with the pause glyph and pause description; other states hide it.
         switch(state.ordinal()) {
         case 3:
            player.playPauseButton.setImageResource(R.drawable.fb_ic_play_24);
            button = player.playPauseButton;
            button.setContentDescription(button.getContext().getString(R.string.accessibility_tv_play));
            index = 0;
            break;
         case 4:
            player.playPauseButton.setImageResource(R.drawable.fb_ic_pause_24);
            button = player.playPauseButton;
            button.setContentDescription(button.getContext().getString(R.string.accessibility_tv_pause));
            index = 0;
            break;
         default:
            index = 8;
         }

         player.playPauseButton.setVisibility(index);
      }

      // The background image is set only when both id and origin are present and the registry
      // returns a player with rich params for them; otherwise the previous image stays.
      String videoId = (String)player.sessionIdRef.get();
      PlayerOrigin origin = (PlayerOrigin)player.targetRef.get();
      if (videoId != null && origin != null) {
         VideoPlayer videoPlayer = ((VideoPlayerRegistry)ServiceLocator2.getService(0, 16897, player.injector)).getChannelData(videoId, origin);
         if (videoPlayer != null) {
            RichVideoPlayerParams richVideoPlayerParams = videoPlayer.getRichVideoPlayerParams();
            if (richVideoPlayerParams != null) {
               player.setImage(richVideoPlayerParams, videoId);
            }
         }
      }

      String castVideoId = (String)player.sessionIdRef.get();
      PlayerOrigin castOrigin = (PlayerOrigin)player.targetRef.get();
      PlayerType playerType = (PlayerType)player.playerTypeRef.get();
      // The cast icon needs the id, the origin and the type. A channel player only turns off the
      // icon's automatic visibility. Other players need both parameter objects, and then a config
      // flag switches discovery and the icon is bound with a snapshot provider over the current
      // data.
      if (castVideoId != null && castOrigin != null && playerType != null) {
         if (PlayerType.CHANNEL_PLAYER.equals(playerType)) {
            player.castIcon.setAutoManageVisibility(false);
         } else {
            VideoPlayer data = ((VideoPlayerRegistry)ServiceLocator2.getService(0, 16897, player.injector)).getChannelData(castVideoId, castOrigin);
            if (data != null) {
               RichVideoPlayerParams richVideoPlayerParams = data.getRichVideoPlayerParams();
               VideoPlayerParams videoPlayerParams = data.getVideoPlayerParams();
               if (richVideoPlayerParams != null && videoPlayerParams != null) {
                  player.castIcon.setDiscoveryEnabled(((ExperimentSource2)ServiceLocator2.getService(5, 25087, player.injector)).config.isEnabled(281809986126216L));
                  player.castIcon.A04(richVideoPlayerParams, new TVPlayerStatusStateSnapshotProvider(player, richVideoPlayerParams, castOrigin, data, videoPlayerParams));
                  return;
               }
            }
         }
      }
   }

   /**
    * Maps the TV session's connection and player states to a PlayerStatusState and stores it.
    * Nothing happens unless the session holder is initialized and a video id is set, and a session
    * playing another video yields NONE.
    */
   public static void updateConnectionState(TvPlayerStatusView player) {
      String videoId = (String)player.sessionIdRef.get();
      if (((TvSessionHolderImpl)ServiceLocator2.getService(3, 24960, player.injector)).initialized && videoId != null) {
         PlayerStatusState state = PlayerStatusState.NONE;
         if (((TvSessionHolderImpl)ServiceLocator2.getService(3, 24960, player.injector)).initialized) {
            TvSession session = (TvSession)((TvSessionHolder)ServiceLocator2.getService(3, 24960, player.injector)).getSession();
            if (((TvSession)((TvSessionHolder)ServiceLocator2.getService(3, 24960, player.injector)).getSession()).isCurrentVideo(videoId)) {
               // Connection ordinals 1 and 2 give CONNECTING and 4 gives ERROR. Ordinal 3 defers
               // to the player state, where 0 and 5 give SENDING, 1 gives ERROR, 3 gives PAUSED
               // and 4 gives PLAYING. Any unlisted ordinal leaves NONE; for example, connection 3
               // with player 4 yields PLAYING.
               switch(session.getConnectionState().ordinal()) {
               case 1:
               case 2:
                  state = PlayerStatusState.CONNECTING;
                  break;
               case 3:
                  switch(session.getPlayerState().ordinal()) {
                  case 0:
                  case 5:
                     state = PlayerStatusState.SENDING;
                     break;
                  case 1:
                     state = PlayerStatusState.ERROR;
                     break;
                  case 3:
                     state = PlayerStatusState.PAUSED;
                     break;
                  case 4:
                     state = PlayerStatusState.PLAYING;
                     break;
                  default:
                     break;
                  }
                  break;
               case 4:
                  state = PlayerStatusState.ERROR;
                  break;
               default:
                  break;
               }
            }
         }

         // The refresh is posted only on a change, so repeated calls with the same session state
         // cause no redraw; for enum constants, != compares values.
         if (state != (PlayerStatusState)player.connectionStateRef.get()) {
            player.connectionStateRef.set(state);
            ((ActionDispatcher3)ServiceLocator2.getService(1, 8229, player.injector)).post(new StatusRefreshRunnable(player));
         }
      }
   }

   /**
    * Writes the elapsed and remaining labels in whole seconds and ignores calls where durationMs
    * is zero or less or the position is negative. Example: positionMs 65400 and durationMs 200000
    * give 65 elapsed and 135 remaining, shown as DurationFormatter.format(65000) and "-" followed
    * by DurationFormatter.format(135000).
    */
   public static void updateTimeLabels(TvPlayerStatusView player, int positionMs, int durationMs) {
      if (durationMs > 0 && positionMs >= 0) {
         // Integer division truncates, so 65999 ms still counts as 65 seconds, and moves within
         // the same second skip the redraw below.
         int durationSeconds = durationMs / 1000;
         int elapsedSeconds = positionMs / 1000;
         int remainingSeconds = durationSeconds - elapsedSeconds;
         if (elapsedSeconds != player.lastElapsedSeconds || remainingSeconds != player.lastRemainingSeconds) {
            player.lastElapsedSeconds = elapsedSeconds;
            player.lastRemainingSeconds = remainingSeconds;
            String elapsedText = DurationFormatter.format(elapsedSeconds * 1000);
            String remainingText = new StringBuilder("-").append(DurationFormatter.format(remainingSeconds * 1000)).toString();
            TextView elapsedView = player.elapsedTimeView;
            if (elapsedView != null) {
               elapsedView.setText(elapsedText);
            }

            TextView remainingView = player.remainingTimeView;
            if (remainingView != null) {
               remainingView.setText(remainingText);
            }
         }
      }
   }

   /**
    * Returns the active cast device's name, or the generic R.string.tv text when there is no
    * device or the device has no name.
    */
   private String getDeviceName() {
      CastDevice device = ((TvSession)((TvSessionHolder)ServiceLocator2.getService(3, 24960, this.injector)).getSession()).getActiveDevice();
      if (device != null) {
         String name = device.name;
         if (name != null) {
            return name;
         }
      }

      return this.getContext().getString(R.string.tv);
   }

   /**
    * Null params clear the background view. Otherwise the ImageRequest stored under
    * BlurredCoverImageParamsKey in the params extras is used, or null when the extras lack that
    * key, and the loader receives the video id along with it.
    */
   private void setImage(RichVideoPlayerParams richVideoPlayerParams, String id) {
      if (richVideoPlayerParams == null) {
         this.backgroundImage.setImageURI(null, CALLER_CONTEXT);
      } else {
         BlurImageLoader imageLoader = (BlurImageLoader)ServiceLocator2.getService(4, 25082, this.injector);
         ImageRequest imageRequest;
         if (richVideoPlayerParams != null && richVideoPlayerParams.extras != null && richVideoPlayerParams.extras.containsKey("BlurredCoverImageParamsKey")) {
            imageRequest = (ImageRequest)richVideoPlayerParams.extras.get("BlurredCoverImageParamsKey");
         } else {
            imageRequest = null;
         }

         imageLoader.load(TvPlayerStatusView.class, imageRequest, id, this.backgroundImage);
      }
   }
}

/*
 * Video trimmer plugin that shows a trim bar or film strip with two handles and a scrubber over a
 * player, and can also play a local file through its own MediaPlayer. The constructor inflates the
 * layout, sizes the bar from the screen width, and wires a TrimmerController and a
 * PlayerStateListener6. That listener later sets videoDurationMs and the initial handle positions.
 * Handle and scrubber positions are kept in milliseconds and turned into pixel margins as a share
 * of videoDurationMs across trimmableWidth, so those conversions rely on the duration being set
 * first. TrimSeekRunnable and PositionPoller run on the shared handler.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.facebook.inspiration.view.gesture.LiteGestureHandlingLayout;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;

import java.io.File;
import java.util.concurrent.ExecutorService;

public final class VideoTrimmerView extends BasePlugin {
   /**
    * Scrubber position in milliseconds, converted to pixels in getCurrentScrubberOffset.
    */
   public long currentVideoPositionMs;
   /**
    * Handle positions in milliseconds; the static setters below also move the matching views.
    */
   public long leftTrimPositionMs;
   public long rightTrimPositionMs;
   public long videoDurationMs;
   /**
    * Set by FilmStripApplier; PlayerStateListener6 holds off normal handling until it is true.
    */
   public boolean filmStripLoaded;
   public boolean positionPollingStarted;
   /**
    * Bound to the looper of the thread that builds the view; both trim runnables are posted to it.
    */
   public final Handler handler = new Handler();
   public final Runnable trimLoopRunnable = new TrimSeekRunnable(this);
   public final Runnable positionPollRunnable = new PositionPoller(this);
   public final boolean useFilmStrip;
   public Integer loopMode;
   public final int startPositionMs;
   public final ExecutorService executor;
   public MediaPlayer mediaPlayer;
   /**
    * Longest allowed trim: 26000 ms unless another value is given, later capped at the video
    * duration.
    */
   public long maxTrimDurationMs;
   public TrimListener trimListener;
   public final int handleHeight;
   public final int scrubberHeight;
   public final int filmStripScrubberWidth;
   public int scrubberWidth;
   public int handleWidth;
   public int horizontalMargin;
   public int trimmerBarWidth;
   /**
    * Pixels the handles can travel: the bar width minus two handle widths.
    */
   public int trimmableWidth;
   public ProgressBar loadingSpinner;
   public TimeCounter durationCounter;
   /**
    * Set once PlayerStateListener6 has read the duration on the first PLAYING event.
    */
   public boolean durationInitialized;
   public ViewStub topViewStub;
   public ViewStub bottomViewStub;
   public View trimmerContainer;
   public LiteGestureHandlingLayout gestureLayout;
   public ImageView leftHandle;
   public ImageView rightHandle;
   public View untrimmedSection;
   public View scrubber;
   public FbTextView trimDurationText;
   public View trimmerBar;
   public ImageView filmStripBar;
   /**
    * When true, the duration label stays visible even for the full range.
    */
   public boolean inBottomSheet;
   public View topLine;
   public View bottomLine;
   public View leftScrim;
   public View rightScrim;
   public TrimmerController trimmerController;

   public VideoTrimmerView(Context context, File file, int startPositionMs, TrimListener trimListener, Long maxDurationMs,
         boolean showAtTop, Integer loopMode, View bottomSheetView, boolean useFilmStrip, ExecutorService executor,
         Uri uri, int topOffset) {
      super(context, null, 0);
      this.useFilmStrip = useFilmStrip;
      setContentView(R.layout.video_trimmer);
      this.loopMode = loopMode;
      this.startPositionMs = startPositionMs;
      this.executor = executor;
      // A MediaPlayer is only made for a given file; if creation fails it stays null and every
      // later use is skipped.
      if (file != null) {
         MediaPlayer player = MediaPlayer.create(context, Uri.fromFile(file));
         this.mediaPlayer = player;
         if (player != null) {
            player.seekTo(this.startPositionMs);
         } else {
            Logger2.logError("VideoTrimmerPlugin", "failed to create MediaPlayer");
            Toast.makeText(context, R.string.kototoro_create_media_player_error_message, Toast.LENGTH_LONG).show();
         }
      }

      this.maxTrimDurationMs = maxDurationMs != null ? maxDurationMs.longValue() : 26000L;
      this.trimListener = trimListener;
      Resources resources = context.getResources();
      this.handleHeight = (int) resources.getDimension(R.dimen.above_keyboard_glyph_size);
      this.scrubberHeight = (int) resources.getDimension(R.dimen.address_suggestion_item_height);
      this.filmStripScrubberWidth = (int) resources.getDimension(R.dimen.action_text_margin_top);
      this.scrubberWidth = resources.getDimensionPixelSize(R.dimen.address_type_ahead_text_view_border_stroke);
      this.handleWidth = resources.getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material);
      this.horizontalMargin = resources.getDimensionPixelSize(R.dimen.abc_edit_text_inset_top_material);
      // E.g. a 1080 px screen with a 24 px margin gives a 1032 px bar, and 24 px handles leave 984
      // px to trim across.
      this.trimmerBarWidth = Resources.getSystem().getDisplayMetrics().widthPixels - (this.horizontalMargin << 1);
      this.trimmableWidth = this.trimmerBarWidth - (this.handleWidth << 1);
      this.loadingSpinner = (ProgressBar) ViewFinder.findView(this, R.id.loading_spinner);
      this.durationCounter = new TimeCounter();
      this.durationInitialized = false;
      // Without a bottom sheet, the trimmer lives in a stub inflated at the top or bottom of this
      // view; otherwise the sheet's own views are used.
      if (bottomSheetView == null) {
         this.topViewStub = (ViewStub) ViewFinder.findView(this, R.id.trimmer_top_of_screen_view_stub);
         ViewStub bottomStub = (ViewStub) ViewFinder.findView(this, R.id.trimmer_bottom_of_screen_view_stub);
         this.bottomViewStub = bottomStub;
         View container = this.trimmerContainer;
         if (container == null) {
            ViewStub topStub = this.topViewStub;
            // A stub is inflated only when both stubs exist; otherwise there is no container.
            if (topStub != null && bottomStub != null) {
               if (showAtTop) {
                  container = topStub.inflate();
               } else {
                  container = bottomStub.inflate();
               }
            } else {
               container = null;
            }
         }

         this.trimmerContainer = container;
         // getTrimmerLayoutParams edits the container's own params, so running it twice here gives
         // the same result.
         if (container != null && getTrimmerLayoutParams(showAtTop, context, topOffset) != null) {
            this.trimmerContainer.setLayoutParams(getTrimmerLayoutParams(showAtTop, context, topOffset));
         }

         this.gestureLayout = (LiteGestureHandlingLayout) ViewFinder.findView(this, R.id.trimmer_bar_root_layout);
         this.leftHandle = (ImageView) ViewFinder.findView(this, R.id.trimmer_left_handle);
         this.rightHandle = (ImageView) ViewFinder.findView(this, R.id.trimmer_right_handle);
         this.untrimmedSection = ViewFinder.findView(this, R.id.trimmer_untrimmed_section);
         this.scrubber = ViewFinder.findView(this, R.id.trimmer_scrubber);
         this.trimDurationText = (FbTextView) ViewFinder.findView(this, R.id.trim_duration);
         this.trimmerBar = ViewFinder.findView(this, R.id.trimmer_bar);
         this.filmStripBar = (ImageView) ViewFinder.findView(this, R.id.film_strip_bar);
         this.inBottomSheet = false;
         // The film strip is loaded only on this path, not for a bottom sheet.
         setUpFlipStripFrame(context, uri);
      } else {
         setUIViewsForBottomSheet(bottomSheetView);
      }

      // Film strip mode hides the plain bar and the untrimmed section, shows the strip, edge lines
      // and scrims, and restyles the handles and scrubber.
      if (this.useFilmStrip) {
         this.topLine = ViewFinder.findView(this, R.id.trimmer_top_line);
         this.bottomLine = ViewFinder.findView(this, R.id.trimmer_bottom_line);
         this.leftScrim = ViewFinder.findView(this, R.id.trimmer_left_scrim);
         this.rightScrim = ViewFinder.findView(this, R.id.trimmer_right_scrim);
         // Overrides the width read earlier, so scrubber clamping uses the strip scrubber width.
         this.scrubberWidth = getResources().getDimensionPixelSize(R.dimen.action_text_margin_top);
         this.scrubber.setBackgroundResource(R.drawable.lasso_film_strip_scrubber_background);
         this.trimmerBar.setVisibility(View.GONE);
         this.untrimmedSection.setVisibility(View.GONE);
         this.filmStripBar.setVisibility(View.VISIBLE);
         this.topLine.setVisibility(View.VISIBLE);
         this.bottomLine.setVisibility(View.VISIBLE);
         this.leftScrim.setVisibility(View.VISIBLE);
         this.rightScrim.setVisibility(View.VISIBLE);
         this.leftHandle.setImageResource(R.drawable.fb_ic_nav_chevron_left_outline_24);
         this.rightHandle.setImageResource(R.drawable.fb_ic_nav_chevron_right_outline_24);
         this.rightHandle.setRotation(0.0F);
         this.leftHandle.setBackgroundResource(R.color.trimmer_bar_color);
         this.rightHandle.setBackgroundResource(R.color.trimmer_bar_color);
         setHeight(this.leftHandle, this.handleHeight);
         setHeight(this.rightHandle, this.handleHeight);
         setWidth(this.scrubber, this.filmStripScrubberWidth);
         setHeight(this.scrubber, this.scrubberHeight);
      }

      // Gestures are tracked against the strip or the bar, whichever is shown.
      this.trimmerController = new TrimmerController(this.gestureLayout, this.useFilmStrip ? this.filmStripBar : this.trimmerBar,
            this.trimmerBarWidth, this.horizontalMargin, new TrimHandleCallback(this));
      addEventSubscriber(new PlayerStateListener6(this));
   }

   /**
    * Returns the container's existing FrameLayout params with a margin added, or null when no
    * container exists. At the top, the top margin is topOffset plus a fixed gap; otherwise that
    * same gap becomes the bottom margin.
    */
   private FrameLayout.LayoutParams getTrimmerLayoutParams(boolean showAtTop, Context context, int topOffset) {
      View container = this.trimmerContainer;
      if (container == null) {
         return null;
      }
      FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) container.getLayoutParams();
      if (showAtTop) {
         layoutParams.setMargins(0,
               topOffset + context.getResources().getDimensionPixelSize(R.dimen.action_button_optional_padding_right), 0,
               0);
         return layoutParams;
      }
      layoutParams.setMargins(0, 0, 0,
            context.getResources().getDimensionPixelSize(R.dimen.action_button_optional_padding_right));
      return layoutParams;
   }

   /**
    * Changes the height and requests layout only when the value differs; views without params are
    * left alone.
    */
   public static void setHeight(View view, int height) {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      if (layoutParams != null && layoutParams.height != height) {
         layoutParams.height = height;
         view.requestLayout();
      }
   }

   public static void setWidth(View view, int width) {
      ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
      if (layoutParams != null && layoutParams.width != width) {
         layoutParams.width = width;
         view.requestLayout();
      }
   }

   /**
    * Same pattern for margins; the cast requires margin-capable params.
    */
   public static void setLeftMargin(View view, int leftMargin) {
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
      if (layoutParams != null && layoutParams.leftMargin != leftMargin) {
         layoutParams.leftMargin = leftMargin;
         view.requestLayout();
      }
   }

   public static void setRightMargin(View view, int rightMargin) {
      ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
      if (layoutParams != null && layoutParams.rightMargin != rightMargin) {
         layoutParams.rightMargin = rightMargin;
         view.requestLayout();
      }
   }

   /**
    * Rewinds the bus player to 0 with an animation event, then restarts the local MediaPlayer from
    * startPositionMs. Each half is skipped when its target is null.
    */
   public static void restartPlayback(VideoTrimmerView trimmerView) {
      EventBus4 eventBus = trimmerView.eventBus;
      if (eventBus != null) {
         PlaybackReason reason = PlaybackReason.BY_PLAYER;
         eventBus.dispatch(new SeekEvent(0, reason));
         trimmerView.eventBus.dispatch(new AnimationEvent(reason));
      }
      MediaPlayer player = trimmerView.mediaPlayer;
      if (player != null) {
         player.seekTo(trimmerView.startPositionMs);
         trimmerView.mediaPlayer.start();
      }
   }

   /**
    * Pushes the range and limits to the controller and notifies the listener. The minimum trim is
    * 1000 ms unless the video is shorter, e.g. 600 ms for a 600 ms video.
    */
   public static void updateTrimRange(VideoTrimmerView trimmerView, long startMs, long endMs) {
      TrimmerController controller = trimmerView.trimmerController;
      long durationMs = trimmerView.videoDurationMs;
      long maxDurationMs = trimmerView.maxTrimDurationMs;
      controller.leftTrimMs = startMs;
      controller.rightTrimMs = endMs;
      controller.durationMs = durationMs;
      controller.minTrimDurationMs = Math.min(durationMs, 1000L);
      controller.maxTrimDurationMs = Math.min(durationMs, maxDurationMs);
      TrimListener listener = trimmerView.trimListener;
      if (listener != null) {
         listener.onTrimRangeChanged(startMs, endMs);
      }
   }

   /**
    * Dispatches a user seek to startMs that carries the current position and endMs. The local
    * MediaPlayer is rewound to startPositionMs, but only when an event bus exists.
    */
   public static void seekToTrimStart(VideoTrimmerView trimmerView, long startMs, long endMs) {
      EventBus4 eventBus = trimmerView.eventBus;
      if (eventBus != null) {
         eventBus.dispatch(new SeekEvent((int) startMs, -1, (int) trimmerView.currentVideoPositionMs, PlaybackReason.BY_USER, (int) endMs));
         MediaPlayer player = trimmerView.mediaPlayer;
         if (player != null) {
            player.seekTo(trimmerView.startPositionMs);
            trimmerView.mediaPlayer.start();
         }
      }
   }

   public final void updateTrimDurationText(long startMs, long endMs) {
      // The full, untrimmed range shows no duration label
      if (startMs == 0L && endMs == this.videoDurationMs && !this.inBottomSheet) {
         this.trimDurationText.setVisibility(View.GONE);
         return;
      }
      TimeCounter counter = this.durationCounter;
      long durationMs = counter.durationMs = endMs - startMs;
      // Text is rewritten only when the whole seconds of displayedDurationMs and the new duration
      // differ; e.g. 4900 and 4200 both give 4, so the text is kept.
      long secondsDifference = counter.displayedDurationMs / 1000L - durationMs / 1000L;
      if (secondsDifference != 0L) {
         this.trimDurationText.setText(counter.toString());
      }
      this.trimDurationText.setVisibility(View.VISIBLE);
      View view = this.trimDurationText;
      // Center the label between the two handles
      view.setX((getCurrentLeftTrimOffset() + getCurrentRightTrimOffset() - view.getMeasuredWidth()) / 2.0F + this.horizontalMargin);
   }

   private int getContentView() {
      return R.layout.video_trimmer;
   }

   /**
    * Converts the left position to pixels past the left handle: 2000 of 10000 ms over 984 px gives
    * 196.8 plus handleWidth.
    */
   private float getCurrentLeftTrimOffset() {
      return (float) this.leftTrimPositionMs / this.videoDurationMs * this.trimmableWidth + this.handleWidth;
   }

   public long getCurrentLeftTrimPositionMs() {
      return this.leftTrimPositionMs;
   }

   /**
    * Same share without the handle, with negative positions treated as 0; used as the left
    * handle's margin.
    */
   private float getCurrentLeftTrimmerMarginLeft() {
      return (float) Math.max(this.leftTrimPositionMs, 0L) / this.videoDurationMs * this.trimmableWidth;
   }

   private float getCurrentRightTrimOffset() {
      return (float) this.rightTrimPositionMs / this.videoDurationMs * this.trimmableWidth + this.handleWidth;
   }

   public long getCurrentRightTrimPositionMs() {
      return this.rightTrimPositionMs;
   }

   /**
    * The right margin is the share of the video after the right handle: 8000 of 10000 ms over 984
    * px gives 196.8.
    */
   private float getCurrentRightTrimmerMarginRight() {
      long durationMs = this.videoDurationMs;
      return (float) Math.max(durationMs - this.rightTrimPositionMs, 0L) / durationMs * this.trimmableWidth;
   }

   /**
    * Returns the scrubber's x position; progress is position over duration, or 0 when the duration
    * is 0.
    */
   private float getCurrentScrubberOffset() {
      int fullWidth = this.trimmableWidth + (this.handleWidth << 1);
      long durationMs = this.videoDurationMs;
      float progress;
      if (durationMs != 0L) {
         progress = (float) (this.currentVideoPositionMs * 1.0 / durationMs);
      } else {
         progress = 0.0F;
      }
      // In trimmed-range mode, progress spans only the trimmable width past the left handle and is
      // bounded by the handles' laid-out edges.
      if (this.loopMode == Constants.LOOP_TRIMMED_RANGE) {
         // Keep the scrubber between the two handles
         return Math.min(this.rightHandle.getLeft() - this.scrubberWidth,
               Math.max(this.leftHandle.getRight(), progress * this.trimmableWidth + this.handleWidth));
      }
      // E.g. halfway through, a 1032 px bar gives 516.
      return progress * fullWidth;
   }

   @Override
   public String getLogContextTag() {
      return "VideoTrimmerPlugin";
   }

   /**
    * Moves the scrubber by setting its left and right directly, without a layout pass.
    */
   public static void setCurrentVideoPositionMs(VideoTrimmerView trimmerView, long positionMs) {
      trimmerView.scrubber.setVisibility(View.VISIBLE);
      trimmerView.currentVideoPositionMs = positionMs;
      int offset = (int) trimmerView.getCurrentScrubberOffset();
      trimmerView.scrubber.setLeft(offset);
      trimmerView.scrubber.setRight(offset + trimmerView.scrubberWidth);
   }

   /**
    * Stores the left position and applies its margin to the handle. In film strip mode the margin
    * also goes to the edge lines and sets the left scrim's width; otherwise it goes to the
    * untrimmed section.
    */
   public static void setLeftTrimmerPositionMs(VideoTrimmerView trimmerView, long positionMs) {
      trimmerView.leftTrimPositionMs = positionMs;
      int margin = (int) trimmerView.getCurrentLeftTrimmerMarginLeft();
      setLeftMargin(trimmerView.leftHandle, margin);
      if (trimmerView.useFilmStrip) {
         setLeftMargin(trimmerView.topLine, margin);
         setLeftMargin(trimmerView.bottomLine, margin);
         setWidth(trimmerView.leftScrim, margin);
         return;
      }
      setLeftMargin(trimmerView.untrimmedSection, margin);
   }

   /**
    * Mirror of the left setter, using right margins and the right scrim.
    */
   public static void setRightTrimmerPositionMs(VideoTrimmerView trimmerView, long positionMs) {
      trimmerView.rightTrimPositionMs = positionMs;
      int margin = (int) trimmerView.getCurrentRightTrimmerMarginRight();
      setRightMargin(trimmerView.rightHandle, margin);
      if (trimmerView.useFilmStrip) {
         setRightMargin(trimmerView.topLine, margin);
         setRightMargin(trimmerView.bottomLine, margin);
         setWidth(trimmerView.rightScrim, margin);
         return;
      }
      setRightMargin(trimmerView.untrimmedSection, margin);
   }

   /**
    * Takes the trimmer views from the given sheet view and clears the stubs; setting inBottomSheet
    * keeps the label shown.
    */
   private void setUIViewsForBottomSheet(View view) {
      this.topViewStub = null;
      this.bottomViewStub = null;
      this.untrimmedSection = view.findViewById(R.id.trimmer_untrimmed_section);
      this.scrubber = view.findViewById(R.id.trimmer_scrubber);
      this.leftHandle = (ImageView) view.findViewById(R.id.trimmer_left_handle);
      this.rightHandle = (ImageView) view.findViewById(R.id.trimmer_right_handle);
      this.gestureLayout = (LiteGestureHandlingLayout) view.findViewById(R.id.postcapture_text_trimmer_root_layout);
      this.trimDurationText = (FbTextView) view.findViewById(R.id.trim_duration);
      this.inBottomSheet = true;
      this.trimmerBar = view.findViewById(R.id.trimmer_bar);
      updateTrimDurationText(this.leftTrimPositionMs, this.rightTrimPositionMs);
   }

   /**
    * Starts the strip build on the executor only in film strip mode, and only when both the
    * executor and the uri are present.
    */
   private void setUpFlipStripFrame(Context context, Uri uri) {
      if (this.useFilmStrip) {
         ExecutorService service = this.executor;
         if (service != null && uri != null) {
            service.execute(new FilmStripLoader(this, context, uri));
         }
      }
   }
}

/*
 * Drives a video player's seek bar, its elapsed and remaining time labels, and optional poll
 * markers drawn on the bar and its overlay. The constructor resolves services, inflates the
 * subclass layout, finds the views and registers the listeners. bind reads live status, trim
 * bounds, a pending seek position and the duration, then calls updateSeekBar. updateSeekBar reads
 * the position through getCurrentPositionMs and passes it to updateProgress, which updates the
 * labels, sets the bar and queues the next tick on the handler; reset clears that state.
 * updatePollIndicators inserts or removes marker layers, and onPlayerEvent handles a tapped
 * indicator by seeking and possibly showing the poll.
 */
package app.feed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.plugins.SeekBarPollIndicatorsView;
import com.facebook.widget.FbImageView;
import com.google.common.base.Optional;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

public abstract class BaseSeekBarPlugin extends BasePlugin implements VideoResolutionAware, PlayerEventListener2 {
    /**
     * Assigned in the static block at the end of the class and used as the log tag when the
     * reflective setup in findViews fails.
     */
    public static final Class LOG_CLASS;
    /**
     * Loaded only when getActiveThumbResource returns a non-zero id, so it stays null with the
     * default.
     */
    public Drawable activeThumbDrawable;
    public FbTextView elapsedTimeView;
    public ScopedProvider2 analyticsLogger;
    public ErrorReporter2 errorReporter;
    /**
     * updateProgress queues message code 2 on this handler and reset removes any pending ones.
     */
    public final ProgressHandler handler;
    public FbTextView remainingTimeView;
    public SoundEventLogger sessionManager;
    public SeekBar seekBar;
    public FullscreenEligibility pollFeatures;
    public HeroPlayerConfigHelper videoSettingsStore;
    public MetadataResolver livingRoomHelper;
    public ReplayTracker pluginHost;
    /**
     * True only when the bound media is live and also rewindable; set in bind.
     */
    public boolean isLive;
    public boolean isLivingRoom;
    /**
     * Set in bind only when controls are set and cleared in reset; updateProgress does nothing
     * unless this or isPrepared is true.
     */
    public boolean isReady;
    public boolean supportsLive;
    /**
     * Both trim bounds use -1 for "no trim", are read together in bind and go back to -1 in reset.
     */
    public int trimStartMs;
    public int trimEndMs;
    /**
     * Pending start position from the bind extras, used by updateProgress while the player still
     * reports zero.
     */
    public int seekPositionMs;
    public int durationMs;
    public String videoId;
    public boolean isPrepared;
    public Drawable thumbDrawable;
    public PillLogger videoEventLogger;
    public PlaybackSession pollIndicatorCache;
    public SeekBarPollIndicatorsView pollIndicatorsView;
    public ExperimentConfig2 videoHelper;
    public VideoPlayerParams playerParams;
    public View.OnClickListener liveClickListener;
    public ResolutionChangedListener resolutionChangedListener;
    public LiveListener liveListener;
    /**
     * Last values shown in whole seconds; starting at -1 guarantees the first updateTimeViews call
     * draws the labels.
     */
    public int lastElapsedSec;
    public int lastRemainingSec;
    public ExperimentBooleanReader mobileConfig;

    /**
     * Order matters: mobileConfig must be set before findViews reads it, and findViews must run
     * before the seek bar's thumb is read. getContentView runs from here before any subclass field
     * initializers, so it should return a constant.
     */
    public BaseSeekBarPlugin(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.lastElapsedSec = -1;
        this.lastRemainingSec = -1;
        this.trimStartMs = -1;
        this.trimEndMs = -1;
        Context pluginContext = getContext();
        InjectorContext locator = ServiceLocator2.get(pluginContext);
        this.analyticsLogger = new ScopedProvider2(1, locator);
        this.videoSettingsStore = HeroPlayerConfigHelper.create(locator);
        this.sessionManager = SoundEventLogger.getInstance(locator);
        this.pollFeatures = FullscreenEligibility.create(locator);
        this.pluginHost = ReplayTracker.getInstance(locator);
        this.mobileConfig = ProfiloInit.create(locator);
        this.errorReporter = ErrorReporterFactory.create(locator);
        this.videoEventLogger = new PillLogger(locator);
        this.pollIndicatorCache = PlaybackSession.create(locator);
        this.livingRoomHelper = new MetadataResolver();
        this.videoHelper = ExperimentConfig2.create(locator);
        this.handler = new ProgressHandler(this);
        setContentView(getContentView());
        findViews();
        // Kept so setSeekBarEnabled can put the original thumb back after hiding it.
        this.thumbDrawable = this.seekBar.getThumb();
        int activeThumbRes = getActiveThumbResource();
        if (activeThumbRes != 0) {
            this.activeThumbDrawable = pluginContext.getDrawable(activeThumbRes);
        }
        EventListener[] listeners = new EventListener[]{new PlaybackEventListener(this), new SeekEventListener(this), new VisibilityListener(this), new StateListener(this)};
        addListener(listeners);
        // Goes through the overridable getSeekBarListener, so subclasses can supply their own
        // change listener.
        attachSeekBarListener();
    }

    /**
     * Linear scan that returns the first MarkerDrawable layer whose type matches, or null when no
     * layer matches.
     */
    public static MarkerDrawable findLayer(LayerDrawable layerDrawable, Integer layerType) {
        int index = 0;
        int layerCount = layerDrawable.getNumberOfLayers();
        while (index < layerCount) {
            Drawable layer = layerDrawable.getDrawable(index);
            if (layer instanceof MarkerDrawable) {
                MarkerDrawable marker = (MarkerDrawable) layer;
                if (marker.type == layerType) {
                    return marker;
                }
            }
            index++;
        }
        return null;
    }

    /**
     * Without a player API and without a state resolver there is nothing to style, so it returns
     * early. Living-room mode picks its resource from the cached flag; otherwise it picks from
     * supportsLive and muted. For example, not living room, supportsLive true and muted false
     * gives red_seek_bar.
     */
    private void updateProgressDrawable() {
        boolean muted;
        boolean cached = false;
        if (this.videoPlayerApi != null) {
            if (!this.isLivingRoom) {
                muted = this.videoPlayerApi.isMuted();
            } else {
                cached = this.videoPlayerApi.isCached();
                muted = false;
            }
        } else {
            if (this.playerStateResolver == null) {
                return;
            }
            muted = false;
        }
        Drawable d = this.seekBar.getProgressDrawable();
        Context context = getContext();
        int drawableRes = this.isLivingRoom
                ? (cached ? R.drawable.rewind_blue_seek_bar : R.drawable.red_seek_bar)
                : (!this.supportsLive ? R.drawable.blue_seek_bar : (muted ? R.drawable.blue_seek_bar : R.drawable.red_seek_bar));
        Drawable d2 = context.getDrawable(drawableRes);
        // The drawable is swapped only when both the old and the new one exist.
        if ((d != null) && (d2 != null)) {
            this.seekBar.setProgressDrawable(d2);
            int progress = this.seekBar.getProgress();
            int secondaryProgress = this.seekBar.getSecondaryProgress();
            // Setting zero and then the old value forces the new drawable to take the current
            // levels, because the bar ignores a value equal to the one it already has.
            this.seekBar.setProgress(0);
            this.seekBar.setProgress(progress);
            this.seekBar.setSecondaryProgress(0);
            this.seekBar.setSecondaryProgress(secondaryProgress);
            // Copies the old bounds so the new drawable draws in the same place before the next
            // layout pass.
            d2.setBounds(d.copyBounds());
        }
    }

    /**
     * Static helper that turns a raw player position into label text and bar progress. The
     * isFullscreen argument is whatever updateSeekBar passes, and only when it is true does the
     * bar move and the next tick get queued.
     */
    public static void updateProgress(BaseSeekBarPlugin plugin, int positionMs, int durationMs, boolean isFullscreen) {
        // A pending seek position replaces a zero position once, then is cleared
        if ((plugin.seekPositionMs == 0) || (positionMs != 0)) {
            plugin.seekPositionMs = 0;
        } else {
            positionMs = plugin.seekPositionMs;
        }
        // Shifts the position into the trimmed range, for example trim start 3000 and position
        // 8000 give 5000. A zero position is left alone.
        if ((plugin.trimStartMs != -1) && (positionMs != 0)) {
            positionMs -= plugin.trimStartMs;
        }
        // For live video the duration is recomputed on every tick. When the player is not muted
        // the duration equals the position, so the bar reads as full.
        if (plugin.isLive && plugin.richVideoPlayer != null) {
            if (plugin.richVideoPlayer.isMuted()) {
                durationMs = getVideoDurationMs(plugin);
            } else {
                durationMs = positionMs;
            }
            plugin.durationMs = durationMs;
        }

        if ((plugin.isReady) || (plugin.isPrepared)) {
            plugin.updateTimeViews(positionMs, durationMs);
            if (isFullscreen) {
                SeekBar sb = plugin.seekBar;
                int progress;
                if (durationMs == 0) {
                    progress = 0;
                } else {
                    int max = sb.getMax();
                    // The long product avoids int overflow, for example 3,600,000 ms times a max
                    // of 1000 is past the int range. The result is clamped to 0..max, so 30,000 of
                    // 120,000 with max 1000 gives 250.
                    progress = Math.min(Math.max(0, (int) (((long) positionMs) * max / durationMs)), max);
                }
                sb.setProgress(progress);
                if ((plugin.isLive) || (plugin.isLivingRoom)) {
                    plugin.updateProgressDrawable();
                }
                // Queues the next tick after getProgressUpdateMs, 1000 ms by default.
                plugin.handler.sendEmptyMessageDelayed(2, plugin.getProgressUpdateMs());
            }
        }
    }

    public void attachSeekBarListener() {
        this.seekBar.setOnSeekBarChangeListener(this.getSeekBarListener());
    }

    /**
     * Zero means no active thumb; subclasses return a drawable id to have one loaded in the
     * constructor.
     */
    public int getActiveThumbResource() {
        return 0;
    }

    /**
     * Layout id inflated by the constructor; it must contain R.id.seek_bar.
     */
    public abstract int getContentView();

    /**
     * The two time labels and the poll stub are optional and stay null when absent. The seek bar
     * is looked up with find rather than findOptional, and the rest of the class uses it without
     * null checks.
     */
    public void findViews() {
        Optional optional = ViewFinder.findOptional(this, R.id.elapsed_time);
        if (optional.isPresent()) {
            this.elapsedTimeView = (FbTextView) optional.get();
        }
        optional = ViewFinder.findOptional(this, R.id.remaining_time);
        if (optional.isPresent()) {
            this.remainingTimeView = (FbTextView) optional.get();
        }
        this.seekBar = (SeekBar) ViewFinder.find(this, R.id.seek_bar);
        // Gated on a config flag. A missing field or denied access is only logged, so construction
        // goes on.
        if (this.mobileConfig.getBoolean(554, false)) {
            SeekBar bar = this.seekBar;
            // Points the progress bar's UI thread id at the main looper's thread
            try {
                Field declaredField = ProgressBar.class.getDeclaredField("mUiThreadId");
                declaredField.setAccessible(true);
                declaredField.set(bar, Looper.getMainLooper().getThread().getId());
            } catch (NoSuchFieldException | IllegalAccessException e) {
                Logger2.error(LOG_CLASS, e.getMessage(), e);
            }
        }
        optional = ViewFinder.findOptional(this, R.id.poll_overhead_indicators_containers_stub);
        if (optional.isPresent()) {
            // The stub is inflated once here, and pollIndicatorsView stays null when the layout
            // has no stub.
            this.pollIndicatorsView = (SeekBarPollIndicatorsView) ((ViewStub) optional.get()).inflate();
        }
    }

    /**
     * Delay between queued progress ticks; subclasses may override it.
     */
    public int getProgressUpdateMs() {
        return 1000;
    }

    @Override
    public abstract String getLogContextTag();

    /**
     * Passes false, so the bar only moves if the player-side flag read in updateSeekBar is true.
     */
    public void refreshProgress() {
        this.updateSeekBar(false);
    }

    /**
     * Works in whole seconds and skips redrawing when neither number changed. For example,
     * position 65,400 and duration 180,000 give 65 elapsed and 115 remaining, shown as "-" plus
     * the formatted 115,000 ms. Zero duration or a negative position shows nothing.
     */
    public void updateTimeViews(int positionMs, int durationMs) {
        if ((durationMs > 0) && (positionMs >= 0)) {
            int durationSec = durationMs / 1000;
            int elapsedSec = positionMs / 1000;
            int remainingSec = durationSec - elapsedSec;
            if ((elapsedSec != this.lastElapsedSec) || (remainingSec != this.lastRemainingSec)) {
                this.lastElapsedSec = elapsedSec;
                this.lastRemainingSec = remainingSec;
                String elapsedTimeStr = TimeFormatter.format(elapsedSec * 1000);
                String remainingTimeStr = new StringBuilder("-").append(TimeFormatter.format(remainingSec * 1000)).toString();
                if (this.elapsedTimeView != null) {
                    this.elapsedTimeView.setText(elapsedTimeStr);
                }

                if (this.remainingTimeView != null) {
                    // Live video shows the live badge text instead of a countdown and makes the
                    // label clickable.
                    if (this.isLive) {
                        this.remainingTimeView.setText(R.string.facecast_live_badge_text);
                        this.remainingTimeView.setOnClickListener(this.getLiveOnClickListener());
                    } else {
                        this.remainingTimeView.setText(remainingTimeStr);
                    }
                }
            }
        }
    }

    /**
     * Keys must be Double fractions of the bar width, and each value is carried through to the
     * indicator views. It only acts when the progress drawable is a LayerDrawable. A non-empty map
     * builds oval marker layers and indicator views, while a null or empty map strips the marker
     * layer and clears the indicators.
     */
    public final void updatePollIndicators(HashMap positions) {
        Drawable progressDrawable = this.seekBar.getProgressDrawable();
        if ((progressDrawable instanceof LayerDrawable)) {
            LayerDrawable layers = (LayerDrawable) progressDrawable;
            Rect bounds = layers.copyBounds();
            if ((positions != null) && (!positions.isEmpty())) {
                Context context = this.getContext();
                // Unit 1 is dip, so these turn 8 dp and 2 dp into pixels for the current screen
                // density.
                float markerSize = TypedValue.applyDimension(1, 8f, context.getResources().getDisplayMetrics());
                float verticalInset = TypedValue.applyDimension(1, 2f, context.getResources().getDisplayMetrics());
                float markerOffset = TypedValue.applyDimension(1, 2f, context.getResources().getDisplayMetrics());
                int markerColor = ColorResolver.resolve(context, ColorUsage.WHITE_FIX_ME);
                int count = positions.size();
                Drawable[] markers = new Drawable[count];
                for (int iIndex = 0; iIndex < count; iIndex++) {
                    ShapeDrawable marker = new ShapeDrawable(new OvalShape());
                    marker.getPaint().setColor(markerColor);
                    markers[iIndex] = marker;
                }

                MarkerLayerDrawable layerDrawable = new MarkerLayerDrawable(markers);
                MarkerSet markerSet = new MarkerSet();
                markerSet.positions = new HashMap<>(count);
                Iterator iterator = positions.keySet().iterator();
                int layerIndex = 0;
                while (iterator.hasNext()) {
                    Number key = (Double) iterator.next();
                    // For example, at density 1 with bounds 0..1000 and key 0.25, left is 250 and
                    // the right inset is 1000 - 250 - 8 = 742. The pixel key stored is 250 + 4 - 2
                    // = 252.
                    int left = bounds.left + ((int) (((double) bounds.width()) * key.doubleValue()));
                    int right = (int) (((float) bounds.width()) - ((float) left) - markerSize);
                    markerSet.positions.put((int) ((((float) left) + (markerSize / 2f)) - markerOffset), positions.get(key));
                    // The negative top and bottom insets make each marker reach 2 dp above and
                    // below the bar.
                    layerDrawable.setLayerInset(layerIndex, left, ((int) (-verticalInset)), right, (int) (-verticalInset));
                    layerIndex++;
                }

                markerSet.layers = layerDrawable;
                // The layer swap is posted, so it runs later on the UI thread rather than during
                // this call.
                this.seekBar.post(new LayerUpdateRunnable(this, layers, layerDrawable, bounds));
                // Maps the marker centre in pixels to the caller's value for that marker.
                HashMap indicatorPositions = markerSet.positions;
                if (this.pollIndicatorsView != null) {
                    // Rebuild the indicators only when the positions differ from the shown ones
                    boolean unchanged = false;
                    // The views count as unchanged only if the sizes match and every key maps to
                    // the same value object as the shown map.
                    if ((this.pollIndicatorsView.positions != null) && (this.pollIndicatorsView.positions.size() == indicatorPositions.size())) {
                        unchanged = true;
                        for (Object obj : indicatorPositions.keySet()) {
                            Integer key = (Integer) obj;
                            if (indicatorPositions.get(key) != this.pollIndicatorsView.positions.get(key)) {
                                unchanged = false;
                                break;
                            }
                        }
                    }
                    if (!unchanged) {
                        if (this.pollIndicatorsView.getChildCount() != 0) {
                            this.pollIndicatorsView.removeAllViews();
                        }

                        this.pollIndicatorsView.positions = indicatorPositions;
                        ArrayList sortedPositions = new ArrayList<>(indicatorPositions.keySet());
                        // Sorting left to right is what makes the overlap check below work.
                        Collections.sort(sortedPositions);
                        Context viewContext = this.pollIndicatorsView.getContext();
                        int indicatorColor = ColorResolver.resolve(viewContext, ColorUsage.WHITE_FIX_ME);
                        int indicatorSize = this.pollIndicatorsView.getResources().getDimensionPixelSize(R.dimen.abc_select_dialog_padding_start_material);
                        int halfSize = indicatorSize >> 1;
                        // Starting at -1 means the first indicator is always placed.
                        int nextFreeMargin = -1;

                        for (Object obj : sortedPositions) {
                            int position = (Integer) obj;
                            // -2 is WRAP_CONTENT for both width and height.
                            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
                            params.leftMargin = position - halfSize;
                            // Each placed indicator reserves twice its size. For example, with
                            // size 20 and positions 100, 130 and 150, the margins are 90 (placed,
                            // next free 130), 120 (skipped) and 140 (placed).
                            if (nextFreeMargin > params.leftMargin) {
                                continue;
                            }

                            nextFreeMargin = params.leftMargin + (indicatorSize * 2);
                            FbImageView indicator = new FbImageView(viewContext);
                            indicator.setImageResource(R.drawable.fb_ic_poll_filled_20);
                            indicator.setColorFilter(indicatorColor);
                            indicator.setScaleType(ImageView.ScaleType.CENTER);
                            indicator.setPadding(halfSize, halfSize, halfSize, halfSize);
                            // Each listener gets the whole pixel map plus its own position.
                            indicator.setOnClickListener(new IndicatorClickListener(this.pollIndicatorsView, this, indicatorPositions, position));
                            indicator.setLayoutParams(params);
                            this.pollIndicatorsView.addView(indicator);
                        }
                    }
                }
            } else {
                // Rebuilds the layer list without the marker layer. Later layers move down one
                // slot, and their stored layerIndex drops to match. For example, four layers with
                // the marker at 2 become [0, 1, 3], and the old layer 3 gets layerIndex 2. This
                // relies on the marker's layerIndex being its actual slot.
                if ((layers instanceof LayerDrawable) && (findLayer(layers, Constants.MARKER_LAYER_TYPE) != null)) {
                    int remainingCount = layers.getNumberOfLayers() - 1;
                    Drawable[] remainingLayers = new Drawable[remainingCount];
                    MarkerDrawable marker = findLayer(layers, Constants.MARKER_LAYER_TYPE);
                    if (marker != null) {
                        for (int i = 0; i <= remainingCount; i++) {
                            if (i < marker.layerIndex) {
                                remainingLayers[i] = layers.getDrawable(i);
                            } else if (i > marker.layerIndex) {
                                Drawable d = layers.getDrawable(i);
                                if ((d instanceof MarkerDrawable)) {
                                    ((MarkerDrawable) d).layerIndex = i - 1;
                                }

                                remainingLayers[i - 1] = d;
                            }
                        }
                    }

                    LayerDrawable newDrawable = new LayerDrawable(remainingLayers);
                    this.seekBar.setProgressDrawable(newDrawable);
                    int progress = this.seekBar.getProgress();
                    int secondaryProgress = this.seekBar.getSecondaryProgress();
                    // Same zero-then-restore step as in updateProgressDrawable, so the rebuilt
                    // drawable takes the current levels.
                    this.seekBar.setProgress(0);
                    this.seekBar.setProgress(progress);
                    this.seekBar.setSecondaryProgress(0);
                    this.seekBar.setSecondaryProgress(secondaryProgress);
                    newDrawable.setBounds(bounds);
                }

                if ((this.pollIndicatorsView != null) && (this.pollIndicatorsView.getChildCount() != 0)) {
                    this.pollIndicatorsView.removeAllViews();
                }
            }
        }
    }

    /**
     * Does nothing until setVideoResolutionChangedListener has supplied a listener.
     */
    public void notifyResolutionChanged(VideoResolution resolution) {
        if (this.resolutionChangedListener != null) {
            this.resolutionChangedListener.onResolutionChanged(resolution);
        }
    }

    /**
     * Created on first use and then reused each time updateTimeViews sets it on the live badge.
     */
    private View.OnClickListener getLiveOnClickListener() {
        if (this.liveClickListener == null) {
            this.liveClickListener = new LiveClickListener(this);
        }
        return this.liveClickListener;
    }

    /**
     * Returns a new listener on each call.
     */
    public SeekBar.OnSeekBarChangeListener getSeekBarListener() {
        return new SeekBarChangeListener(this);
    }

    /**
     * Reads a flag from the player API, or through the resolver when there is no API. With neither
     * source, or a resolver but no params, it soft-reports and returns. The flag OR'd with
     * isFullscreen decides whether updateProgress moves the bar and queues the next tick.
     */
    public void updateSeekBar(boolean isFullscreen) {
        boolean playing = false;
        if (this.videoPlayerApi != null) {
            playing = this.videoPlayerApi.isFullscreen();
        } else if (this.playerStateResolver != null) {
            if (this.playerParams == null) {
                this.errorReporter.softReport("seekBarBasePlugin", "Attempt to update progress bar while the playback controller is null", null);
                return;
            }
            playing = this.playerStateResolver.resolveIsBuffering(this.playerParams.videoId, this.playerOrigin);
        } else {
            this.errorReporter.softReport("seekBarBasePlugin", "Attempt to update progress bar while the playback controller is null", null);
            return;
        }

        // May be -1. updateProgress then treats it as nonzero, and the negative position makes
        // updateTimeViews skip and the bar clamp to 0.
        int positionMs = getCurrentPositionMs(this);
        boolean calculateProgress = ((playing) || (isFullscreen));
        updateProgress(this, positionMs, this.durationMs, calculateProgress);
    }

    /**
     * Visibility 8 is GONE. Returns the hidden view, or null when the id is not in this layout.
     */
    @Override
    public final View findAndHideView(int layoutRes) {
        Optional optional = ViewFinder.findOptional(this, layoutRes);
        if (optional.isPresent()) {
            ((View) optional.get()).setVisibility(8);
            return (View) optional.get();
        }
        return null;
    }

    /**
     * Handles a tap on a poll indicator, and returns early when no video id can be found. It logs
     * the tap, drops the poll from the cache by the hash of its id, and then seeks through the
     * playback source. Without a source it posts a paused event at that time instead.
     */
    @Override
    public final void onPlayerEvent(PillPluginModel pillModel) {
        String tappedVideoId;
        if (this.playbackStateSource != null) {
            tappedVideoId = this.playbackStateSource.getVideoId();
        } else {
            if (this.playerParams == null) {
                return;
            }
            tappedVideoId = this.playerParams.videoId;
        }

        this.videoEventLogger.logEvent("scrubber_poll_indicator_tapped", tappedVideoId, pillModel.pollId);
        if ((this.pollIndicatorCache != null) && ((pillModel.pollId != null))) {
            this.pollIndicatorCache.cache.remove(pillModel.pollId.hashCode());
        }

        // For example, 42 seconds becomes 42,000 ms, and the cast to int holds up to about
        // 2,147,483 seconds.
        int seekTimeMs = (int) TimeUnit.SECONDS.toMillis(pillModel.timeSeconds);
        if (this.playbackStateSource != null) {
            this.playbackStateSource.seekWithSource(seekTimeMs, PlaybackReason.BY_POLL_INDICATOR_TAPPED_ACTION);
        }

        if (this.eventBus != null) {
            if (this.playbackStateSource == null) {
                this.eventBus.post(new VideoPausedEvent(seekTimeMs, PlaybackReason.BY_POLL_INDICATOR_TAPPED_ACTION));
            }

            FullscreenEligibility eligibility = this.pollFeatures;
            String currentVideoId = this.videoId;
            // The poll is shown only when settings are not disabled and either the per-video check
            // or the config flag passes.
            boolean disabled = eligibility.settings.isDisabled();
            boolean showPoll = false;
            if (disabled) {
                showPoll = false;
            } else if (FullscreenEligibility.isEnabledForVideo(eligibility, currentVideoId)
                    || ((MobileConfigReader) ServiceLocator2.getInstance(0, 41690, eligibility.injector)).getBoolean(283901633235999L)) {
                showPoll = true;
            }
            if (showPoll) {
                this.eventBus.post(new DisplayVideoPollEvent(new PollEventWrapper(pillModel).pollVideoContext));
            }
        }
    }

    /**
     * The rich player is preferred over the resolver. Live video reads getBufferSizeMs or the
     * resolver's secondary position instead of the playback position. Returns -1 when neither
     * source is available.
     */
    public static int getCurrentPositionMs(BaseSeekBarPlugin plugin) {
        if (plugin.richVideoPlayer != null) {
            return plugin.isLive ? plugin.richVideoPlayer.getBufferSizeMs() : plugin.richVideoPlayer.getCurrentPositionMs();
        }
        if ((plugin.playerStateResolver == null) || (plugin.playerParams == null)) {
            return -1;
        }
        return plugin.isLive ? plugin.playerStateResolver.resolveSecondaryPositionMs(plugin.playerParams.videoId, plugin.playerOrigin) : plugin.playerStateResolver.resolvePositionMs(plugin.playerParams.videoId, plugin.playerOrigin);
    }

    /**
     * Type 0 posts an indicator update and type 1 posts a marker update, both on the seek bar's
     * queue; other values do nothing. The switch unboxes indicatorType, so null throws
     * NullPointerException.
     */
    public static void postIndicatorUpdate(BaseSeekBarPlugin plugin, List positionValues, Integer indicatorType) {
        switch (indicatorType) {
            case 0: {
                plugin.seekBar.post(new IndicatorRunnable(plugin, positionValues));
                break;
            }
            case 1: {
                plugin.seekBar.post(new ProgressMarkerUpdater(plugin, positionValues, indicatorType));
                break;
            }
        }
    }

    /**
     * layerIndex is the current layer count, and the result holds one more slot. The scan walks
     * down from the top past markers whose priority is not greater than the new one, and inserts
     * just above the first layer that stops it. For example, [bg, progress, M(p5)] with a new p7
     * marker gives [bg, progress, new, M], and M.layerIndex becomes 3. A new p3 marker would
     * instead go on top at index 3.
     */
    public static Drawable[] insertLayer(MarkerDrawable markerDrawable, LayerDrawable layerDrawable, int layerIndex) {
        Drawable[] layers = new Drawable[layerIndex + 1];
        int index = layerIndex - 1;
        int insertIndex;
        while (true) {
            if (index < 0) {
                insertIndex = -1;
                break;
            }

            Drawable layer = layerDrawable.getDrawable(index);
            if (!(layer instanceof MarkerDrawable) || ((MarkerDrawable) layer).priority > markerDrawable.priority) {
                insertIndex = index + 1;
                break;
            }
            index--;
        }

        markerDrawable.layerIndex = insertIndex;
        for (int i = 0; i <= layerIndex; i++) {
            if (i < insertIndex) {
                layers[i] = layerDrawable.getDrawable(i);
            } else if (i == insertIndex) {
                layers[i] = markerDrawable;
            } else {
                Drawable shifted = layerDrawable.getDrawable(i - 1);
                if ((shifted instanceof MarkerDrawable)) {
                    ((MarkerDrawable) shifted).layerIndex = i;
                }

                layers[i] = shifted;
            }
        }

        return layers;
    }

    /**
     * The seek bar is always updated; each label only when it exists.
     */
    public void setSeekBarVisibility(int visibility) {
        if (this.elapsedTimeView != null) {
            this.elapsedTimeView.setVisibility(visibility);
        }

        if (this.remainingTimeView != null) {
            this.remainingTimeView.setVisibility(visibility);
        }

        this.seekBar.setVisibility(visibility);
    }

    /**
     * Empty hook for subclasses.
     */
    public void onSeekStateChanged(int positionMs, boolean changedByUser) {
    }

    /**
     * wasLive is captured before isLive is recomputed, so the drawable is refreshed when leaving
     * live mode too. A null media keeps the previous live flags. Trim values must be read before
     * the duration is worked out below.
     */
    @Override
    public void bind(RichVideoPlayerParams model, boolean setControls) {
        this.playerParams = model.playerParams;
        this.videoId = MediaUtils.getVideoId(model);
        GraphQLMedia media = StoryAttachments.fetchMedia(MediaUtils.getAttachments(model));
        boolean wasLive = this.isLive;
        this.isLivingRoom = MetadataResolver.isLivingRoom(model.getParam("LivingRoomKey"));
        if (media != null) {
            this.supportsLive = media.isLiveVideo();
            this.isLive = this.supportsLive && media.isLiveRewindable();
        }

        if (setControls) {
            if ((model.extras != null) && (model.extras.containsKey("SeekPositionMsKey")) && ((model.extras.get("SeekPositionMsKey")) instanceof Integer)) {
                this.seekPositionMs = ((Integer) model.extras.get("SeekPositionMsKey"));
            }

            // Live video that cannot be rewound hides the bar and labels (8 is GONE); everything
            // else shows them.
            this.setSeekBarVisibility((((this.supportsLive) && (!(this.isLive)))) ? 8 : 0);
            if (this.elapsedTimeView != null) {
                this.elapsedTimeView.setFocusable(true);
            }

            if (this.remainingTimeView != null) {
                this.remainingTimeView.setFocusable(true);
            }

            this.isReady = true;
        }

        if (this.isLive) {
            // Removing before adding keeps the same live listener from being registered twice
            // across repeated binds.
            if (this.liveListener != null) {
                this.removeListener(this.liveListener);
            } else {
                this.liveListener = new LiveListener(this);
            }

            this.addListener(new EventListener[]{this.liveListener});
        }

        // The TrimEndPosition key must be present as an Integer whenever TrimStartPosition is, or
        // the unboxing throws.
        if ((model.extras != null) && (model.extras.containsKey("TrimStartPosition"))) {
            this.trimStartMs = ((Integer) model.extras.get("TrimStartPosition"));
            this.trimEndMs = ((Integer) model.extras.get("TrimEndPosition"));
        }

        // Live video asks the player for its duration, untrimmed video uses the params, and
        // trimmed video uses end minus start, for example 3000..18000 gives 15,000.
        int durationMs = this.isLive ? getVideoDurationMs(this) : (this.trimStartMs == -1) ? model.playerParams.videoDurationMs : this.trimEndMs - this.trimStartMs;
        if (durationMs > 0) {
            this.durationMs = durationMs;
            // Measures the widest possible label, "-" plus the full duration, so both labels get
            // the same minimum width plus 5 px and do not jitter. Without a remaining-time view
            // the bounds stay empty and the minimum is 5.
            String text = new StringBuilder("-").append(TimeFormatter.format(this.durationMs)).toString();
            Rect bounds = new Rect();
            if (this.remainingTimeView != null) {
                this.remainingTimeView.getPaint().getTextBounds(text, 0, text.length(), bounds);
            }

            int minTextWidth = bounds.width() + 5;
            if (this.elapsedTimeView != null) {
                this.elapsedTimeView.setMinWidth(minTextWidth);
            }

            if (this.remainingTimeView != null) {
                this.remainingTimeView.setMinWidth(minTextWidth);
            }
        }

        if ((wasLive) || (this.isLive)) {
            this.updateProgressDrawable();
        }

        // Passing true draws the bar and starts the tick chain straight away, whatever the player
        // flag reports.
        this.updateSeekBar(true);
    }

    /**
     * Cancels pending ticks and detaches the live click listener before clearing the duration,
     * seek, trim and ready state. The stored live listener is also unregistered and dropped.
     */
    @Override
    public void reset() {
        this.setSeekBarVisibility(0);
        this.handler.removeMessages(2);
        if ((this.isLive) && this.remainingTimeView != null) {
            this.remainingTimeView.setOnClickListener(null);
        }

        this.durationMs = 0;
        this.seekPositionMs = 0;
        this.trimStartMs = -1;
        this.trimEndMs = -1;
        this.isReady = false;
        if (this.liveListener != null) {
            this.removeListener(this.liveListener);
            this.liveListener = null;
        }

    }

    @Override
    public void setVideoResolutionChangedListener(ResolutionChangedListener listener) {
        this.resolutionChangedListener = listener;
    }

    /**
     * Same zero-then-restore step, used to make a newly set progress drawable pick up the current
     * levels.
     */
    public static void resetProgressBar(BaseSeekBarPlugin plugin) {
        int progress = plugin.seekBar.getProgress();
        int secondaryProgress = plugin.seekBar.getSecondaryProgress();
        plugin.seekBar.setProgress(0);
        plugin.seekBar.setProgress(progress);
        plugin.seekBar.setSecondaryProgress(0);
        plugin.seekBar.setSecondaryProgress(secondaryProgress);
    }

    /**
     * Live video reads getSourceIndex when muted and getBufferSizeMs otherwise, and other video
     * reads getVideoDurationMs. The resolver path does not check isLive, and it returns -1 when
     * there is no source.
     */
    public static int getVideoDurationMs(BaseSeekBarPlugin plugin) {
        if (plugin.richVideoPlayer != null) {
            return plugin.isLive ? (plugin.richVideoPlayer.isMuted() ? plugin.richVideoPlayer.getSourceIndex() : plugin.richVideoPlayer.getBufferSizeMs()) : plugin.richVideoPlayer.getVideoDurationMs();
        }
        if ((plugin.playerStateResolver == null) || (plugin.playerParams == null)) {
            return -1;
        }
        return plugin.playerStateResolver.resolveDurationMs(plugin.playerParams.videoId, plugin.playerOrigin);
    }

    /**
     * Disabling also removes the thumb, and enabling restores the one captured in the constructor.
     * If no thumb was captured, the thumb is left as it is.
     */
    public void setSeekBarEnabled(boolean enabled) {
        this.seekBar.setEnabled(enabled);
        if (this.thumbDrawable != null) {
            this.seekBar.setThumb(enabled ? thumbDrawable : null);
        }

    }

    public void onAttach() {
    }

    public void onUnbind() {
    }

    /**
     * Maps the -1 "no trim" value to 0, so callers can add the result without checking.
     */
    public int getTrimStartMs() {
        return this.trimStartMs == -1 ? 0 : this.trimStartMs;
    }

    /**
     * Default false; subclasses may override it.
     */
    public boolean isLiveOnly() {
        return false;
    }

    static {
        LOG_CLASS = BaseSeekBarPlugin.class;
    }
}

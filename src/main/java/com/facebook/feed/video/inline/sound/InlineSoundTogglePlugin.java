package com.facebook.feed.video.inline.sound;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.AudioRouteChecker;
import app.feed.SoundToggleClickListener;
import app.feed.LabelClickListener;
import app.feed.AnimatorEndListener;
import app.feed.HideLabelRunnable;
import X.CopyrightHideRunnable;
import app.feed.UserSoundSaveRunnable;
import app.feed.UserSoundClearRunnable;
import app.feed.PluginHeadphoneSubscriber;
import app.feed.SoundIndicatorAnimator;
import app.feed.CopyrightActionSubscriber;
import app.feed.PlayerStateSubscriber;
import app.feed.PluginMessageHandler;
import app.feed.LayoutChangeSubscriber;
import app.feed.PlaybackEventSubscriber;
import app.feed.ComponentTypes;
import app.feed.StyleableAttrs;
import app.feed.HierarchicalKey;
import app.feed.GatekeeperStore2;
import app.feed.ViewFinder;
import app.feed.PrefsEditor;
import app.feed.PrefKey;
import app.feed.PrefsHolder;
import app.feed.InputHelper;
import app.feed.PlayerOrigin;
import app.feed.PlaybackReason;
import app.feed.PlayerType;
import X.DebugInfoHelper;
import X.DebugEntry;
import X.DebugField;
import app.feed.PlaybackState2;
import app.feed.RichVideoPlayerParams;
import app.feed.MediaUtils;
import app.feed.ChannelInfo;
import app.feed.StallEvent;
import app.feed.PlayerEvent;
import app.feed.SoundNuxStore;
import X.ChannelData;
import app.feed.VideoPlayerRegistry;
import app.feed.SoundChangedEvent;
import app.feed.VolumeChange;
import app.feed.SoundToggleLogger;
import app.feed.SoundTogglePluginInterface;
import app.feed.InlineSoundConfig;
import app.feed.PlaybackStateSource;
import app.feed.BasePlugin;
import X.SoundToggleStyler;
import app.feed.ComponentLayout3;

import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.feed.video.inline.sound.api.InlineVideoSoundSettings;
import com.facebook.feed.video.inline.sound.api.InlineVideoSoundUtil;
import com.facebook.graphql.enums.GraphQLAudioAvailability;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.resources.ui.FbTextView;
import com.facebook.spherical.video.SpatialAudioAnimationView;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.widget.FbImageView;
import com.google.common.base.Preconditions;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public class InlineSoundTogglePlugin extends BasePlugin implements SoundTogglePluginInterface {
    /**
     * Wall-clock time of the last NUX bubble shown by any instance; maybeShowNux spaces bubbles by
     * it, and its initial 0 lets the first check pass.
     */
    public static long lastNuxShownTimeMs;
    /**
     * Key under PrefsHolder.ROOT for the primary NUX store; onBecomeActive, maybeShowNux and
     * toggleSound point the store at it, while SECONDARY_NUX_SHOWN_KEY is used only in
     * toggleSound.
     */
    public static final PrefKey PRIMARY_NUX_SHOWN_KEY;
    public static final PrefKey SECONDARY_NUX_SHOWN_KEY;
    public VideoPlayerParams videoPlayerParams;
    /**
     * Set by setupSoundAndDrawable and nulled by reset(); updateSoundState and setupCopyrightMute
     * read it, so they can run with null here.
     */
    public RichVideoPlayerParams feedModel;
    /**
     * Non-null only while setupCopyrightMute has found muted segments; checkCopyrightMute throws
     * through checkNotNull if it runs while this is null.
     */
    public Iterable copyrightMutedSegments;
    /**
     * Becomes true the first time fadeInLabel shows the label, and while true fadeInLabel returns
     * without doing anything; reset() leaves it unchanged.
     */
    public boolean hasLabelFadedIn;
    public boolean isAudioUnavailable;
    /**
     * True while the current position lies inside a muted segment; it picks the icon, the label
     * text and the NUX body, and it lets updateSoundState mute.
     */
    public boolean isCopyrightMuted;
    public boolean limitCopyrightLabel;
    public boolean shouldShow;
    /**
     * Set by onReload and by onLoad for a newly loaded video, and cleared by handlePlaybackStarted
     * and reset().
     */
    public boolean isInitialAttemptToPlay;
    public volatile Runnable copyrightCheckRunnable;
    public final SoundIndicatorAnimator soundIndicatorAnimator = new SoundIndicatorAnimator(this);
    /**
     * Fallback play state, consulted only when richVideoPlayer is null.
     */
    public boolean isPlaying = false;
    /**
     * Holds STATE_NONE, STATE_COPYRIGHT_MUTED or STATE_PENDING; while it is STATE_PENDING,
     * setupCopyrightMute keeps the segment state instead of clearing it.
     */
    public Integer copyrightState = ComponentTypes.STATE_NONE;
    /**
     * Set to true only by onLoadInChannel; when true and channelInfo exists, volume and mute
     * changes go out as channel events instead of richVideoPlayer calls.
     */
    public boolean useChannel = false;
    public ScopedProvider2 provider;
    public AudioRouteChecker audioRouteChecker;
    public final boolean ignoreCopyrightMute;
    /**
     * Styled attribute that forces shouldShow to true and turns every visibility request into
     * VISIBLE.
     */
    public final boolean alwaysShow;
    public final boolean hideLabel;
    public final boolean noMargins;
    public final FbImageView soundToggleView;
    public final View soundToggleContainer;
    public final SpatialAudioAnimationView spatialAudioAnimationView;
    public final FbTextView soundToggleLabel;
    public final PluginMessageHandler messageHandler;
    /**
     * These five config values are copied once from InlineSoundConfig at construction, so later
     * config changes do not reach an existing plugin.
     */
    public final int copyrightLabelDurationMs;
    public final int primaryNuxThreshold;
    public final int secondaryNuxThreshold;
    public final int labelShowDelayMs;
    public final int labelHideDelayMs;
    public final PlayerStateSubscriber playerStateSubscriber;
    public final AnimatorListenerAdapter iconAnimatorListener;

    static {
        PrefKey rootKey = PrefsHolder.ROOT;
        PRIMARY_NUX_SHOWN_KEY = rootKey.child("inline_sound_toggle_primary_nux_shown");
        SECONDARY_NUX_SHOWN_KEY = rootKey.child("inline_sound_toggle_secondary_nux_shown");
    }

    public InlineSoundTogglePlugin(Context context) {
        this(context, null);
    }

    public InlineSoundTogglePlugin(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    /**
     * Builds the scoped provider first, because every later lookup, including the gatekeeper read
     * and the config copy, goes through it. It then inflates the layout, reads the three styled
     * flags, finds the views, wires the click listeners and registers the five event subscribers.
     */
    public InlineSoundTogglePlugin(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.provider = new ScopedProvider2(15, serviceLocator);
        this.audioRouteChecker = new AudioRouteChecker(serviceLocator);
        this.ignoreCopyrightMute = ((GatekeeperStore2) ServiceLocator2.lookup(13, 41690, this.provider)).isEnabled(288093522107913L);
        setContentView(R.layout.inline_sound_toggle_plugin);
        setId(R.id.inline_sound_toggle_plugin);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, StyleableAttrs.INLINE_SOUND_TOGGLE_PLUGIN);
        // The indices must match the attribute order in StyleableAttrs.INLINE_SOUND_TOGGLE_PLUGIN. The
        // TypedArray must be recycled once it has been read.
        this.alwaysShow = obtainStyledAttributes.getBoolean(1, false);
        this.hideLabel = obtainStyledAttributes.getBoolean(2, false);
        this.noMargins = obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.recycle();
        this.soundToggleView = (FbImageView) ViewFinder.requireView(this, R.id.sound_toggle_view);
        this.soundToggleContainer = ViewFinder.requireView(this, R.id.sound_toggle_container);
        this.spatialAudioAnimationView = (SpatialAudioAnimationView) ViewFinder.requireView(this, R.id.spatial_audio_nux_view_animation);
        SoundToggleClickListener soundToggleClickListener = new SoundToggleClickListener(this);
        // The spatial view shares the toggle's click listener but starts non-clickable, so taps on
        // it do nothing until something makes it clickable.
        this.spatialAudioAnimationView.setOnClickListener(soundToggleClickListener);
        this.spatialAudioAnimationView.setClickable(false);
        this.soundToggleLabel = (FbTextView) ViewFinder.requireView(this, R.id.sound_toggle_label);
        this.soundToggleView.setOnClickListener(soundToggleClickListener);
        this.soundToggleView.setClickable(true);
        this.soundToggleLabel.setOnClickListener(new LabelClickListener(this));
        this.messageHandler = new PluginMessageHandler(this);
        InlineSoundConfig inlineSoundConfig = ((InlineVideoSoundUtil) ServiceLocator2.lookup(3, 16977, this.provider)).config;
        this.copyrightLabelDurationMs = inlineSoundConfig.copyrightLabelDurationMs;
        this.primaryNuxThreshold = inlineSoundConfig.primaryNuxThreshold;
        this.secondaryNuxThreshold = inlineSoundConfig.secondaryNuxThreshold;
        this.labelShowDelayMs = inlineSoundConfig.labelShowDelayMs;
        this.labelHideDelayMs = inlineSoundConfig.labelHideDelayMs;
        this.playerStateSubscriber = new PlayerStateSubscriber(this);
        addSubscribers(this.playerStateSubscriber, new PlaybackEventSubscriber(this), new PluginHeadphoneSubscriber(this), new CopyrightActionSubscriber(this), new LayoutChangeSubscriber(this));
        this.iconAnimatorListener = new AnimatorEndListener(this);
        // Hides the label and spatial view once at construction; fadeInLabel and fadeOutLabel both
        // check hideLabel, so they never bring the label back.
        if (this.hideLabel) {
            this.soundToggleLabel.setVisibility(View.GONE);
            this.spatialAudioAnimationView.setVisibility(View.GONE);
        }
    }

    private void reset() {
        ((InlineVideoSoundSettings) ServiceLocator2.lookup(0, 16978, this.provider)).removeListener(this);
        this.shouldShow = false;
        this.feedModel = null;
        this.copyrightMutedSegments = null;
        this.videoPlayerParams = null;
        this.isInitialAttemptToPlay = false;
        this.isCopyrightMuted = false;
        this.copyrightState = ComponentTypes.STATE_NONE;
        this.limitCopyrightLabel = false;
        if (this.copyrightCheckRunnable != null) {
            ((Handler) ServiceLocator2.lookup(10, 8286, this.provider)).removeCallbacks(this.copyrightCheckRunnable);
        }
    }

    /**
     * Creates the runnable on first use, then removes any pending post of it before posting again
     * after 500 ms, so repeated calls leave a single pending run of this object.
     */
    private void scheduleCopyrightCheck() {
        if (this.copyrightCheckRunnable == null) {
            this.copyrightCheckRunnable = new HideLabelRunnable(this);
        }
        ((Handler) ServiceLocator2.lookup(10, 8286, this.provider)).removeCallbacks(this.copyrightCheckRunnable);
        ((Handler) ServiceLocator2.lookup(10, 8286, this.provider)).postDelayed(this.copyrightCheckRunnable, 500L);
    }

    /**
     * Converts the position to seconds and scans the segments until the first one that contains
     * it. For example, 12,345 ms becomes 12.345 s, which lies inside a segment from 10.0 to 15.0.
     * State, sound and label change only on a transition, and the check is always re-armed, so it
     * repeats until reset, onBecomeInactive or setupCopyrightMute cancels it.
     */
    public static void checkCopyrightMute(InlineSoundTogglePlugin inlineSoundTogglePlugin) {
        Iterable iterable = inlineSoundTogglePlugin.copyrightMutedSegments;
        Preconditions.checkNotNull(iterable);
        // getPlaybackCurrentPosition yields 0 when no position source exists, so 0.0 s then counts
        // as inside any segment that starts at 0.
        double positionSeconds = inlineSoundTogglePlugin.getPlaybackCurrentPosition() / 1000.0;
        Iterator iterator = iterable.iterator();
        boolean insideMutedSegment;
        while (true) {
            if (!iterator.hasNext()) {
                insideMutedSegment = false;
                break;
            }
            GQLTypeModelWTreeShape1S0000000 segment = (GQLTypeModelWTreeShape1S0000000) iterator.next();
            // 55 is the segment start, 54 its end
            if (positionSeconds >= segment.getDoubleValue(55) && positionSeconds <= segment.getDoubleValue(54)) {
                insideMutedSegment = true;
                break;
            }
        }
        // Acting only on a change keeps the 500 ms polling from re-applying sound state and
        // re-animating the label on every pass.
        if (inlineSoundTogglePlugin.isCopyrightMuted != insideMutedSegment) {
            inlineSoundTogglePlugin.isCopyrightMuted = insideMutedSegment;
            inlineSoundTogglePlugin.copyrightState = insideMutedSegment ? ComponentTypes.STATE_COPYRIGHT_MUTED : ComponentTypes.STATE_NONE;
            updateSoundState(inlineSoundTogglePlugin, PlaybackReason.BY_COPYRIGHT_ACTION);
            if (inlineSoundTogglePlugin.isCopyrightMuted) {
                fadeInLabel(inlineSoundTogglePlugin);
            } else {
                fadeOutLabel(inlineSoundTogglePlugin);
            }
        }
        inlineSoundTogglePlugin.scheduleCopyrightCheck();
    }

    public static void fadeInLabel(InlineSoundTogglePlugin inlineSoundTogglePlugin) {
        boolean shouldFadeIn = false;
        if (!inlineSoundTogglePlugin.hideLabel && !inlineSoundTogglePlugin.hasLabelFadedIn) {
            if (!inlineSoundTogglePlugin.isCopyrightMuted || inlineSoundTogglePlugin.limitCopyrightLabel) {
                InlineVideoSoundUtil inlineVideoSoundUtil = (InlineVideoSoundUtil) ServiceLocator2.lookup(3, 16977, inlineSoundTogglePlugin.provider);
                if (inlineVideoSoundUtil.config.labelEnabled) {
                    if (!inlineSoundTogglePlugin.isAudioUnavailable) {
                        if (inlineVideoSoundUtil.labelShowsLeft > 0 && inlineVideoSoundUtil.sessionLabelShowsLeft > 0) {
                            shouldFadeIn = true;
                        }
                    } else {
                        shouldFadeIn = true;
                    }
                }
            } else {
                shouldFadeIn = true;
            }
        }
        if (!shouldFadeIn) {
            return;
        }
        inlineSoundTogglePlugin.hasLabelFadedIn = true;
        inlineSoundTogglePlugin.soundToggleLabel.setVisibility(View.VISIBLE);
        inlineSoundTogglePlugin.soundToggleLabel.setClickable(true);
        inlineSoundTogglePlugin.soundToggleLabel.setText(inlineSoundTogglePlugin.getLabelTextId());
        // Starting from alpha 0 makes every fade-in run the full 300 ms from invisible while the
        // label slides left by getLabelFadeInPixelDistance.
        inlineSoundTogglePlugin.soundToggleLabel.setAlpha(0.0f);
        inlineSoundTogglePlugin.soundToggleLabel.animate().alpha(1.0f).translationX(-inlineSoundTogglePlugin.getLabelFadeInPixelDistance()).setDuration(300L).start();
        SoundToggleLogger soundToggleLogger;
        String event;
        // The logged event checks missing audio first and then the current soundOn, so it matches
        // the text that getLabelTextId chose.
        if (inlineSoundTogglePlugin.isAudioUnavailable) {
            soundToggleLogger = (SoundToggleLogger) ServiceLocator2.lookup(2, 16979, inlineSoundTogglePlugin.provider);
            event = "video_has_no_sound_shown";
        } else if (((InlineVideoSoundSettings) ServiceLocator2.lookup(0, 16978, inlineSoundTogglePlugin.provider)).soundOn) {
            soundToggleLogger = (SoundToggleLogger) ServiceLocator2.lookup(2, 16979, inlineSoundTogglePlugin.provider);
            event = "tap_to_mute_shown";
        } else {
            soundToggleLogger = (SoundToggleLogger) ServiceLocator2.lookup(2, 16979, inlineSoundTogglePlugin.provider);
            event = "tap_to_sound_shown";
        }
        soundToggleLogger.log(event);
        // Only labels for videos with audio use up the session and lifetime counters and add 1 to
        // the persisted shown count; the no-sound label is not counted.
        if (!inlineSoundTogglePlugin.isAudioUnavailable) {
            InlineVideoSoundUtil inlineVideoSoundUtil = (InlineVideoSoundUtil) ServiceLocator2.lookup(3, 16977, inlineSoundTogglePlugin.provider);
            inlineVideoSoundUtil.sessionLabelShowsLeft--;
            inlineVideoSoundUtil.labelShowsLeft--;
            int shownCount = ((FbSharedPreferences) ServiceLocator2.lookup(0, 8194, inlineVideoSoundUtil.provider)).getInt(inlineVideoSoundUtil.labelShownCountKey, 0);
            PrefsEditor edit = ((FbSharedPreferences) ServiceLocator2.lookup(0, 8194, inlineVideoSoundUtil.provider)).edit();
            edit.putInt(inlineVideoSoundUtil.labelShownCountKey, shownCount + 1);
            edit.commit();
        }
        if (inlineSoundTogglePlugin.isCopyrightMuted) {
            inlineSoundTogglePlugin.messageHandler.sendEmptyMessageDelayed(0, inlineSoundTogglePlugin.copyrightLabelDurationMs);
            return;
        }
        int delayMs = inlineSoundTogglePlugin.labelHideDelayMs - inlineSoundTogglePlugin.labelShowDelayMs;
        inlineSoundTogglePlugin.messageHandler.sendEmptyMessageDelayed(3, delayMs);
    }

    /**
     * Fades to alpha 0 and slides back to translationX 0 over 300 ms while making the label
     * unclickable; visibility stays VISIBLE and hasLabelFadedIn stays set.
     */
    public static void fadeOutLabel(InlineSoundTogglePlugin inlineSoundTogglePlugin) {
        if (!inlineSoundTogglePlugin.hideLabel) {
            inlineSoundTogglePlugin.soundToggleLabel.setClickable(false);
            inlineSoundTogglePlugin.soundToggleLabel.animate().alpha(0.0f).translationX(0.0f).setDuration(300L).start();
        }
    }

    /**
     * Logs the action from the state before the flip, then flips soundOn with BY_USER, shrinks the
     * icon to 0.9 over 150 ms, counts the toggle, saves the secondary NUX store with its
     * threshold, sends a StallEvent on the channel if there is one, and writes the primary store's
     * threshold under the primary key.
     */
    public static void toggleSound(InlineSoundTogglePlugin inlineSoundTogglePlugin) {
        ScopedProvider2 scopedProvider = inlineSoundTogglePlugin.provider;
        ((SoundToggleLogger) ServiceLocator2.lookup(2, 16979, scopedProvider))
                .log(((InlineVideoSoundSettings) ServiceLocator2.lookup(0, 16978, scopedProvider)).soundOn ? "turn_off_by_toggle"
                : "turn_on_by_toggle");
        InlineVideoSoundSettings inlineVideoSoundSettings = (InlineVideoSoundSettings) ServiceLocator2.lookup(0, 16978, inlineSoundTogglePlugin.provider);
        inlineVideoSoundSettings.setSoundOn(!inlineVideoSoundSettings.soundOn, PlaybackReason.BY_USER);
        inlineSoundTogglePlugin.soundToggleView.animate().scaleX(0.9f).scaleY(0.9f).setDuration(150L).setListener(inlineSoundTogglePlugin.iconAnimatorListener).start();
        ((InlineVideoSoundSettings) ServiceLocator2.lookup(0, 16978, inlineSoundTogglePlugin.provider)).toggleCount.addAndGet(1);
        SoundNuxStore secondaryNuxStore = (SoundNuxStore) ServiceLocator2.lookup(1, 16825, inlineSoundTogglePlugin.provider);
        secondaryNuxStore.threshold = inlineSoundTogglePlugin.secondaryNuxThreshold;
        secondaryNuxStore.setPrefKey(SECONDARY_NUX_SHOWN_KEY);
        secondaryNuxStore.save();
        ChannelInfo channelInfo = inlineSoundTogglePlugin.channelInfo;
        if (channelInfo != null) {
            channelInfo.dispatch(new StallEvent());
        }
        SoundNuxStore primaryNuxStore = (SoundNuxStore) ServiceLocator2.lookup(1, 16825, inlineSoundTogglePlugin.provider);
        primaryNuxStore.setPrefKey(PRIMARY_NUX_SHOWN_KEY);
        // setPrefKey has just run, so this throws with "prefKey was not set!" only if that call
        // left prefKey null.
        Preconditions.checkNotNull(primaryNuxStore.prefKey, "prefKey was not set!");
        PrefsEditor edit = primaryNuxStore.preferences.edit();
        // The primary key is written straight through the preferences editor with whatever
        // threshold that store holds; save() is not called here.
        edit.putInt(primaryNuxStore.prefKey, primaryNuxStore.threshold);
        edit.commit();
    }

    /**
     * Decides from the settings whether to play with sound, logs the mute state unless a broadcast
     * channel has already done so, raises the volume to 1.0 when sound is wanted, and queues
     * message 2 after labelShowDelayMs.
     */
    public static void handlePlaybackStarted(InlineSoundTogglePlugin inlineSoundTogglePlugin) {
        boolean playWithSound = ((InlineVideoSoundSettings) ServiceLocator2.lookup(0, 16978, inlineSoundTogglePlugin.provider))
                .shouldPlayWithSound(inlineSoundTogglePlugin.getPlayerOrigin(), inlineSoundTogglePlugin.feedModel, inlineSoundTogglePlugin.playerType);
        VideoPlayerParams params = inlineSoundTogglePlugin.videoPlayerParams;
        PlayerOrigin playerOrigin = inlineSoundTogglePlugin.getPlayerOrigin();
        ChannelData channelData;
        boolean alreadyHandled;
        // Only a broadcast with a known origin and channel data can be marked as handled;
        // logSoundState sets muteHandled, so logging happens once per broadcast channel.
        if (params != null && params.isBroadcast && playerOrigin != null
                && (channelData = ((VideoPlayerRegistry) ServiceLocator2.lookup(9, 16897, inlineSoundTogglePlugin.provider)).getChannel(params.videoId, playerOrigin).getData()) != null) {
            alreadyHandled = channelData.muteHandled.get();
        } else {
            alreadyHandled = false;
        }
        if (!alreadyHandled) {
            // muted is the inverse of playWithSound, so a video that will play with sound clears
            // its saved mute state and a silent one saves it.
            inlineSoundTogglePlugin.logSoundState(!playWithSound);
        }
        if (playWithSound) {
            ChannelInfo channelInfo;
            // The channel path is used only in channel mode and when channelInfo exists; otherwise
            // the player is called directly, and nothing happens if both are absent.
            if (inlineSoundTogglePlugin.useChannel && (channelInfo = inlineSoundTogglePlugin.channelInfo) != null) {
                channelInfo.dispatch(new VolumeChange(1.0f, PlaybackReason.BY_PLUGIN));
            } else {
                PlaybackStateSource playbackStateSource = inlineSoundTogglePlugin.richVideoPlayer;
                if (playbackStateSource != null) {
                    playbackStateSource.setVolume(1.0f, PlaybackReason.BY_PLUGIN);
                }
            }
        }
        inlineSoundTogglePlugin.messageHandler.sendEmptyMessageDelayed(2, inlineSoundTogglePlugin.labelShowDelayMs);
        inlineSoundTogglePlugin.isInitialAttemptToPlay = false;
    }

    public static void maybeShowNux(InlineSoundTogglePlugin inlineSoundTogglePlugin, int minIntervalMs) {
        PlaybackStateSource playbackStateSource = inlineSoundTogglePlugin.richVideoPlayer;
        if ((playbackStateSource != null ? playbackStateSource.isPlaying() : inlineSoundTogglePlugin.isPlaying) && System.currentTimeMillis() - lastNuxShownTimeMs >= minIntervalMs) {
            int[] location = new int[2];
            inlineSoundTogglePlugin.soundToggleContainer.getLocationOnScreen(location);
            int top = location[1];
            Context context = inlineSoundTogglePlugin.getContext();
            // Only the container's top edge is tested: it must satisfy 0 <= top < screen height,
            // so a toggle whose top is scrolled above the screen gets no bubble even when it is
            // partly visible.
            if (top < context.getResources().getDisplayMetrics().heightPixels && top >= 0) {
                InputHelper nuxBubble = new InputHelper(context, 2);
                nuxBubble.setAnchor(inlineSoundTogglePlugin.soundToggleView);
                Resources resources;
                int bodyRes;
                if (inlineSoundTogglePlugin.isCopyrightMuted) {
                    resources = ((InlineVideoSoundUtil) ServiceLocator2.lookup(3, 16977, inlineSoundTogglePlugin.provider)).resources;
                    bodyRes = R.string.inline_sound_toggle_nux_copyright_muted;
                } else if (((InlineVideoSoundSettings) ServiceLocator2.lookup(0, 16978, inlineSoundTogglePlugin.provider)).soundOn) {
                    InlineVideoSoundUtil inlineVideoSoundUtil = (InlineVideoSoundUtil) ServiceLocator2.lookup(3, 16977, inlineSoundTogglePlugin.provider);
                    nuxBubble.setTitle(inlineVideoSoundUtil.resources.getString(inlineVideoSoundUtil.config.muteNuxTitleRes));
                    InlineVideoSoundUtil inlineVideoSoundUtil2 = (InlineVideoSoundUtil) ServiceLocator2.lookup(3, 16977, inlineSoundTogglePlugin.provider);
                    resources = inlineVideoSoundUtil2.resources;
                    bodyRes = inlineVideoSoundUtil2.config.muteNuxBodyRes;
                } else {
                    InlineVideoSoundUtil inlineVideoSoundUtil = (InlineVideoSoundUtil) ServiceLocator2.lookup(3, 16977, inlineSoundTogglePlugin.provider);
                    nuxBubble.setTitle(inlineVideoSoundUtil.resources.getString(inlineVideoSoundUtil.config.unmuteNuxTitleRes));
                    InlineVideoSoundUtil inlineVideoSoundUtil2 = (InlineVideoSoundUtil) ServiceLocator2.lookup(3, 16977, inlineSoundTogglePlugin.provider);
                    resources = inlineVideoSoundUtil2.resources;
                    bodyRes = inlineVideoSoundUtil2.config.unmuteNuxBodyRes;
                }
                nuxBubble.setBody(resources.getString(bodyRes));
                nuxBubble.setDuration(-1);
                nuxBubble.show();
                lastNuxShownTimeMs = System.currentTimeMillis();
                ((SoundToggleLogger) ServiceLocator2.lookup(2, 16979, inlineSoundTogglePlugin.provider)).log("show_toggle_nux");
                SoundNuxStore soundNuxStore = (SoundNuxStore) ServiceLocator2.lookup(1, 16825, inlineSoundTogglePlugin.provider);
                soundNuxStore.setPrefKey(PRIMARY_NUX_SHOWN_KEY);
                soundNuxStore.markShown();
            }
        }
    }

    public static void setToggleVisibility(InlineSoundTogglePlugin inlineSoundTogglePlugin, int requestedVisibility) {
        View view = inlineSoundTogglePlugin.soundToggleContainer;
        int visibility;
        // Only VISIBLE passes through. Any other request, including GONE, becomes INVISIBLE, so the
        // toggle keeps its space. alwaysShow turns every request into VISIBLE.
        if (requestedVisibility != View.VISIBLE) {
            visibility = inlineSoundTogglePlugin.alwaysShow ? View.VISIBLE : View.INVISIBLE;
        } else {
            visibility = View.VISIBLE;
        }
        view.setVisibility(visibility);
    }

    public static void updateSoundState(InlineSoundTogglePlugin inlineSoundTogglePlugin, PlaybackReason autoplayReason) {
        ScopedProvider2 scopedProvider = inlineSoundTogglePlugin.provider;
        boolean soundOn = ((InlineVideoSoundSettings) ServiceLocator2.lookup(0, 16978, scopedProvider)).soundOn;
        SoundToggleStyler.applyIcon(soundOn, inlineSoundTogglePlugin.isCopyrightMuted, inlineSoundTogglePlugin.soundToggleView, inlineSoundTogglePlugin.feedModel);
        inlineSoundTogglePlugin.soundToggleView.setContentDescription(inlineSoundTogglePlugin.getResources()
                .getString(soundOn ? R.string.accessibility_sound_toggle_button_on
                : R.string.accessibility_sound_toggle_button_off));
        // noMargins zeroes all four margins; the other branch changes only the right margin and
        // leaves the rest as inflated.
        if (inlineSoundTogglePlugin.noMargins) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) inlineSoundTogglePlugin.soundToggleView.getLayoutParams();
            if (marginLayoutParams != null) {
                marginLayoutParams.bottomMargin = 0;
                marginLayoutParams.rightMargin = 0;
                marginLayoutParams.topMargin = 0;
                marginLayoutParams.leftMargin = 0;
            }
        } else {
            View view = inlineSoundTogglePlugin.soundToggleView;
            RichVideoPlayerParams model = inlineSoundTogglePlugin.feedModel;
            Context context = inlineSoundTogglePlugin.getContext();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            // Only a Boolean TRUE extra selects the duration-aware margin; a missing extra or any
            // other value, such as the string "true", gets the other dimension.
            boolean showsDuration = model != null && Boolean.TRUE.equals(model.getExtra("ShowInlineVideoDurationKey"));
            Resources resources;
            int dimenRes;
            if (showsDuration) {
                resources = context.getResources();
                dimenRes = R.dimen.abc_action_bar_elevation_material;
            } else {
                resources = context.getResources();
                dimenRes = R.dimen.action_button_optional_padding_right;
            }
            marginLayoutParams.rightMargin = (int) resources.getDimension(dimenRes);
        }
        if (inlineSoundTogglePlugin.isCopyrightMuted) {
            if (autoplayReason != PlaybackReason.BY_LIVE_COPYRIGHT_ACTION && inlineSoundTogglePlugin.ignoreCopyrightMute) {
                return;
            }
        } else {
            // getPlayerType maps a null type to INLINE_PLAYER, so only an explicit WATCH player
            // entering the app skips every mute change.
            if (PlayerType.WATCH == getPlayerType(inlineSoundTogglePlugin) && PlaybackReason.BY_USER_ENTER_APP == autoplayReason) {
                return;
            }
            if (((InlineVideoSoundSettings) ServiceLocator2.lookup(0, 16978, inlineSoundTogglePlugin.provider))
                    .shouldPlayWithSound(inlineSoundTogglePlugin.getPlayerOrigin(), inlineSoundTogglePlugin.feedModel, inlineSoundTogglePlugin.playerType)) {
                // BY_PLAYER, which setupSoundAndDrawable passes on load, never unmutes here, and
                // no branch of this block falls through to the mute code below.
                if (autoplayReason != PlaybackReason.BY_PLAYER) {
                    PlaybackStateSource playbackStateSource = inlineSoundTogglePlugin.richVideoPlayer;
                    if (playbackStateSource != null ? playbackStateSource.isPlaying() : inlineSoundTogglePlugin.isPlaying) {
                        if (inlineSoundTogglePlugin.useChannel) {
                            ChannelInfo channelInfo = inlineSoundTogglePlugin.channelInfo;
                            if (channelInfo != null) {
                                channelInfo.dispatch(new SoundChangedEvent(false, autoplayReason));
                                return;
                            }
                        }
                        PlaybackStateSource playbackStateSource2 = inlineSoundTogglePlugin.richVideoPlayer;
                        if (playbackStateSource2 != null) {
                            playbackStateSource2.setMutedFromSource(false, autoplayReason);
                            return;
                        }
                        return;
                    }
                }
                return;
            }
        }
        if (inlineSoundTogglePlugin.useChannel) {
            ChannelInfo channelInfo = inlineSoundTogglePlugin.channelInfo;
            if (channelInfo != null) {
                channelInfo.dispatch(new SoundChangedEvent(true, autoplayReason));
                return;
            }
        }
        PlaybackStateSource playbackStateSource = inlineSoundTogglePlugin.richVideoPlayer;
        if (playbackStateSource != null) {
            playbackStateSource.setMutedFromSource(true, autoplayReason);
        }
    }

    public static void setupCopyrightMute(InlineSoundTogglePlugin inlineSoundTogglePlugin, RichVideoPlayerParams feedModel) {
        boolean copyrightMuteEnabled = ((GatekeeperStore2) ServiceLocator2.lookup(13, 41690, inlineSoundTogglePlugin.provider)).isEnabled(282638913373703L)
                || ((GatekeeperStore2) ServiceLocator2.lookup(13, 41690, inlineSoundTogglePlugin.provider)).isEnabled(288093522042376L);
        if (copyrightMuteEnabled) {
            GraphQLMedia media = MediaUtils.getMedia(feedModel);
            boolean hasMutedSegments = media != null && media.getAudioAvailability() == GraphQLAudioAvailability.AVAILABLE_BUT_MUTED
                    && media.getMutedSegments() != null && !media.getMutedSegments().isEmpty();
            if (hasMutedSegments) {
                inlineSoundTogglePlugin.copyrightMutedSegments = MediaUtils.getMedia(feedModel).getMutedSegments();
                inlineSoundTogglePlugin.limitCopyrightLabel = ((GatekeeperStore2) ServiceLocator2.lookup(13, 41690, inlineSoundTogglePlugin.provider)).isEnabled(288093522173450L);
                // isCopyrightMuted is not reset here; the next checkCopyrightMute recomputes it
                // from the position.
                inlineSoundTogglePlugin.scheduleCopyrightCheck();
                return;
            }
        }
        if (inlineSoundTogglePlugin.copyrightState != ComponentTypes.STATE_PENDING) {
            inlineSoundTogglePlugin.copyrightMutedSegments = null;
            inlineSoundTogglePlugin.isCopyrightMuted = false;
            inlineSoundTogglePlugin.limitCopyrightLabel = false;
            if (inlineSoundTogglePlugin.copyrightCheckRunnable != null) {
                ((Handler) ServiceLocator2.lookup(10, 8286, inlineSoundTogglePlugin.provider)).removeCallbacks(inlineSoundTogglePlugin.copyrightCheckRunnable);
            }
        }
    }

    /**
     * Finds the current position from the broadcast channel, the player state store or the player,
     * in that order, and returns without logging if the needed source or origin is missing. For
     * broadcasts it also sets muteHandled so that handlePlaybackStarted skips a second log. The
     * save or clear runnable is handed to the executor, so it runs apart from the caller.
     */
    private void logSoundState(boolean muted) {
        VideoPlayerParams params = this.videoPlayerParams;
        if (params != null) {
            PlayerOrigin playerOrigin = getPlayerOrigin();
            int currentPositionMs;
            if (params.isBroadcast) {
                if (playerOrigin == null) {
                    return;
                }
                ChannelData channelData = ((VideoPlayerRegistry) ServiceLocator2.lookup(9, 16897, this.provider)).getChannel(params.videoId, playerOrigin).getData();
                if (channelData == null) {
                    return;
                }
                currentPositionMs = channelData.getCurrentPositionMs();
                channelData.muteHandled.set(true);
            } else {
                ComponentLayout3 componentLayout3 = super.playerStateStore;
                if (componentLayout3 != null) {
                    currentPositionMs = componentLayout3.resolvePositionMs(params.videoId, playerOrigin);
                } else {
                    PlaybackStateSource playbackStateSource = super.richVideoPlayer;
                    if (playbackStateSource == null) {
                        return;
                    }
                    currentPositionMs = playbackStateSource.getCurrentPositionMs();
                }
            }
            // muted false clears the stored user sound state at this position; muted true saves
            // it.
            if (!muted) {
                ((ScheduledExecutorService) ServiceLocator2.lookup(14, 8254, this.provider))
                        .execute(new UserSoundClearRunnable(this, params, currentPositionMs, playerOrigin));
                return;
            }
            ((ScheduledExecutorService) ServiceLocator2.lookup(14, 8254, this.provider))
                    .execute(new UserSoundSaveRunnable(this, params, currentPositionMs, playerOrigin));
        }
    }

    @Override
    public final void onUnload() {
        reset();
    }

    /**
     * Marks channel mode before anything else, since updateSoundState reads useChannel. A hidden
     * toggle returns before the listener is registered. After setup it requires both
     * playerStateStore and playerOrigin, and checkNotNull throws if either is null, so that it can
     * replay the current player state into playerStateSubscriber.
     */
    @Override
    public final void onLoadInChannel(RichVideoPlayerParams feedModel) {
        this.useChannel = true;
        setShouldShow(((InlineVideoSoundSettings) ServiceLocator2.lookup(0, 16978, this.provider)).shouldShowToggle(super.playerOrigin, feedModel, super.playerType));
        if (!this.shouldShow) {
            setToggleVisibility(this, View.INVISIBLE);
            return;
        }
        setupSpatialAudio(feedModel);
        setupAudioAndVolume(feedModel);
        setupSoundAndDrawable(feedModel);
        PlaybackStateSource playbackStateSource = super.richVideoPlayer;
        if (playbackStateSource != null ? !playbackStateSource.isPlaying() : !this.isPlaying) {
            setToggleVisibility(this, View.INVISIBLE);
        }
        ComponentLayout3 componentLayout3 = super.playerStateStore;
        Preconditions.checkNotNull(componentLayout3);
        String videoId = feedModel.getVideoId();
        PlayerOrigin playerOrigin = super.playerOrigin;
        Preconditions.checkNotNull(playerOrigin);
        PlaybackState2 playbackState = componentLayout3.getPlayerState(videoId, playerOrigin);
        VideoPlayerParams params = this.videoPlayerParams;
        // The switch uses enum ordinals: ordinal 3 replays as a PLAYING event and ordinal 6 as
        // ATTEMPT_TO_PAUSE, and other states replay nothing; reordering PlaybackState2 changes
        // which states match.
        switch (playbackState.ordinal()) {
            case 3:
                // videoPlayerParams was just set by setupSoundAndDrawable from
                // feedModel.videoPlayerParams; if that was null, no replay happens.
                if (params != null) {
                    this.playerStateSubscriber.handleEvent(new PlayerEvent(params.videoId, PlaybackState2.PLAYING));
                    return;
                }
                break;
            case 6:
                if (params != null) {
                    this.playerStateSubscriber.handleEvent(new PlayerEvent(params.videoId, PlaybackState2.ATTEMPT_TO_PAUSE));
                    return;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onReload(RichVideoPlayerParams feedModel) {
        this.isInitialAttemptToPlay = true;
    }

    @Override
    public final void onBecomeInactive() {
        if (this.shouldShow) {
            this.messageHandler.removeMessages(0);
            this.messageHandler.removeMessages(2);
            this.messageHandler.removeMessages(3);
            if (this.copyrightCheckRunnable != null) {
                ((Handler) ServiceLocator2.lookup(10, 8286, this.provider)).removeCallbacks(this.copyrightCheckRunnable);
            }
        }
    }

    @Override
    public final void onBecomeActive() {
        setupCopyrightMute(this, this.feedModel);
        if (this.isCopyrightMuted && this.copyrightState == ComponentTypes.STATE_PENDING) {
            this.copyrightCheckRunnable = new CopyrightHideRunnable(this);
            ((Handler) ServiceLocator2.lookup(10, 8286, this.provider)).postDelayed(this.copyrightCheckRunnable, 500L);
        }
        if (this.shouldShow) {
            // Points the shared NUX store at the primary key and threshold; whether a bubble
            // appears is decided later in maybeShowNux.
            SoundNuxStore soundNuxStore = (SoundNuxStore) ServiceLocator2.lookup(1, 16825, this.provider);
            soundNuxStore.threshold = this.primaryNuxThreshold;
            soundNuxStore.setPrefKey(PRIMARY_NUX_SHOWN_KEY);
        }
    }

    @Override
    public final void onRecycle() {
        reset();
    }

    @Override
    public final void onLoad(RichVideoPlayerParams feedModel, boolean isNewlyLoaded) {
        setShouldShow(((InlineVideoSoundSettings) ServiceLocator2.lookup(0, 16978, this.provider)).shouldShowToggle(getPlayerOrigin(), feedModel, super.playerType));
        if (isNewlyLoaded) {
            this.isInitialAttemptToPlay = true;
        }
        if (!this.shouldShow) {
            setToggleVisibility(this, View.INVISIBLE);
            return;
        }
        setupSpatialAudio(feedModel);
        PlaybackStateSource playbackStateSource = super.richVideoPlayer;
        if (playbackStateSource != null ? !playbackStateSource.isPlaying() : !this.isPlaying) {
            setToggleVisibility(this, View.INVISIBLE);
        }
        setupAudioAndVolume(feedModel);
        setupSoundAndDrawable(feedModel);
    }

    @Override
    public final void collectDebugInfo(List debugEntries, List debugFields, List otherDebugInfo) {
        super.collectDebugInfo(debugEntries, debugFields, otherDebugInfo);
        debugFields.add(new DebugField(ComponentTypes.VISIBILITY, String.valueOf(this.soundToggleContainer.getVisibility())));
        String logContextTag = getLogContextTag();
        String falseValue = String.valueOf(false);
        debugEntries.add(new DebugEntry(logContextTag, "mIs360Audio", falseValue));
        debugEntries.add(new DebugEntry(logContextTag, "mIsHeadphoneIn", falseValue));
        debugEntries.add(new DebugEntry(logContextTag, "mIsAudioUnavailable", String.valueOf(this.isAudioUnavailable)));
        debugEntries.add(new DebugEntry(logContextTag, "mHasLabelFadedIn", String.valueOf(this.hasLabelFadedIn)));
        debugEntries.add(new DebugEntry(logContextTag, "mShouldShow", String.valueOf(this.shouldShow)));
        debugEntries.add(new DebugEntry(logContextTag, "mIsInitialAttemptToPlay", String.valueOf(this.isInitialAttemptToPlay)));
        debugEntries.add(new DebugEntry(logContextTag, "mIsCopyrightMuted", String.valueOf(this.isCopyrightMuted)));
        debugEntries.add(new DebugEntry(logContextTag, "mIsPlaying", String.valueOf(this.isPlaying)));
        DebugInfoHelper.addViewDebugInfo(this.soundToggleView, "SoundToggle", debugEntries);
    }

    @Override
    public void onSoundToggled(PlaybackReason autoplayReason) {
        if (this.shouldShow) {
            updateSoundState(this, autoplayReason);
            PlaybackStateSource playbackStateSource = super.richVideoPlayer;
            if (playbackStateSource != null ? playbackStateSource.isPlaying() : this.isPlaying) {
                logSoundState(!((InlineVideoSoundSettings) ServiceLocator2.lookup(0, 16978, this.provider)).soundOn);
            }
        }
    }

    /**
     * Adds two dimensions, subtracts a third and adds the icon width. For example, 4 + 12 - 8 + 48
     * gives a slide of 56 px. The width is 0 before layout, so an early fade-in slides a shorter
     * distance.
     */
    private int getLabelFadeInPixelDistance() {
        Resources resources = getResources();
        return resources.getDimensionPixelSize(R.dimen.abc_button_inset_vertical_material)
                + resources.getDimensionPixelSize(R.dimen.action_button_optional_padding_right)
                - resources.getDimensionPixelSize(R.dimen.branding_page_logo_description_top_margin) + this.soundToggleView.getWidth();
    }

    private int getLabelTextId() {
        if (this.isCopyrightMuted) {
            return R.string.inline_sound_toggle_copyright_label_unavailable;
        }
        if (this.isAudioUnavailable) {
            return R.string.inline_sound_toggle_label_silent;
        }
        return ((InlineVideoSoundSettings) ServiceLocator2.lookup(0, 16978, this.provider)).soundOn ? R.string.inline_sound_toggle_label_mute
                : R.string.inline_sound_toggle_label_unmute;
    }

    /**
     * Prefers the player state store and returns 0 when that store exists but videoPlayerParams is
     * null; it falls back to the player only when there is no store, and returns 0 when neither
     * exists.
     */
    private int getPlaybackCurrentPosition() {
        ComponentLayout3 componentLayout3 = super.playerStateStore;
        int positionMs = 0;
        if (componentLayout3 != null) {
            VideoPlayerParams params = this.videoPlayerParams;
            if (params != null) {
                positionMs = componentLayout3.resolvePositionMs(params.videoId, getPlayerOrigin());
            }
        } else {
            PlaybackStateSource playbackStateSource = super.richVideoPlayer;
            if (playbackStateSource != null) {
                return playbackStateSource.getCurrentPositionMs();
            }
        }
        return positionMs;
    }

    /**
     * Uses the plugin's own origin and falls back to the player's; it returns null when both are
     * missing, which makes logSoundState and handlePlaybackStarted skip broadcast channel work.
     */
    private PlayerOrigin getPlayerOrigin() {
        PlayerOrigin playerOrigin = super.playerOrigin;
        if (playerOrigin == null) {
            PlaybackStateSource playbackStateSource = super.richVideoPlayer;
            if (playbackStateSource != null) {
                return playbackStateSource.getPlayerOrigin();
            }
            playerOrigin = null;
        }
        return playerOrigin;
    }

    public static PlayerType getPlayerType(InlineSoundTogglePlugin inlineSoundTogglePlugin) {
        PlayerType playerType = inlineSoundTogglePlugin.playerType;
        return playerType == null ? PlayerType.INLINE_PLAYER : playerType;
    }

    /**
     * alwaysShow overrides the settings decision, so a false from shouldShowToggle cannot hide a
     * plugin with that attribute.
     */
    private void setShouldShow(boolean z) {
        this.shouldShow = this.alwaysShow || z;
    }

    /**
     * Records whether the media has no audio; fadeInLabel and getLabelTextId read it.
     */
    public void setupAudioAndVolume(RichVideoPlayerParams feedModel) {
        this.isAudioUnavailable = MediaUtils.isAudioUnavailable(feedModel);
    }

    /**
     * feedModel must be stored before updateSoundState reads it for the icon and margins, and
     * feedModel must be non-null because its videoPlayerParams is read directly. The listener
     * added here is removed only by reset().
     */
    private void setupSoundAndDrawable(RichVideoPlayerParams feedModel) {
        ((InlineVideoSoundSettings) ServiceLocator2.lookup(0, 16978, this.provider)).addListener(this);
        this.feedModel = feedModel;
        this.videoPlayerParams = feedModel.videoPlayerParams;
        updateSoundState(this, PlaybackReason.BY_PLAYER);
        setupCopyrightMute(this, feedModel);
    }

    /**
     * Only makes the spatial view fully transparent; its visibility and clickability are
     * unchanged.
     */
    private void setupSpatialAudio(RichVideoPlayerParams feedModel) {
        this.spatialAudioAnimationView.setAlpha(0.0f);
    }

    @Override
    public String getLogContextTag() {
        return "InlineSoundTogglePlugin";
    }
}

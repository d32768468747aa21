/*
 * Decides whether one feed video may autoplay and, when it may not, records string codes for the
 * reasons. The constructor reads the story to fix the attachment style, a style-info record and
 * the style of the leading video attachment, then hands the media to setMedia, which copies its
 * fields into atomic holders. isAutoplayAllowed and isAutoplayAllowedStrict clear the shared
 * blockReasons set and refill it, through isAutoplayAllowedWith and collectBlockReasons, from
 * gatekeepers, the network policy in the style info, broadcast status and device settings; an
 * empty set means autoplay may start. setSeenState and markNotSeenAfterError set the flags that
 * isAutoplayAllowedWith checks, and showAutoplaySnackbar turns a set of reasons into a snackbar.
 */
package com.facebook.feed.autoplay;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.ActionClickListener;
import X.ActivityChecker;
import X.AdBreakConfigHolder;
import X.AdBreakSettingsHolder;
import app.feed.AttachmentChecker;
import X.AttachmentUtils2;
import X.AutoplayConfigStore;
import X.AutoplaySnackbarListener;
import X.AutoplaySnackbarManager;
import X.BroadcastChecker;
import X.ChannelFeedHolder2;
import X.ColorResolver;
import X.ConnectionClass;
import X.DimensionUtil;
import X.DrawableFactory;
import X.FeatureFlags10;
import X.FeedSnackbar;
import X.FeedSurfaceConfig;
import X.FontLoader;
import app.feed.GatekeeperStore;
import X.HoldoutState;
import X.LaunchSourceParser;
import X.LazyProvider2;
import app.feed.ListUtils;
import X.MediaHelper;
import X.PlaybackTracker;
import X.PlayerConfig;
import X.PlayerOrigin;
import X.SnackbarNotifierHolder;
import X.StoryHolder;
import X.SwitcherActionHandler;
import X.ThrottleCounter;
import X.VideoAutoPlaySettings;
import X.VpsTigonSettings;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.facebook.device.DeviceConditionHelper;
import com.facebook.graphql.enums.GraphQLStoryAttachmentStyle;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLStoryAttachmentStyleInfo;
import com.facebook.graphql.modelutil.GQLTypeModelMBuilderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.video.downloadmanager.db.SavedVideoDbHelper;
import com.facebook.video.plugins.AutoplayIntentSignalMonitor;
import com.facebook.video.settings.VideoAutoPlaySettingsChecker;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The two entry points that reuse blockReasons are synchronized on the instance. Media fields sit
 * in atomics and mIsMediaMarkedAsSeen is volatile, but the other flags are plain fields.
 */
public final class AutoplayStateManager {
    /**
     * Static, so it is shared by every instance; collectBlockReasons removes these codes from the
     * collected set, and a null list removes nothing.
     */
    public static ImmutableList<String> excludedReasons;
    /**
     * Its name selects a surface config for the mobile-data periodic allowance, and equality with
     * PlayerOrigin.SEARCH adds the search holdout reason for video stories.
     */
    public PlayerOrigin dataLimitHolder;
    /**
     * When non-null it is added verbatim as a block reason on every check.
     */
    public String extraBlockReason;
    /**
     * Holds only the reasons from the most recent isAutoplayAllowed or isAutoplayAllowedStrict
     * call, since each clears it first; insertion order is kept and duplicates collapse, so
     * "server_blocked" added twice is stored once.
     */
    public final LinkedHashSet<String> blockReasons = new LinkedHashSet<>();
    /**
     * Set by setSeenState; setMedia resets it to false when new media turns into a VOD that is not
     * ready.
     */
    public volatile boolean mIsMediaMarkedAsSeen = false;
    /**
     * When true, isAutoplayAllowedWith returns false even with no reasons collected, and no reason
     * string is added for it; setSeenState clears it.
     */
    public boolean mMediaMarkedNotSeenAfterError = false;
    /**
     * Blocks autoplay in the same way as mMediaMarkedNotSeenAfterError, also without adding a
     * reason string.
     */
    public boolean mEndCardShown = false;
    /**
     * When set, "player_error_state" is added: always if considerPlayerError is false, otherwise
     * only under the gate checks in isAutoplayAllowedWith.
     */
    public boolean playerErrorStateDetectedFlag = false;
    /**
     * Copied from the media given to the constructor only; later setMedia calls do not refresh it.
     */
    public boolean mediaFlagged = false;
    /**
     * Makes isAutoplayAllowedWith return true at once unless PlayerConfig reports autoplay
     * disabled.
     */
    public boolean alwaysAllowAutoplay = false;
    /**
     * This holder and the seven below are overwritten together by setMedia from the latest
     * non-null media.
     */
    public final AtomicReference<GraphQLMedia> currentMedia = new AtomicReference<>();
    public final AtomicReference<String> currentVideoId = new AtomicReference<>();
    public final AtomicInteger myMediaIndexInt = new AtomicInteger();
    /**
     * Holds media.isLive(); together with broadcastStatus it drives the not-ready VOD checks.
     */
    public final AtomicBoolean myMediaFlagBool = new AtomicBoolean();
    public final AtomicReference<GraphQLVideoBroadcastStatus> broadcastStatus = new AtomicReference<>();
    public final AtomicInteger myMediaRankInt = new AtomicInteger();
    public final AtomicReference mediaMetadata = new AtomicReference<>();
    public final AtomicBoolean broadcastAvailable = new AtomicBoolean();
    /**
     * Starts out pointing to null; showAutoplaySnackbar does nothing while the referent is absent.
     */
    public WeakReference<AutoplaySnackbarListener> snackbarListenerRef;
    /**
     * The lookups in this class use indices 0 through 6 of this provider.
     */
    public ScopedProvider2 serviceLocator;
    public final StoryHolder storyHolder;
    public final VideoAutoPlaySettingsChecker videoAutoPlaySettingsChecker;
    public final DeviceConditionHelper deviceConditionHelper;
    public final LazyProvider2 autoplayEnabledProvider;
    public final Context context;
    /**
     * Null when there is no story; collectBlockReasons then decides exclusion from style alone.
     */
    public GraphQLStoryAttachment cachedStoryAttachment;
    public GraphQLStoryAttachmentStyle style;
    public final boolean isVideoStory;
    /**
     * Never null once the constructor finishes, which collectBlockReasons relies on when it reads
     * network flags.
     */
    public GraphQLStoryAttachmentStyleInfo styleInfo;
    /**
     * The style of the album's first video attachment, or of the attachment at the media index;
     * null when none is found.
     */
    public final GraphQLStoryAttachmentStyle firstStyle;
    public final VpsTigonSettings videoData;
    public final SavedVideoDbHelper savedVideoDb;
    public final BroadcastChecker broadcastChecker;
    public final HoldoutState holdoutState;
    public final PlaybackTracker playbackTracker;

    public AutoplayStateManager(InjectorContext injectorContext, Context context, StoryHolder storyHolder,
            GraphQLMedia media, Integer mediaIndexInt, VideoAutoPlaySettingsChecker videoAutoPlaySettingsChecker,
            DeviceConditionHelper deviceConditionHelper, VpsTigonSettings vpsTigonSettings,
            SavedVideoDbHelper savedVideoDbHelper, BroadcastChecker broadcastChecker, HoldoutState holdoutState,
            LazyProvider2 autoplayEnabledProvider, PlaybackTracker playbackTracker) {
        // Stays null when storyHolder is null, which selects the default-style branch below.
        GraphQLStory story = null;
        this.snackbarListenerRef = new WeakReference<>(null);
        this.serviceLocator = new ScopedProvider2(7, injectorContext);
        this.storyHolder = storyHolder;
        this.videoAutoPlaySettingsChecker = videoAutoPlaySettingsChecker;
        this.deviceConditionHelper = deviceConditionHelper;
        this.autoplayEnabledProvider = autoplayEnabledProvider;
        this.context = context;
        if (storyHolder != null) {
            story = (GraphQLStory) storyHolder.story;
        }
        if (story != null) {
            this.cachedStoryAttachment = MediaHelper.getFirstAttachment(story);
            this.style = AttachmentChecker.styleFor(this.cachedStoryAttachment);
            this.isVideoStory = AttachmentUtils2.isVideoStory(storyHolder);
            this.styleInfo = AttachmentChecker.styleInfoFor(this.cachedStoryAttachment);
        } else {
            // Without a story, cachedStoryAttachment and styleInfo stay null, so the default style
            // info below is always built in this case.
            this.style = GraphQLStoryAttachmentStyle.VIDEO_AUTOPLAY;
            this.isVideoStory = false;
        }
        // Covers both the no-story case and an attachment with no style info, so later reads of
        // styleInfo need no null check.
        if (this.styleInfo == null) {
            // Default style info that allows autoplay on both network kinds
            GQLTypeModelMBuilderShape0S0000000 builder = GraphQLStoryAttachmentStyleInfo.newBuilder("VideoAttachmentStyleInfo");
            builder.setBooleanByShortIndex(true, 0);
            builder.setBooleanByShortIndex(true, 1);
            this.styleInfo = builder.buildStoryAttachmentStyleInfo();
        }
        GraphQLStoryAttachmentStyle leadingStyle = null;
        // Style becomes ALBUM only through a real story, since the no-story branch sets
        // VIDEO_AUTOPLAY, so story is non-null here.
        if (this.style == GraphQLStoryAttachmentStyle.ALBUM) {
            List attachments = MediaHelper.getAttachments(story);
            if (attachments != null) {
                // Style of the first video attachment in the album
                Iterator iterator = attachments.iterator();
                while (iterator.hasNext()) {
                    GraphQLStoryAttachment att = (GraphQLStoryAttachment) iterator.next();
                    // The loop stops at the first video attachment even if it has no styles,
                    // leaving leadingStyle null; later video attachments are not consulted.
                    if (AttachmentChecker.isVideoAttachment(att)) {
                        List styles = att != null ? att.getStyles() : null;
                        if (styles != null && !styles.isEmpty()) {
                            leadingStyle = (GraphQLStoryAttachmentStyle) styles.get(0);
                        }
                        break;
                    }
                }
            }
        } else {
            // Unboxing requires a non-null mediaIndexInt whenever the style is not ALBUM.
            int mediaIndex = mediaIndexInt.intValue();
            List attachments;
            ImmutableList styles;
            // For example, index 2 with three attachments whose third has styles [VIDEO_AUTOPLAY]
            // gives VIDEO_AUTOPLAY; index 3 or -1 leaves leadingStyle null.
            if (mediaIndex >= 0 && story != null && (attachments = MediaHelper.getAttachments(story)) != null
                    && mediaIndex < attachments.size() && attachments.get(mediaIndex) != null
                    && ListUtils.isNotEmpty(styles = ((GraphQLStoryAttachment) attachments.get(mediaIndex)).getStyles())) {
                leadingStyle = (GraphQLStoryAttachmentStyle) styles.get(0);
            }
        }
        this.firstStyle = leadingStyle;
        // Runs before the remaining final fields are assigned; setMedia touches only the atomics
        // and mIsMediaMarkedAsSeen, and ignores null.
        setMedia(media);
        if (media != null) {
            this.mediaFlagged = media.getMediaFlag();
        }
        this.videoData = vpsTigonSettings;
        this.savedVideoDb = savedVideoDbHelper;
        this.broadcastChecker = broadcastChecker;
        this.holdoutState = holdoutState;
        this.playbackTracker = playbackTracker;
    }

    /**
     * Adds to the caller's set without clearing it, so reasons already added by
     * isAutoplayAllowedWith also make the result false. Returns true only when the set is empty
     * after all checks.
     */
    private boolean collectBlockReasons(LinkedHashSet<String> blockReasons, boolean ignoreDefer) {
        GraphQLMedia media = this.currentMedia.get();
        boolean musicRightsChaining = false;
        // The gate runs only for media with video data. If the first gatekeeper is on, chaining is
        // set. Otherwise it is set only when the second is on and the throttle count reaches the
        // configured int, e.g. a limit of 3 with count 3 blocks and count 2 does not.
        if (media != null && this.currentMedia.get().getVideoData() != null) {
            if (!((GatekeeperStore) ServiceLocator2.get(0, 41690, ((AdBreakSettingsHolder) ServiceLocator2.get(5, 16939, this.serviceLocator)).provider)).isEnabled(285636801860415L)) {
                if (((GatekeeperStore) ServiceLocator2.get(0, 41690, ((AdBreakSettingsHolder) ServiceLocator2.get(5, 16939, this.serviceLocator)).provider)).isEnabled(285636802122561L)) {
                    ScopedProvider2 locator = this.serviceLocator;
                    if (((ThrottleCounter) ServiceLocator2.get(6, 16938, locator)).count
                            >= ((GatekeeperStore) ServiceLocator2.get(0, 41690, ((AdBreakSettingsHolder) ServiceLocator2.get(5, 16939, locator)).provider)).getInt(567111778895526L)) {
                        musicRightsChaining = true;
                    }
                }
            } else {
                musicRightsChaining = true;
            }
        }
        if (musicRightsChaining) {
            blockReasons.add("music_rights_chaining");
        }
        String extraReason = this.extraBlockReason;
        if (extraReason != null) {
            blockReasons.add(extraReason);
        }
        // Accessibility blocks autoplay regardless of every other check.
        if (ActivityChecker.isAccessibilityEnabled(this.context)) {
            blockReasons.add("accessibility_enabled");
        }
        // ignoreDefer skips the whole network-policy section; both entry points in this class pass
        // false.
        if (!ignoreDefer) {
            boolean excluded = this.cachedStoryAttachment != null
                    ? AttachmentChecker.isExcluded(this.cachedStoryAttachment)
                    : AttachmentChecker.isExcludedStyle(this.style);
            // Excluded attachments, or excluded styles when no attachment is cached, bypass the
            // network policy entirely.
            if (!excluded) {
                GraphQLStoryAttachmentStyle style = this.style;
                // An album led by an autoplay video, or a multi-share whose leading style is an
                // autoplay style, also bypasses the network policy.
                boolean albumWithAutoplay = style == GraphQLStoryAttachmentStyle.ALBUM
                        && this.firstStyle == GraphQLStoryAttachmentStyle.VIDEO_AUTOPLAY;
                boolean multiShareWithAutoplay = (style == GraphQLStoryAttachmentStyle.MULTI_SHARE
                        || style == GraphQLStoryAttachmentStyle.MULTI_SHARE_NO_END_CARD) && this.firstStyle != null
                        && (this.firstStyle == GraphQLStoryAttachmentStyle.VIDEO_AUTOPLAY
                        || this.firstStyle == GraphQLStoryAttachmentStyle.VIDEO_DIRECT_RESPONSE_AUTOPLAY);
                if (!albumWithAutoplay && !multiShareWithAutoplay) {
                    boolean isConnected = this.deviceConditionHelper.isConnected();
                    boolean showOnNetwork = this.styleInfo.getBoolean(1555928294, 1);
                    boolean showOnWifi = this.styleInfo.getBoolean(1556527769, 2);
                    // Proceeds unless connected with showOnWifi, or not connected with
                    // showOnNetwork; e.g. connected with showOnWifi false enters, not connected
                    // with showOnNetwork true does not.
                    if ((!isConnected || !showOnWifi) && (isConnected || !showOnNetwork)) {
                        // When connected, a server string on the style info is recorded ahead of
                        // the generic "server_blocked".
                        if (isConnected && this.styleInfo.getString(-70074842, 61) != null) {
                            blockReasons.add(this.styleInfo.getString(-70074842, 61));
                            blockReasons.add("server_blocked");
                        } else if (isConnected || this.styleInfo.getBlockReason() == null) {
                            blockReasons.add("server_blocked");
                        } else {
                            // Not connected with a block reason: a mobile-data limit may still be
                            // lifted by the periodic allowance or by an intent signal below.
                            String blockReason = this.styleInfo.getBlockReason();
                            boolean allowed = false;
                            if (!showOnNetwork && "mobile_data_consumption_limit".equals(blockReason)) {
                                PlayerOrigin origin = this.dataLimitHolder;
                                if (origin != null) {
                                    String name = origin.name;
                                    if (name != null) {
                                        AutoplayConfigStore store = (AutoplayConfigStore) ServiceLocator2.get(0, 17285, this.serviceLocator);
                                        String videoId = this.currentVideoId.get();
                                        boolean periodicAllow;
                                        // Locking the shared store serializes updates to a
                                        // config's label and hitCount across instances.
                                        synchronized (store) {
                                            periodicAllow = false;
                                            if (name != null && store.surfaceConfigs.containsKey(name)) {
                                                FeedSurfaceConfig config = (FeedSurfaceConfig) store.surfaceConfigs.get(name);
                                                if (config != null && config.autoplayEnabled) {
                                                    // Counts distinct videos and lets every threshold-th one through
                                                    if (!videoId.equals(config.label)) {
                                                        // currentVideoId must be non-null here and threshold
                                                        // non-zero. With threshold 3 and hitCount 0, three
                                                        // distinct new ids move hitCount to 1, 2, 0, so the
                                                        // third plays; repeating an id keeps the last
                                                        // outcome.
                                                        config.label = videoId;
                                                        config.hitCount = (config.hitCount + 1) % config.threshold;
                                                    }
                                                    if (config.hitCount == 0) {
                                                        periodicAllow = true;
                                                    }
                                                }
                                            }
                                        }
                                        allowed = periodicAllow;
                                    }
                                }
                            }
                            // Second chance: tried only when the periodic allowance did not apply
                            // and the policy allows showOnWifi but not showOnNetwork.
                            if (!allowed && !showOnNetwork && showOnWifi && "mobile_data_consumption_limit".equals(blockReason)) {
                                AutoplayIntentSignalMonitor monitor = (AutoplayIntentSignalMonitor) ServiceLocator2.get(1, 16987, this.serviceLocator);
                                // Exposure is logged each time this branch is reached, before the
                                // signal is read.
                                monitor.gatekeeper.logExposure(289416371577464L);
                                allowed = monitor.hasSignal && monitor.signalActive;
                            }
                            // Neither override applied, so the server's reason is recorded first
                            // and then "server_blocked".
                            if (!allowed) {
                                blockReasons.add(this.styleInfo.getBlockReason());
                                blockReasons.add("server_blocked");
                            }
                        }
                    }
                }
            }
        }
        GraphQLVideoBroadcastStatus status = this.broadcastStatus.get();
        boolean isLive = this.myMediaFlagBool.get();
        String vid = this.currentVideoId.get();
        // For live broadcasts the settings checker gets the stored quality and buffer levels, the
        // saved state and broadcast support, and adds its own reasons.
        if (status == GraphQLVideoBroadcastStatus.LIVE) {
            boolean supported = this.broadcastChecker.isSupported(vid);
            VpsTigonSettings settings = this.videoData;
            VideoAutoPlaySettings autoPlaySettings = new VideoAutoPlaySettings(settings.qualityLevel, settings.bufferLevel,
                    this.savedVideoDb.isSaved(vid), false, supported);
            this.videoAutoPlaySettingsChecker.check(blockReasons, autoPlaySettings, false);
        } else if (LaunchSourceParser.isVodNotReady(isLive, status)) {
            blockReasons.add("vod_not_ready");
        } else {
            // The holdout's exposure flag is set once, the first time this branch runs on it.
            HoldoutState holdout = this.holdoutState;
            synchronized (holdout) {
                if (!holdout.exposureLogged) {
                    holdout.exposureLogged = true;
                }
            }
            // Non-live media are checked with a fixed MODERATE connection class and a zero level
            // instead of the stored settings.
            VideoAutoPlaySettings autoPlaySettings = new VideoAutoPlaySettings(ConnectionClass.MODERATE, 0,
                    this.savedVideoDb.isSaved(vid), true, false);
            this.videoAutoPlaySettingsChecker.check(blockReasons, autoPlaySettings, false);
        }
        // Exclusion runs before the search holdout step, so "search_video_ads_holdout" survives
        // even if it is listed in excludedReasons.
        ImmutableList<String> excluded = excludedReasons;
        if (excluded != null) {
            blockReasons.removeAll(excluded);
        }
        blockReasons.isEmpty();
        // For a video story opened from search, this reason is added unless the holdout gatekeeper
        // is enabled.
        if (this.isVideoStory && PlayerOrigin.SEARCH.equals(this.dataLimitHolder)
                && !this.holdoutState.gatekeeper.isEnabled(283639642130963L)) {
            blockReasons.add("search_video_ads_holdout");
        }
        if (!blockReasons.isEmpty()) {
            blockReasons.toString();
        }
        return blockReasons.isEmpty();
    }

    public final String getCurrentVideoId() {
        return this.currentVideoId.get();
    }

    public final void markNotSeenAfterError() {
        this.mMediaMarkedNotSeenAfterError = true;
        this.mEndCardShown = false;
    }

    /**
     * Null media are ignored, so the previous snapshot stays in place.
     */
    public final void setMedia(GraphQLMedia media) {
        if (media == null) {
            return;
        }
        // Must be read before the fields are overwritten: seen is reset only when the media
        // changes from not a not-ready VOD into one.
        boolean wasVodNotReady = LaunchSourceParser.isVodNotReady(this.myMediaFlagBool.get(), this.broadcastStatus.get());
        if (!wasVodNotReady && LaunchSourceParser.isVodNotReady(media.isLive(), media.getBroadcastStatus())) {
            this.mIsMediaMarkedAsSeen = false;
        }
        this.currentMedia.set(media);
        this.currentVideoId.set(media.getVideoId());
        this.myMediaIndexInt.set(media.getIndex());
        this.myMediaFlagBool.set(media.isLive());
        this.broadcastStatus.set(media.getBroadcastStatus());
        this.myMediaRankInt.set(media.getRank());
        this.mediaMetadata.set(media.getMetadata());
        // True when the media has a playable URL.
        this.broadcastAvailable.set(media.getPlayableUrl() != null);
    }

    /**
     * Shows nothing unless the listener is alive, a manager exists, no snackbar is flagged on
     * screen, and the reasons are non-empty and already all in the manager's shownReasons.
     */
    public final void showAutoplaySnackbar(Set<String> blockReasons) {
        AutoplaySnackbarListener listener = this.snackbarListenerRef.get();
        if (listener == null) {
            return;
        }
        AutoplaySnackbarManager snackbarManager = ((SnackbarNotifierHolder) ServiceLocator2.get(0, 41128, listener.owner.serviceLocator)).notifier;
        if (snackbarManager != null && !AutoplaySnackbarManager.snackbarCurrentlyOnScreen && !blockReasons.isEmpty()
                && snackbarManager.shownReasons.containsAll(blockReasons)) {
            ChannelFeedHolder2 holder = snackbarManager.mChannelFeedHolder2;
            // Only the first reason the set's iterator yields picks the text, which for a
            // LinkedHashSet is the earliest one added.
            String reason = blockReasons.iterator().next();
            View anchorView = holder.anchorView;
            Context viewContext;
            boolean shown;
            // Without an anchor view or its context nothing is shown, and the on-screen flag is
            // set to false.
            if (anchorView != null && (viewContext = anchorView.getContext()) != null) {
                SwitcherActionHandler actionHandler = new SwitcherActionHandler(holder);
                Resources resources;
                int textRes;
                // Reasons are matched ignoring case; any unlisted reason uses the default switcher
                // text.
                if ("low_battery_level".equalsIgnoreCase(reason)) {
                    resources = viewContext.getResources();
                    textRes = R.string.videohome_low_battery_auto_play_switcher_text;
                } else if ("data_savings_mode_active".equalsIgnoreCase(reason)) {
                    resources = viewContext.getResources();
                    textRes = R.string.videohome_data_saving_auto_play_switcher_text;
                } else if ("network_connectivity_low".equalsIgnoreCase(reason)) {
                    resources = viewContext.getResources();
                    textRes = R.string.videohome_low_network_auto_play_switcher_text;
                } else if ("power_saving_enabled".equalsIgnoreCase(reason)) {
                    resources = viewContext.getResources();
                    textRes = R.string.videohome_power_saving_auto_play_switcher_text;
                } else {
                    resources = viewContext.getResources();
                    textRes = R.string.videohome_default_auto_play_switcher_text;
                }
                FeedSnackbar snackbar = FeedSnackbar.create(anchorView, resources.getString(textRes),
                        (int) TimeUnit.SECONDS.toMillis(10L), R.color.fds_gray_90, R.color.fds_black_alpha80);
                snackbar.setAction(R.string.videohome_auto_play_switcher_action_text,
                        new ActionClickListener(snackbarManager, actionHandler));
                snackbar.setActionTextColor(ColorResolver.getColor(viewContext, R.color.fds_blue_60));
                TextView messageView = snackbar.getMessageView();
                messageView.setMaxLines(4);
                messageView.setTypeface(FontLoader.getTypeface(viewContext));
                messageView.setTextSize(DimensionUtil.getTextSize(viewContext.getResources(),
                        R.dimen.ad_break_post_roll_ending_cta_screen_text_size));
                Drawable icon = new DrawableFactory(viewContext).getTintedDrawable(R.drawable.fb_ic_play_circle_filled_24,
                        ColorResolver.getColor(viewContext, R.color.cardview_light_background));
                // The icon and its padding are applied only when the tinted drawable could be
                // built.
                if (icon != null) {
                    icon.setBounds(0, 0,
                            (int) viewContext.getResources().getDimension(R.dimen.abc_dialog_padding_material),
                            (int) viewContext.getResources().getDimension(R.dimen.abc_dialog_padding_material));
                    messageView.setCompoundDrawables(icon, null, null, null);
                    messageView.setCompoundDrawablePadding((int) viewContext.getResources()
                            .getDimension(R.dimen.abc_floating_window_z));
                }
                // The action view is looked up by id in the snackbar's layout to restyle its font
                // and casing.
                TextView actionView = (TextView) snackbar.layout.rootView.findViewById(R.id.snackbar_action);
                actionView.setTypeface(FontLoader.getTypeface(viewContext));
                actionView.setAllCaps(false);
                messageView.setTextSize(DimensionUtil.getTextSize(viewContext.getResources(),
                        R.dimen.ad_break_post_roll_ending_cta_screen_text_size));
                snackbar.show();
                shown = true;
            } else {
                shown = false;
            }
            // Static, so while it is true no instance shows another snackbar through this method.
            AutoplaySnackbarManager.snackbarCurrentlyOnScreen = shown;
        }
    }

    /**
     * Always clears the not-seen-after-error mark. The end-card flag changes only when isSeen is
     * false and the media is playable: not live-flagged, LIVE, or VOD_READY. A live-flagged
     * SCHEDULED_LIVE media keeps the old value.
     */
    public final void setSeenState(boolean isSeen, boolean endCardShown) {
        this.mIsMediaMarkedAsSeen = isSeen;
        this.mMediaMarkedNotSeenAfterError = false;
        if (!isSeen) {
            GraphQLVideoBroadcastStatus broadcastStatus = this.broadcastStatus.get();
            boolean isPlayableBroadcast = true;
            if (this.myMediaFlagBool.get() && broadcastStatus != GraphQLVideoBroadcastStatus.LIVE) {
                isPlayableBroadcast = broadcastStatus == GraphQLVideoBroadcastStatus.VOD_READY;
            }
            if (isPlayableBroadcast) {
                this.mEndCardShown = endCardShown;
            }
        }
    }

    /**
     * Runs only collectBlockReasons, skipping the player-config, scheduled-status, seen, error and
     * end-card checks of isAutoplayAllowedWith.
     */
    public final synchronized boolean isAutoplayAllowed() {
        this.blockReasons.clear();
        return collectBlockReasons(this.blockReasons, false);
    }

    /**
     * Runs the full chain with considerPlayerError false, so a detected player error always adds
     * its reason.
     */
    public final synchronized boolean isAutoplayAllowedStrict() {
        this.blockReasons.clear();
        return isAutoplayAllowedWith(this.blockReasons, false, false);
    }

    /**
     * Returns false with no reasons when PlayerConfig disables autoplay, true with the set
     * untouched when the provider or alwaysAllowAutoplay allows it, and false with no reasons for
     * any scheduled broadcast status. blockReasons must be non-null.
     */
    public final boolean isAutoplayAllowedWith(LinkedHashSet<String> blockReasons, boolean ignoreDefer, boolean considerPlayerError) {
        boolean autoplayDisabled = ((PlayerConfig) ServiceLocator2.get(2, 16527, this.serviceLocator)).autoplayDisabled;
        boolean allowed = false;
        if (!autoplayDisabled) {
            if (((Boolean) this.autoplayEnabledProvider.get()).booleanValue() || this.alwaysAllowAutoplay) {
                return true;
            }
            GraphQLVideoBroadcastStatus status = this.broadcastStatus.get();
            if (status != GraphQLVideoBroadcastStatus.SCHEDULED_PREVIEW
                    && status != GraphQLVideoBroadcastStatus.SCHEDULED_LIVE
                    && status != GraphQLVideoBroadcastStatus.SCHEDULED_EXPIRED
                    && status != GraphQLVideoBroadcastStatus.SCHEDULED_CANCELED) {
                if (this.mIsMediaMarkedAsSeen) {
                    blockReasons.add("video_already_seen");
                }
                if (this.mediaFlagged && blockReasons != null) {
                    blockReasons.isEmpty();
                }
                // When considerPlayerError is true, the reason is added only if the cached
                // gatekeeper is off, or the broadcast is LIVE and the ad-break config is enabled;
                // the gatekeeper is read once and cached in flags.
                if (this.playerErrorStateDetectedFlag) {
                    if (considerPlayerError) {
                        FeatureFlags10 flags = (FeatureFlags10) ServiceLocator2.get(3, 16534, this.serviceLocator);
                        if (flags.cachedValue == null) {
                            flags.cachedValue = ((GatekeeperStore) ServiceLocator2.get(0, 41690, flags.provider)).isEnabled(286500090025594L);
                        }
                        if (!flags.cachedValue
                                || status == GraphQLVideoBroadcastStatus.LIVE && ((AdBreakConfigHolder) ServiceLocator2.get(4, 16532, this.serviceLocator)).isEnabled()) {
                            blockReasons.add("player_error_state");
                        }
                    } else {
                        blockReasons.add("player_error_state");
                    }
                }
                // collectBlockReasons always runs first, so the set ends up complete even when
                // earlier reasons already block; autoplay also needs both the not-seen-after-error
                // and end-card flags to be false.
                if (collectBlockReasons(blockReasons, ignoreDefer) && !this.mMediaMarkedNotSeenAfterError && !this.mEndCardShown) {
                    allowed = true;
                }
            }
        }
        return allowed;
    }
}

/*
 * Full-screen video screen that works out what to play from intent extras, then either hands off
 * to a watch entry point, opens the post elsewhere, or drives a FullscreenPlayer itself.
 * onBeforeActivityCreate builds the injector scope, the shared lobby manager and helpers.
 * onActivityCreate checks the extras, logs, and picks one of three sources: a parcelled video, a
 * video id fetched through the notification loader or a network GraphQL query, or a notification
 * story read on a database executor. The static launchFromStory and launchFromVideo turn media
 * into playerParams through setupPlayerParams, and attachPlayer binds those params to the player.
 * Lifecycle callbacks forward to the player, and a perf marker started at creation is ended on
 * pause or on a play error.
 */
package com.facebook.video.activity;

import app.feed.InjectorContext;
import app.feed.AdActivityInterface;
import app.feed.FullscreenFlags;
import app.feed.BroadcastHelper;
import app.feed.BroadcastSchedule;
import app.feed.BrowserLauncher;
import app.feed.Constants;
import app.feed.EligibilityHelper;
import app.feed.EventBus6;
import app.feed.EventLogger4;
import app.feed.ExitTracker;
import app.feed.ExperimentStore2;
import app.feed.FeedFetchCallback2;
import app.feed.FeedUnitEvent;
import app.feed.FetchPolicy2;
import app.feed.FullScreenListener;
import app.feed.FullScreenListenerImpl;
import app.feed.FullscreenPlayer;
import app.feed.GatekeeperStore;
import app.feed.GraphQLFetcher;
import app.feed.GraphQLRequest2;
import app.feed.ImageRequest;
import app.feed.ImageUriUtil;
import app.feed.InitGuard;
import app.feed.IntentExtras;
import app.feed.LaunchSourceParser;
import app.feed.LaunchTriggerFactory;
import app.feed.LobbyCallbacks;
import app.feed.LobbyDestroyTask;
import app.feed.LobbyEvent;
import app.feed.LobbyResumeTask;
import app.feed.MediaHelper;
import app.feed.MediaTypeChecker;
import app.feed.MediaUtils2;
import app.feed.MillisClock;
import app.feed.NavigationIntentFactory;
import app.feed.NotificationCallback;
import app.feed.NotificationFetchCallback;
import app.feed.NotificationDbHolder;
import app.feed.NotificationLoader;
import app.feed.OriginSource;
import app.feed.PerfLogger3;
import app.feed.PlaceholderMarker;
import app.feed.PlaybackReason;
import app.feed.PlayerConfig3;
import app.feed.PlayerFactory;
import app.feed.PlayerLaunchBuilder;
import app.feed.PlayerMarkerLogger;
import app.feed.PlayerOrigin;
import app.feed.PromotionHelper;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.SharedLobbyManager;
import app.feed.StoryHolder;
import app.feed.StoryInfoParams;
import app.feed.StoryLookupCallable;
import app.feed.StringUtil;
import app.feed.TaskRunner3;
import app.feed.Toaster2;
import app.feed.ImageUriFactory;
import app.feed.VideoChainingLogger;
import app.feed.VideoFetchCallback;
import app.feed.VideoNotifLogger;
import app.feed.ViewerContextProvider;
import app.feed.ErrorHandlerFactory;
import app.feed.ErrorMessage;
import app.feed.FutureCallbacks;
import app.feed.WatchEntryPointHelper;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.enums.GraphQLVideoBroadcastStatus;
import com.facebook.graphql.enums.GraphQLVideoHomeEntryPointType;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryAttachment;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.intent.feed.IFeedIntentBuilder;
import com.facebook.lasso.R;
import com.facebook.video.analytics.VideoFeedStoryInfo;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.concurrent.TimeUnit;

public class DeprecatedFullscreenVideoPlayerActivity extends FbFragmentActivity implements AdActivityInterface, PlaceholderMarker {
    /**
     * Static, so it is shared by every instance in the process: only the first onActivityCreate to
     * run sees true, and that call then sets it false.
     */
    public static boolean isFirstLaunch = true;
    /**
     * Set by launchFromStory before params are built; together with isGraphQLObjectLaunch it is
     * the gate attachPlayer checks before binding params.
     */
    public boolean isStoryPlayback;
    public boolean isGraphQLObjectLaunch;
    public NotificationLoader notificationLoader;
    public PlayerFactory playerFactory;
    /**
     * Created by createPlayer, either in onActivityCreate when the fullscreen flag is off or in
     * setupPlayerParams when it is on, so one of the two has made it by the time setupPlayerParams
     * checks it.
     */
    public FullscreenPlayer player;
    public PlayerConfig3 playerParams;
    public ViewerContextProvider fallbackController;
    /**
     * Makes attachPlayer bind only once; onPause and onStop reach the player only after it is
     * true, while onStart and onResume forward whenever a player exists.
     */
    public boolean isPlayerAttached = false;
    public ScopedProvider2 injectorScope;
    public SharedLobbyManager sharedLobbyManager;
    /**
     * The same instance goes to the resume task at creation and to the destroy task at teardown,
     * so both tasks act on one callbacks object.
     */
    public final LobbyCallbacks lobbyCallbacks = new LobbyCallbacks(this);
    public StoryHolder feedStoryInfo;
    public IFeedIntentBuilder feedIntentBuilder;
    public ExitTracker exitTracker;
    public PromotionHelper redirectHelper;
    /**
     * Resolved in onActivityCreate from the origin extra, with notification launches replaced by
     * the parsed launch source; launchFromStory may overwrite it with LIVE.
     */
    public PlayerOrigin playerOrigin;
    public boolean isLive = false;
    public WatchEntryPointHelper activityLauncher;
    /**
     * Copied from the extra_launch_uri extra in onActivityCreate and forwarded to the watch launch
     * builder.
     */
    public String launchUri;
    public IntentExtras intentExtrasReader;
    public final FullScreenListener fullScreenListener = new FullScreenListenerImpl(this);

    @Override
    public final void onBeforeActivityCreate(Bundle icicle) {
        super.onBeforeActivityCreate(icicle);
        // The scope wraps this injector context and is what most later ServiceLocator2 lookups in
        // this class pass.
        InjectorContext oc = ServiceLocator2.get(this);
        injectorScope = new ScopedProvider2(15, oc);
        // Lazily create the process-wide lobby manager once
        if (SharedLobbyManager.instance == null) {
            // Double-checked: the outer null test skips locking on later launches, and the guard
            // decides whether this caller builds the instance; when acquire returns null nothing
            // is built and the shared field is read as it is.
            synchronized (SharedLobbyManager.class) {
                InitGuard guard = InitGuard.acquire(SharedLobbyManager.instance, oc);
                if (guard != null) {
                    try {
                        oc.getApplicationInjector();
                        SharedLobbyManager.instance = new SharedLobbyManager();
                    } finally {
                        // Released in finally so a throwing constructor does not leave the guard
                        // held.
                        guard.release();
                    }
                }
            }
        }
        sharedLobbyManager = SharedLobbyManager.instance;
        playerFactory = new PlayerFactory(oc);
        notificationLoader = new NotificationLoader(oc);
        fallbackController = ErrorHandlerFactory.create(oc);
        feedIntentBuilder = NavigationIntentFactory.create(oc);
        exitTracker = new ExitTracker();
        redirectHelper = new PromotionHelper(oc);
        activityLauncher = WatchEntryPointHelper.getInstance(oc);
        intentExtrasReader = IntentExtras.create(oc);
    }

    /**
     * Builds playerParams from the chosen media and the intent extras, then makes sure a player
     * exists and wires the fullscreen listener to it. The thumbnail request uses the primary image
     * when one is given, else launchUri itself.
     */
    private void setupPlayerParams(Uri launchUri, GraphQLImage primaryImage,
                                   GraphQLMedia media, StoryHolder cardInfo) {
        PlayerOrigin origin = playerOrigin;

        ImageRequest request = ImageRequest.fromUri(primaryImage != null ?
                ImageUriUtil.getImageUri(primaryImage) : launchUri);
        // Playback is marked as started by the user with autoplay not skipped; the params then
        // autoplay with controls hidden and carry the origin and the thread and comment ids from
        // the intent.
        StoryInfoParams storyInfoParams = new StoryInfoParams(JsonNodeFactory.instance.arrayNode());
        storyInfoParams.reason = PlaybackReason.BY_USER;
        storyInfoParams.skipAutoplay = false;
        playerParams = new PlayerConfig3(new VideoFeedStoryInfo(storyInfoParams), request,
                media, cardInfo);
        playerParams.autoPlay = true;
        playerParams.showControls = false;
        playerParams.originHolder.origin = origin;
        playerParams.threadId = getIntent().getStringExtra("thread_id");
        playerParams.commentId = getIntent().getStringExtra("comment_id");
        if (playerParams != null) {
            String launchUriString = getIntent().getStringExtra("extra_launch_uri");
            // isCast is only set when the launch URI extra exists; otherwise it keeps the value
            // PlayerConfig3 starts with.
            if (launchUriString != null) {
                Uri uri = Uri.parse(launchUriString);
                String path = uri.getPath();
                String expectedCastPath = "/cast/video/" + getIntent().getStringExtra("video_id");
                String castParam = uri.getQueryParameter("cast");
                // Either rule sets cast: with video_id 42, a path of /cast/video/42 in any letter
                // case matches, and so does any path whose query has cast=1; a path of
                // /cast/video/43 with no cast=1 gives false.
                if (path.equalsIgnoreCase(expectedCastPath)
                        || (castParam != null && castParam.equals("1"))) {
                    playerParams.isCast = true;
                } else {
                    playerParams.isCast = false;
                }
            }
        }

        if (getIntent().hasExtra("video_notif_id")) {
            String notifId = getIntent().getStringExtra("video_notif_id");
            ImmutableMap.Builder builder = ImmutableMap.builder();
            builder.put("notification_id", notifId);
            playerParams.loggingExtras = builder.build();
        }

        boolean randomColumnB = false;
        // Only media with a schedule can show the games tab, and only when the origin type is
        // notifications and the sub-origin is games_tab.
        if (media != null && media.getSchedule() != null) {
            randomColumnB = TextUtils.equals(origin.type, OriginSource.NOTIFICATIONS.toString())
                    && TextUtils.equals(origin.subOrigin, "games_tab");
        }

        if (randomColumnB) {
            playerParams.showGamesTab = true;
        }

        String externalLogId = getIntent().getStringExtra("external_log_id");
        String externalLogType = getIntent().getStringExtra("external_log_type");
        // Both ids are required; when present, this map is assigned over any notification map
        // built above, so that notification_id entry is not kept.
        if (externalLogId != null && externalLogType != null) {
            ImmutableMap.Builder builder = ImmutableMap.builder();
            builder.put("external_log_id", externalLogId);
            builder.put("external_log_type", externalLogType);
            playerParams.loggingExtras = builder.build();
        }

        // With the flag on, onActivityCreate skipped createPlayer, so the player is made here,
        // where playerParams exist for the 360 check; with it off, the earlier player is reused.
        boolean registerAfter =
                ((FullscreenFlags) ServiceLocator2.getService(10, 16532, injectorScope))
                        .isFullscreenEnabled();
        if (registerAfter) {
            createPlayer(media);
        }
        Preconditions.checkNotNull(player);
        player.setFullScreenListener(fullScreenListener);
    }

    /**
     * is360 stays false when this is called before params exist, as onActivityCreate and
     * attachPlayer can do; looping defaults to false, also when the intent has no extras.
     */
    private void createPlayer(GraphQLMedia media) {
        boolean is360 = false;
        if (playerParams != null) {
            EligibilityHelper eligibilityHelper =
                    (EligibilityHelper) ServiceLocator2.getService(11, 33676, injectorScope);
            is360 = eligibilityHelper.checkEligibility(playerParams, media);
        }
        player = playerFactory.create(this, is360);
        Bundle extras = getIntent().getExtras();
        boolean loop = extras != null ? extras.getBoolean(
                "video_player_allow_looping", false) : false;
        player.setAllowLooping(loop);
    }

    /**
     * Plays a video from a feed story. It finishes early when a watch launch takes over or the
     * media cannot play now, and ends in finishWithPlayError when the story, its attachment or its
     * media is missing. On success it marks story playback, builds params, attaches the player and
     * posts a FeedUnitEvent for the story.
     */
    public static void launchFromStory(DeprecatedFullscreenVideoPlayerActivity activity, GraphQLStory story) {
        if (story != null) {
            GraphQLStoryAttachment attachment = MediaHelper.getStoryAttachment(story);
            if (attachment != null && attachment.getMedia() != null) {
                GraphQLMedia media = attachment.getMedia();
                if (media != null) {
                    // True means another screen was opened, so this one finishes without a player.
                    if (activity.tryLaunchWatchStory(media, story)) {
                        activity.finish();
                        return;
                    }
                    if (MediaTypeChecker.isLiveMedia(media)) {
                        activity.playerOrigin = PlayerOrigin.LIVE;
                    }

                    // canPlay starts as whether a playable URL exists; for live media it is then
                    // replaced by the schedule check.
                    activity.isLive = BroadcastHelper.isLive(media.getBroadcastStatus());
                    boolean canPlay = media.getPlayableUrl() != null;
                    if (canPlay && activity.isLive) {
                        // A live broadcast is only played while inside its scheduled window
                        BroadcastHelper broadcastHelper = (BroadcastHelper) ServiceLocator2.getService(5, 16709,
                                activity.injectorScope);
                        // Stays false unless the story media is in a scheduled state with schedule
                        // info and the clock falls in the window, so a live item without schedule
                        // info is not played here.
                        boolean withinSchedulingWindow = false;
                        GraphQLMedia storyMedia = MediaHelper.getStoryMedia(story);
                        if (storyMedia != null) {
                            GQLTypeModelWTreeShape1S0000000 scheduleInfo = BroadcastHelper.getScheduleInfo(story);
                            if (scheduleInfo != null
                                    && (storyMedia.getBroadcastStatus() == GraphQLVideoBroadcastStatus.SCHEDULED_PREVIEW
                                    || storyMedia.getBroadcastStatus() == GraphQLVideoBroadcastStatus.SCHEDULED_LIVE)) {
                                BroadcastSchedule schedule = new BroadcastSchedule(scheduleInfo, storyMedia);
                                // The clock gives milliseconds; dividing by 1000 compares it with
                                // the start time as seconds.
                                long nowSeconds = ((MillisClock) ServiceLocator2.getService(0, 26049,
                                        broadcastHelper.scope)).now() / 1000L;
                                long startTime = BroadcastHelper.getStartTime(schedule);
                                GQLTypeModelWTreeShape1S0000000 settings = schedule.settings;
                                // The window is [start - a, start + b), with a the settings value
                                // read at 32 and b the one read at 25, each 0 when settings is
                                // null. With start 1000, a 300 and b 600, a now of 700 or 1599
                                // plays and 1600 does not.
                                if (startTime - (settings == null ? 0L : settings.getLongValue(32)) <= nowSeconds) {
                                    long endStartTime = BroadcastHelper.getStartTime(schedule);
                                    GQLTypeModelWTreeShape1S0000000 endSettings = schedule.settings;
                                    if (endStartTime + (endSettings == null ? 0L : endSettings.getLongValue(25))
                                            > nowSeconds) {
                                        withinSchedulingWindow = true;
                                    }
                                }
                            }
                        }
                        canPlay = withinSchedulingWindow;
                    }
                    // Unplayable media falls back to the post's native page, built from the
                    // story's post id and opened through the browser launcher, then the activity
                    // closes.
                    if (!canPlay) {
                        ((BrowserLauncher) ServiceLocator2.getService(7, 9058, activity.injectorScope))
                                .launch(activity, StringFormatUtil.formatStrLocaleSafe("fb://native_post/%s",
                                        story.getPostId()));
                        activity.finish();
                        return;
                    }
                    // Must be set before attachPlayer, which does nothing unless this or
                    // isGraphQLObjectLaunch is true.
                    activity.isStoryPlayback = true;
                    activity.feedStoryInfo = StoryHolder.forStory(story).withAttachment(attachment);
                    Uri uri = ImageUriFactory.parse(media.getPlayableUrlString());
                    GraphQLImage image = media.getImage();
                    media.getVideoId();
                    activity.setupPlayerParams(uri,
                            image,
                            media,
                            activity.feedStoryInfo);
                    activity.attachPlayer();
                    EventBus6 locOnContainer = (EventBus6) ServiceLocator2.getService(2, 24761, activity.injectorScope);
                    locOnContainer.post(new FeedUnitEvent(story));
                    return;
                }
            }
        }
        finishWithPlayError(activity);
    }

    /**
     * Shows the play-error toast and ends an open perf marker with code 87 (onPause uses 4). It
     * then goes through onBackPressed, so the tab redirects there still apply.
     */
    public static void finishWithPlayError(DeprecatedFullscreenVideoPlayerActivity activity) {
        ((Toaster2) ServiceLocator2.getService(1, 8977, activity.injectorScope)).show(new ErrorMessage(
                R.string.video_play_error_title));
        PlayerMarkerLogger markerLogger =
                (PlayerMarkerLogger) ServiceLocator2.getService(9, 41078, activity.injectorScope);
        if (markerLogger.markerStarted) {
            markerLogger.perfLogger.markerEnd(1900571, (short) 87);
            markerLogger.markerStarted = false;
        }
        activity.onBackPressed();
    }

    /**
     * Plays a parcelled video: the image falls back from primary to fallback, card info is built
     * only when the video has a story, and a null media or a successful watch launch finishes the
     * activity without the error toast.
     */
    public static void launchFromVideo(DeprecatedFullscreenVideoPlayerActivity activity,
                                       GraphQLVideo video) {
        GraphQLImage image =
                video.getPrimaryImage() != null ? video.getPrimaryImage() : video.getFallbackImage();
        StoryHolder cardInfo = null;
        if (video.getStory() != null) {
            GraphQLStory story = video.getStory();
            cardInfo = StoryHolder.forStory(story).withAttachment(MediaHelper.getStoryAttachment(story));
        }

        GraphQLMedia media = MediaUtils2.getMedia(video);
        if (media == null || activity.tryLaunchWatchStory(media, video.getStory())) {
            activity.finish();
            return;
        }
        Uri uri = ImageUriFactory.parse(video.getStringField(752641086, 81));
        media.getVideoId();
        activity.setupPlayerParams(uri, image, media, cardInfo);

        // Whether params are bound depends on attachPlayer's gate, which needs
        // isGraphQLObjectLaunch or isStoryPlayback.
        activity.attachPlayer();
        return;
    }

    /**
     * Decides whether playback moves to a watch entry point instead of this activity; true means a
     * new screen was opened and the caller should finish. It returns false with no story, for live
     * or scheduled live media, without a playable URL, and for deep link or feed origins.
     */
    private boolean tryLaunchWatchStory(GraphQLMedia media, GraphQLStory story) {
        if (story == null) {
            return false;
        }
        if (media.isLiveStream() || media.isScheduledLive() || media.getPlayableUrl() == null) {
            return false;
        }
        if (!(PlayerOrigin.DEEPLINK.equals(playerOrigin) || PlayerOrigin.FEED.equals(playerOrigin))) {
            GraphQLStoryAttachment attachment = MediaHelper.getStoryAttachment(story);
            // The watch path needs an attachment, a VIDEO_HOME origin and the video home
            // experiment on.
            boolean useVideoHomeExp =
                    attachment != null && PlayerOrigin.VIDEO_HOME.equals(playerOrigin) && ((ExperimentStore2) ServiceLocator2.getService(0, 16652, injectorScope)).isVideoHomeEnabled();

            if (useVideoHomeExp) {
                // A null entry point means the FB story entry point is switched off
                GraphQLVideoHomeEntryPointType videoHomeEntryPointType =
                        getIntent().getExtras().containsKey("watch_stories_entrypoint")
                                ? (((ExperimentStore2) ServiceLocator2.getService(0, 16652, injectorScope)).mobileConfig.getBoolean(283875870509889L)
                                        ? GraphQLVideoHomeEntryPointType.FB_STORY
                                        : null)
                                : GraphQLVideoHomeEntryPointType.EXTERNAL_DEEPLINK;
                if (videoHomeEntryPointType != null) {
                    StoryHolder cardInfo = StoryHolder.forAttachment(attachment, ImmutableList.of(story));
                    boolean isFbStory = GraphQLVideoHomeEntryPointType.FB_STORY.equals(videoHomeEntryPointType);
                    // FB story launches are immersive and flagged as FB story; the other entry
                    // type launches as an external deep link.
                    OriginSource originType = isFbStory ? OriginSource.FB_STORIES : OriginSource.EXTERNAL_DEEPLINK;

                    PlayerLaunchBuilder launchBuilder = new PlayerLaunchBuilder(cardInfo);
                    launchBuilder.originSource = originType;
                    launchBuilder.entryPointType = videoHomeEntryPointType;
                    launchBuilder.launchUri = launchUri;
                    launchBuilder.immersiveLaunch = isFbStory;
                    launchBuilder.isFbStory = isFbStory;
                    ExperimentStore2 experimentStore =
                            (ExperimentStore2) ServiceLocator2.getService(0, 16652, injectorScope);
                    // With the watch feed experiment and a second config flag on, the launch
                    // becomes a watch story with poll interval and retry count read from config,
                    // and the chaining funnel starts with the attachment's video id, or null when
                    // there is none.
                    if (experimentStore.isWatchFeedEnabled()
                            && experimentStore.mobileConfig.getBoolean(283875865791234L)) {
                        launchBuilder.isWatchStory = true;
                        launchBuilder.playerOrigin = PlayerOrigin.VIDEO_HOME_WATCH;
                        launchBuilder.pollIntervalMs = experimentStore.mobileConfig.getLong(846825832841543L);
                        launchBuilder.retryCount = experimentStore.mobileConfig.getLong(846825832907080L);
                        ((VideoChainingLogger) ServiceLocator2.getService(13, 34016, injectorScope))
                                .startFunnelWithEntry(playerOrigin,
                                        attachment != null && attachment.getMedia() != null
                                                ? attachment.getMedia().getVideoId() : null);
                    }
                    activityLauncher.openWatchEntryPoint(this, launchBuilder.build());
                    if (isFbStory) {
                        // Passing 0 and 0 removes the transition animation for the immersive story
                        // launch.
                        overridePendingTransition(0, 0);
                    }
                    return true;
                }
            }
            fallbackController.getViewerContext();
            throw new RuntimeException("Method not implemented!");
        }
        return false;
    }

    /**
     * Checks the extras, starts logging, then dispatches to one of three sources. The order
     * matters: the player must exist when the fullscreen flag is off, and playerOrigin must be
     * resolved before any launch path reads it.
     */
    @Override
    public final void onActivityCreate(Bundle bundle) {
        Bundle intentExtras = getIntent().getExtras();
        // At least one of the parcelled video, a non-empty video id or a notification story id
        // must be present; missing or empty extras also fail.
        boolean hasVideoAsset = intentExtras != null && !intentExtras.isEmpty() &&
                (getIntent().getExtras().get("video_graphql_object") != null
                        || !StringUtil.isNullOrEmpty(getIntent().getStringExtra("video_id"))
                        || getIntent().getExtras().get("video_notification_story_id") != null);

        String videoNotifCommentId = getIntent().getStringExtra("comment_id");
        String launchUri = getIntent().getStringExtra("extra_launch_uri");
        String playerOrigin = getIntent().getStringExtra("video_player_origin");
        String playerSubOrigin = getIntent().getStringExtra("video_player_suborigin");

        if (!hasVideoAsset) {
            // The message carries the comment id, launch URI and origins; lenientFormat prints
            // null arguments instead of throwing.
            throw new IllegalStateException(Strings.lenientFormat("Extras of the intent was expected"
                            + " to hold the video object or the id of the video or the id of"
                            + " the notification that contains a video story."
                            + " videoNotifCommentId: %s, launchUri: %s, playerOrigin : %s,"
                            + " playerSubOrigin : %s, ",
                    videoNotifCommentId, launchUri, playerOrigin, playerSubOrigin));
        }
        PlayerMarkerLogger markerLogger =
                (PlayerMarkerLogger) ServiceLocator2.getService(9, 41078, injectorScope);
        Bundle extras = getIntent().getExtras();
        // The load marker starts only when the intent carries both a request timestamp and an
        // intent builder, timed from request_ts in milliseconds; onPause or finishWithPlayError
        // end it.
        if (extras.get("request_ts") != null && extras.get("intent_builder") != null) {
            markerLogger.perfLogger.markerStart(1900571, 0, extras.getLong("request_ts"), TimeUnit.MILLISECONDS);
            markerLogger.markerStarted = true;
        }

        ((PlayerMarkerLogger) ServiceLocator2.getService(9, 41078, injectorScope))
                .annotate("launch_type", isFirstLaunch ? "first" : "subsequent");
        ((PlayerMarkerLogger) ServiceLocator2.getService(9, 41078, injectorScope)).markPoint("onActivityCreate");
        // Cleared after annotating, so later launches in the same process report subsequent.
        isFirstLaunch = false;
        ((VideoNotifLogger) ServiceLocator2.getService(14, 16924, injectorScope)).logNotifEvent(
                getIntent().getStringExtra("video_notif_id"),
                LaunchTriggerFactory.create(Constants.TRIGGER_NOTIF),
                getIntent().getStringExtra("video_id"),
                getIntent().getStringExtra("video_notification_story_id"),
                getIntent().getStringExtra("video_notif_endpoint"),
                getIntent().getStringExtra("video_resultion_method"));

        super.onActivityCreate(bundle);
        // The resume task runs under the manager's lock, as the destroy task in onActivityDestroy
        // does with the same lock and callbacks.
        if (sharedLobbyManager != null) {
            Runnable resumeTask = new LobbyResumeTask(sharedLobbyManager, LobbyEvent.class, lobbyCallbacks);
            synchronized (sharedLobbyManager.lock) {
                resumeTask.run();
            }
        }

        boolean useNativeFullscreen =
                ((FullscreenFlags) ServiceLocator2.getService(10, 16532, injectorScope))
                        .isFullscreenEnabled();
        // With the flag off the player is made now, before params exist, so is360 is false; with
        // it on, setupPlayerParams makes it later.
        if (!useNativeFullscreen) {
            createPlayer(null);
        }

        // The origin comes from the extra with null as the default, and a notification launch is
        // re-resolved from the notification launch source extra; the result is then dereferenced
        // for its name.
        this.playerOrigin = PlayerOrigin.fromValue((String) getIntent().getExtras().get("video_player_origin"), null);
        if (PlayerOrigin.NOTIFICATION_LAUNCH.equals(this.playerOrigin)) {
            this.playerOrigin = LaunchSourceParser.parse(getIntent().getStringExtra("notification_launch_source"));
        }
        this.launchUri = getIntent().getStringExtra("extra_launch_uri");
        ((PlayerMarkerLogger) ServiceLocator2.getService(9, 41078, injectorScope))
                .annotate("player_origin", this.playerOrigin.getName());
        isGraphQLObjectLaunch = getIntent().getExtras().get(
                "video_graphql_object") != null;

        if (!isGraphQLObjectLaunch) {
            ((VideoNotifLogger) ServiceLocator2.getService(14, 16924, injectorScope)).logNotifEvent(
                    getIntent().getStringExtra("video_notif_id"),
                    LaunchTriggerFactory.create(Constants.TRIGGER_DEEPLINK),
                    getIntent().getStringExtra("video_id"),
                    getIntent().getStringExtra("video_notification_story_id"),
                    getIntent().getStringExtra("video_notif_endpoint"),
                    getIntent().getStringExtra("video_resultion_method"));
        }

        if (isGraphQLObjectLaunch) {
            launchFromVideo(this, (GraphQLVideo) IntentExtras.getParcelable(getIntent(),
                    "video_graphql_object"));
        } else if (!StringUtil.isNullOrEmpty(getIntent().getStringExtra(
                "video_id"))) {
            // Video home, video chat or the video_chat_invite sub-origin load through the
            // notification loader; any other origin queries GraphQL directly.
            boolean useGraphQL =
                    PlayerOrigin.VIDEO_HOME.equals(this.playerOrigin) || PlayerOrigin.VIDEO_CHAT.equals(this.playerOrigin)
                            || "video_chat_invite".equals(this.playerOrigin.subOrigin);
            if (useGraphQL) {
                ((PlayerMarkerLogger) ServiceLocator2.getService(9, 41078, injectorScope))
                        .annotate("data_flow", "story_fetching");
                final String videoId = getIntent().getStringExtra("video_id");
                notificationLoader.load(videoId, new VideoFetchCallback(this, videoId));
            } else {
                ((PlayerMarkerLogger) ServiceLocator2.getService(9, 41078, injectorScope))
                        .annotate("data_flow", "video_id_fetching");
                String videoId = getIntent().getStringExtra("video_id");
                GraphQLFetcher fetcher = (GraphQLFetcher) ServiceLocator2.getService(6, 16443, injectorScope);
                // Network-only with a 10 second timeout; the result reaches FeedFetchCallback2 on
                // the fetcher's executor.
                FetchPolicy2 policy = FetchPolicy2.NETWORK_ONLY;
                GQSQStringShape0S0000000 query =
                        new GQSQStringShape0S0000000(634);
                query.addStringVariable(videoId, 148);
                GraphQLRequest2 request = GraphQLRequest2.of(query);
                request.setCachePolicy(policy);
                request.setTimeoutSeconds(10L);
                FeedFetchCallback2 callback2 = new FeedFetchCallback2(this);
                FutureCallbacks.addCallback(fetcher.service.fetch(request), callback2, fetcher.executor);
            }
            return;
        } else {
            ((PlayerMarkerLogger) ServiceLocator2.getService(9, 41078, injectorScope))
                    .annotate("data_flow", "video_fetching");
            // With no object and no video id, the validation above means the notification story id
            // is present; it is looked up on the database holder's executor, and the task runner
            // tracks that future under a name that includes the id.
            String notifStoryId = getIntent().getExtras().getString("video_notification_story_id");
            NotificationLoader loader = notificationLoader;
            NotificationCallback callback = new NotificationCallback(this);
            ScopedProvider2 scope = loader.scope;
            TaskRunner3 taskRunner = (TaskRunner3) ServiceLocator2.getService(3, 8893, scope);
            String taskName = "fetch_single_notification_from_db " + notifStoryId;
            NotificationDbHolder dbHolder = (NotificationDbHolder) ServiceLocator2.getService(2, 34137, scope);
            taskRunner.submit(taskName,
                    dbHolder.executorService.submit(new StoryLookupCallable(dbHolder, notifStoryId)),
                    new NotificationFetchCallback(loader, callback, notifStoryId));
        }
    }

    @Override
    public final void onActivityDestroy() {
        super.onActivityDestroy();
        if (sharedLobbyManager != null) {
            Runnable destroyTask = new LobbyDestroyTask(sharedLobbyManager, LobbyEvent.class, lobbyCallbacks);
            synchronized (sharedLobbyManager.lock) {
                destroyTask.run();
            }
        }
        ((EventLogger4) ServiceLocator2.getService(12, 16712, injectorScope))
                .logEvent("exit_lobby", getIntent().getStringExtra("video_id"));
        ((EventLogger4) ServiceLocator2.getService(12, 16712, injectorScope))
                .eventSink.markEvent(EventLogger4.EXIT_EVENT);
    }

    @Override
    public final void onBackPressed() {
        // Requires non-empty extras, the same condition onActivityCreate enforces before any
        // launch.
        Preconditions.checkState(getIntent().getExtras() != null && !getIntent().getExtras().isEmpty());
        if (player != null && player.onBackPressed()) {
            return;
        }

        String tabToLaunch = getIntent().getExtras().getString("target_tab_name");

        boolean isVideoHome = "VideoHome".equalsIgnoreCase(tabToLaunch);
        // VideoHome in any case goes to the watch URI only with the experiment on, is_video_home
        // present and the watch stories extra absent, and to the video home URI otherwise. Gaming
        // redirects through the promotion helper only with the helper enabled and a gatekeeper on,
        // passing the video id when params exist; anything else takes the default back behaviour.
        if (isVideoHome && ((ExperimentStore2) ServiceLocator2.getService(0, 16652, injectorScope)).isVideoHomeEnabled()
                && getIntent().getExtras().containsKey("is_video_home")
                && !getIntent().getExtras().containsKey("watch_stories_entrypoint")) {
            feedIntentBuilder.canHandleUri(this, "fb://watch");
        } else if (isVideoHome) {
            feedIntentBuilder.canHandleUri(this, "fb://video_home/");
        } else if ("Gaming".equals(tabToLaunch) && PromotionHelper.isEnabled(redirectHelper)
                && ((GatekeeperStore) ServiceLocator2.getService(0, 41690, redirectHelper.scope))
                        .getBoolean(287530880670442L)) {
            redirectHelper.redirect(getBaseContext(), "GV_NOTIFICATION_REDIRECTION",
                    playerParams == null ? null : playerParams.getVideoId());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        FullscreenPlayer thread = player;
        if (thread != null) {
            thread.onResume();
        }
        attachPlayer();
        ((PerfLogger3) ServiceLocator2.getService(3, 17431, injectorScope)).markResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
        PlayerMarkerLogger markerLogger =
                (PlayerMarkerLogger) ServiceLocator2.getService(9, 41078, injectorScope);
        if (markerLogger.markerStarted) {
            markerLogger.perfLogger.markerEnd(1900571, (short) 4);
            markerLogger.markerStarted = false;
        }
        if (isPlayerAttached && player != null) {
            player.onPause();
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        if (player != null) {
            player.onStart();
        }
    }


    @Override
    public final void onStop() {
        super.onStop();
        if (isPlayerAttached && player != null) {
            player.onStop();
        }
    }

    @Override
    public final String getAnalyticsModuleName() {
        return "deprecated_full_screen_video_player";
    }

    /**
     * Binds playerParams to the player at most once. It creates a player without the 360 check if
     * none exists yet, and the checkNotNull calls fail fast if the gate passes before a launch
     * path has built params.
     */
    private void attachPlayer() {
        if (!isPlayerAttached && (isGraphQLObjectLaunch || isStoryPlayback)) {
            if (player == null) {
                createPlayer(null);
            }
            Preconditions.checkNotNull(player);
            Preconditions.checkNotNull(playerParams);
            player.setPlayerConfig(playerParams);
            isPlayerAttached = true;
        }
    }
}

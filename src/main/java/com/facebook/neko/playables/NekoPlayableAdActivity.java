/*
 * Shows a playable ad full-screen. It builds a PlayableAdData from either the launch URI's query
 * parameters or the intent's string extras. It then either streams a cloud game through a native
 * CloudGameView or loads the playable URL in a PlayableAdWebView. onActivityCreate must run first,
 * because it creates the scoped provider, loggers and PlayTimer that every other method reads; if
 * the ad data cannot be built it finishes with sessionId left null. onPause and onResume
 * accumulate foreground play time in the PlayTimer, and onActivityDestroy reports that time and
 * closes the funnel and performance marker. The public static helpers take the activity as an
 * argument, log analytics or launch store and destination intents, and mostly do nothing when
 * sessionId is null.
 */
package com.facebook.neko.playables;

import com.facebook.inject.APAProviderShape0S0000000;
import app.feed.InjectorContext;
import app.feed.ActionDispatcher3;
import app.feed.ActionDispatcher4;
import app.feed.ActionParams;
import app.feed.ActivityHost;
import app.feed.ActivityLauncher3;
import app.feed.ActivityTouchListener;
import app.feed.AdActivityInterface;
import app.feed.AdCache;
import app.feed.AllowedHostsList;
import app.feed.AnalyticsEvent;
import app.feed.AnalyticsEvent4;
import app.feed.AnalyticsEvent7;
import app.feed.AnalyticsEventBuilderFactory;
import app.feed.AnalyticsEventType;
import app.feed.AnalyticsLogger5;
import app.feed.AnalyticsLogger6;
import app.feed.AnalyticsParams;
import app.feed.AnalyticsSetup;
import app.feed.ApertureOverrideKey;
import app.feed.ApertureOverrideStore;
import app.feed.AvatarItemBinder;
import app.feed.CacheProvider;
import app.feed.CircularProgressUpdateListener;
import app.feed.AnalyticsEvent2;
import app.feed.AnalyticsEvent5;
import app.feed.Clock;
import app.feed.CloudGameView;
import app.feed.CloudGameViewCallback;
import app.feed.CloudGamingDebugController;
import app.feed.CloudGamingEventLogger;
import app.feed.CloudGamingEventType;
import app.feed.ColorResolver3;
import app.feed.ColorUsage;
import app.feed.ConnectionClass;
import app.feed.CookieParser;
import app.feed.CtaClickListener;
import app.feed.CtaNuxConfig;
import app.feed.DebugInfoFormatter;
import app.feed.DelayedExecutor;
import app.feed.ViewerContextProvider;
import app.feed.ErrorReporter2;
import app.feed.ErrorReporterFactory;
import app.feed.EventLogConfig;
import app.feed.ExecutionTask;
import app.feed.ExecutorPriority;
import app.feed.ExecutorProvider2;
import app.feed.ExperienceLoggerProvider;
import app.feed.ExperienceTags;
import app.feed.FunnelLogger;
import app.feed.GameErrorRunnable;
import app.feed.GameEventListener;
import app.feed.GameHandler;
import app.feed.GameHandlerCallback;
import app.feed.GameLaunchParams;
import app.feed.GameLoadCallback;
import app.feed.GameOverlayTouchListener;
import app.feed.GameStartRunnable;
import app.feed.GameTouchListener;
import app.feed.GatekeeperStore;
import app.feed.HandlerPauseRunnable;
import app.feed.HandlerResumeRunnable;
import app.feed.IconName;
import app.feed.IconSize;
import app.feed.IconStyle;
import app.feed.ImageLoader;
import app.feed.IntentLauncher;
import app.feed.InterceptorChainBuilder;
import app.feed.InterstitialManager;
import app.feed.JsBridgeCallback;
import app.feed.JsonSerializer3;
import app.feed.LocaleProvider;
import app.feed.LogContext3;
import app.feed.Logger2;
import app.feed.MillisClock;
import app.feed.NativePlayerCallback;
import app.feed.NativePlayerExperiment;
import app.feed.NativePlayerInitCallback;
import app.feed.NetworkSpeedSource;
import app.feed.PlayStoreLinkHandler;
import app.feed.PlayTimer;
import app.feed.PlayableAdData;
import app.feed.PlayableJsBridge;
import app.feed.PlayableWebChromeClient;
import app.feed.PlayableWebViewClient;
import app.feed.ProgressTextUpdateListener;
import app.feed.ProgressTicker;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ShowDebugTextRunnable;
import app.feed.StreamingLatencyEstimator;
import app.feed.StreamingLatencyThresholds;
import app.feed.StringUtil;
import app.feed.SystemClock2;
import app.feed.TitleBarButtonSpecBuilder;
import app.feed.TooltipBuilder2;
import app.feed.TooltipPresenter;
import app.feed.TrackingLoggerHolder;
import app.feed.UriHandler;
import app.feed.UriMatcher;
import app.feed.UriMatcherBuilder;
import app.feed.UriUtil;
import app.feed.UserExitClickListener;
import app.feed.UuidGenerator;
import app.feed.ViewUtils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.webkit.CookieManager;
import android.widget.TextView;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.auth.credentials.SessionCookie;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicksilver.views.loading.progress.CircularProgressView;
import com.facebook.quicksilver.views.loading.progress.ProgressTextView;
import com.facebook.resources.compat.RedexResourcesCompat;
import com.facebook.resources.ui.FbTextView;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.fasterxml.jackson.databind.JsonNode;
import com.google.common.collect.ImmutableCollection;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

/**
 * Hosts the playable ad screen and exposes its helpers as static methods that receive the
 * activity, so each of them reads the same instance fields.
 */
public class NekoPlayableAdActivity extends FbFragmentActivity implements AdActivityInterface, CallerContextable {
    /**
     * Caller context passed with every image URI load on the loading screen.
     */
    public static final CallerContext callerContext;
    /**
     * Event definition from which logWebViewEvent builds each web view analytics event.
     */
    public static final AnalyticsEvent playableAdEvent;
    public AdCache adCache;
    /**
     * Logger that creates the start-interaction event in onUserStartPlay.
     */
    public AnalyticsLogger6 analyticsLoggerHelper;
    /**
     * Builds events from playableAdEvent; it is consulted only when analyticsEnabled is true.
     */
    public AnalyticsEventBuilderFactory analyticsEventBuilderFactory;
    /**
     * Receives reports when tracking JSON cannot be parsed or the ad data cannot be built.
     */
    public ErrorReporter2 mErrorReporter;
    /**
     * Supplies the locale string attached to web view events.
     */
    public LocaleProvider playableName;
    /**
     * Creates the store intent in openFacebookIntent from the store URI and the overlay flag.
     */
    public ImageLoader mIntentFactory;
    /**
     * Clock set to SystemClock2.INSTANCE in onActivityCreate; logWebViewEvent divides its reading
     * by 1000 to get seconds.
     */
    public MillisClock mObjectMapper;
    /**
     * Funnel logger: started in onActivityCreate, fed by logEvent, ended in onActivityDestroy.
     */
    public FunnelLogger mSimpleFbLogger;
    /**
     * Native cloud game view; it stays null unless the native player path in onActivityCreate
     * succeeds, and the focus and destroy handlers check for that.
     */
    public CloudGameView mWebView;
    /**
     * Provider that creates the experience logger used by logAdImpression.
     */
    public APAProviderShape0S0000000 partnerEndpoint;
    /**
     * Scope handed to every ServiceLocator2.getService lookup in this activity, so it must be set
     * before any of those calls.
     */
    public ScopedProvider2 playableAdData;
    /**
     * Parsed ad data for this screen, or null when required launch fields were missing.
     */
    public PlayableAdData sessionId;
    /**
     * Play timer: gameLoaded, interactionStartTime and timePlayedMs feed the close event logged on
     * destroy.
     */
    public PlayTimer webFBLoginClient;
    /**
     * Loading-screen layout whose background is set to the blurred thumbnail or to a solid color.
     */
    public CustomLinearLayout playableWebViewClient;
    /**
     * JSON reader used to parse the tracking codes string lazily.
     */
    public DebugInfoFormatter playableLogger;
    public String partnerEndpointUrl;
    /**
     * When non-null, sent as playable_name in web view events.
     */
    public String playableTitle;
    /**
     * Cached tree parsed from trackingCodes; it is filled on first use by getTrackingCodeJson.
     */
    public JsonNode webFbLoginPageRequestedTs;
    /**
     * Random UUID string generated once per onActivityCreate and sent as the session id in
     * analytics events.
     */
    public String appName;
    /**
     * Makes onUserStartPlay log only once; it is reset in onActivityDestroy.
     */
    public boolean hasStartedPlay = false;
    /**
     * Gate for logWebViewEvent; while false, that method logs nothing.
     */
    public boolean analyticsEnabled = false;

    static {
        callerContext = CallerContext.of(NekoPlayableAdActivity.class, "unknown");
        playableAdEvent = AnalyticsEvent.create("playable_ads", "playable_ad_webview_event", AnalyticsEventType.CLIENT_EVENT, true);
    }

    /**
     * Parses trackingCodes at most once and caches the tree, returning null when there is no ad
     * data. If parsing throws, the failure is reported and the cache stays null, so the next call
     * tries to parse again.
     */
    private JsonNode getTrackingCodeJson() {
        if (webFbLoginPageRequestedTs == null) {
            PlayableAdData adData = this.sessionId;
            if (adData == null) {
                return null;
            }
            try {
                webFbLoginPageRequestedTs = this.playableLogger.readTree(adData.trackingCodes);
            } catch (IOException e) {
                this.mErrorReporter.report("NekoPlayableAdActivity", "Failed to read tracking code JSON");
            }
        }
        return this.webFbLoginPageRequestedTs;
    }

    /**
     * Reads a query parameter from the launch URI and URL-decodes it with the default charset,
     * falling back to the raw value if that charset is unsupported. getQueryParameter has already
     * decoded once, so a raw a%2Bb becomes a+b and then a b. The caller must ensure
     * getIntent().getData() is non-null; onActivityCreate only takes this path when the data URI
     * exists.
     */
    private String getQueryParam(String key) {
        Intent intent = getIntent();
        if (intent.getData().getQueryParameter(key) == null) {
            return null;
        }
        try {
            return URLDecoder.decode(intent.getData().getQueryParameter(key), Charset.defaultCharset().name());
        } catch (UnsupportedEncodingException e) {
            return intent.getData().getQueryParameter(key);
        }
    }

    /**
     * Reads a string extra and URL-decodes it once; for example, a%20b becomes a b. A missing
     * extra gives null, and an unsupported charset returns the raw extra.
     */
    private String getIntentExtra(String key) {
        Intent intent = getIntent();
        if (intent.getStringExtra(key) == null) {
            return null;
        }
        try {
            return URLDecoder.decode(intent.getStringExtra(key), Charset.defaultCharset().name());
        } catch (UnsupportedEncodingException e) {
            return intent.getStringExtra(key);
        }
    }

    /**
     * Logs a URL action for the ad when both the tracking codes parse and a target URL exists. The
     * store URI is preferred and the destination URI is used only when there is no store URI.
     * Unlike getTrackingCodeJson, this parses the tracking string afresh on every call and ignores
     * the cache.
     */
    private void logAdImpression() {
        PlayableAdData adData = this.sessionId;
        JsonNode jsonNode = null;
        if (adData != null && adData.trackingCodes != null) {
            try {
                jsonNode = DebugInfoFormatter.getInstance().readTree(this.sessionId.trackingCodes);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        PlayableAdData adData2 = this.sessionId;
        String str = null;
        if (adData2 != null) {
            Uri uri = adData2.storeUri;
            if (uri == null) {
                uri = adData2.destinationUri;
                if (uri != null) {
                    str = uri.toString();
                }
            } else {
                str = uri.toString();
            }
        }
        if (jsonNode != null && str != null) {
            // Experience logger derived from the parsed tracking JSON; it is attached to the
            // dispatcher only when non-null.
            LogContext3 forJsonNode = this.partnerEndpoint.createExperienceLogger((CacheProvider) ServiceLocator2.getService(10, 17543, this.playableAdData)).forJsonNode(jsonNode);
            if (forJsonNode != null) {
                ((ActionDispatcher4) ServiceLocator2.getService(9, 16656, this.playableAdData)).attach(forJsonNode);
            }
            ExperienceTags.map(forJsonNode, 258);
            // The chosen URL is passed in both URL positions of the action parameters.
            ActionParams actionParams = new ActionParams("playable_ads", "url", str, true, str);
            ((ActionDispatcher4) ServiceLocator2.getService(9, 16656, this.playableAdData)).logAction(forJsonNode, actionParams);
        }
    }

    /**
     * Called once the game has loaded. It marks the timer as loaded and restarts the interaction
     * clock, so the play time that onPause accumulates is counted from here. It then ends the load
     * performance marker started in onActivityCreate.
     */
    public static void onGameLoaded(NekoPlayableAdActivity activity) {
        logEvent(activity, "game_loaded");
        PlayTimer playTimer = activity.webFBLoginClient;
        playTimer.gameLoaded = true;
        playTimer.interactionStartTime = SystemClock.uptimeMillis();
        ((QuickPerformanceLogger) ServiceLocator2.getService(5, 8690, activity.playableAdData)).markerEnd(60293121, (short) 2);
    }

    /**
     * Logs user_start_play and the start-interaction event at most once per activity instance. The
     * flag is set even if the event is unsampled or the tracking JSON is missing, so a later call
     * logs nothing either way.
     */
    public static void onUserStartPlay(NekoPlayableAdActivity activity) {
        if (!activity.hasStartedPlay) {
            activity.hasStartedPlay = true;
            logEvent(activity, "user_start_play");
            AnalyticsEvent5 task = activity.analyticsLoggerHelper.newEvent("playable_ads_user_start_interaction", EventLogConfig.DEFAULT);
            USLEBaseShape0S0000000 usleEvent = new USLEBaseShape0S0000000(task);
            if (usleEvent.isSampled()) {
                JsonNode trackingCodes = activity.getTrackingCodeJson();
                if (trackingCodes != null) {
                    int size = trackingCodes.size();
                    List<String> arrayList = new ArrayList<>(size);
                    // Copies each element of the tracking JSON as text into a list of the same
                    // size, keeping index order.
                    for (int i = 0; i < size; i++) {
                        arrayList.add(i, trackingCodes.get(i).textValue());
                    }
                    usleEvent.withList(arrayList, 8);
                    usleEvent.setString(activity.appName, 380);
                    usleEvent.log();
                }
            }
        }
    }

    /**
     * CTA handler for the destination: records the CTA tracking flag and the ad impression, then
     * opens destinationUri with a VIEW intent through the launcher service. It does nothing when
     * there is no ad data.
     */
    public static void openDestinationUrl(NekoPlayableAdActivity playableAdActivity) {
        if (playableAdActivity.sessionId == null) {
            return;
        }
        playableAdActivity.logTrackingEvent("is_playable_ad_webview_cta");
        playableAdActivity.logAdImpression();
        Intent intent = new Intent("android.intent.action.VIEW", playableAdActivity.sessionId.destinationUri);
        ((ActivityLauncher3) ServiceLocator2.getService(0, 8439, playableAdActivity.playableAdData)).intentLauncher.startActivity(intent, playableAdActivity);
    }

    /**
     * CTA handler for the store: it acts only when a store URI exists. It records the CTA tracking
     * flag and the impression, then builds the store intent with the overlay flag from the ad
     * data.
     */
    public static void openFacebookIntent(NekoPlayableAdActivity playableAdActivity) {
        PlayableAdData adData = playableAdActivity.sessionId;
        if (adData != null && adData.storeUri != null) {
            playableAdActivity.logTrackingEvent("is_playable_ad_webview_cta");
            playableAdActivity.logAdImpression();
            PlayableAdData adData2 = playableAdActivity.sessionId;
            boolean shouldOpenPlayStoreInFb = adData2.googlePlayOverlay;
            Intent createIntent = playableAdActivity.mIntentFactory.createIntent(adData2.storeUri.toString(), shouldOpenPlayStoreInFb);
            // The store URI was checked above, so in practice the branch depends only on the
            // overlay flag. With the overlay, the intent gets the caller id and overlay extras and
            // is started for a result with request code 0; otherwise a non-null intent is launched
            // normally.
            if (playableAdActivity.sessionId.storeUri != null && shouldOpenPlayStoreInFb) {
                createIntent.putExtra("callerId", "com.facebook.katana");
                createIntent.putExtra("overlay", true);
                ActivityHost.getInstance().getLauncher().startActivityForResult(createIntent, 0, playableAdActivity);
            } else if (createIntent != null) {
                IntentLauncher.launch(createIntent, playableAdActivity);
            }
        }
    }

    /**
     * Animates the cloud loading text and the circular bar toward newProgress. Each view only
     * moves forward, and both views must be found. Animation time is 10 ms per point of progress,
     * so going from 20 to 50 takes 300 ms.
     */
    public static void updateProgress(NekoPlayableAdActivity activity, int newProgress) {
        ProgressTextView progressText = (ProgressTextView) activity.findViewById(R.id.playable_ad_cloud_progress_bar_loading_text);
        CircularProgressView circularProgress = (CircularProgressView) activity.findViewById(R.id.playable_ad_cloud_circular_progressbar);
        if (progressText != null && circularProgress != null) {
            // The text animates only when newProgress exceeds both its current target and what it
            // displays; any running animator is cancelled first so the two do not fight.
            if (newProgress > progressText.targetProgress) {
                int displayedProgress = progressText.displayedProgress;
                if (newProgress > displayedProgress) {
                    int duration = (newProgress - displayedProgress) * 10;
                    progressText.targetProgress = newProgress;
                    Animator animator = progressText.animator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    (progressText.animator = ObjectAnimator.ofInt(new int[]{progressText.displayedProgress, progressText.targetProgress})).setDuration(duration);
                    progressText.animator.setInterpolator(new DecelerateInterpolator());
                    progressText.animator.addUpdateListener(new ProgressTextUpdateListener(progressText));
                    progressText.animator.start();
                }
            }
            int currentProgress = circularProgress.progress;
            // The duration is computed before clamping. With a maximum of 100, going from 40 to
            // 150 sets a 1100 ms animation while the progress is stored as 100.
            if (newProgress > currentProgress) {
                int duration = (newProgress - currentProgress) * 10;
                circularProgress.progress = newProgress;
                int maxProgress = circularProgress.maxProgress;
                if (newProgress > maxProgress) {
                    circularProgress.progress = maxProgress;
                }
                // Clamps the stored progress into the range from 0 to maxProgress.
                if (circularProgress.progress < 0) {
                    circularProgress.progress = 0;
                }
                Animator animator = circularProgress.animator;
                if (animator != null) {
                    animator.cancel();
                }
                // The target angle starts at the current angle, so when max or progress is not
                // positive the animator runs from the current angle to itself and the arc does not
                // move.
                circularProgress.targetAngle = circularProgress.currentAngle;
                circularProgress.invalidate();
                int max = circularProgress.maxProgress;
                if (max > 0) {
                    int progress = circularProgress.progress;
                    if (progress > 0) {
                        // Maps progress onto a full circle; for example, 25 of a maximum of 100
                        // gives 90 degrees.
                        circularProgress.targetAngle = progress * 360.0F / max;
                    }
                }
                (circularProgress.animator = ObjectAnimator.ofFloat(new float[]{circularProgress.currentAngle, circularProgress.targetAngle})).setDuration(duration);
                circularProgress.animator.setInterpolator(new DecelerateInterpolator());
                circularProgress.animator.addUpdateListener(new CircularProgressUpdateListener(circularProgress));
                circularProgress.animator.start();
            }
        }
    }

    /**
     * Adds a funnel action named str, carrying the raw tracking codes. The placement FB_STORY maps
     * to story_view, FB_FEED maps to newsfeed, and any other placement adds no source_surface.
     * Cloud URIs also carry cloud_session_id taken from instance_id, or "0" when it is absent.
     */
    public static void logEvent(NekoPlayableAdActivity playableAdActivity, String str) {
        PlayableAdData adData = playableAdActivity.sessionId;
        if (adData == null) {
            return;
        }
        AnalyticsParams params = AnalyticsParams.create();
        params.put("tracking", adData.trackingCodes);
        String placement = playableAdActivity.sessionId.placement;
        if ("FB_STORY".equals(placement)) {
            params.put("source_surface", "story_view");
        } else if ("FB_FEED".equals(placement)) {
            params.put("source_surface", "newsfeed");
        }
        if (PlayableAdWebView.isCloud(playableAdActivity.sessionId.playableUri)) {
            String instanceId = playableAdActivity.sessionId.playableUri.getQueryParameter("instance_id");
            params.put("cloud_session_id", instanceId == null ? "0" : instanceId);
        }
        playableAdActivity.mSimpleFbLogger.logAction(AnalyticsEvent7.FUNNEL_PLAYABLE_AD, str, playableAdActivity.sessionId.experience, params);
    }

    /**
     * Logs one web view event when analytics is enabled and the event is sampled. A null map means
     * no event_extra, and a non-null map is serialised as a JSON object string. Optional fields
     * such as placement, app_name, playable_name and tracking are added only when non-null.
     */
    public static void logWebViewEvent(NekoPlayableAdActivity activity, String eventType, HashMap map, boolean isImplicit) {
        if (activity.analyticsEnabled) {
            AnalyticsEvent2 event = activity.analyticsEventBuilderFactory.create(playableAdEvent);
            if (event.isSampled()) {
                event.addString("partner_endpoint", activity.partnerEndpointUrl);
                event.addString("event_type", eventType);
                if (map != null) {
                    event.addString("event_extra", new JSONObject(map).toString());
                }
                event.addString("session_id", activity.appName);
                // The clock reads milliseconds, and integer division gives whole seconds; for
                // example, 1,699 ms becomes 1.
                event.addLong("timestamp", activity.mObjectMapper.now() / 1000L);
                // Manufacturer and model are joined with no separator.
                event.addString("device_model", new StringBuilder().append(Build.MANUFACTURER).append(Build.MODEL).toString());
                event.addString("os", "Android");
                event.addString("os_ver", Build.VERSION.RELEASE);
                event.addString("locale", activity.playableName.getLocale().toString());
                PlayableAdData adData = activity.sessionId;
                if (adData != null) {
                    String placement = adData.placement;
                    if (placement != null) {
                        event.addString("placement", placement);
                    }
                }
                PlayableAdData adData2 = activity.sessionId;
                if (adData2 != null) {
                    String title = adData2.title;
                    if (title != null) {
                        event.addString("app_name", title);
                    }
                }
                // Uses the system Resources, so these are the full display metrics rather than
                // this window's size.
                event.addLong("screen_height", Resources.getSystem().getDisplayMetrics().heightPixels);
                event.addLong("screen_width", Resources.getSystem().getDisplayMetrics().widthPixels);
                String title = activity.playableTitle;
                if (title != null) {
                    event.addString("playable_name", title);
                }
                event.putBoolean("is_implicit", isImplicit);
                PlayableAdData adData3 = activity.sessionId;
                if (adData3 != null) {
                    String trackingCodes = adData3.trackingCodes;
                    if (trackingCodes != null) {
                        event.addString("tracking", trackingCodes);
                    }
                }
                event.log();
            }
        }
    }

    /**
     * Removes the loading views that the current path does not use. For a cloud URI with the gate
     * on, it installs the chrome client and removes the plain text and bar, keeping the circular
     * cloud views that updateProgress animates. Otherwise it removes the cloud text and circular
     * bar. Each view is removed from its parent ViewGroup only if it was found.
     */
    private void removeLoadingViews(PlayableAdData adData, PlayableAdWebView playableAdWebView) {
        View textView;
        int progressBarId;
        if (PlayableAdWebView.isCloud(adData.playableUri) && ((GatekeeperStore) ServiceLocator2.getService(1, 41690, this.playableAdData)).isEnabled(2306124853557658077L, true)) {
            playableAdWebView.setWebChromeClient(new PlayableWebChromeClient(this));
            textView = findViewById(R.id.playable_ad_progress_bar_loading_text);
            progressBarId = R.id.playable_ad_progressbar;
        } else {
            textView = findViewById(R.id.playable_ad_cloud_progress_bar_loading_text);
            progressBarId = R.id.playable_ad_cloud_circular_progressbar;
        }
        View progressBar = findViewById(progressBarId);
        if (textView != null) {
            ((ViewGroup) textView.getParent()).removeView(textView);
        }
        if (progressBar != null) {
            ((ViewGroup) progressBar.getParent()).removeView(progressBar);
        }
    }

    /**
     * Logs an ad tracking event keyed by the store URI, or by the destination URI when there is no
     * store URI; with neither, nothing is logged. The event is forced to be sampled and carries
     * the parsed tracking JSON, which may be null, plus a true flag named str.
     */
    private void logTrackingEvent(String str) {
        PlayableAdData adData = this.sessionId;
        if (adData != null) {
            AnalyticsEvent4 event = null;
            Uri uri = adData.storeUri;
            if (uri != null) {
                event = AdCache.create(uri.toString(), "playable_ads");
                event.setSampled(true);
                event.put("tracking", getTrackingCodeJson());
                event.putFlag(str, true);
            } else {
                Uri destinationUri = adData.destinationUri;
                if (destinationUri != null) {
                    event = AdCache.create(destinationUri.toString(), "playable_ads");
                }
            }
            if (event != null) {
                event.setSampled(true);
                event.put("tracking", getTrackingCodeJson());
                event.putFlag(str, true);
                AnalyticsLogger5 analyticsLogger5 = (AnalyticsLogger5) ServiceLocator2.getService(2, 8195, this.playableAdData);
                // A single tracking logger holder is created from the first logger obtained and
                // then reused by every later call in the process.
                if (TrackingLoggerHolder.instance == null) {
                    TrackingLoggerHolder.instance = new TrackingLoggerHolder(analyticsLogger5);
                }
                TrackingLoggerHolder.instance.log(event);
            }
        }
    }

    /**
     * Logs cloud-gaming load start and load end for this app and instance, with both events
     * stamped at the same now and with params built from the native-player flag. The ids come from
     * the playable URI and may be null.
     */
    private void logGameLoadEvents(boolean isNativePlayer) {
        PlayableAdData adData = this.sessionId;
        if (adData == null) {
            return;
        }
        String instanceId = adData.playableUri.getQueryParameter("instance_id");
        String appId = this.sessionId.playableUri.getQueryParameter("app_id");
        ScopedProvider2 scopedProvider = this.playableAdData;
        long now = ((Clock) ServiceLocator2.getService(8, 33864, scopedProvider)).now();
        ((CloudGamingEventLogger) ServiceLocator2.getService(7, 33872, scopedProvider)).logEvent(CloudGamingEventType.LOAD_START, appId, instanceId, now, Clock.createParams(isNativePlayer));
        ((CloudGamingEventLogger) ServiceLocator2.getService(7, 33872, this.playableAdData)).logEvent(CloudGamingEventType.LOAD_END, appId, instanceId, now, Clock.createParams(isNativePlayer));
    }

    @Override
    public final void onActivityDestroy() {
        // Ends the load performance marker with a different action code from the one used in
        // onGameLoaded, so an unfinished load is also closed.
        super.onActivityDestroy();
        ((QuickPerformanceLogger) ServiceLocator2.getService(5, 8690, this.playableAdData)).markerEnd(60293121, (short) 4);
        this.mSimpleFbLogger.endFunnel(AnalyticsEvent7.FUNNEL_PLAYABLE_AD);
        // Resetting the flag lets onUserStartPlay log again if this instance is reused.
        this.hasStartedPlay = false;
        PlayableAdData adData = this.sessionId;
        if (adData != null) {
            PlayTimer playTimer = this.webFBLoginClient;
            String str = adData.trackingCodes;
            // The close event is sent only if the game loaded and some play time was recorded;
            // onPause runs before destroy, so the last foreground interval is already included in
            // timePlayedMs.
            if (playTimer.gameLoaded && playTimer.timePlayedMs > 0L) {
                AnalyticsEvent5 task = ((AnalyticsLogger6) ServiceLocator2.getService(0, 8610, playTimer.analyticsApi)).newEvent("playable_ads_experience_close");
                USLEBaseShape0S0000000 usleEvent = new USLEBaseShape0S0000000(task);
                if (usleEvent.isSampled()) {
                    usleEvent.putFloat("view_time", (float) playTimer.timePlayedMs);
                    usleEvent.setString(str, 428);
                    usleEvent.log();
                }
            }
        }
        // The native view exists only on the native player path; releasing it here ends that game
        // session.
        CloudGameView cloudGameView = this.mWebView;
        if (cloudGameView != null) {
            cloudGameView.release();
        }
    }

    /**
     * Builds every dependency first, since every later step and the static helpers read them. It
     * then parses the ad data, starts logging, inflates the layout and picks one of two paths. The
     * native player path streams into a CloudGameView. The other path configures and loads the
     * PlayableAdWebView.
     */
    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        InjectorContext serviceLocator2 = ServiceLocator2.get(this);
        this.playableAdData = new ScopedProvider2(11, serviceLocator2);
        this.analyticsEventBuilderFactory = AnalyticsSetup.create(serviceLocator2);
        this.webFBLoginClient = new PlayTimer(serviceLocator2);
        this.adCache = new AdCache();
        this.mErrorReporter = ErrorReporterFactory.create(serviceLocator2);
        this.mIntentFactory = ImageLoader.get(serviceLocator2);
        this.mSimpleFbLogger = FunnelLogger.getInstance(serviceLocator2);
        this.playableLogger = DebugInfoFormatter.getInstance();
        this.mObjectMapper = SystemClock2.INSTANCE;
        this.playableName = LocaleProvider.getInstance(serviceLocator2);
        this.analyticsLoggerHelper = AnalyticsClientModule.getAnalyticsLogger(serviceLocator2);
        this.partnerEndpoint = ExperienceLoggerProvider.create(serviceLocator2);
        boolean z = false;
        // Query parameters are used only when a data URI exists and its flag parameter parses as
        // true; Boolean.valueOf accepts "true" in any case, and everything else, including "1",
        // selects the string extras.
        if (getIntent().getData() != null) {
            if (Boolean.valueOf(getIntent().getData().getQueryParameter("intent_should_get_data_or_get_string_extra")).booleanValue()) {
                z = true;
            }
        }
        String playableUrl;
        String storeUrl;
        String title;
        String iconUrl;
        String cta;
        String experience;
        String tracking;
        String blurredThumbnailUrl;
        String linkTitle;
        String googlePlayOverlay;
        String shouldShowNewContent;
        String placement;
        String destinationUrl;
        if (z) {
            playableUrl = getQueryParam("playable_url");
            storeUrl = getQueryParam("store_url");
            title = getQueryParam("title");
            iconUrl = getQueryParam("icon_url");
            cta = getQueryParam("cta");
            experience = getQueryParam("experience");
            tracking = getQueryParam("tracking_codes");
            blurredThumbnailUrl = getQueryParam("blurred_video_thumbnail_url");
            linkTitle = getQueryParam("link_title");
            googlePlayOverlay = getQueryParam("google_play_overlay");
            shouldShowNewContent = getQueryParam("should_show_new_content");
            placement = getQueryParam("placement");
            destinationUrl = getQueryParam("destination_url");
        } else {
            playableUrl = getIntentExtra("playable_url");
            storeUrl = getIntentExtra("store_url");
            title = getIntentExtra("title");
            iconUrl = getIntentExtra("icon_url");
            cta = getIntentExtra("cta");
            experience = getIntentExtra("experience");
            tracking = getIntentExtra("tracking_codes");
            blurredThumbnailUrl = getIntentExtra("blurred_video_thumbnail_url");
            linkTitle = getIntentExtra("link_title");
            googlePlayOverlay = getIntentExtra("google_play_overlay");
            shouldShowNewContent = getIntentExtra("should_show_new_content");
            placement = getIntentExtra("placement");
            destinationUrl = getIntentExtra("destination_url");
        }
        PlayableAdData adData;
        // The playable URL, cta, experience, tracking codes, blurred thumbnail, link title,
        // overlay flag, new-content flag and placement are all required; store URL, title, icon
        // URL and destination URL may be null. cta and linkTitle are checked but are not passed
        // into the ad data.
        if (playableUrl != null && cta != null && experience != null && tracking != null && blurredThumbnailUrl != null
                && linkTitle != null && googlePlayOverlay != null && shouldShowNewContent != null && placement != null) {
            adData = new PlayableAdData(playableUrl, storeUrl, title, iconUrl, experience, tracking, blurredThumbnailUrl,
                    Boolean.valueOf(googlePlayOverlay), Boolean.valueOf(shouldShowNewContent), placement, destinationUrl);
        } else {
            adData = null;
        }
        this.sessionId = adData;
        // Without ad data the activity reports the failure and finishes before the layout or
        // funnel is set up; the null sessionId keeps the other handlers from using it.
        if (adData == null) {
            this.mErrorReporter.report("NekoPlayableAdActivity", "Failed to create Playable Ad");
            finish();
            return;
        }
        // For cloud URIs this starts the load marker and records whether the native-player gate is
        // on. When the gate is on and the native experiment is not yet enabled, native player
        // setup is submitted to a foreground executor, with NativePlayerCallback as the result
        // target.
        if (PlayableAdWebView.isCloud(adData.playableUri)) {
            ((QuickPerformanceLogger) ServiceLocator2.getService(5, 8690, this.playableAdData)).markerStart(60293121);
            ScopedProvider2 scopedProvider = this.playableAdData;
            ((QuickPerformanceLogger) ServiceLocator2.getService(5, 8690, scopedProvider)).markerAnnotate(60293121, "native_player", ((GatekeeperStore) ServiceLocator2.getService(1, 41690, scopedProvider)).isEnabled(281844344095199L, false));
            if (((GatekeeperStore) ServiceLocator2.getService(1, 41690, this.playableAdData)).isEnabled(281844344095199L, false)) {
                NativePlayerExperiment nativePlayerExperiment = (NativePlayerExperiment) ServiceLocator2.getService(6, 33863, this.playableAdData);
                NativePlayerCallback nativePlayerCallback = new NativePlayerCallback(this);
                if (!nativePlayerExperiment.enabled) {
                    ExecutionTask executionTask = ((ExecutorProvider2) ServiceLocator2.getService(0, 33807, nativePlayerExperiment.scopedProvider)).forPriority(ExecutorPriority.FOREGROUND);
                    executionTask.setName("cgnativeplayer");
                    executionTask.submit().addCallback((ExecutorService) ServiceLocator2.getService(2, 8287, nativePlayerExperiment.scopedProvider), new NativePlayerInitCallback(nativePlayerExperiment, nativePlayerCallback));
                }
            }
        }
        ((QuickPerformanceLogger) ServiceLocator2.getService(5, 8690, this.playableAdData)).markerAnnotate(60293121, "placement", this.sessionId.placement);
        // A missing instance_id is recorded as "0", matching what logEvent sends.
        String queryParameter = this.sessionId.playableUri.getQueryParameter("instance_id");
        String cloudSessionId = queryParameter == null ? "0" : queryParameter;
        ((QuickPerformanceLogger) ServiceLocator2.getService(5, 8690, this.playableAdData)).markerAnnotate(60293121, "cloud_session_id", cloudSessionId);
        // The funnel must be started before logEvent adds enter_screen to it.
        this.mSimpleFbLogger.startFunnel(AnalyticsEvent7.FUNNEL_PLAYABLE_AD);
        logEvent(this, "enter_screen");
        logTrackingEvent("is_playable_ad");
        // A new UUID per creation serves as the session id for analytics events.
        this.appName = UuidGenerator.generate().toString();
        // The layout must be inflated before any findViewById below; until then every lookup
        // returns null.
        setContentView(R.layout.activity_neko_playable_ad_fullscreen);
        PlayableAdData adData1 = this.sessionId;
        if (adData1 != null) {
            if (adData1 != null) {
                // Sets up the title bar: the demo title when new content is flagged, otherwise the
                // preview title, plus a back button that handles user exit.
                LegacyNavigationBar legacyNavigationBar = (LegacyNavigationBar) findViewById(R.id.playable_ad_titlebar);
                if (legacyNavigationBar != null) {
                    if (this.sessionId.shouldShowNewContent) {
                        legacyNavigationBar.setTitle(R.string.game_demo);
                    } else {
                        legacyNavigationBar.setTitle(R.string.game_preview);
                    }
                    legacyNavigationBar.setBackButtonVisible(new UserExitClickListener(this));
                    // For cloud ads with this gate on, an install icon becomes the primary button
                    // wired to the CTA listener. A tooltip is attached only if the CTA NUX
                    // controller and the button both exist, and that impression is then logged.
                    if (PlayableAdWebView.isCloud(this.sessionId.playableUri) && ((GatekeeperStore) ServiceLocator2.getService(1, 41690, this.playableAdData)).isEnabled(2306124853557592540L, true)) {
                        TitleBarButtonSpecBuilder buttonSpecBuilder = TitleBarButtonSpec.newBuilder();
                        buttonSpecBuilder.icon = ((AvatarItemBinder) ServiceLocator2.getService(4, 9118, this.playableAdData)).createIcon(this, IconName.MOBILE_INSTALL, IconStyle.FILLED, IconSize.SIZE_20);
                        legacyNavigationBar.setPrimaryButton(buttonSpecBuilder.build());
                        legacyNavigationBar.setActionButtonOnClickListener(new CtaClickListener(this));
                        CtaNuxConfig ctaNuxConfig = (CtaNuxConfig) ((InterstitialManager) ServiceLocator2.getService(3, 16952, this.playableAdData)).findController(CtaNuxConfig.CONFIG_KEY, CtaNuxConfig.class);
                        View primaryActionButton = legacyNavigationBar.getPrimaryActionButton();
                        if (ctaNuxConfig != null && primaryActionButton != null) {
                            TooltipBuilder2 tooltipBuilder = TooltipPresenter.newBuilder(this);
                            tooltipBuilder.setTextResId(R.string.cta_nux);
                            tooltipBuilder.build(CallerContext.UNKNOWN).attach(primaryActionButton);
                            ((InterstitialManager) ServiceLocator2.getService(3, 16952, this.playableAdData)).getLogger().logImpression("7844");
                        }
                    }
                    legacyNavigationBar.setSearchButtonVisible(false);
                }
            }
            PlayableAdData adData2 = this.sessionId;
            // Non-cloud ads run immersive full-screen; onWindowFocusChanged reapplies the same
            // flags whenever focus returns.
            if (adData2 == null || !PlayableAdWebView.isCloud(adData2.playableUri)) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
            this.playableWebViewClient = (CustomLinearLayout) findViewById(R.id.playable_ad_loading_screen_content);
            PlayableAdWebView playableAdWebView = (PlayableAdWebView) findViewById(R.id.playable_ad_web_view);
            if (playableAdWebView != null) {
                FbDraweeView iconView = (FbDraweeView) findViewById(R.id.playable_ad_progressbar_icon);
                FbTextView fbTextView = (FbTextView) findViewById(R.id.playable_ad_progress_bar_app_name);
                PlayableAdData adData3 = this.sessionId;
                Uri iconUri = adData3.iconUri;
                String adTitle = adData3.title;
                // The icon and app name are shown only when both exist; otherwise a generic glyph
                // is shown and both are hidden.
                if (iconUri != null && adTitle != null) {
                    iconView.setImageURI(iconUri, callerContext);
                    fbTextView.setText(adTitle);
                } else {
                    ((GlyphView) findViewById(R.id.playable_ad_progressbar_glyph)).setVisibility(View.VISIBLE);
                    iconView.setVisibility(View.GONE);
                    fbTextView.setVisibility(View.GONE);
                }
                // The loading background uses the blurred thumbnail drawable when there is a URI,
                // otherwise a solid resolved color.
                Uri blurredThumbnailUri = this.sessionId.blurredThumbnailUri;
                if (blurredThumbnailUri != null) {
                    FbDraweeView fbDraweeView = new FbDraweeView(this.playableWebViewClient.getContext());
                    fbDraweeView.setImageURI(blurredThumbnailUri, callerContext);
                    ViewUtils.setBackground(this.playableWebViewClient, fbDraweeView.getDrawable());
                } else {
                    ViewUtils.setBackground(this.playableWebViewClient, new ColorDrawable(ColorResolver3.resolve(this, ColorUsage.BLUE_35_FIX_ME)));
                }
                // z3 records whether the native player took over; when it stays false, the web
                // view is configured and loaded below.
                PlayableAdData adData4 = this.sessionId;
                boolean z3;
                if (adData4 != null && PlayableAdWebView.isCloud(adData4.playableUri)) {
                    boolean nativePlayerReady;
                    // The native player is used only when the gate is on and the native experiment
                    // reports enabled; otherwise the cloud ad falls back to the web view.
                    if (((GatekeeperStore) ServiceLocator2.getService(1, 41690, this.playableAdData)).isEnabled(281844344095199L, false)) {
                        nativePlayerReady = ((NativePlayerExperiment) ServiceLocator2.getService(6, 33863, this.playableAdData)).enabled;
                    } else {
                        nativePlayerReady = false;
                    }
                    if (!nativePlayerReady) {
                        logGameLoadEvents(false);
                        z3 = false;
                    } else {
                        PlayableAdWebView gameWebView = (PlayableAdWebView) findViewById(R.id.playable_ad_web_view);
                        LegacyNavigationBar titleBar = (LegacyNavigationBar) findViewById(R.id.playable_ad_titlebar);
                        ViewGroup contentView = (ViewGroup) findViewById(R.id.playable_ad_content);
                        // All three views are needed to host the native game; if any is missing,
                        // load events are logged as non-native and the web view path runs.
                        if (gameWebView != null && contentView != null && titleBar != null) {
                            logGameLoadEvents(true);
                            removeLoadingViews(this.sessionId, gameWebView);
                            Resources system = Resources.getSystem();
                            int identifier = RedexResourcesCompat.getIdentifier(system, "navigation_bar_height", "dimen", "android");
                            int dimensionPixelSize = identifier > 0 ? system.getDimensionPixelSize(identifier) : 0;
                            // Despite its name, this is an aspect ratio: the usable height divided
                            // by the width. With a 2400 px display, a 150 px title bar, a 130 px
                            // navigation bar and a 1080 px width, it is 2120 / 1080, about 1.96.
                            Float heightPixels = (float) (system.getDisplayMetrics().heightPixels - titleBar.getTitleBarHeight() - dimensionPixelSize)
                                    / system.getDisplayMetrics().widthPixels;
                            CloudGameView cloudGameView = new CloudGameView(this, contentView, heightPixels);
                            this.mWebView = cloudGameView;
                            GameLoadCallback gameLoadCallback = new GameLoadCallback(this, gameWebView);
                            // The view's callback wraps the load callback, and the handler setup
                            // below reads it as the game event listener.
                            cloudGameView.callback = new CloudGameViewCallback(cloudGameView, gameLoadCallback);
                            CloudGamingDebugController cloudGamingDebugController = (CloudGamingDebugController) ServiceLocator2.getService(5, 33868, cloudGameView.scopedProvider);
                            ViewGroup container = cloudGameView.container;
                            // With debug enabled, this builds overlay text that starts with a
                            // native-player header. If an aperture override is set, it adds the
                            // override followed by the stored port, or 7777 when the stored port
                            // is empty. The formatter then appends its own info.
                            if (cloudGamingDebugController.baseEnabled) {
                                cloudGamingDebugController.debugContainer = container;
                                cloudGamingDebugController.debugText = (TextView) ViewUtils.requireViewById(container, R.id.debug_overlay);
                                StringBuilder stringBuilder = new StringBuilder("native player\n");
                                String override = ((ApertureOverrideStore) ServiceLocator2.getService(2, 33865, cloudGamingDebugController.injectorScope)).getOverride();
                                if (override != null) {
                                    stringBuilder.append("aperture override: ");
                                    stringBuilder.append(override);
                                    stringBuilder.append(":");
                                    String overridePort = ((FbSharedPreferences) ServiceLocator2.getService(0, 8194,
                                            ((ApertureOverrideStore) ServiceLocator2.getService(2, 33865, cloudGamingDebugController.injectorScope)).scopedProvider)).getString(ApertureOverrideKey.OVERRIDE_KEY, null);
                                    stringBuilder.append(StringUtil.isEmpty(overridePort) ? "7777" : overridePort);
                                    stringBuilder.append("\n");
                                }
                                cloudGamingDebugController.debugKey = stringBuilder.toString();
                                CloudGamingDebugController.appendDebugInfo(cloudGamingDebugController, stringBuilder);
                                ConnectionClass latencyQuality;
                                // The latency class is computed only when base debug is on and
                                // full debug is off; otherwise it stays null and is not printed.
                                if (cloudGamingDebugController.baseEnabled && !cloudGamingDebugController.debugEnabled) {
                                    StreamingLatencyEstimator estimator = (StreamingLatencyEstimator) ServiceLocator2.getService(3, 33866, cloudGamingDebugController.injectorScope);
                                    // The four thresholds are configuration longs narrowed to int
                                    // and ordered from excellent to poor.
                                    StreamingLatencyThresholds thresholds = new StreamingLatencyThresholds(
                                            (int) ((GatekeeperStore) ServiceLocator2.getService(1, 41690, estimator.scopedProvider)).getLong(565690143671649L),
                                            (int) ((GatekeeperStore) ServiceLocator2.getService(1, 41690, estimator.scopedProvider)).getLong(565690143737186L),
                                            (int) ((GatekeeperStore) ServiceLocator2.getService(1, 41690, estimator.scopedProvider)).getLong(565690143802723L),
                                            (int) ((GatekeeperStore) ServiceLocator2.getService(1, 41690, estimator.scopedProvider)).getLong(565690143868260L));
                                    // The estimator's own source is consulted only when there is
                                    // no active network info and the clock reading is under
                                    // maxAgeMs; in every other case the connection manager's
                                    // quality is used.
                                    if (((FbNetworkManager) ServiceLocator2.getService(0, 8491, estimator.scopedProvider)).getActiveNetworkInfo() == null
                                            && ((Clock) ServiceLocator2.getService(2, 33864, estimator.scopedProvider)).now() - 0L < estimator.maxAgeMs) {
                                        NetworkSpeedSource networkSpeedSource = estimator.networkSpeedSource;
                                        if (networkSpeedSource != null) {
                                            double estimate = networkSpeedSource.getLatencyEstimate();
                                            // Each threshold is an inclusive upper bound. With
                                            // thresholds of 50, 100, 200 and 400, an estimate of
                                            // 150 gives MODERATE and 450 gives DEGRADED; a
                                            // non-positive estimate gives UNKNOWN.
                                            if (!(estimate <= 0.0)) {
                                                if (estimate <= thresholds.excellentThreshold) {
                                                    latencyQuality = ConnectionClass.EXCELLENT;
                                                } else if (estimate <= thresholds.goodThreshold) {
                                                    latencyQuality = ConnectionClass.GOOD;
                                                } else if (estimate <= thresholds.moderateThreshold) {
                                                    latencyQuality = ConnectionClass.MODERATE;
                                                } else if (estimate <= thresholds.poorThreshold) {
                                                    latencyQuality = ConnectionClass.POOR;
                                                } else {
                                                    latencyQuality = ConnectionClass.DEGRADED;
                                                }
                                            } else {
                                                latencyQuality = ConnectionClass.UNKNOWN;
                                            }
                                        } else {
                                            latencyQuality = ConnectionClass.UNKNOWN;
                                        }
                                        // An UNKNOWN estimate falls back to the connection
                                        // manager's latency quality.
                                        if (latencyQuality == ConnectionClass.UNKNOWN) {
                                            latencyQuality = ((FbDataConnectionManager) ServiceLocator2.getService(1, 8599, estimator.scopedProvider)).getLatencyQuality();
                                        }
                                    } else {
                                        latencyQuality = ((FbDataConnectionManager) ServiceLocator2.getService(1, 8599, estimator.scopedProvider)).getLatencyQuality();
                                    }
                                } else {
                                    latencyQuality = null;
                                }
                                if (latencyQuality != null) {
                                    stringBuilder.append("guessed_streaming_latency_quality: ");
                                    stringBuilder.append(latencyQuality);
                                    stringBuilder.append("\n");
                                }
                                // The text is shown through a runnable on the UI thread, since the
                                // debug text view must be updated there.
                                String debugInfo = stringBuilder.toString();
                                ((ActionDispatcher3) ServiceLocator2.getService(0, 8229, cloudGamingDebugController.injectorScope)).runOnUiThread(new ShowDebugTextRunnable(cloudGamingDebugController, debugInfo));
                            }
                            // The handler callback links the provider, the view and the view's
                            // event listener for game messages.
                            APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.getService(2, 42251, cloudGameView.scopedProvider);
                            GameEventListener gameEventListener = cloudGameView.callback;
                            GameHandlerCallback handlerCallback = new GameHandlerCallback(provider, cloudGameView, gameEventListener);
                            // The thread has to be started before getLooper, which blocks until
                            // that thread's looper exists; the GameHandler then runs its work on
                            // that thread.
                            cloudGameView.handlerThread.start();
                            cloudGameView.gameHandler = new GameHandler(cloudGameView.handlerThread.getLooper(), handlerCallback);
                            ((QuickPerformanceLogger) ServiceLocator2.getService(5, 8690, this.playableAdData)).markerPoint(60293121, "begin_load_game");
                            CloudGameView gameView = this.mWebView;
                            this.sessionId.playableUri.toString();
                            String appId = this.sessionId.playableUri.getQueryParameter("app_id");
                            String instanceId = this.sessionId.playableUri.getQueryParameter("instance_id");
                            // A game starts only when both app_id and instance_id are present;
                            // otherwise an error is logged and an error runnable is posted through
                            // the dispatcher.
                            if (appId != null && instanceId != null) {
                                GameLaunchParams launchParams = new GameLaunchParams(appId, instanceId, gameView.launchId);
                                GameHandler gameHandler = gameView.gameHandler;
                                gameHandler.post(new GameStartRunnable(gameHandler, launchParams));
                            } else {
                                Logger2.error("CloudGamingGameView", "GameId or instance Id is null. Failed to start a game.");
                                ((ActionDispatcher3) ServiceLocator2.getService(0, 8229, gameView.scopedProvider)).post(new GameErrorRunnable(gameView));
                            }
                            // The first progress tick is scheduled one second later on the shared
                            // delayed executor, which is also handed to the ticker.
                            DelayedExecutor instance = DelayedExecutor.getInstance();
                            instance.schedule(new ProgressTicker(this, instance), 1L, TimeUnit.SECONDS);
                            z3 = true;
                        } else {
                            logGameLoadEvents(false);
                            z3 = false;
                        }
                    }
                } else {
                    z3 = false;
                }
                // Web view path, taken for non-cloud ads and for cloud ads where the native player
                // was not used.
                if (!z3) {
                    Uri playableUri = this.sessionId.playableUri;
                    // For non-cloud URIs with an http or https scheme that match the web view's
                    // matcher or the sandbox host, the URI's host is added to the allowed list
                    // once, with no duplicates.
                    if (!PlayableAdWebView.isCloud(playableUri)) {
                        UriMatcherBuilder uriMatcherBuilder = new UriMatcherBuilder();
                        uriMatcherBuilder.setSchemes(Arrays.asList(new String[]{"http", "https"}));
                        uriMatcherBuilder.addHosts("fbsbx.com");
                        UriMatcher sandboxMatcher = uriMatcherBuilder.build();
                        if (playableAdWebView.uriMatcher.matches(playableUri) || sandboxMatcher.matches(playableUri)) {
                            AllowedHostsList allowedHostsList = playableAdWebView.allowedHosts;
                            String host = playableUri.getHost();
                            if (!allowedHostsList.hosts.contains(host)) {
                                allowedHostsList.hosts.add(host);
                            }
                        }
                    }
                    // Requests are routed through a chain whose single interceptor matches three
                    // listed hosts and whose only observer is the store link handler.
                    PlayStoreLinkHandler playStoreLinkHandler = new PlayStoreLinkHandler(this);
                    InterceptorChainBuilder interceptorChainBuilder = new InterceptorChainBuilder();
                    UriMatcherBuilder uriMatcherBuilder2 = new UriMatcherBuilder();
                    uriMatcherBuilder2.addHosts("facebook.com", "fbcdn.net", "fbsbx.com");
                    UriMatcher build2 = uriMatcherBuilder2.build();
                    interceptorChainBuilder.interceptors.add(build2);
                    UriHandler[] uriHandlerArr = {playStoreLinkHandler};
                    for (UriHandler uriHandler : uriHandlerArr) {
                        interceptorChainBuilder.observers.add(uriHandler);
                    }
                    playableAdWebView.setWebViewUriHandler(interceptorChainBuilder.build());
                    PlayableWebViewClient webViewClient;
                    // The client flag tells the web view client whether the playable is a cloud
                    // game.
                    if (PlayableAdWebView.isCloud(this.sessionId.playableUri)) {
                        webViewClient = new PlayableWebViewClient(this, true);
                    } else {
                        webViewClient = new PlayableWebViewClient(this, false);
                    }
                    playableAdWebView.setWebViewClient(webViewClient);
                    // This must run after the web view client is set: for cloud URIs with the gate
                    // on it replaces the chrome client and hides the unused loading views.
                    removeLoadingViews(this.sessionId, playableAdWebView);
                    // The page reaches the activity through the JavaScript object registered as
                    // FbPlayableAd.
                    playableAdWebView.addJavascriptInterface(new PlayableJsBridge(new JsBridgeCallback(this), webViewClient, this), "FbPlayableAd");
                    playableAdWebView.setOnTouchListener(new ActivityTouchListener(this));
                    // Overview mode together with a wide viewport scales the page to fit the
                    // screen width.
                    playableAdWebView.getSecureSettings().webSettings.setLoadWithOverviewMode(true);
                    playableAdWebView.getSecureSettings().webSettings.setUseWideViewPort(true);
                    ((QuickPerformanceLogger) ServiceLocator2.getService(5, 8690, this.playableAdData)).markerPoint(60293121, "begin_load_game");
                    String uri3 = this.sessionId.playableUri.toString();
                    // Cloud game pages on the web view's own hosts receive the viewer's session cookies before loading.
                    Uri parsedPlayableUri = UriUtil.parse(uri3);
                    // All three conditions must hold: a cloud URI, a URI matched by the web view's
                    // matcher, and the gate enabled. Without a viewer context or session cookie
                    // string, no cookies are set.
                    if (PlayableAdWebView.isCloud(parsedPlayableUri) && playableAdWebView.uriMatcher.matches(parsedPlayableUri)
                            && ((GatekeeperStore) ServiceLocator2.getService(3, 41690, playableAdWebView.scopedProvider)).isEnabled(2306124853557723614L, true)) {
                        ViewerContext viewerContext = ((ViewerContextProvider) ServiceLocator2.getService(4, 8523, playableAdWebView.scopedProvider)).getViewerContext();
                        String sessionCookies = null;
                        if (viewerContext != null) {
                            sessionCookies = ((ViewerContextProvider) ServiceLocator2.getService(4, 8523, playableAdWebView.scopedProvider)).getViewerContext().mSessionCookiesString;
                        }
                        ImmutableCollection cookies = sessionCookies == null ? null : ((CookieParser) ServiceLocator2.getService(5, 8443, playableAdWebView.scopedProvider)).parse(sessionCookies);
                        if (cookies != null) {
                            CookieManager instance2 = CookieManager.getInstance();
                            Iterator it = cookies.iterator();
                            while (it.hasNext()) {
                                // Each parsed cookie is set for the exact playable URL string that
                                // is loaded below.
                                instance2.setCookie(uri3, ((SessionCookie) it.next()).toString());
                            }
                            // Flushing writes the cookies out before loadUrl, so the first request
                            // can carry them.
                            instance2.flush();
                        }
                    }
                    // The load goes through the allowed-hosts list, which receives the web view
                    // and the URL.
                    playableAdWebView.allowedHosts.loadUrl(playableAdWebView, uri3);
                }
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Adds the time since the last resume or game load to the total; resuming at 10,000 ms of
        // uptime and pausing at 25,000 ms adds 15,000 ms.
        PlayTimer playTimer = this.webFBLoginClient;
        playTimer.timePlayedMs += SystemClock.uptimeMillis() - playTimer.interactionStartTime;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Restarts the interval that onPause closes, so time spent in the background is not
        // counted.
        this.webFBLoginClient.interactionStartTime = SystemClock.uptimeMillis();
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // On regaining focus, non-cloud ads reapply immersive mode, because the system can clear
        // those flags while focus is elsewhere.
        if (z) {
            PlayableAdData adData = this.sessionId;
            if (adData == null || !PlayableAdWebView.isCloud(adData.playableUri)) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
            }
        }
        CloudGameView cloudGameView = this.mWebView;
        if (cloudGameView == null) {
            return;
        }
        // Losing focus swaps in the overlay touch listener and posts a pause to the game handler.
        if (!z) {
            cloudGameView.setOnTouchListener(new GameOverlayTouchListener(cloudGameView));
            GameHandler gameHandler = cloudGameView.gameHandler;
            gameHandler.post(new HandlerPauseRunnable(gameHandler));
        } else if (cloudGameView.touchEnabled) {
            cloudGameView.setOnTouchListener(new GameTouchListener(cloudGameView));
            GameHandler gameHandler2 = cloudGameView.gameHandler;
            if (gameHandler2 != null && cloudGameView.gameStarted) {
                gameHandler2.post(new HandlerResumeRunnable(gameHandler2));
            }
        }
    }

    @Override
    public final String getPageName() {
        // Fixed page name that analytics uses to identify this screen.
        return "playable_ads";
    }
}

/*
 * Turns an incoming view intent into a launch intent for the in-app browser. It sets the extras on
 * a BrowserLiteIntentBuilder, chooses the browser activity class and merges the extras back into
 * the same intent. The handler is built once from an injector, resolving its collaborators and
 * computing a base user agent, and handleIntent reads gates, config flags and preferences on each
 * call. Along the way it forwards pending prefetch cookies, waits briefly for a prefetched page
 * and starts DNS prefetches for redirect hosts. It also records ad and survey parameters under a
 * freshly generated session id, which ties those shared per-session maps to the browser's tracking
 * extras. If the browser gate is off, or the surface is PAA without its config flag, only the
 * early extras plus a hidden domain name are merged and no component is set.
 */
package app.feed;

import com.google.common.util.concurrent.ListeningExecutorService;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Pair;

import com.facebook.browser.lite.BrowserLite2Activity;
import com.facebook.browser.lite.BrowserLiteActivity;
import com.facebook.browser.lite.BrowserLiteBottomSheetActivity;
import com.facebook.browser.lite.BrowserLiteInMainProcess2Activity;
import com.facebook.browser.lite.BrowserLiteInMainProcessActivity;
import com.facebook.browser.lite.BrowserLiteInMainProcessBottomSheetActivity;
import com.facebook.browser.lite.ipc.PrefetchCacheEntry;
import com.facebook.browser.liteclient.omnistore.CloakingSamplingOmnistoreData;
import com.facebook.businessintegrity.cloakingdetection.cloakingsampler.CloakingSampler;
import com.facebook.businessintegrity.cloakingdetection.cloakingsampler.CloakingSamplerData$BloomFilters;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.common.util.TriState;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import X.CloseHandler;
import X.SameThreadExecutor;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Strings;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All collaborators are final fields resolved in the constructor; handleIntent only adds
 * ServiceLocator2 lookups through the injector field for services it needs occasionally.
 */
public final class BrowserLiteIntentHandler {
    public final BrowserEnabledGate browserLiteConfig;
    public final DomainReporter domainReporter;
    public final FeedSurveyController feedSurveyController;
    public final FbSharedPreferences sharedPreferences;
    public final GatekeeperStore3 mobileConfig;
    public final AutofillHelper autofillHelper;
    public final AutofillSettings autofillSettings;
    public final FeatureToggle workChatHelper;
    public final ExternalActivityHelper messengerShareHelper;
    public final LandingPageSurveyController landingPageSurveyController;
    public final WebViewManager webViewManager;
    public final PrefetchCacheManager prefetchHookup;
    public final BrowserPrefetcher prefetchManager;
    public final TrackingLogger trackingLogger;
    public final LandingPageTrackingLogger landingPageLogger;
    public final CloakingSampler cloakingSampler;
    public final CloakingDataProvider cloakingDataProvider;

  public final GatekeeperStore gatekeepers;
  /**
   * Computed once in the constructor from the account type and device info; handleIntent appends
   * any per-intent suffix to a local copy, so this base value never changes.
   */
  public final String userAgent;
  /**
   * Account type the handler was built for: FB4A adds the report menu item, the surface extra and
   * domain reporting, while PAA skips the whole full-launch section unless config flag 920 is on.
   */
  public final AccountType appSurface;
  public final Boolean isWorkChatBuild;
  public final AutofillSyncHelper autofillSyncHelper;
  public final MillisClock clock;
  public final QuickPerformanceLogger quickPerformanceLogger;
  /**
   * Holds per-session maps (flags, counters, timers, events, extras), all keyed by the session id
   * that handleIntent generates for each launch.
   */
  public final AnalyticsLoggerRegistry surveyState;
  public final UserAgentBuilder userAgentFactory;
  /**
   * A TriState supplier; only YES turns on the rage-shake extra and attaches the prefetch-miss
   * reason to the intent.
   */
  public final LazyProvider2 rageShakeState;
  public final FbNetworkManager networkManager;

  /**
   * Runs the prefetch cache lookup, whose result handleIntent waits on for at most 100 ms.
   */
  public final ListeningExecutorService backgroundExecutor;

  /**
   * Debug preference under the fb_android/ node; either it or a gate switches on the in-app
   * browser profiling extra.
   */
  public static final PrefKey2 profilingSetting = ((PrefKey2) (PrefKeys.ROOT).child("fb_android/")).child("in_app_browser_profiling");
  /**
   * Debug preference read twice per launch: it adds the Clear Debug Overlay menu item and sets the
   * debug overlay extra.
   */
  public static final PrefKey2 debugOverlaySetting = ((PrefKey2) (PrefKeys.ROOT).child("fb_android/")).child("in_app_browser_debug_overlay");

  /**
   * Scoped provider passed to the ServiceLocator2 calls in handleIntent, which resolve the
   * executors, close handler, error reporter, nav bar config, dark mode helper, animator and other
   * services.
   */
  public ScopedProvider2 injector;
  /**
   * Resolves every collaborator from the injector and creates the shared WebViewManager on first
   * use. The user agent is then built once from the given account type and device info, so the
   * handler must be recreated to pick up a different account type.
   */
  public BrowserLiteIntentHandler(InjectorContext injector, AccountType accountType, DeviceInfo deviceInfo, UserAgentBuilder userAgentFactory) {
  
    this.injector = new ScopedProvider2(7,injector);
    this.browserLiteConfig = BrowserEnabledGate.getInstance(injector);
    this.messengerShareHelper = ExternalActivityHelper.getInstance(injector);
    this.workChatHelper = FeatureToggle.getInstance(injector);
    this.prefetchManager = BrowserPrefetcher.getInstance(injector);
    this.prefetchHookup = PrefetchCacheManager.getInstance(injector);
    this.rageShakeState = TriStateProviderFactory.create(injector);
    this.sharedPreferences = SharedPrefsProvider2.getInstance(injector);
    this.isWorkChatBuild = AppInfoFactory.isWorkChatBuild(injector);
    this.landingPageLogger = LandingPageTrackingLogger.getInstance(injector);
    this.trackingLogger = TrackingLogger.getInstance(injector);
    this.mobileConfig = ContextHelperFactory.getMobileConfig(injector);
    this.surveyState = AnalyticsLoggerRegistry.getInstance(injector);
    this.gatekeepers = GatekeeperProvider.getInstance(injector);
    this.quickPerformanceLogger = PerformanceLoggerFactory.getInstance(injector);
    this.clock = SystemClock2.instance;
    // the shared instance is created once, bound to the application injector
    if (WebViewManager.instance == null) {
      // Inside the class lock, creation goes ahead only when InitGuard.enter returns a scope, and
      // exit runs in finally so the scope is closed even if the constructor throws.
      synchronized (WebViewManager.class) {
        InitGuard scope = InitGuard.enter(WebViewManager.instance, injector);
        if (scope != null) {
          try {
            // The singleton is built from the application-level injector, not the injector passed
            // to this handler.
            InjectorContext applicationInjector = injector.getApplicationInjector();
            WebViewManager.instance = new WebViewManager(applicationInjector);
          } finally {
            scope.exit();
          }
        }
      }
    }
    this.webViewManager = WebViewManager.instance;
    this.landingPageSurveyController = LandingPageSurveyController.getInstance(injector);
    this.feedSurveyController = FeedSurveyController.getInstance(injector);
    this.networkManager = FbNetworkManager.getInstance(injector);

    this.domainReporter = new DomainReporter(injector);
    this.autofillHelper = new AutofillHelper(injector);
    this.autofillSyncHelper = new AutofillSyncHelper(injector);
    this.autofillSettings = new AutofillSettings(injector);

    this.cloakingSampler = new CloakingSampler();
    this.cloakingDataProvider = CloakingDataProvider.getInstance(injector);

    this.userAgentFactory = userAgentFactory;
  
    this.backgroundExecutor = ExecutorProvider.getBackgroundExecutor(injector);
    this.appSurface = accountType;
    this.userAgent = userAgentFactory.build(appSurface, deviceInfo);
  }
  /**
   * Returns an intent that targets the activity the user is currently on, or null. handleIntent
   * uses a non-null result both to allow hot-instance mode and as the previous-activity extra.
   */
  public static Intent getRunningActivityIntent(Context context) {
    if (context instanceof Activity) {
      Activity activity = (Activity) context;
      // Works on a copy, so retargeting the component below leaves the activity's own intent
      // untouched.
      Intent activityIntent = new Intent(activity.getIntent());
      ComponentName component = activityIntent.getComponent();
      // A missing component, or one whose class name contains BrowserLite, is replaced with the
      // running activity's own class in its own package.
      if (component == null || (component.getClassName() != null && component.getClassName().contains("BrowserLite"))) {
        activityIntent.setClassName(activity.getPackageName(), activity.getClass().getName());
      }
      return activityIntent;
    } else {
      // For non-activity contexts, the top activity of the most recent task is used; only its
      // class name is kept, and the package comes from the given context.
      ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
      if (am != null) {
        List<ActivityManager.RunningTaskInfo> taskInfo = am.getRunningTasks(1);
        if (!taskInfo.isEmpty()) {
          Intent activityIntent = new Intent();
          ComponentName cn = taskInfo.get(0).topActivity;
          activityIntent.setClassName(context, cn.getClassName());
          return activityIntent;
        }
      }
    }
    // Null when the ActivityManager service is missing or reports no task; handleIntent then
    // leaves hot-instance mode off.
    return null;
  }
    /**
     * Factory that reads the app surface and device info from the injector and supplies a fresh
     * UserAgentBuilder.
     */
    public static final BrowserLiteIntentHandler create(InjectorContext injector) {
        return new BrowserLiteIntentHandler(injector, AppInfoFactory.getAppSurface(injector), DeviceInfoProvider.getInstance(injector), new UserAgentBuilder(injector));
    }

    /**
     * Mutates the given intent in place: it removes consumed extras, may copy extras from JSON,
     * sets flags and the browser component, and finally merges the builder's extras. The caller
     * then launches it. The method reads and writes several shared per-session maps, and it starts
     * background work (GraphQL queries, DNS prefetch, autofill sync) that outlives the call.
     */
    public final void handleIntent(final Intent intent, Context context) {
        if (gatekeepers.isEnabled(281732676976929L)) {
            ScopedProvider2 iabCloseController = injector;
            // When the gate is on, the close handler's runnable is queued on a single-threaded
            // executor before any intent work begins.
            ExecutorService singleThreadedExecutor = (ExecutorService) ServiceLocator2.getService(3, 8257, iabCloseController);
            CloseHandler doubleBackToExitController = (CloseHandler) ServiceLocator2.getService(2, 17147, iabCloseController);
            singleThreadedExecutor.execute(doubleBackToExitController.closeRunnable);
        }
        // The raw data URI; it is normalized into url further down and also matched against the
        // cloaking bloom filters.
        Uri uri = intent.getData();
        if (gatekeepers.isEnabled(281732675600652L)) {
            quickPerformanceLogger.markerStart(19791876);
        }
        BrowserLiteIntentBuilder startBrowserLiteIntent = new BrowserLiteIntentBuilder();
        // The suffix is removed from the incoming intent so it does not survive the final merge,
        // and only the combined string is passed on. Example: base "UA" and suffix " X" give "UA
        // X".
        String userAgentSuffix = intent.getStringExtra("custom_user_agent_suffix");
        String userAgent = this.userAgent;
        if (!TextUtils.isEmpty(userAgentSuffix)) {
            intent.removeExtra("custom_user_agent_suffix");
            userAgent = userAgent + userAgentSuffix;
        }
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_UA", userAgent);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_LOCALE", context.getResources().getConfiguration().locale);
        // The start timestamp is attached only when performance logging is on, so the browser side
        // can only measure handling time in that case.
        boolean performanceLoggingEnabled = gatekeepers.getBoolean(281732675469578L, false);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_PERFORMANCE_LOGGING_ENABLED", performanceLoggingEnabled);
        if (performanceLoggingEnabled) {
            startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.HANDLE_INTENT_START_TIME", AwakeTimeSinceBootClock.INSTANCE.now());
        }
        // From here to the autofill section, each extra mirrors one gate or config flag; those set
        // to the literal true are on for every launch.
        boolean crashLoggingEnabled = mobileConfig.getBooleanFlag(779, false);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_CRASH_LOGGING_ENABLED", crashLoggingEnabled);
        boolean keepAliveEnabled = gatekeepers.isEnabled(281732676845855L);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_KEEP_PROCESS_ALIVE ", keepAliveEnabled);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_EXECUTE_WEB_SHARE_JS", true);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_NAVIGATION_TIMING_LOGGER_ENABLED", true);
        boolean watchInstallEnabled = gatekeepers.isEnabled(2306124741890212122L);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_WATCH_INSTALL_JS_ENABLED", watchInstallEnabled);
        boolean referrerHtmlEnabled = gatekeepers.isEnabled(2306124741889753363L);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_REFERRER_HTML_ENABLED", referrerHtmlEnabled);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_EXECUTE_JS_ENABLED", true);
        boolean geoLocationEnabled = gatekeepers.isEnabled(2306124741888966919L);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_GEO_LOCATION_PROMPT_ENABLED", geoLocationEnabled);
        boolean persistentCookieEnabled = gatekeepers.isEnabled(2306124741889622289L);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_PERSISTENT_COOKIE", persistentCookieEnabled);
        boolean mixedContentEnabled = gatekeepers.isEnabled(281732675076356L);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_MIXED_CONTENT_COMPATABILITY_MODE", mixedContentEnabled);
        boolean thirdPartyCookiesEnabled = gatekeepers.isEnabled(281732676387096L);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_THIRD_PARTY_CAMERA_ACCESS", thirdPartyCookiesEnabled);
        boolean savedInstancEnabled = gatekeepers.isEnabled(281732675338504L);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_ON_SAVED_INSTANCE_STATE_ENABLED", savedInstancEnabled);
        boolean protectedMediaEnabled = gatekeepers.isEnabled(281732675666189L);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_RESOURCE_PROTECTED_MEDIA_ID_ENABLED", protectedMediaEnabled);
        boolean mediaPlaybackRequireUserGestureEnabled = gatekeepers.isEnabled(281732675404041L);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_RESOURCE_MEDIA_PLAYBACK_REQUIRE_USER_GESTURE_ENABLED", mediaPlaybackRequireUserGestureEnabled);
        boolean allowFileAccessFromFileUrlsEnabled = gatekeepers.isEnabled(281732676649244L);
        // The extra carries the inverse of the gate, so the gate being on keeps old-webview JS
        // enabled.
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_DISABLE_OLD_WEBVIEW_JS", !allowFileAccessFromFileUrlsEnabled);
        boolean iabLoggingExtrasEnabled = gatekeepers.isEnabled(281732676583707L);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.IABLoggingExtras.IAB_EVENT_LOGGER_ENABLED", iabLoggingExtrasEnabled);
        // Also inverted: multiple windows stay enabled while this gate is off.
        boolean multipleWindowsEnabled = !gatekeepers.isEnabled(281732676780318L);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_MULTIPLE_WINDOWS_ENABLED", multipleWindowsEnabled);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.IAB_DNS_PREFETCH_ENABLED", true);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_USE_DEFAULT_INTENT_URL_LOADING", true);
        // Added only when the gate is on; otherwise the extra is absent rather than false.
        if (gatekeepers.isEnabled(281732677173540L)) {
            startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_DISABLE_INIT_EXCEPTION_HANDLING", true);
        }
        boolean isFacebookLoginEnabled = gatekeepers.getBoolean(281732677239077L, false);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_FB_LOGIN_ENABLED", isFacebookLoginEnabled);
        long timestamp = SystemClock2.instance.now();
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.IABLoggingExtras.IAB_USER_CLICK_TS", timestamp);
        // A string parameter passed through as is; a missing value simply becomes a null extra.
        String autofillBlacklist = gatekeepers.getStringParam(849553121084080L);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_BLACKLIST", autofillBlacklist);
        boolean autofillNotDismissClickOutside = autofillSettings.config.isEnabled(288776421843107L);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_NOT_DISMISS_CLICK_OUTSIDE", autofillNotDismissClickOutside);
        boolean autofillUseBetaJs = autofillSettings.config.isEnabled(288776422039718L);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_SHOULD_USE_BETA_JS", autofillUseBetaJs);
        boolean promptAutofillAboveKeyboard = autofillSettings.config.getBooleanParam(288776422105255L, ExperimentOption.DEFAULT);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_PROMPT_AUTOFILL_ABOVE_KEYBOARD", promptAutofillAboveKeyboard);
        // Autofill decisions depend on how many entries are stored: at or above the threshold
        // (default 5), the prompt is suppressed unless the no-prompt parameter is set.
        boolean autofillEnabled = autofillSettings.isEnabled(true);
        boolean hasEnoughAutofillEntries;
        if (autofillEnabled) {
            AutofillSyncHelper autofillSyncHelper = this.autofillSyncHelper;
            AutofillStore store = autofillSyncHelper.store;
            boolean useNewAutofillQuery = autofillSyncHelper.autofillSettings.config.getBooleanParam(288776421449886L, ExperimentOption.DEFAULT);
            // The stored entry count lives under a different preference key depending on which
            // query path is active, so the two paths never share a count.
            PrefKey2 entryCountKey = useNewAutofillQuery ? store.newQueryEntryCountKey : store.entryCountKey;
            int entryCount = store.preferences.getIntPref(entryCountKey, 0);
            // The new query only refreshes the store in the background; entryCount was already
            // read above, so this launch still uses the previously stored count.
            if (useNewAutofillQuery) {
                try {
                    AutofillGraphQLClient graphQLClient = store.graphQLClient;
                    AutofillQueryCallback queryCallback = new AutofillQueryCallback(store);
                    GQLCallInputCInputShape1S0000000 queryInput = new GQLCallInputCInputShape1S0000000(130);
                    GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(47);
                    query.setInputParam(queryInput, 10);
                    GraphQLRequest2 request = GraphQLRequest2.create(query);
                    // The callback runs on whichever thread completes the future, because
                    // SameThreadExecutor is passed.
                    FutureCallbacks.addCallback(graphQLClient.queryExecutor.start(request), queryCallback, SameThreadExecutor.INSTANCE);
                } catch (Exception e) {
                    store.errorReporter.softReport("AutofillStoreSyncHelper", "Error creating query autofill request", e);
                }
            }
            // enough stored entries switch the prompt off unless no-prompt mode is on
            hasEnoughAutofillEntries = entryCount >= autofillSyncHelper.autofillSettings.config.getIntParam(570251398023630L, 5);
        } else {
            hasEnoughAutofillEntries = false;
        }
        boolean noPromptModeParam = autofillSettings.config.getBooleanParam(288776421580960L, ExperimentOption.DEFAULT);
        // Example: no-prompt setting off, parameter on, 7 entries with threshold 5 gives true;
        // with 3 entries it gives false. The setting alone turns it on regardless of counts.
        boolean noPromptModeEnabled = autofillSettings.isNoPromptEnabled(true) || noPromptModeParam && hasEnoughAutofillEntries;
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_NO_PROMPT_MODE_ENABLED", noPromptModeEnabled);
        // Example: autofill on, parameter off, 7 entries gives false (prompt suppressed); 3
        // entries gives true. With the parameter on, the prompt stays enabled whatever the count.
        boolean autofillPromptEnabled = autofillEnabled && (noPromptModeParam || !hasEnoughAutofillEntries);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_ENABLED", autofillPromptEnabled);
        if (autofillEnabled) {
            AutofillSyncHelper autofillSyncHelper2 = autofillSyncHelper;
            // The enabled check is repeated through the sync helper's own settings before a sync
            // starts; the sync is fire-and-forget.
            if (autofillSyncHelper2.autofillSettings.isEnabled(true)) {
                autofillSyncHelper2.syncer.sync(autofillSyncHelper2.syncKey, autofillSyncHelper2.syncSource);
            }
        }
        String experimentGroup = autofillSettings.getExperimentGroup();
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_CONTENT_EXPERIMENT_GROUP", experimentGroup);
        boolean autofillMultipleEntriesEnabled = autofillSettings.isMultipleEntriesEnabled(true);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_MULTIPLE_ENTRIES_ENABLED", autofillMultipleEntriesEnabled);
        autofillSettings.isMultipleEntriesEnabled(false);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_AUTOFILL_MULTIPLE_ENTRIES_OLD_AUTOFILL_DIALOG_ENABLED", false);
        // Full launch setup runs only when the browser gate is on; the closing return skips the
        // minimal fallback at the end of the method.
        if (browserLiteConfig.isEnabled()) {
            userAgentFactory.apply(startBrowserLiteIntent);
            BrowserPrefetcher browserPrefetcher = prefetchManager;
            Map<String, ArrayList<String>> pendingCookies = null;

          // Pending cookies are taken only when the prefetcher uses WebView cookies; an empty map
          // is treated the same as none.
          if (BrowserPrefetcher.usesWebViewCookies(browserPrefetcher)) {
            pendingCookies = browserPrefetcher.pendingCookies;
            if (pendingCookies != null && pendingCookies.isEmpty()) {
              pendingCookies = null;
            }
          }
          int numCookies = 0;
          if (pendingCookies != null) {
            // numCookies counts map entries (one per key), not individual cookie strings, and
            // excludes cookies supplied on the incoming intent.
            numCookies = pendingCookies.size();
            for (Map.Entry<String, ArrayList<String>> entry : pendingCookies.entrySet()) {
              startBrowserLiteIntent.addCookie(entry.getKey(), entry.getValue());
            }
              // Clearing the shared map means each pending batch is forwarded to exactly one
              // browser launch.
              pendingCookies.clear();
          }

        // Cookies the caller put on the intent are added after the prefetch ones, through the same
        // addCookie call.
        HashMap cookies = (HashMap) intent.getSerializableExtra("BrowserLiteIntent.EXTRA_COOKIES");
            if (cookies != null) {
              for (String key : (Set<String>) cookies.keySet()) {
                startBrowserLiteIntent.addCookie(key, (ArrayList) cookies.get(key));
              }
            }

        boolean isPAA = AccountType.PAA == appSurface;
        // The PAA surface takes the fallback path unless config flag 920 is on; every other
        // surface continues.
        if (!isPAA || mobileConfig.getBooleanFlag(920, false)) {
                // The menu is built only when the caller did not ask to hide it; the extra is
                // dropped so it is not merged back.
                if (!intent.getBooleanExtra("should_hide_menu", false)) {
                    intent.removeExtra("should_hide_menu");

                    startBrowserLiteIntent
                            .setShareHeaderText(context.getResources().getString(R.string.__external__feed_browser_header_share_button));

            boolean canSendMessages = false;
                    // Sending is offered when the messenger share helper is available and enabled,
                    // or when the work-chat helper is ready, logged in and enabled.
                    if ((messengerShareHelper.isAvailable() && messengerShareHelper.isEnabled()) || (workChatHelper.isReady() && workChatHelper.isLoggedIn() && workChatHelper.isEnabled())) {
                        canSendMessages = true;
                    }

                    if (canSendMessages) {
              // The label depends on the build type, while the action id stays SHARE_MESSENGER in
              // both cases.
              String string = context.getResources().getString(isWorkChatBuild ? R.string.__external__feed_browser_menu_item_send_in_work_chat : R.string.__external__feed_browser_menu_item_send_in_messenger);
              startBrowserLiteIntent.addMenuItem(
                              string,
                              R.drawable.browser_message,
                              "SHARE_MESSENGER");
                    }
                    startBrowserLiteIntent.addMenuItem(
                            context.getResources().getString(R.string.__external__feed_browser_menu_item_open_saved_links),
                            R.drawable.browser_copy,
                            "OPEN_SAVED_LINKS");
                    startBrowserLiteIntent.addMenuItem(
                            context.getResources().getString(R.string.__external__feed_browser_menu_item_copy_link),
                            R.drawable.browser_copy,
                            "COPY_LINK");
                    // Unlike the other items, this one passes the label as a raw string, icon -1
                    // and a null action.
                    startBrowserLiteIntent.addMenuItem(
              "MENU_OPEN_WITH",
                            -1,
                            null);
                    startBrowserLiteIntent.addMenuItem(
                            context.getResources().getString(R.string.__external__feed_browser_menu_item_save_link),
                            R.drawable.browser_save,
                            "SAVE_LINK");

                    // when debug overlay is enabled for devs, show the clear menu item
          if (sharedPreferences.getBooleanPref(debugOverlaySetting, false)) {
                        startBrowserLiteIntent.addMenuItem(
                                "Clear Debug Overlay",
                                R.drawable.browser_back_active,
                                "CLEAR_DEBUG_OVERLAY");
                    }

                    // The browser settings item appears only when autofill is on and no-prompt
                    // mode is off, the same condition used for the domain opt-out flag below.
                    if (autofillSettings.isEnabled(false) && !autofillSettings.isNoPromptEnabled(false)) {
                        startBrowserLiteIntent.addMenuItem(
                                context.getResources().getString(R.string.__external__feed_browser_menu_item_browser_setting),
                                R.drawable.browser_copy,
                                "OPEN_BROWSER_SETTINGS");
                    }
                }

        // Launches from the messenger origin get the build-specific theme and hide the domain
        // name; the origin extra is removed after it is read.
        if ("messenger".equals(intent.getStringExtra("iab_origin"))) {
                  intent.removeExtra("iab_origin");

                    String theme = isWorkChatBuild ? "THEME_WORK_CHAT" : "THEME_MESSENGER_FB4A";
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_BROWSER_THEME", theme);
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_SHOW_DOMAIN_NAME", false);
        }
        // Optional JSON object whose two keys are copied onto the incoming intent. This must
        // happen before the reads of iab_click_source and browser_metrics_join_key further down,
        // or those values would be missed.
        String b = intent.getStringExtra("native_template_url_extras");
                if (!StringUtil.isEmptyOrNull(b)) {
                    try {
                        Map<String, String> map = (Map) new JsonSerializer3().deserialize(b, HashMap.class);

                        if (map.containsKey("iab_click_source")) {
              intent.putExtra("iab_click_source", map.get("iab_click_source"));
                        }

                        if (map.containsKey("browser_metrics_join_key")) {
              intent.putExtra("browser_metrics_join_key", map.get("browser_metrics_join_key"));
                        }
                    } catch (Exception e10) {
            // Bad JSON is reported with the exception as cause, and the launch continues without
            // the copied keys.
            ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.getService(1, 41602, injector);
            ErrorReportBuilder reportBuilder = ErrorReport.create("BrowserLiteIntentHandler", "Error deserializing NATIVE_TEMPLATE_URL_EXTRAS");
            reportBuilder.cause = e10;
            errorReporter.report(reportBuilder.build());
                    }
                }

                // The nav bar config, when enabled, forces the light white-chrome activity theme.
                if (((NavBarConfig) ServiceLocator2.getService(5, 16433, injector)).isEnabled()) {
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_ACTIVITY_THEME_RES", R.style.Theme_Facebook_WhiteChromeBrowserActivityThemeLight);
                }
                // POST body moved from the caller's extra into the browser's post-data extra, and
                // removed from the incoming intent.
                String postData = intent.getStringExtra("post_url_data");
                if (!TextUtils.isEmpty(postData)) {
                    intent.removeExtra("post_url_data");
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_POST_DATA", postData);
                }

                Bundle trackingExtras = new Bundle();
                // A random session id generated per launch; it is reused below as the key for
                // every per-session map and survey parameter, and as the IAB session id extra.
                String sessionId = UuidGenerator.generate().toString();
                trackingExtras.putString("BrowserLiteIntent.SESSION_ID", sessionId);
                if (mobileConfig.getBooleanFlag(509, false)) {
                    trackingExtras.putString("JS_BRIDGE_EXTENSION_TYPE", ExtensionPlatform.FB4A_EXTENSION.value);
                }
                // If the builder already carries a tracking bundle, the new keys are merged into
                // it so its earlier entries are kept.
                Bundle existingTrackingExtras = startBrowserLiteIntent.intent.getBundleExtra("BrowserLiteIntent.EXTRA_TRACKING");
                if (existingTrackingExtras == null) {
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_TRACKING", trackingExtras);
                } else {
                    existingTrackingExtras.putAll(trackingExtras);
                }
                startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.IABLoggingExtras.IAB_SESSION_ID", sessionId);

        // Rage shake is available only when the TriState is YES and the user preference (default
        // true) is on.
        if (rageShakeState.get() == TriState.YES && sharedPreferences.getBooleanPref(RageShakeKeys.ENABLED, true)) {
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_IS_RAGE_SHAKE_AVAILABLE", true);
                }
        if (sharedPreferences.getBooleanPref(profilingSetting, false) || gatekeepers.getBoolean(281732676911392L, false)) {
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_IS_IN_APP_BROWSER_PROFILING_ENABLED", true);
                }

        if (sharedPreferences.getBooleanPref(debugOverlaySetting, false)) {
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_IS_DEBUG_OVERLAY_ENABLED", true);
                }
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_LOGCAT", false);
                // FB4A-only extras: the app surface marker, quote-share entry point, the report
                // menu item and whether reports include cloaking data.
                if (appSurface == AccountType.FB4A) {
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_BROWSER_APP_SURFACE", "BrowserLiteIntent.BrowserAppSurfaceExtras.FB4A");

                    boolean isQuoteShareEnabled = gatekeepers.isEnabled(2306124741889687826L);
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_IS_QUOTE_SHARE_ENTRY_POINT_ENABLED", isQuoteShareEnabled);

                    startBrowserLiteIntent.addMenuItem(
                            context.getResources().getString(R.string.__external__browser_report_menu_item),
                            R.drawable.fb_ic_report_outline_24,
                            "ACTION_REPORT");

                    boolean shouldIncludeCloakingData = mobileConfig.getBooleanFlag(119, false);
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_REPORT_SHOULD_INCLUDE_CLOAKING_DATA", shouldIncludeCloakingData);
                }

        // The normalized URL is the key for the prefetch lookup, reason cache, DNS prefetch list,
        // logging and domain report.
        String url = UriUtil3.normalize(uri).toString();
                String prefetchCacheHit = null;
        // Before the lookup, pending callbacks on the prefetcher's handler are removed and its
        // looper thread is interrupted; any failure there is ignored.
        if (prefetchManager.isPrefetchEnabled()) {
                    try {
                        ((Handler) ServiceLocator2.getService(6, 17162, prefetchManager.injector)).removeCallbacksAndMessages(null);
                        ((Handler) ServiceLocator2.getService(6, 17162, prefetchManager.injector)).getLooper().getThread().interrupt();
                    } catch (Exception e5) {
                    }
                    Future lookupFuture = backgroundExecutor.submit(new PrefetchLookupCallable(this, url));
                    try {
                        // The launch waits at most 100 ms; a timeout or any other failure is
                        // swallowed and counted as a cache miss.
                        PrefetchCacheEntry prefetchCacheEntry = (PrefetchCacheEntry) lookupFuture.get(100, TimeUnit.MILLISECONDS);
                        if (prefetchCacheEntry != null) {
            startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_PREFETCH_INFO", prefetchCacheEntry);
                            // On a hit, the runnable gets both the requested URL and the entry's
                            // response URL and is posted to the prefetcher's handler, and the hit
                            // type is recorded as html.
                            PostPrefetchRunnable postPrefetchRunnable = new PostPrefetchRunnable(prefetchManager, url, prefetchCacheEntry.responseUrl);
            prefetchManager.getHandler().post(postPrefetchRunnable);
                            prefetchCacheHit = "html";
                        }
                    } catch (Exception e6) {
                    }
                }

                if (gatekeepers.isEnabled(281732675731726L) && intent.hasExtra("redirect_path")) {
                    ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("redirect_path");
          if (stringArrayListExtra != null) {
                        stringArrayListExtra.add(0, url);
                        LinkedHashSet<String> linkedHashSet = new LinkedHashSet<>();
            for (String redirectUrl : stringArrayListExtra) {
                            try {
                // A malformed URL is logged and skipped, so one bad entry does not stop
                // prefetching for the rest.
                linkedHashSet.add(new URL(redirectUrl).getHost());
                            } catch (MalformedURLException e3) {
                Logger2.warn("DNSPrefetch", "Failed to parse URL", e3);
                            }
                        }
            for (String host : linkedHashSet) {
                            ((ExecutorService) ServiceLocator2.getService(3, 8257, injector)).execute(new DnsPrefetchRunnable(this, host));
                        }
                    }
                }

                String eiWParamSource = null;
                String prefetchNoCacheHitDebugReason = null;
        // On a miss the reason is DISABLED when prefetch is off, otherwise the reason cached for
        // this URL, falling back to NO_HOOKUP when none is cached.
        if (prefetchCacheHit == null) {
          PrefetchReason prefetchMiss;
                    if (!prefetchManager.isPrefetchEnabled()) {
            prefetchMiss = PrefetchReason.DISABLED;
                    } else {
            prefetchMiss = (PrefetchReason) prefetchManager.reasonCache.get(url);
            if (prefetchMiss == null) {
              prefetchMiss = PrefetchReason.NO_HOOKUP;
                        }
          }
          prefetchNoCacheHitDebugReason = prefetchMiss.toLogString();
          // The reason goes into the intent only for rage-shake users, but it is always passed to
          // logPageStart below.
          if (rageShakeState.get() == TriState.YES && prefetchNoCacheHitDebugReason != null) {
            startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_NO_PREFETCH_REASON", prefetchNoCacheHitDebugReason);
                    }
                } else {
          PrefetchInMemoryIndex prefetchInMemoryIndex = (PrefetchInMemoryIndex) ServiceLocator2.getService(11, 17163, prefetchHookup.index);
          if (url != null) {
                        prefetchInMemoryIndex.cache.get(UrlUtils.toKey(url));
                    }

                }
                // Read after the native template extras were copied onto the intent, so values
                // from that JSON are seen here.
                String isAd = intent.getStringExtra("iab_click_source");
                String isAdEntryPoint = intent.getStringExtra("browser_metrics_join_key");
                String trackingCodes = intent.getStringExtra("tracking_codes");
          // For ad clicks, the join key and each non-empty ei value found in the tracking codes
          // are stored as landing-page survey parameters for this session.
          if (AdClickUtils.isAdClick(isAd, trackingCodes)) {
                    landingPageSurveyController.putParam(sessionId, "browser_metrics_join_key", isAdEntryPoint);
                    LandingPageSurveyController surveyController = landingPageSurveyController;
                    JsonNode trackingCodesNode;
                    if (trackingCodes == null) {
                        trackingCodesNode = null;
                    } else {
                        try {
                            // Parse failures are logged and treated as no tracking codes.
                            trackingCodesNode = surveyController.jsonMapper.parseValue(trackingCodes, new TrackingCodesTypeReference(surveyController));
                        } catch (IOException e) {
                            Logger2.errorFormat("LandingPageSurveyController", e, "Failed to parse %s!", trackingCodes);
                            trackingCodesNode = null;
                        }
                    }
                    if (trackingCodesNode != null && trackingCodesNode.size() > 0) {
                        for (JsonNode trackingCode : trackingCodesNode) {
                            String ei = "";
                            if (trackingCode != null) {
                                try {
                                    // Each element's text must itself be a JSON object with an ei
                                    // field; elements that fail to parse or lack it leave ei empty
                                    // and are skipped. Every found value is put under the same
                                    // key.
                                    ei = new JSONObject(trackingCode.asText()).getString("ei");
                                } catch (JSONException e) {
                                }
                            }
                            if (!Strings.isNullOrEmpty(ei)) {
                                surveyController.putParam(sessionId, "ei", ei);
                            }
                        }
                    }
                }
          // Feed clicks store the raw tracking codes in the feed controller's per-session map,
          // creating the session's map on first use.
          if (isAd != null && isAd.equals("feed")) {
            FeedSurveyController feedController = feedSurveyController;
            if (Strings.isNullOrEmpty(sessionId)) {
              Logger2.error("FeedLandingPageSurveyController", "Session Id is null!");
            } else if (Strings.isNullOrEmpty("tracking_codes")) {
              Logger2.error("FeedLandingPageSurveyController", "Logging key is null!");
            } else if (!Strings.isNullOrEmpty(trackingCodes)) {
              if (!feedController.paramsBySession.containsKey(sessionId)) {
                feedController.paramsBySession.put(sessionId, new HashMap<>());
              }
              ((Map) feedController.paramsBySession.get(sessionId)).put("tracking_codes", trackingCodes);
            } else {
              Logger2.error("FeedLandingPageSurveyController", "Logging val is null!");
            }
          }

                // On FB4A, a domain report query is sent when reporting is on or autofill
                // auto-discovery is on; the callback receives the report flag and the domain
                // derived from the URL.
                if (appSurface == AccountType.FB4A) {
                    boolean isAdClick = AdClickUtils.isAdClick(isAd, trackingCodes);
                    DomainReporter reporter = domainReporter;
                    String reportDomain = DomainReportUtils.getReportDomain(url);
                    boolean isDomainReportEnabled = reporter.gatekeeper.isEnabled(286611757602600L);
                    boolean reportEnabled = reporter.mobileConfig.getBooleanFlag(676, false);
                    // Example: config flag on, not an ad click, gate off gives reportEnabled
                    // false. With an ad click, the config flag alone decides.
                    if (!isAdClick && !isDomainReportEnabled) {
                        reportEnabled = false;
                    }
                    boolean isUseAutofillAutoDiscoveryEnabled = reporter.autofillSettings.config.getBooleanParam(288776421122202L, ExperimentOption.DEFAULT);
                    AutofillSettings reporterAutofillSettings = reporter.autofillSettings;
                    // The opt-out flag is read only when autofill is on and no-prompt mode is off;
                    // otherwise it is false.
                    boolean newDomainOptOut = reporterAutofillSettings.isEnabled(false) && !reporterAutofillSettings.isNoPromptEnabled(false)
                            ? reporterAutofillSettings.config.isEnabled(288776421908644L) : false;
                    if (reportEnabled || isUseAutofillAutoDiscoveryEnabled) {
                        GQLCallInputCInputShape1S0000000 queryInput = new GQLCallInputCInputShape1S0000000(130);
                        queryInput.setString(url, 150);
                        queryInput.setBoolean("is_ad", isAdClick);
                        queryInput.setBoolean("is_new_domain_opt_out", newDomainOptOut);
                        GQSQStringShape0S0000000 query = new GQSQStringShape0S0000000(48);
                        query.setInputParam(queryInput, 10);
                        GraphQLRequest2 request = GraphQLRequest2.create(query);
                        FutureCallbacks.addCallback(reporter.queryExecutor.start(request), new DomainReportCallback(reporter, reportEnabled, reportDomain), reporter.callbackExecutor);
                    }
                }

                // A non-empty bounce survey integration point is recorded under this session's id.
                String bounceSurveyIntegrationPointId = intent.getStringExtra("bounce_survey_integration_point_id");
                if (!Strings.isNullOrEmpty(bounceSurveyIntegrationPointId)) {
          surveyState.flagsByName.put(sessionId, bounceSurveyIntegrationPointId);
                }

        String customLoadingStatus = "";
        if (intent.getBooleanExtra("BrowserLiteIntent.EXTRA_IS_CUSTOM_LOADING_STATUS_ENABLED", false)) {
                    String profilePath = intent.getStringExtra("BrowserLiteIntent.EXTRA_CUSTOM_LOADING_STATUS_FOREGROUND_PATH");
                    String backgroundPath = intent.getStringExtra("BrowserLiteIntent.EXTRA_CUSTOM_LOADING_STATUS_BACKGROUND_PATH");
          // Both paths present gives background_and_profile, only the foreground path gives
          // profile, only the background path gives background, neither gives no_preview. The
          // value stays empty when the caller did not enable custom loading status.
          if (!(StringUtil.isEmptyOrNull(profilePath) || StringUtil.isEmptyOrNull(backgroundPath))) {
            customLoadingStatus = "background_and_profile";
          } else if (!StringUtil.isEmptyOrNull(profilePath) && StringUtil.isEmptyOrNull(backgroundPath)) {
            customLoadingStatus = "profile";
          } else if (!StringUtil.isEmptyOrNull(backgroundPath) && StringUtil.isEmptyOrNull(profilePath)) {
            customLoadingStatus ="background";
          } else {
            customLoadingStatus ="no_preview";
          }
        }
        // Logged after prefetch, cookie and ad handling so that the hit type, miss reason and
        // cookie count are all final.
        trackingLogger.logPageStart(url, prefetchCacheHit, isAd, trackingCodes, false, prefetchNoCacheHitDebugReason, numCookies, isAdEntryPoint, customLoadingStatus);
        landingPageLogger.logLandingPage(url, isAd, trackingCodes, false, isAdEntryPoint);

        // Raw tracking codes are stored per session even when they are null.
        surveyState.countersByName.put(sessionId, trackingCodes);

        if (trackingCodes != null) {
                    try {
                        JSONArray jsonArray = new JSONArray(trackingCodes);
                        // The loop stops at the first element with an ei value; optString returns
                        // null when the field is absent, so the search continues. Example: ["{}",
                        // "{\"ei\":\"A\"}", "{\"ei\":\"B\"}"] stores A.
                        for (int i13 = 0; i13 < jsonArray.length() && eiWParamSource == null; i13++) {
                eiWParamSource = new JSONObject(jsonArray.getString(i13)).optString("ei", null);
                        }

              surveyState.timersByName.put(sessionId, eiWParamSource);
                    } catch (JSONException e13) {
                    }
                }
                // Each launch replaces the session's event list with a fresh ItemList.
                surveyState.eventsByName.put(sessionId, new ItemList());
                ItemList events = (ItemList) surveyState.eventsByName.get(sessionId);

                surveyState.extrasByName.put(sessionId, isAdEntryPoint);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_LOG_FB_TRACKING_REQUEST", true);
                // The log level string defaults to NONE when the gate store has no value.
                String loggingLevel = gatekeepers.getStringParamWithDefault(851799388980106L, "NONE");
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_REQUEST_LOG_LEVEL", loggingLevel);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_PAGE_SIZE_LOGGING", true);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_SIM_HASH_LOGGING", true);
        boolean integrityLoggingEnabled = mobileConfig.getBooleanFlag(965, false);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_INTEGRITY_LOGGING", integrityLoggingEnabled);
        boolean iabSafeBrowsingLoggingEnabled = mobileConfig.getBooleanFlag(504, false);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_IAB_SAFE_BROWSING_LOGGING", iabSafeBrowsingLoggingEnabled);
        boolean imageSizesLoggingEnabled = mobileConfig.getBooleanFlag(782, false);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_IMAGES_SIZES_LOGGING", imageSizesLoggingEnabled);
        Pair<Boolean, Boolean> cloakingPair;
        // Cloaking sampling runs only when its gate is on and, if the network-required gate is on,
        // the device is connected; otherwise both pair values are false.
        if (gatekeepers.isEnabled(281711199912177L) && (!gatekeepers.isEnabled(281711200043250L) || networkManager.isNetworkConnected())) {
                    double cloakingSamplingRate = gatekeepers.getDoubleParam(1126136130109458L);
                    boolean customSampling = false;
                    // Custom sampling swaps the flat rate for a per-URL rate scaled by bloom
                    // filter matches, using one of two sampler sources chosen by a gate.
                    if (mobileConfig.getBooleanFlag(56, false)) {
                        CloakingSampler sampler = null;
                        if (gatekeepers.isEnabled(281732675862800L)) {
                            CloakingDataProvider provider = cloakingDataProvider;
                            synchronized (provider) {
                                // The provider is initialized lazily under its own lock, so
                                // concurrent launches initialize it at most once.
                                if (!provider.initialized) {
                                    CloakingDataProvider.initialize(provider);
                                }
                                sampler = (CloakingSampler) ServiceLocator2.getService(2, 33862, provider.injector);
                            }
                            // A sampler from the service locator without bloom info is discarded,
                            // and the flat rate is kept.
                            if (sampler.bloomInfo == null) {
                                sampler = null;
                            }
                        } else {
                            CloakingDataProvider provider = cloakingDataProvider;
                            CloakingSamplingOmnistoreData cloakingSamplingOmnistoreData;
                            synchronized (provider) {
                                if (!provider.initialized) {
                                    CloakingDataProvider.initialize(provider);
                                }
                                cloakingSamplingOmnistoreData = provider.samplingData;
                            }
                            // The second source loads the shared cloakingSampler field with bloom
                            // filters from the provider's sampling data; with no data or no
                            // filters, no sampler is used.
                            if (cloakingSamplingOmnistoreData != null) {
                                CloakingSamplerData$BloomFilters cloakingSamplerData$BloomFilters = cloakingSamplingOmnistoreData.bloomFilters;
                                if (cloakingSamplerData$BloomFilters != null) {
                                    cloakingSampler.load(cloakingSamplerData$BloomFilters);
                                    sampler = cloakingSampler;
                                }
                            }
                        }
                        // without a sampler that has bloom filters the default rate is kept
                        if (sampler != null) {
                            BloomInfo bloomInfo = sampler.bloomInfo;
                            if (bloomInfo == null) {
                                Logger2.debug("com.facebook.businessintegrity.cloakingdetection.cloakingsampler.CloakingSampler", "Bloom Filter info is not initialized");
                            } else if (CloakingSampler.matches(bloomInfo.primaryFilter, uri)) {
                                BloomFilterInfo filter = sampler.bloomInfo.primaryFilter;
                                cloakingSamplingRate *= filter.sampleData.rescaleFactor.doubleValue();
                            } else if (CloakingSampler.matches(sampler.bloomInfo.secondaryFilter, uri)) {
                                cloakingSamplingRate *= sampler.bloomInfo.secondaryFilter.sampleData.rescaleFactor.doubleValue();
                            }
                            // Set whenever a sampler was available, even if no filter matched and
                            // the rate was left unchanged.
                            customSampling = true;
                        }
                    }
          // Example: base rate 0.01 and a primary match with rescale factor 10 give 0.1, so about
          // one launch in ten is sampled. A rate of 1 or more always samples.
          cloakingPair = Pair.create(new Random().nextDouble() <= cloakingSamplingRate, customSampling);
        } else {
                    cloakingPair = Pair.create(Boolean.FALSE, Boolean.FALSE);
                }
                boolean detectedCloaking = cloakingPair.first;
                // The cloaking extras are added only for sampled launches; unsampled launches
                // carry neither extra.
                if (detectedCloaking) {
            boolean detectedCloakingFromCustomSampling = cloakingPair.second;
            startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_CLOAKING_DETECTION", detectedCloaking);
            startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_CLOAKING_DETECTION_FROM_CUSTOM_SAMPLING", detectedCloakingFromCustomSampling);
          }
          boolean isHotInstance = false;
          boolean hotInstanceKillSwitch = gatekeepers.isEnabled(281732677042466L);
                // Hot-instance mode needs its gate on and a resolvable current activity. It is
                // refused for watch ad deep links and when the caller is the
                // ZeroIntentInterstitialActivity.
                if (hotInstanceKillSwitch && getRunningActivityIntent(context) != null) {
            boolean isWatchFeedAdsFromDeeplink;
            // Example: source watch_feed counts as a deep link and blocks hot mode;
            // video_home_watch_feed_ads contains watch but ends with the excluded suffix, so it
            // does not block.
            if (isAd != null && isAd.contains("watch")) {
              isWatchFeedAdsFromDeeplink = !isAd.endsWith("video_home_watch_feed_ads");
            }else{
              isWatchFeedAdsFromDeeplink = false;
            }

                    if (!isWatchFeedAdsFromDeeplink && !(context instanceof Activity && "ZeroIntentInterstitialActivity".equals(((Activity) context).getClass().getSimpleName()))) {
                        isHotInstance = true;
                    }
                }
                if (isHotInstance) {
                    // The running activity's intent is looked up again here and handed to the
                    // browser as the previous-activity intent, with a VIEW action and
                    // REORDER_TO_FRONT.
                    Intent hotInstanceActivitIntent = getRunningActivityIntent(context);
                    hotInstanceActivitIntent.setAction("android.intent.action.VIEW");
                    hotInstanceActivitIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
          boolean isWatchStoriesLaunchedFromDeeplink = intent.getBooleanExtra("watch_stories_entrypoint", false);
          boolean isAdsLaunchedFromStoryTray = intent.getBooleanExtra("BrowserLiteIntent.EXTRA_OPEN_FROM_STORY", false);
          // Reevaluated for the extra: launches from watch stories or the story tray turn it off
          // unless a further gate forces it on, since the condition is (not stories and not tray)
          // or gate.
          isHotInstance = !isWatchStoriesLaunchedFromDeeplink && !isAdsLaunchedFromStoryTray || gatekeepers.isEnabled(281732677108003L);
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.InstagramExtras.EXTRA_HOT_INSTANCE_ENABLED", isHotInstance);
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.InstagramExtras.EXTRA_HOT_INSTANCE_SKIP_HIDE_VIEW_WHEN_CLOSE_ENABLED", true);
          // The browser receives a fixed 5000 ms hot-instance duration.
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.InstagramExtras.EXTRA_HOT_INSTANCE_DURATION_MS", 5000L);
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.InstagramExtras.EXTRA_HOT_INSTANCE_PREVIOUS_ACTIVITY_INTENT", hotInstanceActivitIntent);
                    // setFlags replaces any flags the caller set on the incoming intent;
                    // SINGLE_TOP is added only at the end.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                }

        boolean safeBrowsingEnabled = gatekeepers.isEnabled(281732676256022L);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_SAFE_BROWSING_ENABLED", safeBrowsingEnabled);
        // The safe-browsing sub-extras are written only when the main gate is on; otherwise the
        // browser sees just the false master flag.
        if (safeBrowsingEnabled) {
                    // Requires both a gate and the user preference, which defaults to true.
                    boolean googleSafeBrowsingQEEnabled = gatekeepers.isEnabled(281732676124948L) && sharedPreferences.getBooleanPref(PrefetchPrefKeys.SAFE_BROWSING_KEY, true);
                    boolean blackHoleEnabledForAllPages = gatekeepers.isEnabled(281732674748671L);
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_GOOGLE_SAFE_BROWSING_ENABLED", googleSafeBrowsingQEEnabled);
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_BLACK_HOLE_SAFE_BROWSING_ENABLED", blackHoleEnabledForAllPages);
          boolean isAd2 = AdClickUtils.isAdClick(isAd, trackingCodes);
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_IS_AD_CLICK", isAd2);
          boolean blackHoleEnabledForAds = gatekeepers.isEnabled(281732674814208L);
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_BLACK_HOLE_ENABLED_FOR_ADS", blackHoleEnabledForAds);
          // When a further gate is also on, a safe-browsing client connects with a self-test
          // callback; this is started here and does not affect the extras.
          if (googleSafeBrowsingQEEnabled && gatekeepers.isEnabled(281732676321559L)) {
                        final SafeBrowsingClient safeBrowsingClient = new SafeBrowsingClient(false);
                        safeBrowsingClient.connect(context, new SafeBrowsingSelfTest(safeBrowsingClient));
                    }
          boolean safeBrowsingDevModeEnabled = gatekeepers.getBoolean(281732676190485L, false);
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_SAFE_BROWSING_DEV_ENABLED", safeBrowsingDevModeEnabled);
          boolean safeBrowsingLoggingEnabled = gatekeepers.getBoolean(281732675797263L, false);
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_SAFE_BROWSING_LOGGING_ENABLED", safeBrowsingLoggingEnabled);
                        gatekeepers.isEnabled(281732676452633L);
                }
        boolean instantExperiencesEnabled = gatekeepers.isEnabled(282626028144126L);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_INSTANT_EXPERIENCES_ENABLED", instantExperiencesEnabled);
                // The layout style is 1 for a caller-requested bottom-sheet animation, 0 for ads
                // with an offer view id, and otherwise 2 or 0 depending on a gate. Only style 2
                // selects the sticky-nav activities.
                boolean useBottomSheetAnimation = intent.getBooleanExtra("iab_use_bottom_sheet_animation", false);

                boolean enableSdkAnimation = false;
                // The in-main-process activity variants can be chosen only on Android O and later,
                // and only when the gate is on.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    enableSdkAnimation = gatekeepers.isEnabled(287543765506855L);
                }
                int leDesignExperimentStyle;
                boolean useBottomSheet;
                if (useBottomSheetAnimation) {
                    leDesignExperimentStyle = 1;
                    useBottomSheet = true;
                } else if (isAd != null && intent.getStringExtra("offer_view_id") != null) {
                    leDesignExperimentStyle = 0;
                    useBottomSheet = false;
                } else {
                    useBottomSheet = gatekeepers.isEnabled(281732675010819L) ? true : false;
                    leDesignExperimentStyle = useBottomSheet ? 2 : 0;
                }
        boolean leDesignSTickyNav = leDesignExperimentStyle == 2;
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_LE_DESIGN_EXPERIMENT_STYLE", leDesignExperimentStyle);

                boolean enableDarkMode = false;
                // Dark mode is passed on only when the dark mode helper is enabled and config flag
                // 780 is on.
                DarkModeHelper darkModeHelper = (DarkModeHelper) ServiceLocator2.getService(0, 8941, injector);
                if (darkModeHelper.isEnabled()) {
                    enableDarkMode = mobileConfig.getBooleanFlag(780, false);
                }
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_ENABLE_DARK_MODE", enableDarkMode);
                if (enableSdkAnimation) {
          // Example: SDK at least O with the gate on, bottom sheet and style 2 gives
          // BrowserLiteInMainProcess2Activity; with style 1 it gives
          // BrowserLiteInMainProcessBottomSheetActivity; without a bottom sheet it gives
          // BrowserLiteInMainProcessActivity.
          Class<?> cls = useBottomSheet ? (leDesignSTickyNav ? BrowserLiteInMainProcess2Activity.class : BrowserLiteInMainProcessBottomSheetActivity.class) : BrowserLiteInMainProcessActivity.class;
                    intent.setComponent(new ComponentName(context, cls));
                } else {
          intent.setComponent(new ComponentName(context, useBottomSheet ? leDesignSTickyNav ? BrowserLite2Activity.class : BrowserLiteBottomSheetActivity.class : BrowserLiteActivity.class));
                }
                if (useBottomSheet) {
                    // Style 1 sheets get no transition animations at all. Style 2 gets, in order:
                    // the fast slide-in only when the hot-instance gate is on, the animator's four
                    // standard resources when the caller set no animation, or ids derived from a
                    // transition mode in the extras.
                    if (leDesignExperimentStyle != 2) {
                        startBrowserLiteIntent.setTransitionAnimations(0, 0, 0, 0);
                    } else if (!intent.getBooleanExtra("watch_stories_entrypoint", false) && gatekeepers.isEnabled(281732677042466L)) {
                        startBrowserLiteIntent.setTransitionAnimations(R.anim.slide_left_in_fast, 0, 0, 0);
                    } else if (!intent.getBooleanExtra("watch_stories_entrypoint", false) && !intent.hasExtra("BrowserLiteIntent.EXTRA_ANIMATION")) {
                        startBrowserLiteIntent.setTransitionAnimations(
                                ((ActivityTransitionAnimator) ServiceLocator2.getService(4, 9026, injector)).getAnimationResId(Constants.ENTER_ANIM),
                                ((ActivityTransitionAnimator) ServiceLocator2.getService(4, 9026, injector)).getAnimationResId(Constants.EXIT_ANIM),
                                ((ActivityTransitionAnimator) ServiceLocator2.getService(4, 9026, injector)).getAnimationResId(Constants.ENTER_BACK_ANIM),
                                ((ActivityTransitionAnimator) ServiceLocator2.getService(4, 9026, injector)).getAnimationResId(Constants.EXIT_BACK_ANIM));
                    } else if (intent.getExtras() != null) {
                        Bundle extras = intent.getExtras();
                        TransitionMode transitionMode = extras == null ? null : (TransitionMode) extras.getSerializable("activity_transition_animation_mode");
                        if (transitionMode != null) {
                            int[] iArr = ((ActivityTransitionAnimator) ServiceLocator2.getService(4, 9026, injector)).getAnimationIds(intent.getExtras(), true);
                            int[] iArr2 = ((ActivityTransitionAnimator) ServiceLocator2.getService(4, 9026, injector)).getAnimationIds(intent.getExtras(), false);
                            // The animator returns enter and exit ids as two-element arrays, for
                            // opening (true) and for going back (false).
                            startBrowserLiteIntent.setTransitionAnimations(iArr[0], iArr[1], iArr2[0], iArr2[1]);
                        }
                    }
          // The new SSL error screen is enabled only for bottom-sheet activities.
          startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_NEW_SSL_ERROR_SCREEN_ENABLED", true);
                } else if (!intent.hasExtra("BrowserLiteIntent.EXTRA_ANIMATION")) {
                    startBrowserLiteIntent.setTransitionAnimations(R.anim.slide_left_in_fast, R.anim.drop_out_fade, R.anim.rise_in_fade, R.anim.slide_right_out_fast);
                }
        boolean useFallbackDomLoadedListener = gatekeepers.isEnabled(281732676714781L);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.USE_FALLBACK_DOM_LOADED_LISTENER", useFallbackDomLoadedListener);
        boolean showWebviewPermissionDialogOnFrescoFailure = mobileConfig.getBooleanFlag(120, false);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.IAB_PERMISSION_DIALOG_ENABLED", showWebviewPermissionDialogOnFrescoFailure);
        boolean waitForWebviewDestroy = mobileConfig.getBooleanFlag(41, false);
        startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.WAIT_FOR_DESTROY_BEFORE_KILLING_PROCESS", waitForWebviewDestroy);
        // This gate is read from a store resolved through the config service's own injector, not
        // from the handler's gatekeepers field.
        boolean paypalIABEnabled = ((GatekeeperStore) ServiceLocator2.getService(0, 41690, ((PaypalConfig) ServiceLocator2.getService(6, 33835, injector)).injector)).isEnabled(287144333875580L);
        if (paypalIABEnabled) {
          startBrowserLiteIntent.intent.putExtra("PAYPAL_IAB_ENABLED", true);
        }
        // All builder extras are merged onto the incoming intent, whose component and flags were
        // set above.
        intent.putExtras(startBrowserLiteIntent.build());
                // SINGLE_TOP is added on top of any REORDER_TO_FRONT set for hot-instance mode.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                return;
            }
        }
    // Fallback for a disabled browser gate or PAA without its flag. Only the extras set before the
    // gate check, plus any cookies already added, are merged, together with a hidden domain name,
    // and the intent's component is left unchanged.
    startBrowserLiteIntent.intent.putExtra("BrowserLiteIntent.EXTRA_SHOW_DOMAIN_NAME", false);
    intent.putExtras(startBrowserLiteIntent.build());
    }
}

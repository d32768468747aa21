/*
 * Forwards each Activity lifecycle callback to a fixed series of feature services, fetched through
 * ServiceLocator2 from the ScopedProvider2 built in the constructor, so shared state lives in
 * those services and carries from one activity to the next. Callbacks pair up on that state:
 * onResume and onPause raise and lower the AppStateManager activity count and toggle the
 * rage-shake sensor, onStart and onStop move a started count, and onPause and onStop record the
 * leave time that onBeforeActivityCreate reads. Multi-step callbacks give each service its own try
 * block, so an exception skips every later service in that callback. Nearly every callback ends
 * with an AtomicCounters.addBytes call.
 */
package app.feed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.debug.tracer.Tracer;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.secure.intentlogger.BumpUpLogEndpointMobileConfigListener;
import com.facebook.secure.intentlogger.IntentLoggerMobileConfigListener;
import com.facebook.secure.intentswitchoff.ActivityIntentSwitchOffDI;
import com.facebook.talk.navigation.TalkNavigationLogger;
import com.facebook.talk.perf.statemachine.TalkStartupStateMachine;
import com.facebook.video.engine.api.VideoPlayerParams;
import com.facebook.video.player.RichVideoPlayer;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements ActivityLifecycleListener3 with no state of its own beyond the injector scope; hooks
 * that have no service work still make the counter call, and getVisibilityCount is the only
 * override that makes none.
 */
public final class CollectiveLifetimeActivityListener implements ActivityLifecycleListener3 {

  /**
   * Scope for the top-level lookups. Each service is fetched again on every callback rather than
   * kept in a field, and nested lookups go through each service's own injector field instead of
   * this one.
   */
  public ScopedProvider2 $ul_injector;

  public CollectiveLifetimeActivityListener(InjectorContext injector) {
      this.$ul_injector = new ScopedProvider2(22, injector);
  }

  @Override
  public final void onActivityFinishing(Activity activity) {
      // Records the finishing activity's class with the choreographer only if nothing has been
      // recorded yet. activityCreated is the same flag onActivityCreate checks, so across both
      // callbacks only the first activity to arrive is recorded and later ones are ignored. The
      // activity is then removed from the interaction logger's activities collection.
      ChoreographedActivityListener choreographedActivityListener = (ChoreographedActivityListener) ServiceLocator2.getInstance(8, 8459, this.$ul_injector);
      if (!choreographedActivityListener.activityCreated) {
          choreographedActivityListener.choreographer.recordActivity(activity.getClass());
          choreographedActivityListener.activityCreated = true;
      }
      ((SapienzInteractionLogger) ServiceLocator2.getInstance(14, 25670, this.$ul_injector)).activities.remove(activity);
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(2);
  }

  /**
   * Stopping only bumps the counter here; the started count, the emergency push check and the
   * leave time are handled in onStop instead.
   */
  @Override
  public final void onActivityStopped(Activity activity) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(0);
  }

  @Override
  public final void onActivityCreate(Activity activity) {
      // Runs four services in order: a root layout listener, the activity cleaner, the
      // choreographer record and the first-frame marker. Each sits in its own try block with a
      // Tracer call in its finally, so an exception in one skips the services after it and the
      // counter call at the end.
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onActivityCreate[TTRCActivityListener.onActivityCreate]");
      try {
          LayoutListenerManager layoutListenerManager = (LayoutListenerManager) ServiceLocator2.getInstance(4, 9166, this.$ul_injector);
          if (((GatekeeperStore) ServiceLocator2.getGlobalInstance(8227, layoutListenerManager.injector)).getBoolean(318, true)) {
              // Only when the GatekeeperStore check passes is anything attached. The content frame
              // lookup can return null, in which case nothing is added; otherwise the
              // RootLayoutListener goes on the root view's ViewTreeObserver and is handed both the
              // manager and that root view.
              View contentView = activity.findViewById(android.R.id.content);
              if (contentView != null) {
                  View rootView = contentView.getRootView();
                  rootView.getViewTreeObserver().addOnGlobalLayoutListener(new RootLayoutListener(layoutListenerManager, rootView));
              }
          }
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onActivityCreate[ActivityCleaner.onActivityCreate]");
      try {
          ActivityCleaner activityCleaner = (ActivityCleaner) ServiceLocator2.getInstance(7, 16672, this.$ul_injector);
          // Each callback that builds an ActivityCleanupAction passes its own integer and calls
          // execute at once: 0 here, 1 in onStart (which alone also passes the cleaner clock's
          // time), 2 in onNewIntent, 3 in onPause and 4 in onDestroy.
          new ActivityCleanupAction(activityCleaner, 0, activity).execute();
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onActivityCreate[ChoreographedActivityListener.onActivityCreate]");
      try {
          ChoreographedActivityListener choreographedActivityListener = (ChoreographedActivityListener) ServiceLocator2.getInstance(8, 8459, this.$ul_injector);
          // Same one-shot guard as in onActivityFinishing: once activityCreated is true, no later
          // create or finish records another class.
          if (!choreographedActivityListener.activityCreated) {
              choreographedActivityListener.choreographer.recordActivity(activity.getClass());
              choreographedActivityListener.activityCreated = true;
          }
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onActivityCreate[FirstFrameTracker.onActivityCreate]");
      try {
          FirstFrameTracker firstFrameTracker = (FirstFrameTracker) ServiceLocator2.getInstance(17, 25868, this.$ul_injector);
          ((QuickPerformanceLogger) ServiceLocator2.getInstance(2, 8690, firstFrameTracker.injector)).markerStart(44826634);
          // The marker is started first and then checked with isMarkerOn, so the content view is
          // looked up only while the performance logger keeps the marker running. With no content
          // view the same marker is ended at once with a status code rather than left open;
          // otherwise trackFirstFrame takes the view and the tracker's frameConfig.
          if (((QuickPerformanceLogger) ServiceLocator2.getInstance(2, 8690, firstFrameTracker.injector)).isMarkerOn(44826634)) {
              View findViewById = activity.findViewById(android.R.id.content);
              if (findViewById != null) {
                  FirstFrameTracker.trackFirstFrame(firstFrameTracker, findViewById, firstFrameTracker.frameConfig);
              } else {
                  ((QuickPerformanceLogger) ServiceLocator2.getInstance(2, 8690, firstFrameTracker.injector)).markerEnd(44826634, (short) 4);
              }
          }
      } finally {
          Tracer.A01();
      }
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(4);
  }

  /**
   * Like the other hooks with no service work, only the counter call runs; the request code,
   * result code and intent are ignored.
   */
  @Override
  public final void onActivityResult(Activity activity, int i, int i2, Intent intent) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(0);
  }

  @Override
  public final void onApplyThemeResource(Activity activity, Resources.Theme theme, int i, boolean z) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(0);
  }

  @Override
  public final void onAttachFragment(Activity activity, Fragment fragment) {
      // Checks the attached fragment against the switch-off's fragment rules, but only when a
      // config exists and fragment switch-off is on. Rules are tried in array order; the first
      // whose class name is null or equals the fragment's full class name calls A03 with the
      // activity and its intent, then the loop stops, so A03 runs at most once per attachment. For
      // example, with rules naming com.a.X and then no class, attaching com.a.Y skips the first
      // and matches the second.
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onAttachFragment[IncomingIntentLifetimeActivityListener.onAttachFragment]");
      try {
          ActivityIntentSwitchOffDI switchOff = ((IncomingIntentHolder) ServiceLocator2.getInstance(16, 8697, this.$ul_injector)).switchOff;
          SwitchOffConfig switchOffConfig = ((IntentSwitchOff) switchOff).config;
          if (switchOffConfig != null && switchOffConfig.isFragmentSwitchOffEnabled()) {
              FragmentRule[] fragmentRules = ((IntentSwitchOff) switchOff).config.getFragmentRules();
              for (FragmentRule fragmentRule : fragmentRules) {
                  // A rule without a class name matches every fragment
                  String fragmentClassName = fragmentRule.fragmentClassName;
                  if (fragmentClassName == null || fragmentClassName.equals(fragment.getClass().getName())) {
                      switchOff.A03(activity, activity.getIntent());
                      break;
                  }
              }
          }
      } finally {
          Tracer.A01();
      }
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(1);
  }

  @Override
  public final boolean onBackPressed(Activity activity) {
      // Back-press logging is posted through ActionDispatcher3 when shouldRunAsync says so and
      // runs inline otherwise; either way the method returns false.
      AnalyticsActivityListener analyticsActivityListener = (AnalyticsActivityListener) ServiceLocator2.getInstance(1, 8607, this.$ul_injector);
      if (AnalyticsActivityListener.shouldRunAsync(analyticsActivityListener)) {
          ((ActionDispatcher3) ServiceLocator2.getInstance(1, 8212, analyticsActivityListener.injector)).post(new BackButtonRunnable(analyticsActivityListener));
      } else {
          AnalyticsActivityListener.logBackPressed(analyticsActivityListener);
      }
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(1);
      return false;
  }

  @Override
  public final void onBeforeActivityCreate(Activity activity, Bundle bundle) {
      // Runs four services before the activity is created: the viewer-context override,
      // string-resource readiness, incoming-intent logging with deeplink switch-off, and the
      // navigation startup marker. The string step can block this thread while it waits for a
      // pending load, so every later step here starts only after that wait ends.
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onBeforeActivityCreate[ActivityViewerContextListener.onBeforeActivityCreate]");
      try {
          // Only intents carrying a ViewerContext under this extra key change anything; a new
          // ActivityViewerContextHolder for the activity installs it as the overridden context
          // through its viewerContextManager.
          ViewerContext viewerContext = (ViewerContext) activity.getIntent().getParcelableExtra("com.facebook.orca.auth.OVERRIDDEN_VIEWER_CONTEXT");
          if (viewerContext != null) {
              new ActivityViewerContextHolder(activity).viewerContextManager.setOverriddenViewerContext(viewerContext);
          }
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onBeforeActivityCreate[StringResourcesActivityListener.onBeforeActivityCreate]");
      try {
          StringResourcesActivityListener stringResourcesActivityListener = (StringResourcesActivityListener) ServiceLocator2.getInstance(15, 17144, this.$ul_injector);
          Tracer.A02("StringResourcesActivityListener.onBeforeActivityCreate");
          try {
              ((PerfLogger3) ServiceLocator2.getInstance(3, 17430, stringResourcesActivityListener.injector)).markPoint("StringResourcesActivityListener:Start");
              // All string work is skipped unless the activity's Resources object is the
              // downloaded-resources type tested here, so activities with other resources go
              // straight on to the intent step.
              if (activity.getResources() instanceof DownloadedFbResources) {
                  // The format is chosen by whether LanguageDelayConfig, reached through the
                  // ResourceOverrides injector, is enabled, with LANGPACK otherwise. It is
                  // recorded as a perf annotation and selects which start mark is written; nothing
                  // else on this path depends on it.
                  LanguageFormat languageFormat = ((LanguageDelayConfig) ServiceLocator2.getInstance(13, 17418, ((ResourceOverrides) ServiceLocator2.getInstance(1, 17153, stringResourcesActivityListener.injector)).injector)).isEnabled() ? LanguageFormat.FBT : LanguageFormat.LANGPACK;
                  ((PerfLogger3) ServiceLocator2.getInstance(3, 17430, stringResourcesActivityListener.injector)).annotate("language_format", languageFormat.getValue());
                  if (languageFormat == LanguageFormat.FBT) {
                      ((PerfLogger3) ServiceLocator2.getInstance(3, 17430, stringResourcesActivityListener.injector)).markPoint("StringResourcesActivityListener:UpdateFBTLanguageStarted");
                  } else if (languageFormat == LanguageFormat.LANGPACK) {
                      ((PerfLogger3) ServiceLocator2.getInstance(3, 17430, stringResourcesActivityListener.injector)).markPoint("StringResourcesActivityListener:UpdateLanguagePackStarted");
                  }
                  ResourceOverrides resourceOverrides = (ResourceOverrides) ServiceLocator2.getInstance(1, 17153, stringResourcesActivityListener.injector);
                  Tracer.A02("StringResourcesDelegate.updateLanguage");
                  try {
                      Locale locale = ((LocaleProvider) ServiceLocator2.getInstance(12, 8410, resourceOverrides.injector)).getAppLocale();
                      // The locale is swapped into currentLocale only when languageSwitchEnabled
                      // is true, because && stops before getAndSet otherwise. Strings reload only
                      // when the swapped-out value differs: with en_US stored and fr_FR now,
                      // getAndSet returns en_US and reloadStrings runs, while the next create gets
                      // fr_FR back and does nothing. A stored null also differs, since
                      // equals(null) is false.
                      if (resourceOverrides.languageSwitchEnabled && !locale.equals(resourceOverrides.currentLocale.getAndSet(locale))) {
                          ResourceOverrides.reloadStrings(resourceOverrides);
                      }
                  } finally {
                      Tracer.A01();
                  }
                  ((PerfLogger3) ServiceLocator2.getInstance(3, 17430, stringResourcesActivityListener.injector)).markPoint("StringResourcesActivityListener:UpdatedLanguage");
                  ((ReactNativeResources) ServiceLocator2.getInstance(2, 8546, stringResourcesActivityListener.injector)).prepare();
                  ((PerfLogger3) ServiceLocator2.getInstance(3, 17430, stringResourcesActivityListener.injector)).markPoint("StringResourcesActivityListener:GotReactNativeResources");
                  // React Native activities are marked complete right after prepare and never
                  // reach the readiness checks or the delay below.
                  boolean z = activity != null && ReactNativeActivity.class.isAssignableFrom(activity.getClass());
                  if (z) {
                      ((PerfLogger3) ServiceLocator2.getInstance(3, 17430, stringResourcesActivityListener.injector)).markPoint("StringResourcesActivityListener:Complete");
                  } else {
                      boolean stringsReady = false;
                      // Ready means native strings are loaded and either the activity is a
                      // NativeStringActivity or ReactNativeResources reports ready. When native
                      // strings are not loaded, stringsReady stays false and React Native is never
                      // asked.
                      if (((ResourceOverrides) ServiceLocator2.getInstance(1, 17153, stringResourcesActivityListener.injector)).isNativeStringReady()) {
                          ((PerfLogger3) ServiceLocator2.getInstance(3, 17430, stringResourcesActivityListener.injector)).markPoint("StringResourcesActivityListener:NativeStringIsReady");
                          if (activity != null && NativeStringActivity.class.isAssignableFrom(activity.getClass())) {
                              stringsReady = true;
                          } else {
                              boolean isReady = ((ReactNativeResources) ServiceLocator2.getInstance(2, 8546, stringResourcesActivityListener.injector)).isReady();
                              if (isReady) {
                                  ((PerfLogger3) ServiceLocator2.getInstance(3, 17430, stringResourcesActivityListener.injector)).markPoint("StringResourcesActivityListener:ReactNativeIsReady");
                              } else {
                                  ((PerfLogger3) ServiceLocator2.getInstance(3, 17430, stringResourcesActivityListener.injector)).markPoint("StringResourcesActivityListener:ReactNativeIsNotReady");
                              }
                              stringsReady = isReady;
                          }
                          if (stringsReady) {
                              ((PerfLogger3) ServiceLocator2.getInstance(3, 17430, stringResourcesActivityListener.injector)).markPoint("StringResourcesActivityListener:Complete");
                          }
                      }
                      // Strings that are not ready lead to a wait of i milliseconds, where i stays
                      // 0 unless LanguageDelayConfig is enabled and a cached delay exists.
                      if (!stringsReady) {
                          LanguageDelayConfig languageDelayConfig = (LanguageDelayConfig) ServiceLocator2.getInstance(4, 17418, stringResourcesActivityListener.injector);
                          int i = 0;
                          if (languageDelayConfig.isEnabled()) {
                              // compareAndSet with null stores a value only while the cache is
                              // empty, so once a delay is cached later getLong results are
                              // discarded, even though getLong still runs on every call because
                              // the argument is evaluated first. The long is narrowed with an int
                              // cast; a config value of 300 gives a 300 ms wait.
                              languageDelayConfig.cachedDelay.compareAndSet(null, (int) ((GatekeeperStore2) ServiceLocator2.getInstance(1, 41690, languageDelayConfig.injector)).getLong(566300027979263L));
                              Integer num = (Integer) languageDelayConfig.cachedDelay.get();
                              if (num != null) {
                                  i = num.intValue();
                              }
                          }
                          ((PerfLogger3) ServiceLocator2.getInstance(3, 17430, stringResourcesActivityListener.injector)).annotate("waiting_activity_delay", String.valueOf(i));
                          // A positive delay blocks this thread on the pending load for at most i
                          // ms; zero or a negative delay skips waiting and goes straight to
                          // proceedWithActivity.
                          if (i > 0) {
                              // Wait up to the configured delay for the pending string load
                              boolean waited = false;
                              try {
                                  ResourceOverrides pendingOverrides = (ResourceOverrides) ServiceLocator2.getInstance(1, 17153, stringResourcesActivityListener.injector);
                                  ListenableFuture listenableFuture;
                                  // pendingLoad is read under the ResourceOverrides monitor but
                                  // the wait happens after the block ends, so the lock is not held
                                  // for the length of the delay.
                                  synchronized (pendingOverrides) {
                                      listenableFuture = pendingOverrides.pendingLoad;
                                  }
                                  // A null pendingLoad counts as finished: the complete mark is
                                  // written and waited becomes true without any wait.
                                  if (listenableFuture != null) {
                                      ((PerfLogger3) ServiceLocator2.getInstance(3, 17430, stringResourcesActivityListener.injector)).markPoint("StringResourcesActivityListener:DelayWaitingActivity");
                                      StringLoadResult stringLoadResult = (StringLoadResult) listenableFuture.get(i, TimeUnit.MILLISECONDS);
                                      // A failed result rethrows its stored error into the catch
                                      // below. That, a timeout or any other exception from get
                                      // leaves waited false, so proceedWithActivity still runs
                                      // after the error is logged. Only a successful load within i
                                      // ms, or no pending load at all, skips it.
                                      if (!stringLoadResult.succeeded) {
                                          throw stringLoadResult.error;
                                      }
                                  }
                                  ((PerfLogger3) ServiceLocator2.getInstance(3, 17430, stringResourcesActivityListener.injector)).markPoint("StringResourcesActivityListener:Complete");
                                  waited = true;
                              } catch (Throwable th) {
                                  Logger2.error(StringResourcesActivityListener.TAG, "Unexpected failure after delay waiting for strings activity", th);
                              }
                              if (!waited) {
                                  StringResourcesActivityListener.proceedWithActivity(stringResourcesActivityListener, activity);
                              }
                          } else {
                              StringResourcesActivityListener.proceedWithActivity(stringResourcesActivityListener, activity);
                          }
                      }
                  }
              }
          } finally {
              Tracer.A01();
          }
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onBeforeActivityCreate[IncomingIntentLifetimeActivityListener.onBeforeActivityCreate]");
      try {
          IncomingIntentHolder incomingIntentHolder = (IncomingIntentHolder) ServiceLocator2.getInstance(16, 8697, this.$ul_injector);
          IncomingIntentLogger intentLogger = incomingIntentHolder.intentLogger;
          ParsedIntent loggedIntent = null;
          Tracer.A02("IntentLogger.onIncomingIntent");
          try {
              // Intent parsing and logging run only while this gate is on; otherwise loggedIntent
              // stays null and the switch-off calls further down still run.
              if (((GatekeeperStore2) ServiceLocator2.getInstance(2, 41690, intentLogger.injector)).getBoolean(283699769969229L)) {
                  Intent intent = activity.getIntent();
                  ParsedIntent parsedIntent;
                  Tracer.A02("IntentLogger.parseIntent");
                  try {
                      // The two parse configs are each read under the listener's monitor and
                      // passed with the intent to IntentParser.parse. A JSONException is
                      // soft-reported and leaves parsedIntent null, which skips all logging and
                      // the redirect check below.
                      IntentLoggerMobileConfigListener configListener = (IntentLoggerMobileConfigListener) ServiceLocator2.getInstance(3, 8699, intentLogger.injector);
                      IntentParseConfig firstConfig;
                      synchronized (configListener) {
                          firstConfig = configListener.A02;
                      }
                      configListener = (IntentLoggerMobileConfigListener) ServiceLocator2.getInstance(3, 8699, intentLogger.injector);
                      IntentParseConfig secondConfig;
                      synchronized (configListener) {
                          secondConfig = configListener.A01;
                      }
                      parsedIntent = IntentParser.parse(intent, firstConfig, secondConfig);
                  } catch (JSONException e) {
                      ((ErrorReporter2) ServiceLocator2.getInstance(0, 41602, intentLogger.injector)).softReport("IntentLogger", "Error parsing incoming intent.", e);
                      parsedIntent = null;
                  } finally {
                      Tracer.A01();
                  }
                  if (parsedIntent != null) {
                      JSONObject intentJson = parsedIntent.json;
                      boolean bumpedUp = false;
                      // When the bump-up gate is on and the activity's class name is in the Set
                      // held by the bump-up listener, the intent is logged at once and the filter
                      // rules below are not consulted. A null Set counts as no match.
                      if (((GatekeeperStore2) ServiceLocator2.getInstance(2, 41690, intentLogger.injector)).getBoolean(2306126704688499274L)) {
                          BumpUpLogEndpointMobileConfigListener bumpUpListener = (BumpUpLogEndpointMobileConfigListener) ServiceLocator2.getInstance(4, 8698, intentLogger.injector);
                          Set bumpUpActivities;
                          synchronized (bumpUpListener) {
                              bumpUpActivities = bumpUpListener.A00;
                          }
                          if (bumpUpActivities == null ? false : bumpUpActivities.contains(activity.getClass().getName())) {
                              IncomingIntentLogger.logIntent(intentLogger, intentJson, activity);
                              bumpedUp = true;
                          }
                      }
                      if (!bumpedUp) {
                          IntentLoggerMobileConfigListener configListener = (IntentLoggerMobileConfigListener) ServiceLocator2.getInstance(3, 8699, intentLogger.injector);
                          IntentFilterRules filterRules;
                          synchronized (configListener) {
                              filterRules = configListener.A00;
                          }
                          boolean unmatched;
                          // Filter rules form an OR of AND groups: the intent matches when any
                          // group has every rule match. An empty group matches, while a null rules
                          // object or a null group list leaves the intent unmatched.
                          if (filterRules != null) {
                              // A group matches when every rule in it matches
                              boolean matched = false;
                              List ruleGroups = filterRules.ruleGroups;
                              if (ruleGroups != null) {
                                  for (List ruleGroup : (List<List>) ruleGroups) {
                                      boolean allMatch = true;
                                      for (IntentFieldRule rule : (List<IntentFieldRule>) ruleGroup) {
                                          Pattern pattern = rule.pattern;
                                          boolean ruleMatches;
                                          // A rule's pattern is read three ways: null or the text
                                          // _null_ requires the extracted field to be null or
                                          // empty, _any_ requires it to be non-empty, and any
                                          // other pattern must match the whole value, with a null
                                          // value failing. For example, a group with an _any_ rule
                                          // and a rule whose pattern is a.* matches only when the
                                          // first field has text and the second starts with a.
                                          if (pattern == null || pattern.toString().equals("_null_")) {
                                              String value = IntentFieldRule.extractValue(rule, intent);
                                              ruleMatches = value == null || value.isEmpty();
                                          } else if (rule.pattern.toString().equals("_any_")) {
                                              String value = IntentFieldRule.extractValue(rule, intent);
                                              ruleMatches = !(value == null || value.isEmpty());
                                          } else {
                                              ruleMatches = false;
                                              if (rule.pattern != null) {
                                                  String value = IntentFieldRule.extractValue(rule, intent);
                                                  if (value != null) {
                                                      ruleMatches = rule.pattern.matcher(value).matches();
                                                  }
                                              }
                                          }
                                          if (!ruleMatches) {
                                              allMatch = false;
                                              break;
                                          }
                                      }
                                      if (allMatch) {
                                          matched = true;
                                          break;
                                      }
                                  }
                              }
                              unmatched = !matched;
                          } else {
                              unmatched = true;
                          }
                          // Matching does not decide logging alone: an unmatched intent is logged
                          // when one gate is on and a matched intent when a different gate is on,
                          // so either outcome can be logged or dropped.
                          if (unmatched
                                  ? ((GatekeeperStore2) ServiceLocator2.getInstance(2, 41690, intentLogger.injector)).getBoolean(283699769772619L)
                                  : ((GatekeeperStore2) ServiceLocator2.getInstance(2, 41690, intentLogger.injector)).getBoolean(2306126708983532108L)) {
                              IncomingIntentLogger.logIntent(intentLogger, intentJson, activity);
                          }
                      }
                      // The redirect check walks each URI that parsing collected. Only
                      // hierarchical URIs whose scheme is neither http nor https are scanned,
                      // since Uri.getQueryParameterNames throws on opaque URIs; each query value
                      // is then tested for a leading scheme of its own.
                      if (((GatekeeperStore2) ServiceLocator2.getInstance(2, 41690, intentLogger.injector)).getBoolean(283699770034766L)) {
                          // Report non-web URIs carrying a query parameter that is itself a non-web URI
                          List uris = parsedIntent.uris;
                          if (uris != null && !uris.isEmpty()) {
                              for (Uri uri : (List<Uri>) uris) {
                                  String scheme = uri.getScheme();
                                  if (scheme != null && !scheme.equalsIgnoreCase("http") && !scheme.equalsIgnoreCase("https") && uri.isHierarchical()) {
                                      for (String paramName : uri.getQueryParameterNames()) {
                                          String queryParameter = uri.getQueryParameter(paramName);
                                          if (queryParameter != null) {
                                              boolean hasScheme = false;
                                              // A value has a scheme when the text before its
                                              // first colon is non-empty, starts with a letter and
                                              // otherwise holds only letters, digits, plus, minus
                                              // or dots. For example, other:page gives other and
                                              // passes, 12:30 fails on the leading digit, and :x
                                              // fails as empty.
                                              if (queryParameter.contains(":")) {
                                                  String prefix = queryParameter.substring(0, queryParameter.indexOf(":"));
                                                  if (!prefix.isEmpty() && Character.isLetter(prefix.charAt(0))) {
                                                      hasScheme = true;
                                                      for (int index = 1; index < prefix.length(); index++) {
                                                          char charAt = prefix.charAt(index);
                                                          if (!Character.isLetterOrDigit(charAt) && charAt != '+' && charAt != '-' && charAt != '.') {
                                                              hasScheme = false;
                                                              break;
                                                          }
                                                      }
                                                  }
                                              }
                                              if (hasScheme) {
                                                  Uri redirectUri = Uri.parse(queryParameter);
                                                  String redirectScheme = redirectUri.getScheme();
                                                  if (redirectScheme != null && !redirectScheme.equalsIgnoreCase("http") && !redirectScheme.equalsIgnoreCase("https")) {
                                                      LoggingEvent loggingEvent = ((AnalyticsLogger6) ServiceLocator2.getInstance(1, 8610, intentLogger.injector)).createEvent("android_security_fb4a_intent_with_redirect_uri");
                                                      USLEBaseShape0S0000000 redirectEvent = new USLEBaseShape0S0000000(loggingEvent);
                                                      if (redirectEvent.A0B()) {
                                                          redirectEvent.A08("param_name_with_redirect_uri", paramName);
                                                          redirectEvent.A08("uri_scheme", scheme);
                                                          redirectEvent.A08("uri_authority", uri.getAuthority());
                                                          redirectEvent.A08("redirect_uri_scheme", redirectScheme);
                                                          redirectEvent.A08("redirect_uri_authority", redirectUri.getAuthority());
                                                          redirectEvent.A08("sanitized_uri", UriSanitizer.sanitize(uri, SanitizationLevel.DEFAULT).build());
                                                          redirectEvent.A08("sanitized_redirect_uri", UriSanitizer.sanitize(redirectUri, SanitizationLevel.DEFAULT).build());
                                                          redirectEvent.A00();
                                                      }
                                                  }
                                              }
                                          }
                                      }
                                  }
                              }
                          }
                      }
                      // loggedIntent is set whenever parsing succeeded, whether or not anything
                      // was logged, and is the value A01 receives further down.
                      loggedIntent = parsedIntent;
                  }
              }
          } finally {
              Tracer.A01();
          }
          ActivityIntentSwitchOffDI switchOff = incomingIntentHolder.switchOff;
          Intent incomingIntent = activity.getIntent();
          // Deeplink checks run only when deeplink switch-off is on and the incoming intent has a
          // data URI.
          if (((IntentSwitchOff) switchOff).config.isDeeplinkSwitchOffEnabled()) {
              Uri data = incomingIntent.getData();
              if (data != null) {
                  Map deeplinkRules = ((IntentSwitchOff) switchOff).config.getDeeplinkRules();
                  Integer verdict;
                  if (data == null) {
                      verdict = DeeplinkVerdict.ALLOWED;
                  } else if (deeplinkRules != null && !deeplinkRules.isEmpty()) {
                      String name = activity.getClass().getName();
                      if (!deeplinkRules.containsKey(name)) {
                          verdict = DeeplinkVerdict.ALLOWED;
                      } else {
                          DeeplinkRule deeplinkRule = (DeeplinkRule) deeplinkRules.get(name);
                          String scheme = data.getScheme();
                          String authority = data.getAuthority();
                          if (scheme == null) {
                              verdict = DeeplinkVerdict.ALLOWED;
                          } else if (!deeplinkRule.authorityPatterns.containsKey(scheme)) {
                              if (deeplinkRule.blockUnknownScheme) {
                                  verdict = DeeplinkVerdict.BLOCKED;
                              } else {
                                  verdict = DeeplinkVerdict.LOGGED;
                              }
                          } else {
                              String authorityValue = authority == null ? "" : authority;
                              if (!((Pattern) deeplinkRule.authorityPatterns.get(scheme)).matcher(authorityValue).matches()) {
                                  if (deeplinkRule.blockUnknownAuthority) {
                                      verdict = DeeplinkVerdict.BLOCKED;
                                  } else {
                                      verdict = DeeplinkVerdict.LOGGED;
                                  }
                              } else {
                                  verdict = DeeplinkVerdict.ALLOWED;
                              }
                          }
                      }
                  } else {
                      verdict = DeeplinkVerdict.ALLOWED;
                  }
                  // LOGGED and BLOCKED both emit the event with package/class, scheme, authority
                  // and path when A0B returns true; only BLOCKED also calls A03, the same call
                  // onAttachFragment makes on a rule match.
                  if (verdict != DeeplinkVerdict.ALLOWED) {
                      LoggingEvent loggingEvent = switchOff.A00.createEvent("android_security_deeplink_handler_blacklisted_deeplink");
                      USLEBaseShape0S0000000 deeplinkEvent = new USLEBaseShape0S0000000(loggingEvent);
                      if (deeplinkEvent.A0B()) {
                          deeplinkEvent.A08("app_name", String.format("%s/%s", activity.getPackageName(), activity.getClass().getName()));
                          deeplinkEvent.A08("scheme", data.getScheme());
                          deeplinkEvent.A08("authority", data.getAuthority());
                          deeplinkEvent.A08("path", data.getPath());
                          deeplinkEvent.A00();
                      }
                      if (verdict == DeeplinkVerdict.BLOCKED) {
                          switchOff.A03(activity, incomingIntent);
                      }
                  }
              }
          }
          // A01 runs for every activity, after the deeplink decision and even when nothing was
          // parsed, receiving the activity twice, the original intent and loggedIntent, which may
          // be null.
          switchOff.A01(activity, activity, incomingIntent, loggedIntent);
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onBeforeActivityCreate[TalkNavigationLogger.onBeforeActivityCreate]");
      try {
          ScopedProvider2 talkScope = ((TalkNavigationLogger) ServiceLocator2.getInstance(18, 41790, this.$ul_injector)).A00;
          NavigationTimer navigationTimer = (NavigationTimer) ServiceLocator2.getInstance(4, 41795, talkScope);
          // Decides whether this create counts as a fresh start. It does when lastLeftTime is
          // still 0. Otherwise more than threshold ms must have passed since the leave and since
          // lastRecordedTime, and lastRecordedTime must not be later than the leave. With a
          // threshold of 1000, a leave at 10000, a last record at 9000 and now 12000, it counts;
          // at now 10500 it does not.
          long now = ((UptimeClock) ServiceLocator2.getInstance(5, 27, talkScope)).now();
          long lastLeftTime = navigationTimer.lastLeftTime;
          long sinceLeft = now - lastLeftTime;
          boolean z6;
          if (lastLeftTime != 0L) {
              long threshold = NavigationTimer.threshold;
              if (sinceLeft > threshold) {
                  long lastRecordedTime = navigationTimer.lastRecordedTime;
                  z6 = lastRecordedTime <= lastLeftTime && now - lastRecordedTime > threshold;
              } else {
                  z6 = false;
              }
          } else {
              z6 = true;
          }
          if (z6) {
              // lastRecordedTime comes from the timer's own clock, not from the UptimeClock value
              // in now, and is stored even when the tracker is already running, so a later create
              // needs a newer leave time and another threshold gap.
              navigationTimer.lastRecordedTime = navigationTimer.clock.now();
              StartupTracker startupTracker = navigationTimer.startupTracker;
              // A running tracker is left alone. Otherwise the state machine field is set under
              // its lock, the startup marker begins at now, both markers are tagged with the
              // activity, the marker gets the activity's simple name and slow_start when set, and
              // the dispatcher's deferredTask is handed to runOnUiThread.
              if (!StartupTracker.isRunning(startupTracker)) {
                  TalkStartupStateMachine stateMachine = startupTracker.stateMachine;
                  synchronized (stateMachine) {
                      stateMachine.A02 = 3;
                  }
                  startupTracker.perfLogger.markerStart(17891342, 0, now);
                  StartupTracker.markActivity(startupTracker, 17891342, activity);
                  StartupTracker.markActivity(startupTracker, 17891341, activity);
                  startupTracker.perfLogger.markerAnnotate(17891342, "activity", activity.getClass().getSimpleName());
                  if (startupTracker.slowStart) {
                      startupTracker.perfLogger.markerAnnotate(17891342, "slow_start", true);
                  }
                  StartupDispatcher startupDispatcher = startupTracker.dispatch;
                  startupDispatcher.dispatcher.runOnUiThread(startupDispatcher.deferredTask);
              }
          }
      } finally {
          Tracer.A01();
      }
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(4);
  }

  @Override
  public final void onBeforeSuperOnCreate(Activity activity, Bundle bundle) {
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onBeforeSuperOnCreate[AppStateManager.onBeforeSuperOnCreate]");
      try {
          // firstCreateTime treats 0 as unset, so only the first creation while it is zero stamps
          // it. launcherCreateTime is restamped on every creation whose intent carries the
          // LAUNCHER category, so it holds the latest one; the null checks let activities without
          // an intent or categories pass through.
          AppStateManager appStateManager = (AppStateManager) ServiceLocator2.getInstance(9, 8201, this.$ul_injector);
          if (appStateManager.firstCreateTime == 0L) {
              appStateManager.firstCreateTime = ((UptimeClock) ServiceLocator2.getInstance(8, 27, appStateManager.injector)).now();
          }
          if (activity != null && activity.getIntent() != null) {
              Set<String> categories = activity.getIntent().getCategories();
              if (categories != null) {
                  for (String category : categories) {
                      if (category.equals("android.intent.category.LAUNCHER")) {
                          appStateManager.launcherCreateTime = ((UptimeClock) ServiceLocator2.getInstance(8, 27, appStateManager.injector)).now();
                          break;
                      }
                  }
              }
          }
      } finally {
          Tracer.A01();
      }
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(1);
  }

  @Override
  public final void onConfigurationChanged(Activity activity, Configuration configuration) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(1);
  }

  @Override
  public final void onContentChanged(Activity activity) {
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onContentChanged[SapienzInteractionLogger.onContentChanged]");
      try {
          // When layoutTracking is on, each content change adds a ContentLayoutListener to the
          // content frame's ViewTreeObserver, holding the logger, the activity and that view; a
          // missing content frame adds nothing.
          SapienzInteractionLogger sapienzInteractionLogger = (SapienzInteractionLogger) ServiceLocator2.getInstance(14, 25670, this.$ul_injector);
          if (sapienzInteractionLogger.layoutTracking) {
              View contentView = activity.findViewById(android.R.id.content);
              if (contentView != null) {
                  ContentLayoutListener contentLayoutListener = new ContentLayoutListener(sapienzInteractionLogger, activity, contentView);
                  contentView.getViewTreeObserver().addOnGlobalLayoutListener(contentLayoutListener);
              }
          }
      } finally {
          Tracer.A01();
      }
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(1);
  }

  /**
   * No dialog is built for any id; null is returned after the counter call.
   */
  @Override
  public final Dialog onCreateDialog(Activity activity, int i) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(0);
      return null;
  }

  @Override
  public final void onCreateOptionsMenu(Menu menu) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(0);
  }

  @Override
  public final void onDestroy(Activity activity) {
      // Destroy only runs the cleaner with 4; activityCount and startedCount are lowered in
      // onPause and onStop, not here.
      ActivityCleaner activityCleaner = (ActivityCleaner) ServiceLocator2.getInstance(7, 16672, this.$ul_injector);
      new ActivityCleanupAction(activityCleaner, 4, activity).execute();
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(1);
  }

  @Override
  public final Optional onKeyDown(Activity activity, int i, KeyEvent keyEvent) {
      Optional optional;
      // Claims volume keys while the cast player is connected by returning Optional.of(TRUE); any
      // other key, or any key while not connected, yields absent. onKeyUp tests the same condition
      // to change the cast volume.
      ChoreographedDependencies choreographedDependencies = (ChoreographedDependencies) ServiceLocator2.getInstance(20, 25121, this.$ul_injector);
      if (CollectiveLifetimeActivityListener.isVolumeKey(i) && ((CastConnectionChecker) ServiceLocator2.getInstance(0, 25119, choreographedDependencies.scope)).isPlayerConnected2()) {
          optional = Optional.of(Boolean.TRUE);
      } else {
          optional = Optional.absent();
      }
      // Both paths make the same counter call, so only the returned Optional differs.
      if (optional.isPresent()) {
          ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(1);
          return optional;
      }
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(1);
      return Optional.absent();
  }

  @Override
  public final Optional onKeyUp(Activity activity, int i, KeyEvent keyEvent) {
      Optional optional;
      // Every key-up first records its event time with PerfConfig, then may log an interaction
      // event, then updates playing video players for volume keys and finally adjusts cast volume.
      // Only the cast step can return a present Optional.
      PerfConfig perfConfig = (PerfConfig) ServiceLocator2.getInstance(3, 8998, this.$ul_injector);
      PerfConfig.recordEvent(perfConfig, keyEvent.getEventTime());
      Optional optional2 = Optional.absent();
      if (optional2.isPresent()) {
          ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(1);
          return optional2;
      }
      SapienzInteractionLogger sapienzInteractionLogger = (SapienzInteractionLogger) ServiceLocator2.getInstance(14, 25670, this.$ul_injector);
      // The interaction event is built when keyTracking is on; it records the session id, the
      // milliseconds since startTime cast to int, the name KeyUp, the process name and the
      // activity's name and module.
      if (sapienzInteractionLogger.keyTracking && keyEvent != null && activity != null) {
          USLEBaseShape0S0000000 interactionEvent = USLEBaseShape0S0000000.A03((AnalyticsLogger6) ServiceLocator2.getInstance(0, 8610, sapienzInteractionLogger.injector), 5);
          if (interactionEvent.A0B()) {
              USLEBaseShape0S0000000 keyUpEvent = interactionEvent.A0G(sapienzInteractionLogger.sessionId, 380).A0E((int) (((UptimeClock) ServiceLocator2.getInstance(1, 27, sapienzInteractionLogger.injector)).now() - sapienzInteractionLogger.startTime), 61).A0G("KeyUp", 440);
              keyUpEvent.A0G(CrashReporter.getProcessName(), 250);
              keyUpEvent.A0G(SapienzInteractionLogger.getActivityName(activity), 367);
              keyUpEvent.A0G(SapienzInteractionLogger.getActivityModule(activity), 265);
              // A key code of 29, for example, is written as 0, while 66 is kept.
              int keyCode = keyEvent.getKeyCode();
              // Only back, enter and delete key codes are logged
              keyUpEvent.A06("key_code", (keyCode == 4 || keyCode == 66 || keyCode == 67) ? keyCode : 0);
              keyUpEvent.A00();
          }
      }
      if (optional2.isPresent()) {
          ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(2);
          return optional2;
      }
      ActionLogger6 actionLogger6 = (ActionLogger6) ServiceLocator2.getInstance(19, 17088, this.$ul_injector);
      boolean isVolume;
      // isVolume is set inside the ActionLogger6 monitor and reused by the cast step below.
      synchronized (actionLogger6) {
          isVolume = CollectiveLifetimeActivityListener.isVolumeKey(i);
          if (isVolume) {
              for (WeakReference reference : (List<WeakReference>) ActionLogger6.snapshotPlayers(actionLogger6, actionLogger6.players)) {
                  RichVideoPlayer richVideoPlayer = (RichVideoPlayer) reference.get();
                  // Each weak reference is read once; cleared references, players connected to a
                  // cast device and players not currently playing are skipped.
                  if (richVideoPlayer != null && (!isVolume || !((CastConnectionChecker) ServiceLocator2.getInstance(13, 25119, richVideoPlayer.A04)).isPlayerConnected2()) && richVideoPlayer.isPlaying()) {
                      int currentVolume = richVideoPlayer.getCurrentVolume();
                      Boolean bool = richVideoPlayer.A0b;
                      // The flag read from A0b, reported as isMinStreamVolume, can be null; that
                      // is sent to the video issue logger and treated as true for this key,
                      // without writing true back.
                      if (bool == null) {
                          ErrorReport missingVolumeReport = ErrorReport.newBuilder("RichVideoPlayer", "isMinStreamVolume is null").build();
                          ((VideoFlytrapLogger) richVideoPlayer.A09.get()).logIssue(missingVolumeReport, richVideoPlayer.getVideoId());
                          bool = true;
                      }
                      // Volume down or mute (25, 164) and volume up (24) each dispatch a
                      // VolumeChangedEvent with the current volume, but only a crossing is logged.
                      // A down key that finds volume 0 while the flag is false sets it true and
                      // logs a decrease, and later down keys at 0 log nothing. An up key that
                      // finds volume above 0 while the flag is true clears it and logs an
                      // increase.
                      if (i != 24) {
                          if (i == 25 || i == 164) {
                              richVideoPlayer.A0M.dispatchEvent(new VolumeChangedEvent(currentVolume));
                              if (currentVolume == 0 && !bool.booleanValue()) {
                                  richVideoPlayer.A0b = true;
                                  VideoPlaybackState playbackState = richVideoPlayer.A0J;
                                  // Logging needs the playback state and its videoParams; if
                                  // either is missing an issue is reported instead, though the
                                  // flag has already been changed.
                                  if (playbackState != null && playbackState.videoParams != null) {
                                      VideoPlayerParams videoPlayerParams = playbackState.videoParams;
                                      VideoEventLogger videoEventLogger = (VideoEventLogger) ServiceLocator2.getInstance(4, 16711, richVideoPlayer.A04);
                                      ArrayNode arrayNode = videoPlayerParams.trackingCodes;
                                      PlayerType playerType = richVideoPlayer.A0C;
                                      String str = PlaybackReason.BY_USER.value;
                                      int currentPositionMs = richVideoPlayer.getCurrentPositionMs();
                                      VideoPlayerParams videoPlayerParams2 = richVideoPlayer.A0J.videoParams;
                                      videoEventLogger.logVolumeDecrease(arrayNode, playerType, str, currentPositionMs, videoPlayerParams2.videoId, richVideoPlayer.getPlayerOrigin(), videoPlayerParams2);
                                  } else {
                                      ErrorReport missingParamsReport = ErrorReport.newBuilder("RichVideoPlayer", "videoPlayerParams is null").build();
                                      ((VideoFlytrapLogger) richVideoPlayer.A09.get()).logIssue(missingParamsReport, richVideoPlayer.getVideoId());
                                  }
                              }
                          }
                      } else {
                          richVideoPlayer.A0M.dispatchEvent(new VolumeChangedEvent(currentVolume));
                          if (currentVolume > 0 && bool.booleanValue()) {
                              richVideoPlayer.A0b = false;
                              VideoPlaybackState playbackState = richVideoPlayer.A0J;
                              if (playbackState != null && playbackState.videoParams != null) {
                                  VideoPlayerParams videoPlayerParams3 = playbackState.videoParams;
                                  VideoEventLogger videoEventLogger2 = (VideoEventLogger) ServiceLocator2.getInstance(4, 16711, richVideoPlayer.A04);
                                  ArrayNode arrayNode2 = videoPlayerParams3.trackingCodes;
                                  PlayerType playerType2 = richVideoPlayer.A0C;
                                  String str2 = PlaybackReason.BY_USER.value;
                                  int currentPositionMs2 = richVideoPlayer.getCurrentPositionMs();
                                  VideoPlayerParams videoPlayerParams4 = richVideoPlayer.A0J.videoParams;
                                  videoEventLogger2.logVolumeIncrease(arrayNode2, playerType2, str2, currentPositionMs2, currentVolume, videoPlayerParams4.videoId, richVideoPlayer.getPlayerOrigin(), videoPlayerParams4);
                              } else {
                                  ErrorReport missingParamsReport = ErrorReport.newBuilder("RichVideoPlayer", "videoPlayerParams is null").build();
                                  ((VideoFlytrapLogger) richVideoPlayer.A09.get()).logIssue(missingParamsReport, richVideoPlayer.getVideoId());
                              }
                          }
                      }
                  }
              }
          }
      }
      if (optional2.isPresent()) {
          ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(3);
          return optional2;
      }
      ChoreographedDependencies choreographedDependencies = (ChoreographedDependencies) ServiceLocator2.getInstance(20, 25121, this.$ul_injector);
      // While casting, key 24 raises and 25 or 164 lower the cast volume by 0.05, clamped to 0.0
      // through 1.0, so 0.98 becomes 1.0 and 0.03 becomes 0.0. The change is skipped when the
      // session state blocks that event or the controller has no session, and IOException or
      // IllegalStateException is logged; in each of these cases z2 stays false, yet the key is
      // still reported as handled.
      if (isVolume && ((CastConnectionChecker) ServiceLocator2.getInstance(0, 25119, choreographedDependencies.scope)).isPlayerConnected2()) {
          // Volume keys adjust the cast device's volume while casting
          boolean z = false;
          if (i == 24) {
              z = true;
          }
          CastActionLogger castActionLogger = (ReconnectScheduler) ServiceLocator2.getInstance(1, 24961, choreographedDependencies.scope);
          String action = z ? "volume_up" : "volume_down";
          boolean connected = ((TvSessionStatus) (PlayerManagerFactory) ServiceLocator2.getInstance(2, 24964, choreographedDependencies.scope)).connected;
          CastDevice castDevice = null;
          // The device logged with the action comes from the active session, or the pending one
          // when none is active, and stays null when the session status is not connected or
          // neither session exists.
          if (connected) {
              CastSessionState sessionState = (CastSessionState) ((PlayerManagerFactory) ServiceLocator2.getInstance(2, 24964, choreographedDependencies.scope)).get();
              CastSession activeSession = sessionState.activeSession;
              if ((activeSession == null ? sessionState.pendingSession : activeSession) != null) {
                  CastSessionState currentState = (CastSessionState) ((PlayerManagerFactory) ServiceLocator2.getInstance(2, 24964, choreographedDependencies.scope)).get();
                  CastSession currentSession = currentState.activeSession;
                  castDevice = (currentSession == null ? currentState.pendingSession : currentSession).device;
              }
          }
          ReconnectTask reconnectTask = castActionLogger.startAction(action, castDevice);
          boolean z2 = false;
          if (z) {
              CastSessionState castSessionState = (CastSessionState) ((PlayerManagerFactory) ServiceLocator2.getInstance(2, 24964, choreographedDependencies.scope)).get();
              if (!CastSessionState.isEventBlocked(castSessionState, CastEvent.VideoCastManager_VolumeUp)) {
                  VideoDialController videoDialController = castSessionState.dialController;
                  CastClient castClient = videoDialController.mCallback;
                  if (videoDialController.hasSession()) {
                      try {
                          castClient.setVolume(Math.min(castClient.getVolume() + 0.05d, 1.0d));
                          z2 = true;
                      } catch (IOException | IllegalStateException e) {
                          videoDialController.mLogger.logException(CastEvent.CastPlayer_VolumeUp, e);
                      }
                  }
              }
          } else {
              CastSessionState castSessionState2 = (CastSessionState) ((PlayerManagerFactory) ServiceLocator2.getInstance(2, 24964, choreographedDependencies.scope)).get();
              if (!CastSessionState.isEventBlocked(castSessionState2, CastEvent.VideoCastManager_VolumeDown)) {
                  VideoDialController videoDialController2 = castSessionState2.dialController;
                  CastClient castClient2 = videoDialController2.mCallback;
                  if (videoDialController2.hasSession()) {
                      try {
                          castClient2.setVolume(Math.max(castClient2.getVolume() - 0.05d, 0.0d));
                          z2 = true;
                      } catch (IOException | IllegalStateException e2) {
                          videoDialController2.mLogger.logException(CastEvent.CastPlayer_VolumeDown, e2);
                      }
                  }
              }
          }
          // finish learns whether the cast volume was actually changed.
          reconnectTask.finish(z2);
          optional = Optional.of(Boolean.TRUE);
      } else {
          optional = optional2;
      }
      // The counter call is the same on both returns; only the Optional differs.
      if (optional.isPresent()) {
          ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(4);
          return optional;
      }
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(4);
      return optional2;
  }

  @Override
  public final void onNewIntent(Activity activity, Intent intent) {
      // A new intent runs the cleaner with 2; no other service here reacts to it.
      ActivityCleaner activityCleaner = (ActivityCleaner) ServiceLocator2.getInstance(7, 16672, this.$ul_injector);
      new ActivityCleanupAction(activityCleaner, 2, activity).execute();
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(2);
  }

  @Override
  public final boolean onOptionsItemSelected(MenuItem menuItem) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(0);
      return false;
  }

  @Override
  public final void onPause(Activity activity) {
      // Pause runs eight services in order; most undo what onResume set up, and the last stores
      // the leave time that onBeforeActivityCreate compares against.
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onPause[AutomatedLoggingActivityListener.onActivityPause]");
      try {
          AutomatedLoggingActivityListener automatedLoggingActivityListener = (AutomatedLoggingActivityListener) ServiceLocator2.getInstance(0, 16655, this.$ul_injector);
          ScopedProvider2 scope = automatedLoggingActivityListener.injector;
          AppProduct appProduct = (AppProduct) ServiceLocator2.getInstance(1, 8239, scope);
          // Automated logging is flushed on pause unless the AppProduct is one of the two excluded
          // values or the logger reports itself disabled.
          if (appProduct != AppProduct.TALK && appProduct != AppProduct.MESSENGER && ((AutomatedLogger) ServiceLocator2.getInstance(0, 8618, scope)).isEnabled()) {
              ((AutomatedLogger) ServiceLocator2.getInstance(0, 8618, automatedLoggingActivityListener.injector)).flush();
          }
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onPause[AnalyticsActivityListener.onPause]");
      try {
          AnalyticsActivityListener analyticsActivityListener = (AnalyticsActivityListener) ServiceLocator2.getInstance(1, 8607, this.$ul_injector);
          if (AnalyticsActivityListener.shouldRunAsync(analyticsActivityListener)) {
              ((ActionDispatcher3) ServiceLocator2.getInstance(1, 8212, analyticsActivityListener.injector)).post(new ActivityPauseRunnable(analyticsActivityListener, activity));
          } else {
              AnalyticsActivityListener.logPause(analyticsActivityListener, activity);
          }
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onPause[RageShakeDetector.onPause]");
      try {
          RageShakeDetector rageShakeDetector = (RageShakeDetector) ServiceLocator2.getInstance(6, 16843, this.$ul_injector);
          Logger2.debugFormat("RageShakeDetector", "onPause, %s", activity);
          ((ActionDispatcher3) ServiceLocator2.getInstance(8, 8229, rageShakeDetector.injector)).assertOnUiThread();
          rageShakeDetector.currentContext = null;
          ((ActionDispatcher3) ServiceLocator2.getInstance(8, 8229, rageShakeDetector.injector)).assertOnUiThread();
          if (!rageShakeDetector.enabled) {
              Logger2.debug("RageShakeDetector", "maybeDisableDetector: already disabled");
          } else if (rageShakeDetector.currentContext == null) {
              rageShakeDetector.enabled = false;
              RageShakeAsyncSensorRegistration sensorRegistration = RageShakeDetector.getSensorRegistration(rageShakeDetector);
              ((ActionDispatcher3) ServiceLocator2.getInstance(1, 8229, sensorRegistration.injector)).assertOnUiThread();
              if (!sensorRegistration.receiving) {
                  throw new IllegalStateException("Already disabled");
              }
              sensorRegistration.receiving = false;
              Logger2.debug("RageShakeAsyncSensorRegistration", "stopReceiving");
              RageShakeAsyncSensorRegistration.updateRegistration(sensorRegistration, true);
              Logger2.debug("RageShakeDetector", "Disabled");
          } else {
              Logger2.debug("RageShakeDetector", "maybeDisableDetector: context present");
          }
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onPause[ActivityCleaner.onPause]");
      try {
          ActivityCleaner activityCleaner = (ActivityCleaner) ServiceLocator2.getInstance(7, 16672, this.$ul_injector);
          // In low-memory state the pause cleanup is skipped; the other cleaner calls have no such
          // check.
          if (!activityCleaner.lowMemory) {
              new ActivityCleanupAction(activityCleaner, 3, activity).execute();
          }
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onPause[AppStateManager.onPause]");
      try {
          AppStateManager appStateManager = (AppStateManager) ServiceLocator2.getInstance(9, 8201, this.$ul_injector);
          // The activity marker begun in onResume is ended here when reporting is enabled, and
          // activityRef is cleared on every pause.
          if (AppStateManager.isReportingEnabled(appStateManager)) {
              ((QuickPerformanceLogger) ServiceLocator2.getInstance(16, 8690, appStateManager.injector)).markerEnd(44826633, (short) 2);
          }
          appStateManager.activityRef = null;
          // Activities implementing UserInteractionReporter can opt out through
          // shouldReportUserInteractions; all others are counted. onResume, onPause and
          // onUserInteraction use the same test, so the count stays paired only while an
          // activity's answer is the same at resume and pause.
          if (!(activity instanceof UserInteractionReporter) ? true : ((UserInteractionReporter) activity).shouldReportUserInteractions()) {
              if (!AppStateManager.updateBackgroundState(appStateManager)) {
                  AppStateManager.scheduleBackgroundCheck(appStateManager);
              }
              synchronized (appStateManager) {
                  // One counted activity is expected at pause; any other count is soft-reported
                  // before the decrement, which stops at 0. With two resumed activities the report
                  // says Count: 2 and the count drops to 1 with no check scheduled; a single
                  // activity drops to 0, and a background check is scheduled if
                  // updateBackgroundState returns true.
                  if (appStateManager.activityCount != 1) {
                      ((ErrorReporter2) ServiceLocator2.getInstance(14, 41602, appStateManager.injector)).softReportMessage("AppStateManager_activity_decrease", new StringBuilder().append("Count: ").append(appStateManager.activityCount).toString());
                  }
                  if (appStateManager.activityCount > 0) {
                      appStateManager.activityCount--;
                  }
                  if (appStateManager.activityCount == 0 && AppStateManager.updateBackgroundState(appStateManager)) {
                      AppStateManager.scheduleBackgroundCheck(appStateManager);
                  }
              }
              // lastPauseTime is stamped after the count changes, and the background state is
              // updated once more with it.
              appStateManager.lastPauseTime = ((UptimeClock) ServiceLocator2.getInstance(8, 27, appStateManager.injector)).now();
              AppStateManager.updateBackgroundState(appStateManager);
          }
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onPause[DefaultUserInteractionController.onPause]");
      try {
          DefaultUserInteractionController userInteractionController = (DefaultUserInteractionController) ServiceLocator2.getInstance(10, 8591, this.$ul_injector);
          // Listeners are removed for views whose context is this activity, through the iterator
          // so removal during the walk is allowed; updateState runs after the lock is released.
          synchronized (userInteractionController.lock) {
              Iterator iterator = userInteractionController.viewListeners.keySet().iterator();
              while (iterator.hasNext()) {
                  if (((View) iterator.next()).getContext() == activity) {
                      iterator.remove();
                  }
              }
          }
          DefaultUserInteractionController.updateState(userInteractionController);
      } finally {
          Tracer.A01();
      }
      // The listener forgets the resumedActivity that onResume stored.
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onPause[DialtoneActivityListener.onPause]");
      try {
          ((DialtoneActivityListener) ServiceLocator2.getInstance(11, 9089, this.$ul_injector)).resumedActivity = null;
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onPause[TalkNavigationLogger.onPause]");
      try {
          // onPause and onStop both stamp lastLeftTime from the timer's clock;
          // onBeforeActivityCreate measures the gap from it.
          NavigationTimer navigationTimer = (NavigationTimer) ServiceLocator2.getInstance(4, 41795, ((TalkNavigationLogger) ServiceLocator2.getInstance(18, 41790, this.$ul_injector)).A00);
          navigationTimer.lastLeftTime = navigationTimer.clock.now();
      } finally {
          Tracer.A01();
      }
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(8);
  }

  @Override
  public final void onMultiWindowModeChanged(Activity activity, boolean z, Configuration configuration) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(0);
  }

  @Override
  public final void onPostCreate(Activity activity, Bundle bundle) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(0);
  }

  @Override
  public final boolean onPrepareDialog(Activity activity, int i, Dialog dialog) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(0);
      return false;
  }

  @Override
  public final void onPrepareOptionsMenu(Menu menu) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(0);
  }

  @Override
  public final void onResume(Activity activity) {
      // Resume runs six services: analytics, impression ids, rage shake, app state, the
      // resumed-activity listener and navigation timing, mostly setting up what onPause later
      // tears down.
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onResume[AnalyticsActivityListener.onResume]");
      try {
          AnalyticsActivityListener analyticsActivityListener = (AnalyticsActivityListener) ServiceLocator2.getInstance(1, 8607, this.$ul_injector);
          if (AnalyticsActivityListener.shouldRunAsync(analyticsActivityListener)) {
              ((ActionDispatcher3) ServiceLocator2.getInstance(1, 8212, analyticsActivityListener.injector)).post(new ActivityResumeRunnable(analyticsActivityListener, activity));
          } else {
              AnalyticsActivityListener.logResume(analyticsActivityListener, activity);
          }
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onResume[ImpressionManager.generateNewImpressionId]");
      try {
          ImpressionManager impressionManager = (ImpressionManager) ServiceLocator2.getInstance(2, 8431, this.$ul_injector);
          // The impressionIds map is locked on itself, and put replaces any earlier entry for this
          // activity.
          synchronized (impressionManager.impressionIds) {
              impressionManager.impressionIds.put(activity, "");
          }
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onResume[RageShakeDetector.onResume]");
      try {
          RageShakeDetector rageShakeDetector = (RageShakeDetector) ServiceLocator2.getInstance(6, 16843, this.$ul_injector);
          Logger2.debugFormat("RageShakeDetector", "onResume, %s", activity);
          ((ActionDispatcher3) ServiceLocator2.getInstance(8, 8229, rageShakeDetector.injector)).assertOnUiThread();
          rageShakeDetector.currentContext = activity;
          ((ActionDispatcher3) ServiceLocator2.getInstance(8, 8229, rageShakeDetector.injector)).assertOnUiThread();
          // Enabling needs the detector to be off, availability to report true and a context. On
          // success the registration starts receiving and the rage-shake status event may be
          // logged.
          if (rageShakeDetector.enabled) {
              Logger2.debug("RageShakeDetector", "maybeEnableDetector: already enabled");
          } else if (!(Boolean) rageShakeDetector.availability.get()) {
              Logger2.debug("RageShakeDetector", "maybeEnableDetector: RageShake not available");
          } else if (rageShakeDetector.currentContext == null) {
              Logger2.debug("RageShakeDetector", "maybeEnableDetector: no context");
          } else {
              rageShakeDetector.enabled = true;
              RageShakeAsyncSensorRegistration sensorRegistration = RageShakeDetector.getSensorRegistration(rageShakeDetector);
              ((ActionDispatcher3) ServiceLocator2.getInstance(1, 8229, sensorRegistration.injector)).assertOnUiThread();
              if (sensorRegistration.receiving) {
                  throw new IllegalStateException("Already enabled");
              }
              sensorRegistration.receiving = true;
              Logger2.debug("RageShakeAsyncSensorRegistration", "startReceiving");
              RageShakeAsyncSensorRegistration.updateRegistration(sensorRegistration, false);
              Logger2.debug("RageShakeDetector", "Enabled");
              LoggingEvent loggingEvent = ((AnalyticsLogger6) ServiceLocator2.getInstance(5, 8610, rageShakeDetector.injector)).createEvent("bug_report_rageshake_status");
              USLEBaseShape0S0000000 statusEvent = new USLEBaseShape0S0000000(loggingEvent);
              if (statusEvent.A0B()) {
                  long lastLogTime = ((FbSharedPreferences) ServiceLocator2.getInstance(6, 8194, rageShakeDetector.injector)).Asj(BugReportPrefKeys.LAST_STATUS_LOG_TIME, 0L);
                  // The status is logged at most once a day
                  if (lastLogTime == 0L || ((MillisClock) ServiceLocator2.getInstance(7, 26049, rageShakeDetector.injector)).now() - lastLogTime >= 86400000L) {
                      // The override preference's ordinal picks the status: 0 gives
                      // override_enabled, 1 gives override_disabled and any other keeps default.
                      int ordinal = ((FbSharedPreferences) ServiceLocator2.getInstance(6, 8194, rageShakeDetector.injector)).Afd(BugReportPrefKeys.RAGESHAKE_OVERRIDE).ordinal();
                      String status = "default";
                      switch (ordinal) {
                          case 0:
                              status = "override_enabled";
                              break;
                          case 1:
                              status = "override_disabled";
                              break;
                          default:
                              break;
                      }
                      statusEvent.A0G(status, 393).A00();
                      PrefsEditor editor = ((FbSharedPreferences) ServiceLocator2.getInstance(6, 8194, rageShakeDetector.injector)).edit();
                      editor.putLong(BugReportPrefKeys.LAST_STATUS_LOG_TIME, ((MillisClock) ServiceLocator2.getInstance(7, 26049, rageShakeDetector.injector)).now());
                      editor.commit();
                  }
              }
          }
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onResume[AppStateManager.onResume]");
      try {
          AppStateManager appStateManager = (AppStateManager) ServiceLocator2.getInstance(9, 8201, this.$ul_injector);
          appStateManager.activityRef = new WeakReference<>(activity);
          // The activity marker starts only while reporting is enabled and is annotated when the
          // logger keeps it on: the class name, plus a colon and target_fragment when that extra
          // is set, so target_fragment 7 gives com.a.Main:7. The -1 default means an absent extra
          // adds nothing.
          if (AppStateManager.isReportingEnabled(appStateManager)) {
              ((QuickPerformanceLogger) ServiceLocator2.getInstance(16, 8690, appStateManager.injector)).markerStart(44826633, false);
              if (((QuickPerformanceLogger) ServiceLocator2.getInstance(16, 8690, appStateManager.injector)).isMarkerOn(44826633)) {
                  String name = activity.getClass().getName();
                  Intent intent = activity.getIntent();
                  if (intent != null) {
                      int intExtra = intent.getIntExtra("target_fragment", -1);
                      if (intExtra != -1) {
                          StringBuilder sb = new StringBuilder();
                          sb.append(name);
                          sb.append(":");
                          sb.append(Integer.toString(intExtra));
                          name = sb.toString();
                      }
                  }
                  ((QuickPerformanceLogger) ServiceLocator2.getInstance(16, 8690, appStateManager.injector)).markerAnnotate(44826633, "activity_name", name);
              }
          }
          if (!(activity instanceof UserInteractionReporter) ? true : ((UserInteractionReporter) activity).shouldReportUserInteractions()) {
              boolean wasActive;
              // isActive is read and the count raised in one locked step, so the foreground
              // decision below uses the state from before this activity.
              synchronized (appStateManager) {
                  wasActive = appStateManager.isActive();
                  appStateManager.activityCount++;
              }
              ScheduledFuture scheduledReport = appStateManager.scheduledReport;
              // A foreground transition happens only when no background report is pending and the
              // app was not active: it marks foreground, logs app_foregrounded, runs idleTask and
              // resets the pause and stop times, taken from two different clocks. A pending
              // scheduledReport is instead cancelled without interrupting it and cleared, and no
              // foreground event fires.
              if (scheduledReport == null && !wasActive) {
                  ((ActivityListenerRegistry2) ServiceLocator2.getInstance(18, 8297, appStateManager.injector)).setForeground(true);
                  ((EventLogger2) ServiceLocator2.getInstance(15, 41008, appStateManager.injector)).logEvent("app_foregrounded");
                  ((ActionDispatcher3) ServiceLocator2.getInstance(5, 8229, appStateManager.injector)).runOnUiThread(appStateManager.idleTask);
                  appStateManager.timeLastPaused = ((UptimeClock) ServiceLocator2.getInstance(8, 27, appStateManager.injector)).now();
                  appStateManager.timeLastStopped = ((MillisClock) ServiceLocator2.getInstance(9, 26049, appStateManager.injector)).now();
              } else if (scheduledReport != null) {
                  scheduledReport.cancel(false);
                  appStateManager.scheduledReport = null;
              }
              AppStateManager.notifyActiveState(appStateManager, true);
              // More than one counted activity at resume is soft-reported after the notify,
              // mirroring the check in onPause.
              if (appStateManager.activityCount > 1) {
                  ((ErrorReporter2) ServiceLocator2.getInstance(14, 41602, appStateManager.injector)).softReportMessage("AppStateManager_activity_increase", new StringBuilder("Count: ").append(appStateManager.activityCount).toString());
              }
              // backgroundStartTime is restamped on every counted resume, whether or not a
              // foreground transition happened.
              appStateManager.backgroundStartTime = ((UptimeClock) ServiceLocator2.getInstance(8, 27, appStateManager.injector)).now();
          }
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onResume[DialtoneActivityListener.onResume]");
      try {
          DialtoneActivityListener dialtoneActivityListener = (DialtoneActivityListener) ServiceLocator2.getInstance(11, 9089, this.$ul_injector);
          // resumedActivity holds this activity until onPause sets it back to null.
          dialtoneActivityListener.resumedActivity = activity;
          for (Object listener : dialtoneActivityListener.listeners) {
          }
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onResume[TalkNavigationLogger.onCurrentActivityResume]");
      try {
          // Navigation timing records the resume at the UptimeClock time and hands the error
          // reporter the screen name from ActivityNameResolver.
          TalkNavigationLogger talkNavigationLogger = (TalkNavigationLogger) ServiceLocator2.getInstance(18, 41790, this.$ul_injector);
          ScopedProvider2 talkScope = talkNavigationLogger.A00;
          ((NavigationTimer) ServiceLocator2.getInstance(4, 41795, talkScope)).recordResume(activity, ((UptimeClock) ServiceLocator2.getInstance(5, 27, talkScope)).now());
          String screenName = ActivityNameResolver.resolveName(activity);
          ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, talkNavigationLogger.A00)).setCurrentScreen(screenName);
      } finally {
          Tracer.A01();
      }
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(6);
  }

  @Override
  public final void onPostResume(Activity activity) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(0);
  }

  @Override
  public final void onAppStateSaved(Bundle bundle) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(0);
  }

  /**
   * No navigation is ever pending; the result is always absent.
   */
  @Override
  public final Optional getPendingNavigation(Activity activity) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(0);
      return Optional.absent();
  }

  /**
   * No error is handled here; false is returned for any throwable.
   */
  @Override
  public final boolean onActivityError(Activity activity, Throwable th) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(0);
      return false;
  }

  /**
   * Start runs three services: the cleaner, the started count and the navigation resume record.
   */
  @Override
  public final void onStart(Activity activity) {
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onStart[ActivityCleaner.onStart]");
      try {
          ActivityCleaner activityCleaner = (ActivityCleaner) ServiceLocator2.getInstance(7, 16672, this.$ul_injector);
          // onStart alone passes the cleaner clock's current time along with its 1.
          new ActivityCleanupAction(activityCleaner, 1, activity, activityCleaner.clock.now()).execute();
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onStart[DialtoneActivityListener.onStart]");
      try {
          DialtoneActivityListener dialtoneActivityListener = (DialtoneActivityListener) ServiceLocator2.getInstance(11, 9089, this.$ul_injector);
          // startedCount rises here and falls in onStop under the same monitor, so a start without
          // a matching stop leaves it raised.
          synchronized (dialtoneActivityListener) {
              dialtoneActivityListener.startedCount++;
          }
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onStart[TalkNavigationLogger.onCurrentActivityStart]");
      try {
          // This is the same recordResume call onResume makes, so an activity that starts and then
          // resumes records twice.
          ScopedProvider2 talkScope = ((TalkNavigationLogger) ServiceLocator2.getInstance(18, 41790, this.$ul_injector)).A00;
          ((NavigationTimer) ServiceLocator2.getInstance(4, 41795, talkScope)).recordResume(activity, ((UptimeClock) ServiceLocator2.getInstance(5, 27, talkScope)).now());
      } finally {
          Tracer.A01();
      }
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(3);
  }

  @Override
  public final void onStop(Activity activity) {
      // Stop undoes onStart's count, may restart emergency push, and stamps the leave time.
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onStop[DialtoneActivityListener.onStop]");
      try {
          DialtoneActivityListener dialtoneActivityListener = (DialtoneActivityListener) ServiceLocator2.getInstance(11, 9089, this.$ul_injector);
          synchronized (dialtoneActivityListener) {
              dialtoneActivityListener.startedCount--;
          }
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onStop[MobileConfigEmergencyPushResetHandlerImpl.onEnterBackground]");
      try {
          EmergencyPushResetHandler emergencyPushResetHandler = (EmergencyPushResetHandler) ServiceLocator2.getInstance(13, 41661, this.$ul_injector);
          // The emergency push handler restarts only when AppForegroundState reports the app is
          // not in the foreground at this stop.
          if (!AppForegroundState.isForeground()) {
              EmergencyPushResetHandler.restart(emergencyPushResetHandler, "Background Emergency Push Restart");
          }
      } finally {
          Tracer.A01();
      }
      Tracer.A02("CollectiveLifetimeActivityListenerImpl.onStop[TalkNavigationLogger.onStop]");
      try {
          // As in onPause, the leave time is stamped so a later create can test the gap.
          NavigationTimer navigationTimer = (NavigationTimer) ServiceLocator2.getInstance(4, 41795, ((TalkNavigationLogger) ServiceLocator2.getInstance(18, 41790, this.$ul_injector)).A00);
          navigationTimer.lastLeftTime = navigationTimer.clock.now();
      } finally {
          Tracer.A01();
      }
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(3);
  }

  @Override
  public final void onTitleChanged(CharSequence charSequence, int i) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(0);
  }

  @Override
  public final void onTrimMemory(Activity activity, int i) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(0);
  }

  @Override
  public final void onUserInteraction(Activity activity) {
      // User interaction refreshes timeLastResumed and notifies the active state with false, only
      // for counted activities and only after assertOnUiThread.
      AppStateManager appStateManager = (AppStateManager) ServiceLocator2.getInstance(9, 8201, this.$ul_injector);
      if (!(activity instanceof UserInteractionReporter) ? true : ((UserInteractionReporter) activity).shouldReportUserInteractions()) {
          ((ActionDispatcher3) ServiceLocator2.getInstance(5, 8229, appStateManager.injector)).assertOnUiThread();
          appStateManager.timeLastResumed = ((UptimeClock) ServiceLocator2.getInstance(8, 27, appStateManager.injector)).now();
          AppStateManager.notifyActiveState(appStateManager, false);
      }
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(1);
  }

  @Override
  public final void onUserLeaveHint(Activity activity) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(0);
  }

  @Override
  public final void onWindowFocusChanged(Activity activity, boolean z) {
      ((AtomicCounters) ServiceLocator2.getInstance(21, 8218, this.$ul_injector)).addBytes(0);
  }

  // Volume down, volume up and mute
  public static boolean isVolumeKey(int i) {
      // Any code other than 24, 25 or 164, such as 66, returns false.
      boolean z = false;
      if (i == 25 || i == 24) {
          return true;
      }
      if (i == 164) {
          z = true;
      }
      return z;
  }

  @Override
  public final int getVisibilityCount() {
      // A constant 1, with no counter call.
      return 1;
  }

}

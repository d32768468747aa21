/*
 * Pings carrier-signal URLs listed in a JSON config held in shared preferences, and logs each
 * attempt and a summary. The single instance keeps two maps keyed by URL key: last ping times and
 * in-flight flags. Reads and writes to both maps happen under the instance lock. triggerPing
 * checks the network and gate, restores saved ping times once, and decides per URL from in-flight
 * state and cooldown. It then submits fetches whose CarrierSignalCallback runs on mExecutor, and
 * finally writes the ping times back to preferences. Both log methods add a carrier id parsed from
 * a store, or 0 if it is not a number.
 */
package com.facebook.zero.carriersignal;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.FutureCallbacks;
import X.CarrierSignalFetchTask;
import X.CarrierSignalFetcher;
import X.CarrierSignalTracker;
import X.PingStatusMapType;
import X.CarrierSignalConfigType;
import X.PingSummaryNames;
import X.PingSummary;
import X.CarrierSignalCallback;
import X.CarrierSignalListener;
import X.DefaultConstants;
import X.Logger;
import app.feed.Clock;
import X.ClockProvider;
import app.feed.Logger2;
import X.AnalyticsLoggerProvider;
import X.AnalyticsEvent;
import X.ScheduledExecutorProvider;
import X.GatekeeperChecker;
import X.SynchronizedGuard;
import X.PrefsEditor;
import X.JsonUtil;
import X.SerializationException;
import X.LogChannel;
import X.LogChannels;
import X.ExtraLogBuilder;
import X.CarrierSignalFeature;
import X.NetworkTypeProvider;
import X.CarrierSignalPrefKeys;
import X.ListenerRegistry;
import X.RequestPriority;
import X.CarrierIdStore;
import app.feed.FeatureGate;

import com.facebook.analytics.structuredlogger.base.USLEBaseShapeEvent;
import com.facebook.common.util.TriState;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import javax.inject.Singleton;

/**
 * Pings the carrier signal URLs from the stored config, skipping those that are in flight
 * or on cooldown, and logs the results.
 */
@Singleton
public final class CarrierSignalController {
  /**
   * Volatile, so the unlocked null check in getInstance sees a fully constructed instance.
   */
  private static volatile CarrierSignalController sInstance = null;

  /**
   * Every ServiceLocator2.get lookup below resolves its dependency through this scope.
   */
  public ScopedProvider2 mInjectionContext;
  /**
   * Fetch callbacks are delivered on this executor.
   */
  public final ExecutorService mExecutor;
  public final Clock mClock;

  /**
   * Keeps track of last ping times.
   */
  public final HashMap<String, Long> lastPingTimes = new HashMap();

  /**
   * Tracks if a ping for a url key is already in flight.
   */
  public final HashMap<String, Boolean> pingInFlight = new HashMap();

  /**
   * Double-checked locking builds the controller at most once, under the class lock and from the
   * application injector. If the guard comes back null, no instance is created on this call and
   * sInstance is returned as it stands.
   */
  public static final CarrierSignalController getInstance(InjectorContext injectorLike) {
    if (sInstance == null) {
      synchronized (CarrierSignalController.class) {
        SynchronizedGuard provider = SynchronizedGuard.acquire(sInstance, injectorLike);
        if (provider != null) {
          try {
            injectorLike = injectorLike.getApplicationInjector();
            sInstance = new CarrierSignalController(
                injectorLike,
                ScheduledExecutorProvider.get(injectorLike),
                ClockProvider.get());
          } finally {
            // Released in finally so the guard is freed even when construction throws.
            provider.release();
          }
        }
      }
    }
    return sInstance;
  }

  private CarrierSignalController(InjectorContext injectorLike,
      ExecutorService executor,
      Clock clock) {
    this.mInjectionContext = new ScopedProvider2(11, injectorLike);
    this.mExecutor = executor;
    this.mClock = clock;

    // Registration happens once, since the constructor runs only from getInstance.
    CarrierSignalListener listener = new CarrierSignalListener(this);
    ((ListenerRegistry) ServiceLocator2.get(2, 8924, mInjectionContext)).addListener(listener);
  }

  /**
   * Pings every configured URL that is not in flight or on cooldown.
   *
   * @param pingSource - Simple enum with names. Useful for distinguishing log data.
   */
  public final synchronized void triggerPing(Integer pingSource) {
    // The run is skipped only when both conditions hold: the device is on wifi and the gate check
    // returns NO. A YES or UNSET result lets the pings go ahead. The summary logged for the skip
    // has a total of 0.
    if (((NetworkTypeProvider) ServiceLocator2.get(7, 8848, mInjectionContext)).getNetworkType().equals("wifi")
        && ((GatekeeperChecker) ServiceLocator2.get(4, 8224, mInjectionContext)).check(521) == TriState.NO) {
      // On wifi with the gate off nothing is pinged
      logPingSummary(DefaultConstants.WIFI_SKIPPED, new PingSummary(this, 0));
      return;
    }

    String urlConfig = ((FbSharedPreferences) ServiceLocator2.get(3, 8196, mInjectionContext)).getString(CarrierSignalPrefKeys.CONFIG_KEY, null);
    // With no stored config, nothing is logged and no state changes.
    if (urlConfig == null) {
      return;
    }
    synchronized (this) {
      // Saved times are read only while the map is empty, so after the first dispatch preferences
      // are not read again. If the saved JSON does not parse, every URL counts as never pinged.
      if (this.lastPingTimes.isEmpty()) {
        String status = ((FbSharedPreferences) ServiceLocator2.get(3, 8196, mInjectionContext)).getString(CarrierSignalPrefKeys.PING_STATUS_KEY, null);
        if (status != null) {
          Map pingStatus;
          try {
            pingStatus = (Map) JsonUtil.getInstance().deserialize(status, new PingStatusMapType());
          } catch (IOException e) {
            Logger2.error("CarrierSignalUtils", "Error deserializing carrier ping status map", e);
            pingStatus = new HashMap<>();
          }
          this.lastPingTimes.putAll(pingStatus);
        }
      }
    }
    ((CarrierSignalTracker) ServiceLocator2.get(5, 33365, mInjectionContext)).start(LogChannels.CARRIER_SIGNAL);
    List<CarrierSignalPingURL> pingURLs;
    try {
      // An unreadable config becomes an empty list. The summary total is then 0 and the loop does
      // nothing, but the ping times are still written back.
      pingURLs = (List<CarrierSignalPingURL>) JsonUtil.getInstance().deserialize(urlConfig, new CarrierSignalConfigType());
    } catch (IOException e) {
      Logger2.error("CarrierSignalUtils", "Error deserializing carrier signal config", e);
      pingURLs = new ArrayList<>();
    }
    // One summary is shared by every callback of this run and by the cooldown counting below.
    PingSummary pingSummary = new PingSummary(this, pingURLs.size());
    for (CarrierSignalPingURL pingURL : pingURLs) {
      // The method already holds this monitor, so this re-enters the same lock.
      synchronized (this) {
        boolean shouldPing = true;
        // A cooldown-exempt source bypasses both the in-flight check and the cooldown check.
        if (DefaultConstants.COOLDOWN_EXEMPT != pingSource) {
          Boolean inFlight = this.pingInFlight.get(pingURL.key);
          if (inFlight == null || !inFlight.booleanValue()) {
            Long lastPing = this.lastPingTimes.get(pingURL.key);
            if (lastPing == null) {
              shouldPing = true;
            } else if (this.mClock.now() - lastPing < pingURL.cooldown * 1000L) {
              shouldPing = false;
            }
          } else {
            shouldPing = false;
          }
        }
        if (shouldPing) {
          // A null URL is counted and warned about, but it gets no fetch, no in-flight flag and no
          // new time, so it is tried again on the next trigger.
          if (pingURL.url == null) {
            ((Logger) ServiceLocator2.get(8, 8989, mInjectionContext)).warn("CarrierSignalController", "carrier-signal-null-url");
            pingSummary.recordNullUrl();
          } else {
            // The flag and the time are recorded at dispatch, not at completion, so a later
            // trigger skips this key while the fetch runs.
            this.pingInFlight.put(pingURL.key, true);
            this.lastPingTimes.put(pingURL.key, mClock.now());
            CarrierSignalFetcher fetcher = ((CarrierSignalFetcher)ServiceLocator2.get(6, 33335, mInjectionContext));
            // The fetch runs on the fetcher's own requestExecutor, and the callback receives this
            // controller, the shared summary and the URL entry.
            FutureCallbacks.addCallback(fetcher.requestExecutor.submit(new CarrierSignalFetchTask(fetcher, pingURL.url)), new CarrierSignalCallback(this, pingSummary, pingURL), this.mExecutor);
            ExtraLogBuilder logBuilder = ExtraLogBuilder.create();
            String pingSourceName;
            // Any value other than 1 to 4 is logged as APP_FOREGROUND.
            switch (pingSource) {
              case 1:
                pingSourceName = "PERIODIC";
                break;
              case 2:
                pingSourceName = "INTERN_SETTINGS";
                break;
              case 3:
                pingSourceName = "CONFIG_UPDATED";
                break;
              case 4:
                pingSourceName = "GK_UPDATED";
                break;
              default:
                pingSourceName = "APP_FOREGROUND";
                break;
            }
            logBuilder.setPhase(pingSourceName, true);
            CarrierSignalTracker tracker = ((CarrierSignalTracker) ServiceLocator2.get(5, 33365, mInjectionContext));
            LogChannel channel = LogChannels.CARRIER_SIGNAL;
            logBuilder.addExtra("carrier_id", tracker.carrierIdProvider.getCarrierId(RequestPriority.NORMAL));
            tracker.logger.logAction(channel, "carrier_signal_initiated", "", logBuilder);
          }
        } else {
          // URLs skipped for being in flight are also logged with "on_cooldown", status false and
          // HTTP code 0.
          logPingResult(pingURL, false, 0, "on_cooldown", false);
          // This is the same monitor logPingSummary holds while it reads the counts.
          synchronized (pingSummary) {
            pingSummary.onCooldown += 1L;
            PingSummary.onCountChanged(pingSummary);
          }
        }
      }
    }
    // The whole map is saved, including times just recorded for this run's dispatches. If
    // serialization fails, the previously stored value is left in place.
    synchronized (this) {
      String serializedPingStatus;
      try {
        serializedPingStatus = JsonUtil.getInstance().serialize(this.lastPingTimes);
      } catch (SerializationException e) {
        Logger2.error("CarrierSignalUtils", "Failed to serialize ping status map", e);
        serializedPingStatus = null;
      }
      if (serializedPingStatus != null) {
        PrefsEditor editor = ((FbSharedPreferences) ServiceLocator2.get(3, 8196, mInjectionContext)).edit();
        editor.putString(CarrierSignalPrefKeys.PING_STATUS_KEY, serializedPingStatus);
        editor.commit();
      }
    }
  }

  /**
   * The counts are read while holding the summary's lock, so one event's fields come from a single
   * moment. The category name is lowercased before logging.
   */
  public final void logPingSummary(Integer pingCategory, PingSummary summary) {
    USLEBaseShapeEvent pingSummaryLogger = USLEBaseShapeEvent.create(((AnalyticsLoggerProvider)ServiceLocator2.get(9, 8610, mInjectionContext)), 18);
    if (pingSummaryLogger.isSampled()) {
      synchronized (summary) {
        pingSummaryLogger.addLong("count_all", summary.total);
        pingSummaryLogger.addLong("count_error", summary.error);
        pingSummaryLogger.addLong("count_success", summary.success);
        pingSummaryLogger.setBooleanField(summary.done, 55);
        pingSummaryLogger.addLong("count_on_cooldown", summary.onCooldown);
        pingSummaryLogger.setLongField(getCarrierId(), 1);
        pingSummaryLogger.setStringField(PingSummaryNames.get(pingCategory).toLowerCase(), 300);
        pingSummaryLogger.log();
      }
    }
  }

  /**
   * Nothing is recorded unless the event is sampled.
   */
  public final void logPingResult(CarrierSignalPingURL pingURL, boolean status, int httpCode, String errorCode, boolean tokenAvailable) {
    AnalyticsEvent event = ((AnalyticsLoggerProvider)ServiceLocator2.get(9, 8610, mInjectionContext)).createEvent("fb4a_carrier_signal_v2_ping");
    USLEBaseShapeEvent pingLogger = new USLEBaseShapeEvent(event, 192);
    if (pingLogger.isSampled()) {
      pingLogger.setBooleanField(status, 37);
      pingLogger.setStringField(pingURL.key, 158);
      pingLogger.setStringField(pingURL.url, 350);
      pingLogger.setLongField(getCarrierId(), 1);
      pingLogger.setStringField(errorCode, 99);
      pingLogger.addLong("http_response_code", (long) httpCode);
      pingLogger.setBooleanField(tokenAvailable, 55);
      pingLogger.log();
    }
  }

  private long getCarrierId() {
    try {
      CarrierIdStore store = ((CarrierIdStore)ServiceLocator2.get(10, 9042, mInjectionContext));
      // Long.parseLong throws NumberFormatException for null as well as for non-numeric text, so
      // both cases return 0.
      return Long.parseLong(store.getValue(CarrierIdStore.getKey(store)));
    } catch (NumberFormatException e) {
      return 0;
    }
  }

  /**
   * @return whether carrier signal ping or carrier signal detection is enabled
   */
  public final boolean isPingEnabled() {
    // True when either the ping feature or the detection feature is enabled.
    return ((FeatureGate) ServiceLocator2.get(1, 9049, mInjectionContext)).isEnabled(CarrierSignalFeature.CARRIER_SIGNAL_PING) ||
            ((FeatureGate) ServiceLocator2.get(1, 9049, mInjectionContext)).isEnabled(CarrierSignalFeature.CARRIER_SIGNAL_DETECTION);
  }
}

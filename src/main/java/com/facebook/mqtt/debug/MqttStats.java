/*
 * Keeps one process-wide set of MQTT traffic counters. getInstance lazily builds the singleton
 * with an awake clock from the application injector, and recordBytes adds sent or received bytes
 * plus one message to the entry for a name.
 */
package com.facebook.mqtt.debug;

import app.feed.BootClockProvider;
import app.feed.UptimeClock;
import app.feed.InitGuard;
import app.feed.InjectorContext;
import app.feed.LinkedMapFactory;
import app.feed.MqttStatsEntry;

import java.util.Map;

/**
 * In-memory byte and message counters, keyed by name.
 */
public class MqttStats {
  public static volatile MqttStats sInstance;

  public final UptimeClock mClock;
  public final Map<String, MqttStatsEntry> mStatsByName = LinkedMapFactory.create();

  public MqttStats(final UptimeClock clock) {
    mClock = clock;
    clock.now();
  }

  public static final MqttStats getInstance(final InjectorContext injector) {
    // Double-checked locking: the volatile read skips the lock once built, and when
    // InitGuard.enter returns null nothing is built and the current sInstance is returned.
    if (sInstance == null) {
      synchronized (MqttStats.class) {
        final InitGuard init = InitGuard.enter(sInstance, injector);
        try {
          if (init != null) {
            InjectorContext appInjector = injector.getApplicationInjector();
            sInstance = new MqttStats(BootClockProvider.getAwakeClock(appInjector));
          }
        } finally {
          if (init != null) {
            init.release();
          }
        }
      }
    }
    return sInstance;
  }

  /**
   * Each call adds nBytes to one side and one to count; two sends of 100 bytes under "x" leave
   * sent 200 and count 2.
   */
  public final synchronized void recordBytes(final String name,
      final long nBytes, final boolean isSent) {
    final MqttStatsEntry entry = getStats(name);

    if (isSent) {
      entry.data.sent += nBytes;
    } else {
      entry.data.recvd += nBytes;
    }

    ++entry.count;
  }

  private MqttStatsEntry getStats(final String name) {
    MqttStatsEntry entry;
    synchronized (this) {
      // A null name shares the "<not-specified>" entry instead of using a null key.
      final String counter = name != null ? name : "<not-specified>";
      entry = mStatsByName.get(counter);
      if (entry == null) {
        mStatsByName.put(counter, entry = new MqttStatsEntry(counter));
      }
    }
    return entry;
  }
}

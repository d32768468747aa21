/*
 * Supplies clock singletons to the injector, each created lazily on first request and then shared
 * across threads. Every sget method uses the same double-checked pattern: an unlocked null check
 * on a volatile field, a lock on the clock's class object, then an InitGuard acquired for that
 * field, which must be released in a finally block. Only when the guard is non-null is the
 * application injector touched and the field assigned. The get methods expose those singletons
 * under the UptimeClock and Clock types; the elapsed clock is the one exception and is not cached.
 */
package app.feed;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.mediastreaming.common.RealtimeSinceBootClock;
import com.facebook.inject.InjectorModule;

/**
 * Provides the clock singletons.
 */
@InjectorModule
public final class ClockModule extends AbstractInjectorModule {

  /**
   * Volatile so a thread passing the unlocked null check in its getter sees a fully published
   * instance.
   */
  public static volatile RealtimeSinceBootClock sRealtimeClock;

  public static volatile AwakeTimeSinceBootClock sAwakeClock;

  public static volatile Clock sMonotonicClock;

  public static volatile NanoClock sNanoClock;

  public static final AwakeTimeSinceBootClock sgetAwakeClock(final InjectorContext injector) {
    // Unlocked check so calls after initialisation skip the lock.
    if (sAwakeClock == null) {
      synchronized (AwakeTimeSinceBootClock.class) {
        // A null guard skips the assignment, and the current field value is returned as is.
        InitGuard guard = InitGuard.acquire(sAwakeClock, injector);
        if (guard != null) {
          try {
            injector.getApplicationInjector();
            sAwakeClock = AwakeTimeSinceBootClock.INSTANCE;
          } finally {
            // Released in finally so a failing injector call does not leave the guard held.
            guard.release();
          }
        }
      }
    }
    return sAwakeClock;
  }

  public static final NanoClock sgetNanoClock(final InjectorContext injector) {
    if (sNanoClock == null) {
      synchronized (NanoClock.class) {
        InitGuard guard = InitGuard.acquire(sNanoClock, injector);
        if (guard != null) {
          try {
            injector.getApplicationInjector();
            // The same awake-time instance is handed out here as a NanoClock.
            sNanoClock = AwakeTimeSinceBootClock.INSTANCE;
          } finally {
            guard.release();
          }
        }
      }
    }
    return sNanoClock;
  }

  public static final RealtimeSinceBootClock sgetRealtimeClock(final InjectorContext injector) {
    if (sRealtimeClock == null) {
      synchronized (RealtimeSinceBootClock.class) {
        InitGuard guard = InitGuard.acquire(sRealtimeClock, injector);
        if (guard != null) {
          try {
            injector.getApplicationInjector();
            sRealtimeClock = RealtimeSinceBootClock.INSTANCE;
          } finally {
            guard.release();
          }
        }
      }
    }
    return sRealtimeClock;
  }

  public static final Clock sgetMonotonicClock(final InjectorContext injector) {
    if (sMonotonicClock == null) {
      synchronized (Clock.class) {
        InitGuard guard = InitGuard.acquire(sMonotonicClock, injector);
        if (guard != null) {
          try {
            injector.getApplicationInjector();
            // The monotonic clock is backed by SystemClock2, not by one of the since-boot clocks.
            sMonotonicClock = SystemClock2.INSTANCE;
          } finally {
            guard.release();
          }
        }
      }
    }
    return sMonotonicClock;
  }

  /** Milliseconds the device has been awake since boot (deep sleep not counted). */
  public static final UptimeClock getAwakeClock(final InjectorContext injector) {
    return sgetAwakeClock(injector);
  }

  /** Milliseconds since boot, deep sleep counted. */
  public static final UptimeClock getElapsedClock(final InjectorContext injector) {
    // A new method reference on every call, neither cached nor dependent on the injector.
    return android.os.SystemClock::elapsedRealtime;
  }

  public static final AwakeTimeSinceBootClock getUptimeClock(final InjectorContext injector) {
    return sgetAwakeClock(injector);
  }

  public static final Clock getMonotonicClock(final InjectorContext injector) {
    return sgetMonotonicClock(injector);
  }
}

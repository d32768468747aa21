/*
 * Caches the device battery level and charge state for the client state. refresh polls the battery
 * provider at most once per 20 seconds and sets mIsDirty only when a value changed. populateState
 * copies both values into a ClientState and clears the flag. The fields are guarded by this
 * object's monitor, but the provider calls in refresh run outside it.
 */
package app.feed;

public final class BatteryStateTracker implements ClientStateSource {
  public static volatile BatteryStateTracker sInstance;

  @Override
  public synchronized void populateState(final ClientState clientState) {
    final float batteryLevel = mBatteryLevel;
    synchronized (clientState) {
      clientState.mBatteryLevel = batteryLevel;
    }
    final BatteryChargeState batteryChargeState = mBatteryChargeState;
    synchronized (clientState) {
      clientState.mBatteryChargeState = batteryChargeState;
    }
    mIsDirty = false;
  }

  @Override
  public synchronized boolean isDirty() {
    return mIsDirty;
  }

  @Override
  public boolean isRequestedBy(final ClientStateRequest clientStateRequest) {
    return clientStateRequest.requestsAll(
        "BATTERY_LEVEL",
        "BATTERY_CHARGE_STATE");
  }

  @Override
  public void refresh() {
    synchronized (this) {
      // Throttle: with mLastUpdateTimeMs at 100000, a call at 115000 returns early because 15000 <
      // 20000, while a call at 120000 goes on. The stored time comes from a second clock read.
      if (((MillisClock) ServiceLocator2.getService(1, 26049, mInjector)).now() - mLastUpdateTimeMs <
          20000L) {
        return;
      }
      mLastUpdateTimeMs = ((MillisClock) ServiceLocator2.getService(1, 26049, mInjector)).now();
    }

    // The provider is queried without holding the monitor, and the compare-and-store below takes
    // the lock again.
    final float batteryLevel =
        ((BatteryInfoProvider) ServiceLocator2.getService(0, 8597, mInjector)).getBatteryLevel();
    final BatteryChargeState batteryChargeState =
        ((BatteryInfoProvider) ServiceLocator2.getService(0, 8597, mInjector)).getBatteryChargeState();

    synchronized (this) {
      // Only a changed reading marks the tracker dirty; the same reading twice leaves mIsDirty as
      // it was.
      if (batteryLevel != mBatteryLevel ||
          batteryChargeState != mBatteryChargeState) {
        mBatteryLevel = batteryLevel;
        mBatteryChargeState = batteryChargeState;
        mIsDirty = true;
      }
    }
  }

  public ScopedProvider2 mInjector;

  /**
   * Starts clean with level 0, charge state UNKNOWN and a last update time of 0, so the first
   * refresh is throttled only if the clock reads below 20000.
   */
  public BatteryStateTracker(InjectorContext injector) {
    mInjector = new ScopedProvider2(2, injector);
    mIsDirty = false;
    mLastUpdateTimeMs = 0;
    mBatteryLevel = 0f;
    mBatteryChargeState = BatteryChargeState.UNKNOWN;
  }

  public boolean mIsDirty;
  public long mLastUpdateTimeMs;
  public float mBatteryLevel;
  public BatteryChargeState mBatteryChargeState;
}

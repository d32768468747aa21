/*
 * Supplies connection quality and connectivity to the client state. Nothing is read until
 * isRequestedBy first sees a request for both keys. At that point it seeds the quality and the
 * connected flag, then registers a ConnectionChangeListener for the data connection state change
 * broadcast. Changes go through setConnectionQuality or the seeding code, which set mIsDirty only
 * when a value really changes. populateState copies both values into a ClientState and clears the
 * flag.
 */
package app.feed;

import com.facebook.common.connectionstatus.FbDataConnectionManager;
import com.facebook.common.network.FbNetworkManager;
import com.google.common.base.Objects;

/** Publishes the current connection quality and connectivity state. */
public final class ConnectionQualityTracker implements ClientStateSource {
  public static volatile ConnectionQualityTracker sInstance;
  public boolean mIsDirty;
  public boolean mIsConnected;
  public ConnectionClass mConnectionQuality;
  // Registered the first time connection state is requested.
  public ActionReceiver mConnectionListener;

  public ScopedProvider2 mInjector;

  public ConnectionQualityTracker(InjectorContext injector) {
    mInjector = new ScopedProvider2(4, injector);
    // mIsConnected and mIsDirty start false, so seeding marks the tracker dirty only if the device
    // is connected or the quality differs from UNKNOWN.
    this.mConnectionQuality = ConnectionClass.UNKNOWN;
  }

  /**
   * Prefers getConnectionQuality and falls back to getLatencyQuality only when getConnectionQuality reports UNKNOWN.
   */
  public static ConnectionClass getConnectionQuality(final ConnectionQualityTracker tracker) {
    ConnectionClass connectionQuality =
        ((FbDataConnectionManager) ServiceLocator2.getService(0, 8599, tracker.mInjector)).
            getConnectionQuality();
    if (Objects.equal(connectionQuality, ConnectionClass.UNKNOWN)) {
      connectionQuality = ((FbDataConnectionManager) ServiceLocator2.getService(0, 8599, tracker.mInjector)).
          getLatencyQuality();
    }
    return connectionQuality;
  }

  public static void setConnectionQuality(
      final ConnectionQualityTracker tracker,
      final ConnectionClass connectionQuality)
  {
    synchronized (tracker) {
      // Objects.equal tolerates null and treats two nulls as equal. Setting UNKNOWN while already
      // UNKNOWN leaves the tracker clean.
      if (!Objects.equal(tracker.mConnectionQuality, connectionQuality)) {
        tracker.mConnectionQuality = connectionQuality;
        tracker.mIsDirty = true;
      }
    }
  }

  @Override
  public synchronized void populateState(final ClientState clientState) {
    // Values are read under this object's lock and written under the ClientState's lock, so both
    // monitors are held while copying.
    final ConnectionClass connectionQuality = mConnectionQuality;
    synchronized (clientState) {
      clientState.mConnectionQuality = connectionQuality;
    }
    final boolean isConnected = mIsConnected;
    synchronized (clientState) {
      clientState.mIsConnected = isConnected;
    }

    mIsDirty = false;
  }

  @Override
  public synchronized boolean isDirty() {
    return mIsDirty;
  }

  @Override
  public boolean isRequestedBy(final ClientStateRequest clientStateRequest) {
    // A request that lacks these keys gets false and triggers no setup.
    if (!clientStateRequest.requestsAll("CONNECTION_QUALITY", "IS_OFFLINE")) {
      return false;
    }

    // We already know and are listening for connection quality
    // state changes.
    if (mConnectionListener != null) {
      return true;
    }

    // Seeds the state before the listener exists. A config flag picks the source: the getConnectionQuality-then-getLatencyQuality
    // fallback, or getLatencyQuality directly.
    setConnectionQuality(this, ((ConfigCache) ServiceLocator2.getService(3, 8994, mInjector))
        .getBoolean(282166469002207L, 17)
        ? getConnectionQuality(this)
        : ((FbDataConnectionManager) ServiceLocator2.getService(0, 8599, mInjector)).getLatencyQuality());
    // Connectivity is seeded the same way as quality: it is written, and the tracker marked dirty,
    // only on a change and under this object's lock.
    final boolean isFirstConnected =
        ((FbNetworkManager) ServiceLocator2.getService(1, 8491, mInjector)).isConnected();
    synchronized (this) {
      if (mIsConnected != isFirstConnected) {
        mIsConnected = isFirstConnected;
        mIsDirty = true;
      }
    }

    // The listener field is set before registration, so later calls see it non-null and return
    // early. The registration is built with this single action and then registered.
    mConnectionListener = new ConnectionChangeListener(this);
    final BroadcastRegistrationBuilder browserRegistrationBuilder =
        ((IntentSink) ServiceLocator2.getService(2, 8411, mInjector)).getDispatcher();
    browserRegistrationBuilder.addReceiver(
        "com.facebook.common.connectionstatus.FbDataConnectionManager.DATA_CONNECTION_STATE_CHANGE",
        mConnectionListener);
    browserRegistrationBuilder.build().register();
    return true;
  }

  /**
   * Nothing is polled here; values change only through isRequestedBy and setConnectionQuality.
   */
  @Override
  public void refresh() {}
}

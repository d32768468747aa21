/*
 * Turns Google Play services connection callbacks for a CastDeviceConnector into connector state
 * changes, reconnect tasks and CastDeviceListener notifications. Two reconnect tasks on the
 * connector work together. networkReconnectTask is created when a failure's A00 is 7, and
 * suspendReconnectTask when a suspension has cause 1. onConnected requests status, saves the
 * selected device's route id, marks CONNECTED and finishes pending tasks. Any failure along that
 * path disconnects instead.
 */
package app.feed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.io.IOException;
import java.util.Iterator;

public final class CastDeviceConnectionListener extends BaseCastCallbacks
  implements ConnectionCallbacks, ConnectionFailedListener
{
  public final CastDeviceConnector connector;

  public CastDeviceConnectionListener(CastDeviceConnector paramCastDeviceConnector)
  {
    this.connector = paramCastDeviceConnector;
  }

  /**
   * The status code passes unchanged to each listener, tagged with a fixed source string.
   */
  @Override
public final void onApplicationDisconnected(int paramInt) {
    Iterator<CastDeviceListener> localIterator = this.connector.listeners.iterator();
    while (localIterator.hasNext()) {
      CastDeviceListener listener = (CastDeviceListener)localIterator.next();
      listener.onApplicationStopped(paramInt, "CastDeviceConnector.onApplicationDisconnected");
    }
  }

  @Override
public final void onConnected(Bundle paramBundle) {
	boolean isNotNull = paramBundle != null;
    // The Cast extra reports that the receiver app is no longer running. Listeners then get code
    // 13, but the connection still goes on to request status.
    if ((isNotNull) && (paramBundle.getBoolean("com.google.android.gms.cast.EXTRA_APP_NO_LONGER_RUNNING"))) {
      Iterator<CastDeviceListener> localIterator = this.connector.listeners.iterator();
      while (localIterator.hasNext()) {
        CastDeviceListener listener = (CastDeviceListener)localIterator.next();
        listener.onApplicationStopped(13, "CastDeviceConnector.onConnected: Application not running");
      }
    }
    // All three exception types are handled the same way: log code 13 with the message,
    // disconnect(false), and return before CONNECTED is set, so pending reconnect tasks stay
    // unfinished.
    try {
      this.connector.client.requestStatus();
    } catch (NullPointerException localNullPointerException) {
      CastEventLogger localCastEventLogger = (CastEventLogger)ServiceLocator2.lookup(0, 25112, this.connector.scope);
      localCastEventLogger.logFailure(13, "CastDeviceConnector.onConnected: " + localNullPointerException.getMessage());
      this.connector.disconnect(false);
      return;
    } catch (IOException localIOException) {
      CastEventLogger localCastEventLogger = (CastEventLogger)ServiceLocator2.lookup(0, 25112, this.connector.scope);
      localCastEventLogger.logFailure(13, "CastDeviceConnector.onConnected: " + localIOException.getMessage());
      this.connector.disconnect(false);
      return;
    } catch (IllegalStateException localIllegalStateException) {
      CastEventLogger localCastEventLogger = (CastEventLogger)ServiceLocator2.lookup(0, 25112, this.connector.scope);
      localCastEventLogger.logFailure(13, "CastDeviceConnector.onConnected: " + localIllegalStateException.getMessage());
      this.connector.disconnect(false);
      return;
    }
    CastPrefs localCastPrefs;
    CastDeviceConnector itor = this.connector;
    // With no selected device the connection is treated as failed. It logs and disconnects without
    // changing the state to CONNECTED.
    _7tc castDevice = itor.deviceSelector.selectedDevice;
    if (castDevice != null) {
      localCastPrefs = (CastPrefs)ServiceLocator2.lookup(2, 25099, itor.scope);

      localCastPrefs.putString(CastPrefKeys.routeIdKey, castDevice.A00);
      CastDeviceConnector.setState(this.connector, ConnectionState2.CONNECTED);

      // The network task is finished with true but left in its field, while the suspend task is
      // finished and cleared.
      if (this.connector.networkReconnectTask != null) {
        this.connector.networkReconnectTask.finish(true);
      }

      if (this.connector.suspendReconnectTask != null) {
        this.connector.suspendReconnectTask.finishWithReason("onConnected");
        this.connector.suspendReconnectTask = null;
      }
    } else {
      ((CastEventLogger)ServiceLocator2.lookup(0, 25112, itor.scope)).logFailure(13, "CastDeviceConnector.onConnected: Selected device missing");
      this.connector.disconnect(false);
    }
}

  /**
   * The connector is disconnected first in every case. Trace: A00 7 with no network task creates,
   * schedules and stores one, then retries. A00 7 with a task whose canRetry is false falls
   * through to the paths below.
   */
  @Override
public final void onConnectionFailed(ConnectionResult paramConnectionResult) {
    this.connector.disconnect(false);
    boolean suscribeToNetworkChanges;
    if (paramConnectionResult.A00 == 7) {
      CastDeviceConnector itor = this.connector;
      if (itor.networkReconnectTask == null) suscribeToNetworkChanges = true;
      else
	      suscribeToNetworkChanges = this.connector.networkReconnectTask.canRetry();
    }
    else
    {
      suscribeToNetworkChanges = false;
    }

    if (suscribeToNetworkChanges) {
      if (this.connector.networkReconnectTask == null) {
        ReconnectScheduler localReconnectScheduler = (ReconnectScheduler)ServiceLocator2.lookup(1, 25108, this.connector.scope);
        ReconnectTask localReconnectTask = new ReconnectTask(localReconnectScheduler, "self_reconnect_on_network_failure", 300000, null, localReconnectScheduler.executor);
        localReconnectScheduler.schedule(localReconnectTask);
        this.connector.networkReconnectTask = localReconnectTask;
      }
      CastDeviceConnector.retryConnect(this.connector);
      return;
    }

	// A pending suspend task is finished with true and cleared, and the method returns without
	// logging. Otherwise any network task is finished with false, and the failure is logged with
	// A00 and A02.
	if (this.connector.suspendReconnectTask != null) {
		this.connector.suspendReconnectTask.finish(true);
		this.connector.suspendReconnectTask = null;
		return;
    }
    else if (this.connector.networkReconnectTask != null) {
      this.connector.networkReconnectTask.finish(false);
    }

    CastEventLogger localCastEventLogger = (CastEventLogger)ServiceLocator2.lookup(0, 25112, this.connector.scope);

    localCastEventLogger.logFailure(paramConnectionResult.A00, "CastDeviceConnector.onConnectionFailed: " + paramConnectionResult.A02);
  }


  /**
   * SUSPENDED is set for any cause, but only cause 1 schedules a reconnect task, passing 60000
   * where the network path passes 300000.
   */
  @Override
public final void onConnectionSuspended(int paramInt) {
    CastDeviceConnector.setState(this.connector, ConnectionState2.SUSPENDED);

    if (paramInt == 1) {
      ReconnectScheduler localReconnectScheduler = (ReconnectScheduler)ServiceLocator2.lookup(1, 25108, this.connector.scope);
      ReconnectTask localReconnectTask = new ReconnectTask(localReconnectScheduler, "connection_suspended", 60000, null, localReconnectScheduler.executor);
      localReconnectScheduler.schedule(localReconnectTask);
      this.connector.suspendReconnectTask = localReconnectTask;
    }
  }
}

/*
 * Gates a deferred call on MQTT connectivity. doInBackground polls a session handle and returns
 * whether it connected in time. onPostExecute runs the stored Callable either way and wires its
 * ListenableFuture into the SettableFuture, so the caller's future completes even after a timeout
 * or connection error.
 */
package app.feed;

import android.os.RemoteException;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Callable;

/**
 * Waits for MQTT session to become connected. If not already connected,
 * it polls for state every 50ms until a timeout of 10s is reached.
 */
public final class MqttConnectWaitTask extends AsyncTaskBase {
    public final WebrtcEngineManager delegator;
    public final SettableFuture settableFuture;
    public final Callable callable;

    public MqttConnectWaitTask(WebrtcEngineManager delegator, SettableFuture settableFuture, Callable callable) {
        this.delegator = delegator;
        this.settableFuture = settableFuture;
        this.callable = callable;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        MqttSessionHandle session = ((MqttSessionProvider) ServiceLocator2.getService(4, 16522, delegator.injectorContext)).getSession();
        try {
            long now = ((UptimeClock) ServiceLocator2.getService(1, 27, delegator.injectorContext)).now();
            // Example: started at clock 5000, the loop gives up on the first check after 15000;
            // the warning in onPostExecute hard-codes the same 10000.
            long deadline = now + 10000L;

            while (true) {
                // Checked before sleeping, so an already connected session returns at once.
                if (MqttSessionHandle.getConnection(session).isConnected()) {
                    return true;
                }
                // An interrupt during the sleep is swallowed and polling continues until connected
                // or past the deadline.
                try {
                    Thread.sleep(50L);
                } catch (InterruptedException ignored) {
                }
                if (((UptimeClock) ServiceLocator2.getService(1, 27, delegator.injectorContext)).now() > deadline) {
                    return false;
                }
            }
        } catch (RemoteException e) {
            Logger2.error(WebrtcEngineManager.TAG, "Exception waiting for mqtt to connect", e);
            return false;
        } finally {
            // Releases the handle on every return or exception inside the try.
            session.release();
        }
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Unboxing requires a non-null Boolean.
        boolean z = (Boolean) obj;
        if (!z) {
            Logger2.warn(
                WebrtcEngineManager.TAG,
                "Could not connect to MQTT service in %d ms",
                10000L
            );
        }
        SettableFuture future = this.settableFuture;
        Callable callable = this.callable;
        ListenableFuture result;
        try {
            result = (ListenableFuture) callable.call();
        } catch (Exception e) {
            // A throwing Callable becomes a failed future rather than escaping.
            result = FutureCallbacks.failed(e);
        }
        future.setFuture(result);
    }
}

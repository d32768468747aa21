/*
 * Registers the holder's states, trace and traffic-shaping listeners with the bound service, each
 * through its own call: AOt, AOu and AOv. A listener that is null is skipped. A registration is
 * also skipped if the service is unbound at that moment.
 */
package app.feed;

import android.os.RemoteException;
import android.util.Log;

import com.facebook.video.heroplayer.ipc.HeroPlayerServiceApi;
import com.facebook.video.heroplayer.ipc.TigonStatesListener;
import com.facebook.video.heroplayer.ipc.TigonTraceListener;
import com.facebook.video.heroplayer.ipc.TigonTrafficShapingListener;

public final class TigonListenerRegistrar implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.heroplayer.client.HeroServiceClient$19";
    public final ConnectionHolder client;

    public TigonListenerRegistrar(ConnectionHolder client) {
        this.client = client;
    }

    @Override
    public final void run() {
        // Captures the three listener fields once, so each null check and registration sees the
        // same object.
        TigonStatesListener statesListener = this.client.statesListener;
        TigonTraceListener traceListener = this.client.traceListener;
        TigonTrafficShapingListener trafficListener = this.client.trafficListener;
        try {
            if (statesListener != null) {
                // The service comes from the static ConnectionHolder.instance, not this.client. It
                // is re-read before each registration, so if the service becomes null partway
                // through, the later registrations are skipped.
                HeroPlayerServiceApi api = ConnectionHolder.instance.service;
                if (api != null)
                    api.AOt(statesListener);
            }
            if (traceListener != null) {
                HeroPlayerServiceApi api = ConnectionHolder.instance.service;
                if (api != null)
                    api.AOu(traceListener);
            }
            if (trafficListener != null) {
                HeroPlayerServiceApi api = ConnectionHolder.instance.service;
                if (api != null) {
                    api.AOv(trafficListener);
                    return;
                }
            }
        } catch (RemoteException e) {
            // A RemoteException from any registration is logged and skips the ones after it.
            // Earlier registrations are not undone.
            Log.e("HeroServiceClient", String.format("Service RemoteException when adding tigon listeners"), e);
        }
    }
}

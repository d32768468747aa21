/*
 * Defers a call to BIj on the holder's bound service API. It does nothing if no service is bound,
 * and it swallows RemoteException.
 */
package app.feed;

import android.os.RemoteException;

import com.facebook.video.heroplayer.ipc.HeroPlayerServiceApi;

public final class ClientApiCallTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.heroplayer.client.HeroServiceClient$9";
    public final ConnectionHolder client;

    public ClientApiCallTask(ConnectionHolder client) {
        this.client = client;
    }

    @Override
    public final void run() {
        try {
            // Reads the service field once, so the null check and the call use the same reference.
            HeroPlayerServiceApi api = this.client.service;
            if (api != null) {
                api.BIj();
            }
        } catch (RemoteException e) {
        }
    }
}

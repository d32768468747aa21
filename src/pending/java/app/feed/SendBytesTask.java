/*
 * Defers sending a byte array and an int to the holder's bound service through C2W. It skips the
 * send when no service is bound.
 */
package app.feed;

import android.os.RemoteException;

import com.facebook.video.heroplayer.ipc.HeroPlayerServiceApi;

public final class SendBytesTask implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.video.heroplayer.client.HeroServiceClient$5";
    public final ConnectionHolder client;

    public final byte[] bytes;

    public final int offset;

    public SendBytesTask(ConnectionHolder client, byte[] bytes, int offset) {
        this.client = client;
        // The array is kept by reference, not copied, so changes a caller makes before run are
        // what gets sent.
        this.bytes = bytes;
        this.offset = offset;
    }

    @Override
    public final void run() {
        try {
            // Reads the service once, so the null check and the call see the same reference.
            HeroPlayerServiceApi api = this.client.service;
            if (api != null) {
                // A RemoteException here is caught and dropped, so the caller gets no sign that
                // the send failed.
                api.C2W(this.bytes, this.offset);
            }
        } catch (RemoteException e) {
        }
    }
}

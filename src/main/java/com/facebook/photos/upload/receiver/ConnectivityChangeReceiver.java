/*
 * Handles each broadcast it receives by looking up the injector from the context and, only when
 * the network manager reports a connection, asking the upload manager to retry its failed uploads,
 * giving a reason string.
 */
package com.facebook.photos.upload.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.feed.InjectorContext;
import app.feed.ServiceLocator2;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.photos.upload.manager.UploadManager;

/** When the device connects again, the upload manager retries a failed upload. */
public final class ConnectivityChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        InjectorContext injectorContext = ServiceLocator2.get(context);
        // Broadcasts that arrive while disconnected do nothing.
        if (FbNetworkManager.getInstance(injectorContext).isConnected()) {
            UploadManager.retryFailedUploads(UploadManager.getInstance(injectorContext), "Connectivity changed");
        }
    }
}

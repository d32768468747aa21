package X;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.feed.InjectorContext;

/** Makes the CNN depth model ready before a 3D photo is made: the model is reached over the network. */
public final class CnnModelDownloader {
    private final Context context;

    public CnnModelDownloader(InjectorContext injector) {
        this.context = injector.getContext().getApplicationContext();
    }

    /** Whether the model can be had: with needsNetwork, only while the device is connected. */
    public boolean prepare(boolean needsNetwork) {
        if (!needsNetwork) {
            return true;
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}

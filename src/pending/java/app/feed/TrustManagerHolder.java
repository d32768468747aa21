/*
 * Holds a one-element trust manager array: ChainTrustManager on API level 24 and above,
 * DefaultTrustManagers below it.
 */
package app.feed;

import android.os.Build;

import javax.net.ssl.X509TrustManager;

public final class TrustManagerHolder {
    public final X509TrustManager[] leaked;

    public TrustManagerHolder() {
        this.leaked = new X509TrustManager[1];
        this.leaked[0] = Build.VERSION.SDK_INT >= 24 ? new ChainTrustManager() : new DefaultTrustManagers();
    }
}

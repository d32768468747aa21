/*
 * X509TrustManager tied to a DialTrustOwner: both check methods return without examining the chain
 * or the auth type, and getAcceptedIssuers returns a new empty array on each call.
 */
package app.feed;

import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * An X509TrustManager that accept all certificates.
 */
public final class TrustAllX509Manager implements X509TrustManager {
    public final DialTrustOwner owner;

    public TrustAllX509Manager(DialTrustOwner dialTrustOwner) {
        this.owner = dialTrustOwner;
    }

    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    public void checkServerTrusted(X509Certificate[] chain, String authType) {
    }

    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}

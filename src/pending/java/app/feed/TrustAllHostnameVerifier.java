/*
 * HostnameVerifier tied to a DialTrustOwner; its verify method returns true for every hostname and
 * does not read the SSLSession.
 */
package app.feed;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

/**
 * A HostnameVerifier that accept all hostnames.
 */
public final class TrustAllHostnameVerifier implements HostnameVerifier {
    public final DialTrustOwner owner;

    public TrustAllHostnameVerifier(DialTrustOwner dialTrustOwner) {
        this.owner = dialTrustOwner;
    }

    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}

/*
 * Single-method source of signature information as an InfoResult; implementations may throw
 * package-lookup, encoding, socket, digest or certificate exceptions, which callers must catch or
 * declare.
 */
package app.feed;

import android.content.pm.PackageManager;

import java.io.UnsupportedEncodingException;
import java.net.SocketException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

public interface SignatureProvider
{

    public abstract InfoResult getSignatureInfo()
        throws 
            PackageManager.NameNotFoundException, UnsupportedEncodingException, SocketException, 
            NoSuchAlgorithmException, CertificateException;
}

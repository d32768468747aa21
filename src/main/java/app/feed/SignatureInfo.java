/*
 * Derives two values from a package signature's raw bytes: a lowercase hex SHA-256 digest and the
 * X.509 certificate's subject name; the constructor throws if either the digest or the certificate
 * parsing fails.
 */
package app.feed;

import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/** One signing certificate of the app: its SHA-256 fingerprint and subject. */
public final class SignatureInfo {
    public final String sha256;
    public final String subject;

    public SignatureInfo(Signature signature) throws NoSuchAlgorithmException, CertificateException {
        byte[] bytes = signature.toByteArray();
        StringBuilder hex = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(bytes)) {
            // %02x writes each byte as two unsigned hex digits, so -1 becomes ff and the 32-byte
            // digest gives 64 characters.
            hex.append(String.format("%02x", b));
        }
        this.sha256 = hex.toString();
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(bytes));
        this.subject = certificate.getSubjectX500Principal().getName();
    }
}

/*
 * Validates TLS server certificate chains by deferring to the default trust managers held in one
 * delegate, and rejects every client chain. The socket and engine variants pass the chain through
 * each delegate trust manager in turn and then through the delegate's extra chain check, so a
 * chain must satisfy all of them; the plain variant leaves the whole decision to the delegate. One
 * extension wrapper per delegate manager is built at construction.
 */
package app.feed;

import android.net.http.X509TrustManagerExtensions;

import java.net.Socket;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLEngine;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509ExtendedTrustManager;
import javax.net.ssl.X509TrustManager;

public final class ChainTrustManager extends X509ExtendedTrustManager implements X509TrustManager {
	public final DefaultTrustManagers delegate = new DefaultTrustManagers();
	public final X509TrustManagerExtensions[] extensions;

	public ChainTrustManager() {
		// Relies on the delegate field already existing, which holds because Java runs field
		// initializers before the constructor body.
		extensions = createExtensions(delegate.trustManagers);
	}

	@Override
	public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		// Every client-side variant throws, so this manager can never accept a client certificate
		// chain.
		throw new CertificateException("Client certificates not supported!");
	}

	@Override
	public final void checkClientTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
		throw new CertificateException("Client certificates not supported!");
	}

	@Override
	public final void checkClientTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
		throw new CertificateException("Client certificates not supported!");
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		delegate.checkServerTrusted(chain, authType);
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] chain, String authType, Socket socket) throws CertificateException {
		// The first manager that throws ends the loop and the exception propagates, so verifyChain
		// only sees chains every manager accepted; each manager must also be an
		// X509ExtendedTrustManager or the cast fails.
		for (TrustManager manager : delegate.trustManagers) {
			((X509ExtendedTrustManager) manager).checkServerTrusted(chain, authType, socket);
		}
		delegate.verifyChain(chain);
	}

	@Override
	public final void checkServerTrusted(X509Certificate[] chain, String authType, SSLEngine engine) throws CertificateException {
		for (TrustManager manager : delegate.trustManagers) {
			((X509ExtendedTrustManager) manager).checkServerTrusted(chain, authType, engine);
		}
		delegate.verifyChain(chain);
	}

	private X509TrustManagerExtensions[] createExtensions(TrustManager[] managers) {
		X509TrustManagerExtensions[] result = new X509TrustManagerExtensions[managers.length];
		// Bounded by the delegate's array, the same array the constructor passes in, so it matches
		// the result length.
		for (int i = 0; ; i++) {
			if (i >= delegate.trustManagers.length) {
				return result;
			}
			result[i] = new X509TrustManagerExtensions((X509TrustManager) delegate.trustManagers[i]);
		}
	}

	@Override
	public X509Certificate[] getAcceptedIssuers() {
		return delegate.getAcceptedIssuers();
	}
}

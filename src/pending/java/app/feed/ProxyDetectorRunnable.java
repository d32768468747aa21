/*
 * Picks a proxy configuration from the detector's sources and records it on the detector, noting
 * whether it differs from the configuration stored before.
 */
package app.feed;

import com.facebook.http.config.proxies.ProxyDetector;

import java.net.Proxy;
import java.util.Iterator;
import java.util.Set;

public final class ProxyDetectorRunnable implements Runnable {
    public final ProxyDetector detector;

    public ProxyDetectorRunnable(ProxyDetector proxyDetector) {
        this.detector = proxyDetector;
    }

    @Override
    public final void run() {
        ProxyDetector proxyDetector = this.detector;
        Iterator it = proxyDetector.proxySources.iterator();
        ProxyConfig proxyConfig;
        // Sources are tried in order. Null results, and configs that have a scope or a SOCKS
        // proxy, are passed over, and the first remaining config wins. If none qualifies, the loop
        // leaves proxyConfig null.
        while (true) {
            if (!it.hasNext()) {
                proxyConfig = null;
                break;
            }
            proxyConfig = ((ProxySource) it.next()).getProxyConfig();
            if (proxyConfig == null) {
                continue;
            }
            boolean hasScopeOrSocks;
            if (proxyConfig.scope == null) {
                ProxyInfo proxyInfo = proxyConfig.socksProxy;
                hasScopeOrSocks = proxyInfo != null && proxyInfo.getType() == Proxy.Type.SOCKS;
            } else {
                hasScopeOrSocks = true;
            }
            if (!hasScopeOrSocks) {
                break;
            }
        }
        // When no source gives a usable config, the shared default config is used.
        if (proxyConfig == null) {
            proxyConfig = ProxySource.DEFAULT_PROXY_CONFIG;
        }
        int configChanged = 0;
        // The compare and the store happen under the detector's lock, so another run can't slip
        // between them. A first-ever config always counts as a change.
        synchronized (proxyDetector) {
            if (proxyDetector.currentConfig == null || !proxyConfig.equals(proxyDetector.currentConfig)) {
                configChanged = 1;
            }
            proxyDetector.currentConfig = proxyConfig;
        }
        if (configChanged != 0) {
            for (Object listener : (Set) ServiceLocator2.get(4, 8389, proxyDetector.injector)) {
            }
        }
    }
}

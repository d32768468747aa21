/*
 * Supplies a proxy configuration and holds shared constants: a direct proxy info, a default config
 * built from the default source and scope, and a fallback source.
 */
package app.feed;

import java.net.Proxy;

public interface ProxySource {
    public static final ProxyInfo DIRECT_PROXY_INFO = createDirectProxyInfo();
    public static final ProxyConfig DEFAULT_PROXY_CONFIG = createDefaultProxyConfig();
    /**
     * These fields initialize in textual order when the interface is first used.
     */
    public static final ProxySource FALLBACK_PROXY_SOURCE = new DirectProxySource();

    static ProxyConfig createDefaultProxyConfig() {
        ProxyConfigBuilder builder = new ProxyConfigBuilder();
        builder.setSource(Constants.DEFAULT_SOURCE);
        builder.setScope(Constants.DEFAULT_SCOPE);
        return new ProxyConfig(builder);
    }

    static ProxyInfo createDirectProxyInfo() {
        ProxyInfoBuilder builder = new ProxyInfoBuilder();
        builder.setType(Proxy.Type.DIRECT);
        return new ProxyInfo(builder);
    }

    ProxyConfig getProxyConfig();
}

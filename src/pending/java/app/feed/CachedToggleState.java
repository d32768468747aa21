/*
 * Snapshots the enabled flag of the host's FbbLogger together with an expiry timestamp taken from
 * the host's MillisClock, both read once in the constructor.
 */
package app.feed;

public final class CachedToggleState {

    public final SamTooltipController host;
    public boolean isEnabled;
    public long expiresAtMs;

    public CachedToggleState(SamTooltipController host) {
        this.host = host;
        this.isEnabled = ((FbbLogger) ServiceLocator2.get(5, 33318, host.injector)).isEnabled();
        // expires one hour from now
        this.expiresAtMs = ((MillisClock) ServiceLocator2.get(7, 26049, host.injector)).now() + 3600000L;
    }
}

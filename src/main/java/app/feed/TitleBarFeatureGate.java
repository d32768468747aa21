package app.feed;

/**
 * Whether payments screens draw their title bar as a Litho component (binding 26113): the
 * start flag -Dgk.payments_litho_titlebar=true turns it on; off, the stub's title bar is used.
 */
public final class TitleBarFeatureGate {
    public boolean isEnabled() {
        return ConfigFlags.isEnabled("payments_litho_titlebar");
    }
}

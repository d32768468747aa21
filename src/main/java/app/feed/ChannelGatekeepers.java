/*
 * Application-scoped holder that fetches a GatekeeperStore once, at construction, from the
 * injector context.
 */
package app.feed;

import com.facebook.inject.ApplicationScoped;

/** Holds a {@link GatekeeperStore}. */
@ApplicationScoped
public final class ChannelGatekeepers {
    public static volatile ChannelGatekeepers instance;

    public final GatekeeperStore gatekeeper;

    public ChannelGatekeepers(InjectorContext context) {
        gatekeeper = GatekeeperProvider.getStore(context);
    }
}

/*
 * Fetches the gatekeeper store from the injector once at construction and keeps it in a final
 * field.
 */
package app.feed;

public final class ProfileGuardGatekeepers {

    public ProfileGuardGatekeepers(InjectorContext injector) {

        this.gatekeepers = GatekeeperProvider.get(injector);
    }

    public final GatekeeperStore gatekeepers;
}

package app.feed;

/** The gatekeeper store as the injector binds it (the same readers as GatekeeperStore). */
public interface GatekeeperStore2 extends GatekeeperStore {
}

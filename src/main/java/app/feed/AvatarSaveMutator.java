package app.feed;

/**
 * Sends the avatar save mutation (binding 25371). Slots: 0 the callback executor (8293), 1 the
 * editor model (25381), 4 the GraphQL service (8766), 6 the avatar logger (25392).
 */
public final class AvatarSaveMutator {
    public final ScopedProvider2 services;

    public AvatarSaveMutator(InjectorContext injector) {
        this.services = new ScopedProvider2(7, injector);
    }
}

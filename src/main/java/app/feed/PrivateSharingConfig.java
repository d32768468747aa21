package app.feed;

/** The injector that the audience-limitation (private sharing) state queries through (binding 25055). */
public final class PrivateSharingConfig {
    public final InjectorContext injector;

    public PrivateSharingConfig(InjectorContext injector) {
        this.injector = injector;
    }
}

package app.feed;

/** The messaging features' settings (binding 24607), read through the injector they were made in. */
public final class ConfigHolder4 {
    public final InjectorContext injector;
    public final GatekeeperStore mobileConfig;

    public ConfigHolder4(InjectorContext injector) {
        this.injector = injector;
        this.mobileConfig = GatekeeperProvider.get(injector);
    }

    public static ConfigHolder4 getInstance(InjectorContext injector) {
        return new ConfigHolder4(injector);
    }
}

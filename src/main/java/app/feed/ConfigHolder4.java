package app.feed;

/**
 * The messaging features' settings (binding 24607), read through the injector they were made in; the
 * reshare sheet reads the same binding as its bottom-sheet gate (a FeatureGate under this id).
 */
public final class ConfigHolder4 extends FeatureGate {
    public final GatekeeperStore mobileConfig;

    public ConfigHolder4(InjectorContext injector) {
        super(injector, 24607);
        this.mobileConfig = GatekeeperProvider.get(injector);
    }

    public static ConfigHolder4 getInstance(InjectorContext injector) {
        return new ConfigHolder4(injector);
    }
}

package app.feed;

/** Readies the application scope before services are read from it. */
public final class ContextHelperFactory {
    private ContextHelperFactory() {}

    /** Installs the injector's application scope in ServiceLocator2 if another (or none) is installed. */
    /** The gatekeepers of the injector's scope (binding 8227). */
    public static GatekeeperStore3 getGatekeeperStore(InjectorContext injector) {
        return (GatekeeperStore3) ServiceLocator2.getService(8227, injector);
    }

    public static void initialize(InjectorContext applicationInjector) {
        ServiceLocator2.get(applicationInjector.getContext());
    }

    /** The gatekeepers read by index (binding 8227) of the injector's scope. */
    public static GatekeeperStore3 getMobileConfig(InjectorContext injector) {
        return getGatekeeperStore(injector);
    }

    public static GatekeeperStore3 getHelper(InjectorContext injector) {
        return create(injector);
    }

    public static GatekeeperStore3 getInstance(InjectorContext injector) {
        return create(injector);
    }

    public static GatekeeperStore3 create(InjectorContext injector) {
        return (GatekeeperStore3) ServiceLocator2.getInstance(0, 8227, injector);
    }
}

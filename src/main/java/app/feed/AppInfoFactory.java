package app.feed;

/**
 * Whether this is the Workplace build (binding 8240), read once by each caller; this app is not.
 * Callers read it under the names they gave their use of it.
 */
public final class AppInfoFactory {
    public static final int IS_WORK_BUILD_ID = 8240;

    private AppInfoFactory() {
    }

    public static Boolean isWorkBuild(InjectorContext injector) {
        return ServiceLocator2.getService(IS_WORK_BUILD_ID, injector);
    }

    /** The app product of the build (binding 8239). */
    public static AccountType getAccountType(InjectorContext injector) {
        return ServiceLocator2.getService(8239, injector);
    }

    public static AccountType getAppSurface(InjectorContext injector) { return getAccountType(injector); }

    public static Boolean isWorkChatBuild(InjectorContext injector) { return isWorkBuild(injector); }

    public static Boolean isWorkUser(InjectorContext injector) { return isWorkBuild(injector); }

    public static Boolean isWorkAccount(InjectorContext injector) { return isWorkBuild(injector); }

    public static Boolean provideFlag(InjectorContext injector) { return isWorkBuild(injector); }
}

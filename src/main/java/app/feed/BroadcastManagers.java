package app.feed;

/**
 * The application's broadcast managers by scope: the system scope reaches receivers through the
 * cross-process manager; the default, locale and nearby scopes through the app's own broadcasts.
 */
public final class BroadcastManagers {
    public static volatile BroadcastManagers sInstance;

    public final InjectorContext injector;

    public BroadcastManagers(InjectorContext injector) {
        this.injector = injector;
    }

    public BroadcastManager getManager(Integer scope) {
        if (Constants.SYSTEM_SCOPE.equals(scope)) {
            return CrossProcessBroadcastManager.getInstance(injector);
        }
        return BaseBroadcastManager.getInstance(AppContextProvider.getAppContext(injector));
    }
}

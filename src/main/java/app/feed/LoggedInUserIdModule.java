package app.feed;

/** The signed-in user's id (binding 8855), read each time it is asked for: null while nobody is signed in. */
public final class LoggedInUserIdModule {
    private LoggedInUserIdModule() {
    }

    public static InjectedProvider provideLoggedInUserId(InjectorContext injector) {
        return InjectedProvider.create(8855, injector);
    }
}

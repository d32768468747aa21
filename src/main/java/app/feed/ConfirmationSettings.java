package app.feed;

/** The confirmation screens' settings, one per injector scope (kept in singletonHolder). */
public class ConfirmationSettings {
    public static SingletonHolder singletonHolder;
    public final InjectorContext injector;

    public ConfirmationSettings(InjectorContext injector) {
        this.injector = injector;
    }
}

package app.feed;

/** Logs the media picker's first state and its scroll states (binding 25308); the first state once per instance. */
public class InitialStateLogger {
    public final ScopedProvider2 injectionScope;
    public boolean logged;

    public InitialStateLogger(InjectorContext injector) {
        this.injectionScope = new ScopedProvider2(2, injector);
    }
}

package app.feed;

/** The avatar camera's capture marker (binding 25398). Slot 0: the performance logger (8690). */
public final class AutogenPerfLogger {
    public final ScopedProvider2 services;

    public AutogenPerfLogger(InjectorContext injector) {
        this.services = new ScopedProvider2(1, injector);
    }
}

package app.feed;

/** The location consent module (binding 25666): the scope its consent requests and prompts are built in. */
public final class ServiceModule {
    public final ScopedProvider2 provider;

    public ServiceModule(InjectorContext injector) {
        this.provider = new ScopedProvider2(1, injector);
    }
}

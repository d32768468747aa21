package app.feed;

/** Makes the voice switcher's page requests with the services of its scope. */
public final class RequestFactory {
    public final ScopedProvider2 serviceHolder;

    public RequestFactory(InjectorContext injector) {
        this.serviceHolder = new ScopedProvider2(7, injector);
    }
}

package app.feed;

/** Lazy values of binding ids: each resolves its id through the injector once, on first use. */
public final class LazyInstances {
    private LazyInstances() {}

    public static <T> LazyInstance<T> forBinding(int id, InjectorContext injector) {
        LazyProvider2<T> provider = ProviderFactory.getLazy(id, injector);
        return provider::get;
    }
}

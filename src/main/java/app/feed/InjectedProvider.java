package app.feed;

/** A provider of one binding id, resolved through the injector on each get(). */
public final class InjectedProvider implements LazyProvider2 {
    public final int id;
    public final InjectorContext injector;

    public InjectedProvider(int id, InjectorContext injector) {
        this.id = id;
        this.injector = injector;
    }

    public static InjectedProvider create(int id, InjectorContext injector) {
        return new InjectedProvider(id, injector);
    }

    @Override
    public Object get() {
        return injector.getInstance(id);
    }
}

package app.feed;

/** A provider of one value: a binding id resolved through the injector (see ProviderFactory). */
public interface LazyProvider2<T> extends javax.inject.Provider<T> {
    T get();
}

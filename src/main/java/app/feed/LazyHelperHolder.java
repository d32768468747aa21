/*
 * Holds a scoped provider built with index 5 from the injector context, and a volatile static
 * field that can hold one instance.
 */
package app.feed;

public final class LazyHelperHolder {
    public static volatile LazyHelperHolder instance;
    public ScopedProvider2 helper;

    public LazyHelperHolder(InjectorContext injectorContext) {
        this.helper = new ScopedProvider2(5, injectorContext);
    }
}

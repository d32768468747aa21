/*
 * Holds a scoped provider built from the injector with argument 1.
 */
package app.feed;

public final class SlotOneProviderHolder {
    public ScopedProvider2 lazyProvider;

    public SlotOneProviderHolder(InjectorContext injectorContext) {
        this.lazyProvider = new ScopedProvider2(1, injectorContext);
    }
}

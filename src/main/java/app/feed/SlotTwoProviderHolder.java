/*
 * Holds a scoped provider built from the injector with argument 2.
 */
package app.feed;

public final class SlotTwoProviderHolder {
    public ScopedProvider2 lazyProvider;

    public SlotTwoProviderHolder(InjectorContext injectorContext) {
        this.lazyProvider = new ScopedProvider2(2, injectorContext);
    }
}

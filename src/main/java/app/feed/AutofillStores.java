/*
 * Provider that builds one AutofillStore from the given injector when it is constructed.
 */
package app.feed;

public final class AutofillStores implements AutofillStoreProvider {
    public final AutofillStore store;

    public AutofillStores(InjectorContext injector) {
        this.store = new AutofillStore(injector);
    }
}

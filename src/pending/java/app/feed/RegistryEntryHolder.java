/*
 * Wraps three LazyProvider2 instances in a ProviderSelector with accountType and gatekeeperStore,
 * giving each slot a null account type, a null integer, a true flag and a false flag. size reports
 * the selector's provider count. getFirst returns the selected provider's value cast to
 * IdleCallback, or null when none is selected.
 */
package app.feed;

public final class RegistryEntryHolder implements IdleCallbackProvider {
    public final LazyProvider2[] providers;
    public final ProviderSelector holder;

    public RegistryEntryHolder(AccountType accountType,
            GatekeeperStore3 gatekeeperStore,
            LazyProvider2 first, LazyProvider2 second, LazyProvider2 third) {
        this.providers = new LazyProvider2[] { first, second, third };
        this.holder = new ProviderSelector(this.providers,
                new AccountType[] { null, null, null },
                accountType,
                new Integer[] { null, null, null },
                new boolean[] { true, true, true },
                new boolean[] { false, false, false },
                gatekeeperStore);
    }

    @Override
    public int size() {
        return holder.providers.length;
    }

    @Override
    public IdleCallback getFirst() {
        LazyProvider2 first = holder.selectProvider();
        return first != null ? (IdleCallback) first.get() : null;
    }
}

/*
 * Builds two providers over the same injector context at construction, differing only in the
 * integer passed to each.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ProviderPair {
    public final APAProviderShape0S0000000 firstProvider;
    public final APAProviderShape0S0000000 secondProvider;

    public ProviderPair(InjectorContext injectorContext) {
        this.firstProvider = new APAProviderShape0S0000000(injectorContext, 54);
        this.secondProvider = new APAProviderShape0S0000000(injectorContext, 53);
    }

}

/*
 * Builds two providers from the same injector context, each with its own fixed identifier, and
 * keeps both.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ProviderPair2 {
    public final APAProviderShape0S0000000 secondProvider;
    public final APAProviderShape0S0000000 firstProvider;

    public ProviderPair2(InjectorContext injectorLike) {
        this.firstProvider = new APAProviderShape0S0000000(injectorLike, 988);
        this.secondProvider = new APAProviderShape0S0000000(injectorLike, 986);
    }
}

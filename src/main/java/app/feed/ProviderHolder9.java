/*
 * Holds one provider built from the injector context and a fixed numeric argument.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ProviderHolder9 {
    public final APAProviderShape0S0000000 apaProvider;

    public ProviderHolder9(InjectorContext injectorContext) {
        this.apaProvider = new APAProviderShape0S0000000(injectorContext, 854);
    }
}

/*
 * Holds one provider built at construction from the injector context and a fixed integer.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ProviderHolder5 {

    public final APAProviderShape0S0000000 provider;

    public ProviderHolder5(final InjectorContext injectorContext) {
        this.provider = new APAProviderShape0S0000000(injectorContext, 787);
    }

}

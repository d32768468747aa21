/*
 * Holds one provider, built once at construction from the injector context and a fixed index.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ProviderHolder3 {
    public final APAProviderShape0S0000000 provider;

    public ProviderHolder3(InjectorContext injectorLike) {
        this.provider = new APAProviderShape0S0000000(injectorLike, 22);
    }
}

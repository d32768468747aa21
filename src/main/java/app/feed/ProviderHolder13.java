package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/** The friend list's provider (binding 17148): one provider over the injector it is made with. */
public final class ProviderHolder13 {
    public final APAProviderShape0S0000000 provider;

    public ProviderHolder13(InjectorContext injector) {
        this.provider = new APAProviderShape0S0000000(injector, 17148);
    }
}

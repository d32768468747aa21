/*
 * Builds one provider from the given injector context with a fixed identifier and keeps it.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

public final class ProviderHolder10 {
    public final APAProviderShape0S0000000 provider;

    public ProviderHolder10(InjectorContext injectorLike) {
        this.provider = new APAProviderShape0S0000000(injectorLike, 987);
    }
}

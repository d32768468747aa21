package app.feed;

import com.facebook.inject.APAProviderShape;

public final class ProviderHolder10 {
    public final APAProviderShape provider;

    /**
     * The provider is bound to the given injector once, at construction.
     */
    public ProviderHolder10(InjectorLike injectorLike) {
        this.provider = new APAProviderShape(injectorLike, 987);
    }
}

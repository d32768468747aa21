package app.feed;

import com.facebook.inject.APAProviderShape;

public final class ProviderPair2 {
    public final APAProviderShape secondProvider;
    public final APAProviderShape firstProvider;

    /**
     * Both providers share one injector; each is fixed at construction.
     */
    public ProviderPair2(InjectorLike injectorLike) {
        this.firstProvider = new APAProviderShape(injectorLike, 988);
        this.secondProvider = new APAProviderShape(injectorLike, 986);
    }
}

/*
 * Holds lookups built from one injector: a ScopedProvider2 and an APAProviderShape0S0000000. The
 * constructor does not set delegate, so it starts null.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;


public final class StoryComponentFactory2 {
    public StoryComponentDelegate delegate;
    public ScopedProvider2 mutatorProvider;
    public final APAProviderShape0S0000000 componentProvider;

    public StoryComponentFactory2(InjectorContext injector) {
        this.mutatorProvider = new ScopedProvider2(5, injector);
        this.componentProvider =
                new APAProviderShape0S0000000(injector, 520);
    }
}

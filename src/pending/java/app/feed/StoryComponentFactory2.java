package app.feed;

import com.facebook.inject.APAProviderShapeImpl;

public final class StoryComponentFactory2 {
    public StoryComponentDelegate delegate;
    public ScopedProvider2 mutatorProvider;
    public final APAProviderShapeImpl componentProvider;

    /**
     * Both providers bind to the given injector. delegate stays null until a caller assigns it.
     */
    public StoryComponentFactory2(InjectorContext injector) {
        this.mutatorProvider = new ScopedProvider2(5, injector);
        this.componentProvider =
                new APAProviderShapeImpl(injector, 520);
    }
}

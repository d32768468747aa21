package app.feed;

import com.facebook.inject.ProviderFactory;

/** The assisted provider a profile picture screen asks its permission requester of. */
public final class TitleBarProvider {
    private TitleBarProvider() {
    }

    public static ProviderFactory create(InjectorContext injector) {
        return new ProviderFactory(injector);
    }
}

package app.feed;

import com.facebook.inject.ProviderFactory;

/** The assisted provider a profile picture screen asks its permission requester of. */
public final class TitleBarProvider {
    /** The activity whose title bar this provides (none for the static factories' use). */
    public final android.app.Activity activity;

    private TitleBarProvider() {
        this.activity = null;
    }

    public TitleBarProvider(android.app.Activity activity) {
        this.activity = activity;
    }

    /** The assisted provider that makes a screen's title bar provider. */
    public static com.facebook.inject.APAProviderShape0S0000000 getProvider(InjectorContext injector) {
        return new com.facebook.inject.APAProviderShape0S0000000(injector, 0);
    }

    public static ProviderFactory create(InjectorContext injector) {
        return new ProviderFactory(injector);
    }
}

package app.feed;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;

/** Fetches the BlueServiceOperationFactory bound at 8730 from an injector. */
public final class BlueServiceOperationFactoryProvider {
    private BlueServiceOperationFactoryProvider() {
    }

    public static BlueServiceOperationFactory getInstance(InjectorContext injector) {
        return (BlueServiceOperationFactory) injector.getInstance(8730);
    }

    public static BlueServiceOperationFactory get(InjectorContext injector) {
        return getInstance(injector);
    }

    public static BlueServiceOperationFactory create(InjectorContext injector) {
        return getInstance(injector);
    }

    public static BlueServiceOperationFactory getOperationFactory(InjectorContext injector) {
        return getInstance(injector);
    }
}

package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

/** The time-zone module (binding 41094): the assisted provider that TimeZoneImpl's services come from. */
public final class TimeZoneModule {
    public final APAProviderShape0S0000000 provider;

    public TimeZoneModule(InjectorContext injector) {
        this.provider = new APAProviderShape0S0000000(injector, 0);
    }
}

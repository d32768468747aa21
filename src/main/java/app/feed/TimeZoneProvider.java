/*
 * Hands out time-zone state: the injected default holder when the requested zone is null or equals
 * its zone, otherwise a TimeZoneImpl cached for the most recent other zone. Only one non-default
 * zone is cached, so alternating between two such zones builds a new TimeZoneImpl on each switch.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;

import java.util.TimeZone;

public final class TimeZoneProvider {
    public static volatile TimeZoneProvider sInstance;
    public TimeZoneSource cachedZone;
    public ScopedProvider2 injector;

    public TimeZoneProvider(InjectorContext injector) {
        this.injector = new ScopedProvider2(2, injector);
    }

    public final TimeZoneSource getTimeZoneState(TimeZone tz) {
        // The default holder is looked up from the service locator on each call rather than kept
        // in a field.
        if (tz == null || tz.equals(((TimeZoneHolder) ServiceLocator2.get(1, 41111, this.injector)).getTimeZone())) {
            return (TimeZoneHolder) ServiceLocator2.get(1, 41111, this.injector);
        }
        // Rebuild only when nothing is cached or the cached zone differs; a repeat request for the
        // same non-default zone returns the existing object.
        if (cachedZone == null || !cachedZone.getTimeZone().equals(tz)) {
            APAProviderShape0S0000000 aPAProvider = ((TimeZoneModule) ServiceLocator2.get(0, 41094, injector)).provider;
            cachedZone = new TimeZoneImpl(tz,
                    ProviderFactory.create(41093, aPAProvider),
                    ContextProvider2.getContext(aPAProvider),
                    SystemClock2.INSTANCE,
                    ProviderFactory.create(8595, aPAProvider),
                    ProviderFactory.create(8245, aPAProvider));
        }
        return cachedZone;
    }
}

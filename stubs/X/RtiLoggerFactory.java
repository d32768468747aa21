// Stand-in for the maker's RTI client library's logger factory: one RtiLogger for the process.
package X;

import app.feed.InjectorContext;

public final class RtiLoggerFactory {
    private static final RtiLogger LOGGER = new RtiLogger();

    public static RtiLogger getInstance(InjectorContext injector) {
        return LOGGER;
    }
}

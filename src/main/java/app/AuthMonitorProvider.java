package app;

import app.feed.InjectorContext;

/**
 * Makes the login flow's monitor for a scope.
 */
public final class AuthMonitorProvider {
    private AuthMonitorProvider() {
    }

    public static AuthMonitor create(InjectorContext injector) {
        return new AuthMonitor(new AuthBroadcaster(injector.getContext()));
    }
}

package app.feed;

import internal.LaunchLogger;

/** The LaunchLogger bound to id 41560: writes each launch, signed in or not, to the app's log. */
public final class F50 extends ProfileAvailability implements LaunchLogger {
    private final InjectorContext injector;

    public F50(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void logLaunch(boolean loggedIn) {
        Logger2.info("LaunchLogger", "launch from " + injector.getContext().getClass().getSimpleName()
                + (loggedIn ? ", signed in" : ", signed out"));
    }
}

package app.feed;

import java.util.UUID;

/** Joins an ad's click to the in-app browser's metrics of the page it opened: one new key per launch. */
public final class AdsNavigationHandler {
    public final InjectorContext injector;

    public AdsNavigationHandler(InjectorContext injector) {
        this.injector = injector;
    }

    public String createJoinKey() {
        return UUID.randomUUID().toString();
    }
}

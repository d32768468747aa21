package app.feed;

/** The feed's link to the logged-in user's stored profile; the profile query refreshes it. */
public final class LoggedInUserHolder {
    public final ScopedProvider2 provider;

    public LoggedInUserHolder(InjectorContext injectorContext) {
        this.provider = new ScopedProvider2(6, injectorContext);
    }
}

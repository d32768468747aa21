package app.feed;

/** Uptime when the current story viewer launch started; -1 when none is in progress. */
public final class LaunchTimestamp {
    public long launchStartTime = -1;
    public final ScopedProvider2 injector;

    public LaunchTimestamp(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(2, injectorContext);
    }
}

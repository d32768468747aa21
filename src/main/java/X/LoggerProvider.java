package X;

import app.feed.InjectorContext;

/** Hands out the app's error reporter. */
public final class LoggerProvider {
    private static final Logger instance = new Logger();

    private LoggerProvider() {
    }

    public static Logger getInstance(InjectorContext injector) {
        return instance;
    }
}

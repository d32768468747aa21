package app.feed;

/** Logs what a native-template context's runtime does, to its logger (none: not logged). */
public final class RuntimeLogger {
    public final Object logger;

    public RuntimeLogger(Object logger) {
        this.logger = logger;
    }
}

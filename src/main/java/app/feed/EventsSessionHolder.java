/*
 * Holds the error reporter that ErrorReporterFactory supplies for the given injector.
 */
package app.feed;

public final class EventsSessionHolder {
    public final ErrorReporter2 errorReporter;

    public EventsSessionHolder(InjectorContext injectorLike) {
        this.errorReporter = ErrorReporterFactory.get(injectorLike);
    }
}

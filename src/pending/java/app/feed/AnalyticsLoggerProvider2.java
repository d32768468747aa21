/*
 * Resolves an AnalyticsLogger from the holder's injector scope on each get call, so the lookup
 * waits until the logger is needed.
 */
package app.feed;

public final class AnalyticsLoggerProvider2 implements LazyProvider2 {
    public final ContextHolder8 holder;

    public AnalyticsLoggerProvider2(ContextHolder8 holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        ContextHolder8 localHolder = this.holder;
        return (AnalyticsLogger) ServiceLocator2.resolve(10, 8790, localHolder.injectorScope);
    }
}

/*
 * AnalyticsEventSink subclass with a public static instance field; one constructor forwards a
 * logger to the parent.
 */
package app.feed;

public final class ComponentSingletonOne extends AnalyticsEventSink {
    public static ComponentSingletonOne instance;

    public ComponentSingletonOne() {
    }

    public ComponentSingletonOne(AnalyticsLogger5 analyticsLogger) {
        super(analyticsLogger);
    }
}

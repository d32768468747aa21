/*
 * AnalyticsEventSink subclass holding a public static instance field, constructible bare or with a
 * logger for the parent.
 */
package app.feed;

public final class ComponentSingletonTwo extends AnalyticsEventSink {
    public static ComponentSingletonTwo instance;

    public ComponentSingletonTwo() {
    }

    public ComponentSingletonTwo(AnalyticsLogger5 analyticsLogger) {
        super(analyticsLogger);
    }
}

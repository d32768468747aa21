/*
 * AnalyticsEventSink subclass with a public static instance field, built either bare or with a
 * logger passed to the parent.
 */
package app.feed;

public final class ComponentSingletonThree extends AnalyticsEventSink {
    public static ComponentSingletonThree instance;

    public ComponentSingletonThree() {
    }

    public ComponentSingletonThree(AnalyticsLogger5 analyticsLogger) {
        super(analyticsLogger);
    }
}

/*
 * Carries one AnalyticsLogger6 reference given at construction, with no behavior of its own.
 */
package app.feed;

public final class ExperimentHolder2 {
    public final AnalyticsLogger6 experiments;

    public ExperimentHolder2(AnalyticsLogger6 experiments) {
        this.experiments = experiments;
    }
}

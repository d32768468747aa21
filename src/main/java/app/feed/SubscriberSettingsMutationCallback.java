/*
 * Reports a failed settings mutation through an error reporter looked up from the owning
 * SubscriberSettingsMutator's injector; a successful result is ignored.
 */
package app.feed;

public final class SubscriberSettingsMutationCallback implements ResultCallback8 {
    public final SubscriberSettingsMutator owner;
    
    public SubscriberSettingsMutationCallback(SubscriberSettingsMutator owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void onFailure(Throwable error) {
        // The reporter is resolved on each failure, so owner.injector must already be set when the
        // callback fires.
        ErrorReporter2 reporter = (ErrorReporter2)ServiceLocator2.getInstance(1, 41602, this.owner.injector);
        ErrorReportBuilder report = ErrorReport.newBuilder("SubscriberSettingsMutator", "log review settings view mutation failed");
        report.cause = error;
        reporter.report(report.build());
    }

    @Override
    public final void onSuccess(Object result) {
    }
}

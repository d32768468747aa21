/*
 * Reports a failed survey fetch to the captured operation's listener when run.
 */
package app.feed;

public final class RemixFailureRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.surveyplatform.remix.network.RemixNativeIntegrationOperation$1";
    public final RemixNativeIntegrationOperation operation;

    public RemixFailureRunnable(RemixNativeIntegrationOperation remixNativeIntegrationOperation) {
        this.operation = remixNativeIntegrationOperation;
    }

    @Override
    public final void run() {
        RemixNativeIntegrationOperation remixNativeIntegrationOperation = this.operation;
        // Runs on whatever thread executes it; the listener receives false, a null holder and
        // extras from createResultExtras(false).
        remixNativeIntegrationOperation.listener.onSurveyFetched(false, null, remixNativeIntegrationOperation.createResultExtras(false));
    }
}

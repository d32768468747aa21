/*
 * Delivers a successful survey fetch to the operation's listener; SurveyFetchCallable builds the
 * SurveyManagerHolder and posts this runnable to the main looper.
 */
package app.feed;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class RemixSuccessRunnable implements Runnable {
    public static final String __redex_internal_original_name = "com.facebook.surveyplatform.remix.network.RemixNativeIntegrationOperation$2";
    public final RemixNativeIntegrationOperation operation;
    public final SurveyManagerHolder surveyManager;

    public RemixSuccessRunnable(RemixNativeIntegrationOperation remixNativeIntegrationOperation, SurveyManagerHolder surveyManagerHolder) {
        this.operation = remixNativeIntegrationOperation;
        this.surveyManager = surveyManagerHolder;
    }

    @Override
    public final void run() {
        RemixNativeIntegrationOperation remixNativeIntegrationOperation = this.operation;
        // The listener gets true, the holder and success extras first; only then is a point added
        // to the same performance marker SurveyFetchCallable started after the fetch.
        remixNativeIntegrationOperation.listener.onSurveyFetched(true, this.surveyManager, remixNativeIntegrationOperation.createResultExtras(true));
        ((QuickPerformanceLogger) ServiceLocator2.get(0, 8690, this.operation.injector)).markerPoint(20774913, "Survey Builder Called");
    }
}

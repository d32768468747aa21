/*
 * Maps each RemixNativeIntegrationOperation to a CallableSource around a new SurveyFetchCallable;
 * apply only builds objects and runs no fetch itself.
 */
package app.feed;

public final class SurveyFetchFunction implements ResultMapper {
    public final RemixNativeIntegrationComponent component;

    public SurveyFetchFunction(RemixNativeIntegrationComponent remixNativeIntegrationComponent) {
        this.component = remixNativeIntegrationComponent;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast throws ClassCastException if the input is not an operation.
        SurveyFetchCallable surveyFetchCallable = new SurveyFetchCallable(this, (RemixNativeIntegrationOperation) obj);
        NullChecks.checkNotNull(surveyFetchCallable, "supplier is null");
        return new CallableSource(surveyFetchCallable);
    }
}

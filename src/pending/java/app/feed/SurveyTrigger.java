/*
 * Resolves survey props for a responder against a cached store and, when both the props and a
 * callback exist, invokes the callback. This work runs between beginTransaction and endTransaction
 * on the store's database. The finally block ends the transaction even when resolving or the
 * callback throws.
 */
package app.feed;

public final class SurveyTrigger {
    public final CacheKey2 surveyStore;

    public SurveyTrigger(FeedTemplateContextHolder holder) {
        super();
        surveyStore = holder.createTemplateContext("SGCTLSurveyHelper");
    }

    public final void showSurvey(Object responder) {
        CacheKey2 surveyStore = this.surveyStore;
        surveyStore.getDatabase().beginTransaction();
        try {
            CacheKey2 resolvedStore = CacheKeyHelper.getOrCreate(surveyStore, "sgctlSurveyHelper", null);
            ComponentProps2 props = SurveyPropsResolver.resolve(responder, resolvedStore, new SurveyEventListener());
            if (props != null) {
                ComponentCallback callback = ComponentTreeHelper.createCallback(props, resolvedStore);
                if (callback != null) {
                    callback.invoke();
                }
            }
        } finally {
            surveyStore.getDatabase().endTransaction();
        }
    }
}

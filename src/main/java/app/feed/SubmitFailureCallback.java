package app.feed;

/** Sending the form's answers failed: the failure is logged on the page it was sent from, and the form is told (FAILURE). */
public final class SubmitFailureCallback {
    public final SubmitHandler handler;
    public final int currentPage;
    public final String leadGenDataId;

    public SubmitFailureCallback(SubmitHandler handler, int currentPage, String leadGenDataId) {
        this.handler = handler;
        this.currentPage = currentPage;
        this.leadGenDataId = leadGenDataId;
    }

    public void onFailure(Throwable error) {
        LeadGenLogger.getInstance(this.handler.injector).logWithIndex("cta_lead_gen_submit_failure", this.currentPage);
        this.handler.onPreview(null, "FAILURE");
    }
}

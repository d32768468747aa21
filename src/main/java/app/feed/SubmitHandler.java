package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

/**
 * Sends a lead form's answers when its submit button is pressed: the action buttons hand it the
 * answers, it sends them through its client (a preview form is not sent) and hands the back end's
 * answer to the form (submitListener, set while the form's view lives).
 */
public final class SubmitHandler {
    public final InjectorContext injector;
    public final FormSourceRegistry sourceRegistry;
    public final LeadGenSubmitClient submitClient;
    /** A preview's answer goes to the form the same way as a sent one's. */
    public final SubmitHandler previewHandler = this;
    public LeadGenFormSubmitter submitListener;

    public SubmitHandler(InjectorContext injector) {
        this.injector = injector;
        this.sourceRegistry = FormSourceRegistry.getInstance(injector);
        this.submitClient = new LeadGenSubmitClient(injector);
    }

    /** The back end's answer (null for a preview) with its status reaches the form, if its view still lives. */
    public void onPreview(GSTModelShape1S0000000 result, String status) {
        if (this.submitListener != null) {
            this.submitListener.dispatchSubmit(result, status);
        }
    }
}

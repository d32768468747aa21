/*
 * On success, the lead's success event is logged first, through the logger of the handler's
 * injector. The back end's answer then goes through the handler's onPreview, which reaches the
 * form only while a submit listener is set.
 */
package app.feed;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableMap;

/** The form's answers were taken: the form is told (SUCCESS, with the back end's answer) and the lead is logged. */
public final class SubmitSuccessCallback {
    public final SubmitHandler handler;
    public final ActionLinkEvent leadData;
    public final ImmutableMap inputValues;
    public final ImmutableMap sessionData;

    public SubmitSuccessCallback(SubmitHandler handler, ActionLinkEvent leadData, ImmutableMap inputValues, ImmutableMap sessionData) {
        this.handler = handler;
        this.leadData = leadData;
        this.inputValues = inputValues;
        this.sessionData = sessionData;
    }

    public void onSuccess(GraphQLResult result) {
        LeadGenLogger.getInstance(this.handler.injector).logFormEvent("cta_lead_gen_submit_success", this.leadData);
        // Data of any other type, or none, reaches the form as null, still marked SUCCESS.
        this.handler.onPreview(result.data instanceof GSTModelShape1S0000000 ? (GSTModelShape1S0000000) result.data : null, "SUCCESS");
    }
}

/*
 * Holds a flow id and logging session data, both fixed at construction, plus a mutable step field
 * that starts at ADD_CARD and can be reassigned as the flow moves on.
 */
package app.feed;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

public final class PaymentsFlowState
{

    public PaymentsFlowStep step;
    public final String flowId;
    public final PaymentsLoggingSessionData sessionData;

    public PaymentsFlowState(String s, PaymentsLoggingSessionData paymentsloggingsessiondata)
    {
        step = PaymentsFlowStep.ADD_CARD;
        flowId = s;
        sessionData = paymentsloggingsessiondata;
    }
}

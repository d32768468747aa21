package app.feed;

import com.facebook.payments.logging.PaymentsFlowName;

import java.util.Map;

/** Builds a PaymentsLoggingSessionData: the flow, and a new random session id unless one is set. */
public class PaymentsLoggingSessionBuilder {
    public final PaymentsFlowName flowName;
    public String session_id = UuidGenerator.generate().toString();
    public String source = "unknown";
    public String externalSessionId;
    public Map<String, ?> loggingExtras;

    public PaymentsLoggingSessionBuilder(PaymentsFlowName flowName) {
        this.flowName = flowName;
    }
}

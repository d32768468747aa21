package app.feed;

import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The state PaymentsLogger keeps for its current session: the session's data, the params and
 * extras put on it, and the context id of each flow step that has logged.
 */
public final class PaymentsLoggingSession {
    public final PaymentsLoggingSessionData data;
    public final Map<String, Object> params = new LinkedHashMap<>();
    public final Map<String, Object> extras = new LinkedHashMap<>();
    public final Map<PaymentsFlowStep, String> contextIds = new HashMap<>();

    public PaymentsLoggingSession(PaymentsLoggingSessionData data) {
        this.data = data;
        if (data.loggingExtras != null) {
            extras.putAll(data.loggingExtras);
        }
    }

    /** The session's extras as a JSON object string. */
    public String getPaymodExtraData() {
        return new JSONObject(extras).toString();
    }
}

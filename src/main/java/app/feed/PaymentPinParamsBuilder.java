/*
 * Collects the values of a PIN flow's params one field at a time. The constructor sets only the
 * action type; every other field stays null until a caller assigns it, so a caller must fill in
 * whatever its flow needs before the params are made.
 */
package app.feed;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.payments.auth.pin.model.FbpayPin;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;

/** Builds PaymentPinParams; each field is the one of the same meaning there. */
public final class PaymentPinParamsBuilder {
    public PinActionType actionType;
    public PaymentPin paymentPin;
    public FbpayPin fbpayPin;
    public String extraOption;
    public Intent redirectIntent;
    public String extraConfig;
    public PaymentsLoggingSessionData loggingSessionData;
    public PaymentItemType paymentItemType;
    public Bundle valuesBundle;
    public String authFlowType;
    public String title;
    public String subtitle;

    public PaymentPinParamsBuilder(PinActionType actionType) {
        this.actionType = actionType;
    }
}

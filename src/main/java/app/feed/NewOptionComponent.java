package app.feed;

import android.content.Context;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;

/** A picker row that offers to add a new payment method (such as PayPal); ready to be added once picked. */
public class NewOptionComponent extends SavedMethodComponent {
    public NewOptionComponent(Context context, PaymentMethodComponentData componentData, PaymentMethodStateUpdater listener, PaymentsLoggingSessionData loggingSessionData) {
        super(context, componentData, listener, loggingSessionData);
    }
}

package app.feed;

import android.content.Context;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;

/** A saved-method picker row for a method that depends on the item bought (a stored balance). */
public class SavedMethodItemTypeComponent extends SavedMethodComponent {
    public final PaymentItemType paymentItemType;

    public SavedMethodItemTypeComponent(Context context, PaymentMethodComponentData componentData, PaymentMethodStateUpdater listener, PaymentItemType paymentItemType, PaymentsLoggingSessionData loggingSessionData) {
        super(context, componentData, listener, loggingSessionData);
        this.paymentItemType = paymentItemType;
    }
}

/*
 * Adds only the item type to a new-option row. Every other argument goes unchanged to
 * NewOptionComponent, and the item type is kept in a public final field.
 */
package app.feed;

import android.content.Context;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;

/** A new-option picker row for an option that depends on the item bought. */
public class NewOptionItemTypeComponent extends NewOptionComponent {
    public final PaymentItemType paymentItemType;

    public NewOptionItemTypeComponent(Context context, PaymentItemType paymentItemType, PaymentMethodComponentData componentData, PaymentMethodStateUpdater listener, PaymentsLoggingSessionData loggingSessionData) {
        super(context, componentData, listener, loggingSessionData);
        // This is assigned after super returns, so any code the parent constructor runs that reads
        // this field sees null.
        this.paymentItemType = paymentItemType;
    }
}

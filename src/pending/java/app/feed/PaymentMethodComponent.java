package app.feed;

import android.content.Intent;

import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;

/**
 * Contract for one payment method component. getComponentTag identifies it, and it receives
 * activity results by request code.
 */
public interface PaymentMethodComponent {
    void handleActivityResult(int requestCode, Intent data);

    boolean isValid();

    void bindData(PaymentMethodComponentData data);

    void refresh();

    String getComponentTag();

    PaymentOption getPaymentOption();

    PaymentComponentState getState();
}

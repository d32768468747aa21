/*
 * Contract for a payment method component. Data is bound in, readiness and state are queried,
 * activity results are forwarded to it, and a payment option can be read back.
 */
package app.feed;

import android.content.Intent;

import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;

public interface PaymentMethodComponent {
    void onActivityResult(int resultCode, Intent data);

    boolean isReady();

    void bindComponentData(PaymentMethodComponentData data);

    void refresh();

    String getComponentTag();

    PaymentOption getPaymentOption();

    PaymentComponentState getState();
}

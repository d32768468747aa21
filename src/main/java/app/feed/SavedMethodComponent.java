package app.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.paymentmethods.model.NewPaymentOption;
import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;

/**
 * A payment method picker row: a radio button with the option's name, checked when the option is
 * picked. A tap picks it (the picker's state listener hears it). A saved method is ready to pay,
 * a new option ready to be added.
 */
public class SavedMethodComponent extends LinearLayout implements PaymentMethodComponent {
    public final PaymentMethodStateUpdater listener;
    public final PaymentsLoggingSessionData loggingSessionData;
    public final RadioButton radioButton;
    public PaymentMethodComponentData componentData;

    public SavedMethodComponent(Context context, PaymentMethodComponentData componentData, PaymentMethodStateUpdater listener, PaymentsLoggingSessionData loggingSessionData) {
        super(context);
        this.listener = listener;
        this.loggingSessionData = loggingSessionData;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = Math.round(12 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        radioButton = new RadioButton(context);
        radioButton.setClickable(false);
        addView(radioButton, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(view -> this.listener.onMethodSelected(getComponentTag()));
        bindComponentData(componentData);
    }

    @Override
    public void bindComponentData(PaymentMethodComponentData data) {
        this.componentData = data;
        refresh();
    }

    @Override
    public void refresh() {
        radioButton.setText(componentData.paymentOption.getLabel());
        radioButton.setChecked(componentData.selected);
    }

    /** A flow this row started came back: a done one makes the picker pick the row again. */
    @Override
    public void onActivityResult(int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            listener.onMethodRefreshed(getComponentTag());
        }
    }

    @Override
    public boolean isReady() {
        return getState() != PaymentComponentState.NOT_READY;
    }

    @Override
    public String getComponentTag() {
        return PaymentOptionKeys.keyOf(componentData.paymentOption);
    }

    @Override
    public PaymentOption getPaymentOption() {
        return componentData.paymentOption;
    }

    @Override
    public PaymentComponentState getState() {
        return componentData.paymentOption instanceof NewPaymentOption ? PaymentComponentState.READY_TO_ADD : PaymentComponentState.READY_TO_PAY;
    }
}

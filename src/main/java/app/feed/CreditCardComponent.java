package app.feed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.facebook.common.locale.Country;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;

/**
 * The picker's card row, a child fragment made from its arguments (the row's data, the item type,
 * the logging session and the country a new card is billed in); the picker hands it its state
 * listener when it attaches. It shows as a picker row: a saved card is ready to pay, the new-card
 * option ready to be added.
 */
public class CreditCardComponent extends Fragment implements PaymentMethodComponent {
    public PaymentMethodComponentData componentData;
    public Country defaultCountry;
    public PaymentItemType paymentItemType;
    public PaymentsLoggingSessionData loggingSessionData;
    public PaymentMethodStateUpdater stateUpdater;
    public SavedMethodComponent row;

    @Override
    public void setArguments(Bundle arguments) {
        super.setArguments(arguments);
        this.componentData = (PaymentMethodComponentData) arguments.getParcelable("payment_method_component_data");
        this.defaultCountry = (Country) arguments.getParcelable("default_country");
        this.paymentItemType = (PaymentItemType) arguments.getSerializable("payment_item_type");
        this.loggingSessionData = (PaymentsLoggingSessionData) arguments.getParcelable("payment_logging_session_data");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.row = new SavedMethodComponent(requireContext(), componentData, stateUpdater, loggingSessionData);
        return row;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.row = null;
    }

    @Override
    public void bindComponentData(PaymentMethodComponentData data) {
        this.componentData = data;
        refresh();
    }

    @Override
    public void refresh() {
        if (row != null) {
            row.bindComponentData(componentData);
        }
    }

    @Override
    public void onActivityResult(int resultCode, Intent data) {
        if (row != null) {
            row.onActivityResult(resultCode, data);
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
        return row != null ? row.getState() : PaymentComponentState.NOT_READY;
    }
}

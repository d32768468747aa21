package app.feed;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadTextView;
import com.facebook.common.locale.Country;
import com.facebook.lasso.R;
import com.facebook.payments.common.country.PaymentsCountrySelectorView;
import com.facebook.payments.model.FormFieldProperty;
import com.facebook.payments.shipping.model.ShippingCommonParams;
import com.facebook.payments.shipping.model.ShippingParams;
import com.facebook.payments.ui.PaymentFormEditTextView;
import com.facebook.resources.ui.FbTextView;

import java.util.Locale;

/**
 * The rules of a shipping address form's inputs, kept across recreation (a fragment without a
 * view): each shown field must be filled, the state and zip fit the country's lengths, a US zip is
 * digits. It tells its listener whether the form is complete as the user types, and asks it to
 * save only a complete form, else shows each field's error.
 */
public final class AddressInputController extends Fragment {
    public PaymentFormEditTextView nameInput;
    public AddressTypeAheadTextView addressTypeAhead;
    public PaymentFormEditTextView addressLine1Input;
    public PaymentFormEditTextView addressLine2Input;
    public PaymentFormEditTextView cityInput;
    public PaymentFormEditTextView stateInput;
    public PaymentFormEditTextView zipInput;
    public FbTextView nameErrorView;
    public FbTextView addressTypeaheadErrorView;
    public FbTextView cityErrorView;
    public FbTextView stateErrorView;
    public FbTextView zipErrorView;
    public PaymentsCountrySelectorView countrySpinner;
    public StateLengthProvider stateLengthProvider;
    public ZipValidator zipLengthProvider;
    public AddressInputListener addressInputListener;
    public Country country;
    public FormFieldProperty countryProperty = FormFieldProperty.REQUIRED;
    private final TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            submitForm();
        }
    };

    /** Until a country is picked, the rules are the country of the address edited, else the default one, else the device's. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (country == null) {
            ShippingCommonParams common =
                    ((ShippingParams) requireArguments().getParcelable("extra_shipping_address_params")).getShippingCommonParams();
            country = common.mailingAddress != null ? common.mailingAddress.getCountry()
                    : common.defaultCountry != null ? common.defaultCountry : Country.fromCode(Locale.getDefault().getCountry());
        }
    }

    private PaymentFormEditTextView[] fields() {
        return new PaymentFormEditTextView[] {nameInput, addressLine1Input, addressLine2Input, cityInput, stateInput, zipInput};
    }

    public void setInputsEnabled(boolean enabled) {
        for (PaymentFormEditTextView field : fields()) {
            field.setEnabled(enabled);
            field.editText.setEnabled(enabled);
        }
        if (addressTypeAhead != null) {
            addressTypeAhead.setEnabled(enabled);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The views are rebound on each view creation; a watcher is added once per view.
        for (PaymentFormEditTextView field : fields()) {
            if (field != null && field.getTag(R.id.shipping_address_input_container) == null) {
                field.setTag(R.id.shipping_address_input_container, watcher);
                field.editText.addTextChangedListener(watcher);
            }
        }
        if (addressTypeAhead != null && addressTypeAhead.getTag(R.id.shipping_address_input_container) == null) {
            addressTypeAhead.setTag(R.id.shipping_address_input_container, watcher);
            addressTypeAhead.input.addTextChangedListener(watcher);
        }
    }

    private boolean usesTypeahead() {
        return Country.TYPEAHEAD_COUNTRY.equals(country) && addressTypeAhead != null
                && addressTypeAhead.getVisibility() == View.VISIBLE;
    }

    /** The error of each field, or null where it is fine: name, street, city, state, zip, country. */
    private String[] errors() {
        String required = getString(R.string.shipping_field_required);
        String[] errors = new String[6];
        errors[0] = missing(nameInput) ? required : null;
        String street = usesTypeahead() ? addressTypeAhead.getInputText() : addressLine1Input.getInputText();
        errors[1] = street.trim().isEmpty() ? required : null;
        errors[2] = missing(cityInput) ? required : null;
        String state = stateInput.getInputText().trim();
        errors[3] = missing(stateInput) ? required
                : stateLengthProvider != null && state.length() > stateLengthProvider.getMaxLength() ? getString(R.string.shipping_field_invalid) : null;
        String zip = zipInput.getInputText().trim();
        boolean zipInvalid = zipLengthProvider != null && zip.length() > zipLengthProvider.getZipLength(country)
                || Country.US.equals(country) && !zip.matches("\\d{5}");
        errors[4] = missing(zipInput) ? required : zipInvalid ? getString(R.string.shipping_field_invalid) : null;
        errors[5] = countryProperty == FormFieldProperty.REQUIRED && country == null ? required : null;
        return errors;
    }

    private static boolean missing(PaymentFormEditTextView field) {
        return field.getVisibility() == View.VISIBLE && field.getInputText().trim().isEmpty();
    }

    private static boolean none(String[] errors) {
        for (String error : errors) {
            if (error != null) {
                return false;
            }
        }
        return true;
    }

    /** Whether every field is filled and right (the form would be saved). */
    public boolean isValid() {
        return nameInput != null && none(errors());
    }

    /** Checks the form again (after a change) and tells the listener whether it is complete. */
    public void submitForm() {
        if (addressInputListener != null && nameInput != null) {
            addressInputListener.onFormValidityChanged(none(errors()));
        }
    }

    /** Saves a complete form through the listener; an incomplete one shows its errors instead. */
    public void submit() {
        String[] errors = errors();
        show(nameErrorView, nameInput.editText, errors[0]);
        show(addressTypeaheadErrorView, usesTypeahead() ? addressTypeAhead.input : addressLine1Input.editText, errors[1]);
        show(cityErrorView, cityInput.editText, errors[2]);
        show(stateErrorView, stateInput.editText, errors[3]);
        show(zipErrorView, zipInput.editText, errors[4]);
        if (none(errors) && addressInputListener != null) {
            addressInputListener.onSubmit();
        }
    }

    /** The hub form has an error line under each field; the others mark the field itself. */
    private static void show(FbTextView errorView, TextView field, String error) {
        if (errorView != null) {
            errorView.setText(error);
            errorView.setVisibility(error == null ? View.GONE : View.VISIBLE);
        } else {
            field.setError(error);
        }
    }
}

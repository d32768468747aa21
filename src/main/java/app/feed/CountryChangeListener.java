/*
 * Reacts to a country choice on the shipping address form by reshaping that form's inputs. It
 * records the country on the fragment, switches the first street line between typeahead and plain
 * input, and resets the state and zip length limits. When the fragment's form config lists fields
 * for the country code, every input is hidden and only the listed fields come back, with config
 * hints and state/zip spacing; otherwise built-in US or non-US hints are set. Finally the address
 * input controller gets the country and its required or optional status, and the form is
 * submitted.
 */
package app.feed;

import android.view.View;
import android.widget.LinearLayout;

import com.facebook.common.locale.Country;
import com.facebook.lasso.R;
import com.facebook.payments.model.FormFieldProperty;
import com.facebook.payments.shipping.model.AddressFormField;
import com.facebook.payments.shipping.model.AddressFormFieldList;
import com.facebook.payments.shipping.model.ShippingSource;

import java.util.Iterator;

public final class CountryChangeListener implements CountrySelectionListener {

    /**
     * The fragment whose public fields this listener reads and writes; it is fixed at
     * construction.
     */
    public final ShippingAddressFragment shippingForm;

    public CountryChangeListener(ShippingAddressFragment form) {
        this.shippingForm = form;
    }

    @Override
    public final void onCountrySelected(Country country) {
        // Stored first because the street1 case below reads selectedCountry rather than the
        // parameter.
        shippingForm.selectedCountry = country;
        // US addresses use the typeahead for the first street line; other countries use the plain
        // input.
        if (Country.US.equals(country)) {
            shippingForm.addressLine1Input.setVisibility(View.GONE);
            shippingForm.addressTypeAhead.setVisibility(View.VISIBLE);
        } else {
            shippingForm.addressLine1Input.setVisibility(View.VISIBLE);
            shippingForm.addressTypeAhead.setVisibility(View.GONE);
        }

        // The state length provider takes the country as a field, so it is set before the
        // no-argument getMaxLength call; the zip provider instead receives the country directly.
        shippingForm.stateLengthProvider.country = country;
        shippingForm.stateInput.setMaxLength(shippingForm.stateLengthProvider.getMaxLength());
        shippingForm.zipInput.setMaxLength(shippingForm.zipLengthProvider.getZipLength(country));

        String countryCode = country.getCountryCode();
        // Supported only when the config, its per-country map, an entry for this code and a
        // non-empty field list all exist; for example a code missing from the map, or mapped to an
        // empty list, falls to the default hints branch. The checks short-circuit, so later ones
        // never touch a null config or map.
        boolean countrySupported = shippingForm.addressFormConfig != null 
                && shippingForm.addressFormConfig.formFieldsByCountry != null 
                && shippingForm.addressFormConfig.formFieldsByCountry.containsKey(countryCode)
                && !ListUtils.isNullOrEmpty(shippingForm.addressFormConfig.formFieldsByCountry.get(countryCode).fields);

        if (countrySupported) {
            // Hide every field first; the configured field list decides which ones come back.
            shippingForm.nameInput.setVisibility(View.GONE);
            // This also undoes the street-line choice made above; if street1 is not in the list,
            // neither street input stays visible.
            shippingForm.addressTypeAhead.setVisibility(View.GONE);
            shippingForm.addressLine1Input.setVisibility(View.GONE);
            shippingForm.addressLine2Input.setVisibility(View.GONE);
            shippingForm.cityInput.setVisibility(View.GONE);
            shippingForm.stateInput.setVisibility(View.GONE);
            shippingForm.zipInput.setVisibility(View.GONE);
            shippingForm.countrySelector.setVisibility(View.GONE);

            // State and zip margins are zeroed so spacing left from an earlier country does not
            // linger when only one of the two ends up shown.
            LinearLayout.LayoutParams stateParams = (LinearLayout.LayoutParams) shippingForm.stateInput.getLayoutParams();
            stateParams.setMargins(0, 0, 0, 0);
            stateParams.setMarginStart(0);
            stateParams.setMarginEnd(0);
            shippingForm.stateInput.setLayoutParams(stateParams);

            LinearLayout.LayoutParams zipParams = (LinearLayout.LayoutParams) shippingForm.zipInput.getLayoutParams();
            zipParams.setMargins(0, 0, 0, 0);
            zipParams.setMarginStart(0);
            zipParams.setMarginEnd(0);
            shippingForm.zipInput.setLayoutParams(zipParams);

            // Fields are applied in list order, which decides which of the state and zip cases
            // adds their spacing.
            Iterator iterator = shippingForm.addressFormConfig.formFieldsByCountry.get(countryCode).fields.iterator();
            while (iterator.hasNext()) {
                AddressFormField field = (AddressFormField) iterator.next();
                if (shippingForm.addressFormConfig == null) {
                    continue;
                }
                String fieldName = field.name;
                // Entries without a name are skipped rather than reaching the switch.
                if (fieldName == null) {
                    continue;
                }
                switch (fieldName) {
                    case "care_of":
                        // The care-of name input is shown only when the shipping source is not
                        // TXN_HUB_PHYSICAL_ADDRESS; otherwise it stays hidden even though the
                        // config lists it.
                        if (shippingForm.shippingParams.getShippingCommonParams().shippingSource != ShippingSource.TXN_HUB_PHYSICAL_ADDRESS) {
                            shippingForm.nameInput.setVisibility(View.VISIBLE);
                            shippingForm.nameInput.setHint(field.hint);
                        }
                        break;
                    case "city":
                        shippingForm.cityInput.setVisibility(View.VISIBLE);
                        shippingForm.cityInput.setHint(field.hint);
                        break;
                    case "country":
                        shippingForm.countrySelector.setVisibility(View.VISIBLE);
                        shippingForm.countrySelector.setHint(field.hint);
                        break;
                    case "state":
                        shippingForm.stateInput.setVisibility(View.VISIBLE);
                        shippingForm.stateInput.setHint(field.hint);
                        // State and zip share a row; space them apart when both are shown.
                        if (shippingForm.zipInput.getVisibility() != View.GONE) {
                            // Because every input was hidden before the loop, zip is visible here
                            // only if it came earlier in the list. With fields [state, zip] this
                            // block is skipped and the zip case adds the spacing; with [zip,
                            // state] this block does it, so both orders end with the same margins.
                            LinearLayout.LayoutParams statePadParams = (LinearLayout.LayoutParams) shippingForm.stateInput.getLayoutParams();
                            statePadParams.setMargins(0, 0, shippingForm.getResources().getDimensionPixelOffset(R.dimen.abc_button_padding_horizontal_material), 0);
                            statePadParams.setMarginEnd(shippingForm.getResources().getDimensionPixelOffset(R.dimen.abc_button_padding_horizontal_material));
                            shippingForm.stateInput.setLayoutParams(statePadParams);

                            LinearLayout.LayoutParams zipPadParams = (LinearLayout.LayoutParams) shippingForm.zipInput.getLayoutParams();
                            zipPadParams.setMargins(shippingForm.getResources().getDimensionPixelOffset(R.dimen.abc_button_padding_horizontal_material), 0, 0, 0);
                            zipPadParams.setMarginStart(shippingForm.getResources().getDimensionPixelOffset(R.dimen.abc_button_padding_horizontal_material));
                            shippingForm.zipInput.setLayoutParams(zipPadParams);
                        }
                        break;
                    case "street1":
                        // Uses the stored selectedCountry, set at the top of this method, to pick
                        // the typeahead for the US and the plain line elsewhere.
                        if (Country.US.equals(shippingForm.selectedCountry)) {
                            shippingForm.addressTypeAhead.setVisibility(View.VISIBLE);
                            shippingForm.addressTypeAhead.setHint(field.hint);
                        } else {
                            shippingForm.addressLine1Input.setVisibility(View.VISIBLE);
                            shippingForm.addressLine1Input.setHint(field.hint);
                        }
                        break;
                    case "street2":
                        shippingForm.addressLine2Input.setVisibility(View.VISIBLE);
                        shippingForm.addressLine2Input.setHint(field.hint);
                        break;
                    case "zip":
                        shippingForm.zipInput.setVisibility(View.VISIBLE);
                        shippingForm.zipInput.setHint(field.hint);
                        // Mirror of the state case: spacing is applied here only when state was
                        // already shown by an earlier entry.
                        if (shippingForm.stateInput.getVisibility() != View.GONE) {
                            LinearLayout.LayoutParams statePadParams = (LinearLayout.LayoutParams) shippingForm.stateInput.getLayoutParams();
                            statePadParams.setMargins(0, 0, shippingForm.getResources().getDimensionPixelOffset(R.dimen.abc_button_padding_horizontal_material), 0);
                            statePadParams.setMarginEnd(shippingForm.getResources().getDimensionPixelOffset(R.dimen.abc_button_padding_horizontal_material));
                            shippingForm.stateInput.setLayoutParams(statePadParams);

                            LinearLayout.LayoutParams zipPadParams = (LinearLayout.LayoutParams) shippingForm.zipInput.getLayoutParams();
                            zipPadParams.setMargins(shippingForm.getResources().getDimensionPixelOffset(R.dimen.abc_button_padding_horizontal_material), 0, 0, 0);
                            zipPadParams.setMarginStart(shippingForm.getResources().getDimensionPixelOffset(R.dimen.abc_button_padding_horizontal_material));
                            shippingForm.zipInput.setLayoutParams(zipPadParams);
                        }
                        break;
                    default:
                        // Any name outside the seven handled cases throws, leaving the inputs
                        // shown so far visible and skipping the controller update at the end of
                        // the method.
                        throw new UnsupportedOperationException("Shipping form field not available");
                }
            }
        } else {
            // Without usable config only hints change; input visibility stays as it was, including
            // the street-line choice made at the top.
            if (Country.US.equals(country)) {
                shippingForm.addressLine2Input.setHint(shippingForm.getString(R.string.shipping_address_address2));
                shippingForm.cityInput.setHint(shippingForm.getString(R.string.shipping_address_city));
                shippingForm.stateInput.setHint(shippingForm.getString(R.string.shipping_address_state));
                shippingForm.zipInput.setHint(shippingForm.getString(R.string.shipping_address_zip));
            } else {
                shippingForm.addressLine2Input.setHint(shippingForm.getString(R.string.non_us_shipping_address_address2));
                shippingForm.cityInput.setHint(shippingForm.getString(R.string.non_us_shipping_address_city));
                shippingForm.stateInput.setHint(shippingForm.getString(R.string.non_us_shipping_address_state));
                shippingForm.zipInput.setHint(shippingForm.getString(R.string.non_us_shipping_address_zip));
            }
        }

        // The controller gets the country on both paths; the country field is REQUIRED only for
        // the US and OPTIONAL elsewhere.
        shippingForm.addressInputController.country = country;
        shippingForm.addressInputController.countryProperty = Country.US.equals(country)
                ? FormFieldProperty.REQUIRED
                : FormFieldProperty.OPTIONAL;
        // The country spinner is synced to the new country before the controller submits the form.
        CountryFieldUpdater.update(shippingForm.addressInputController.countrySpinner, country);
        shippingForm.addressInputController.submitForm();
    }
}

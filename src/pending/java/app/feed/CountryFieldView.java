/*
 * Form field showing a label and a button that names the chosen country, whose value is a country
 * code. bind resolves the configured default country, keeps its code as the prefill value, applies
 * it through setCountry and then attaches the button's click listener. setCountry updates the
 * stored code, the valid flag and the button text together, and setInputValue falls back to the
 * resolved default when given null or empty text. The error display and focus methods do nothing.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;

import com.facebook.common.locale.Country;
import com.facebook.common.locale.LocaleMember;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbButton;
import com.facebook.widget.CustomRelativeLayout;
import com.facebook.widget.text.BetterTextView;

public final class CountryFieldView extends CustomRelativeLayout implements LeadGenFormField {
	public static final LeadGenFieldViewFactory VIEW_FACTORY = new CountryFieldViewFactory();
	public BetterTextView label;
	public FbButton countryButton;
	public BoundedInfoField fieldData;
	public APAProviderShape0S0000000 provider;
	public String inputValue;
	public String prefillValue;
	/**
	 * Set whenever a country is applied to the field, including the prefilled default.
	 */
	public boolean valid;
	public CountryResolver countryResolver;
	public LeadGenEventBus listenerRegistry;
	public CountryPickerDialog countryProvider;
	@Override
	public final void register() {}

	@Override
	public final void unbind() {
		// Removes the click listener bind attached; nothing else is torn down.
		countryButton.setOnClickListener(null);
	}

	public CountryFieldView(Context context) {
		super(context);
		setContentView(R.layout.lead_gen_form_country_field_view);
		countryButton = (FbButton) ViewFinder.find(this, R.id.leadgen_form_country_selector);
		label = (BetterTextView)ViewFinder.find(this, R.id.leadgen_form_country_field_label);
		InjectorContext locator = ServiceLocator2.get(getContext());
		provider = CountryPickerDialog.getProvider(locator);
		listenerRegistry = LeadGenEventBus.getInstance(locator);
		countryResolver = new CountryResolver(locator);
	}

	@Override
	public final void bind(BoundedInfoField fieldData, LeadGenFieldContext rsrcLoc, int minWidth) {
		this.fieldData = fieldData;
		label.setText(this.fieldData.label);
		// The default is resolved again on each bind, so the prefill follows the current field
		// config.
		Country country = countryResolver.resolve(this.fieldData.config.defaultCountry);
		prefillValue = country.getCode();
		setCountry(this, country);
		countryButton.setOnClickListener(new CountryButtonClickListener(this));		
	}

	@Override
	public final void showError(String message) {

	}

	@Override
	public final void hideError() {

	}

	@Override
	public final BoundedInfoField getBoundedInfoFieldData() {
		return fieldData;
	}

	@Override
	public final boolean isValid() {
		return valid;
	}

	@Override
	public final void focusField() {

	}

	@Override
	public final String getInputValue() {
		return inputValue;
	}

	@Override
	public final String getPrefillValue() {
		return prefillValue;
	}

	@Override
	public final void setInputValue(String value) {
		// Null or "" shows the configured default again, while a code such as "FR" goes through
		// Country.fromCode.
		setCountry(this, StringUtil.isNullOrEmpty(value) ? countryResolver.resolve(fieldData.config.defaultCountry) : Country.fromCode(value));
		countryButton.clearFocus();
	}

	public static void setCountry(CountryFieldView view, Country country) {
		view.inputValue = country.getCode();
		view.valid = true;
		// The button shows the country's name in the default display locale, not its code.
		view.countryButton.setText(((LocaleMember)country).locale.getDisplayCountry());
	}

}

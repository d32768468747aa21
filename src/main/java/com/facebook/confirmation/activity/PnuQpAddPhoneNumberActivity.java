/*
 * Shows an add-phone-number screen made of a title bar with a back button, a header and body text.
 * The body text's first two links are swapped for PrivacyLinkSpan. The screen also has a country
 * selector and a phone input that is formatted for the chosen region. applyCountryCode switches
 * the region: it updates the selector label, replaces the formatting text watcher and re-enters
 * the current digits so they are reformatted. onActivityCreate calls it with the device region.
 * The country selector's and add button's click listeners are both built from this activity.
 */
package com.facebook.confirmation.activity;

import app.feed.InjectorContext;
import app.feed.LazyProvider2;
import app.feed.BrowserLauncher;
import app.feed.CountryPickerClickListener2;
import app.feed.CountryPickerDialog;
import app.feed.BackPressClickListener5;
import app.feed.ConstantStringProvider;
import app.feed.FocusUtil;
import app.feed.LocaleProvider;
import app.feed.NoOpClickListener5;
import app.feed.PhoneNumberTextWatcher;
import app.feed.PhoneNumberUtilFactory;
import app.feed.PrivacyLinkSpan;
import app.feed.RegionProviderFactory;
import app.feed.RichTextRenderer;
import app.feed.ServiceLocator2;
import app.feed.SphericalLinkMovementMethod;
import app.feed.TitleBarInstaller;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.URLSpan;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.facebook.resources.ui.FbButton;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.facebook.widget.countryspinner.CountryCode;
import com.google.common.base.CharMatcher;

import java.util.Locale;

public class PnuQpAddPhoneNumberActivity extends FbFragmentActivity {
    public BrowserLauncher browserLauncher;
    public LegacyNavigationBar navigationBar;
    public TextView headerText;
    public TextView bodyText;
    public APAProviderShape0S0000000 countryPickerDialogProvider;
    public LazyProvider2 regionProvider;
    public CountryPickerDialog countryPickerDialog;
    public SphericalLinkMovementMethod movementMethod;
    public PhoneNumberUtil phoneNumberUtil;
    public LocaleProvider localeProvider;
    public Locale locale;
    public FbButton countrySelectorButton;
    public AutoCompleteTextView phoneInput;
    public FbButton addPhoneButton;
    /**
     * Stays empty until the first applyCountryCode; while it is empty, no formatting watcher has
     * been attached.
     */
    public String currentRegionCode = "";
    public TextWatcher phoneNumberTextWatcher;

    public static void applyCountryCode(PnuQpAddPhoneNumberActivity activity, CountryCode countryCode) {
        activity.countrySelectorButton.setText(countryCode.label);
        // The previous watcher is removed only when a region was already applied, since the first
        // call has none to remove.
        if (!activity.currentRegionCode.isEmpty()) {
            activity.phoneInput.removeTextChangedListener(activity.phoneNumberTextWatcher);
        }
        // The new watcher formats input for the chosen region code.
        activity.phoneNumberTextWatcher = new PhoneNumberTextWatcher(countryCode.regionCode, activity.getApplicationContext());
        activity.phoneInput.addTextChangedListener(activity.phoneNumberTextWatcher);
        String obj = activity.phoneInput.getText().toString();
        // Strips whitespace and the characters ()-. so the digits can be reformatted. For example,
        // "(415) 555-0100" becomes "4155550100".
        String removeFrom = CharMatcher.whitespace().or(CharMatcher.anyOf("()-.")).removeFrom(obj);
        // Re-set the text with the adapter detached so no suggestions pop up
        AutoCompleteTextView autoCompleteTextView = activity.phoneInput;
        ListAdapter adapter = autoCompleteTextView.getAdapter();
        // Only an ArrayAdapter is detached and restored; any other adapter stays attached while
        // the text changes.
        if (adapter instanceof ArrayAdapter) {
            autoCompleteTextView.setAdapter(null);
            autoCompleteTextView.setText("");
            autoCompleteTextView.setAdapter((ArrayAdapter) adapter);
        } else {
            autoCompleteTextView.setText("");
        }
        // Clearing the field and then setting the stripped text makes the new watcher handle the
        // digits as fresh input.
        AutoCompleteTextView autoCompleteTextView2 = activity.phoneInput;
        ListAdapter adapter2 = autoCompleteTextView2.getAdapter();
        if (adapter2 instanceof ArrayAdapter) {
            autoCompleteTextView2.setAdapter(null);
            autoCompleteTextView2.setText(removeFrom);
            autoCompleteTextView2.setAdapter((ArrayAdapter) adapter2);
        } else {
            autoCompleteTextView2.setText(removeFrom);
        }
        // Recorded last, so the next call knows a watcher is attached and must be removed.
        activity.currentRegionCode = countryCode.regionCode;
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        InjectorContext locator = ServiceLocator2.get(this);
        this.movementMethod = SphericalLinkMovementMethod.getInstance(locator);
        this.countryPickerDialogProvider = CountryPickerDialog.getInstance(locator);
        this.browserLauncher = BrowserLauncher.getInstance(locator);
        this.localeProvider = LocaleProvider.getInstance(locator);
        this.regionProvider = RegionProviderFactory.getProvider(locator);
        this.phoneNumberUtil = PhoneNumberUtilFactory.getInstance(locator);
        setContentView(R.layout.add_phone_number_activity);
        TitleBarInstaller.install(this);
        this.navigationBar = (LegacyNavigationBar) findViewById(R.id.titlebar_stub);
        this.navigationBar.setTitle(R.string.phone_number_acquisition_title);
        this.navigationBar.setBackButtonVisible(new BackPressClickListener5(this));
        this.headerText = (TextView) findRequiredViewById(R.id.add_phone_number_header_text);
        this.headerText.setText(R.string.add_phone_number_title);
        TextView textView = (TextView) findRequiredViewById(R.id.add_phone_number_body_text);
        this.bodyText = textView;
        String string = getString(R.string.add_phone_number_body_text);
        Spanned render = RichTextRenderer.render(new ConstantStringProvider(this, string));
        // When any URL spans exist, the first one, and the second if present, are replaced.
        URLSpan[] uRLSpanArr = render.getSpans(0, render.length(), URLSpan.class);
        // Links beyond the second keep their plain URLSpan. The link movement method is installed
        // only when at least one link exists.
        if (uRLSpanArr.length != 0) {
            SpannableString spannableString = new SpannableString(render);
            URLSpan uRLSpan = uRLSpanArr[0];
            // The replacement keeps the original span's start, end and flags; it is added before
            // the URLSpan is removed.
            spannableString.setSpan(new PrivacyLinkSpan(this, uRLSpan), render.getSpanStart(uRLSpan), render.getSpanEnd(uRLSpan), render.getSpanFlags(uRLSpan));
            spannableString.removeSpan(uRLSpan);
            if (uRLSpanArr.length > 1) {
                URLSpan uRLSpan2 = uRLSpanArr[1];
                spannableString.setSpan(new PrivacyLinkSpan(this, uRLSpan2), render.getSpanStart(uRLSpan2), render.getSpanEnd(uRLSpan2), render.getSpanFlags(uRLSpan2));
                spannableString.removeSpan(uRLSpan2);
            }
            textView.setText(spannableString);
            textView.setMovementMethod(this.movementMethod);
        } else {
            textView.setText(render);
        }
        // The locale must be read before applyCountryCode, because it is used to name the country.
        this.locale = this.localeProvider.getLocale();
        this.countrySelectorButton = (FbButton) findRequiredViewById(R.id.country_name_selector);
        this.phoneInput = (AutoCompleteTextView) findRequiredViewById(R.id.phone_input);
        String str = (String) this.regionProvider.get();
        // Builds the first country from the device region: the dialling code comes from
        // PhoneNumberUtil (region "FR" gives "+33"), and the display name is in the current
        // locale.
        applyCountryCode(this, new CountryCode(str, "+" + Integer.toString(this.phoneNumberUtil.getCountryCodeForRegion(str)), new Locale(this.locale.getLanguage(), str).getDisplayCountry(this.locale)));
        this.countrySelectorButton.setOnClickListener(new CountryPickerClickListener2(this));
        this.addPhoneButton = (FbButton) findRequiredViewById(R.id.add_phone_button);
        this.addPhoneButton.setText(R.string.add_phone_number_button_text);
        this.addPhoneButton.setOnClickListener(new NoOpClickListener5(this));
    }

    @Override
    public final void onBackPressed() {
        // Focus is cleared after the superclass has handled the back press.
        super.onBackPressed();
        FocusUtil.clearFocus(this);
    }
}

/*
 * Shows a zip code field made of a label, a country code button, an auto-complete input and an
 * error line. The constructor looks up services and child views. bind fills them from a
 * BoundedInfoField: it resolves the country from the field's country code and offers only options
 * that pass ZipCodeRules for that country. It prefills the first passing option and attaches the
 * focus, editor, click and text listeners. unbind removes these, and registerListener and unbind
 * subscribe and unsubscribe the same event subscriber, so the two calls belong together.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import com.facebook.common.locale.Country;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbButton;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomRelativeLayout;
import com.facebook.widget.text.BetterTextView;
import com.google.common.collect.ImmutableCollection;

import java.util.ArrayList;
import java.util.Iterator;

public final class ZipCodeInputView extends CustomRelativeLayout implements LeadGenFormField {
    /**
     * One shared factory; each createView call builds a new view.
     */
    public static final LeadGenFieldViewFactory VIEW_FACTORY = new ZipCodeViewFactory();
    public BoundedInfoField boundedInfoField;
    public CountryPickerDialog countryPickerDialog;
    public APAProviderShape0S0000000 countryPickerProvider;
    public LeadGenEventBus eventBus;
    public FbTextView label;
    public FbButton countryCodeSelector;
    public BetterTextView errorTextView;
    public AutoCompleteTextView zipCodeText;
    public LeadGenFieldValidator fieldValidator;
    public LeadGenFormatter formatter;
    /**
     * Kept so unbind can remove the same watcher instance that bind added.
     */
    public TextWatcher textWatcher;
    /**
     * Created once per view, so register and unregister act on the same object.
     */
    public final LeadGenEventSubscriber eventSubscriber = new ZipCodeReviewListener(this);
    public String prefillValue;
    public boolean valid;

    private void setIconDrawable(int i) {
        Drawable drawable = getContext().getDrawable(i);
        this.zipCodeText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    @Override
    public final void bind(BoundedInfoField boundedInfoField, LeadGenQuestionListener fieldContext, int i) {
        this.boundedInfoField = boundedInfoField;
        this.label.setText(boundedInfoField.label);
        // This one resolved country drives the selector text, the option filter and the keypad
        // type.
        Country country = this.formatter.resolveCountry(this.boundedInfoField.countryCode);
        this.countryCodeSelector.setText(country.getCountryCode());
        Context context = getContext();
        this.zipCodeText.setHintTextColor(ColorResolver.getColor(context, R.color.fig_background_color_default_disabled));
        // The AllCaps filter uppercases letters as they are entered.
        this.zipCodeText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
        this.zipCodeText.setHint(boundedInfoField.hint);
        // With null or empty options no adapter is set and prefillValue keeps its earlier value,
        // "" on a first bind.
        if (!(boundedInfoField.options == null || boundedInfoField.options.isEmpty())) {
            ImmutableCollection immutableCollection = boundedInfoField.options;
            ArrayList arrayList = new ArrayList();
            Iterator it = immutableCollection.iterator();
            while (it.hasNext()) {
                String str = (String) it.next();
                // If the options are X and Y and only Y passes the rule, the text and prefillValue
                // become Y and the suggestion list holds only Y.
                if (ZipCodeRules.isValid(str, country)) {
                    arrayList.add(str);
                }
            }
            
            if (!arrayList.isEmpty()) {
                this.zipCodeText.setText((CharSequence) arrayList.get(0));
                this.prefillValue = (String) arrayList.get(0);
            } else {
                // When no option passes, the text is left as it is and the adapter gets an empty
                // list.
                this.prefillValue = "";
            }
            ArrayAdapter arrayAdapter = new ArrayAdapter(context, android.R.layout.select_dialog_item, arrayList);
            this.zipCodeText.setAdapter(arrayAdapter);
        }
        setInputKeypadType(this, country);
        this.zipCodeText.setOnFocusChangeListener(new ZipCodeFocusChangeListener(this));
        this.zipCodeText.setOnEditorActionListener(new ZipCodeEditorActionListener(this));
        this.countryCodeSelector.setOnClickListener(new SearchClickListener(this));
        this.textWatcher = new QueryTextWatcher(this);
        this.zipCodeText.addTextChangedListener(this.textWatcher);
    }

    public static void setInputKeypadType(ZipCodeInputView zipCodeInputView, Country country){
     // Listed countries get the postal-address variation with suggestions off; all others get
     // plain text. Both keep capital characters.
     if(ZipCodeRules.NUMERIC_KEYPAD_COUNTRIES.contains(country.getCountryCode())){
         zipCodeInputView.zipCodeText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
     }else{
         zipCodeInputView.zipCodeText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
     }
    }

    @Override
    public final void focusInput() {
        this.zipCodeText.requestFocus();
        // Focus is requested first, then the input and the error text are scrolled into view if
        // hidden.
        LeadGenViewUtil.scrollIntoViewIfHidden(this.zipCodeText, this.errorTextView);
    }

    @Override
    public String getInputValue() {
        // Returns what is typed now, which may differ from getPrefillValue.
        return this.zipCodeText.getText().toString();
    }

    public Country getCountry() {
        // Reads the country back from the selector text, which bind sets to the country code.
        return Country.fromCountryCode(this.countryCodeSelector.getText().toString());
    }

    @Override
    public String getPrefillValue() {
        return this.prefillValue;
    }

    @Override
    public void setInputValue(String v){
     FbButton corresponding = this.countryCodeSelector;
     // Writes the selector's current text back unchanged, so the country stays as it was.
     corresponding.setText(corresponding.getText().toString());
     // setText fires the QueryTextWatcher that bind added, if bound.
     this.zipCodeText.setText(v);
     this.zipCodeText.clearFocus();
     this.countryCodeSelector.clearFocus();
    }

    @Override
    public final boolean isValid() {
        return this.valid;
    }

    @Override
    public final void registerListener() {
        this.eventBus.register(this.eventSubscriber);
    }

    @Override
    public final void unbind() {
        // Undoes every listener and the adapter set in bind, and unregisters the event
        // subscriber.
        this.zipCodeText.setOnClickListener(null);
        this.zipCodeText.setOnFocusChangeListener(null);
        this.zipCodeText.setOnEditorActionListener(null);
        this.zipCodeText.setAdapter(null);
        this.countryCodeSelector.setOnClickListener(null);
        this.zipCodeText.removeTextChangedListener(this.textWatcher);
        this.eventBus.unregister(this.eventSubscriber);
    }

    @Override
    public final void hideError() {
        this.errorTextView.setVisibility(View.GONE);
    }

    @Override
    public final void showError(String str) {
        setIconDrawable(R.drawable.lead_gen_error_icon);
        LeadGenViewUtil.showText(this.errorTextView, str);
    }

    @Override
    public BoundedInfoField getBoundedInfoFieldData() {
        return this.boundedInfoField;
    }

    public ZipCodeInputView(Context context) {
        super(context);
        // All services come from the context's locator; child views are found here, so bind can
        // use them directly.
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.countryPickerProvider = CountryPickerDialog.getInstance(serviceLocator);
        this.eventBus = LeadGenEventBus.getInstance(serviceLocator);
        this.fieldValidator = LeadGenFieldValidator.getInstance(serviceLocator);
        this.formatter = new LeadGenFormatter(serviceLocator);
        setContentView(R.layout.lead_gen_form_zip_code_view);
        this.zipCodeText = (AutoCompleteTextView) ViewFinder.find(this, R.id.lead_gen_zip_code_text);
        this.countryCodeSelector = (FbButton) ViewFinder.find(this, R.id.leadgen_form_country_code_selector);
        this.label = (FbTextView) ViewFinder.find(this, R.id.leadgen_form_zip_code_label);
        this.errorTextView = (BetterTextView) ViewFinder.find(this, R.id.leadgen_form_error_text_view);
        // Starts empty so getPrefillValue never returns null, even before bind.
        this.prefillValue = "";
    }
}

/*
 * Form field for a government ID whose formatting depends on the field's country code. bind looks
 * up a formatter for that code. When one exists, bind sets the input type and attaches a
 * formatting text watcher, and getInputValue and setInputValue pass text through normalize and
 * format; otherwise raw text is used. register and unbind add and remove the same review-event
 * listener on the shared event bus, and unbind also detaches what bind attached. isValid returns
 * the valid flag, which starts false.
 */
package app.feed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextWatcher;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.widget.CustomRelativeLayout;
import com.facebook.widget.text.BetterTextView;

public final class GovernmentIdFieldView extends CustomRelativeLayout implements LeadGenFormField
{
	public static final LeadGenFieldViewFactory VIEW_FACTORY = new GovernmentIdFieldViewFactory();
	public AutoCompleteTextView inputText;
	public BoundedInfoField fieldData;
	public TextWatcher textWatcher;
	public TextView errorText;
	public BetterTextView label;
	public IdFormatter formatter;
	public LeadGenFieldValidator provider;
	public boolean valid;
	public LeadGenEventBus listenerRegistry;
	public LeadGenLogger analytics;
	/**
	 * One listener instance per view, so unregister removes exactly what register added.
	 */
	public final ReviewEventListener fieldListener = new GovernmentIdFieldListener(this);
	@Override
	public String getPrefillValue() {
		return new String();
	}

	@Override
	public final void register() {
		listenerRegistry.register(fieldListener);
	}

	@Override
	public final void unbind() {
		inputText.setOnClickListener(null);
		inputText.setOnFocusChangeListener(null);
		inputText.setOnEditorActionListener(null);
		// Mirrors bind: the watcher exists only when a formatter was found.
		if (formatter != null)
			inputText.removeTextChangedListener(textWatcher);
		inputText.setAdapter(null);
		listenerRegistry.unregister(fieldListener);
	}

	public GovernmentIdFieldView(Context context)
	{
		super(context);
		setContentView(R.layout.lead_gen_form_government_id_view);
		inputText = (AutoCompleteTextView) ViewFinder.find(this, R.id.lead_gen_government_id_text);
		label = (BetterTextView)ViewFinder.find(this, R.id.leadgen_form_government_id_label);
		errorText = (TextView)ViewFinder.find(this, R.id.leadgen_form_error_text_view);
		valid = false;
		InjectorContext locator = ServiceLocator2.get(getContext());
		provider = LeadGenFieldValidator.getInstance(locator);
		listenerRegistry = LeadGenEventBus.getInstance(locator);
		analytics = LeadGenLogger.getInstance(locator);
	}

	@Override
	public final void bind(BoundedInfoField fieldData, LeadGenFieldContext componentContext, int pos)
	{
		this.fieldData = fieldData;
		String countryCode = fieldData.countryCode;
		// May be null for countries without a formatter; each later use checks for that.
		formatter = IdFormatters.forCountry(countryCode);
		if (formatter != null) {
			inputText.setInputType(formatter.getInputType());
		}
		label.setText(this.fieldData.label);
		// The event name is "government_id_shown+" followed by the field label.
		analytics.logEvent(new StringBuilder("government_id_shown+").append(this.fieldData.label).toString());
		inputText.setOnFocusChangeListener(new GovernmentIdFocusListener(this));
		inputText.setOnEditorActionListener(new GovernmentIdEditorActionListener(this));
		if (formatter != null) {
			textWatcher = new IdFormattingTextWatcher(formatter, inputText, errorText);
			inputText.addTextChangedListener(textWatcher);
		}
	}

	@Override
	public final void showError(String error) {
		// Puts the error icon at the right edge of the input before showing the message.
		setIconDrawable(R.drawable.lead_gen_error_icon);
		LeadGenViewUtil.setTextAndShow(errorText, error);
	}

	@Override
	public final void hideError() {
		errorText.setVisibility(GONE);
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
		inputText.requestFocus();
		// Focuses first, then scrolls so the input and its error text become visible if hidden.
		LeadGenViewUtil.scrollIntoViewIfHidden(inputText, errorText);
	}

	@Override
	public final String getInputValue() {
		String text = inputText.getText().toString();
		if (formatter != null) {
			return formatter.normalize(text);
		}
		else {
			return text;
		}
	}

	@Override
	public final void setInputValue(String value) {
		// Null is treated as empty text before formatting.
		if (value == null) value = "";
		if (formatter != null) {
			inputText.setText(formatter.format(value));	
		}
		else {
			inputText.setText(value);
		}
		// Clears focus after a programmatic fill.
		inputText.clearFocus();
	}

	private void setIconDrawable(int drawableId)
	{
		Drawable drawable = getContext().getDrawable(drawableId);
		inputText.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
	}
}

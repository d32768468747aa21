/*
 * A checkbox form field for a custom disclaimer whose value is the check state as the string
 * "true" or "false". The constructor applies a tinted outline icon and text style when the feature
 * gate is on for the given question. bind sets the label, takes the first prefill value as the
 * prefill and checks the box from it, then attaches the change listener. setInputValue parses any
 * string with Boolean.parseBoolean, so every string other than a case-insensitive "true" unchecks
 * the box.
 */
package app.feed;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.widget.CustomRelativeLayout;

import java.util.AbstractCollection;

public final class LeadGenCustomDisclaimerCheckboxView extends CustomRelativeLayout implements LeadGenFormField {
    public static final LeadGenFieldViewFactory FACTORY =
            new LeadGenCustomDisclaimerCheckboxViewFactory();
    public CheckBox checkBox;
    public DrawableFactory drawableFactory;
    public TextView errorTextView;
    public LeadGenFieldData fieldData;
    public FeatureGate experimentGate;
    public String fieldKey;
    public boolean invalid;
    public LeadGenEventBus logger;
    public ActionLinkEvent question;
    public boolean required;
    public String prefillValue;

    public LeadGenCustomDisclaimerCheckboxView(Context activityContext, ActionLinkEvent actionLinkEvent) {
        super(activityContext);
        this.drawableFactory = new DrawableFactory(getContext());
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.logger = LeadGenEventBus.getInstance(serviceLocator);
        this.experimentGate = FeatureGate.getInstance(serviceLocator);
        setContentView(R.layout.lead_gen_custom_disclaimer_checkbox_view);
        this.question = actionLinkEvent;
        this.checkBox = (CheckBox) ViewFinder.requireViewById(this, R.id.lead_gen_checkbox);
        // The tinted outline icon and Fig text style are applied only when the gate is on for the
        // question passed at construction.
        if (this.experimentGate.isEnabledFor(this.question)) {
            this.checkBox.setCompoundDrawablesWithIntrinsicBounds(
                    this.drawableFactory.getTintedDrawable(
                            R.drawable.fb_ic_square_outline_20,
                            ColorResolver3.getColor(
                                    activityContext,
                                    ColorUsage.SECONDARY_ICON)),
                    null,
                    null,
                    null);
            this.checkBox.setTextAppearance(getContext(), R.style.TextAppearance_Fig_MediumSize_MediumColor);
        }
        this.errorTextView = (TextView) ViewFinder.requireViewById(this, R.id.leadgen_form_error_text_view);
    }

    @Override
    public final void bind(LeadGenFieldData fieldData, LeadGenFormController controller, int pager) {
        this.fieldData = fieldData;
        // A null label leaves the checkbox text unset here.
        if (fieldData.label != null) {
            this.checkBox.setText(fieldData.label);
            this.checkBox.setOnCheckedChangeListener(new DisclaimerCheckedChangeListener(this));
        }
        AbstractCollection prefillValues = fieldData.prefillValues;
        // With no prefill values the prefill becomes the string "false" and the box is not
        // touched.
        if (prefillValues == null || prefillValues.isEmpty()) {
            this.prefillValue = "false";
        } else {
            // The first prefill value is kept as the prefill as-is, while the box is checked only
            // if that value parses as true: "TRUE" checks it, "yes" does not.
            this.prefillValue = (String) fieldData.prefillValues.get(0);
            setChecked(Boolean.parseBoolean((String) fieldData.prefillValues.get(0)));
        }
        // The change listener is attached whether or not a label exists.
        this.checkBox.setOnCheckedChangeListener(new DisclaimerCheckedChangeListener(this));
    }

    @Override
    public final void clearListeners() {
        this.checkBox.setOnCheckedChangeListener(null);
    }

    @Override
    public final void hideError() {
        this.errorTextView.setVisibility(8);
    }

    @Override
    public final void onViewRecycled() {
    }

    @Override
    public final void resetErrorState() {
        LeadGenViewUtil.scrollIntoViewIfHidden(this.checkBox, this.errorTextView);
    }

    @Override
    public final boolean hasError() {
        return this.invalid;
    }

    @Override
    public final void showError(String errorText) {
        LeadGenViewUtil.setTextAndShow(this.errorTextView, errorText);
    }

    @Override
    public final LeadGenFieldData getBoundedInfoFieldData() {
        return this.fieldData;
    }

    /**
     * A fixed string resource, the same for every field of this kind.
     */
    public final String getErrorMessage() {
        return getResources().getString(R.string.leadgen_new_custom_disclaimer_error);
    }

    public final String getFieldKey() {
        return this.fieldKey;
    }

    @Override
    public final String getInputValue() {
        // Always "true" or "false", following the checkbox.
        return String.valueOf(this.checkBox.isChecked());
    }

    @Override
    public final String getPrefillValue() {
        return this.prefillValue;
    }

    public final void setChecked(boolean checked) {
        this.checkBox.setChecked(checked);
    }

    public final void setFieldKey(String key) {
        this.fieldKey = key;
    }

    @Override
    public final void setInputValue(String value) {
        // Boolean.parseBoolean accepts only a case-insensitive "true"; any other string, or null,
        // unchecks the box.
        setChecked(Boolean.parseBoolean(value));
    }

    public final void setRequired(boolean required) {
        this.required = required;
    }
}

package app.feed;

import android.content.Context;
import android.widget.LinearLayout;

import com.facebook.lasso.R;

import java.util.Map;

/**
 * The lead form's store lookup card: the zip code the stores are near (when the form asks it) and
 * the choice of a store among the question's stores, both in its question field. An answer the
 * user gave earlier is filled back in.
 */
public final class LeadGenStoreLookupView extends LinearLayout {
    public final LinearLayout questionField;

    public LeadGenStoreLookupView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.questionField = new LinearLayout(context);
        this.questionField.setId(R.id.question_field);
        this.questionField.setOrientation(VERTICAL);
        addView(this.questionField);
    }

    public void setupView(BoundedInfoField zipCodeField, BoundedInfoField storeField, LeadGenQuestionListener listener, ActionLinkEvent leadGenContext, int pageIndex, Map prefilledValues) {
        this.questionField.removeAllViews();
        if (zipCodeField != null) {
            ZipCodeInputView zipCode = new ZipCodeInputView(getContext());
            zipCode.bind(zipCodeField, listener, pageIndex);
            fill(zipCode, zipCodeField, prefilledValues);
            this.questionField.addView(zipCode);
        }
        LeadGenSelectView stores = (LeadGenSelectView) LeadGenSelectView.FACTORY.create(getContext());
        stores.bind(storeField, listener, pageIndex);
        fill(stores, storeField, prefilledValues);
        this.questionField.addView(stores);
    }

    private static void fill(LeadGenFormField view, BoundedInfoField field, Map prefilledValues) {
        Object value = prefilledValues == null ? null : prefilledValues.get(field.fieldKey);
        if (value != null) {
            view.setInputValue(String.valueOf(value));
        }
    }
}

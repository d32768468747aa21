/*
 * Records, for each form field index, whether the field's current value is acceptable, and reads
 * two pixel dimensions from the injected context's resources. Each updateValidity call writes one
 * entry. areAllValid and areFieldsValid report whether every recorded entry is true.
 */
package app.feed;

import android.content.Context;
import android.util.SparseBooleanArray;

import com.facebook.lasso.R;
import com.facebook.payments.model.FormFieldProperty;

public final class FieldValidityTracker {
    public final Context context;
    public final SparseBooleanArray fieldValidity = new SparseBooleanArray();

    public final int getElevation() {
        return this.context.getResources().getDimensionPixelSize(R.dimen.abc_floating_window_z);
    }

    /**
     * A REQUIRED field is valid only when its text is non-null and non-empty. Any other property
     * marks the field valid whatever its text. A repeated index overwrites the earlier entry.
     */
    public final void updateValidity(int i, FormFieldProperty formFieldProperty, String str) {
        if (formFieldProperty == FormFieldProperty.REQUIRED) {
            this.fieldValidity.put(i, !StringUtil.isEmptyOrNull(str));
            return;
        }
        this.fieldValidity.put(i, true);
    }

    /**
     * With no fields recorded yet the loop never runs, so the result is true.
     */
    public final boolean areAllValid() {
        SparseBooleanArray sparseBooleanArray = this.fieldValidity;
        for (int i = 0; i < sparseBooleanArray.size(); i++) {
            if (!sparseBooleanArray.valueAt(i)) {
                return false;
            }
        }
        return true;
    }

    public FieldValidityTracker(InjectorContext injectorLike) {
        this.context = ContextProvider2.getContext(injectorLike);
    }

    public final boolean areFieldsValid() {
        return areAllValid();
    }

    /** The padding around a form's fields. */
    public final int getStandardPadding() {
        return this.context.getResources().getDimensionPixelSize(R.dimen.payments_form_standard_padding);
    }
}

/*
 * Handles a tap on a payment action button. When the action targets a ListFormData that has
 * fields, it shows a dialog with one text input per field and leaves submission to
 * ReceiptEditSubmitListener. Otherwise it passes the action straight to the callback. Each input
 * is tagged with its FormField, so the submit listener can rebuild the fields from the dialog's
 * children.
 */
package app.feed;

import android.app.Dialog;
import android.text.InputFilter;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbEditText;
import com.facebook.widget.CustomLinearLayout;

public final class EditContactInfoClickListener implements View.OnClickListener {
    public final ActionButtonContainer host;
    public final PaymentAction formModel;
    public final FormCallback callback;

    public EditContactInfoClickListener(ActionButtonContainer actionButtonContainer,
                                        PaymentAction paymentAction, FormCallback formCallback) {
        this.host = actionButtonContainer;
        this.formModel = paymentAction;
        this.callback = formCallback;
    }

    @Override
    public final void onClick(View view) {
        // The action goes straight to the callback when the target is null, is not a list form, or
        // has no fields, so an empty dialog never shows.
        if (!(formModel.target != null && formModel.target instanceof ListFormData)
                || ((ListFormData) formModel.target).fields.isEmpty()) {
            callback.onPaymentAction(formModel);
            return;
        }
        CustomLinearLayout linearLayout = new CustomLinearLayout(host.getContext());
        // 1 is LinearLayout.VERTICAL, which stacks one input per row.
        linearLayout.setOrientation(1);
        for (Object item : ((ListFormData) formModel.target).fields) {
            FormField field = (FormField) item;
            int viewId = IdGenerator.generateViewId();
            // A field with validators gets an auto-complete input whose suggestions are that
            // validators list; any other field gets a plain text field.
            EditText editText = field.validators == null ? new FbEditText(host.getContext()) : new AutoCompleteTextView(host.getContext());
            if (field.validators != null) {
                ((AutoCompleteTextView) editText).setAdapter(
                        new ArrayAdapter<>(host.getContext(), android.R.layout.simple_dropdown_item_1line, field.validators));
                ((AutoCompleteTextView) editText).setThreshold(1);
            }
            editText.setBackgroundColor(ColorResolver3.getColor(host.getContext(), ColorUsage.SURFACE_BACKGROUND));
            int dimensionPixelSize = host.getResources().getDimensionPixelSize(R.dimen.action_button_optional_padding_right);
            // The tag carries the FormField that ReceiptEditSubmitListener casts back on submit,
            // so every input must have it.
            editText.setTag(field);
            editText.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize, dimensionPixelSize);
            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches the pixel size that
            // getDimensionPixelSize returns.
            editText.setTextSize(0, host.getResources().getDimensionPixelSize(R.dimen.abc_text_size_menu_header_material));
            editText.setHint(field.attributes.hint);
            // Replaces any existing filters with a single length limit taken from the field's
            // maxLength.
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(field.attributes.maxLength)});
            // Registers the generated view id with the field's starting value; the text watcher
            // below is given the same id.
            host.resourceHelper.register(viewId, field.attributes.value, null);
            editText.addTextChangedListener(new TextWatcherAdapter(host, viewId, field));
            linearLayout.addView(editText);
        }
        AlertDialogBuilder2 alertDialogBuilder = new AlertDialogBuilder(host.getContext());
        alertDialogBuilder.setView(linearLayout);
        // The positive button is labelled with the action's subtitle and receives the layout so it
        // can read the entered values.
        alertDialogBuilder.setPositiveButton(formModel.subtitle, new ReceiptEditSubmitListener(host, formModel, callback, linearLayout));
        alertDialogBuilder.setNegativeButton(R.string.dialog_cancel, new DialogDismissListener2(host));
        Dialog dialog = alertDialogBuilder.create();
        // Taps outside the dialog do not cancel it, so the entered text is not lost by accident.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}

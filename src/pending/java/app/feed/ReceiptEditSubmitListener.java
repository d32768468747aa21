/*
 * Positive-button handler for the edit dialog. It dismisses the dialog and copies the original
 * PaymentAction. When the target is a ListFormData, it replaces the form's fields with ones
 * rebuilt from the dialog's EditText children, each taking the typed text as its new value. The
 * rebuilt action then goes to the callback.
 */
package app.feed;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.facebook.widget.CustomLinearLayout;
import com.google.common.collect.ImmutableList;

public final class ReceiptEditSubmitListener implements DialogInterface.OnClickListener {
    public final ActionButtonContainer host;
    public final PaymentAction formModel;
    public final FormCallback callback;
    public final CustomLinearLayout layout;

    public ReceiptEditSubmitListener(ActionButtonContainer host, PaymentAction formModel,
                                     FormCallback callback, CustomLinearLayout layout) {
        this.host = host;
        this.formModel = formModel;
        this.callback = callback;
        this.layout = layout;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();

        FormCallback callback = this.callback;
        PaymentAction formModel = this.formModel;
        ViewGroup formContainer = this.layout;

        // Copies the label, identifier, subtitle, style and extras, so only the target can differ
        // from the original action.
        PaymentActionBuilder paymentActionBuilder = new PaymentActionBuilder(formModel.label,
                formModel.identifier, formModel.subtitle, formModel.style, formModel.extras);
        paymentActionBuilder.target = formModel.target;
        ActionTarget actionTarget = formModel.target;
        if (formModel.target instanceof ListFormData) {
            ImmutableList.Builder<FormField> billingFieldsBuilder =
                    new ImmutableList.Builder();
            // Children are read in order, so the rebuilt fields keep the order of the inputs,
            // which follows the original fields list.
            for (int fieldsIndex = 0; fieldsIndex < formContainer.getChildCount(); fieldsIndex++) {
                View view = formContainer.getChildAt(fieldsIndex);
                // Only EditText children count, and each must carry its FormField tag from
                // EditContactInfoClickListener or the next line fails.
                if (view instanceof EditText) {
                    FormField inputField = ((FormField) view.getTag());
                    FormFieldBuilder formFieldBuilder = new FormFieldBuilder(inputField.name);
                    formFieldBuilder.attributes = inputField.attributes;
                    formFieldBuilder.validators = inputField.validators;
                    // This overwrites the attributes copied two lines above with a copy that holds
                    // the entered text; the name and validators still come from the tagged field.
                    formFieldBuilder.attributes =
                            ((FormField) view.getTag()).attributes.withValue(((EditText) view).getText().toString());
                    billingFieldsBuilder.add(new FormField(formFieldBuilder));
                }
            }
            // The form id and title are kept, and the original fields passed here are then
            // replaced by the rebuilt list.
            ListFormDataBuilder listFormDataBuilder = new ListFormDataBuilder(((ListFormData) formModel.target).formId,
                    ((ListFormData) formModel.target).title, ((ListFormData) formModel.target).fields);
            listFormDataBuilder.fields = billingFieldsBuilder.build();
            actionTarget = new ListFormData(listFormDataBuilder);
        }
        // For a target that is not a list form, this is the original target unchanged.
        paymentActionBuilder.target = actionTarget;
        callback.onPaymentAction(new PaymentAction(paymentActionBuilder));
    }
}

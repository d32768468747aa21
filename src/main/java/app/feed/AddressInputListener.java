/*
 * Each call goes through the form fragment held in shippingForm, whose progress, textChanged,
 * batchAddressFuture, executor and result targets it reads and writes. Text changes only pass the
 * controller's verdict on to the fragment. A save gathers the fragment's form input into a field
 * map, sends it as one GraphQL mutation, and keeps the pending future on the fragment. The
 * callback then runs on the fragment's executor, clears that future, and either delivers the saved
 * address or reports the failure.
 */
package app.feed;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingAddressFormInput;
import com.facebook.payments.shipping.model.SimpleMailingAddress;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The shipping form's side of its input controller: a change marks the form edited; a complete
 * form is saved on the back end (a new address, or the edited one under its id), and the saved
 * address is the screen's result ("extra_mailing_address").
 */
public final class AddressInputListener {
    /**
     * The fragment that owns the form.
     */
    public final ShippingAddressFragment shippingForm;

    public AddressInputListener(ShippingAddressFragment shippingForm) {
        this.shippingForm = shippingForm;
    }

    /**
     * Called by AddressInputController.submitForm after every text change, with true only when no
     * field has an error.
     */
    public void onFormValidityChanged(boolean complete) {
        ShippingAddressFragment.notifyTextChanged(shippingForm, complete);
    }

    /**
     * Called by AddressInputController.submit only once every field's error is null.
     */
    public void onSubmit() {
        ShippingAddressFormInput input = ShippingAddressFragment.buildFormInput(shippingForm, null);
        MailingAddress editing = shippingForm.shippingParams.getShippingCommonParams().mailingAddress;
        // A LinkedHashMap keeps the keys in the order they are put, so "id" comes first when
        // present.
        Map<String, Object> fields = new LinkedHashMap<>();
        // A null mailingAddress means a new address is being added, so no id is sent.
        if (editing != null) {
            fields.put("id", editing.getId());
        }
        fields.put("label", input.label);
        fields.put("name", input.name);
        fields.put("street1", input.addressLine1);
        fields.put("street2", input.addressLine2);
        fields.put("city", input.city);
        fields.put("state", input.state);
        fields.put("zip", input.zip);
        fields.put("country_code", input.country.getCountryCode());
        fields.put("make_default", input.makeDefault);
        // The mutation's root field is "mailing_address_save" and its variables go under "input".
        GraphQLMutation mutation = new GraphQLMutation(null, null, 0, 0L, 0, "MailingAddressSaveMutation",
                "mailing_address_save", "input", false, 0L);
        mutation.setParam("input", fields);
        // Progress is shown before the request starts, and both callbacks hide it again (the
        // failure path only while a view exists).
        ShippingAddressFragment.showProgress(shippingForm);
        // The future stays on the fragment until either callback sets it back to null, so it is
        // non-null only while the save is pending.
        shippingForm.batchAddressFuture =
                GraphQLService2.getInstance(ServiceLocator2.get(shippingForm.context)).mutate(GraphQLRequest2.create(mutation));
        Futures.addCallback(shippingForm.batchAddressFuture, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object answer) {
                shippingForm.batchAddressFuture = null;
                ShippingAddressFragment.hideProgress(shippingForm);
                // Only the new id comes from the response; every other field of the result is
                // copied from the form input.
                TreeJNI saved = ((TreeJNI) ((GraphQLResult) answer).data).getTreeValue(TreeJNI.keyOf("mailing_address"), TreeJNI.class);
                Intent result = new Intent().putExtra("extra_mailing_address", new SimpleMailingAddress(
                        saved.getStringValue(TreeJNI.keyOf("id")), input.label, input.name, input.addressLine1,
                        input.addressLine2, input.city, input.state, input.zip, input.country));
                // After a save the form no longer counts as edited.
                shippingForm.textChanged = false;
                // With a title bar controller, the result goes to it. Otherwise the activity gets
                // RESULT_OK and finishes. With neither, no result is delivered.
                if (shippingForm.titleBarController != null) {
                    shippingForm.titleBarController.onIntentResult(result);
                } else if (shippingForm.getActivity() != null) {
                    shippingForm.getActivity().setResult(Activity.RESULT_OK, result);
                    shippingForm.getActivity().finish();
                }
            }

            @Override
            public void onFailure(Throwable error) {
                shippingForm.batchAddressFuture = null;
                // The future is cleared even when the fragment has lost its view, but the progress
                // and toast need that view.
                if (shippingForm.getView() != null) {
                    ShippingAddressFragment.hideProgress(shippingForm);
                    Toast.makeText(shippingForm.context, R.string.shipping_address_save_failed, Toast.LENGTH_LONG).show();
                }
            }
        }, shippingForm.executor);
    }
}

/*
 * Builds an item form whose answers accumulate in one result Intent, which submit hands to the
 * result dispatcher. populateViews stores the ItemFormData and puts its parcelable into the
 * Intent. It then shows either a media grid or editable title and optional subtitle fields, an
 * optional price field, and a quantity selector when more than one unit may be chosen. Each edit
 * field gets an ItemFieldTextWatcher that is given its view id and extra key. The quantity
 * selector reports through a QuantityChangedListener bound to this controller. isValid defers to
 * the FieldValidityTracker.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.lasso.R;
import com.facebook.payments.form.model.FormFieldAttributes;
import com.facebook.payments.form.model.ItemFormData;
import com.facebook.payments.form.model.PaymentsFormData;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.ui.MediaGridTextLayout;
import com.facebook.payments.ui.PaymentFormEditTextView;
import com.google.common.base.Preconditions;

public final class ItemFormController implements FormController {
    public static SingletonHolder INSTANCE__com_facebook_payments_form_ui_ItemFormController__INJECTED_BY_TemplateInjector;
    public final Context mContext;

    public ItemFormData mData;
    public FormControllerRef mListener;
    /**
     * Created once and kept for the controller's lifetime, so extras put by earlier populateViews
     * calls or watchers stay unless overwritten.
     */
    public final Intent mResultIntent = new Intent();
    public FragmentResultListener mResultDispatcher;
    public final FieldValidityTracker mViewFactory;

    // Returns the instance scoped to the given injector, creating it when needed.
    public static final ItemFormController getInstance(InjectorContext injectorLike) {
        // The class lock keeps the check-and-create sequence atomic, and release in finally runs
        // even if construction throws.
        synchronized (ItemFormController.class) {
            INSTANCE__com_facebook_payments_form_ui_ItemFormController__INJECTED_BY_TemplateInjector = SingletonHolder.obtain(INSTANCE__com_facebook_payments_form_ui_ItemFormController__INJECTED_BY_TemplateInjector);
            try {
                if (INSTANCE__com_facebook_payments_form_ui_ItemFormController__INJECTED_BY_TemplateInjector.needsInstance(injectorLike)) {
                    InjectorContext instanced = (InjectorContext) INSTANCE__com_facebook_payments_form_ui_ItemFormController__INJECTED_BY_TemplateInjector.getInjector();
                    INSTANCE__com_facebook_payments_form_ui_ItemFormController__INJECTED_BY_TemplateInjector.A00 = new ItemFormController(instanced);
                }
                SingletonHolder singletonHolder3 = INSTANCE__com_facebook_payments_form_ui_ItemFormController__INJECTED_BY_TemplateInjector;
                ItemFormController itemFormController = (ItemFormController) singletonHolder3.A00;
                return itemFormController;
            } finally {
                INSTANCE__com_facebook_payments_form_ui_ItemFormController__INJECTED_BY_TemplateInjector.release();
            }
        }
    }

    public ItemFormController(InjectorContext injectorLike) {
        this.mContext = ContextProvider2.getContext(injectorLike);
        this.mViewFactory = new FieldValidityTracker(injectorLike);
    }

    @Override
    public final FormControllerType getControllerType() {
        return FormControllerType.ITEM_FORM_CONTROLLER;
    }

    @Override
    public final void setResultDispatcher(FragmentResultListener mResultDispatcher) {
        this.mResultDispatcher = mResultDispatcher;
    }

    @Override
    public final void setListener(FormControllerRef listener) {
        this.mListener = listener;
    }

    @Override
    public final void populateViews(FormFieldRowAdder builder, PaymentsFormData data) {
        ItemFormData itemData = (ItemFormData) data;
        Preconditions.checkNotNull(itemData, "ItemFormData is not set");
        this.mData = itemData;
        // Put before any field is built, so the result carries this parcelable even if the user
        // edits nothing.
        this.mResultIntent.putExtra("extra_parcelable", this.mData.A02);
        // A non-null A03 replaces the title and subtitle fields with a media grid, followed by a
        // spaced divider.
        if (this.mData.A03 != null) {
            MediaGridTextLayout mediaGridTextLayout = new MediaGridTextLayout(this.mContext);
            mediaGridTextLayout.setViewParams(this.mData.A03);
            builder.addViews(mediaGridTextLayout);
            builder.addLayoutRes(R.layout.spaced_double_row_divider);
        } else {
            // TITLE is read without a containsKey check, so its attributes must be present;
            // createEditText dereferences them.
            builder.addViews(createEditText((FormFieldAttributes) this.mData.A04.get(ItemFormFieldKey.TITLE), R.id.form_item_title_view_id, "extra_title"));
            if (this.mData.A04.containsKey(ItemFormFieldKey.SUBTITLE)) {
                builder.addViews(createEditText((FormFieldAttributes) this.mData.A04.get(ItemFormFieldKey.SUBTITLE), R.id.form_item_subtitle_view_id, "extra_subtitle"));
            }
        }
        // Price is shown in both branches whenever its key is present, with its extra key set to
        // extra_numeric.
        if (this.mData.A04.containsKey(ItemFormFieldKey.PRICE)) {
            builder.addViews(createEditText((FormFieldAttributes) this.mData.A04.get(ItemFormFieldKey.PRICE), R.id.form_item_price_view_id, "extra_numeric"));
        }
        // A00 is the starting quantity and A01 the maximum. For example, A00 = 2 and A01 = 5 give
        // a selector from 1 to 5 starting at 2, while A01 = 1 shows no selector at all.
        if (this.mData.A01 > 1) {
            builder.addLayoutRes(R.layout.spaced_double_row_divider);
            int i = this.mData.A00;
            int i2 = this.mData.A01;
            QuantitySelectorView quantitySelector = new QuantitySelectorView(this.mContext);
            quantitySelector.setBackgroundResource(R.color.cardview_light_background);
            // Standard padding on the left and right, and the action-button dimension on the top
            // and bottom.
            quantitySelector.setPadding(this.mViewFactory.getStandardPadding(), this.mViewFactory.context.getResources().getDimensionPixelSize(R.dimen.action_button_optional_padding_right), this.mViewFactory.getStandardPadding(), this.mViewFactory.context.getResources().getDimensionPixelSize(R.dimen.action_button_optional_padding_right));
            quantitySelector.setOnQuantityChangedListener(new QuantityChangedListener(this));
            Preconditions.checkArgument(1 <= i2);
            // Bounds and quantity are written directly and the click listeners are set, all before
            // updateViews refreshes the display from them.
            quantitySelector.minQuantity = 1;
            quantitySelector.quantity = i;
            quantitySelector.maxQuantity = i2;
            quantitySelector.decrementButton.setOnClickListener(new DecrementClickListener(quantitySelector));
            quantitySelector.incrementButton.setOnClickListener(new IncrementClickListener(quantitySelector));
            QuantitySelectorView.updateViews(quantitySelector);
            builder.addViews(quantitySelector);
            builder.addLayoutRes(R.layout.single_row_divider);
        }
    }

    @Override
    public final boolean isValid() {
        return this.mViewFactory.areFieldsValid();
    }

    @Override
    public final void submit() {
        // Throws IllegalArgumentException when fields are invalid; otherwise the accumulated
        // Intent is sent as it stands.
        Preconditions.checkArgument(isValid());
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_activity_result_data", this.mResultIntent);
        this.mResultDispatcher.dispatch(new ActionEvent(Constants.FIRST, bundle));
    }

    /**
     * Builds one edit field from its attributes: id, hint, input type and optional length cap. It
     * then attaches a watcher keyed by the view id and extra key, and finally sets the prefilled
     * text.
     */
    private PaymentFormEditTextView createEditText(FormFieldAttributes formFieldAttributes, int i, String str) {
        PaymentFormEditTextView paymentFormEditTextView = new PaymentFormEditTextView(this.mContext);
        paymentFormEditTextView.setId(i);
        paymentFormEditTextView.setBackgroundResource(R.color.cardview_light_background);
        paymentFormEditTextView.setHint(formFieldAttributes.A05);
        paymentFormEditTextView.setInputType(formFieldAttributes.A02.getInputType());
        int i2 = formFieldAttributes.A00;
        // Integer.MAX_VALUE marks an unlimited field, so no length cap is set; a limit of 40 caps
        // input at 40 characters.
        int i3 = Integer.MAX_VALUE;
        if (i3 != i2) {
            paymentFormEditTextView.setMaxLength(i2);
        }
        paymentFormEditTextView.setPadding(this.mViewFactory.getStandardPadding(), this.mViewFactory.context.getResources().getDimensionPixelSize(R.dimen.action_button_optional_padding_right), this.mViewFactory.getStandardPadding(), 0);
        paymentFormEditTextView.A0L(new ItemFieldTextWatcher(this, i, formFieldAttributes, str));
        // Prefill comes after the watcher is attached; swapping the two would set the value before
        // any watcher exists.
        paymentFormEditTextView.setInputText(formFieldAttributes.A06);
        return paymentFormEditTextView;
    }

    @Override
    public final void logSession(String str, PaymentsLoggingSessionData paymentsLoggingSessionData, PaymentItemType paymentItemType) {
    }
}

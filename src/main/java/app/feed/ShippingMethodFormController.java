/*
 * Builds a shipping-option form with a name field and a decimal price field, and returns both as
 * an activity result. The two edit fields are created once in the constructor and reused by every
 * populateViews call. populateViews only stores the ShippingMethodFormData, attaches text watchers
 * and adds the fields, a divider and a security footer. isValid checks the field text itself
 * rather than consulting the FieldValidityTracker. submit turns the price into a CurrencyAmount
 * using the currency from the stored form data, so populateViews and setResultDispatcher must run
 * before it.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;

import com.facebook.lasso.R;
import com.facebook.payments.currency.CurrencyAmount;
import com.facebook.payments.form.model.PaymentsFormData;
import com.facebook.payments.form.model.ShippingMethodFormData;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.ui.PaymentFormEditTextView;
import com.facebook.payments.ui.PaymentsDividerView;
import com.facebook.payments.ui.PaymentsFormFooterView;
import com.google.common.base.Preconditions;

import java.math.BigDecimal;
import java.util.Currency;

public final class ShippingMethodFormController implements FormController {
    public static SingletonHolder INSTANCE__com_facebook_payments_form_ui_ShippingMethodFormController__INJECTED_BY_TemplateInjector;
    /**
     * Set by populateViews. submit reads its currency, so it must be non-null by then.
     */
    public ShippingMethodFormData mData;
    public FormControllerRef mListener;
    public FragmentResultListener mResultDispatcher;
    public final Context mContext;
    /**
     * Button padding dimension, applied to the sides of the two fields that face each other, and
     * to their bottoms.
     */
    public final int mHorizontalPadding;
    public final PaymentFormEditTextView mNameEditText;
    public final PaymentFormEditTextView mPriceEditText;
    public final FieldValidityTracker mViewFactory;

    // Returns the instance scoped to the given injector, creating it when needed.
    public static final ShippingMethodFormController getInstance(InjectorContext injectorLike) {
        // The class lock keeps the check-and-create sequence atomic, and release in finally runs
        // even if construction fails.
        synchronized (ShippingMethodFormController.class) {
            INSTANCE__com_facebook_payments_form_ui_ShippingMethodFormController__INJECTED_BY_TemplateInjector = SingletonHolder.obtain(INSTANCE__com_facebook_payments_form_ui_ShippingMethodFormController__INJECTED_BY_TemplateInjector);
            try {
                if (INSTANCE__com_facebook_payments_form_ui_ShippingMethodFormController__INJECTED_BY_TemplateInjector.needsInstance(injectorLike)) {
                    InjectorContext instanced = (InjectorContext) INSTANCE__com_facebook_payments_form_ui_ShippingMethodFormController__INJECTED_BY_TemplateInjector.getInjector();
                    // The context comes from the holder's injector. The constructor needs it
                    // immediately to build both edit fields.
                    Context context = ContextProvider2.getContext(instanced);
                    INSTANCE__com_facebook_payments_form_ui_ShippingMethodFormController__INJECTED_BY_TemplateInjector.A00 = new ShippingMethodFormController(instanced, context);
                }
                ShippingMethodFormController shippingMethodFormController = (ShippingMethodFormController) INSTANCE__com_facebook_payments_form_ui_ShippingMethodFormController__INJECTED_BY_TemplateInjector.A00;
                return shippingMethodFormController;
            } finally {
                INSTANCE__com_facebook_payments_form_ui_ShippingMethodFormController__INJECTED_BY_TemplateInjector.release();
            }
        }
    }

    public ShippingMethodFormController(InjectorContext injectorLike, Context context) {
        this.mViewFactory = new FieldValidityTracker(injectorLike);
        this.mContext = context;
        this.mHorizontalPadding = context.getResources().getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material);
        this.mNameEditText = new PaymentFormEditTextView(this.mContext);
        this.mNameEditText.setHint(this.mContext.getString(R.string.shipping_name_edit_text_hint));
        // Name and price paddings mirror each other. Name uses standard padding on the left and
        // top and the button dimension on the right and bottom. Price uses the button dimension on
        // the left and bottom and standard padding on the top and right.
        this.mNameEditText.setPadding(this.mViewFactory.getStandardPadding(), this.mViewFactory.getStandardPadding(), this.mHorizontalPadding, this.mHorizontalPadding);
        this.mPriceEditText = new PaymentFormEditTextView(this.mContext);
        this.mPriceEditText.setHint(this.mContext.getString(R.string.price_edit_text_hint));
        // Requests a numeric keyboard that accepts a decimal point, such as 12.50. isValid still
        // parses the text before it is accepted.
        this.mPriceEditText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        this.mPriceEditText.setPadding(this.mHorizontalPadding, this.mViewFactory.getStandardPadding(), this.mViewFactory.getStandardPadding(), this.mHorizontalPadding);
    }

    @Override
    public final FormControllerType getControllerType() {
        return FormControllerType.SHIPPING_METHOD_FORM_CONTROLLER;
    }

    @Override
    public final void setResultDispatcher(FragmentResultListener mResultDispatcher) {
        this.mResultDispatcher = mResultDispatcher;
    }

    @Override
    public final void setListener(FormControllerRef mListener) {
        this.mListener = mListener;
    }

    @Override
    public final void populateViews(FormFieldRowAdder builder, PaymentsFormData data) {
        ShippingMethodFormData shippingData = (ShippingMethodFormData) data;
        // A null argument passes through the cast without error, so this check is what turns
        // missing data into a NullPointerException with a clear message.
        Preconditions.checkNotNull(shippingData, "Shipping Form Data has not been set.");
        this.mData = shippingData;
        // The fields persist across calls, so each populateViews call attaches one more
        // FormTextWatcher to each of them.
        this.mNameEditText.A0L(new FormTextWatcher(this));
        this.mPriceEditText.A0L(new FormTextWatcher(this));
        // Both fields go in one addViews call, followed by a divider and the footer.
        builder.addViews(this.mNameEditText, this.mPriceEditText);
        builder.addViews(new PaymentsDividerView(this.mContext));
        FieldValidityTracker fieldValidityTracker = this.mViewFactory;
        PaymentsFormFooterView paymentsFormFooterView = new PaymentsFormFooterView(fieldValidityTracker.context);
        paymentsFormFooterView.setSecurityInfo(R.string.shipping_form_security_info);
        builder.addViews(paymentsFormFooterView);
    }

    @Override
    public final boolean isValid() {
        // Null or empty text is rejected, and the price must parse as a plain decimal, so text
        // such as "." does not count as valid.
        if (StringUtil.isNullOrEmpty(this.mNameEditText.getInputText()) || StringUtil.isNullOrEmpty(this.mPriceEditText.getInputText())) {
            return false;
        }
        try {
            // The parsed value is discarded; only whether the constructor throws matters. For
            // example, "12.50" passes while "12.5.0" throws NumberFormatException.
            new BigDecimal(this.mPriceEditText.getInputText());
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public final void submit() {
        // Throws IllegalArgumentException unless both fields are filled and the price parses.
        Preconditions.checkArgument(isValid());
        Intent intent = new Intent();
        intent.putExtra("extra_text", this.mNameEditText.getInputText());
        Currency currency = this.mData.A00;
        // This parse cannot throw, since isValid has just accepted the same text.
        BigDecimal amount = new BigDecimal(this.mPriceEditText.getInputText());
        // Worked case: currency USD with price text "4.99" gives CurrencyAmount("USD", 4.99) under
        // extra_currency_amount, next to the name under extra_text.
        intent.putExtra("extra_currency_amount", new CurrencyAmount(currency.getCurrencyCode(), amount));
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_activity_result_data", intent);
        this.mResultDispatcher.dispatch(new ActionEvent(Constants.FIRST, bundle));
    }

    @Override
    public final void logSession(String str, PaymentsLoggingSessionData paymentsLoggingSessionData, PaymentItemType paymentItemType) {
    }
}

/*
 * Builds a one-field note form and returns the typed note as an activity result. populateViews
 * creates a multi-line edit text configured from the NoteFormData attributes, then adds a divider
 * and a footer that carries security text. isValid defers to the FieldValidityTracker. submit
 * wraps the note text in an Intent, nests that Intent in a Bundle and hands it to the result
 * dispatcher. setResultDispatcher and populateViews must both run before submit, because submit
 * reads the dispatcher and the edit text they set.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;

import com.facebook.fig.textinput.FigEditText;
import com.facebook.lasso.R;
import com.facebook.payments.form.model.FormFieldAttributes;
import com.facebook.payments.form.model.NoteFormData;
import com.facebook.payments.form.model.PaymentsFormData;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.ui.PaymentsDividerView;
import com.facebook.payments.ui.PaymentsFormFooterView;
import com.google.common.base.Preconditions;

public final class NoteFormController implements FormController {
    public static SingletonHolder INSTANCE__com_facebook_payments_form_ui_NoteFormController__INJECTED_BY_TemplateInjector;
    public FormControllerRef mListener;
    /**
     * Null until populateViews runs, so submit called before it fails when it reads the text.
     */
    public FigEditText mNoteEditText;
    /**
     * Set by setResultDispatcher; submit dispatches through it and needs it to be non-null.
     */
    public FragmentResultListener mResultDispatcher;
    public final Context mContext;
    /**
     * Supplies both the validity check behind isValid and the context used to build the footer
     * view.
     */
    public final FieldValidityTracker mViewFactory;

    // Returns the instance scoped to the given injector, creating it when needed.
    public static final NoteFormController getInstance(InjectorContext injectorLike) {
        // Locking on the class makes obtain, the needsInstance check and construction one step, so
        // two callers cannot both build an instance. release sits in finally, so it runs even when
        // the constructor throws.
        synchronized (NoteFormController.class) {
            INSTANCE__com_facebook_payments_form_ui_NoteFormController__INJECTED_BY_TemplateInjector = SingletonHolder.obtain(INSTANCE__com_facebook_payments_form_ui_NoteFormController__INJECTED_BY_TemplateInjector);
            try {
                if (INSTANCE__com_facebook_payments_form_ui_NoteFormController__INJECTED_BY_TemplateInjector.needsInstance(injectorLike)) {
                    // Construction uses the injector that the holder returns, not the caller's
                    // argument directly.
                    InjectorContext instanced = (InjectorContext) INSTANCE__com_facebook_payments_form_ui_NoteFormController__INJECTED_BY_TemplateInjector.getInjector();
                    INSTANCE__com_facebook_payments_form_ui_NoteFormController__INJECTED_BY_TemplateInjector.A00 = new NoteFormController(instanced);
                }
                NoteFormController noteFormController = (NoteFormController) INSTANCE__com_facebook_payments_form_ui_NoteFormController__INJECTED_BY_TemplateInjector.A00;
                return noteFormController;
            } finally {
                INSTANCE__com_facebook_payments_form_ui_NoteFormController__INJECTED_BY_TemplateInjector.release();
            }
        }
    }

    public NoteFormController(InjectorContext injectorLike) {
        this.mContext = ContextProvider2.getContext(injectorLike);
        this.mViewFactory = new FieldValidityTracker(injectorLike);
    }

    @Override
    public final FormControllerType getControllerType() {
        return FormControllerType.NOTE_FORM_CONTROLLER;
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
        FormFieldAttributes formFieldAttributes = ((NoteFormData) data).A00;
        this.mNoteEditText = new FigEditText(this.mContext);
        this.mNoteEditText.setId(R.id.form_note_edit_text_view_id);
        this.mNoteEditText.setGravity(Gravity.TOP);
        this.mNoteEditText.setMinLines(4);
        this.mNoteEditText.setType(1);
        this.mNoteEditText.setCharLimit(formFieldAttributes.A00);
        // Falls back to the stock hint resource when the attribute's hint is null or empty, so a
        // form without a configured hint still shows one.
        this.mNoteEditText.setHint(StringUtil.isNullOrEmpty(formFieldAttributes.A05) ? this.mContext.getString(R.string.note_edit_text_hint) : formFieldAttributes.A05);
        this.mNoteEditText.setBackgroundResource(R.color.cardview_light_background);
        // The watcher is attached before setText, so the prefilled attribute text passes through
        // it just as typed text does.
        this.mNoteEditText.addTextChangedListener(new NoteTextWatcher(this, formFieldAttributes));
        this.mNoteEditText.setText(formFieldAttributes.A06);
        // Rows are added in display order: the note field, then a divider, then the footer.
        builder.addViews(this.mNoteEditText);
        builder.addViews(new PaymentsDividerView(this.mContext));
        FieldValidityTracker fieldValidityTracker = this.mViewFactory;
        PaymentsFormFooterView paymentsFormFooterView = new PaymentsFormFooterView(fieldValidityTracker.context);
        paymentsFormFooterView.setSecurityInfo(R.string.note_form_security_info);
        builder.addViews(paymentsFormFooterView);
    }

    @Override
    public final boolean isValid() {
        return this.mViewFactory.areFieldsValid();
    }

    @Override
    public final void submit() {
        // Throws IllegalArgumentException when the tracker reports invalid fields, so callers
        // should check isValid first.
        Preconditions.checkArgument(isValid());
        Intent intent = new Intent();
        intent.putExtra("extra_note", this.mNoteEditText.getText().toString());
        // The result carries the note under extra_note together with the NOTES extension
        // identifier. The whole Intent is then nested under extra_activity_result_data.
        intent.putExtra("extra_purchase_info_extension_identifier", PurchaseInfoExtensionIdentifier.NOTES);
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra_activity_result_data", intent);
        this.mResultDispatcher.dispatch(new ActionEvent(Constants.FIRST, bundle));
    }

    @Override
    public final void logSession(String str, PaymentsLoggingSessionData paymentsLoggingSessionData, PaymentItemType paymentItemType) {
    }
}

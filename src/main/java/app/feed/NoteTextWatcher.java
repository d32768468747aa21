/*
 * On each edit of the note field, has the controller's view factory judge the new text against the
 * field's attributes, then sets the form's title bar button from the controller's overall
 * validity.
 */
package app.feed;

import android.text.Editable;

import com.facebook.lasso.R;
import com.facebook.payments.form.model.FormFieldAttributes;

/** The note field's watcher: records whether the note is valid and updates the submit button. */
public final class NoteTextWatcher extends TextWatcherBase {
    public final NoteFormController controller;
    public final FormFieldAttributes attributes;

    public NoteTextWatcher(NoteFormController controller, FormFieldAttributes attributes) {
        this.controller = controller;
        this.attributes = attributes;
    }

    @Override
    public void afterTextChanged(Editable text) {
        controller.mViewFactory.updateValidity(R.id.form_note_edit_text_view_id, attributes.A03, text.toString());
        // With no listener attached, only the field's validity is recorded and the button is left
        // as it was.
        if (controller.mListener != null) {
            PaymentsFormFragment.updateTitleBarButton(controller.mListener.mController, controller.isValid());
        }
    }
}

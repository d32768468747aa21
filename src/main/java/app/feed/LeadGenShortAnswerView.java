/*
 * Lays out a question card with a label over a container that holds one single-line text field.
 * setupView sets the label and binds the field, which sets its hint and attaches its watcher. Each
 * edit clears the field's error and posts the full text on the form's bus. The field counts as
 * valid exactly when it shows no error.
 */
package app.feed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.lasso.R;

/**
 * A short-answer question of a lead form: a card with its label over a one-line text field (the
 * card's question_field holds the field the page reads).
 */
public final class LeadGenShortAnswerView extends LinearLayout {
    public final TextView label;
    public final LinearLayout questionField;
    public final TextField textField;

    public LeadGenShortAnswerView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.label = new TextView(context);
        addView(this.label);
        this.questionField = new LinearLayout(context);
        // The id lets a page find the container that holds the field.
        this.questionField.setId(R.id.question_field);
        this.questionField.setOrientation(VERTICAL);
        addView(this.questionField);
        this.textField = new TextField(context);
        this.questionField.addView(this.textField);
    }

    public void setupView(BoundedInfoField field, LeadGenQuestionListener listener, int pageIndex, ActionLinkEvent leadGenContext) {
        this.label.setText(field.label);
        this.textField.bind(field, listener, pageIndex);
    }

    /** The one-line answer: each change posts the answer (question key, text) on the form's bus. */
    public static final class TextField extends EditText implements LeadGenFormField {
        public final LeadGenEventBus eventBus;
        public BoundedInfoField field;
        /**
         * One watcher per field, so registerListener can remove and re-add the same instance.
         */
        public final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit clears a shown error, so isValid turns true again until showError runs.
                setError(null);
                // Posts the whole text on every change, an empty string after a full delete too.
                // This reads field.fieldKey, so bind must run before the user types.
                eventBus.post(new StringPairHolder(field.fieldKey, s.toString()));
            }
        };

        public TextField(Context context) {
            super(context);
            setSingleLine(true);
            this.eventBus = LeadGenEventBus.getInstance(ServiceLocator2.get(context));
        }

        @Override
        public void bind(BoundedInfoField field, LeadGenQuestionListener listener, int pageIndex) {
            this.field = field;
            setHint(field.hint);
            registerListener();
        }

        @Override
        public void registerListener() {
            // Removing first keeps a repeated bind from adding the watcher twice, which would post
            // each change twice.
            removeTextChangedListener(this.watcher);
            addTextChangedListener(this.watcher);
        }

        @Override
        public void unbind() {
            removeTextChangedListener(this.watcher);
        }

        @Override
        public BoundedInfoField getBoundedInfoFieldData() {
            return this.field;
        }

        @Override
        public String getInputValue() {
            // Never null; nothing typed gives an empty string.
            return getText().toString();
        }

        @Override
        public String getPrefillValue() {
            return this.field == null ? null : this.field.getAnswerText();
        }

        @Override
        public void setInputValue(String value) {
            // With the watcher attached, a restored value is posted on the bus and clears the
            // error, like a typed one.
            setText(value);
        }

        @Override
        public boolean isValid() {
            // An empty field with no error counts as valid here; a required answer is checked by
            // LeadGenFieldValidator.isValidAnswer.
            return getError() == null;
        }

        @Override
        public void focusInput() {
            requestFocus();
        }

        @Override
        public void showError(String error) {
            setError(error);
        }

        @Override
        public void hideError() {
            setError(null);
        }
    }
}

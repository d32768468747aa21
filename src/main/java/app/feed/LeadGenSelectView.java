/*
 * Shows a label, a group of radio buttons and a hidden error line. bind adds one button per option
 * and attaches the group's check listener. A new check records the answer, hides the error and
 * posts it on the form's bus. A tap on the button that is already chosen goes to reselectListener.
 * answerJustChanged tells that repeat tap apart from the tap that made the choice.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

/**
 * A multiple-choice question of a lead form: its label over one button per option. Picking one
 * posts the answer (question key, option) on the form's bus.
 */
public final class LeadGenSelectView extends LinearLayout implements LeadGenFormField {
    /** Makes the view for a questions page (LeadGenQuestionsView adds it to its choices). */
    public static final Factory FACTORY = new Factory();

    /**
     * Each view it makes is unbound; bind must run before the view is used.
     */
    public static final class Factory {
        public View create(Context context) {
            return new LeadGenSelectView(context);
        }
    }

    public final TextView label;
    public final TextView errorView;
    public final RadioGroup choices;
    public final LeadGenEventBus eventBus;
    public BoundedInfoField question;
    public LeadGenQuestionListener questionListener;
    /**
     * Set from outside; while it is null, a repeat tap does nothing.
     */
    public View.OnClickListener reselectListener;
    public String selectedAnswer;
    /**
     * Set by a check change and cleared by the following click, so the tap that changed the choice
     * is not taken as a reselect.
     */
    private boolean answerJustChanged;

    public LeadGenSelectView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.eventBus = LeadGenEventBus.getInstance(ServiceLocator2.get(context));
        this.label = new TextView(context);
        addView(this.label);
        this.choices = new RadioGroup(context);
        addView(this.choices);
        this.errorView = new TextView(context);
        this.errorView.setTextColor(0xFFD0021B);
        this.errorView.setVisibility(GONE);
        addView(this.errorView);
    }

    @Override
    public void bind(BoundedInfoField field, LeadGenQuestionListener listener, int pageIndex) {
        this.question = field;
        this.questionListener = listener;
        this.label.setText(field.label);
        // Rebinding replaces the old options instead of adding to them.
        this.choices.removeAllViews();
        for (int i = 0; i < field.options.size(); i++) {
            RadioButton choice = new RadioButton(getContext());
            // Each button needs its own id for the group to track it and for findViewById in the
            // check listener; the ids run from 1 up to the option count.
            choice.setId(i + 1);
            choice.setText(String.valueOf(field.options.get(i)));
            choice.setOnClickListener(view -> {
                // On a tap the button's check change runs before its click listener. A first tap
                // on "Yes" sets the flag, then this clears it and skips; a second tap on "Yes"
                // finds it false and reselects.
                boolean changed = this.answerJustChanged;
                this.answerJustChanged = false;
                if (this.reselectListener != null && !changed && ((RadioButton) view).getText().toString().equals(this.selectedAnswer)) {
                    this.reselectListener.onClick(view);
                }
            });
            this.choices.addView(choice);
        }
        // Attached after the buttons exist, so building the group posts no answers.
        registerListener();
    }

    @Override
    public void registerListener() {
        this.choices.setOnCheckedChangeListener((group, checkedId) -> {
            RadioButton checked = group.findViewById(checkedId);
            // A cleared group reports no id, which finds no button, so selectedAnswer keeps its
            // last value.
            if (checked != null) {
                this.selectedAnswer = checked.getText().toString();
                this.answerJustChanged = true;
                hideError();
                this.eventBus.post(new StringPairHolder(this.question.fieldKey, this.selectedAnswer));
            }
        });
    }

    @Override
    public void unbind() {
        // Only the check listener is removed; the click listeners and selectedAnswer stay.
        this.choices.setOnCheckedChangeListener(null);
    }

    @Override
    public BoundedInfoField getBoundedInfoFieldData() {
        return this.question;
    }

    @Override
    public String getInputValue() {
        return this.selectedAnswer;
    }

    @Override
    public String getPrefillValue() {
        return this.question == null ? null : this.question.getAnswerText();
    }

    @Override
    public void setInputValue(String value) {
        // Matches by option text; a value that matches no option leaves the choice as it was.
        for (int i = 0; i < this.choices.getChildCount(); i++) {
            RadioButton choice = (RadioButton) this.choices.getChildAt(i);
            if (choice.getText().toString().equals(value)) {
                choice.setChecked(true);
            }
        }
        // setChecked above may fire the check listener and set the flag; clearing it makes the
        // next tap on the restored option count as a reselect.
        this.answerJustChanged = false;
    }

    @Override
    public boolean isValid() {
        // Valid only once an option is chosen, whether or not the question is required.
        return this.selectedAnswer != null;
    }

    @Override
    public void focusInput() {
        LeadGenViewUtil.scrollToField(getContext(), this);
    }

    @Override
    public void showError(String error) {
        LeadGenViewUtil.showText(this.errorView, error);
    }

    @Override
    public void hideError() {
        this.errorView.setVisibility(GONE);
    }
}

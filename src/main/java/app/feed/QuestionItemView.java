/*
 * A vertical layout that holds the question text at index 0 and the required-answer label after
 * it. setup inserts the answer control at index 1, between them. Every change to that control is
 * copied into inputValue, which starts empty, so it always holds the current answer as text.
 */
package app.feed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.common.collect.ImmutableList;

/**
 * One question of a conditional question: its text, its answer (one of its options, or typed when
 * it has none) and the label that asks for a missing answer (hidden until then).
 */
public final class QuestionItemView extends LinearLayout {
    public final TextView questionText;
    public final TextView labelView;
    public String inputValue = "";
    public int index;
    public boolean conditional;

    public QuestionItemView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        this.questionText = new TextView(context);
        addView(this.questionText);
        this.labelView = new TextView(context);
        this.labelView.setText(com.facebook.lasso.R.string.leadgen_question_answer_required);
        this.labelView.setTextColor(0xFFD0021B);
        this.labelView.setVisibility(GONE);
        addView(this.labelView);
    }

    /** Shows the question (numbered from 1 when conditional) with its options, or a text box when it has none. */
    public void setup(int index, String question, ImmutableList options, boolean conditional) {
        this.index = index;
        this.conditional = conditional;
        // With index 2 and conditional true the text reads "2. question". A question that is not
        // conditional shows its text alone.
        this.questionText.setText(conditional ? index + ". " + question : question);
        if (options != null && !options.isEmpty()) {
            RadioGroup choices = new RadioGroup(getContext());
            for (int i = 0; i < options.size(); i++) {
                RadioButton choice = new RadioButton(getContext());
                // Ids run from 1 to the number of options, so no option uses -1, which RadioGroup
                // reports when the check is cleared.
                choice.setId(i + 1);
                choice.setText(String.valueOf(options.get(i)));
                choices.addView(choice);
            }
            choices.setOnCheckedChangeListener((group, checkedId) -> {
                RadioButton checked = group.findViewById(checkedId);
                // A cleared check finds no button, which resets the answer to empty. Any choice,
                // or a clear, also hides the required label.
                this.inputValue = checked == null ? "" : checked.getText().toString();
                this.labelView.setVisibility(GONE);
            });
            // Index 1 places the options between the question text and the label.
            addView(choices, 1);
        } else {
            EditText answer = new EditText(getContext());
            answer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typing stores the full text but, unlike choosing a radio option, leaves the
                    // label's visibility unchanged.
                    inputValue = s.toString();
                }
            });
            addView(answer, 1);
        }
    }
}

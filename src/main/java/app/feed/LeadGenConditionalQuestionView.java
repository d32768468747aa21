/*
 * Renders a lead-gen question as a stack of QuestionItemView children in one LinearLayout: the
 * main question with its options, then up to four conditional follow-up items. bind rebuilds that
 * stack from the bound field data and registers a listener on the event bus, and unbind removes
 * it, so calls must pair bind with unbind. The fill check, focus and error display walk the
 * children in container order and act on the first child whose inputValue is the empty string.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.lasso.R;
import com.facebook.widget.CustomRelativeLayout;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.HashMap;

public final class LeadGenConditionalQuestionView extends CustomRelativeLayout implements LeadGenFormField {

    /**
     * Built with this view as its argument; bind registers it on the event bus and unbind
     * unregisters the same instance.
     */
    public final ActionLinkBinderSpecA conditionalListener =
            new ConditionalQuestionListener(this);
    public BoundedInfoField fieldData;
    public LeadGenQuestionListener formListener;
    public int conditionalCount;
    public ImmutableList conditionalFields;
    public ImmutableList conditionalOptions;
    /**
     * Titles of the conditional items, in the order their views were added; cleared at the start
     * of every bind.
     */
    public ArrayList mConditionalFieldKeys;
    public QuestionItemView questionView;
    public HashMap mQuestionSelectedIndex;
    public ImmutableList nestedFieldKeys;
    public ScopedProvider2 injector;
    public LinearLayout conditionalContainer;

    /**
     * Returns false for any index past the last child, so callers only need to loop over existing
     * children. A child counts as filled once its inputValue is anything but "". The cast relies
     * on bind adding nothing but QuestionItemView children.
     */
    public final boolean isFieldFilled(int i) {
        return i < this.conditionalContainer.getChildCount() && !((QuestionItemView) this.conditionalContainer.getChildAt(i)).inputValue.equals("");
    }

    @Override
    public void bind(BoundedInfoField boundedField, LeadGenQuestionListener listener, int i) {
        this.fieldData = boundedField;
        this.formListener = listener;
        // Removing old views and keys first lets the same view be rebound without stacking items
        // from an earlier bind on top of the new ones.
        this.conditionalContainer = (LinearLayout) findViewById(R.id.conditional_question_field);
        this.conditionalContainer.removeAllViews();
        this.mConditionalFieldKeys.clear();
        if (this.fieldData != null) {
            this.conditionalFields = this.fieldData.options;
            if (!(this.conditionalFields == null || this.conditionalFields.isEmpty())) {
                // The main question is added as child 0 only when it has options. Otherwise child
                // 0 is the first conditional item, and getInputValue and hideError read that item
                // instead.
                this.questionView.setup(0, this.fieldData.label, this.conditionalFields, false);
                this.conditionalContainer.addView(this.questionView);
            }
        }
        if (this.fieldData != null) {
            this.nestedFieldKeys = this.fieldData.nestedKeys;
            ImmutableList immutableList = this.fieldData.conditionalItems;
            int index = 0;
            // A null item list gives a count of zero, so the loop below adds no conditional views.
            this.conditionalCount = immutableList != null ? immutableList.size() : 0;
            this.conditionalOptions = this.fieldData.conditionalItems;
            // At most four conditional items are shown: with six items, min(4, 6) stops after
            // indexes 0 to 3. A null entry adds no view but still uses its index, so items [a,
            // null, c] get numbers 1 and 3. Numbering starts at 1 because the main question is set
            // up as 0.
            while (index < Math.min(4, this.conditionalCount)) {
                if (this.conditionalOptions.get(index) != null) {
                    this.mConditionalFieldKeys.add(((StoryActionLinkTitle) this.conditionalOptions.get(index)).title);
                    QuestionItemView questionItemView = new QuestionItemView(getContext());
                    questionItemView.setup(index + 1, ((StoryActionLinkTitle) this.conditionalOptions.get(index)).subtitle, null, true);
                    this.conditionalContainer.addView(questionItemView);
                }
                index++;
            }
        }
        ((LeadGenEventBus) ServiceLocator2.getService(1, 33339, this.injector)).register(this.conditionalListener);
    }

    @Override
    public void hideError() {
        ((QuestionItemView) this.conditionalContainer.getChildAt(0)).labelView.setVisibility(View.GONE);
    }

    @Override
    public void unbind() {
        ((LeadGenEventBus) ServiceLocator2.getService(1, 33339, this.injector)).unregister(this.conditionalListener);
    }

    @Override
    public void registerListener() {
    }

    @Override
    public void focusInput() {
        // Scrolls to the first unfilled child and stops there; if every child is filled, nothing
        // scrolls.
        for (int i = 0; i < this.conditionalContainer.getChildCount(); i++) {
            if (!isFieldFilled(i)) {
                View childAt = this.conditionalContainer.getChildAt(i);
                LeadGenViewUtil.scrollToField(getContext(), childAt);
                return;
            }
        }
    }

    @Override
    public BoundedInfoField getBoundedInfoFieldData() {
        return this.fieldData;
    }

    public ImmutableList getConditionalFieldKeys() {
        // Returns a snapshot of the titles, so a later bind clearing the list does not change a
        // list already handed out.
        return ImmutableList.copyOf(this.mConditionalFieldKeys);
    }

    @Override
    public String getInputValue() {
        return ((QuestionItemView) this.conditionalContainer.getChildAt(0)).inputValue;
    }

    @Override
    public String getPrefillValue() {
        return null;
    }

    public boolean hasError() {
        return false;
    }

    @Override
    public boolean isValid() {
        return !hasError();
    }

    @Override
    public void showError(String str) {
        // Only the first unfilled child gets its label shown, and str is not used; a form with
        // every child filled shows no label.
        for (int i = 0; i < this.conditionalContainer.getChildCount(); i++) {
            if (!isFieldFilled(i)) {
                ((QuestionItemView) this.conditionalContainer.getChildAt(i)).labelView.setVisibility(View.VISIBLE);
                return;
            }
        }
    }

    @Override
    public void setInputValue(String str) {
    }

    public LeadGenConditionalQuestionView(Context context) {
        super(context, null);
        this.questionView = new QuestionItemView(getContext());
        this.mQuestionSelectedIndex = new HashMap();
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.injector = new ScopedProvider2(2, serviceLocator);
        this.mConditionalFieldKeys = new ArrayList();
        setContentView(R.layout.lead_gen_new_design_conditional_questions_view);
    }
}

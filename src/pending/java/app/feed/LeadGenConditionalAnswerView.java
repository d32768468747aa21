/*
 * A form field with a main dropdown and up to four dependent dropdowns driven by an option tree.
 * Each answer in the main spinner picks a tree node, and its children fill the first conditional
 * spinner. Each later spinner's choices come from walking further down the tree along the earlier
 * selections. bind finds the four fixed rows of views and hides rows beyond the number of
 * conditional questions. It then fills the main spinner with the option values plus a trailing
 * placeholder and selects that placeholder. createSpinnerAdapter builds one conditional spinner's
 * list, while setInputValue and setConditionalValues restore a saved main answer and then the
 * chain of dependent answers. bind must run before the other methods, since it creates the lists
 * they index.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomRelativeLayout;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class LeadGenConditionalAnswerView extends CustomRelativeLayout implements LeadGenFormField {
    public static final LeadGenFieldViewFactory FACTORY = new LeadGenConditionalAnswerViewFactory();
    /**
     * Set by bind from the number of conditional questions; rows at or past this index are hidden,
     * so at most four questions ever show, and for example a count of 2 shows rows 0 and 1.
     */
    public int conditionalCount;
    public ArrayList conditionalFieldKeys;
    public ImmutableList conditionalOptions;
    public final OnTouchListener conditionalTouchListener = new ConditionalSpinnerTouchListener(this);
    public ArrayList conditionalSpinners;
    public ArrayList conditionalTitleViews;
    public LeadGenLogger analytics;
    public int disabledClickCount;
    public ArrayList errorTextViews;
    public TextView errorTextView;
    public LeadGenFieldData fieldData;
    public InputMethodManager inputMethodManager;
    public Spinner mainSpinner;
    public ImmutableList options;
    public int pageIndex;
    public String placeholderText;
    public String prefillValue;
    public boolean required;
    public ArrayList spinnerLines;
    public final OnTouchListener spinnerTouchListener = new MainSpinnerTouchListener(this);
    public TextView titleView;
    public LeadGenEventBus logger;

    /**
     * Builds the list for one conditional spinner: it takes the tree node picked in the main
     * spinner, descends one level for each earlier conditional spinner's selection, lists the ids
     * of the children it reaches, then appends placeholderText. For example, if the main pick has
     * children Sedan and SUV, position 0 gives Sedan, SUV, placeholder; if spinner 0 then picks
     * SUV, whose children are Small and Large, position 1 gives Small, Large, placeholder.
     */
    public static ArrayAdapter createSpinnerAdapter(LeadGenConditionalAnswerView conditionalAnswerView, int conditionalSpinnerPosition, String placeholderText, boolean setListener) {
        ArrayList displayedValues = new ArrayList();
        int i = conditionalAnswerView.mainSpinner.getSelectedItemPosition();
        // Null when the main spinner sits at or past the end of options, as on its placeholder,
        // which leaves only the placeholder entry.
        ImmutableList arrayList = i < conditionalAnswerView.options.size() ? ((StoryInfoTree) conditionalAnswerView.options.get(conditionalAnswerView.mainSpinner.getSelectedItemPosition())).children : null;
        if (conditionalSpinnerPosition == 0) {
            if (arrayList != null) {
                Iterator rawList = arrayList.iterator();
                while (rawList.hasNext()) {
                    displayedValues.add(((StoryInfoTree) rawList.next()).id);
                }
            }
        } else if (conditionalSpinnerPosition > 0) {
            // Walk down the option tree along the choices made in the earlier spinners
            for (i = 0; i < conditionalSpinnerPosition; i++) {
                if (arrayList != null) {
                    arrayList = ((StoryInfoTree) arrayList.get(((Spinner) conditionalAnswerView.conditionalSpinners.get(i)).getSelectedItemPosition())).children;
                }
            }
            if (arrayList != null) {
                Iterator rawList2 = arrayList.iterator();
                while (rawList2.hasNext()) {
                    displayedValues.add(((StoryInfoTree) rawList2.next()).id);
                }
            }
        }
        // Only a non-negative position with setListener set gets a selection listener; the restore
        // paths pass false and attach listeners themselves once all selections are made.
        if (conditionalSpinnerPosition >= 0 && setListener) {
            ((Spinner) conditionalAnswerView.conditionalSpinners.get(conditionalSpinnerPosition)).setOnItemSelectedListener(
                    new ConditionalSpinnerItemSelectedListener(conditionalAnswerView, conditionalSpinnerPosition));
        }
        // The placeholder always comes last, matching the selection of the adapter's count used by
        // callers; a negative position yields a list holding only the placeholder.
        displayedValues.add(placeholderText);
        ArrayAdapter aAdapt = new ConditionalSpinnerAdapter(conditionalAnswerView, conditionalAnswerView.getContext(), displayedValues);
        aAdapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        return aAdapt;
    }

    /**
     * Only the main spinner, its title and the main error view are found here; the conditional
     * rows are found in bind, and the input method service, event bus and logger come from the
     * context's service locator.
     */
    public LeadGenConditionalAnswerView(Context context) {
        super(context);
        setContentView(R.layout.lead_gen_form_conditional_answer_view);
        this.mainSpinner = (Spinner) ViewFinder.requireViewById(this, R.id.lead_gen_spinner);
        this.titleView = (TextView) ViewFinder.requireViewById(this, R.id.spinner_select_title);
        this.errorTextView = (TextView) getRootView().findViewById(R.id.leadgen_form_error_text_view);
        InjectorContext serviceLocator = ServiceLocator2.get(getContext());
        this.inputMethodManager = (InputMethodManager) getContext().getSystemService("input_method");
        this.logger = LeadGenEventBus.getInstance(serviceLocator);
        this.analytics = LeadGenLogger.getInstance(serviceLocator);
    }

    /**
     * The runnable is posted, so it runs after the current message on the spinner's thread;
     * conditionalSpinners must already be filled by bind, since every conditional spinner gets the
     * same shared touch listener.
     */
    public final void attachTouchListeners() {
        this.mainSpinner.post(new MainSpinnerRunnable(this));
        this.mainSpinner.setOnTouchListener(this.spinnerTouchListener);
        Iterator it = this.conditionalSpinners.iterator();
        while (it.hasNext()) {
            ((Spinner) it.next()).setOnTouchListener(this.conditionalTouchListener);
        }
    }

    /**
     * True when the conditional spinner at position exists and its selected item is neither empty
     * nor the placeholder, so a spinner left on its placeholder returns false; on false the row's
     * error is shown, so position must be below four, the number of error views bind creates.
     */
    public final boolean validateConditionalSpinner(int position) {
        LeadGenValidationResult result;
        if (this.conditionalSpinners != null && position < this.conditionalSpinners.size() && ((Spinner) this.conditionalSpinners.get(position)).getSelectedItem() != null) {
            String input = ((Spinner) this.conditionalSpinners.get(position)).getSelectedItem().toString();
            if (!(input.equals("") || input.equals(this.placeholderText))) {
                return true;
            }
        }
        // The message is chosen by the field's type through the input config and shown in that
        // row's own error view; visibility 0 is View.VISIBLE.
        String error = this.fieldData.inputConfig.getErrorMessage((result = LeadGenValidationResult.of(this.fieldData.fieldType)));
        ((FbTextView) this.errorTextViews.get(position)).setText(error);
        ((FbTextView) this.errorTextViews.get(position)).setVisibility(0);
        return false;
    }

    @Override
    public final void bind(LeadGenFieldData fieldData, LeadGenFormController controller, int pager) {
        this.fieldData = fieldData;
        this.pageIndex = pager;
        this.prefillValue = "";
        this.conditionalTitleViews = new ArrayList();
        // The four conditional rows are fixed in the layout, and the four lists share indices, so
        // index i of the titles, spinners, error views and lines forms one row; each bind replaces
        // the lists.
        this.conditionalTitleViews.add((FbTextView) ViewFinder.requireViewById(this, R.id.spinner_select_title_conditional_1));
        this.conditionalTitleViews.add((FbTextView) ViewFinder.requireViewById(this, R.id.spinner_select_title_conditional_2));
        this.conditionalTitleViews.add((FbTextView) ViewFinder.requireViewById(this, R.id.spinner_select_title_conditional_3));
        this.conditionalTitleViews.add((FbTextView) ViewFinder.requireViewById(this, R.id.spinner_select_title_conditional_4));
        this.conditionalSpinners = new ArrayList();
        this.conditionalSpinners.add((Spinner) ViewFinder.requireViewById(this, R.id.lead_gen_spinner_conditional_1));
        this.conditionalSpinners.add((Spinner) ViewFinder.requireViewById(this, R.id.lead_gen_spinner_conditional_2));
        this.conditionalSpinners.add((Spinner) ViewFinder.requireViewById(this, R.id.lead_gen_spinner_conditional_3));
        this.conditionalSpinners.add((Spinner) ViewFinder.requireViewById(this, R.id.lead_gen_spinner_conditional_4));
        this.errorTextViews = new ArrayList();
        this.errorTextViews.add((FbTextView) ViewFinder.requireViewById(this, R.id.leadgen_form_error_text_view_conditional_1));
        this.errorTextViews.add((FbTextView) ViewFinder.requireViewById(this, R.id.leadgen_form_error_text_view_conditional_2));
        this.errorTextViews.add((FbTextView) ViewFinder.requireViewById(this, R.id.leadgen_form_error_text_view_conditional_3));
        this.errorTextViews.add((FbTextView) ViewFinder.requireViewById(this, R.id.leadgen_form_error_text_view_conditional_4));
        this.spinnerLines = new ArrayList();
        this.spinnerLines.add(ViewFinder.requireViewById(this, R.id.spinner_line_conditional_1));
        this.spinnerLines.add(ViewFinder.requireViewById(this, R.id.spinner_line_conditional_2));
        this.spinnerLines.add(ViewFinder.requireViewById(this, R.id.spinner_line_conditional_3));
        this.spinnerLines.add(ViewFinder.requireViewById(this, R.id.spinner_line_conditional_4));
        // A null placeholder becomes the empty string, and validation treats both an empty
        // selection and the placeholder as no answer.
        String str = this.fieldData.inputConfig.placeholder;
        if (str == null) {
            str = "";
        }
        this.placeholderText = str;
        this.conditionalOptions = this.fieldData.conditionalQuestions;
        this.options = this.fieldData.optionTrees;
        int i = this.conditionalOptions.size();
        this.conditionalCount = i;
        this.conditionalFieldKeys = new ArrayList();
        int i2 = 0;
        // Walks the four rows once: with two questions, rows 0 and 1 take the questions' subtitles
        // as titles and their titles as keys, while rows 2 and 3 are set to View.GONE (8) along
        // with their error views and lines.
        while (true) {
            if (i2 < this.conditionalTitleViews.size()) {
                if (i2 >= this.conditionalCount) {
                    ((FbTextView) this.conditionalTitleViews.get(i2)).setVisibility(8);
                    ((Spinner) this.conditionalSpinners.get(i2)).setVisibility(8);
                    ((FbTextView) this.errorTextViews.get(i2)).setVisibility(8);
                    ((View) this.spinnerLines.get(i2)).setVisibility(8);
                } else {
                    ((FbTextView) this.conditionalTitleViews.get(i2)).setText(
                            ((StoryActionLinkTitle) this.conditionalOptions.get(i2)).subtitle);
                    this.conditionalFieldKeys.add(
                            ((StoryActionLinkTitle) this.conditionalOptions.get(i2)).title);
                }
                i2++;
            } else {
                // Tags the logger with the count, for example "cq_num:2".
                this.analytics.addTag("cq_num:" + this.conditionalCount);
                AbstractCollection collection = this.fieldData.optionValues;
                // With no option values the main spinner gets no adapter and no touch listeners.
                if (!collection.isEmpty()) {
                    this.titleView.setText(this.fieldData.label);
                    LeadGenFieldData boundData = this.fieldData;
                    String str2 = boundData.inputConfig.placeholder;
                    if (str2 == null) {
                        str2 = "";
                    }
                    ArrayList displayedValues = new ArrayList();
                    displayedValues.addAll(collection);
                    displayedValues.add(str2);
                    ArrayAdapter aAdapt = new MainSpinnerAdapter(this, getContext(), displayedValues);
                    aAdapt.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    this.mainSpinner.setAdapter(aAdapt);
                    // The last entry is the placeholder, shown until the user picks an answer
                    this.mainSpinner.setSelection(aAdapt.getCount());
                    // Queued on the view's message queue, so PostBindRunnable runs only after bind
                    // returns.
                    post(new PostBindRunnable(this));
                    attachTouchListeners();
                    return;
                }
                return;
            }
        }
    }

    @Override
    public final void clearListeners() {
        this.mainSpinner.setOnItemSelectedListener(null);
        Iterator it = this.conditionalSpinners.iterator();
        while (it.hasNext()) {
            ((Spinner) it.next()).setOnItemSelectedListener(null);
        }
    }

    @Override
    public final void hideError() {
        // Hides only the main error view; the per-row error views shown by
        // validateConditionalSpinner stay as they are.
        this.errorTextView.setVisibility(8);
    }

    @Override
    public final void onViewRecycled() {
    }

    @Override
    public final void resetErrorState() {
        LeadGenViewUtil.scrollIntoViewIfHidden(this.mainSpinner, this.errorTextView);
    }

    @Override
    public final boolean hasError() {
        return this.required;
    }

    @Override
    public final void showError(String errorText) {
        LeadGenViewUtil.setTextAndShow(this.errorTextView, errorText);
    }

    @Override
    public final LeadGenFieldData getBoundedInfoFieldData() {
        return this.fieldData;
    }

    public final ImmutableList getConditionalFieldKeys() {
        // Returns an immutable copy that callers cannot change; Guava's copyOf rejects null
        // elements, so each shown question needs a non-null title.
        return ImmutableList.copyOf(this.conditionalFieldKeys);
    }

    public final int getDisabledClickCount() {
        return this.disabledClickCount;
    }

    @Override
    public final String getInputValue() {
        // A selected position equal to the adapter's count is the placeholder that bind selects
        // and counts as no answer, giving the empty string.
        if (this.mainSpinner.getSelectedItemPosition() == this.mainSpinner.getCount()) {
            return "";
        }
        return (String) this.mainSpinner.getSelectedItem();
    }

    public final int getPageIndex() {
        return this.pageIndex;
    }

    @Override
    public final String getPrefillValue() {
        return this.prefillValue;
    }

    /**
     * Restores saved conditional answers, one value per row, only when the main spinner holds a
     * real choice and the list is non-null; each value is matched by id against the current tree
     * level, starting at the children of the main choice. For example, with SUV and Large saved,
     * spinner 0 selects SUV at index 1, spinner 1 is rebuilt with Small, Large and the
     * placeholder, the level moves to SUV's children, and spinner 1 then selects Large at index 1.
     */
    public final void setConditionalValues(ArrayList entities) {
        if (this.mainSpinner.getSelectedItemPosition() != this.mainSpinner.getCount() && entities != null) {
            ImmutableList arrayList =
                    ((StoryInfoTree) this.options.get(this.mainSpinner.getSelectedItemPosition())).children;
            for (int i = 0; i < entities.size(); i++) {
                String conditionalSelectedValue = (String) entities.get(i);
                if (!(conditionalSelectedValue == null || conditionalSelectedValue.equals(this.placeholderText) || arrayList == null)) {
                    for (int j = 0; j < arrayList.size(); j++) {
                        if (((StoryInfoTree) arrayList.get(j)).id != null
                                && ((StoryInfoTree) arrayList.get(j)).id.equals(conditionalSelectedValue)) {
                            ((Spinner) this.conditionalSpinners.get(i)).setSelection(j);
                            // The next spinner is rebuilt only when another saved value follows,
                            // and it starts on its placeholder until the next pass selects a
                            // value.
                            if ((i + 1) < entities.size()) {
                                ArrayAdapter createSpinnerAdapter =
                                        createSpinnerAdapter(this, i + 1, this.placeholderText, false);
                                ((Spinner) this.conditionalSpinners.get(i + 1)).setAdapter(createSpinnerAdapter);
                                ((Spinner) this.conditionalSpinners.get(i + 1))
                                        .setSelection(createSpinnerAdapter.getCount());
                                arrayList = ((StoryInfoTree) arrayList.get(j)).children;
                            }
                            // The first child whose id matches wins; a value with no match leaves
                            // its spinner and the current tree level unchanged.
                            break;
                        }
                    }
                }
            }
            // Attaches listeners to as many conditional spinners as there were saved values, once
            // every selection is set.
            setOnItemSelectedListeners(entities.size());
        }
    }

    @Override
    public final void setInputValue(String value) {
        // Selects the first option value equal to value; a null or empty value, null options or no
        // match leave every spinner untouched. On a match, conditional spinner 0 is rebuilt from
        // the newly selected tree node, left on its placeholder and given no listener.
        ImmutableList collection = this.fieldData.optionValues;
        int position = -1;
        if (!(StringUtil.isNullOrEmpty(value) || collection == null)) {
            for (int i = 0; i < collection.size(); i++) {
                if (value.equals(collection.get(i))) {
                    position = i;
                    break;
                }
            }
        }
        if (position != -1) {
            this.mainSpinner.setSelection(position);
            if (!this.conditionalSpinners.isEmpty()) {
                ArrayAdapter createSpinnerAdapter = createSpinnerAdapter(this, 0, this.placeholderText, false);
                ((Spinner) this.conditionalSpinners.get(0)).setAdapter(createSpinnerAdapter);
                ((Spinner) this.conditionalSpinners.get(0))
                        .setSelection(createSpinnerAdapter.getCount());
            }
        }
    }

    /**
     * Gives spinners 0 through selectionEndIndex - 1 each a listener tied to its own index.
     */
    private final void setOnItemSelectedListeners(int selectionEndIndex) {
        for (int i = 0; i < selectionEndIndex; i++) {
            ((Spinner) this.conditionalSpinners.get(i))
                    .setOnItemSelectedListener(new ConditionalSpinnerItemSelectedListener(this, i));
        }
    }
}

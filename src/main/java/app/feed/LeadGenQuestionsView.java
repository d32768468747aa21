/*
 * Renders one page of a lead-gen form and reads its answers back. bind picks the page's questions
 * from the navigator and builds select and conditional views into the mcq container, and
 * appointment, store-lookup and short-answer cards into the custom container; it then registers
 * the scroll and input subscribers on the event bus. getLeadGenFieldInputs collects the form
 * fields from these views in a fixed order, and that list drives getUserDataList, validateInputs
 * and restorePendingInputs. validateInputs also records the next screen chosen by a branching
 * answer. bind must run before the input methods because it fills the containers and
 * customQuestionsInfoFields, and unsubscribeAll is the matching call for the subscribers it
 * registers.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.facebook.common.locale.Country;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.lasso.R;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.view.LeadGenHeaderBackgroundView;
import com.facebook.leadgen.view.LeadGenProfileHeaderContextView;
import com.facebook.leadgen.view.LeadGenScrollView;
import com.facebook.widget.CustomFrameLayout;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class LeadGenQuestionsView extends CustomFrameLayout implements LeadGenPage {
    public LeadGenProfileHeaderContextView contextCardView;
    public LinearLayout contentContainer;
    public LeadGenContextPageInfoWithNav pageData;
    public LinearLayout mcqQuestionsContainer;
    public LinearLayout customQuestionsContainer;
    /**
     * Created once in the constructor and reused on every bind; the setup methods detach it from
     * any old parent before adding it again.
     */
    public final LeadGenAppointmentCardView appointmentBookingView;
    public final LeadGenStoreLookupView storeLookupView;

    /**
     * True when the bound page holds a question whose answer selects the next screen; bind resets
     * it to false before recomputing.
     */
    public boolean hasQualifyingQuestion;
    public LeadGenQuestionListener questionListener;
    public int pageIndex;
    /**
     * Set by validateInputs from a branching field's answer and reset to null by bind; it stays
     * null when the answer maps to no screen.
     */
    public String screenKey;
    public LeadGenEventBus eventBus;
    public LeadGenFieldValidator fieldValidator;
    /**
     * Taken from a ZipCodeInputView inside the store lookup while getLeadGenFieldInputs runs, and
     * passed to isValidField; it keeps its last value between calls.
     */
    public Country country;
    /**
     * Page questions shown in the custom container: date-time pickers, both store-lookup kinds and
     * short-answer TEXT questions, in page order. Each bind clears and refills it.
     */
    public final ArrayList customQuestionsInfoFields;
    /**
     * Not assigned when the navigator is null; the loops that read it check the navigator first.
     */
    public ImmutableList pageQuestions;
    public final LeadGenScrollSubscriber scrollListener;
    public final LeadGenInputSubscriber inputListener;
    public LeadGenScrollView contentScrollView;
    public ActionLinkEvent leadGenContext;
    /**
     * Short-answer views in creation order, which matches the order of the short-answer entries in
     * customQuestionsInfoFields.
     */
    public List mShortAnswerViewList;
    public LeadGenLogger logger;
    public ScopedProvider2 injector;

    /**
     * Returns the inputs in a fixed order. The mcq inputs come first, in child order. The custom
     * inputs follow, in customQuestionsInfoFields order. A store lookup contributes every
     * LeadGenFormField child it holds, while an appointment contributes one input and a short
     * answer at most one.
     */
    public static ImmutableList getLeadGenFieldInputs(final LeadGenQuestionsView leadGenQuestionsView) {
        final ImmutableList.Builder list = new ImmutableList.Builder();
        // Only select and conditional children are collected; any other child view is skipped.
        for (int i = 0; i < leadGenQuestionsView.mcqQuestionsContainer.getChildCount(); ++i) {
            final View child = leadGenQuestionsView.mcqQuestionsContainer.getChildAt(i);
            if (child instanceof LeadGenSelectView || child instanceof LeadGenConditionalQuestionView) {
                list.add((LeadGenFormField)child);
            }
        }
        // Counts short-answer entries matched so far. For example, with entries [short A, date,
        // short B], A pairs with view 0, the date entry with the appointment card and B with view
        // 1, because setupShortAnswerView appended views in that same order.
        int shortAnswerViewIndex = 0;
        for (final Object item : leadGenQuestionsView.customQuestionsInfoFields) {
            final BoundedInfoField boundedBasicInfoField = (BoundedInfoField)item;
            final GraphQLLeadGenInfoFieldInputType inputType = boundedBasicInfoField.inputType;
            if (inputType == GraphQLLeadGenInfoFieldInputType.DATE_TIME_PICKER) {
                final View appointmentView = leadGenQuestionsView.appointmentBookingView;
                if (appointmentView != null) {
                    final LinearLayout linearLayout = (LinearLayout)appointmentView.findViewById(R.id.question_field);
                    if (linearLayout != null) {
                        list.add((LeadGenFormField)linearLayout.getChildAt(0));
                    }
                }
            }
            else if (inputType != GraphQLLeadGenInfoFieldInputType.STORE_LOOKUP && inputType != GraphQLLeadGenInfoFieldInputType.STORE_LOOKUP_WITH_TYPEAHEAD) {
                boolean shortAnswer;
                // A non-TEXT type never counts as a short answer, which is the same rule
                // getCustomQuestionsInfoFields uses to select entries.
                if (inputType == GraphQLLeadGenInfoFieldInputType.TEXT) {
                    shortAnswer = boundedBasicInfoField.shortAnswer;
                }
                else {
                    shortAnswer = false;
                }
                if (shortAnswer) {
                    final List shortAnswerViews = leadGenQuestionsView.mShortAnswerViewList;
                    // The size check keeps the index inside the list; if there are fewer views
                    // than short-answer entries, the extra entries add nothing.
                    if (shortAnswerViews != null && !shortAnswerViews.isEmpty() && leadGenQuestionsView.mShortAnswerViewList.size() > shortAnswerViewIndex) {
                        final LinearLayout questionField = (LinearLayout)((LeadGenShortAnswerView) leadGenQuestionsView.mShortAnswerViewList.get(shortAnswerViewIndex)).findViewById(R.id.question_field);
                        // The index advances even when question_field is not found, so later
                        // entries still pair with the right view.
                        ++shortAnswerViewIndex;
                        if (questionField != null) {
                            for (int k = 0; k < questionField.getChildCount(); ++k) {
                                final View child = questionField.getChildAt(k);
                                if (child instanceof LeadGenFormField) {
                                    list.add((LeadGenFormField)child);
                                    // Only the first LeadGenFormField child of each short-answer
                                    // view is taken.
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            else {
                // Reached for both store-lookup types; every form-field child of the single shared
                // store-lookup view is added.
                final LinearLayout linearLayout2 = (LinearLayout)leadGenQuestionsView.storeLookupView.findViewById(R.id.question_field);
                if (linearLayout2 != null) {
                    for (int j = 0; j < linearLayout2.getChildCount(); ++j) {
                        final View child = linearLayout2.getChildAt(j);
                        if (child instanceof LeadGenFormField) {
                            if (child instanceof ZipCodeInputView) {
                                // Side effect: country is updated here. validateInputs builds this
                                // list before its loop, so the country is current when
                                // isValidField runs.
                                leadGenQuestionsView.country = ((ZipCodeInputView)child).getCountry();
                            }
                            list.add((LeadGenFormField)child);
                        }
                    }
                }
            }
        }
        return list.build();
    }

    @Override
    public final void bind(final FormSectionHolder pageData, final int n, final ActionLinkEvent leadGenContext, final FormActionParams formActionParams, final LeadGenQuestionListener questionListener, final int pageIndex) {
        // The cast requires the section passed in to be a LeadGenContextPageInfoWithNav.
        this.pageData = (LeadGenContextPageInfoWithNav)pageData;
        this.leadGenContext = leadGenContext;
        this.questionListener = questionListener;
        this.pageIndex = pageIndex;
        final ActionLinkBase headerInfo = this.pageData.actionLinkBase;
        this.contextCardView = (LeadGenProfileHeaderContextView)ViewFinder.requireView(this, R.id.context_card);
        this.contextCardView.setupView(this.pageData);
        // screenKey and hasQualifyingQuestion are reset so that a rebind does not keep the
        // previous page's branch result.
        this.screenKey = null;
        this.hasQualifyingQuestion = false;
        if (this.pageIndex > 0) {
            // The context card shows only on the first page.
            this.contextCardView.setVisibility(View.GONE);
        }
        else {
            this.contextCardView.setVisibility(View.VISIBLE);
        }
        this.contentScrollView = (LeadGenScrollView)ViewFinder.requireView(this, R.id.context_scroll);
        this.contentContainer = (LinearLayout)ViewFinder.requireView(this, R.id.content_container);
        // On the first page with a header image the top padding is a fixed 100 px; otherwise it is
        // the width-based value from LeadGenViewUtil.
        if (leadGenContext.formConfig.hasHeaderImage() && this.pageIndex == 0) {
            this.contentContainer.setPadding(0, 100, 0, 0);
        }
        else {
            this.contentContainer.setPadding(0, ((LeadGenViewUtil)ServiceLocator2.lookup(0, 33257, this.injector)).getOneFifthWidth(), 0, 0);
        }
        this.customQuestionsContainer = (LinearLayout)ViewFinder.requireView(this, R.id.custom_questions);
        // With a null navigator, pageQuestions is left unassigned and no mcq or custom questions
        // are built.
        if (this.pageData.navigator != null) {
            // Questions are split by page only when some question leads to another screen
            boolean hasBranchingQuestion = false;
            final Iterator iterator = this.pageData.navigator.items.iterator();
            while (iterator.hasNext()) {
                if (!((BoundedInfoField) iterator.next()).nextScreenByAnswer.isEmpty()) {
                    hasBranchingQuestion = true;
                    break;
                }
            }
            if (hasBranchingQuestion) {
                // Paging applies only to branching forms: n selects this page's slice from
                // getFieldsByPage.
                this.pageQuestions = (ImmutableList)this.pageData.navigator.getFieldsByPage().get(n);
                // The flag becomes true if any question on this page maps an answer to a screen.
                for (final Object item : this.pageQuestions) {
                    if (!((BoundedInfoField) item).nextScreenByAnswer.isEmpty()) {
                        this.hasQualifyingQuestion = true;
                    }
                }
            }
            else {
                // With no branching question anywhere, every navigator item is shown on this page.
                this.pageQuestions = this.pageData.navigator.items;
            }
        }
        final LeadGenHeaderBackgroundView leadGenHeaderBackgroundView = (LeadGenHeaderBackgroundView)ViewFinder.requireView(this, R.id.header_background);
        // The header background is set up when there is no header image, or when isEligible
        // accepts page n for this context.
        if (!leadGenContext.formConfig.hasHeaderImage() || ((LeadGenViewUtil)ServiceLocator2.lookup(0, 33257, this.injector)).isEligible(n, leadGenContext)) {
            leadGenHeaderBackgroundView.setBlurForImageNewDesign(pageIndex);
            leadGenHeaderBackgroundView.setUpView(headerInfo, this.leadGenContext);
        }
        this.mcqQuestionsContainer = (LinearLayout)ViewFinder.requireView(this, R.id.mcq_questions);
        // SELECT and INLINE_SELECT become LeadGenSelectView and CONDITIONAL_ANSWER becomes a
        // conditional view; other types are skipped here and handled by the custom-question pass.
        if (this.pageData != null && this.pageData.navigator != null) {
            int pickerEligibleCount = 0;
            for (final Object item : this.pageQuestions) {
                final BoundedInfoField mcqField = (BoundedInfoField) item;
                if (mcqField.inputType != GraphQLLeadGenInfoFieldInputType.SELECT && mcqField.inputType != GraphQLLeadGenInfoFieldInputType.INLINE_SELECT) {
                    if (mcqField.inputType != GraphQLLeadGenInfoFieldInputType.CONDITIONAL_ANSWER) {
                        continue;
                    }
                    final LeadGenConditionalQuestionView conditionalQuestionView = new LeadGenConditionalQuestionView(this.getContext());
                    conditionalQuestionView.bind(mcqField, this.questionListener, this.pageIndex);
                    this.mcqQuestionsContainer.addView((View)conditionalQuestionView);
                }
                else {
                    final AbstractCollection choices = mcqField.options;
                    // Counts selects with more than five options. For example, questions with 2, 6
                    // and 8 options give 2, which is logged after the loop.
                    if (choices != null && !choices.isEmpty() && choices.size() > 5) {
                        ++pickerEligibleCount;
                    }
                    final View leadGenSelectView = LeadGenSelectView.FACTORY.create(this.mcqQuestionsContainer.getContext());
                    ((LeadGenFormField)leadGenSelectView).bind(mcqField, this.questionListener, this.pageIndex);
                    // The same margin is applied on all four sides.
                    final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    final int margin = (int)this.getResources().getDimension(R.dimen.action_button_optional_padding_right);
                    layoutParams.setMargins(margin, margin, margin, margin);
                    leadGenSelectView.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
                    ((LeadGenSelectView)leadGenSelectView).reselectListener = new LeadGenReselectClickListener(this, mcqField);
                    this.mcqQuestionsContainer.addView(leadGenSelectView);
                }
            }
            this.logger.logMessage("mcq_eligible_for_picker_question_number:" + pickerEligibleCount);
        }
        // All three are cleared together so that a rebind neither duplicates entries nor leaves
        // shortAnswerViewList out of step with customQuestionsInfoFields, which
        // getLeadGenFieldInputs relies on.
        this.customQuestionsInfoFields.clear();
        this.mShortAnswerViewList.clear();
        this.customQuestionsContainer.removeAllViews();
        this.getCustomQuestionsInfoFields();
        if (this.customQuestionsInfoFields != null && !this.customQuestionsInfoFields.isEmpty()) {
            for (final Object item : this.customQuestionsInfoFields) {
                final BoundedInfoField questionFieldData = (BoundedInfoField) item;
                if (questionFieldData.inputType == GraphQLLeadGenInfoFieldInputType.DATE_TIME_PICKER) {
                    this.setupAppointmentBookingView(questionFieldData);
                }
                else if (questionFieldData.inputType == GraphQLLeadGenInfoFieldInputType.STORE_LOOKUP || questionFieldData.inputType == GraphQLLeadGenInfoFieldInputType.STORE_LOOKUP_WITH_TYPEAHEAD) {
                    if (this.pageData != null && this.pageData.navigator != null) {
                        // The zip-code field is searched across all navigator items, not only this
                        // page's. The first ZIPCODE-domain field wins, and null is passed if there
                        // is none.
                        BoundedInfoField zipCodeFieldData = null;
                        final Iterator fieldIterator = this.pageData.navigator.items.iterator();
                        while (fieldIterator.hasNext()) {
                            final BoundedInfoField candidate = (BoundedInfoField) fieldIterator.next();
                            if (candidate.domain == GraphQLLeadGenInfoFieldInputDomain.ZIPCODE) {
                                zipCodeFieldData = candidate;
                                break;
                            }
                        }
                        this.setupStoreLookupView(zipCodeFieldData, questionFieldData);
                    }
                }
                else {
                    boolean shortAnswer;
                    if (questionFieldData.inputType == GraphQLLeadGenInfoFieldInputType.TEXT) {
                        shortAnswer = questionFieldData.shortAnswer;
                    }
                    else {
                        shortAnswer = false;
                    }
                    if (!shortAnswer) {
                        continue;
                    }
                    this.setupShortAnswerView(questionFieldData);
                }
            }
        }
        // An empty custom container is hidden so it takes no space.
        if (this.customQuestionsContainer.getChildCount() != 0) {
            this.customQuestionsContainer.setVisibility(View.VISIBLE);
        }
        else {
            this.customQuestionsContainer.setVisibility(View.GONE);
        }
        this.mcqQuestionsContainer.startAnimation(AnimationUtils.loadAnimation(this.getContext(), R.anim.slide_up));
        // Registration happens at the end of each bind; unsubscribeAll removes both subscribers.
        this.eventBus.register(this.scrollListener);
        this.eventBus.register(this.inputListener);
    }

    @Override
    public final void unsubscribeAll() {
        this.eventBus.unregister(this.scrollListener);
        this.eventBus.unregister(this.inputListener);
    }

    @Override
    public final ImmutableList getUserDataList() {
        // The flattened data follows the field order of getLeadGenFieldInputs.
        return LeadGenFieldFlattener.flattenFields(getLeadGenFieldInputs(this));
    }

    @Override
    public final LeadGenValidationResult validateInputs(final int n) {
        // Starts as VALID; the first failing field sets the error result and ends the loop.
        LeadGenValidationResult leadGenValidationResult = LeadGenValidationResult.VALID;
        LeadGenFormField invalidInput = null;
        for (final Object item : getLeadGenFieldInputs(this)) {
            final LeadGenFormField fieldInput = (LeadGenFormField) item;
            // The flattener pairs each field's value with its field data for the two validator
            // checks.
            final LeadGenFieldFlattener leadGenFieldFlattener = new LeadGenFieldFlattener(fieldInput.getInputValue(), fieldInput.getBoundedInfoFieldData());
            // A field passes only if both the answer check and the field check succeed; the field
            // check uses the country picked up from the store lookup.
            if (this.fieldValidator.isValidAnswer(leadGenFieldFlattener.inputValue, leadGenFieldFlattener.fieldData) && this.fieldValidator.isValidField(leadGenFieldFlattener, this.country)) {
                fieldInput.hideError();
                if (fieldInput instanceof LeadGenConditionalQuestionView) {
                    final LeadGenConditionalQuestionView leadGenConditionalQuestionView = (LeadGenConditionalQuestionView)fieldInput;
                    // The keys are copied so the loop bound stays fixed while it runs.
                    final ImmutableList copy = ImmutableList.copyOf(leadGenConditionalQuestionView.mConditionalFieldKeys);
                    int i = 0;
                    // Stops at the first conditional field that is not filled in
                    while (i < copy.size()) {
                        // The pre-increment means positions 1 through size are checked; for
                        // example, two keys give isFieldFilled(1) and isFieldFilled(2).
                        if (!leadGenConditionalQuestionView.isFieldFilled(++i)) {
                            leadGenValidationResult = LeadGenValidationResult.fromErrorCode(leadGenFieldFlattener.fieldData.inputType);
                            invalidInput = fieldInput;
                            break;
                        }
                    }
                }
                // A branching field sets screenKey even when its conditional part failed. If
                // several branching fields pass, the last one checked wins. For example, with the
                // map {"Yes":"s2"}, the answer "No" gives null.
                final BoundedInfoField boundedInfoFieldData = fieldInput.getBoundedInfoFieldData();
                if (!boundedInfoFieldData.nextScreenByAnswer.isEmpty()) {
                    final String inputValue = fieldInput.getInputValue();
                    String screenKey;
                    if (!boundedInfoFieldData.nextScreenByAnswer.containsKey(inputValue)) {
                        screenKey = null;
                    }
                    else {
                        screenKey = (String)boundedInfoFieldData.nextScreenByAnswer.get(inputValue);
                    }
                    this.screenKey = screenKey;
                }
            }
            else {
                invalidInput = fieldInput;
                leadGenValidationResult = LeadGenValidationResult.fromErrorCode(leadGenFieldFlattener.fieldData.inputType);
            }
            // Validation stops at the first invalid field, and that field gets focus.
            if (invalidInput != null) {
                invalidInput.focusInput();
                break;
            }
        }
        // On success the page is scrolled to the bottom, then the all-answered event is logged.
        if (leadGenValidationResult == LeadGenValidationResult.VALID) {
            // A fully valid page is scrolled to its bottom.
            this.contentScrollView.fullScroll(View.FOCUS_DOWN);
        }
        if (leadGenValidationResult == LeadGenValidationResult.VALID) {
            this.logger.logEvent("new_design_mcq_all_answered");
        }
        return leadGenValidationResult;
    }

    @Override
    public final String getScrollStateKey(final int n) {
        // The key depends only on whether the scroll view is at the bottom; n is not used.
        return this.contentScrollView.atBottom ? "HAS_SCROLLED_TO_BOTTOM" : "HAS_NOT_SCROLLED_TO_BOTTOM";
    }

    @Override
    public final ImmutableMap getOptionalFieldMap() {
        // This page supplies no optional field map.
        return null;
    }

    @Override
    public final void restorePendingInputs(final LeadGenFormPendingInputEntry leadGenFormPendingInputEntry) {
        // Saved values are restored by fieldKey. Fields with a null or empty key are skipped, and
        // a field with no saved value keeps its current input.
        for (final Object item : getLeadGenFieldInputs(this)) {
            final LeadGenFormField fieldInput = (LeadGenFormField) item;
            final String key = fieldInput.getBoundedInfoFieldData().fieldKey;
            if (TextUtils.isEmpty((CharSequence)key)) {
                continue;
            }
            final String value = leadGenFormPendingInputEntry.getValue(key);
            if (value != null) {
                fieldInput.setInputValue(value);
            }
            // Context consumers also receive the saved values for their context keys. Keys with no
            // saved value are left out, and setContextValues is called even when the map is empty.
            if (!(fieldInput instanceof ContextProviderConsumer)) {
                continue;
            }
            final ContextProviderConsumer contextProviderConsumer = (ContextProviderConsumer)fieldInput;
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            final Iterator keyIterator = contextProviderConsumer.getContextProviderKeys().iterator();
            while (keyIterator.hasNext()) {
                final String s = (String) keyIterator.next();
                final String value2 = leadGenFormPendingInputEntry.getValue(s);
                if (value2 == null) {
                    continue;
                }
                hashMap.put(s, value2);
            }
            contextProviderConsumer.setContextValues(hashMap);
        }
    }

    public Boolean getCurrentPageHasQualifyingQuestion() {
        // The primitive flag is autoboxed into a Boolean.
        return this.hasQualifyingQuestion;
    }

    public String getScreenKey() {
        return this.screenKey;
    }

    @Override
    public LeadGenScrollView getContentScrollView() {
        return this.contentScrollView;
    }

    /**
     * The reusable card views and the listeners are created before any bind. The injector is set
     * here because bind looks up LeadGenViewUtil through it.
     */
    public LeadGenQuestionsView(final Context context) {
        super(context);
        this.customQuestionsInfoFields = new ArrayList();
        this.appointmentBookingView = new LeadGenAppointmentCardView(this.getContext());
        this.scrollListener = new LeadGenScrollListener(this);
        this.inputListener = new LeadGenInputListener(this);
        this.storeLookupView = new LeadGenStoreLookupView(this.getContext());
        this.mShortAnswerViewList = (List)new ArrayList();
        final InjectorContext binder = ServiceLocator2.get(this.getContext());
        this.injector = new ScopedProvider2(2, binder);
        this.fieldValidator = LeadGenFieldValidator.getInstance(binder);
        this.eventBus = LeadGenEventBus.getInstance(binder);
        this.logger = LeadGenLogger.getInstance(binder);
        // Inflating the layout here lets bind find context_card, the containers and the scroll
        // view by id.
        this.setContentView(R.layout.lead_gen_context_and_custom_questions_layout);
    }

    /**
     * Only date-time, store-lookup and short-answer TEXT questions are appended, in page order.
     * The method does not clear the list, so bind clears it first; it adds nothing when the
     * navigator is null.
     */
    private void getCustomQuestionsInfoFields() {
        if (this.pageData == null || this.pageData.navigator == null) {
            return;
        }
        for (final Object item : this.pageQuestions) {
            final BoundedInfoField boundedBasicInfoField = (BoundedInfoField) item;
            if (boundedBasicInfoField.inputType != GraphQLLeadGenInfoFieldInputType.DATE_TIME_PICKER && boundedBasicInfoField.inputType != GraphQLLeadGenInfoFieldInputType.STORE_LOOKUP && boundedBasicInfoField.inputType != GraphQLLeadGenInfoFieldInputType.STORE_LOOKUP_WITH_TYPEAHEAD) {
                boolean shortAnswer = false;
                if (boundedBasicInfoField.inputType == GraphQLLeadGenInfoFieldInputType.TEXT) {
                    shortAnswer = boundedBasicInfoField.shortAnswer;
                }
                if (!shortAnswer) {
                    continue;
                }
            }
            this.customQuestionsInfoFields.add(boundedBasicInfoField);
        }
    }

    /**
     * The shared appointment card receives the field, listener, context and page index, then hosts
     * a new DateTimeFieldView bound to those values.
     */
    private void setupAppointmentBookingView(final BoundedInfoField value) {
        if (value != null) {
            final LeadGenAppointmentCardView cardView = this.appointmentBookingView;
            final Context cardContext = cardView.getContext();
            final InjectorContext binder = ServiceLocator2.get(cardContext);
            cardView.providers = new ScopedProvider2(1, binder);
            cardView.infoField = value;
            cardView.controller = this.questionListener;
            cardView.fieldInfo = this.leadGenContext;
            cardView.position = this.pageIndex;
            final LinearLayout questionField = (LinearLayout)ViewFinder.requireView(cardView, R.id.question_field);
            final DateTimeFieldView dateTimePickerView = new DateTimeFieldView(cardView.getContext(), cardView.fieldInfo);
            dateTimePickerView.bind(cardView.infoField, cardView.controller, cardView.position);
            questionField.addView((View)dateTimePickerView);
            LeadGenViewUtil.applyCardStyle(cardView, cardContext);
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final int n = (int)this.getResources().getDimension(R.dimen.action_button_optional_padding_right);
            layoutParams.setMargins(n, n, n, n);
            this.appointmentBookingView.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
            // A view can have only one parent, so the card is detached from any earlier parent
            // before it is added again.
            if (this.appointmentBookingView != null && this.appointmentBookingView.getParent() != null) {
                ((ViewGroup)this.appointmentBookingView.getParent()).removeView((View)this.appointmentBookingView);
            }
            this.customQuestionsContainer.addView((View)this.appointmentBookingView);
        }
    }

    /**
     * Each call creates a new short-answer view and appends it to both the container and the list
     * in the same order.
     */
    private void setupShortAnswerView(final BoundedInfoField fieldData) {
        if (fieldData != null) {
            final LeadGenShortAnswerView leadGenShortAnswerView = new LeadGenShortAnswerView(this.getContext());
            leadGenShortAnswerView.setupView(fieldData, this.questionListener, this.pageIndex, this.leadGenContext);
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final int n = (int)this.getResources().getDimension(R.dimen.action_button_optional_padding_right);
            layoutParams.setMargins(n, n, n, n);
            leadGenShortAnswerView.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
            if (leadGenShortAnswerView.getParent() != null) {
                ((ViewGroup)leadGenShortAnswerView.getParent()).removeView((View)leadGenShortAnswerView);
            }
            this.customQuestionsContainer.addView((View)leadGenShortAnswerView);
            this.mShortAnswerViewList.add(leadGenShortAnswerView);
        }
    }

    private void setupStoreLookupView(final BoundedInfoField zipCodeFieldData, final BoundedInfoField storeLookupFieldData) {
        if (storeLookupFieldData != null) {
            // The zip-code field may be null. The prefilled answers are taken from this page's
            // questions.
            this.storeLookupView.setupView(zipCodeFieldData, storeLookupFieldData, this.questionListener, this.leadGenContext, this.pageIndex, this.getQuestionPrefilledValues());
            final LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            final int n = (int)this.getResources().getDimension(R.dimen.action_button_optional_padding_right);
            layoutParams.setMargins(n, n, n, n);
            this.storeLookupView.setLayoutParams((ViewGroup.LayoutParams)layoutParams);
            if (this.storeLookupView != null && this.storeLookupView.getParent() != null) {
                ((ViewGroup)this.storeLookupView.getParent()).removeView((View)this.storeLookupView);
            }
            this.customQuestionsContainer.addView((View)this.storeLookupView);
        }
    }

    /**
     * Maps each page question's fieldKey to its answer text, skipping null fields and null keys. A
     * duplicate key keeps the later answer, and the map is empty when there is no navigator.
     */
    private HashMap getQuestionPrefilledValues() {
        final HashMap hashMap = new HashMap();
        if (this.pageData == null || this.pageData.navigator == null) {
            return hashMap;
        }
        for (final Object item : this.pageQuestions) {
            final BoundedInfoField boundedBasicInfoField = (BoundedInfoField) item;
            if (boundedBasicInfoField != null && boundedBasicInfoField.fieldKey != null) {
                hashMap.put(boundedBasicInfoField.fieldKey, boundedBasicInfoField.getAnswerText());
            }
        }
        return hashMap;
    }
}

/*
 * Shows the review page of a lead-gen form. bind builds an editable view for each section field
 * except phone and email field types and select inputs, while populateReviewFields writes the
 * pending phone and email answers into fixed text views. submitAndValidate reads the field views
 * back from the question container, validates each one and marks failures, and it caches the
 * collected answers for the form only when every field passes. bind registers a listener on the
 * event bus and unsubscribe removes it. bind must run first, because the later methods read
 * formState, reviewData and scrollView, which it sets.
 */
package app.feed;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.facebook.common.locale.Country;
import com.facebook.graphql.enums.GraphQLLeadGenInfoField;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.lasso.R;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.cache.LeadGenFormSubmittedDataEntry;
import com.facebook.leadgen.view.LeadGenHeaderBackgroundView;
import com.facebook.leadgen.view.LeadGenScrollView;
import com.facebook.resources.ui.FbTextView;
import com.facebook.widget.CustomFrameLayout;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class LeadGenReviewView extends CustomFrameLayout implements LeadGenPage {

    public ScopedProvider2 injector;

    public int blurRadius;
    public FormActionParams formListener;
    public LinearLayout contentContainer;
    /**
     * Taken from the last ZipCodeInputView found while field views are collected and passed to the
     * field validator; it stays null if no such view exists.
     */
    public Country userCountry;
    public FormState formState;
    /**
     * Copied into the submitted-data entry that is cached after a successful submit.
     */
    public boolean isFromDraft;
    public LeadGenScrollView scrollView;
    public ActionLinkEvent reviewData;

    public final ReviewEventListener viewListener = new ReviewViewListener(this);

    public LeadGenReviewView(Context context) {
        super(context);
        Context context2 = getContext();
        InjectorContext serviceLocator = ServiceLocator2.get(context2);
        injector = new ScopedProvider2(7, serviceLocator);
        setContentView(R.layout.lead_gen_personal_info_review_layout);
    }

    /**
     * Fields of these types get no editable view in bind. A new set is built on every call.
     */
    public static Set getExcludedFieldType() {
        HashSet hashSet = new HashSet();
        hashSet.add(GraphQLLeadGenInfoField.PHONE);
        hashSet.add(GraphQLLeadGenInfoField.EMAIL);
        return hashSet;
    }

    /**
     * Select and inline-select inputs are left out of the editable list whatever their field type.
     */
    public static Set getExcludedInputType() {
        HashSet hashSet = new HashSet();
        hashSet.add(GraphQLLeadGenInfoFieldInputType.SELECT);
        hashSet.add(GraphQLLeadGenInfoFieldInputType.INLINE_SELECT);
        return hashSet;
    }

    /**
     * Collects every child of the question container as a LeadGenFormField, in display order. Any
     * other kind of child makes the cast throw. A missing container gives an empty list. As a side
     * effect it refreshes userCountry, which submitAndValidate depends on because it calls this
     * before validating.
     */
    private ImmutableList getLeadGenFieldInputs() {
        ImmutableList.Builder builder = new ImmutableList.Builder();
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(this, R.id.question_field);
        if (linearLayout != null) {
            for (int i = 0; i < linearLayout.getChildCount(); i++) {
                View view = linearLayout.getChildAt(i);
                if (view instanceof ZipCodeInputView) {
                    this.userCountry = ((ZipCodeInputView) view).getCountry();
                }
                builder.add((LeadGenFormField) view);
            }
        }
        return builder.build();
    }

    private void setupEmailReviewView(String str) {
        FbTextView fbTextView = (FbTextView) ViewFinder.findView(this, R.id.email);
        fbTextView.setText(str);
        // 0 is View.VISIBLE; the text view is shown only once a value has been set.
        fbTextView.setVisibility(0);
    }

    private void setupPhoneNumberReviewView(String str) {
        FbTextView fbTextView = (FbTextView) ViewFinder.findView(this, R.id.phone_number);
        fbTextView.setText(str);
        fbTextView.setVisibility(0);
    }

    @Override
    public void bind(FormSectionHolder formSectionHolder, int i, ActionLinkEvent actionLinkEvent, LeadGenBindContext bindContext, FormActionParams formActionParams, int blurRadius) {
        this.reviewData = actionLinkEvent;
        this.formState = (FormState) formSectionHolder;
        this.formListener = formActionParams;
        this.blurRadius = blurRadius;
        this.scrollView = (LeadGenScrollView) ViewFinder.findView(this, R.id.context_scroll);
        this.contentContainer = (LinearLayout) ViewFinder.findView(this, R.id.content_container);
        // Top padding comes from the scaled width given by the view utility service, keeping the
        // content clear of the header area.
        this.contentContainer.setPadding(0, ((LeadGenViewUtil) ServiceLocator2.getService(0, 33257, this.injector)).getScaledWidth(), 0, 0);
        ActionLinkBase source = this.formState.headerLink;
        LeadGenHeaderBackgroundView headerBackgroundView = (LeadGenHeaderBackgroundView) ViewFinder.findView(this, R.id.header_background);
        ActionLinkEvent linkEvent = this.reviewData;
        // The blurred header background is set up only when the event data has no header of its
        // own.
        if (!linkEvent.data.hasHeader()) {
            headerBackgroundView.setBlurForImageNewDesign(this.blurRadius);
            headerBackgroundView.setUpView(source, linkEvent);
        }
        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findView(this, R.id.question_field);
        Set excludedInputType = getExcludedInputType();
        Set excludedFieldType = getExcludedFieldType();
        // A missing formState or section adds no field views, and the question container's
        // visibility is then not changed here.
        if (!(this.formState == null || this.formState.section == null)) {
            Iterator it = this.formState.section.fields.iterator();
            while (it.hasNext()) {
                BoundedInfoField boundedInfoData = (BoundedInfoField) it.next();
                // A field needs to pass both checks: one with input type SELECT is skipped
                // whatever its field type, and one with field type EMAIL is skipped whatever its
                // input type.
                if (!excludedInputType.contains(boundedInfoData.inputType)) {
                    if (!excludedFieldType.contains(boundedInfoData.fieldType)) {
                        View fieldView = QuestionViewFactory.create(this, boundedInfoData);
                        ((LeadGenFormField) fieldView).bind(boundedInfoData, this.formListener, this.blurRadius);
                        linearLayout2.addView(fieldView);
                    }
                }
            }
            // The container is made visible only after at least one field view has been added.
            if (linearLayout2.getChildCount() > 0) {
                linearLayout2.setVisibility(0);
            }
        }
        Animation loadAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_up);
        this.scrollView.startAnimation(loadAnimation);
        ((LeadGenEventBus) ServiceLocator2.getService(1, 33339, this.injector)).register(this.viewListener);
    }

    @Override
    public ImmutableMap getExtraData() {
        return null;
    }

    @Override
    public LeadGenScrollView getContentScrollView() {
        return this.scrollView;
    }

    @Override
    public String getScrollStateKey(int i) {
        // The key depends only on whether the scroll view is at the bottom; the index argument is
        // not used.
        return this.scrollView.atBottom ? "HAS_SCROLLED_TO_BOTTOM" : "HAS_NOT_SCROLLED_TO_BOTTOM";
    }

    @Override
    public void populateReviewFields(LeadGenFormPendingInputEntry leadGenFormPendingInputEntry) {
        String formattedOrNormalizedPhoneNumber;
        if (this.formState.section != null) {
            Iterator it = this.formState.section.fields.iterator();
            while (true) {
                boolean isPhone;
                boolean isEmail = true;
                if (it.hasNext()) {
                    BoundedInfoField boundedInfoField = (BoundedInfoField) it.next();
                    if (boundedInfoField.inputDomain == GraphQLLeadGenInfoFieldInputDomain.PHONE) {
                        isPhone = true;
                    } else {
                        isPhone = false;
                    }
                    if (isPhone) {
                        formattedOrNormalizedPhoneNumber = boundedInfoField.key;
                        if (formattedOrNormalizedPhoneNumber != null) {
                            String value = leadGenFormPendingInputEntry.getValue(formattedOrNormalizedPhoneNumber);
                            // The stored answer is normalized first, and it is formatted for the
                            // current locale's country only when normalization gives a non-null
                            // value; a null result is passed to the text view as is.
                            formattedOrNormalizedPhoneNumber = ((PhoneNumberFormatter) ServiceLocator2.getService(3, 33254, this.injector)).normalize(value);
                            if (formattedOrNormalizedPhoneNumber != null) {
                                formattedOrNormalizedPhoneNumber = PhoneNumberUtils.formatNumber(formattedOrNormalizedPhoneNumber, ((LocaleProvider) ServiceLocator2.getService(4, 8410, this.injector)).getLocale().getCountry());
                            }
                            setupPhoneNumberReviewView(formattedOrNormalizedPhoneNumber);
                        }
                    } else {
                        GraphQLLeadGenInfoFieldInputDomain graphQLLeadGenInfoFieldInputDomain = boundedInfoField.inputDomain;
                        Object obj = GraphQLLeadGenInfoFieldInputDomain.EMAIL;
                        if (graphQLLeadGenInfoFieldInputDomain != obj) {
                            isEmail = false;
                        }
                        if (isEmail) {
                            formattedOrNormalizedPhoneNumber = boundedInfoField.key;
                            if (formattedOrNormalizedPhoneNumber != null) {
                                setupEmailReviewView(leadGenFormPendingInputEntry.getValue(formattedOrNormalizedPhoneNumber));
                            }
                        }
                    }
                } else {
                    return;
                }
            }
        }
    }

    @Override
    public void unsubscribe() {
        ((LeadGenEventBus) ServiceLocator2.getService(1, 33339, this.injector)).unregister(this.viewListener);
    }

    @Override
    public final LeadGenValidationResult submitAndValidate(int i) {
        String str;
        boolean hasChanged;
        LeadGenValidationResult leadGenValidationResult = LeadGenValidationResult.SUCCESS;
        // Both maps are keyed by field key, so when two fields share a key only the later field's
        // values are kept.
        AbstractMap inputValues = new HashMap();
        AbstractMap prefillValues = new HashMap();
        Iterator fieldIterator = getLeadGenFieldInputs().iterator();
        LeadGenFormField leadGenFormField = null;
        while (fieldIterator.hasNext()) {
            LeadGenFormField leadGenFormField2 = (LeadGenFormField) fieldIterator.next();
            inputValues.put(leadGenFormField2.getBoundedInfoFieldData().key, leadGenFormField2.getInputValue());
            prefillValues.put(leadGenFormField2.getBoundedInfoFieldData().key, leadGenFormField2.getPrefillValue());
            LeadGenFieldFlattener leadGenFieldFlattener = new LeadGenFieldFlattener(leadGenFormField2.getInputValue(), leadGenFormField2.getBoundedInfoFieldData());
            // A field fails when either the answer check or the field check fails. The field check
            // also receives userCountry, which getLeadGenFieldInputs has just refreshed.
            if (!(((LeadGenFieldValidator) ServiceLocator2.getService(5, 33262, this.injector)).isValidAnswer(leadGenFieldFlattener.inputValue, leadGenFieldFlattener.fieldData) && ((LeadGenFieldValidator) ServiceLocator2.getService(5, 33262, this.injector)).isValidField(leadGenFieldFlattener, this.userCountry))) {
                // Only the first failing field is remembered, so focus goes to the top-most error.
                if (leadGenFormField == null) {
                    leadGenFormField = leadGenFormField2;
                }
                // Each failure overwrites the result with one based on its input type, and a later
                // passing field does not reset it, so the method returns the result for the last
                // failing field.
                leadGenValidationResult = LeadGenValidationResult.forInputType(leadGenFieldFlattener.fieldData.inputType);
                // The message used is the one for this result, otherwise the generic-error
                // message, otherwise "".
                if (this.formState.validationMessages.containsKey(leadGenValidationResult)) {
                    str = (String) this.formState.validationMessages.get(leadGenValidationResult);
                } else {
                    if (!this.formState.validationMessages.containsKey(LeadGenValidationResult.GENERIC_ERROR)) {
                        str = "";
                    } else {
                        str = (String) this.formState.validationMessages.get(LeadGenValidationResult.GENERIC_ERROR);
                    }
                }
                leadGenFormField2.showFirstEmptyLabel(str);
            } else {
                // Passing fields hide their label, which clears labels left over from an earlier
                // failed attempt.
                leadGenFormField2.hideLabel();
            }
        }
        if (leadGenFormField != null) {
            leadGenFormField.focusFirstEmptyField();
        }
        if (leadGenValidationResult == LeadGenValidationResult.SUCCESS) {
            // Whether any answer differs from its prefilled value
            hasChanged = false;
            Iterator entryIterator = inputValues.entrySet().iterator();
            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry) entryIterator.next();
                // Null answers are skipped. For answers {a: "x", b: null} with prefills {a: "x"},
                // hasChanged stays false, while a: "y" sets it to true. An answer whose key has no
                // prefill is compared against null and so counts as changed.
                if (entry.getValue() != null) {
                    if (!((String) entry.getValue()).equals((String) prefillValues.get(entry.getKey()))) {
                        hasChanged = true;
                        break;
                    }
                }
            }
            String formId = this.reviewData.getFormId();
            // A null form id skips building and caching the entry.
            if (formId != null) {
                // This is reached only when every field passed. A failed submit leaves the cached
                // entry for this form unchanged.
                // Unanswered fields are left out of the stored answers.
                inputValues.values().removeAll(Collections.singleton(null));
                // The entry stores an immutable copy of the filtered answers, so later changes to
                // the map do not reach the cache.
                LeadGenFormSubmittedDataEntry leadGenFormSubmittedDataEntry = new LeadGenFormSubmittedDataEntry(formId, hasChanged, this.isFromDraft, ImmutableMap.copyOf(inputValues));
                ScopedStateHolder scopedStateHolder = (ScopedStateHolder) ServiceLocator2.getService(6, 33349, this.injector);
                // An empty id also skips the cache write, even though the entry has already been
                // built.
                if (!Strings.isNullOrEmpty(formId)) {
                    scopedStateHolder.cache.put(formId, leadGenFormSubmittedDataEntry);
                }
            }
        }
        return leadGenValidationResult;
    }

    @Override
    public final ImmutableList getReviewFieldBindings() {
        // Flattens the field views in display order; the collection step also refreshes
        // userCountry.
        return LeadGenFieldFlattener.flattenFields(getLeadGenFieldInputs());
    }
}

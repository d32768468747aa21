/*
 * A form page that shows personal-info questions inside a card view. bind must run first: it looks
 * up the scroll view, container and card, sets the top padding and header, starts a slide-up
 * animation and registers a listener on the event bus, which onStopListening unregisters. The
 * question fields are not stored; each call rescans the card's question container, and that scan
 * also updates the country used for validation. prefillFromEntry copies pending inputs into the
 * fields by key. validate marks each field's error state, and when the whole page passes it caches
 * the answers under the form id and logs click and failure counts.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import com.facebook.common.locale.Country;
import com.facebook.lasso.R;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.cache.LeadGenFormSubmittedDataEntry;
import com.facebook.leadgen.view.LeadGenHeaderBackgroundView;
import com.facebook.leadgen.view.LeadGenPersonalInfoCardView;
import com.facebook.leadgen.view.LeadGenScrollView;
import com.facebook.widget.CustomFrameLayout;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class LeadGenPersonalInfoPageView extends CustomFrameLayout implements LeadGenPage {
    public LeadGenPersonalInfoCardView infoCardView;
    public PageStrings pageStrings;
    public ActionLinkEvent formParams;
    public ScopedProvider2 injector;
    public LinearLayout contentContainer;
    public LeadGenFieldValidator validator;
    public LeadGenFormContext formCallbacks;
    public LeadGenScrollView scrollView;
    public Country country;
    /**
     * Reset to 0 in each bind and raised in validate for failing conditional-answer fields, so it
     * adds up across repeated validate calls until the next bind.
     */
    public int failedSubmitCount;
    public int pageIndex;
    public LeadGenEventBus eventBus;
    public ScopedStateHolder submittedDataStore;
    /**
     * Copied into every submitted-data entry that validate caches.
     */
    public boolean wasSubmitted;
    /**
     * One instance per view, so the listener registered in bind is the same one onStopListening
     * removes.
     */
    public final ReviewEventListener layoutListener = new PersonalInfoReviewEventListener(this);

    /**
     * The layout is inflated here rather than in bind, so the ViewFinder lookups in bind find its
     * views.
     */
    public LeadGenPersonalInfoPageView(Context context) {
        super(context);
        InjectorContext obtain = ServiceLocator2.get(getContext());
        this.injector = new ScopedProvider2(3, obtain);
        this.validator = LeadGenFieldValidator.getInstance(obtain);
        this.eventBus = LeadGenEventBus.getInstance(obtain);
        this.submittedDataStore = ScopedStateHolder.getInstance(obtain);
        setContentView(R.layout.lead_gen_personal_info_page_layout);
    }

    @Override
    public final void onStopListening() {
        this.eventBus.unregister(this.layoutListener);
    }

    @Override
    public final ImmutableList getFieldList() {
        return LeadGenFieldFlattener.flatten(getLeadGenFieldInputs());
    }

    @Override
    public final ImmutableMap getInputValues() {
        // Always null for this page; callers have to accept a null map.
        return null;
    }

    @Override
    public final String getScrollState(int i) {
        // The index argument is ignored and only the scroll view's atBottom flag counts: atBottom
        // true gives "HAS_SCROLLED_TO_BOTTOM", false gives "HAS_NOT_SCROLLED_TO_BOTTOM".
        return this.scrollView.atBottom ? "HAS_SCROLLED_TO_BOTTOM" : "HAS_NOT_SCROLLED_TO_BOTTOM";
    }

    @Override
    public final void prefillFromEntry(LeadGenFormPendingInputEntry leadGenFormPendingInputEntry) {
        // Fields with no key, or whose key has no pending value, keep their current input, so
        // prefill never clears a field.
        Iterator it = getLeadGenFieldInputs().iterator();
        while (it.hasNext()) {
            LeadGenFormField leadGenFormField = (LeadGenFormField) it.next();
            if (leadGenFormField != null) {
                BoundedInfoField boundedInfoFieldData = leadGenFormField.getBoundedInfoFieldData();
                if (boundedInfoFieldData != null) {
                    String str = boundedInfoFieldData.key;
                    if (str != null) {
                        String value = leadGenFormPendingInputEntry.getInput(str);
                        if (value != null) {
                            leadGenFormField.setInputValue(value);
                        }
                    }
                }
            }
            // One value is collected per conditional key, in key order, with null where the entry
            // has none, so list positions match key positions. Touch listeners are attached only
            // after the values are set.
            if (leadGenFormField instanceof LeadGenConditionalAnswerView) {
                LeadGenConditionalAnswerView leadGenConditionalAnswerView = (LeadGenConditionalAnswerView) leadGenFormField;
                ArrayList arrayList = new ArrayList();
                Iterator it2 = ImmutableList.copyOf(leadGenConditionalAnswerView.conditionalFieldKeys).iterator();
                while (it2.hasNext()) {
                    arrayList.add(leadGenFormPendingInputEntry.getInput((String) it2.next()));
                }
                leadGenConditionalAnswerView.setConditionalValues(arrayList);
                leadGenConditionalAnswerView.attachTouchListeners();
            }
        }
    }

    @Override
    public final void bind(FormSectionHolder formSectionHolder, int i, ActionLinkEvent actionLinkEvent, FormActionParams formActionParams, LeadGenFormContext formContext, int i2) {
        this.formParams = actionLinkEvent;
        this.pageStrings = (PageStrings) formSectionHolder;
        this.formCallbacks = formContext;
        this.pageIndex = i2;
        this.scrollView = (LeadGenScrollView) ViewFinder.find(this, R.id.context_scroll);
        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(this, R.id.content_container);
        this.contentContainer = linearLayout;
        // Only the first page in the new design gets a fixed top padding of 100 pixels. Every
        // other case, such as new design on page 2, uses the header padding from the view util.
        if (!this.formParams.formConfig.isNewDesignEnabled() || this.pageIndex != 0) {
            linearLayout.setPadding(0, ((LeadGenViewUtil) ServiceLocator2.resolve(0, 33257, this.injector)).getHeaderPadding(), 0, 0);
        } else {
            linearLayout.setPadding(0, 100, 0, 0);
        }
        // Runs after pageStrings and formParams are assigned above, because setupHeaderView reads
        // both.
        setupHeaderView(i2);
        this.failedSubmitCount = 0;
        this.infoCardView = (LeadGenPersonalInfoCardView) ViewFinder.find(this, R.id.info_card);
        this.infoCardView.setupView(this.pageStrings, this.formCallbacks, this.pageIndex, this.formParams);
        // The slide-up animation is applied to the whole scroll view on every bind.
        this.scrollView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.slide_up));
        // Registered last, after all views are found, and removed again in onStopListening.
        this.eventBus.register(this.layoutListener);
    }

    @Override
    public final ValidationResult validate(int i) {
        ValidationResult result = ValidationResult.VALID;
        HashMap hashMap = new HashMap();
        HashMap hashMap2 = new HashMap();
        boolean z = false;
        LeadGenFormField leadGenFormField = null;
        int i2 = 0;
        // The field list is scanned once, before the loop starts, so country already reflects any
        // zip-code field when the checks run. If two fields share a key, the later one overwrites
        // the earlier one in both maps.
        for (LeadGenFormField leadGenFormField2 : getLeadGenFieldInputs()) {
            hashMap.put(leadGenFormField2.getBoundedInfoFieldData().key, leadGenFormField2.getInputValue());
            hashMap2.put(leadGenFormField2.getBoundedInfoFieldData().key, leadGenFormField2.getPrefillValue());
            LeadGenFieldFlattener fieldValue = new LeadGenFieldFlattener(leadGenFormField2.getInputValue(), leadGenFormField2.getBoundedInfoFieldData());
            // A field fails if either the answer check or the country-aware field check rejects
            // it.
            if (!this.validator.isValidAnswer(fieldValue.inputValue, fieldValue.fieldData) || !this.validator.isValidField(fieldValue, this.country)) {
                // Only the first failing field is remembered, for the error-state reset after the
                // loop.
                if (leadGenFormField == null) {
                    leadGenFormField = leadGenFormField2;
                }
                if (leadGenFormField2 instanceof LeadGenConditionalAnswerView) {
                    this.failedSubmitCount++;
                    i2 += ((LeadGenConditionalAnswerView) leadGenFormField2).disabledClickCount;
                }
                // Overwritten on each failure, so the page result comes from the last failing
                // field's type.
                result = ValidationResult.fromFieldType(fieldValue.fieldData.fieldType);
                // Message for this result, else the default one, else empty
                String errorMessage;
                if (this.pageStrings.errorMessages.containsKey(result)) {
                    errorMessage = (String) this.pageStrings.errorMessages.get(result);
                } else if (this.pageStrings.errorMessages.containsKey(ValidationResult.DEFAULT_ERROR)) {
                    errorMessage = (String) this.pageStrings.errorMessages.get(ValidationResult.DEFAULT_ERROR);
                } else {
                    errorMessage = "";
                }
                leadGenFormField2.showError(errorMessage);
            } else {
                // A passing field still has its disabled clicks counted and its conditional
                // spinners checked. The first spinner that fails sets the result, adds one to the
                // failure count and ends the spinner loop. No error message is shown for it.
                leadGenFormField2.hideError();
                if (leadGenFormField2 instanceof LeadGenConditionalAnswerView) {
                    LeadGenConditionalAnswerView leadGenConditionalAnswerView = (LeadGenConditionalAnswerView) leadGenFormField2;
                    i2 += leadGenConditionalAnswerView.disabledClickCount;
                    ImmutableList copyOf = ImmutableList.copyOf(leadGenConditionalAnswerView.conditionalFieldKeys);
                    for (int i3 = 0; i3 < copyOf.size(); i3++) {
                        if (!leadGenConditionalAnswerView.validateConditionalSpinner(i3)) {
                            result = ValidationResult.fromFieldType(fieldValue.fieldData.fieldType);
                            if (leadGenFormField == null) {
                                leadGenFormField = leadGenFormField2;
                            }
                            this.failedSubmitCount++;
                            break;
                        }
                    }
                }
            }
        }
        // The reset runs only on the first failing field, not on every one.
        if (leadGenFormField != null) {
            leadGenFormField.resetErrorState();
        }
        if (result == ValidationResult.VALID) {
            Iterator it = hashMap.entrySet().iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Map.Entry entry = (Map.Entry) it.next();
                if (entry.getValue() != null && !((String) entry.getValue()).equals(hashMap2.get(entry.getKey()))) {
                    z = true;
                    break;
                }
            }
            String formId = this.formParams.getFormId();
            // Unanswered fields are left out of the stored answers.
            hashMap.values().removeAll(Collections.singleton(null));
            // The nulls must be gone before this point, because ImmutableMap.copyOf rejects null
            // values.
            LeadGenFormSubmittedDataEntry leadGenFormSubmittedDataEntry = new LeadGenFormSubmittedDataEntry(formId, z, this.wasSubmitted, ImmutableMap.copyOf(hashMap));
            ScopedStateHolder scopedStateHolder = this.submittedDataStore;
            // With a null or empty form id the entry is not cached, but both log lines below are
            // still written.
            if (!Strings.isNullOrEmpty(formId)) {
                scopedStateHolder.cache.put(formId, leadGenFormSubmittedDataEntry);
            }
            ((LeadGenLogger) ServiceLocator2.resolve(2, 33294, this.injector)).logMessage("cq_disabled_clicks_num:" + i2);
            ((LeadGenLogger) ServiceLocator2.resolve(2, 33294, this.injector)).logMessage("cq_failed_submit_num:" + this.failedSubmitCount);
        }
        // Returns VALID only if no field or conditional spinner failed.
        return result;
    }

    @Override
    public LeadGenScrollView getContentScrollView() {
        return this.scrollView;
    }

    /**
     * Every child of the question container is cast to LeadGenFormField. A missing container gives
     * an empty list. If there are several zip-code children, the last one sets country.
     */
    private ImmutableList<LeadGenFormField> getLeadGenFieldInputs() {
        ImmutableList.Builder<LeadGenFormField> builder = new ImmutableList.Builder<>();
        ViewGroup viewGroup = (LinearLayout) this.infoCardView.findViewById(R.id.question_field);
        if (viewGroup != null) {
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View childAt = viewGroup.getChildAt(i);
                if (childAt instanceof ZipCodeInputView) {
                    this.country = ((ZipCodeInputView) childAt).getCountry();
                }
                builder.add((LeadGenFormField) childAt);
            }
        }
        return builder.build();
    }

    /**
     * The header is skipped only when the new design is on and the view util says this page index
     * shows no header.
     */
    private void setupHeaderView(int i) {
        HeaderInfo headerInfo = this.pageStrings.headerInfo;
        LeadGenHeaderBackgroundView leadGenHeaderBackgroundView = (LeadGenHeaderBackgroundView) ViewFinder.find(this, R.id.header_background);
        if (!this.formParams.formConfig.isNewDesignEnabled() || ((LeadGenViewUtil) ServiceLocator2.resolve(0, 33257, this.injector)).shouldShowHeader(i, this.formParams)) {
            leadGenHeaderBackgroundView.setBlurForImageNewDesign(i);
            leadGenHeaderBackgroundView.setUpView(headerInfo, this.formParams);
        }
    }
}

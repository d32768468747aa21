/*
 * Builds and runs one question page of a lead-generation form. bind finds the child views, draws
 * the header and a context card (native text lines or a rendered component), adds one question
 * view per field, sets up a privacy-policy block, and registers the input and touch listeners that
 * onUnbind later removes. The question views are stored only as children of formFieldsLayout, and
 * getLeadGenFieldInputs reads them back from there whenever they are needed. validateAndSubmit
 * walks those views, shows errors and logs them, and after a fully valid pass stores the answers
 * in the submitted-data cache under the form id. bind must run before onUnbind,
 * restorePendingInput and validateAndSubmit, because all of them use views and state that bind
 * sets.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.common.locale.Country;
import com.facebook.graphql.enums.GraphQLLeadGenContextPageContentStyle;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputDomain;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeNode;
import com.facebook.lasso.R;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.cache.LeadGenFormSubmittedDataEntry;
import com.facebook.leadgen.input.LeadGenTextInputView;
import com.facebook.leadgen.view.LeadGenHeaderBackgroundView;
import com.facebook.leadgen.view.LeadGenPageProfileHeaderView;
import com.facebook.leadgen.view.LeadGenScrollView;
import com.facebook.litho.LithoView;
import com.facebook.widget.CustomFrameLayout;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

public final class LeadGenFormView extends CustomFrameLayout implements LeadGenPage, ContentScrollable {
    /**
     * Copied from the view model in bind; holds the privacy text plus the link texts and URLs that
     * become clickable spans when no rendered privacy component is used.
     */
    public DisplayProvider privacyPolicyInfo;
    public TextView privacyPolicyTextView;
    public LithoView privacyPolicyNtView;
    public TitleViewHolder privacyPolicyWrapper;
    public APAProviderShape0S0000000 formProvider;
    public LeadGenFieldValidator validator;
    public ScopedStateHolder submittedDataCache;
    public APAProviderShape0S0000000 cardProvider;
    public CacheProvider pageDataProvider;
    public LeadGenEventBus inputChangeBus;
    public APAProviderShape0S0000000 secondaryProvider;
    public LeadGenLogger honeyLogger;
    public ScrollHelper scrollHelper;
    public QuestionViewFactory fieldFactory;
    /**
     * Counts failed conditional-answer checks across submit attempts. It is reset in
     * setupQuestions and after a fully valid submit, so failed attempts add up until a valid one
     * logs the total.
     */
    public int invalidFieldCount;
    public StoryAttachmentHelper formUtils;
    public LeadGenScrollView scrollView;
    public LinearLayout formFieldsLayout;
    public LogContext3 dataSubscription;
    public final ReviewEventListener inputListener = new ReviewEventHandler(this);
    /**
     * Refreshed as a side effect of every getLeadGenFieldInputs call from any zip-code view in the
     * layout, and passed to the validator's field check.
     */
    public Country country;
    public boolean hasCustomDisclaimer;
    public FormActionParams contextCardData;
    public FormDisplayParams formParams;
    /**
     * Set once per bind. It picks which of the two privacy views is shown and attached to
     * scrollHelper, and therefore which one onUnbind detaches.
     */
    public boolean usesNtPrivacyPolicy;
    /**
     * Copied into every submitted-data entry built by validateAndSubmit.
     */
    public boolean submitFlag;
    public ActionLinkEvent pageInfo;
    public ActionLinkFormItem viewModel;

    public LeadGenFormView(Context context) {
        super(context);
        // All collaborators come from the injector tied to this view's context. The layout
        // inflated at the end must contain every id that bind later looks up.
        InjectorContext injector = ServiceLocator2.get(getContext());
        this.pageDataProvider = CacheProvider.getInstance(injector);
        this.cardProvider = ExperienceLoggerProvider.getInstance(injector);
        this.inputChangeBus = LeadGenEventBus.getInstance(injector);
        this.submittedDataCache = ScopedStateHolder.getInstance(injector);
        this.validator = LeadGenFieldValidator.getInstance(injector);
        this.formProvider = new APAProviderShape0S0000000(injector, 536);
        this.honeyLogger = LeadGenLogger.getInstance(injector);
        this.secondaryProvider = new APAProviderShape0S0000000(injector, 535);
        this.fieldFactory = QuestionViewFactory.getInstance(injector);
        this.formUtils = StoryAttachmentHelper.getInstance(injector);
        setContentView(R.layout.lead_gen_context_and_question_page_layout);
    }

    @Override
    public final void onUnbind() {
        // Undoes the per-field listeners registered in setupQuestions before undoing this page's
        // own listeners.
        Iterator it = getLeadGenFieldInputs().iterator();
        while (it.hasNext()) {
            ((LeadGenFormField) it.next()).onUnbind();
        }
        this.inputChangeBus.unregister(this.inputListener);
        // usesNtPrivacyPolicy has not changed since bind, so this detaches the same view that
        // setupStandardPrivacyPolicyComponent attached.
        if (this.usesNtPrivacyPolicy) {
            this.scrollHelper.detach(this.privacyPolicyNtView);
        } else {
            this.scrollHelper.detach(this.privacyPolicyTextView);
        }
        this.scrollView.setOnTouchListener(null);
    }

    @Override
    public final ImmutableList buildFieldParams() {
        return LeadGenFieldFlattener.flattenFields(getLeadGenFieldInputs());
    }

    @Override
    public final String getScrollState(int page) {
        // The page argument is ignored; the answer depends only on whether the scroll view has
        // reached its bottom.
        if (this.scrollView.atBottom) {
            return "HAS_SCROLLED_TO_BOTTOM";
        }
        return "HAS_NOT_SCROLLED_TO_BOTTOM";
    }

    @Override
    public final void onPrivacyPolicySeen() {
        // This flag is reset to false on every bind, so it reports whether the policy was fully
        // seen during the current binding.
        this.pageInfo.privacyPolicySeen = true;
        this.honeyLogger.logEvent("privacy_policy_completely_seen", LeadGenEventParams.create("questions", "navigate_form", "focus_check", "questions", null, null, null));
    }

    @Override
    public final void restorePendingInput(LeadGenFormPendingInputEntry pendingInputEntry) {
        Iterator it = getLeadGenFieldInputs().iterator();
        while (it.hasNext()) {
            LeadGenFormField formField = (LeadGenFormField) it.next();
            // Saved answers are looked up by field key, and null means nothing was saved for that
            // field.
            String restoredInput = pendingInputEntry.getValue(formField.getBoundedInfoFieldData().key);
            if (restoredInput != null) {
                // A conditional view is unbound before it gets a restored value, and its touch
                // listeners are attached again below.
                if (formField instanceof LeadGenConditionalAnswerView) {
                    formField.onUnbind();
                }
                formField.setInputValue(restoredInput);
            }
            if (formField instanceof LeadGenConditionalAnswerView) {
                LeadGenConditionalAnswerView conditionalAnswerView = (LeadGenConditionalAnswerView) formField;
                ArrayList conditionalValues = new ArrayList();
                Iterator it2 = ImmutableList.copyOf(conditionalAnswerView.conditionalFieldKeys).iterator();
                while (it2.hasNext()) {
                    // The values keep the order of conditionalFieldKeys, and a key with no saved
                    // value adds a null at its position.
                    conditionalValues.add(pendingInputEntry.getValue((String) it2.next()));
                }
                conditionalAnswerView.setConditionalValues(conditionalValues);
                conditionalAnswerView.attachTouchListeners();
            }
            if (formField instanceof ContextProviderConsumer) {
                ContextProviderConsumer contextProviderConsumer = (ContextProviderConsumer) formField;
                // Unlike the conditional list, keys with no saved value are left out of this map.
                AbstractMap hashMap = new HashMap();
                Iterator it3 = contextProviderConsumer.getContextProviderKeys().iterator();
                while (it3.hasNext()) {
                    String str = (String) it3.next();
                    String value = pendingInputEntry.getValue(str);
                    if (value != null) {
                        hashMap.put(str, value);
                    }
                }
                contextProviderConsumer.restoreContextProviderValues(hashMap);
            }
        }
    }

    @Override
    public final void bind(FormSectionHolder formSectionHolder, int i, ActionLinkEvent actionLinkEvent, FormActionParams formActionParams, FormDisplayParams formDisplayParams, int i2) {
        this.viewModel = (ActionLinkFormItem) formSectionHolder;
        this.pageInfo = actionLinkEvent;
        this.privacyPolicyInfo = this.viewModel.privacyPolicyInfo;
        this.contextCardData = formActionParams;
        this.formParams = formDisplayParams;
        // Views are looked up on every bind. scrollHelper is created here so that it exists before
        // setupStandardPrivacyPolicyComponent attaches a privacy view to it.
        this.scrollView = (LeadGenScrollView) ViewFinder.find(this, R.id.context_scroll);
        this.formFieldsLayout = (LinearLayout) ViewFinder.find(this, R.id.form_fields);
        this.scrollHelper = new ScrollHelper(this, this.scrollView);
        this.privacyPolicyTextView = (TextView) ViewFinder.find(this, R.id.standard_privacy_policy_native_view);
        this.privacyPolicyNtView = (LithoView) ViewFinder.find(this, R.id.standard_privacy_policy_nt_view);
        // The rendered privacy component is used only when both the action params and their
        // ntPrivacyPolicy are non-null; otherwise the native text view is built.
        boolean z = (this.contextCardData == null || this.contextCardData.ntPrivacyPolicy == null) ? false : true;
        this.usesNtPrivacyPolicy = z;
        // A data subscription is created only when the callback and its URL are both present;
        // otherwise dataSubscription keeps its earlier value.
        if (!(this.pageInfo.callback == null || this.pageInfo.callback.getUrl() == null)) {
            this.dataSubscription = this.cardProvider.create(this.pageDataProvider).forUrl(this.pageInfo.callback.getUrl());
            ExperienceTags.tag(this.dataSubscription, 217);
        }
        ActionLinkBase actionLinkBase = this.viewModel.actionLink;
        LeadGenPageProfileHeaderView header = (LeadGenPageProfileHeaderView) ViewFinder.find(this, R.id.header);
        LeadGenHeaderBackgroundView leadGenHeaderBackgroundView = (LeadGenHeaderBackgroundView) ViewFinder.find(this, R.id.header_background);
        // A missing callback counts as not compact, and only the non-compact layout sets up the
        // header background.
        boolean isCompact = this.pageInfo.callback != null && this.pageInfo.callback.isCompact();
        header.bind(actionLinkBase, isCompact, StoryAttachmentHelper.hasReviewScreen(this.formParams));
        if (!isCompact) {
            leadGenHeaderBackgroundView.setUpView(actionLinkBase, this.pageInfo);
        }
        // A rendered context card takes priority. The native card title is shown only when the
        // config asks for a context card, and its content only when there are items.
        if (this.contextCardData == null || this.contextCardData.ntContextCard == null) {
            if (this.viewModel.config.hasContextCard) {
                TextView contextCardTitleView = (TextView) ViewFinder.find(this, R.id.native_context_card_title);
                contextCardTitleView.setText(this.viewModel.config.contextCardTitle);
                contextCardTitleView.setVisibility(0);
                LinearLayout contentContainer = (LinearLayout) ViewFinder.find(this, R.id.native_context_card_content);
                ImmutableCollection immutableCollection = this.viewModel.config.contextCardItems;
                if (immutableCollection != null && !immutableCollection.isEmpty()) {
                    GraphQLLeadGenContextPageContentStyle graphQLLeadGenContextPageContentStyle = this.viewModel.config.contentStyle;
                    Iterator it = immutableCollection.iterator();
                    while (it.hasNext()) {
                        String str = (String) it.next();
                        TextView contentContainer2 = new TextView(getContext());
                        contentContainer2.setTextSize(0, getResources().getDimension(R.dimen.abc_text_size_menu_header_material));
                        contentContainer2.setTextColor(ColorResolver3.resolve(getContext(), ColorUsage.SECONDARY_TEXT));
                        // LIST_STYLE puts a bullet span over the whole line and adds a bottom
                        // margin between items; any other style shows the plain text.
                        if (graphQLLeadGenContextPageContentStyle == GraphQLLeadGenContextPageContentStyle.LIST_STYLE) {
                            SpannableString spannableString = new SpannableString(str);
                            spannableString.setSpan(new CircleBulletSpan((int) contentContainer2.getResources().getDimension(R.dimen.action_button_optional_padding_right)), 0, ConnectivityUtils.getTextLength(str), 0);
                            contentContainer2.setText(spannableString);
                            int dimension = (int) contentContainer2.getResources().getDimension(R.dimen.audio_message_bubble_padding_horizontal);
                            // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
                            ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
                            params.setMargins(0, 0, 0, dimension);
                            contentContainer2.setLayoutParams(params);
                        } else {
                            contentContainer2.setText(str);
                        }
                        contentContainer.addView(contentContainer2);
                    }
                    contentContainer.setVisibility(0);
                }
            }
        } else {
            setupNTContextCardView(this.contextCardData.ntContextCard, getContext());
        }
        ((TextView) ViewFinder.find(this, R.id.header_instruction_text)).setText(this.viewModel.headerInstruction);
        setupQuestions(i);
        // The last child is the last question added by setupQuestions. With no fields,
        // getChildAt(-1) returns null and the instanceof check below fails.
        LeadGenFormField formFieldsParent = (LeadGenFormField) this.formFieldsLayout.getChildAt(this.formFieldsLayout.getChildCount() - 1);
        if (formFieldsParent instanceof LeadGenTextInputView) {
            ((LeadGenTextInputView) formFieldsParent).editText.setImeOptions(6);
        }
        setupStandardPrivacyPolicyComponent(i2);
        // Paired with the unregister in onUnbind; binding twice without unbinding would register
        // the listener again.
        this.inputChangeBus.register(this.inputListener);
        this.scrollView.setOnTouchListener(new ScrollTouchListener(this));
    }

    @Override
    public final ImmutableMap getExtraParams() {
        // This page has no extra parameters and always returns null.
        return null;
    }

    @Override
    public final LeadGenValidationResult validateAndSubmit(int webviewIntentSurface) {
        // Each failing field overwrites validationResult, so the returned result comes from the
        // last failure. For example, if A is valid, B is a bad phone and C is a bad email, the
        // result is C's type while B receives focus.
        boolean edited = false;
        LeadGenValidationResult validationResult = LeadGenValidationResult.VALID;
        AbstractMap formValues = new HashMap();
        AbstractMap formProfiles = new HashMap();
        boolean hasContextField = false;
        int disabledClicks = 0;
        LeadGenFormField firstErrorField = null;
        Iterator it = getLeadGenFieldInputs().iterator();
        while (true) {
            // This copies the result at the top of each pass, so once the iterator is exhausted it
            // holds the outcome of the whole walk.
            LeadGenValidationResult localResult = validationResult;
            if (it.hasNext()) {
                LeadGenFormField leadGenFormField = (LeadGenFormField) it.next();
                // Answers and prefills are both keyed by field key; a duplicate key keeps the
                // value of the later field.
                formValues.put(leadGenFormField.getBoundedInfoFieldData().key, leadGenFormField.getInputValue());
                formProfiles.put(leadGenFormField.getBoundedInfoFieldData().key, leadGenFormField.getPrefillValue());
                LeadGenFieldFlattener buildParams = new LeadGenFieldFlattener(leadGenFormField.getInputValue(), leadGenFormField.getBoundedInfoFieldData());
                // A field passes only when both the answer check and the field check succeed; the
                // field check also uses the country taken from a zip-code view.
                if (this.validator.isValidAnswer(buildParams.inputValue, buildParams.fieldData) && this.validator.isValidField(buildParams, this.country)) {
                    leadGenFormField.hideError();
                    if (leadGenFormField instanceof LeadGenConditionalAnswerView) {
                        LeadGenConditionalAnswerView leadGenConditionalAnswerView = (LeadGenConditionalAnswerView) leadGenFormField;
                        disabledClicks += leadGenConditionalAnswerView.disabledClickCount;
                        ImmutableList conditionalFieldKeys = ImmutableList.copyOf(leadGenConditionalAnswerView.conditionalFieldKeys);
                        // Spinners are checked in order, and the first failing position records a
                        // single error for this view before the loop stops.
                        for (int spinnerPosition = 0; spinnerPosition < conditionalFieldKeys.size(); spinnerPosition++) {
                            if (!leadGenConditionalAnswerView.validateConditionalSpinner(spinnerPosition)) {
                                if (firstErrorField == null) {
                                    firstErrorField = leadGenFormField;
                                }
                                this.invalidFieldCount++;
                                validationResult = LeadGenValidationResult.forFieldType(buildParams.fieldData.fieldType);
                                break;
                            }
                        }
                        continue;
                    } else {
                        continue;
                    }
                } else {
                    if (firstErrorField == null) {
                        firstErrorField = leadGenFormField;
                    }
                    // Only conditional views raise invalidFieldCount here; a failing
                    // context-provider field instead triggers the ndl_failed_submit event at the
                    // end.
                    if (leadGenFormField instanceof LeadGenConditionalAnswerView) {
                        this.invalidFieldCount++;
                        disabledClicks += ((LeadGenConditionalAnswerView) leadGenFormField).disabledClickCount;
                    } else if (leadGenFormField instanceof ContextProviderConsumer) {
                        hasContextField = true;
                    }
                    validationResult = LeadGenValidationResult.forFieldType(buildParams.fieldData.fieldType);
                    leadGenFormField.showError(this.viewModel.getErrorMessage(validationResult));
                    LeadGenLogger leadGenLogger = this.honeyLogger;
                    String str = buildParams.fieldData.key;
                    AnalyticsEvent4 createEvent = LeadGenLogger.createEvent(leadGenLogger, "cta_lead_gen_user_info_validation_error", webviewIntentSurface);
                    // Without tracking codes the logger returns no event, so an error is logged
                    // instead of sending the validation event.
                    if (createEvent == null) {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("Honey Client Event is null as there are no Tracking codes in source: ");
                        stringBuilder.append("cta_lead_gen_user_info_validation_error");
                        leadGenLogger.errorLogger.logError("LeadGenLogger", stringBuilder.toString());
                    } else {
                        createEvent.putString("field_key", str);
                        AnalyticsLogger5 analyticsLogger = leadGenLogger.analyticsLogger;
                        // The sink is created lazily once and then reused with the analytics
                        // logger it was first given.
                        if (HoneyEventSink.instance == null) {
                            HoneyEventSink.instance = new HoneyEventSink(analyticsLogger);
                        }
                        HoneyEventSink.instance.send(createEvent);
                    }
                }
            } else {
                // Focus goes to the first failing field in layout order, which is not always the
                // one whose type set the returned result.
                if (firstErrorField != null) {
                    firstErrorField.focusInput();
                    this.honeyLogger.logEvent("auto_scroll_to_question_with_error", LeadGenEventParams.create("questions", "navigate_form", "autoscroll", "questions", null, null, null));
                }
                // Edit detection, caching and the counter logs happen only after a fully valid
                // pass; on failure only the error UI and event logging run.
                if (localResult == LeadGenValidationResult.VALID) {
                    // The form counts as edited once any answer differs from its prefilled value.
                    Iterator it2 = formValues.keySet().iterator();
                    while (it2.hasNext()) {
                        String str2 = (String) it2.next();
                        if (!(formValues.get(str2) == null || ((String) formValues.get(str2)).equals(formProfiles.get(str2)))) {
                            edited = true;
                            break;
                        }
                    }
                    String formId = this.pageInfo.getFormId();
                    // Unanswered fields are left out of the stored answers.
                    formValues.values().removeAll(Collections.singleton(null));
                    // Nulls have to be removed first because Guava's ImmutableMap.copyOf rejects
                    // null values.
                    LeadGenFormSubmittedDataEntry leadGenFormSubmittedDataEntry = new LeadGenFormSubmittedDataEntry(formId, edited, this.submitFlag, ImmutableMap.copyOf(formValues));
                    ScopedStateHolder scopedStateHolder = this.submittedDataCache;
                    // An entry with a null or empty form id is built but not cached.
                    if (!Strings.isNullOrEmpty(formId)) {
                        scopedStateHolder.cache.put(formId, leadGenFormSubmittedDataEntry);
                    }
                    LeadGenLogger leadGenLogger2 = this.honeyLogger;
                    StringBuilder stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("cq_disabled_clicks_num:");
                    stringBuilder2.append(disabledClicks);
                    leadGenLogger2.logCount(stringBuilder2.toString());
                    leadGenLogger2 = this.honeyLogger;
                    stringBuilder2 = new StringBuilder();
                    stringBuilder2.append("cq_failed_submit_num:");
                    stringBuilder2.append(this.invalidFieldCount);
                    leadGenLogger2.logCount(stringBuilder2.toString());
                    // For example, two failed submits that each had one bad conditional spinner,
                    // followed by a valid submit, log "cq_failed_submit_num:2" and then reset the
                    // count.
                    this.invalidFieldCount = 0;
                }
                // This check sits outside the VALID branch, so it runs on any failed pass that
                // included a failing context-provider field.
                if (hasContextField) {
                    this.honeyLogger.logSimpleEvent("ndl_failed_submit");
                }
                return localResult;
            }
        }
    }

    @Override
    public final LeadGenScrollView getContentScrollView() {
        return this.scrollView;
    }

    private ImmutableList getLeadGenFieldInputs() {
        ImmutableList.Builder imDebugFields = new ImmutableList.Builder();
        // Children are returned in layout order, and any child that is not a form field is
        // skipped.
        for (int i = 0; i < this.formFieldsLayout.getChildCount(); i++) {
            View childAt = this.formFieldsLayout.getChildAt(i);
            if (childAt instanceof LeadGenFormField) {
                // When there are several zip-code views, the last one sets the country.
                if (childAt instanceof ZipCodeInputView) {
                    this.country = ((ZipCodeInputView) childAt).getCountry();
                }
                imDebugFields.add((LeadGenFormField) childAt);
            }
        }
        return imDebugFields.build();
    }

    public void setHasCustomDisclaimer(boolean hasCustomDisclaimer) {
        this.hasCustomDisclaimer = hasCustomDisclaimer;
    }

    private void setupDefaultSpanString(SpannableString spannableString, ClickableSpan spanToApply) {
        // Each span covers the whole string: the click handler, bold style (1 is Typeface.BOLD),
        // underline, and the disabled-text colour.
        spannableString.setSpan(spanToApply, 0, spannableString.length(), 0);
        spannableString.setSpan(new StyleSpan(1), 0, spannableString.length(), 0);
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(ColorResolver3.resolve(getContext(), ColorUsage.DISABLED_TEXT)), 0, spannableString.length(), 0);
    }

    private void setupNTContextCardView(GQLTypeModelWTreeShapeNode ntComponent, Context context) {
        // The component is rendered into the context-card view before that view is made visible.
        LithoView ntContextCardView = (LithoView) ViewFinder.find(this, R.id.context_card_nt_view);
        LeadGenViewUtil.renderComponent(ntContextCardView, ntComponent, context);
        ntContextCardView.setVisibility(0);
    }

    private void setupQuestions(int webviewIntentSurface) {
        int phoneFieldCount = 0;
        this.invalidFieldCount = 0;
        // Clearing the layout first prevents a repeated bind from adding the questions a second
        // time.
        this.formFieldsLayout.removeAllViews();
        AbstractMap prefillValues = new HashMap();
        Iterator it = this.viewModel.fields.iterator();
        int emailFieldCount = 0;
        int governmentIdFieldCount = 0;
        while (it.hasNext()) {
            BoundedInfoField field = (BoundedInfoField) it.next();
            // The result is cast to LeadGenFormField below, so the factory must return views that
            // implement it.
            View fieldView = QuestionViewFactory.create(this, field);
            GraphQLLeadGenInfoFieldInputDomain domain = field.domain;
            // Fields in other domains are counted nowhere; these three counts are logged at the
            // end.
            if (domain == GraphQLLeadGenInfoFieldInputDomain.PHONE) {
                phoneFieldCount++;
            } else if (domain == GraphQLLeadGenInfoFieldInputDomain.EMAIL) {
                emailFieldCount++;
            } else if (domain == GraphQLLeadGenInfoFieldInputDomain.ID_CPF) {
                governmentIdFieldCount++;
            }
            LeadGenFormField formField = (LeadGenFormField) fieldView;
            formField.bindField(field, this.formParams, webviewIntentSurface);
            formField.registerListener();
            if (fieldView instanceof ContextProviderConsumer) {
                ((ContextProviderConsumer) fieldView).setLeadGenDataId(this.pageInfo.leadGenDataId);
            }
            this.formFieldsLayout.addView(fieldView);
            // These prefills are collected during the first pass so that context providers can
            // read fields that appear later in the list.
            prefillValues.put(field.key, formField.getPrefillValue());
            // The event name comes from the field type in lower case. For example, a type string
            // EMAIL gives "question_email_prefilled", and an empty type string falls back to
            // "question_prefilled".
            if (field.getPrefillValues() != null && !field.getPrefillValues().isEmpty()) {
                String fieldType = field.type.toString();
                this.honeyLogger.logPrefilledEvent(!TextUtils.isEmpty(fieldType)
                        ? new StringBuilder("question_").append(fieldType.toLowerCase()).append("_prefilled").toString()
                        : "question_prefilled",
                        LeadGenEventParams.create("questions", "populate_form", "prefill", field.key, null, field.getPrefillValues(), null));
            }
        }
        // Context providers get the non-empty prefilled answers of the fields they depend on.
        Iterator it2 = getLeadGenFieldInputs().iterator();
        // This second pass needs all views to be added first, because a consumer can depend on a
        // field placed after it.
        while (it2.hasNext()) {
            LeadGenFormField formField = (LeadGenFormField) it2.next();
            if (formField instanceof ContextProviderConsumer) {
                ContextProviderConsumer contextProviderConsumer = (ContextProviderConsumer) formField;
                AbstractMap providerValues = new HashMap();
                Iterator it3 = contextProviderConsumer.getContextProviderKeys().iterator();
                while (it3.hasNext()) {
                    String key = (String) it3.next();
                    if (prefillValues.get(key) != null && !((String) prefillValues.get(key)).isEmpty()) {
                        providerValues.put(key, prefillValues.get(key));
                    }
                }
                contextProviderConsumer.setContextProviderValues(providerValues);
            }
        }
        // Counts are logged as "name:count" strings; for example, two phone fields give
        // "phone_number_field_count:2".
        this.honeyLogger.logCount(new StringBuilder("phone_number_field_count:").append(phoneFieldCount).toString());
        this.honeyLogger.logCount(new StringBuilder("email_field_count:").append(emailFieldCount).toString());
        this.honeyLogger.logCount(new StringBuilder("government_id_field_count:").append(governmentIdFieldCount).toString());
    }

    private void setupStandardPrivacyPolicyComponent(int webviewIntentSurface) {
        if (this.usesNtPrivacyPolicy) {
            // 8 is View.GONE. Only one of the two privacy views stays visible, matching
            // usesNtPrivacyPolicy.
            this.privacyPolicyTextView.setVisibility(8);
            setupStandardPrivacyPolicyNTView(this.privacyPolicyNtView, this.contextCardData.ntPrivacyPolicy, getContext());
        } else {
            this.privacyPolicyNtView.setVisibility(8);
            this.privacyPolicyWrapper = new TitleViewHolder(this.privacyPolicyTextView);
            String str = this.privacyPolicyInfo.privacyPolicyText;
            SpannableString privacyLink = null;
            String str2 = this.privacyPolicyInfo.privacyPolicyLinkText;
            // Each link is built only when its text, and its URL where one is needed, is present.
            if (str2 != null) {
                privacyLink = new SpannableString(str2);
                setupDefaultSpanString(privacyLink, new PrivacyPolicyLinkSpan(this, this.privacyPolicyInfo));
            }
            String str3 = this.privacyPolicyInfo.firstLinkText;
            String str4 = this.privacyPolicyInfo.firstLinkUrl;
            SpannableString firstLink;
            if (str3 == null || str4 == null) {
                firstLink = null;
            } else {
                firstLink = new SpannableString(str3);
                setupDefaultSpanString(firstLink, new ContentLinkSpan(this, webviewIntentSurface, str4));
            }
            String str5 = this.privacyPolicyInfo.legalLinkText;
            String str6 = this.privacyPolicyInfo.legalLinkUrl;
            SpannableString legalLink;
            if (str5 == null || str6 == null) {
                legalLink = null;
            } else {
                legalLink = new SpannableString(str5);
                setupDefaultSpanString(legalLink, new LegalLinkSpan(this, str6));
            }
            // The text view stays hidden when there is no policy text, and in that case the links
            // are not shown either.
            this.privacyPolicyWrapper.textView.setVisibility(8);
            if (str != null) {
                this.privacyPolicyWrapper.textView.setText(str);
                this.privacyPolicyWrapper.textView.setMovementMethod(LinkMovementMethod.getInstance());
                this.privacyPolicyWrapper.textView.setVisibility(0);
                // The privacy link follows the text directly, while each later link is preceded by
                // a space.
                if (privacyLink != null) {
                    this.privacyPolicyWrapper.textView.append(privacyLink);
                }
                if (firstLink != null) {
                    this.privacyPolicyWrapper.textView.append(" ");
                    this.privacyPolicyWrapper.textView.append(firstLink);
                }
                if (legalLink != null) {
                    this.privacyPolicyWrapper.textView.append(" ");
                    this.privacyPolicyWrapper.textView.append(legalLink);
                }
            }
        }
        // A review screen or a custom disclaimer hides both privacy views. hasCustomDisclaimer
        // only has an effect here if it is set before bind.
        if (StoryAttachmentHelper.hasReviewScreen(this.formParams) || this.hasCustomDisclaimer) {
            this.privacyPolicyTextView.setVisibility(8);
            this.privacyPolicyNtView.setVisibility(8);
        }
        this.pageInfo.privacyPolicySeen = false;
        // A privacy view is attached even when it is hidden, and onUnbind detaches the same one.
        if (this.usesNtPrivacyPolicy) {
            this.scrollHelper.attach(this.privacyPolicyNtView);
        } else {
            this.scrollHelper.attach(this.privacyPolicyTextView);
        }
    }

    public static void setupStandardPrivacyPolicyNTView(LithoView lithoView, GQLTypeModelWTreeShapeNode ntComponent, Context context) {
        // The component is rendered before the view is made visible. This method is static, so it
        // uses no state of the form view.
        LeadGenViewUtil.renderComponent(lithoView, ntComponent, context);
        lithoView.setVisibility(0);
    }
}

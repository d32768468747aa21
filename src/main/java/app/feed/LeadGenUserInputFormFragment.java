/*
 * Shows a lead-gen form as a sequence of pages in a ViewPager and records the user's path through
 * it in funnel logs. onCreate pulls the shared services from the injector. onCreateView then
 * builds the form state from the fragment arguments and logs events describing the form. It
 * restores unsaved answers, hands them to a LeadGenFormPagerController that owns the current page
 * and input values, and wires the header, buttons, footer and event-bus subscribers. onDestroyView
 * undoes that wiring and stores the current answers, and back presses step pages backward or may
 * show a confirmation sheet. A LeadGenFormTimer, paused and resumed with the host, supplies
 * time-on-form for the confirmation rule and the dismiss analytics.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.viewpager.widget.ViewPager;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLLeadGenInfoFieldInputType;
import com.facebook.lasso.R;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.view.LeadGenActionButtonsView;
import com.facebook.leadgen.view.LeadGenFixedHeaderView;
import com.facebook.leadgen.view.LeadGenFloatingNextButtonView;
import com.facebook.leadgen.view.LeadGenFloatingUserFeedbackView;
import com.facebook.ui.compat.fbrelativelayout.FbRelativeLayout;
import com.google.common.base.Joiner;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

public final class LeadGenUserInputFormFragment extends BaseFragment implements FormViewCallbacks {
    public static final CallerContext CONTEXT_CALLER = CallerContext.A09("LeadGenUserInputFormFragment");
    public LeadGenActionButtonsView actionButtons;
    public ThankYouTextHelper analyticsHelper;
    /**
     * Each subscriber field is created once with the fragment. onCreateView registers all ten on
     * the event bus and onDestroyView unregisters the same ten, so a new subscriber needs a line
     * in both places.
     */
    public final AddressSubscriber addressSubscriber = new AddressTypeaheadLauncher(this);
    /**
     * Insertion-ordered sets, so duplicates are dropped and first-seen order is kept. onCreateView
     * replaces them with empty sets, and prepareDismiss joins them with commas into log events.
     */
    public LinkedHashSet answeredIndexes;
    public LinkedHashSet answeredKeys;
    public StoryAttachmentHelper autoResolveFlow;
    public final CloseFormSubscriber closeFormSubscriber = new CloseFormHandler(this);
    public LinearLayout contentContainer;
    public LinearLayout extraContentFooter;
    public final ExitFormSubscriber exitFormSubscriber = new ExitFormSubmitHandler(this);
    public LeadGenEventBus eventBus;
    public FeatureGate formEligibility;
    public LeadGenLogger funnelLogger;
    /**
     * Reset to false in onCreateView. While it is false, prepareDismiss logs a
     * quit-without-submission event.
     */
    public boolean hasSubmitted;
    public final ReviewDialogSubscriber reviewDialogSubscriber = new ShowReviewDialogHandler(this);
    public FormScrollHelper scrollHelper;
    /**
     * Built from the fragment arguments in onCreateView; the lifecycle and back-press methods
     * dereference it without a null check.
     */
    public StoryActionState formState = null;
    /**
     * Holds the current page index, the collected input values and the page adapter. Built in
     * onCreateView after the pending input has been looked up.
     */
    public LeadGenFormPagerController pagerState = null;
    public View rootView = null;
    public LeadGenFragmentListener formDelegate = null;
    /**
     * The bundle given to onCreateView. It is kept so that onDestroyView can pass it to
     * savePendingInput.
     */
    public Bundle savedState = null;
    public final QuestionAnsweredSubscriber questionAnsweredSubscriber = new QuestionAnswerChangedHandler(this);
    public final NavigateScreenSubscriber navigateScreenSubscriber = new NavigateScreenHandler(this);
    /**
     * Points at the process-wide ScopedCache.instance, so pending answers outlive this fragment
     * instance.
     */
    public ScopedCache pendingInputStore = null;
    public LeadGenFixedHeaderView fixedHeader = null;
    public SubmitFlowController submitFlow = null;
    public FbRelativeLayout submitProgressLayout = null;
    public final ToggleBottomPaddingSubscriber toggleBottomPaddingSubscriber = new ToggleBottomPaddingHandler(this);
    public final SendInfoSubscriber sendInfoSubscriber = new SendInfoMutationHandler(this);
    public final FeedbackSubscriber feedbackSubscriber = new FeedbackSubmittedHandler(this);
    public LeadGenFloatingUserFeedbackView floatingFeedbackView = null;
    public ViewTreeObserver.OnScrollChangedListener scrollListener = null;
    public ViewTreeObserver scrollObserver = null;
    /**
     * Elapsed time is read as accumulatedTime plus the uptime since startTime; onHostPause and
     * onHostResume maintain those two fields.
     */
    public LeadGenFormTimer timeTracker = null;
    public LeadGenBundleFactory formStateFactory = null;
    public LeadGenAnalyticsHelper loggingHelper = null;
    public MediaHelper mediaHelper = null;
    public final ActionLinkBinderSpecD toggleVisibilitySubscriber = new ToggleVisibilityHandler(this);
    public ScopedProvider2 injectorScope = null;
    /**
     * Maps each question's field key to its position in the form section; filled in by
     * onCreateView.
     */
    public ImmutableMap questionIndexes = null;
    /**
     * Maps each field key to its prefilled answer text, or to the empty string when there is none.
     */
    public Map questionAnswers = null;
    public APAProviderShape0S0000000 provider537 = null;
    public APAProviderShape0S0000000 provider538 = null;
    /**
     * Its submitListener is set in onCreateView and cleared in onDestroyView. The same instance is
     * handed to the action buttons as their submit handler.
     */
    public SubmitHandler pageChangeTracker = null;
    public UptimeClock pagerAdapterFactory = null;
    public ViewPager viewPager;
    public LeadGenStrings formSessionController;
    public LeadGenActionListener steadyNavigationSink;
    public LeadGenFloatingNextButtonView floatingNextButton;
    /** Told when the form's answers were taken, if its host asks. */
    public FormSuccessListener uiDelegate;

    /**
     * Builds an entry from the form's cache key, the current page and a copy of the pager's input
     * values. It does nothing when formState or pagerState is null, which is the case when
     * onCreateView skipped setup.
     */
    private void savePendingInput(Bundle outState) {
        if (this.formState != null && this.pagerState != null) {
            StoryActionState formState = this.formState;
            LeadGenFormPagerController pagerState = this.pagerState;
            String key = formState.linkAdapter.getCacheKey();
            // ImmutableMap.copyOf takes a snapshot, so later edits to inputValues do not change
            // the stored entry; Guava's copyOf rejects null keys or values.
            LeadGenFormPendingInputEntry entry = new LeadGenFormPendingInputEntry(key, pagerState.currentPage, ImmutableMap.copyOf(pagerState.inputValues));
            ScopedCache scopedCache = this.pendingInputStore;
            // With a null or empty key nothing goes to the shared cache. The entry can still reach
            // outState, and onCreateView then restores it from the bundle instead.
            if (!Strings.isNullOrEmpty(key)) {
                scopedCache.cache.put(key, entry);
            }
            if (outState != null) {
                outState.putParcelable("LEADGEN_FORM_PENDING_INPUT", entry);
            }
        }
    }

    /**
     * Posts an impression carrying the current page index, but only when the link adapter exists
     * and its action link is enabled. Requires formState and pagerState to be set.
     */
    public static void logFormImpression(LeadGenUserInputFormFragment formFragment) {
        ActionLinkAdapter linkAdapter = formFragment.formState.linkAdapter;
        if (linkAdapter != null && linkAdapter.actionLink.isLinkEnabled()) {
            formFragment.eventBus.post(new FormImpressionEvent(formFragment.pagerState.currentPage));
        }
    }

    /**
     * Chooses between three layouts: the contact-info page, any other non-context page, and the
     * context page. onCreateView calls it after updateFooterPadding, so its choices override that
     * method's footer settings.
     */
    public static void updateFooterVisibility(LeadGenUserInputFormFragment formFragment) {
        if (formFragment.pagerState.isOnActionLinkSourcePage()) {
            // On the contact info page only the next button is hidden, and footer and padding are
            // left as updateFooterPadding set them.
            formFragment.floatingNextButton.setVisibility(View.GONE);
            return;
        }
        // Any page that is neither the contact-info page nor the context page gets the footer
        // shown and bottom padding equal to one list item height.
        if (!formFragment.pagerState.isOnContextPage()) {
            formFragment.floatingNextButton.setVisibility(View.GONE);
            formFragment.contentContainer.setPadding(0, 0, 0, (int) formFragment.getResources().getDimension(R.dimen.abc_list_item_height_material));
            formFragment.extraContentFooter.setVisibility(View.VISIBLE);
            return;
        }
        // Only the context page reaches this point.
        FormSection formSection = formFragment.formState.getFormSection();
        boolean showNextButton = false;
        if (formFragment.pagerState.isOnContextPage()) {
            // The floating next button is only used when no question is required.
            boolean hasRequiredQuestion = false;
            Iterator questionIterator = formSection.items.iterator();
            while (questionIterator.hasNext()) {
                BoundedInfoField boundedFields = (BoundedInfoField) questionIterator.next();
                if (boundedFields.required) {
                    hasRequiredQuestion = true;
                    break;
                }
            }
            StoryActionState formState = formFragment.formState;
            // The button appears only when no question is required and there is an info block or
            // the feature gate is on. For example, three optional questions plus an info block
            // show it; a single required question hides it.
            if (!hasRequiredQuestion && formState != null && (formState.hasInfoBlock() || formFragment.formEligibility.config.isEnabled(288888090861847L))) {
                showNextButton = true;
            }
        }
        // When the button is not shown, the footer and padding stay as they were before this call.
        if (showNextButton) {
            formFragment.floatingNextButton.setupView(formFragment.pagerState);
            formFragment.floatingNextButton.setVisibility(View.VISIBLE);
            formFragment.extraContentFooter.setVisibility(View.GONE);
            formFragment.contentContainer.setPadding(0, 0, 0, 0);
        }
    }

    /**
     * On the contact-info page, the adapter's current page is cast to ContactInfoFormView, and the
     * cast throws if it is another type. A null page leaves the layout unchanged.
     */
    public static void updateFooterPadding(LeadGenUserInputFormFragment formFragment) {
        if (formFragment.pagerState.isOnActionLinkSourcePage()) {
            ContactInfoFormView contactInfo = (ContactInfoFormView) formFragment.pagerState.adapter.currentPage;
            if (contactInfo != null) {
                // Any unanswered question hides the footer and removes the padding. With every
                // question answered, the footer is shown.
                if (contactInfo.getUnansweredQuestionNumber() != 0) {
                    formFragment.extraContentFooter.setVisibility(View.GONE);
                    formFragment.contentContainer.setPadding(0, 0, 0, 0);
                    return;
                } else {
                    formFragment.extraContentFooter.setVisibility(View.VISIBLE);
                    // getDimension returns pixels, so the 20 added here is also in raw pixels. For
                    // example, a 56px item height gives 76px of padding.
                    formFragment.contentContainer.setPadding(0, 0, 0, ((int) formFragment.getResources().getDimension(R.dimen.abc_list_item_height_material)) + 20);
                    return;
                }
            }
            return;
        }
        // Every other page gets the footer and one list item height of bottom padding.
        formFragment.extraContentFooter.setVisibility(View.VISIBLE);
        formFragment.contentContainer.setPadding(0, 0, 0, (int) formFragment.getResources().getDimension(R.dimen.abc_list_item_height_material));
    }

    /**
     * Posts a FormSwitchEvent only in the legacy flow and only when the action link is disabled.
     */
    public static void maybeLogPreviewShown(LeadGenUserInputFormFragment formFragment) {
        if (formFragment.formEligibility.usesLegacyFlow(formFragment.formState.linkAdapter) && !formFragment.formState.linkAdapter.actionLink.isLinkEnabled()) {
            formFragment.eventBus.post(new FormSwitchEvent());
        }
    }

    /**
     * Returns true when it moved back a page and false on the first page. On false the caller lets
     * the host handle the back press.
     */
    public static boolean handleBackPress(LeadGenUserInputFormFragment formFragment) {
        int page = formFragment.pagerState.currentPage;
        if (page > 0) {
            LeadGenPage leadGenPage = formFragment.pagerState.adapter.currentPage;
            // Copies the visible page's entries into the controller before the page changes, so
            // the rebind below shows them again.
            if (leadGenPage != null) {
                LeadGenFormPagerController.populateInputs(formFragment.pagerState, leadGenPage.getUserDataList());
            }
            LeadGenFormPagerController leadGenFormPagerController = formFragment.pagerState;
            if (leadGenFormPagerController.currentPage <= 0) {
                return false;
            }
            // For example, page 2 becomes page 1. The ViewPager animates there, and the adapter
            // rebinds that page from the stored input values.
            leadGenFormPagerController.currentPage--;
            leadGenFormPagerController.viewPager.setCurrentItem(leadGenFormPagerController.currentPage, true);
            leadGenFormPagerController.adapter.bindPage(leadGenFormPagerController.formState, leadGenFormPagerController.inputValues, leadGenFormPagerController.currentPage);
            return true;
        }
        // Only reached on page 0; nothing is consumed there.
        formFragment.funnelLogger.logBackNavigation();
        return false;
    }

    @Override
    public final void onPause() {
        // Paired with onResume, which passes true for the same call.
        LeadGenViewUtil.setSoftInputMode(getActivity(), this.formState.linkAdapter.actionLink.isLinkEnabled(), false);
        super.onPause();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LeadGenFormPendingInputEntry pendingInput;
        // attachToRoot is false because the fragment manager attaches the returned view.
        View view = inflater.inflate(R.layout.lead_gen_user_info_input_fragment_layout, container, false);
        this.rootView = view;
        this.savedState = savedInstanceState;
        this.formState = this.formStateFactory.create(this.mArguments);
        // When the form section has no item list, the bare inflated view is returned and none of
        // the setup below runs.
        boolean formValid = this.formState.getFormSection().items != null;
        if (formValid) {
            LeadGenLogger logger = this.funnelLogger;
            StoryActionState formState = this.formState;
            logger.logActionLink(formState.linkAdapter);
            String adId = formState.linkAdapter.adId;
            // A non-empty ad id is logged as "ad_id:<id>". Without one, the form is tagged
            // "organic:".
            if (adId != null && !adId.isEmpty()) {
                logger.logEvent("ad_id:" + adId);
            } else {
                logger.logEvent("organic:");
            }
            logger.logEvent(ActionLinkCallback.getLinkType(formState.linkAdapter.actionLink));
            logger.logEvent(formState.hasInfoBlock() ? "has_context_card" : "no_context_card");
            logger.logEvent(formState.hasNoticeBlock() ? "has_disclaimer" : "no_disclaimer");
            String photoEvent = "no_context_custom_photo";
            boolean showPhoto = false;
            BodyModel bodyModel = formState.getBodyModel();
            if (bodyModel != null && bodyModel.photoUri != null) {
                showPhoto = true;
            }
            if (showPhoto) {
                photoEvent = "has_context_custom_photo";
            }
            logger.logEvent(photoEvent);
            logger.logEvent(formState.getFormSection() != null && formState.getFormSection().isRequired() ? "has_name_field" : "no_name_field");
            String dynamicItemId = formState.linkAdapter.getDynamicItemId();
            if (!StringUtil.isEmpty(dynamicItemId)) {
                logger.logEvent("dynamic_item_id:" + dynamicItemId);
            }
            // Experiment name and group fall back to "none". The quality features list is logged
            // through its toString, for example "[a, b]".
            LeadGenFeatureSet videoPromoBody = formState.getVideoModel();
            if (videoPromoBody != null) {
                String namePrefix = "qau experiment name: ";
                String experimentName = videoPromoBody.experimentName;
                if (experimentName == null) {
                    experimentName = "none";
                }
                logger.logEvent(namePrefix.concat(experimentName));
                String groupPrefix = "qau experiment group: ";
                String experimentGroup = videoPromoBody.experimentGroup;
                if (experimentGroup == null) {
                    experimentGroup = "none";
                }
                logger.logEvent(groupPrefix.concat(experimentGroup));
                String featuresPrefix = "quality features: ";
                String qualityFeatures = "none";
                ImmutableList immutableList = videoPromoBody.qualityFeatures;
                if (immutableList != null) {
                    qualityFeatures = immutableList.toString();
                }
                logger.logEvent(featuresPrefix.concat(qualityFeatures));
            }
            StringBuilder mcqNumberBuilder = new StringBuilder("mcq_question_number:");
            FormSection section = formState.getFormSection();
            // Counts SELECT and INLINE_SELECT questions together. For example, a form with one
            // text question and two selects logs "mcq_question_number:2".
            int mcqCount = 0;
            if (section != null) {
                Iterator questionIterator = section.items.iterator();
                while (questionIterator.hasNext()) {
                    GraphQLLeadGenInfoFieldInputType type = ((BoundedInfoField) questionIterator.next()).inputType;
                    if (type == GraphQLLeadGenInfoFieldInputType.SELECT || type == GraphQLLeadGenInfoFieldInputType.INLINE_SELECT) {
                        mcqCount++;
                    }
                }
            }
            logger.logEvent(mcqNumberBuilder.append(mcqCount).toString());
            FormSection section2 = formState.getFormSection();
            if (section2 != null) {
                logger.logEvent(section2.hasCustomQuestion() ? "has_custom_question" : "no_custom_question");
                logger.logEvent(section2.hasQuestionType(GraphQLLeadGenInfoFieldInputType.STORE_LOOKUP_WITH_TYPEAHEAD) ? "has_store_lookup_with_typeahead" : "no_store_lookup_with_typeahead");
                logger.logEvent(section2.hasQuestionType(GraphQLLeadGenInfoFieldInputType.STORE_LOOKUP) ? "has_store_lookup" : "no_store_lookup");
                logger.logEvent(section2.hasQuestionType(GraphQLLeadGenInfoFieldInputType.CONDITIONAL_ANSWER) ? "has_conditional_question" : "no_conditional_question");
                logger.logEvent(section2.hasQuestionType(GraphQLLeadGenInfoFieldInputType.DATE_TIME_PICKER) ? "has_date_time_picker" : "no_date_time_picker");
                boolean textQuestionRequired = false;
                Iterator questionIterator2 = section2.items.iterator();
                // Stops at the first question that is both TEXT and required. Optional text
                // questions alone still log "no_short_answer".
                while (true) {
                    if (!questionIterator2.hasNext()) {
                        break;
                    }
                    BoundedInfoField question = (BoundedInfoField) questionIterator2.next();
                    if (question.inputType == GraphQLLeadGenInfoFieldInputType.TEXT && question.required) {
                        textQuestionRequired = true;
                        break;
                    }
                }
                logger.logEvent(textQuestionRequired ? "has_short_answer" : "no_short_answer");
            }
            logger.logEvent(StoryAttachmentHelper.hasReviewScreen(formState.getVideoModel()) ? "is_high_intent_form" : "is_not_high_intent_form");
            // Only link types 0, 1 and 2 log an event; any other value logs nothing.
            switch (formState.getCtaModel().linkType.intValue()) {
                case 0:
                    logger.logEvent("website_link");
                    break;
                case 1:
                    logger.logEvent("messenger_link");
                    break;
                case 2:
                    logger.logEvent("phone_link");
                    break;
            }
            if (formState.getActionParams() != null) {
                FormActionParams linkModel = formState.getActionParams();
                // The event fires when any one of email address, phone number or link model is
                // present.
                if ((linkModel.emailAddress != null || linkModel.phoneNumber != null || linkModel.linkModel != null) != false) {
                    logger.logEvent("nt_refactor_experiment");
                }
            }
            // Collects the section names in a fixed order that depends on the flow, for the
            // "form_sections:" event built below.
            ArrayList formSections = new ArrayList();
            // Legacy flow: optional mcq_screen, questions and review_screen first, then
            // legal_content, thank_you_screen and submitting always.
            if (logger.cellHelper.usesLegacyFlow(formState.linkAdapter)) {
                if (formState.getFormSection() != null) {
                    FormSection attachmentFields = formState.getFormSection();
                    if (attachmentFields.hasCustomQuestion()) {
                        formSections.add("mcq_screen");
                    }
                    if (attachmentFields.hasQuestions()) {
                        formSections.add("questions");
                    }
                }
                if (StoryAttachmentHelper.hasReviewScreen(formState.getVideoModel())) {
                    formSections.add("review_screen");
                }
                formSections.add("legal_content");
                formSections.add("thank_you_screen");
                formSections.add("submitting");
            } else {
                formSections.add("questions");
                formSections.add("thank_you_screen");
                formSections.add("submitting");
                if (StoryAttachmentHelper.hasReviewScreen(formState.getVideoModel())) {
                    formSections.add("review_screen");
                } else {
                    boolean bypassReviewScreen = StoryAttachmentHelper.shouldSkipReview(formState);
                    if (formState.hasNoticeBlock() || bypassReviewScreen) {
                        formSections.add("legal_content");
                    }
                }
            }
            StringBuilder formSectionsString = new StringBuilder("form_sections:");
            // Puts a comma after every name but the last. For example,
            // ["questions","thank_you_screen","submitting"] becomes
            // "form_sections:questions,thank_you_screen,submitting".
            for (int i = 0; i <= formSections.size() - 1; i++) {
                String section3 = (String) formSections.get(i);
                String seperator = i == formSections.size() + (-1) ? section3 : section3 + ",";
                formSectionsString.append(seperator);
            }
            logger.logEvent(formSectionsString.toString());
            // The checks run in order and at most one cell event is logged, the first that
            // matches.
            if (logger.cellHelper.isFloatingIconCell(formState.linkAdapter)) {
                logger.logEvent("floating_icon_cell");
            } else if (logger.cellHelper.isMessengerOnPiiCell(formState.linkAdapter)) {
                logger.logEvent("messenger_on_pii_cell");
            } else if (logger.cellHelper.isExitFormMessengerAndCall(formState.linkAdapter)) {
                logger.logEvent("exit_form_messenger_and_call_cell");
            } else if (logger.cellHelper.isExitFormMessengerOnly(formState.linkAdapter)) {
                logger.logEvent("exit_form_messenger_only_cell");
            } else if (logger.cellHelper.isExitFormCallOnly(formState.linkAdapter)) {
                logger.logEvent("exit_form_call_only_cell");
            }
            LeadGenLogger logger2 = this.funnelLogger;
            logger2.logEvent("scrollable_design");
            logger2.logEvent(logger2.cellHelper.config.isEnabled(282677567555111L) ? "has_deeplinking_from_newsfeed" : "no_deeplinking_from_newsfeed");
            // Per-session answer tracking starts empty each time the view is created.
            this.hasSubmitted = false;
            this.answeredKeys = new LinkedHashSet();
            this.answeredIndexes = new LinkedHashSet();
            StoryActionState formState2 = this.formState;
            ImmutableMap.Builder indexes = ImmutableMap.builder();
            ImmutableList questions = formState2.getFormSection().items;
            // Maps field keys to their positions, for example [email, phone] to {email=0,
            // phone=1}. Guava's builder throws on build if two questions share a field key.
            for (int i2 = 0; i2 < questions.size(); i2++) {
                indexes.put(((BoundedInfoField) questions.get(i2)).fieldKey, Integer.valueOf(i2));
            }
            this.questionIndexes = indexes.build();
            StoryActionState formState3 = this.formState;
            Map almostQuestionAnswers = new HashMap();
            ImmutableList questions2 = formState3.getFormSection().items;
            for (int i3 = 0; i3 < questions2.size(); i3++) {
                // TextUtils.isEmpty treats null as empty, so every question gets an entry: its
                // prefilled text or "".
                if (!TextUtils.isEmpty(((BoundedInfoField) questions2.get(i3)).getAnswerText())) {
                    almostQuestionAnswers.put(((BoundedInfoField) questions2.get(i3)).fieldKey, ((BoundedInfoField) questions2.get(i3)).getAnswerText());
                } else {
                    almostQuestionAnswers.put(((BoundedInfoField) questions2.get(i3)).fieldKey, "");
                }
            }
            this.questionAnswers = almostQuestionAnswers;
            this.formSessionController = this.formState.getLeadGenStrings();
            this.viewPager = (ViewPager) ViewFinder.find(view, R.id.lead_gen_view_pager);
            this.extraContentFooter = (LinearLayout) ViewFinder.find(view, R.id.leadgen_extra_content_footer);
            this.contentContainer = (LinearLayout) ViewFinder.find(view, R.id.leadgen_content_container);
            // Restore unsaved answers from the cache, falling back to the saved instance state.
            ScopedCache scopedCache = this.pendingInputStore;
            String key = this.formState.linkAdapter.getCacheKey();
            // The shared cache takes priority. The saved bundle is consulted only when the cache
            // has no entry, which includes the case of an empty key.
            if (Strings.isNullOrEmpty(key)) {
                pendingInput = null;
            } else {
                pendingInput = (LeadGenFormPendingInputEntry) scopedCache.cache.get(key);
            }
            if (pendingInput == null && this.savedState != null) {
                pendingInput = (LeadGenFormPendingInputEntry) this.savedState.getParcelable("LEADGEN_FORM_PENDING_INPUT");
            }
            APAProviderShape0S0000000 provider = this.provider538;
            // pendingInput may be null here, which gives the controller a fresh form. The header
            // and action buttons below take this controller, so they must be set up after it.
            this.pagerState = new LeadGenFormPagerController(new APAProviderShape0S0000000(provider, 533), ClockModule.getAwakeClock(provider), LeadGenEventBus.getInstance(provider), this.viewPager, this.formState, pendingInput, LeadGenLogger.getInstance(provider));
            this.actionButtons = (LeadGenActionButtonsView) ViewFinder.find(view, R.id.footer_action_buttons);
            this.floatingNextButton = (LeadGenFloatingNextButtonView) ViewFinder.find(view, R.id.new_design_floating_next_button);
            this.submitProgressLayout = (FbRelativeLayout) ViewFinder.find(view, R.id.submit_progress);
            this.fixedHeader = (LeadGenFixedHeaderView) ViewFinder.find(view, R.id.lead_gen_header);
            this.floatingFeedbackView = (LeadGenFloatingUserFeedbackView) ViewFinder.find(view, R.id.leadgen_floating_user_feedback_view);
            this.actionButtons.setUpView(this.formState.getCounterModel(), this.formState.getVideoModel(), this.formState.linkAdapter, this.pagerState, this.steadyNavigationSink);
            this.fixedHeader.setUpView(this.formState.linkAdapter, this.formDelegate, this.formState.getCurrentPage(), this.pagerState, false, false, this.steadyNavigationSink);
            this.actionButtons.updateSubmitButtons();
            // The order matters: updateFooterPadding runs before updateFooterVisibility, so the
            // context-page outcome of the latter wins.
            maybeLogPreviewShown(this);
            updateFooterPadding(this);
            updateFooterVisibility(this);
            logFormImpression(this);
            this.scrollHelper = new FormScrollHelper(getContext(), this.fixedHeader);
            this.actionButtons.setVisibility(View.VISIBLE);
            this.fixedHeader.setVisibility(View.VISIBLE);
            this.submitFlow = new SubmitFlowController(requireActivity(), this.formSessionController, this.eventBus, this.pagerState, this.funnelLogger, this.formState.linkAdapter);
            // The floating feedback view is shown only when the
            // "communication_channel_feedback_submitted" entry is missing or false and the form
            // uses the floating-icon cell.
            if ((((PrefetcherHolder) ServiceLocator2.getService(3, 33351, this.injectorScope)).concurrencyLimiter.get("communication_channel_feedback_submitted") == null
                    || !((Boolean) ((PrefetcherHolder) ServiceLocator2.getService(3, 33351, this.injectorScope)).concurrencyLimiter.get("communication_channel_feedback_submitted")).booleanValue())
                    && this.formEligibility.isFloatingIconCell(this.formState.linkAdapter)) {
                this.floatingFeedbackView.setOnClickListener(new FeedbackClickListener(this));
                this.floatingFeedbackView.setVisibility(View.VISIBLE);
            }
            this.eventBus.register(this.toggleVisibilitySubscriber);
            this.eventBus.register(this.reviewDialogSubscriber);
            this.eventBus.register(this.feedbackSubscriber);
            this.eventBus.register(this.addressSubscriber);
            this.eventBus.register(this.navigateScreenSubscriber);
            this.eventBus.register(this.toggleBottomPaddingSubscriber);
            this.eventBus.register(this.sendInfoSubscriber);
            this.eventBus.register(this.questionAnsweredSubscriber);
            this.eventBus.register(this.exitFormSubscriber);
            this.eventBus.register(this.closeFormSubscriber);
            DisqualifyScreenStore store = (DisqualifyScreenStore) ServiceLocator2.getService(2, 33348, this.injectorScope);
            // Logs the re-entry twice, as a form event and as an event with params, when the store
            // reports that the disqualify screen was seen.
            if (store != null && store.isDisqualifyScreenSeen() != null && ((DisqualifyScreenStore) ServiceLocator2.getService(2, 33348, this.injectorScope)).isDisqualifyScreenSeen() == Boolean.TRUE) {
                this.funnelLogger.logFormEvent("reenter_after_disqualified", this.formState.linkAdapter);
                LeadGenLogger logger3 = this.funnelLogger;
                logger3.logEventWithParams("reenter_after_disqualified", LeadGenEventParams.create(null, null, null, null, null, logger3.leadGenDataId, null));
            }
            this.viewPager.setOnPageChangeListener(new FormPageChangeListener(this));
            // The submitter is attached to the tracker before the tracker is given to the action
            // buttons, so a submit from the buttons reaches LeadGenFormSubmitter.
            SubmitHandler tracker = this.pageChangeTracker;
            tracker.submitListener = new LeadGenFormSubmitter(this);
            this.actionButtons.submitHandler = tracker;
            FormScrollHelper scrollHelper = this.scrollHelper;
            // These registrations are matched by the unregister calls in onDestroyView.
            scrollHelper.registry.register(scrollHelper.globalLayoutListener);
            scrollHelper.registry.register(scrollHelper.scrollListener);
            view = this.rootView;
            view.getViewTreeObserver().addOnGlobalLayoutListener(new FormLayoutListener(this));
        }
        return view;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        LeadGenFormPagerController controller = this.pagerState;
        // Pulls the visible page's entries into the controller first, so that savePendingInput
        // below stores them.
        LeadGenPage leadGenPage = controller.adapter.currentPage;
        if (leadGenPage != null) {
            LeadGenFormPagerController.populateInputs(controller, leadGenPage.getUserDataList());
        }
        LeadGenActionButtonsView buttons = this.actionButtons;
        buttons.oneFigButton.setOnClickListener(null);
        buttons.eventBus.unregister(buttons.eventListener);
        buttons.eventBus.unregister(buttons.stateListener);
        LeadGenFixedHeaderView header = this.fixedHeader;
        header.backButton.setOnClickListener(null);
        header.closeButton.setOnClickListener(null);
        header.helpButton.setOnClickListener(null);
        ((LeadGenEventBus) ServiceLocator2.getService(2, 33339, header.injector)).unregister(header.headerEventListener);
        ((LeadGenEventBus) ServiceLocator2.getService(2, 33339, header.injector)).unregister(header.headerListener);
        FormScrollHelper scrollHelper = this.scrollHelper;
        scrollHelper.registry.unregister(scrollHelper.globalLayoutListener);
        scrollHelper.registry.unregister(scrollHelper.scrollListener);
        LeadGenFormPagerController controller2 = this.pagerState;
        // Each LeadGenPage child of the ViewPager drops its own subscriptions. Non-page children
        // are skipped.
        for (int index = 0; index < controller2.viewPager.getChildCount(); index++) {
            View view = controller2.viewPager.getChildAt(index);
            if (view instanceof LeadGenPage) {
                ((LeadGenPage) view).unsubscribeAll();
            }
        }
        this.pageChangeTracker.submitListener = null;
        this.eventBus.unregister(this.toggleVisibilitySubscriber);
        this.eventBus.unregister(this.reviewDialogSubscriber);
        this.eventBus.unregister(this.feedbackSubscriber);
        this.eventBus.unregister(this.addressSubscriber);
        this.eventBus.unregister(this.navigateScreenSubscriber);
        this.eventBus.unregister(this.toggleBottomPaddingSubscriber);
        this.eventBus.unregister(this.sendInfoSubscriber);
        this.eventBus.unregister(this.questionAnsweredSubscriber);
        this.eventBus.unregister(this.exitFormSubscriber);
        this.eventBus.unregister(this.closeFormSubscriber);
        if (this.scrollListener != null) {
            this.scrollObserver.removeOnScrollChangedListener(this.scrollListener);
        }
        // Writes to the shared cache, and also to the bundle from onCreateView when that bundle
        // was non-null.
        savePendingInput(this.savedState);
        this.steadyNavigationSink = null;
        this.floatingNextButton = null;
        this.floatingFeedbackView = null;
        // Clears the timer: accumulated time goes to zero and the clock restarts now, unpaused, so
        // the next view's elapsed time starts from zero.
        LeadGenFormTimer timesToMarkCompletedOrFestered = this.timeTracker;
        timesToMarkCompletedOrFestered.accumulatedTime = 0L;
        timesToMarkCompletedOrFestered.startTime = SystemClock.uptimeMillis();
        timesToMarkCompletedOrFestered.paused = false;
    }

    @Override
    public final void onResume() {
        super.onResume();
        LeadGenViewUtil.setSoftInputMode(getActivity(), this.formState.linkAdapter.actionLink.isLinkEnabled(), true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Any result other than RESULT_OK for request code 1 is logged as leaving the
                // typeahead without a location. Other request codes are ignored.
                if (resultCode == Activity.RESULT_OK) {
                    // On success, the chosen Address and the typed location text are posted as an
                    // AddressHolder for the form's subscribers on the bus.
                    this.eventBus.post(new AddressHolder((Address) data.getParcelableExtra("extra_typeahead_selected_address"), data.getStringExtra("extra_location_text")));
                    return;
                } else {
                    this.funnelLogger.logUserEvent("exit_from_typeahead_without_location");
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves to the shared cache as well as to outState, so either source can restore the
        // answers in onCreateView.
        savePendingInput(outState);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The parent fragment (the popover that holds the form's pages) is cast to
        // LeadGenFragmentListener, so whatever holds this fragment must implement it.
        this.formDelegate = (LeadGenFragmentListener) getParentFragment();
        // Everything set here is used by onCreateView, including formStateFactory, eventBus,
        // pendingInputStore and provider538, so onCreate has to run first.
        InjectorContext injector = ServiceLocator2.get(getContext());
        this.injectorScope = new ScopedProvider2(4, injector);
        this.provider538 = new APAProviderShape0S0000000(injector, 538);
        this.formEligibility = FeatureGate.getInstance(injector);
        this.autoResolveFlow = StoryAttachmentHelper.getInstance(injector);
        this.timeTracker = LeadGenFormTimer.getInstance(injector);
        this.pagerAdapterFactory = ClockModule.getAwakeClock(injector);
        this.pageChangeTracker = new SubmitHandler(injector);
        // Lazily creates the shared pending input cache.
        if (ScopedCache.instance == null) {
            synchronized (ScopedCache.class) {
                InitGuard scopeGuard = InitGuard.enter(ScopedCache.instance, injector);
                if (scopeGuard != null) {
                    try {
                        injector.getApplicationInjector();
                        ScopedCache.instance = new ScopedCache();
                    } finally {
                        scopeGuard.exit();
                    }
                }
            }
        }
        this.pendingInputStore = ScopedCache.instance;
        this.funnelLogger = LeadGenLogger.getInstance(injector);
        this.analyticsHelper = ThankYouTextHelper.getInstance(injector);
        this.eventBus = LeadGenEventBus.getInstance(injector);
        this.provider537 = new APAProviderShape0S0000000(injector, 537);
        this.loggingHelper = LeadGenAnalyticsHelper.getInstance(injector);
        this.formStateFactory = new LeadGenBundleFactory(injector);
        this.mediaHelper = MediaHelper.getInstance(injector);
    }

    public final ScrollView getContentScrollView() {
        // Returns null when there is no adapter or no bound page.
        LeadGenFormPagerAdapter pageAdapter = this.pagerState.adapter;
        return (pageAdapter == null || pageAdapter.currentPage == null) ? null : pageAdapter.currentPage.getContentScrollView();
    }

    @Override
    public final void prepareDismiss() {
        // For example, keys {email, phone} give "answered_question_keys:email,phone", and an empty
        // set gives "answered_question_keys:".
        this.funnelLogger.logEvent(new StringBuilder("answered_question_keys:").append(Joiner.on(',').join(this.answeredKeys)).toString());
        this.funnelLogger.logEvent(new StringBuilder("answered_question_indexes:").append(Joiner.on(',').join(this.answeredIndexes)).toString());
        // The quit event carries the page index the user left from.
        if (!this.hasSubmitted) {
            this.funnelLogger.logWithIndex("cta_lead_gen_quit_form_without_submission", this.pagerState.currentPage);
        }
    }

    @Override
    public final boolean onBackPressed() {
        EventParams leadGenEventParams;
        String eventName;
        // A back press while the submit spinner shows is logged but not blocked.
        if (this.submitProgressLayout.getVisibility() == View.VISIBLE) {
            this.funnelLogger.logUserEvent("back_while_spinning_on_submit");
        }
        // Past page 0, the event names the screen being left: the action (privacy) page first,
        // then a review screen, otherwise the questions.
        if (this.pagerState.currentPage > 0) {
            LeadGenLogger leadGenLogger = this.funnelLogger;
            if (this.pagerState.isOnActionPage()) {
                eventName = "click_back_on_privacy_policy_screen";
                leadGenEventParams = LeadGenEventParams.create("legal_content", "navigate_form", "click", "legal_content", null, null, null);
            } else if (StoryAttachmentHelper.hasReviewScreen(this.formState.getVideoModel())) {
                eventName = "click_back_on_review_screen";
                leadGenEventParams = LeadGenEventParams.create("review_screen", "navigate_form", "click", "review_screen", null, null, null);
            } else {
                eventName = "cta_lead_gen_back_to_prev_page_click";
                leadGenEventParams = LeadGenEventParams.create("questions", "navigate_form", "click", "questions", null, null, null);
            }
            leadGenLogger.logEventWithParams(eventName, leadGenEventParams);
        } else {
            this.funnelLogger.logEventWithParams("cta_lead_gen_back_button_click", LeadGenEventParams.create("questions", "abandon_form", "back_button", null, null, null, null));
        }
        // On the first page, an eligible form with a submit flow hands the back press to that flow
        // and consumes it. No dialog or page change follows.
        if (this.pagerState.currentPage == 0 && this.formEligibility.isEligibleForSubmit(this.formState.linkAdapter, (PrefetcherHolder) ServiceLocator2.getService(3, 33351, this.injectorScope)) && this.submitFlow != null) {
            this.submitFlow.handle();
            return true;
        } else if (getContext() != null) {
            // Ask for confirmation when the user has spent some time and filled in answers on the first page.
            boolean showConfirmationDialog;
            LeadGenFormPagerController pagerController = this.pagerState;
            if (pagerController.currentPage <= 0) {
                LeadGenFormTimer timeTracker = this.timeTracker;
                // Elapsed time equals accumulated time plus uptime since the last start, for
                // example 20000 + (50000 - 44000) = 26000 ms.
                long timeElapsed = timeTracker.accumulatedTime + SystemClock.uptimeMillis() - timeTracker.startTime;
                LeadGenPage page = pagerController.adapter.currentPage;
                int inputFieldsCompleted = 0;
                if (page != null && page.getUserDataList() != null && !page.getUserDataList().isEmpty()) {
                    Iterator fieldIterator = page.getUserDataList().iterator();
                    while (fieldIterator.hasNext()) {
                        LeadGenFieldFlattener lgField = (LeadGenFieldFlattener) fieldIterator.next();
                        if (!TextUtils.isEmpty(lgField.inputValue)) {
                            inputFieldsCompleted++;
                        }
                    }
                }
                // The dialog needs at least 26000 ms and at least min(question count, 2) filled
                // fields. For example, 30 s with 2 of 5 filled shows it, and a one-question form
                // needs only 1 filled; an empty form needs no filled fields.
                showConfirmationDialog = timeElapsed >= 26000 && inputFieldsCompleted >= Math.min(this.formState.getFormSection().items.size(), 2);
            } else {
                showConfirmationDialog = false;
            }
            // Showing the sheet consumes the back press. The two choices and the dismiss listener
            // decide what happens next.
            if (showConfirmationDialog) {
                ImmutableList.Builder builder = ImmutableList.builder();
                String title = getContext().getString(R.string.leadgen_bottomsheet_confirmation_dialog_confirm_button);
                ChoiceItemBuilder confirmItem = ChoiceItemFactory.create(title, new ConfirmClickListener(this));
                confirmItem.icon = IconName.CHEVRON_LEFT;
                confirmItem.style = IconStyle.OUTLINE;
                builder.add(confirmItem.build());
                String title1 = getContext().getString(R.string.leadgen_bottomsheet_confirmation_dialog_close_button);
                ChoiceItemBuilder closeItem = ChoiceItemFactory.create(title1, new CloseClickListener(this));
                closeItem.icon = IconName.CALENDAR_VIEW_TOGGLE;
                closeItem.style = IconStyle.OUTLINE;
                builder.add(closeItem.build());
                PickerConfig config = PickerFactory.create(getContext(), builder.build());
                config.title = PickerTitleBuilder.create(getContext().getString(R.string.leadgen_bottomsheet_confirmation_dialog_title)).build();
                config.dismissListener = new LeadGenConfirmationDismissListener(this);
                config.build().show(true);
                this.funnelLogger.logUserEvent("confirmation_dialog_shown");
                return true;
            }
            // No dialog: fall back to stepping back a page, or to returning false on page 0.
            return handleBackPress(this);
        } else {
            return handleBackPress(this);
        }
    }

    @Override
    public final void onHostPause() {
        super.onHostPause();
        LeadGenFormTimer timeTracker = this.timeTracker;
        // Adds time only on the first pause. For example, startTime 1000 paused at 5000 adds 4000,
        // and a second pause adds nothing.
        if (!timeTracker.paused) {
            timeTracker.paused = true;
            timeTracker.accumulatedTime += SystemClock.uptimeMillis() - timeTracker.startTime;
        }
    }

    @Override
    public final void onHostResume() {
        super.onHostResume();
        LeadGenFormTimer timeTracker = this.timeTracker;
        // Starts a new interval from now. Time is added to accumulatedTime only by the next
        // onHostPause.
        timeTracker.paused = false;
        timeTracker.startTime = SystemClock.uptimeMillis();
    }

    @Override
    public final void finishDismiss() {
        // Analytics are sent only when the form is dismissed from the first page.
        if (this.pagerState.currentPage == 0) {
            LeadGenAnalyticsHelper loggingHelper = this.loggingHelper;
            Context applicationContext = getContext();
            StoryActionState state = this.formState;
            String formInstanceId = this.funnelLogger.sessionId;
            Map params = LeadGenAnalyticsHelper.buildAnalyticsParams(state);
            // Both values are sent as decimal strings; StringBuilder.append writes "null" for a
            // null session id.
            params.put("funnel_instance_id", new StringBuilder("").append(formInstanceId).toString());
            LeadGenFormTimer formTimeTracker = loggingHelper.timeTracker;
            // Reads the timer held by loggingHelper. For example, 20000 accumulated plus (50000 -
            // 45000) gives time_spent "25000".
            long timeSpentOnForm = formTimeTracker.accumulatedTime + SystemClock.uptimeMillis() - formTimeTracker.startTime;
            params.put("time_spent", new StringBuilder().append("").append(timeSpentOnForm).toString());
            AnalyticsEvent event = new AnalyticsEvent(params);
            ActionLinkData link = state.linkAdapter.linkData;
            // Sends only when the link data is ready and carries a non-empty event id; otherwise
            // the built params are dropped.
            if (link != null && link.isReady && !TextUtils.isEmpty(link.eventId)) {
                loggingHelper.formHelper.logEvent(link.eventId, event, applicationContext);
            }
        }
    }
}

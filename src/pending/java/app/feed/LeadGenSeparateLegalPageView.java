/*
 * A form page for legal content. bind inflates the layout, sets padding and the header, may show a
 * review card, builds the legal content card, then starts privacy-policy scroll tracking, inflates
 * a read-more pill with its controller, and registers two bus subscribers and two view-tree
 * listeners. onStopListening removes each of those registrations again.
 * formParams.hasScrolledLegalContent is state shared with the form: bind clears it,
 * onPolicyFullySeen sets it, and getScrollState requires it. validate checks the required consent
 * checkboxes; getInputValues collects every legal checkbox value by its key.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.facebook.lasso.R;
import com.facebook.leadgen.cache.LeadGenFormPendingInputEntry;
import com.facebook.leadgen.view.LeadGenHeaderBackgroundView;
import com.facebook.leadgen.view.LeadGenHighIntentFormReviewCardView;
import com.facebook.leadgen.view.LeadGenScrollView;
import com.facebook.leadgen.view.LeadGenSeparateLegalContentCardView;
import com.facebook.widget.CustomFrameLayout;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.HashMap;
import java.util.List;

public final class LeadGenSeparateLegalPageView extends CustomFrameLayout implements LeadGenPage, PrivacyPolicySeenListener {
    public ActionLinkEvent formParams;
    /**
     * Handed to the review card when bind sets it up.
     */
    public ImmutableMap prefillData;
    public LinearLayout contentContainer;
    public ScopedProvider2 injector;
    public LeadGenFormContext formCallbacks;
    public View readMorePill;
    public PrivacyPolicyScrollTracker privacyPolicyController;
    public ReadMorePillController readMoreController;
    public LeadGenHighIntentFormReviewCardView reviewCardView;
    public LeadGenEventBus eventBus;
    public LegalPageData formModel;
    public LeadGenLogger analyticsLogger;
    public LeadGenScrollView scrollView;
    public LeadGenSeparateLegalContentCardView legalContentCardView;
    /**
     * Both subscribers are built once per view, so bind and onStopListening register and
     * unregister the same instances.
     */
    public final LayoutEventSubscriber layoutListener = new LegalPageLayoutEventSubscriber(this);
    public final ScrollEventSubscriber scrollListener = new LegalPageScrollEventSubscriber(this);
    /**
     * Both view-tree listeners are created in bind and removed in onStopListening through these
     * fields.
     */
    private LegalPageGlobalLayoutListener globalLayoutListener;
    private LegalPageScrollChangedListener scrollChangedListener;

    /**
     * Unlike the layout, which bind inflates, only services are resolved here.
     */
    public LeadGenSeparateLegalPageView(Context context) {
        super(context);
        InjectorContext obtain = ServiceLocator2.get(getContext());
        this.injector = new ScopedProvider2(2, obtain);
        this.eventBus = LeadGenEventBus.getInstance(obtain);
        this.analyticsLogger = LeadGenLogger.getInstance(obtain);
    }

    @Override
    public final void onStopListening() {
        // Stops tracking the same privacy-policy container that bind passed to startTracking.
        this.privacyPolicyController.stopTracking(this.legalContentCardView.findViewById(R.id.privacy_policy_container));
        this.eventBus.unregister(this.layoutListener);
        ReadMorePillController controller = this.readMoreController;
        if (controller != null) {
            controller.pillView.setOnClickListener(null);
            controller.eventBus.unregister(controller.subscriber);
        }
        this.eventBus.unregister(this.scrollListener);
        this.scrollView.getViewTreeObserver().removeOnGlobalLayoutListener(this.globalLayoutListener);
        this.scrollView.getViewTreeObserver().removeOnScrollChangedListener(this.scrollChangedListener);
    }

    @Override
    public final ImmutableList getFieldList() {
        return null;
    }

    @Override
    public final ImmutableMap getInputValues() {
        HashMap hashMap = new HashMap();
        // A null or empty input list gives an empty map. Checkboxes sharing a key keep the last
        // value.
        if (this.legalContentCardView.legalInputs != null && !this.legalContentCardView.legalInputs.isEmpty()) {
            for (LegalCheckboxView checkbox : (List<LegalCheckboxView>) this.legalContentCardView.legalInputs) {
                hashMap.put(checkbox.fieldKey, checkbox.getInputValue());
            }
        }
        return ImmutableMap.copyOf(hashMap);
    }

    @Override
    public final String getScrollState(int i) {
        // Both conditions are needed: a scroll view at the bottom while the policy has not been
        // fully seen still reports "HAS_NOT_SCROLLED_TO_BOTTOM".
        return (this.scrollView.atBottom && this.formParams.hasScrolledLegalContent) ? "HAS_SCROLLED_TO_BOTTOM" : "HAS_NOT_SCROLLED_TO_BOTTOM";
    }

    @Override
    public final void onPolicyFullySeen() {
        // The flag is set before the event is posted, so getScrollState already counts the policy
        // as seen once the event goes out.
        this.formParams.hasScrolledLegalContent = true;
        this.eventBus.post(new PolicySeenEvent());
        this.analyticsLogger.logScreenEvent("new_design_privacy_policy_completely_seen", LeadGenEventParams.create("legal_content", "navigate_form", "focus_check", "legal_content", null, null, null));
    }

    @Override
    public final void prefillFromEntry(LeadGenFormPendingInputEntry leadGenFormPendingInputEntry) {
        HashMap hashMap = new HashMap();
        // A null entry posts nothing. Otherwise the page does not apply the pending inputs itself;
        // an immutable copy of them goes out on the event bus.
        if (leadGenFormPendingInputEntry != null) {
            hashMap.putAll(leadGenFormPendingInputEntry.pendingInputs);
            ImmutableMap copyOf = ImmutableMap.copyOf(hashMap);
            this.eventBus.post(new MapHolder(copyOf));
        }
    }

    @Override
    public final void bind(FormSectionHolder formSectionHolder, int i, ActionLinkEvent actionLinkEvent, FormActionParams formActionParams, LeadGenFormContext formContext, int i2) {
        // The layout is inflated on every bind, so all view lookups below have to follow this
        // call.
        setContentView(R.layout.lead_gen_separate_legal_page_layout);
        this.formParams = actionLinkEvent;
        this.formModel = (LegalPageData) formSectionHolder;
        this.formCallbacks = formContext;
        this.scrollView = (LeadGenScrollView) ViewFinder.find(this, R.id.context_scroll);
        LinearLayout linearLayout = (LinearLayout) ViewFinder.find(this, R.id.content_container);
        this.contentContainer = linearLayout;
        // Same padding rule as the other pages: a fixed 100 pixels only on the first page in the
        // new design, otherwise the util's header padding.
        if (!this.formParams.formConfig.isNewDesignEnabled() || i2 != 0) {
            linearLayout.setPadding(0, ((LeadGenViewUtil) ServiceLocator2.resolve(0, 33257, this.injector)).getHeaderPadding(), 0, 0);
        } else {
            linearLayout.setPadding(0, 100, 0, 0);
        }
        setupHeaderView(i2);
        // The review card is set up and made visible only when the form context has a review
        // screen and the section is missing or allows review.
        if (StoryAttachmentHelper.hasReviewScreen(this.formCallbacks)) {
            FormSection formSection = this.formModel.section;
            if (formSection == null || formSection.isReviewEnabled()) {
                LeadGenHighIntentFormReviewCardView leadGenHighIntentFormReviewCardView = (LeadGenHighIntentFormReviewCardView) ViewFinder.find(this, R.id.review_card);
                this.reviewCardView = leadGenHighIntentFormReviewCardView;
                leadGenHighIntentFormReviewCardView.setupView(this.formModel, this.formCallbacks, this.prefillData);
                this.reviewCardView.setVisibility(0);
            }
        }
        // Must come before the tracker starts, because startTracking and later validate read
        // legalContentCardView.
        setupCustomDisclaimerView(this.formModel);
        this.privacyPolicyController = new PrivacyPolicyScrollTracker(this, this.scrollView);
        this.privacyPolicyController.startTracking(this.legalContentCardView.findViewById(R.id.privacy_policy_container));
        ViewStub viewStub = (ViewStub) ViewFinder.find(this, R.id.read_more_pill);
        this.readMorePill = viewStub.inflate();
        this.readMoreController = new ReadMorePillController(getContext(), this.readMorePill, this.scrollView);
        this.eventBus.register(this.layoutListener);
        this.eventBus.register(this.scrollListener);
        ReadMorePillController controller = this.readMoreController;
        controller.eventBus.register(controller.subscriber);
        controller.pillView.setOnClickListener(new ReadMoreClickListener(controller));
        // Cleared on each bind, so the policy has to be fully seen again before getScrollState
        // reports the bottom.
        this.formParams.hasScrolledLegalContent = false;
        this.globalLayoutListener = new LegalPageGlobalLayoutListener(this);
        this.scrollChangedListener = new LegalPageScrollChangedListener(this);
        // The view-tree listeners are added last and removed with these same instances in
        // onStopListening.
        this.scrollView.getViewTreeObserver().addOnGlobalLayoutListener(this.globalLayoutListener);
        this.scrollView.getViewTreeObserver().addOnScrollChangedListener(this.scrollChangedListener);
    }

    @Override
    public final ValidationResult validate(int i) {
        ValidationResult result = ValidationResult.VALID;
        // With no required inputs the page is valid at once.
        if (this.legalContentCardView.requiredInputs == null || this.legalContentCardView.requiredInputs.isEmpty()) {
            return result;
        }
        // The loop has no early exit, so every unchecked box shows its error. Boolean.valueOf
        // treats only "true" in any case as checked; null or any other string counts as unchecked.
        for (int i2 = 0; i2 < this.legalContentCardView.requiredInputs.size(); i2++) {
            LegalCheckboxView checkbox = (LegalCheckboxView) this.legalContentCardView.requiredInputs.get(i2);
            if (!Boolean.valueOf(checkbox.getInputValue()).booleanValue()) {
                checkbox.showError(checkbox.getErrorMessage());
                result = ValidationResult.CONSENT_REQUIRED;
            } else {
                checkbox.hideError();
            }
        }
        if (result != ValidationResult.VALID) {
            // 130 is the value of View.FOCUS_DOWN, so a failed consent check scrolls the page to
            // its bottom.
            this.scrollView.fullScroll(130);
        }
        return result;
    }

    @Override
    public LeadGenScrollView getContentScrollView() {
        return this.scrollView;
    }

    private void setupCustomDisclaimerView(LegalPageData pageData) {
        LeadGenSeparateLegalContentCardView leadGenSeparateLegalContentCardView = (LeadGenSeparateLegalContentCardView) ViewFinder.find(this, R.id.legal_content_card);
        this.legalContentCardView = leadGenSeparateLegalContentCardView;
        leadGenSeparateLegalContentCardView.setupView(pageData, this.formParams);
    }

    private void setupHeaderView(int i) {
        HeaderInfo headerInfo = this.formModel.headerInfo;
        LeadGenHeaderBackgroundView leadGenHeaderBackgroundView = (LeadGenHeaderBackgroundView) ViewFinder.find(this, R.id.header_background);
        // The header is skipped only when the new design is on and the view util rules out a
        // header for this page index.
        if (this.formParams.formConfig.isNewDesignEnabled() && !((LeadGenViewUtil) ServiceLocator2.resolve(0, 33257, this.injector)).shouldShowHeader(i, this.formParams)) {
            return;
        }
        leadGenHeaderBackgroundView.setBlurForImageNewDesign(i);
        leadGenHeaderBackgroundView.setUpView(headerInfo, this.formParams);
    }
}

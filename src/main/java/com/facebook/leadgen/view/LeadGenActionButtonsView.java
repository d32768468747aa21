/*
 * Drives the bottom bar of a lead form: it decides which of the plain button, the slide view and
 * the new-design slide view is visible and enabled for the current page, and turns a tap or slide
 * into navigation, validation, analytics and submission. setUpView must run first, because it
 * binds the labels, config, lead data and pager controller, finds the three child views and
 * registers the two bus listeners, and every other method reads those fields.
 * handleNavigationClick logs the click, validates the page through loadCurrentState, may
 * auto-scroll toward the privacy policy and then shows the disqualify screen, posts a review or
 * entry event, advances the page or submits. submitForm detaches the button and listeners, posts
 * SubmitFormEvent, then routes to the preview handler or the submit client.
 */
package com.facebook.leadgen.view;

import app.feed.InjectorContext;
import app.feed.ActionLinkBinderSpecB;
import app.feed.ReviewSubmitListener;
import app.feed.ActionLinkEvent;
import app.feed.ActionLinkFormItem;
import app.feed.EventParams;
import app.feed.AttachmentType;
import app.feed.ButtonLabels;
import app.feed.LeadGenFeatureSet;
import app.feed.DisqualifyScreenStore;
import app.feed.FeatureGate;
import app.feed.FormSection;
import app.feed.FormSourceRegistry;
import app.feed.FormSourceType;
import app.feed.FormState;
import app.feed.FormStateListener;
import app.feed.LeadGenActionListener;
import app.feed.LeadGenEventBus;
import app.feed.LeadGenEventListener;
import app.feed.LeadGenEventParams;
import app.feed.LeadGenFormPagerController;
import app.feed.LeadGenLogger;
import app.feed.LeadGenPage;
import app.feed.LeadGenStateListener;
import app.feed.LeadGenValidationResult;
import app.feed.MapHolder;
import app.feed.ActionButtonsNextClickListener;
import app.feed.ScopedProvider2;
import app.feed.ActionButtonsBackClickListener;
import app.feed.ServiceLocator2;
import app.feed.ShowDisqualifyScreenEvent;
import app.feed.ShowReviewScreenEvent;
import app.feed.SlideToSubmitListener;
import app.feed.SlideToSubmitReviewListener;
import app.feed.StoryAttachmentHelper;
import app.feed.SubmitFailureCallback;
import app.feed.SubmitFormEvent;
import app.feed.SubmitHandler;
import app.feed.SubmitOnPrivacyClickListener;
import app.feed.SubmitSuccessCallback;
import app.feed.TextHolder;
import app.feed.ViewFinder;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.fig.deprecated.button.FigButton;
import com.facebook.lasso.R;
import com.facebook.widget.CustomLinearLayout;
import com.google.common.collect.ImmutableMap;

/**
 * Bottom bar of a lead form. At any time it shows one of three controls: the plain button, the
 * slide view, or the new-design slide view. The others are set INVISIBLE, not GONE, so the bar
 * keeps its height.
 */
public class LeadGenActionButtonsView extends CustomLinearLayout {
  /**
   * Each listener is created once per view, so the instances registered in setUpView are the same
   * ones that submitForm unregisters.
   */
  public final ActionLinkBinderSpecB eventListener = new ReviewSubmitListener(this);
  public final FormStateListener stateListener = new LeadGenStateListener(this);
  public final View.OnClickListener clickListener = new ActionButtonsNextClickListener(this);
  public final View.OnClickListener secondaryClickListener = new ActionButtonsBackClickListener(this);
  public ScopedProvider2 injector;
  public LeadGenLogger analyticsLogger;
  public LeadGenActionListener actionListener;
  public LeadGenFormPagerController formState;
  public ActionLinkEvent leadData;
  public FigButton oneFigButton;
  public LeadGenEventBus eventBus;
  public LeadGenSlideToSubmitView slideToSubmitView;
  public LeadGenNewDesignSlideToSubmitView newDesignSlideToSubmitView;
  public LeadGenFeatureSet formConfig;
  public SubmitHandler submitHandler;
  public ButtonLabels buttonLabels;

  public LeadGenActionButtonsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setContentView(R.layout.lead_gen_action_buttons_view);
    InjectorContext serviceLocator = ServiceLocator2.get(getContext());
    this.injector = new ScopedProvider2(2, serviceLocator);
    this.analyticsLogger = LeadGenLogger.getInstance(serviceLocator);
    this.eventBus = LeadGenEventBus.getInstance(serviceLocator);
  }

  /**
   * Shows only the new-design slide view and hides the other two; each view is null-checked, and
   * the label is set only when a config is present.
   */
  private void showNewDesignSlideButton() {
    if (this.newDesignSlideToSubmitView != null) {
      this.newDesignSlideToSubmitView.setVisibility(View.VISIBLE);
      if (this.formConfig != null) {
        this.newDesignSlideToSubmitView.setSlideToSubmitLabel(this.formConfig.slideToSubmitLabel);
      }
    }
    if (this.slideToSubmitView != null) {
      this.slideToSubmitView.setVisibility(View.INVISIBLE);
    }
    if (this.oneFigButton != null) {
      this.oneFigButton.setVisibility(View.INVISIBLE);
    }
  }

  /**
   * Logging runs first and picks at most one event from the page type; the real work starts at
   * loadCurrentState below.
   */
  public static void handleNavigationClick(LeadGenActionButtonsView view) {
    // Shared by the two review-screen log calls in this method.
    EventParams analyticsParams = LeadGenEventParams.create("questions", "navigate_form", "click", "questions", null, null, null);
    if (!view.formState.isLastPage()) {
      // Before the last page, the branches are tried in order and only the first match logs, so a
      // FormSection page with a review screen never logs as a question screen.
      if (StoryAttachmentHelper.hasReviewScreen(view.formConfig) && view.formState.adapter.items.get(view.formState.currentPage) instanceof FormSection) {
        view.analyticsLogger.logEventWithParams("click_next_to_see_review_screen", analyticsParams);
      } else if (view.formState.isOnContextPage()) {
        view.analyticsLogger.logEventWithParams("click_next_on_mcq_screen", LeadGenEventParams.create("mcq_screen", "navigate_form", "autoscroll", "mcq_screen", null, null, null));
      } else if (view.formState.adapter.items.get(view.formState.currentPage) instanceof ActionLinkFormItem
          || view.formState.adapter.items.get(view.formState.currentPage) instanceof FormSection
          || view.formState.isOnActionLinkSourcePage()
          || view.formState.isOnActionPage()) {
        view.analyticsLogger.logEventWithParams("click_next_on_question_screen", LeadGenEventParams.create("questions", "navigate_form", "autoscroll", "questions", null, null, null));
      } else if (view.formState.adapter.items.get(view.formState.currentPage) instanceof FormState) {
        view.analyticsLogger.logEventWithParams("click_next_on_personal_info_review_screen", LeadGenEventParams.create("personal_info_review_screen", "navigate_form", "autoscroll", "personal_info_review_screen", null, null, null));
      }
    } else if (!StoryAttachmentHelper.hasReviewScreen(view.formConfig)) {
      view.analyticsLogger.logEventWithParams("click_submit_on_form", LeadGenEventParams.create("questions", "submit_form", null, "questions", null, null, null));
    } else {
      view.analyticsLogger.logEventWithParams("click_next_to_see_review_screen", analyticsParams);
    }
    // Validates the current page; every later branch reads this result.
    LeadGenValidationResult result = view.formState.loadCurrentState();
    // The privacy-policy log fires only for a valid, restored context page, and its flag is true
    // exactly when entryKey is null.
    if (result == LeadGenValidationResult.VALID && view.formState.isOnContextPage() && view.formState.restored) {
      if (view.formState.entryKey != null) {
        view.analyticsLogger.logPrivacyPolicy(view.leadData, false);
      } else {
        view.analyticsLogger.logPrivacyPolicy(view.leadData, true);
      }
    }
    // Auto-scroll is tried only for an ActionLinkFormItem on the last page; when it returns true
    // the tap ends here, and the user taps again to go on. Example: a tall last page not yet
    // scrolled to the bottom makes the first tap scroll and the second submit.
    if (!(view.formState.adapter.items.get(view.formState.currentPage) instanceof ActionLinkFormItem) || !view.formState.isLastPage() || !autoScrollToPrivacyPolicy(view, result)) {
      // A disqualifying item on a lead that does not allow disqualify shows the disqualify screen
      // and stops, skipping all listener callbacks.
      if (view.formState.isCurrentItemDisqualify() && !view.leadData.allowDisqualify) {
        view.eventBus.post(new ShowDisqualifyScreenEvent());
        return;
      }
      // VALID is the result that lets the form move on. Any other
      // result only reaches onNavigateAction.
      boolean privacyPolicyUnread = result == LeadGenValidationResult.VALID;
      String entryKey;
      // A valid page with an entry key posts only that key; it neither advances, submits nor calls
      // the action listener.
      if (privacyPolicyUnread && (entryKey = view.formState.entryKey) != null) {
        view.eventBus.post(new TextHolder(entryKey));
      } else if (privacyPolicyUnread) {
        // On the last page a review screen takes the place of direct submission.
        if (view.formState.isLastPage()) {
          if (StoryAttachmentHelper.hasReviewScreen(view.formConfig)) {
            view.eventBus.post(new ShowReviewScreenEvent());
          } else {
            submitForm(view);
          }
        } else {
          if (StoryAttachmentHelper.hasReviewScreen(view.formConfig)
              && (view.formState.adapter.items.get(view.formState.currentPage) instanceof FormSection
                  || view.formState.isOnActionLinkSourcePage()
                  || view.formState.isOnActionPage())) {
            // A copy of the answers gathered so far is posted before the page advances.
            ImmutableMap inputValues = ImmutableMap.copyOf(view.formState.inputValues);
            view.eventBus.post(new MapHolder(inputValues));
          }
          view.formState.advancePage();
        }
        // Reached after both the last-page path and the advance path.
        if (view.actionListener != null) {
          view.actionListener.onSubmitAction();
        }
      } else if (view.actionListener != null) {
        view.actionListener.onNavigateAction();
        // Validation results are logged only where this tap would have been the final submit: the
        // last page with no review screen.
        if (view.formState.isLastPage() && !StoryAttachmentHelper.hasReviewScreen(view.formConfig)) {
          view.analyticsLogger.logValidationResult(result);
        }
      }
    }
  }

  public static void submitForm(LeadGenActionButtonsView view) {
    // Clearing the click listener first means further taps on the plain button do nothing once
    // submission starts.
    view.oneFigButton.setOnClickListener(null);
    view.eventBus.unregister(view.eventListener);
    view.eventBus.unregister(view.stateListener);
    DisqualifyScreenStore disqualifyScreenStore = (DisqualifyScreenStore) ServiceLocator2.getScoped(1, 33348, view.injector);
    // Logs twice under the same event name, once as a form event and once with legal_content
    // parameters, and only when the store reports exactly Boolean.TRUE.
    if (disqualifyScreenStore != null && disqualifyScreenStore.isDisqualifyScreenSeen() != null && ((DisqualifyScreenStore) ServiceLocator2.getScoped(1, 33348, view.injector)).isDisqualifyScreenSeen() == Boolean.TRUE) {
      view.analyticsLogger.logFormEvent("submit_after_disqualified", view.leadData);
      LeadGenLogger logger = view.analyticsLogger;
      logger.logEventWithParams("submit_after_disqualified", LeadGenEventParams.create("legal_content", "submit_form", null, null, "button", logger.leadGenDataId, null));
    }
    if (view.analyticsLogger.messengerChannelChecked) {
      view.analyticsLogger.logEvent("submit_form_with_pii_messenger_channel_checked");
    }
    view.eventBus.post(new SubmitFormEvent());
    SubmitHandler submitHandler = view.submitHandler;
    ActionLinkEvent leadData = view.leadData;
    // These snapshots are Guava immutable copies, so later edits to the pager's maps do not reach
    // the submit callbacks.
    ImmutableMap inputValues = ImmutableMap.copyOf(view.formState.inputValues);
    ImmutableMap sessionData = ImmutableMap.copyOf(view.formState.sessionData);
    int currentPage = view.formState.currentPage;
    // Preview and ads transparency forms are not sent to the server.
    boolean isPreview;
    // isPreview is true for a PREVIEW attachment, or for a form key the registry maps to
    // ADS_TRANSPARENCY; a null or unregistered key counts as UNKNOWN and is submitted.
    if (leadData.link.getAttachmentType() != AttachmentType.PREVIEW) {
      FormSourceRegistry registry = submitHandler.sourceRegistry;
      String formKey = leadData.getFormKey();
      FormSourceType sourceType = formKey != null && registry.sourceTypes.containsKey(formKey) ? registry.sourceTypes.get(formKey) : FormSourceType.UNKNOWN;
      isPreview = sourceType == FormSourceType.ADS_TRANSPARENCY;
    } else {
      isPreview = true;
    }
    if (isPreview) {
      submitHandler.previewHandler.onPreview(null, "PREVIEW");
    } else {
      String leadGenDataId = leadData.leadGenDataId;
      // With a null lead-gen data id no request is made, though the event has already been posted
      // and the listeners removed above.
      if (leadGenDataId != null) {
        submitHandler.submitClient.submit(leadData.getFormKey(), new SubmitSuccessCallback(submitHandler, leadData, inputValues, sessionData), new SubmitFailureCallback(submitHandler, currentPage, leadGenDataId));
      }
    }
  }

  public static boolean isSlideToSubmitEnabled(LeadGenActionButtonsView view) {
    FeatureGate featureGate = (FeatureGate) ServiceLocator2.getScoped(0, 33279, view.injector);
    // All three must hold: the gate passes for this lead, the config has slide-to-submit, and the
    // pager is on its last page.
    return featureGate.isEnabledFor(view.leadData) && StoryAttachmentHelper.hasSlideToSubmit(view.formConfig) && view.formState.isLastPage();
  }

  /**
   * Returns true when it has taken over the tap and false when no scroll is needed or the page is
   * already marked as scrolled to the bottom.
   */
  public static boolean autoScrollToPrivacyPolicy(LeadGenActionButtonsView view, LeadGenValidationResult result) {
    LeadGenFormPagerController formState = view.formState;
    LeadGenPage pageView = formState.adapter.currentPage;
    // A missing page gives the fixed UNKNOWN_SCROLL_STATE key.
    String state = pageView == null ? "UNKNOWN_SCROLL_STATE" : pageView.getScrollStateKey(formState.currentPage);
    // Only content taller than its scroll view can be scrolled.
    boolean shouldAutoScroll;
    // A missing page or scroll view counts as needing a scroll. Example: a scroll view 800 px high
    // whose first child is 1200 px needs one, while one whose child is 600 px does not.
    if (pageView != null) {
      LeadGenScrollView contentScrollView = pageView.getContentScrollView();
      if (contentScrollView != null) {
        shouldAutoScroll = false;
        View firstChild = contentScrollView.getChildAt(0);
        if (firstChild != null && contentScrollView.getHeight() < firstChild.getHeight()) {
          shouldAutoScroll = true;
        }
      } else {
        shouldAutoScroll = true;
      }
    } else {
      shouldAutoScroll = true;
    }
    if (!shouldAutoScroll) {
      view.analyticsLogger.logEvent("no_privacy_scroll_needed");
    }
    if (!shouldAutoScroll || state == "HAS_SCROLLED_TO_BOTTOM") {
      return false;
    }
    boolean isPrivacyPolicyUnread;
    // Only a VALID result actually scrolls; any other result still logs the auto-scroll event and
    // returns true.
    if (result == LeadGenValidationResult.VALID) {
      isPrivacyPolicyUnread = true;
    } else {
      isPrivacyPolicyUnread = false;
    }
    if (isPrivacyPolicyUnread) {
      LeadGenFormPagerController pager = view.formState;
      LeadGenPage currentPageView = pager.adapter.currentPage;
      if (currentPageView != null) {
        LeadGenScrollView contentScrollView = currentPageView.getContentScrollView();
        if (contentScrollView != null) {
          // remaining is the distance from the visible bottom to the end of the last child plus
          // bottom padding, and the target is the larger of that and the view's bottom. Example:
          // child bottom 1500, padding 20, scrollY 0, height 800 gives 720; with a bottom of 900
          // the target is 900.
          View lastChild = contentScrollView.getChildAt(contentScrollView.getChildCount() - 1);
          int bottom = contentScrollView.getBottom();
          int remaining = lastChild.getBottom() + contentScrollView.getPaddingBottom()
              - (contentScrollView.getScrollY() + contentScrollView.getHeight());
          if (remaining > bottom) {
            contentScrollView.smoothScrollTo(0, remaining);
          } else {
            contentScrollView.smoothScrollTo(0, bottom);
          }
          // The flag limits this event to once per scroll view.
          if (!contentScrollView.scrollFailureLogged) {
            pager.callbacks.logEvent("scroll_to_bottom_failure");
            contentScrollView.scrollFailureLogged = true;
          }
        }
      }
    }
    view.analyticsLogger.logEventWithParams("auto_scroll_to_privacy_policy", LeadGenEventParams.create("questions", "navigate_form", "autoscroll", "questions", null, null, null));
    return true;
  }

  /**
   * Precedence: disclaimer or disqualify pages first, then the new-design slide, then the older
   * slide on a last page without review, otherwise the plain button labelled submit on such a page
   * and next elsewhere.
   */
  public final void updateSubmitButtons() {
    if (this.formState.isOnActionLinkInfoPage() || this.formState.isCurrentItemDisqualify()) {
      setupCustomDisclaimerPageAcceptButton(false);
    } else if (isSlideToSubmitEnabled(this)) {
      showNewDesignSlideButton();
      setNewDesignSlideToSubmitButton(false);
    } else if (StoryAttachmentHelper.hasSlideToSubmit(this.formConfig) && this.formState.isLastPage() && !StoryAttachmentHelper.hasReviewScreen(this.formConfig)) {
      this.slideToSubmitView.setVisibility(View.VISIBLE);
      this.slideToSubmitView.setSlideToSubmitLabel(this.formConfig.slideToSubmitLabel);
      this.oneFigButton.setVisibility(View.INVISIBLE);
      this.newDesignSlideToSubmitView.setVisibility(View.INVISIBLE);
      this.slideToSubmitView.setEnabled(true);
      setSlideToSubmitButton(false);
    } else {
      this.oneFigButton.setEnabled(true);
      this.slideToSubmitView.setVisibility(View.INVISIBLE);
      this.newDesignSlideToSubmitView.setVisibility(View.INVISIBLE);
      this.oneFigButton.setVisibility(View.VISIBLE);
      this.oneFigButton.setText(this.formState.isLastPage() && !StoryAttachmentHelper.hasReviewScreen(this.formConfig) ? this.buttonLabels.submitLabel : this.buttonLabels.nextLabel);
      this.oneFigButton.setOnClickListener(this.clickListener);
    }
  }

  /**
   * Acts only on disclaimer or disqualify pages; on other pages the call changes nothing.
   */
  public final void updateDisclaimerAcceptButton(boolean enabled) {
    if (this.formState.isOnActionLinkInfoPage() || this.formState.isCurrentItemDisqualify()) {
      setupCustomDisclaimerPageAcceptButton(enabled);
    }
  }

  private void setNewDesignSlideToSubmitButton(boolean onDisclaimerScreen) {
    // Each call attaches a new listener that carries whether the bar is on the disclaimer screen.
    this.newDesignSlideToSubmitView.seekBar.setOnSeekBarChangeListener(new SlideToSubmitListener(this, onDisclaimerScreen));
  }

  private void setSlideToSubmitButton(boolean onDisclaimerScreen) {
    this.slideToSubmitView.seekBar.setOnSeekBarChangeListener(new SlideToSubmitReviewListener(this, onDisclaimerScreen));
  }

  /**
   * Unlike updateSubmitButtons, the older slide here does not require the last page, and the
   * plain-button fallback always says submit and keeps the visibility it already had.
   */
  private void setupCustomDisclaimerPageAcceptButton(boolean enabled) {
    if (isSlideToSubmitEnabled(this)) {
      showNewDesignSlideButton();
      this.newDesignSlideToSubmitView.setEnabled(enabled);
      setNewDesignSlideToSubmitButton(true);
    } else if (StoryAttachmentHelper.hasSlideToSubmit(this.formConfig)) {
      this.slideToSubmitView.setVisibility(View.VISIBLE);
      this.slideToSubmitView.setSlideToSubmitLabel(this.formConfig.slideToSubmitLabel);
      this.oneFigButton.setVisibility(View.INVISIBLE);
      this.newDesignSlideToSubmitView.setVisibility(View.INVISIBLE);
      this.slideToSubmitView.setEnabled(enabled);
      setSlideToSubmitButton(true);
    } else {
      this.oneFigButton.setText(this.buttonLabels.submitLabel);
      this.oneFigButton.setEnabled(enabled);
      this.oneFigButton.setOnClickListener(new SubmitOnPrivacyClickListener(this));
    }
  }

  public void setUpView(ButtonLabels buttonLabels, LeadGenFeatureSet formConfig, ActionLinkEvent leadData, LeadGenFormPagerController formState, LeadGenActionListener listener) {
    this.buttonLabels = buttonLabels;
    this.formConfig = formConfig;
    this.leadData = leadData;
    this.formState = formState;
    this.oneFigButton = (FigButton) ViewFinder.find(this, R.id.one_figbutton);
    this.slideToSubmitView = (LeadGenSlideToSubmitView) ViewFinder.find(this, R.id.slide_to_submit_button);
    this.newDesignSlideToSubmitView = (LeadGenNewDesignSlideToSubmitView) ViewFinder.find(this, R.id.new_design_slide_to_submit_button);
    // The first branch leaves only the new-design slide; the second hides both slides, leaving the
    // plain button; the third leaves only the older slide.
    if (isSlideToSubmitEnabled(this)) {
      showNewDesignSlideButton();
    } else if (!StoryAttachmentHelper.hasSlideToSubmit(formConfig) || !formState.isLastPage() || StoryAttachmentHelper.hasReviewScreen(formConfig)) {
      this.slideToSubmitView.setVisibility(View.INVISIBLE);
      this.newDesignSlideToSubmitView.setVisibility(View.INVISIBLE);
    } else {
      this.oneFigButton.setVisibility(View.INVISIBLE);
      this.newDesignSlideToSubmitView.setVisibility(View.INVISIBLE);
    }
    // Registration happens on every setUpView call, and submitForm is where the same instances are
    // removed.
    this.eventBus.register(this.eventListener);
    this.eventBus.register(this.stateListener);
    this.actionListener = listener;
  }
}

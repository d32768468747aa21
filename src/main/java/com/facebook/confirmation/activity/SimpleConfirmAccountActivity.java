/*
 * Hosts the account-confirmation flow and lets the screens of ConfirmationFragmentController run
 * inside it. onActivityCreate resolves its helpers and reads the intent extras into the
 * controller's AccountConfirmationData. It then decides the bouncing and bounce-period flags,
 * starts and tags the confirmation funnel, and navigates to the first screen. It also registers
 * receivers for background confirmations and SMS retriever codes, sets up the title bar, logs the
 * flow entry and tries an automatic SMS confirmation. cancelAllowed and cliffInterstitial decide
 * how back presses and logout requests end the activity. onStop cancels pending tasks, and
 * onActivityDestroy unregisters the receivers and ends the funnel.
 */
package com.facebook.confirmation.activity;

import com.facebook.inject.APAProviderShape0S0000000;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.AccountConfirmationHelper;
import app.feed.AccountStateStore;
import app.feed.ActionReceiver;
import app.feed.BackgroundContactpointReceiver;
import app.feed.BlueServiceOperationFactoryProvider;
import app.feed.BounceCliffHelper;
import app.feed.BounceCliffPrefKeys;
import app.feed.BroadcastReceiverRegistration;
import app.feed.BroadcastRegistration;
import app.feed.BroadcastRegistryFactory;
import app.feed.ClientType;
import app.feed.CompletionHandler;
import app.feed.ConfirmBackButton;
import app.feed.ConfirmationEvent;
import app.feed.ConfirmationHost;
import app.feed.ConfirmationLogger;
import app.feed.ConfirmationNavigationEvent;
import app.feed.ConfirmationNavigationHelper;
import app.feed.ConfirmationPromptHelper;
import app.feed.ConfirmationStateHelper;
import app.feed.ConfirmationUiHelper;
import app.feed.Constants;
import app.feed.ContactPointSuggestionsProvider;
import app.feed.ContactpointPrompter;
import app.feed.DatrPrefKeys;
import app.feed.DblCredentialsStore;
import app.feed.DblEventLogger;
import app.feed.DblEventType;
import app.feed.DblPrefKeys;
import app.feed.EventLogConfig;
import app.feed.ExperimentName;
import app.feed.AlertDialogBuilder;
import app.feed.SharedPrefsProvider2;
import app.feed.FocusUtil;
import app.feed.FragmentBackStackHandler;
import app.feed.FunnelDefinition;
import app.feed.FunnelLogger;
import app.feed.Funnels;
import app.feed.GatekeeperStore;
import app.feed.GatekeeperStoreProvider;
import app.feed.InjectedProvider;
import app.feed.IntentSink;
import app.feed.LoggedInUserIdModule;
import app.feed.LogoutDialogDismissListener;
import app.feed.LogoutDialogListener;
import app.feed.NavigableFragmentController;
import app.feed.NuxEventFactory;
import app.feed.NuxTracker;
import app.feed.OperationFuture;
import app.feed.PhoneConfirmationBackButton;
import app.feed.PrefKey;
import app.feed.PrefsEditor;
import app.feed.QuickExperimentReader;
import app.feed.SavePasswordCheckedListener;
import app.feed.SmsCodeValidator;
import app.feed.SmsRetrieverCodeReceiver;
import app.feed.SmsRetrieverConfirmCallback;
import app.feed.TaskRunner3;
import app.feed.TitleBar;
import app.feed.TitleBarButtonListener;
import app.feed.TitleBarButtonSpecBuilder;
import app.feed.TitleBarInstaller;
import app.feed.UserIdUtil;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;

import com.facebook.account.common.model.ContactPointSuggestion;
import com.facebook.account.common.model.ContactPointSuggestions;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.base.fragment.NavigableFragmentControllerBackStackHandler$ShadowBackstackEntry;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.confirmation.controller.ConfirmationFragmentController;
import com.facebook.confirmation.model.AccountConfirmationData;
import com.facebook.confirmation.protocol.ConfirmContactpointMethod$Params;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.growth.model.Contactpoint;
import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ui.legacynavbar.LegacyNavigationBar;
import com.facebook.user.model.User;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.List;

/**
 * The TitleBar overrides all forward to titleBar, so they only work after onActivityCreate has
 * looked the navigation bar up from the layout.
 */
public class SimpleConfirmAccountActivity extends FbFragmentActivity
    implements TitleBar, ConfirmationHost, CallerContextable {
  /**
   * Assigned only when the logout dialog shows the save-password view; it stays null otherwise.
   */
  public CheckBox savePasswordCheckBox;
  public AccountConfirmationHelper accountConfirmationHelper;
  public DblEventLogger savedAccountsHelper;
  public ConfirmationPromptHelper confirmationPromptHelper;
  public DblCredentialsStore passwordHelper;
  /**
   * Completed instead of finishing the activity when a dismissible cliff interstitial is cancelled
   * from the logout path.
   */
  public CompletionHandler interstitialController;
  /**
   * Set in onActivityCreate and reset to null after unregistering in onActivityDestroy, so a
   * second destroy call does not unregister again.
   */
  public BroadcastReceiverRegistration backgroundActionHandle;
  public IntentSink backgroundActionsManager;
  public ConfirmationStateHelper confirmationStateHelper;
  public ConfirmationFragmentController confirmationFragmentController;
  public ConfirmationLogger confirmationLogger;
  public ContactpointPrompter contactpointSource;
  public SmsCodeValidator phoneNumberValidator;
  public BlueServiceOperationFactory blueServiceOperationFactory;
  public NuxTracker eventLogger;
  public FunnelLogger funnelLogger;
  public GatekeeperStore gatekeepers;
  /**
   * Read from the "extra_contactpoint" extra and dereferenced without a null check when the
   * flow-enter event is logged, so launchers must supply it.
   */
  public Contactpoint contactpoint;
  public APAProviderShape0S0000000 assistedProvider;
  /**
   * Injection context used for the BounceCliffHelper lookups in onActivityCreate.
   */
  public ScopedProvider2 injectionContext;
  public FbSharedPreferences sharedPreferences;
  /**
   * Holds the keyed SMS confirmation operation; onStop cancels everything it holds.
   */
  public TaskRunner3 tasksManager;
  public LegacyNavigationBar titleBar;
  public ConfirmationUiHelper confirmationUiHelper;
  public AccountStateStore accountStateStore;
  public InjectedProvider loggedInUserIdProvider;
  public View customTitleView;
  /**
   * Both receivers are bound to this activity and only take effect once onActivityCreate registers
   * them under their action names.
   */
  public final ActionReceiver backgroundContactpointListener = new BackgroundContactpointReceiver(this);
  public final ActionReceiver smsCodeReceivedListener = new SmsRetrieverCodeReceiver(this);
  public final CallerContext callerContext = CallerContext.fromClass(SimpleConfirmAccountActivity.class);
  /**
   * False marks a hard cliff: back does nothing at the root screen and logout requests show the
   * logout dialog instead of closing the flow.
   */
  public boolean cancelAllowed = false;
  public boolean cliffInterstitial = false;
  public boolean forPhoneNumberConfirmation = false;
  /**
   * getStringExtra returns null for a missing extra, so after onActivityCreate these hold null
   * rather than "" when the launcher omits them.
   */
  public String phoneNumberPromotionId = "";
  public String phoneNumberPromotionType = "";

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    final InjectorContext locator = ServiceLocator2.get(this);
    injectionContext = new ScopedProvider2(1, locator);
    backgroundActionsManager = BroadcastRegistryFactory.getInstance(locator);
    interstitialController = new CompletionHandler();
    accountStateStore = AccountStateStore.getInstance(locator);
    gatekeepers = GatekeeperStoreProvider.get(locator);
    phoneNumberValidator = new SmsCodeValidator(locator);
    sharedPreferences = SharedPrefsProvider2.get(locator);
    eventLogger = NuxTracker.getInstance(locator);
    funnelLogger = FunnelLogger.getInstance(locator);
    assistedProvider = new APAProviderShape0S0000000(locator, 0);
    passwordHelper = new DblCredentialsStore(locator);
    savedAccountsHelper = new DblEventLogger(locator);
    loggedInUserIdProvider = LoggedInUserIdModule.provideLoggedInUserId(locator);
    confirmationPromptHelper = new ConfirmationPromptHelper(locator);
    confirmationLogger = new ConfirmationLogger(locator);
    confirmationStateHelper = new ConfirmationStateHelper(locator);
    contactpointSource = new ContactpointPrompter(locator);
    blueServiceOperationFactory = BlueServiceOperationFactoryProvider.get(locator);
    accountConfirmationHelper = new AccountConfirmationHelper(locator);
    tasksManager = TaskRunner3.getInstance(locator);
    confirmationUiHelper = new ConfirmationUiHelper(locator);

    // The controller fragment and the title bar stub are both looked up from this layout further
    // down, so the content view must be set first.
    setContentView(R.layout.confirm_account_activity);

    final Intent intent = getIntent();
    contactpoint = intent.getParcelableExtra("extra_contactpoint");
    cancelAllowed = intent.getBooleanExtra("extra_cancel_allowed", false);
    cliffInterstitial = intent.getBooleanExtra("extra_is_cliff_interstitial", false);
    forPhoneNumberConfirmation =
        intent.getBooleanExtra("extra_for_phone_number_confirmation", false);
    phoneNumberPromotionId =
        intent.getStringExtra("extra_phone_number_acquisition_quick_promotion_id");
    phoneNumberPromotionType =
        intent.getStringExtra("extra_phone_number_acquisition_quick_promotion_type");

    // Assumes the layout declares the controller fragment under this id; every later step writes
    // into its confirmationData.
    confirmationFragmentController =
        (ConfirmationFragmentController) getFbFragmentManager()
            .findFragmentById(R.id.confirmation_fragment_controller);

    // At most one cliff flag is set. Without cancel it is a hard cliff, and with cancel plus the
    // interstitial flag it is a dismissible cliff. With cancel and no interstitial neither flag is
    // set, so the funnel tag below becomes "unknown_source_cliff" unless the launch came from a
    // quick promotion.
    if (!cancelAllowed) {
      confirmationFragmentController.confirmationData.fromHardCliff = true;
    } else if (cliffInterstitial) {
      confirmationFragmentController.confirmationData.fromDismissibleCliff = true;
    }
    confirmationFragmentController.confirmationData.setInitialContactpoint(contactpoint);
    // data is the same object as confirmationData, so these writes land in the controller's state.
    final AccountConfirmationData data = confirmationFragmentController.confirmationData;
    data.isCliffInterstitial = cliffInterstitial;
    data.forPhoneNumberConfirmation = forPhoneNumberConfirmation;
    data.qpId = phoneNumberPromotionId;
    data.promoType = phoneNumberPromotionType;
    confirmationFragmentController.confirmationData.fromQuickPromotion =
        intent.getBooleanExtra("qp", false);

    // Bouncing is forced by the intent, or enabled once per user by experiment.
    final BounceCliffHelper bounceHelper =
        (BounceCliffHelper) ServiceLocator2.getInstance(0, 25569, injectionContext);
    // The "extra_is_bouncing" extra forces true. Otherwise all of these are required: a logged-in
    // user, no BOUNCING_CLIFF key for that user's id, the helper reporting bouncing enabled, and
    // an experiment value of at least 2. A value of 1 leaves the flag false.
    boolean isBouncing = false;
    if (!intent.getBooleanExtra("extra_is_bouncing", false)) {
      if (bounceHelper.loggedInUserProvider.get() != null) {
        final FbSharedPreferences preferences =
            (FbSharedPreferences) ServiceLocator2.getInstance(2, 8194, bounceHelper.injectionContext);
        final String userId = ((User) bounceHelper.loggedInUserProvider.get()).mUserId;
        if (!preferences.contains((PrefKey) BounceCliffPrefKeys.BOUNCING_CLIFF.extend(userId))
            && BounceCliffHelper.isBouncingCliffEnabled(bounceHelper)
            && ((QuickExperimentReader) ServiceLocator2.getInstance(1, 8864, bounceHelper.injectionContext))
                    .getIntParam(ExperimentName.FB4A_BOUNCING_CLIFF_OPTIMIZATION, true) >= 2) {
          isBouncing = true;
        }
      }
    } else {
      isBouncing = true;
    }
    confirmationFragmentController.confirmationData.isBouncing = isBouncing;
    // The bounce reason is derived from the same intent and is used again below to decide the
    // bounce period.
    confirmationFragmentController.confirmationData.bounceReason =
        ((BounceCliffHelper) ServiceLocator2.getInstance(0, 25569, injectionContext)).getBounceReason(intent);

    final BounceCliffHelper periodBounceHelper =
        (BounceCliffHelper) ServiceLocator2.getInstance(0, 25569, injectionContext);
    final Object loggedInUser = periodBounceHelper.loggedInUserProvider.get();
    // Starts true and is cleared when there is no logged-in user, when the user's BOUNCE_PERIOD
    // key already exists, or when the bounce reason is anything other than 1. For example, a
    // logged-out launch always ends with false.
    boolean isBouncePeriod = true;
    if (loggedInUser != null) {
      final FbSharedPreferences preferences =
          (FbSharedPreferences) ServiceLocator2.getInstance(2, 8194, periodBounceHelper.injectionContext);
      final String userId = ((User) periodBounceHelper.loggedInUserProvider.get()).mUserId;
      if (preferences.contains((PrefKey) BounceCliffPrefKeys.BOUNCE_PERIOD.extend(userId))
          || periodBounceHelper.getBounceReason(intent) != 1) {
        isBouncePeriod = false;
      }
    } else {
      isBouncePeriod = false;
    }
    confirmationFragmentController.confirmationData.isBouncePeriod = isBouncePeriod;
    confirmationFragmentController.confirmationData.phoneTextType =
        intent.getStringExtra("extra_phone_text_type");

    // Start the confirmation funnel and tag it with the entry source.
    final ConfirmationFragmentController controller = confirmationFragmentController;
    final FunnelDefinition funnel = Funnels.CONFIRMATION_FLOW;
    controller.funnelLogger.startFunnel(funnel);
    final AccountConfirmationData controllerData = controller.confirmationData;
    // A quick-promotion launch is tagged "qp" regardless of the cliff flags. Otherwise the hard
    // cliff wins over the dismissible cliff. For example, qp=false with fromHardCliff=true gives
    // "hard_cliff".
    controller.funnelLogger.addFunnelTag(funnel,
        !controllerData.fromQuickPromotion
            ? controllerData.fromHardCliff
                ? "hard_cliff"
                : controllerData.fromDismissibleCliff ? "dismissible_cliff" : "unknown_source_cliff"
            : "qp");
    final Contactpoint initialContactpoint;
    // A second tag with the contactpoint type name is added only when the confirmation data holds
    // a contactpoint.
    if ((initialContactpoint = controller.confirmationData.contactpoint) != null) {
      controller.funnelLogger.addFunnelTag(funnel, initialContactpoint.type.name());
    }
    final ConfirmationNavigationHelper navigation = controller.navigationHelper;
    // Registers the AUTO_CONFIRM_FINISH transition before the first navigateTo call below.
    navigation.transitions.put(ConfirmationNavigationEvent.AUTO_CONFIRM_FINISH,
        ConfirmationNavigationHelper.newTransition(navigation, true, true));

    final ContactPointSuggestions suggestions =
        ((ContactPointSuggestionsProvider) ServiceLocator2.getInstance(0, 8801, controller.injectionContext))
            .getSuggestions(Constants.CONTACTPOINT_SUGGESTIONS_SOURCE);
    List<ContactPointSuggestion> prefillContactPoints;
    int suggestionCount;
    // A null provider result, a null list or an empty list all count as zero suggestions.
    if (suggestions != null && (prefillContactPoints = suggestions.prefillContactPoints) != null
        && !prefillContactPoints.isEmpty()) {
      suggestionCount = suggestions.prefillContactPoints.size();
    } else {
      suggestionCount = 0;
    }
    final List otherContactpoints = controller.confirmationData.otherContactpoints;
    // Suggestions are shown when prefill suggestions plus other known contactpoints total at least
    // one and the gatekeeper is on. For example, 0 prefill and 2 other contactpoints gives 2,
    // which passes.
    final boolean showSuggestions =
        (otherContactpoints != null && !otherContactpoints.isEmpty()
                ? suggestionCount + controller.confirmationData.otherContactpoints.size()
                : suggestionCount) >= 1
            && controller.experimentHelper.gatekeepers.getBoolean(519, false);
    controller.confirmationData.showContactpointSuggestions = showSuggestions;
    // Navigates only after showContactpointSuggestions and the other flags are set, so the first
    // screen sees the final confirmation data.
    controller.navigateTo(
        ConfirmationNavigationHelper.newTransition(controller.navigationHelper, false, false).build());

    // Register broadcast receivers.
    final BroadcastRegistration builder = backgroundActionsManager.obtainReceiverBuilder();
    // Both actions share one registration handle, which is registered now and unregistered in
    // onActivityDestroy.
    builder.addActionReceiver("action_background_contactpoint_confirmed",
        backgroundContactpointListener);
    builder.addActionReceiver("action_sms_retriever_code_received",
                smsCodeReceivedListener);
    backgroundActionHandle = builder.build();
    backgroundActionHandle.register();

    // Setup title bar
    TitleBarInstaller.init(this);
    titleBar = (LegacyNavigationBar) findViewById(R.id.titlebar_stub);
    // Adds the cancel button only when cancelAllowed; onTitleBarReady runs the same configuration
    // again.
    configureTitleBar();
    // Uses the custom back button and starts with the bar's own back button hidden.
    titleBar.useCustomBackButton = true;
    LegacyNavigationBar.updateBackButton(titleBar, false);
    titleBar.setSuppressWhiteChrome(false);

    // May be null; it is logged as-is under "ref".
    final String refParam = intent.getStringExtra("extra_ref");

    // Marks the flow as started before the FLOW_ENTER analytics event is sent.
    ConfirmationLogger.updateFlowStatus(confirmationLogger, "started");
    final HashMap<String, String> extras = new HashMap<>();
    extras.put("current_contactpoint", contactpoint.normalized);
    extras.put("current_contactpoint_type", contactpoint.type.name());
    // Logged as the inverse of cancelAllowed, so a hard cliff reports "true".
    extras.put("is_blocked", String.valueOf(!cancelAllowed));
    extras.put("ref", refParam);
    ConfirmationLogger.logAnalyticsEvent(confirmationLogger,
        ConfirmationEvent.FLOW_ENTER.getAnalyticsName(), null, extras);
    eventLogger.logEvent(NuxEventFactory.createNuxInitiatedEvent(Constants.CONFIRM_ACCOUNT_MODULE));

    // Tries an automatic confirmation with whatever contactpoint and code contactpointSource
    // holds; it returns immediately if either is missing.
    confirmSmsRetrievedCode(this, contactpointSource.getContactpoint(), contactpointSource.getCode());
  }

  /**
   * Returns early without a cancel button when cancelling is not allowed, leaving any existing
   * toolbar listener in place. Otherwise it installs a single cancel button and a
   * ConfirmBackButton listener.
   */
  private void configureTitleBar() {
    final TitleBarButtonSpec buttonSpec;

    if (!cancelAllowed) {
      // Nothing to configure when cancelling is not allowed.
      return;
    } else  {
      // Cancel allowed. Need a cancel button.
      final String contentDescription = getResources().getString(R.string.dialog_cancel);
      // The same localized "cancel" string is used as both the visible text and the accessibility
      // description.
      final TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
      builder.text = contentDescription;
      builder.contentDescription = contentDescription;
      buttonSpec = builder.build();
      titleBar.setButtonSpecs(ImmutableList.of(buttonSpec));
    }


    final ConfirmBackButton onToolbarClickListener =
        new ConfirmBackButton(this);
    // Set after the button specs, so it replaces any listener installed earlier, including one
    // from onTitleBarReady.
    titleBar.setOnToolbarButtonListener(onToolbarClickListener);
  }

  // The title bar the flow's screens set (TitleBar) is the navigation bar.
  @Override
  public void setTitle(CharSequence title) { titleBar.setTitle(title); }
  @Override
  public void setTitle(int titleRes) { titleBar.setTitle(titleRes); }
  @Override
  public void setHasBackButton(boolean hasBackButton) { titleBar.setHasBackButton(hasBackButton); }
  @Override
  public void setOnBackPressedListener(View.OnClickListener listener) { titleBar.setOnBackPressedListener(listener); }
  @Override
  public void setButtonSpecs(List<TitleBarButtonSpec> specs) { titleBar.setButtonSpecs(specs); }
  @Override
  public void setOnToolbarButtonListener(TitleBarButtonListener listener) { titleBar.setOnToolbarButtonListener(listener); }
  @Override
  public void setCustomTitleView(View view) { titleBar.setCustomTitleView(view); }
  @Override
  public void setCustomTitleVisible(boolean visible) { titleBar.setCustomTitleVisible(visible); }

  @Override
  public final void onTitleBarVisibilityChanged(boolean shown) {}

  /**
   * The phone listener is set first and configureTitleBar may then replace it. So
   * PhoneConfirmationBackButton stays only when cancelling is not allowed.
   */
  @Override
  public final void onTitleBarReady() {
    if (forPhoneNumberConfirmation) {
      final PhoneConfirmationBackButton onToolbarClickListener =
          new PhoneConfirmationBackButton(this);
      titleBar.setOnToolbarButtonListener(onToolbarClickListener);
    }
    configureTitleBar();
  }

  @Override
  public final void setTitleBarButtonListener(TitleBarButtonListener titleBarButtonListener) {}

  @Override
  public final void setTitleBarButton(TitleBarButtonSpec buttonSpec) {
    // Clears existing specs first, so afterwards the bar shows exactly this one button, replacing
    // any cancel button.
    titleBar.resetButtonSpecs();
    titleBar.setButtonSpecs(ImmutableList.of(buttonSpec));
  }

  @Override
  public final void setTitleResId(int resourceId) {
    titleBar.setTitle(resourceId);
  }

  @Override
  public final void setTitleText(CharSequence title) {
    titleBar.setTitle(title);
  }

  @Override
  public void setCustomTitle(View view) {
    titleBar.setCustomTitleView(view);
    // Remembers the last custom title view handed to the bar.
    this.customTitleView = view;
  }

  @Override
  public final void onBackPressed() {
    // Nothing to pop unless some back stack entry is still active.
    final FragmentBackStackHandler backStackHandler =
        ((NavigableFragmentController) confirmationFragmentController).backStackHandler;
    // Stays true when no entry is active, including an empty back stack, which means the first
    // screen is showing.
    boolean rootFragmentOnStack = true;
    for (int i = 0; i < backStackHandler.entries.size(); i++) {
      if (backStackHandler.entries.get(i).isActive) {
        rootFragmentOnStack = false;
        break;
      }
    }
    if (rootFragmentOnStack) {
      // At the root, back only closes the flow when cancelling is allowed and this is not a cliff
      // interstitial. The completion and end events are logged before the cancel callback and
      // finish(); hard cliffs and interstitials ignore back here.
      if (cancelAllowed && !cliffInterstitial) {
        confirmationLogger.maybeLogCompleted(ConfirmationEvent.CLOSE_NATIVE_FLOW, null, null);
        confirmationLogger.end("back_button");
        confirmationLogger.onUserCancelActivity();
        finish();
      }
    } else {
      // With an active back stack entry, the controller pops its own screen instead of the
      // activity closing.
      confirmationFragmentController.handleBackPressed();
    }
  }

  @Override
  public final void onConfirmLogoutRequested() {
    showLogoutDialog(this);
  }

  /**
   * When cancelling is allowed, no dialog appears: focus is cleared, then the interstitial is
   * completed or the activity finished. Otherwise a confirm/cancel logout dialog is built,
   * optionally with a save-password checkbox.
   */
  public static void showLogoutDialog(SimpleConfirmAccountActivity confirmAccountActivity) {
    if (confirmAccountActivity.cancelAllowed) {
      FocusUtil.clearFocus(confirmAccountActivity);

      if (confirmAccountActivity.cliffInterstitial) {
        confirmAccountActivity.interstitialController.complete();
      } else {
        confirmAccountActivity.finish();
      }
    } else {
      // Standard log out.
      final LogoutDialogListener logoutClickListener =
          new LogoutDialogListener(confirmAccountActivity);
      final LogoutDialogDismissListener dismissListener =
          new LogoutDialogDismissListener(confirmAccountActivity);

      final AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(confirmAccountActivity);
      dialogBuilder.setTitle(R.string.logout_dialog_title);
      dialogBuilder.setMessage(R.string.logout_dialog_message);
      dialogBuilder.setPositiveButton(R.string.dialog_confirm, logoutClickListener);
      dialogBuilder.setNegativeButton(R.string.dialog_cancel, dismissListener);

      // The save-password option appears only when no password is saved for the logged-in user id
      // and the gatekeeper is on.
      final boolean savePasswordVisible =
          !confirmAccountActivity.passwordHelper.isPasswordSaved(
              (String) confirmAccountActivity.loggedInUserIdProvider.get()) &&
          confirmAccountActivity.gatekeepers.getBoolean(517, false);
      if (savePasswordVisible) {
        final LayoutInflater inflater = confirmAccountActivity.getLayoutInflater();
        final View logoutPasswordSaveDialogView =
            inflater.inflate(R.layout.logout_password_save_view,
                    null /* container */, false /* attachToRoot */);
        // If inflation yields no view, the dialog shows without the checkbox, but the prompt below
        // is still logged.
        if (logoutPasswordSaveDialogView != null) {
          dialogBuilder.setView(logoutPasswordSaveDialogView);

          confirmAccountActivity.savePasswordCheckBox =
                  (CheckBox) logoutPasswordSaveDialogView.findViewById(
                          R.id.save_password_checkbox);
          confirmAccountActivity.savePasswordCheckBox.setOnCheckedChangeListener(
                  new SavePasswordCheckedListener(confirmAccountActivity));
          // Default to saving the current password.
          confirmAccountActivity.savePasswordCheckBox.setChecked(true);
        }

        // Log the save-password prompt, counting how often it was shown per flow.
        final DblEventLogger dblEventLogger = confirmAccountActivity.savedAccountsHelper;
        final String userId = (String) confirmAccountActivity.loggedInUserIdProvider.get();
        // Known flow names are folded into the counter family they are tallied under; unknown
        // names pass through unchanged.
        String flow = "confirmation_cliff_logout_dialog";
        if (flow != null) {
          switch (flow) {
            case "default":
            case "autosave":
            case "login_logout":
            case "trouble_logging_in":
            case "shared_device":
            case "openid":
              flow = "interstitial_nux";
              break;
            case "logged_out_settings":
            case "fb4a_save_password_login":
              flow = "account_switcher";
              break;
            case "logout":
              flow = "logout_dialog";
              break;
            default:
              break;
          }
        }
        final DblEventType eventType = DblEventType.DBL_PW_SAVE_PROMPT;
        final Boolean includeLoggedInUser = true;
        final Bundle bundle = new Bundle();
        // The stored source datr may be absent, in which case null is stored.
        bundle.putString("source_datr", dblEventLogger.prefs.getString(DatrPrefKeys.SOURCE_DATR, null));
        if (includeLoggedInUser) {
          final User user = (User) dblEventLogger.loggedInUserProvider.get();
          // The logged-in user's id is stored only if it parses as a long; a non-numeric id is
          // skipped.
          if (user != null && UserIdUtil.tryParseLong(user.mUserId) != null) {
            bundle.putLong("potential_account_id", UserIdUtil.tryParseLong(user.mUserId).longValue());
          }
        }
        // A numeric userId overwrites the value stored above. Otherwise a null string replaces it,
        // and getLong later reads that key as 0.
        if (userId != null && UserIdUtil.tryParseLong(userId) != null) {
          bundle.putLong("potential_account_id", Long.parseLong(userId));
        } else {
          bundle.putString("potential_account_id", null);
        }
        // Only flows with a matching case get a per-flow counter; for any other name counterKey
        // stays null and neither counter is touched.
        if (flow != null && userId != null) {
          final PrefKey counterKey;
          switch (flow) {
            case "interstitial_nux":
              counterKey = (PrefKey) DblPrefKeys.INTERSTITIAL_NUX_COUNTER.extend(userId);
              break;
            case "account_recovery":
              counterKey = (PrefKey) DblPrefKeys.ACCOUNT_RECOVERY_COUNTER.extend(userId);
              break;
            case "openid":
              counterKey = (PrefKey) DblPrefKeys.OPENID_COUNTER.extend(userId);
              break;
            case "account_switcher":
              counterKey = (PrefKey) DblPrefKeys.ACCOUNT_SWITCHER_COUNTER.extend(userId);
              break;
            case "dbl_at_reg":
              counterKey = (PrefKey) DblPrefKeys.DBL_AT_REG_COUNTER.extend(userId);
              break;
            case "logout_dialog":
              counterKey = (PrefKey) DblPrefKeys.LOGOUT_DIALOG_COUNTER.extend(userId);
              break;
            case "switch_user":
              counterKey = (PrefKey) DblPrefKeys.SWITCH_USER_COUNTER.extend(userId);
              break;
            default:
              counterKey = null;
              break;
          }
          final PrefKey totalCounterKey = (PrefKey) DblPrefKeys.TOTAL_COUNTER.extend(userId);
          if (counterKey != null && totalCounterKey != null) {
            // Both counters default to 0, so the first prompt for a flow stores and logs 1 for the
            // flow counter and the total.
            final int counterValue = dblEventLogger.prefs.getInt(counterKey, 0) + 1;
            final int totalCounterValue = dblEventLogger.prefs.getInt(totalCounterKey, 0) + 1;
            final PrefsEditor counterEditor = dblEventLogger.prefs.edit();
            counterEditor.putInt(counterKey, counterValue);
            counterEditor.commit();
            final PrefsEditor totalCounterEditor = dblEventLogger.prefs.edit();
            totalCounterEditor.putInt(totalCounterKey, totalCounterValue);
            totalCounterEditor.commit();
            bundle.putInt("counter_value", counterValue);
            bundle.putInt("total_counter_value", totalCounterValue);
          }
        }
        // Written after the counters so the event below reads the final flow name.
        bundle.putString("flow", flow);
        if (eventType instanceof DblEventType) {
          // Keys this method never puts, such as "account_type" and "num_accounts", read back as
          // null or 0, and the missing counter values read as 0.
          final String accountType = bundle.getString("account_type");
          final String sourceDatr = bundle.getString("source_datr");
          final List savedAccounts = DblEventLogger.toList(bundle.getLongArray("saved_accounts"));
          final List identifierAccounts =
              DblEventLogger.toList(bundle.getLongArray("identifier_accounts"));
          final int numAccounts = bundle.getInt("num_accounts");
          final long potentialAccountId = bundle.getLong("potential_account_id");
          final List potentialAccountIds =
              DblEventLogger.toList(bundle.getLongArray("potential_account_ids"));
          final String loggedFlow = bundle.getString("flow");
          final long counterValue = bundle.getInt("counter_value");
          final long totalCounterValue = bundle.getInt("total_counter_value");
          String logEventName = null;
          // Cases 1 to 4 build and log their own event directly. Cases 0 and 5 only pick a name
          // and use the shared event below, which carries the flow, both counters, the account id
          // and the datr.
          switch (eventType.ordinal()) {
            case 0:
              logEventName = "dbl_show_nux";
              break;
            case 1: {
              final USLEBaseShape event = new USLEBaseShape(
                  dblEventLogger.logger.createEvent("dbl_reject_nux", EventLogConfig.CLIENT_EVENT));
              // Each event is filled and logged only when sampling selects it.
              if (event.isSampled()) {
                final USLEBaseShape flowEvent = event.setString(loggedFlow, 171);
                flowEvent.setLong(potentialAccountId, 57);
                flowEvent.setString(sourceDatr, 390);
                flowEvent.log();
              }
              break;
            }
            case 2: {
              final USLEBaseShape event = new USLEBaseShape(
                  dblEventLogger.logger.createEvent("dbl_show_accounts", EventLogConfig.CLIENT_EVENT));
              if (event.isSampled()) {
                event.addList("potential_account_ids", potentialAccountIds);
                event.addLong("num_accounts", (long) numAccounts);
                event.setString(sourceDatr, 390);
                event.log();
              }
              break;
            }
            case 3: {
              final USLEBaseShape event = new USLEBaseShape(dblEventLogger.logger.createEvent(
                  "dbl_show_logged_in_settings", EventLogConfig.CLIENT_EVENT));
              if (event.isSampled()) {
                event.setString(sourceDatr, 390).setLong(potentialAccountId, 57).log();
              }
              break;
            }
            case 4: {
              final USLEBaseShape event = new USLEBaseShape(dblEventLogger.logger.createEvent(
                  "dbl_show_input_password", EventLogConfig.CLIENT_EVENT));
              if (event.isSampled()) {
                final USLEBaseShape accountEvent = event.setLong(potentialAccountId, 57);
                accountEvent.setString(accountType, 0);
                accountEvent.setString(loggedFlow, 171);
                accountEvent.setList(identifierAccounts, 3);
                accountEvent.setList(savedAccounts, 7);
                accountEvent.setString(sourceDatr, 390);
                accountEvent.log();
              }
              break;
            }
            case 5:
              logEventName = "dbl_pw_save_prompt";
              break;
            default:
              break;
          }
          if (logEventName != null) {
            final USLEBaseShape event = new USLEBaseShape(
                dblEventLogger.logger.createEvent(logEventName, EventLogConfig.CLIENT_EVENT));
            if (event.isSampled()) {
              final USLEBaseShape flowEvent = event.setString(loggedFlow, 171);
              flowEvent.setLong(counterValue, 22);
              flowEvent.setLong(potentialAccountId, 57);
              flowEvent.setString(sourceDatr, 390);
              flowEvent.setLong(totalCounterValue, 69);
              flowEvent.log();
            }
          }
        }
      }

      // Shown only after the optional save-password view and its logging are done, so the dialog
      // appears with the checkbox already checked.
      dialogBuilder.show();
    }
  }

  @Override
  public final void onActivityDestroy() {
    // The null check and reset make this safe to reach when registration never happened.
    if (backgroundActionHandle != null) {
      backgroundActionHandle.unregister();
      backgroundActionHandle = null;
    }
    if (funnelLogger != null) {
      // Ends the funnel that onActivityCreate started, so funnel duration covers the activity's
      // whole life.
      funnelLogger.endFunnel(Funnels.CONFIRMATION_FLOW);
    }
    super.onActivityDestroy();
  }

  @Override
  public final void onStop() {
    // Leaving the foreground asks the task runner to cancel pending work, including any
    // SMS_RETRIEVER_CONFIRM_ACCOUNT operation started by confirmSmsRetrievedCode.
    tasksManager.cancelAll();

    super.onStop();
  }

  /**
   * Gates on a usable contactpoint and code, rejects codes the validator refuses, then starts the
   * contactpoint confirmation service call. SmsRetrieverConfirmCallback handles the result of the
   * call.
   */
  public static void confirmSmsRetrievedCode(SimpleConfirmAccountActivity activity, Contactpoint aContactpoint, String code) {
    if (aContactpoint == null || code == null) {
      return;
    }
    // Adds the contactpoint's own validity check and rejects an empty code, both silently.
    if (aContactpoint == null || code == null || !aContactpoint.isValid() || code.isEmpty()) {
      return;
    }

    // A non-empty code in the wrong format is logged as an SMS retriever failure for a phone
    // contactpoint, and no request is sent.
    if (!activity.phoneNumberValidator.isValidCode(code)) {
      activity.confirmationLogger.logConfirmationFailure("sms_retriever", "phone");
      return;
    }

    activity.confirmationLogger.logEvent("sms_retriever_foreground_confirm_attempt", null);

    // Marks the request as coming from the SMS retriever client with the "auto_confirmation"
    // source, so it differs from a manually typed code.
    final ConfirmContactpointMethod$Params confirmContactpointParams =
        new ConfirmContactpointMethod$Params(
            aContactpoint,
            code,
            ClientType.GOOGLE_SMS_RETRIEVER_API,
            "auto_confirmation");

      final Bundle params = new Bundle();
      // The service operation reads its parameters from this bundle key.
      params.putParcelable("confirmationConfirmContactpointParams", confirmContactpointParams);

      final OperationFuture operation =
          activity.blueServiceOperationFactory.newInstance("confirmation_confirm_contactpoint", params, 0 /* errorHandlingType */, activity.callerContext).start();

      // Registered under a fixed key with the task runner, which onStop cancels in bulk.
      activity.tasksManager.add("SMS_RETRIEVER_CONFIRM_ACCOUNT", operation, new SmsRetrieverConfirmCallback(activity));
  }
}

/*
 * Runs a screen where the user enters a new phone number or email for the account being confirmed.
 * Subclasses supply the input, its type, the texts and the step to launch afterwards.
 * onFragmentCreate pulls services from the injector and starts a one-time load of device-owner
 * data on a shared manager. setUpViews logs entry and sets up the buttons for one of three cases:
 * the phone-update flow, a bouncing contact point, or an ordinary change. A finish click validates
 * the input and may show a dialog; otherwise submitContactpoint sends the change as a GraphQL
 * request or as a background service operation.
 */
package com.facebook.confirmation.fragment;

import app.feed.InjectorContext;
import app.feed.LazyProvider2;
import app.feed.ProviderFactory;
import app.feed.AccessibilityRole;
import app.feed.AccessibilityUtil;
import app.feed.AlertDialogBuilder2;
import app.feed.AnalyticsParams;
import app.feed.BlueServiceOperation2;
import app.feed.BlueServiceOperationFactoryProvider;
import app.feed.BouncingTypeClickListener;
import app.feed.ButtonAction;
import app.feed.ChangeTypeClickListener;
import app.feed.ConfirmationEvent;
import app.feed.ConfirmationLogger;
import app.feed.ConfirmationPrefKeys;
import app.feed.ContactpointPrompter;
import app.feed.ContactpointUpdateCallback;
import app.feed.DescriptionFormatter;
import app.feed.DeviceOwnerDataLoader;
import app.feed.DeviceOwnerManager;
import app.feed.FutureCallbacks;
import app.feed.GraphQLRequest2;
import app.feed.GraphQLService2;
import app.feed.GraphQLParams;
import app.feed.InjectedProvider;
import app.feed.LoggedInUserIdModule;
import app.feed.IsMyContactpointClickListener;
import app.feed.NormalizationUtil;
import app.feed.NotNowClickListener;
import app.feed.PhoneNumberUtilFactory;
import app.feed.PhoneUpdateCallback;
import app.feed.PrefKey2;
import app.feed.PrefsEditor2;
import app.feed.ProgressIndicator;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.SingletonHolder;
import app.feed.StringUtil;
import app.feed.SystemClock2;
import app.feed.TaskScheduler;
import app.feed.UseAnotherClickListener;
import app.feed.ViewFinder;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.confirmation.model.AccountConfirmationData;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.graphql.calls.GQLCallInputCInputShapeGeneric;
import com.facebook.growth.model.Contactpoint;
import com.facebook.growth.model.ContactpointType;
import com.facebook.growth.model.DeviceOwnerData;
import com.facebook.lasso.R;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.HashMap;
import java.util.Locale;

/**
 * Subclasses implement the five abstract hooks below plus the parent's type-text, title, layout
 * and switch hooks. The base calls them during view setup, validation and after a successful
 * update.
 */
public abstract class ConfContactpointFragment extends ConfInputFragment implements CallerContextable {
  /**
   * Set on every finish click from getInputContactpoint, so it can be null. submitContactpoint
   * reads it without a check and is reached only after it proved non-null and valid.
   */
  public Contactpoint enteredContactpoint;
  public LazyProvider2 contactpointPrompterProvider;
  public PhoneNumberUtil phoneNumberUtil;
  public TextView changeTypeButton;
  public ScopedProvider2 contactpointComponentHolder;
  public GraphQLService2 graphQLService;
  public DescriptionFormatter descriptionFormatter;
  /**
   * Identifies this class to the edit operation started in submitContactpoint.
   */
  public final CallerContext callerContext = CallerContext.forClass(ConfContactpointFragment.class);
  public BlueServiceOperationFactory blueServiceOperationFactory;
  /**
   * Same object as the manager's field. On the first creation it is a fresh empty instance whose
   * load was only just scheduled.
   */
  public DeviceOwnerData deviceOwnerData;
  public DeviceOwnerManager deviceOwnerManager;
  public Button changeBouncingTypeButton;
  public TextView isMyContactpointButton;
  /**
   * Separate from the inherited analyticsLogger; used for the phone-update flow's attempt and
   * impression events.
   */
  public ConfirmationLogger analyticsLogger2;
  /**
   * Yields the logged-in user id; storeUpdateTimestamp writes nothing when it yields null.
   */
  public InjectedProvider accountIdProvider;

  @Override
  public void onFragmentCreate(Bundle savedInstanceState) {
    // Runs the parent first so accountData, backgroundExecutor and analyticsLogger are set before
    // any method here uses them.
    super.onFragmentCreate(savedInstanceState);
    InjectorContext serviceLocator = ServiceLocator2.get(getContext());
    // Used later by storeUpdateTimestamp to look up shared preferences.
    this.contactpointComponentHolder = new ScopedProvider2(1, serviceLocator);
    this.blueServiceOperationFactory = BlueServiceOperationFactoryProvider.getInstance(serviceLocator);
    this.contactpointPrompterProvider = ProviderFactory.getProvider(25562, serviceLocator);
    this.descriptionFormatter = new DescriptionFormatter(serviceLocator);
    this.graphQLService = GraphQLService2.getInstance(serviceLocator);
    this.analyticsLogger2 = new ConfirmationLogger(serviceLocator);
    this.phoneNumberUtil = PhoneNumberUtilFactory.getInstance(serviceLocator);
    DeviceOwnerManager manager;
    // Creates the shared instance once per injector scope.
    synchronized (DeviceOwnerManager.class) {
      SingletonHolder holder = DeviceOwnerManager.singletonHolder = SingletonHolder.obtain(DeviceOwnerManager.singletonHolder);
      SingletonHolder currentHolder;
      try {
        if (holder.shouldCreate(serviceLocator)) {
          InjectorContext injector = (InjectorContext) DeviceOwnerManager.singletonHolder.getScopedInjector();
          DeviceOwnerManager.singletonHolder.A00 = new DeviceOwnerManager(injector);
        }
        currentHolder = DeviceOwnerManager.singletonHolder;
        manager = (DeviceOwnerManager) currentHolder.A00;
      } catch (Throwable e) {
        // Releases the holder before rethrowing so a failed construction does not leave it held.
        // The success path releases it right after reading the instance.
        DeviceOwnerManager.singletonHolder.release();
        throw e;
      }
      currentHolder.release();
    }
    this.deviceOwnerManager = manager;
    this.accountIdProvider = LoggedInUserIdModule.provideLoggedInUserId(serviceLocator);
    DeviceOwnerManager ownerManager = this.deviceOwnerManager;
    // Only a creation that finds no data installs an empty object and schedules the loader.
    // Installing it before scheduling makes later fragments skip a second schedule and share the
    // same object.
    if (ownerManager.deviceOwnerData == null) {
      ownerManager.deviceOwnerData = new DeviceOwnerData();
      // Under this gate the task is scheduled by name: the manager's class name, plus an
      // underscore and the context's class name when a context exists. Tasks for different context
      // classes therefore get different names.
      if (ownerManager.gatekeepers.isEnabled(51, false)) {
        TaskScheduler taskScheduler = ownerManager.taskScheduler;
        String name = ownerManager.getClass().getName();
        Context context = ownerManager.context;
        taskScheduler.scheduleNamedTask(context != null
            ? new StringBuilder().append(name).append("_").append(context.getClass().getName()).toString()
            : name, new DeviceOwnerDataLoader(ownerManager));
      } else {
        ownerManager.taskScheduler.scheduleTask(new DeviceOwnerDataLoader(ownerManager));
      }
    }
    this.deviceOwnerData = this.deviceOwnerManager.deviceOwnerData;
  }

  /**
   * Sends the entered contact point by one of two routes, chosen by the account's phone-update
   * flag. Requires enteredContactpoint to be set and valid, which onFinishButtonClicked ensures
   * before calling.
   */
  public static void submitContactpoint(ConfContactpointFragment confContactpointFragment) {
    if (confContactpointFragment.accountData.isPhoneUpdateFlow) {
      Contactpoint contactpoint = confContactpointFragment.enteredContactpoint;
      String str = contactpoint.normalized;
      String str2 = contactpoint.isoCountryCode;
      String format = null;
      try {
        PhoneNumberUtil phoneNumberUtil = confContactpointFragment.phoneNumberUtil;
        // Formats to E.164 for the log and the callback, e.g. normalized 6505551234 with country
        // US gives +16505551234. A parse failure leaves it null, and the request still goes out
        // with the normalized value.
        format = phoneNumberUtil.format(phoneNumberUtil.parse(str, str2), PhoneNumberUtil.PhoneNumberFormat.E164);
      } catch (NumberParseException unused) {
        // The number stays null when it can't be parsed.
      }
      AnalyticsParams params = AnalyticsParams.create();
      params.put("phone number", format);
      confContactpointFragment.analyticsLogger2.logEvent(ConfirmationEvent.PHONE_NUMBER_ADD_ATTEMPT, "native flow", params);
      // The request input carries the normalized number, country code, normalized captcha token,
      // flow type and source flow, each under a fixed field id.
      GQLCallInputCInputShapeGeneric callInput = new GQLCallInputCInputShapeGeneric(2);
      callInput.setString(contactpoint.normalized, 27);
      callInput.setString(contactpoint.isoCountryCode, 31);
      callInput.setString(NormalizationUtil.normalize(confContactpointFragment.accountData.captchaToken), 146);
      String str3 = confContactpointFragment.accountData.flowType;
      // Flow type falls back to ACQUISITION when it is empty or the literal text null. Otherwise
      // it is upper-cased with the US locale so the device locale cannot change the letters, e.g.
      // reg becomes REG.
      callInput.setString(!StringUtil.isEmpty(str3) && !str3.equals("null") ? str3.toUpperCase(Locale.US) : "ACQUISITION", 123);
      callInput.setString(confContactpointFragment.accountData.sourceFlow, 125);
      GraphQLParams graphQlInputMap = new GraphQLParams();
      graphQlInputMap.put("input", callInput);
      GraphQLRequest2 request = GraphQLRequest2.build(graphQlInputMap);
      // The callback receives the formatted number, possibly null, and the contact point, and runs
      // on the background executor.
      FutureCallbacks.addCallback(confContactpointFragment.graphQLService.execute(request), new PhoneUpdateCallback(confContactpointFragment, format, contactpoint), confContactpointFragment.backgroundExecutor);
      return;
    }
    Contactpoint contactpoint = confContactpointFragment.enteredContactpoint;
    Bundle bundle2 = new Bundle();
    // The service operation reads the contact point from this bundle key.
    bundle2.putParcelable("confirmationEditRegistrationContactpointParams", contactpoint);
    // Only phone contact points go to the prompter before the edit is sent; emails skip it.
    if (contactpoint.type == ContactpointType.PHONE) {
      ((ContactpointPrompter) confContactpointFragment.contactpointPrompterProvider.get()).promptCreateContactpoint(confContactpointFragment.getContext(), contactpoint);
    }
    ConfirmationLogger confirmationLogger = confContactpointFragment.analyticsLogger;
    // Logs the account's current type against the type this screen edits, e.g. PHONE to EMAIL when
    // an email screen replaces a phone.
    ContactpointType contactpointType = confContactpointFragment.accountData.contactpoint.type;
    ContactpointType contactpointType2 = confContactpointFragment.getContactpointType();
    HashMap hashMap = new HashMap();
    hashMap.put("current_contactpoint_type", contactpointType.name());
    hashMap.put("new_contactpoint_type", contactpointType2.name());
    ConfirmationLogger.logAction(confirmationLogger, ConfirmationEvent.CHANGE_CONTACTPOINT_STATE.getAnalyticsName(),
        ConfirmationEvent.CHANGE_CONTACTPOINT_ATTEMPT.getAnalyticsName(), hashMap);
    BlueServiceOperation2 newInstance2 = confContactpointFragment.blueServiceOperationFactory.newInstance("confirmation_edit_registration_contactpoint", bundle2, 0, confContactpointFragment.callerContext);
    // Shows a progress dialog with the processing text while the operation runs.
    newInstance2.setProgressIndicator(new ProgressIndicator(confContactpointFragment.getContext(), R.string.processing));
    FutureCallbacks.addCallback(newInstance2.start(), new ContactpointUpdateCallback(confContactpointFragment, contactpoint), confContactpointFragment.backgroundExecutor);
  }

  /**
   * Stores the current clock time under a preference key extended by the logged-in account id, so
   * each account keeps its own last-update time.
   */
  public static void storeUpdateTimestamp(ConfContactpointFragment confContactpointFragment) {
    if (confContactpointFragment.accountIdProvider.get() != null) {
      PrefsEditor2 editor = ((FbSharedPreferences) ServiceLocator2.getInstance(0, 8194, confContactpointFragment.contactpointComponentHolder)).edit();
      String accountId = (String) confContactpointFragment.accountIdProvider.get();
      editor.putLong((PrefKey2) ConfirmationPrefKeys.TIMESTAMP_PREFIX.extend(accountId), SystemClock2.INSTANCE.now());
      editor.commit();
    }
  }

  /**
   * Applies a successful update in order. It resets the formatter only when the account data asks
   * for it, then stores the new contact point in the shared account data, marks it applied on the
   * prompter, and navigates to the subclass's acquired step.
   */
  public static void onContactpointUpdated(ConfContactpointFragment confContactpointFragment, Contactpoint contactpoint) {
    if (confContactpointFragment.accountData.resetFormatterOnUpdate) {
      confContactpointFragment.descriptionFormatter.reset();
    }
    confContactpointFragment.accountData.updateContactpoint(contactpoint);
    ((ContactpointPrompter) confContactpointFragment.contactpointPrompterProvider.get()).markApplied(contactpoint);
    confContactpointFragment.launchStep(confContactpointFragment.getAcquiredFlow());
  }

  @Override
  public final int getFinishButtonTextResId() {
    return R.string.continue_button_text;
  }

  @Override
  public final int getBottomLayoutResId() {
    return R.layout.conf_contactpoint_bottom_fragment;
  }

  @Override
  public final void onFinishButtonClicked() {
    Contactpoint contactpoint = getInputContactpoint();
    // Stored even when null, replacing the previous entry.
    this.enteredContactpoint = contactpoint;
    if (contactpoint != null && contactpoint.isValid()) {
      AccountConfirmationData data = this.accountData;
      // Re-entering the contact point that is already bouncing opens a dialog instead of
      // submitting. For example, typing back the bouncing email shows the email message and its
      // use-another button.
      if (data.isBouncing && this.enteredContactpoint.equals(data.contactpoint)) {
        ContactpointType type = this.enteredContactpoint.type;
        ContactpointType phoneType = ContactpointType.PHONE;
        int messageResId = type == phoneType ? R.string.entered_bouncing_phone_dialog_message_text
            : R.string.entered_bouncing_email_dialog_message_text;
        int useAnotherResId = type == phoneType ? R.string.entered_bouncing_phone_dialog_use_another_text
            : R.string.entered_bouncing_email_dialog_use_another_text;
        SpannableString message = this.descriptionFormatter.format(A05(), messageResId);
        AlertDialogBuilder2 createAlertDialogBuilder = new AlertDialogBuilder2(getContext());
        createAlertDialogBuilder.setMessage(message);
        createAlertDialogBuilder.setPositiveButton(getString(useAnotherResId), new UseAnotherClickListener(this));
        createAlertDialogBuilder.setNegativeButton(getString(R.string.dialog_not_now), new NotNowClickListener(this));
        createAlertDialogBuilder.create().show();
        return;
      }
      submitContactpoint(this);
      return;
    }
    // Null or invalid input shows an error chosen by this screen's type, not by the entered text.
    showError(getString((getContactpointType() == ContactpointType.PHONE) ? R.string.change_phone_error : R.string.change_email_error));
  }

  @Override
  public final boolean hasTitleBarButton() {
    return false;
  }

  public abstract int getUpdateButtonTextResId();

  public abstract SpannableString getBouncingTitle();

  /**
   * Step launched by onContactpointUpdated after a successful change.
   */
  public abstract ButtonAction getAcquiredFlow();

  /**
   * Returns null when the typed text is not an acceptable contact point; onFinishButtonClicked
   * then shows the error.
   */
  public abstract Contactpoint getInputContactpoint();

  public abstract ContactpointType getContactpointType();

  /**
   * No-op hook run last in setUpViews, after the shared buttons are found, so subclasses can bind
   * their input views.
   */
  public void setUpInputViews(View view, Bundle bundle) {
  }

  @Override
  public final void setUpViews(View view, Bundle bundle) {
    ConfirmationLogger confirmationLogger = this.analyticsLogger;
    ContactpointType contactpointType = this.accountData.contactpoint.type;
    ContactpointType contactpointType2 = getContactpointType();
    HashMap hashMap = new HashMap();
    hashMap.put("current_contactpoint_type", contactpointType.name());
    hashMap.put("new_contactpoint_type", contactpointType2.name());
    ConfirmationLogger.logAction(confirmationLogger, ConfirmationEvent.CHANGE_CONTACTPOINT_STATE.getAnalyticsName(),
        ConfirmationEvent.CHANGE_CONTACTPOINT_FLOW_ENTER.getAnalyticsName(), hashMap);
    // All three buttons are looked up in every case, so the bottom layout must contain each id.
    this.changeTypeButton = (TextView) ViewFinder.find(view, R.id.change_contactpoint_type_button);
    this.changeBouncingTypeButton = (Button) ViewFinder.find(view, R.id.change_bouncing_contactpoint_type_button);
    this.isMyContactpointButton = (TextView) ViewFinder.find(view, R.id.is_my_contactpoint_button);
    AccountConfirmationData data = this.accountData;
    // Three cases. An ordinary change shows the change-type button. A bouncing contact point swaps
    // in the bouncing title and buttons. The phone-update flow hides change-type and only logs.
    if (!data.isPhoneUpdateFlow) {
      if (data.isBouncing) {
        this.headerText.setText(getBouncingTitle());
        this.finishButton.setText(getUpdateButtonTextResId());
        this.changeBouncingTypeButton.setText(getChangeTypeTextResId());
        this.changeBouncingTypeButton.setOnClickListener(new BouncingTypeClickListener(this));
        int i = this.accountData.contactpoint.type == ContactpointType.PHONE ? R.string.is_my_phone_link_text
            : R.string.is_my_email_link_text;
        SpannableString linkText = this.descriptionFormatter.format(A05(), i);
        this.isMyContactpointButton.setText(linkText);
        this.isMyContactpointButton.setOnClickListener(new IsMyContactpointClickListener(this));
        this.changeBouncingTypeButton.setVisibility(View.VISIBLE);
        // The is-mine link is made visible only from the second bounce on; e.g. bounceCount 1
        // leaves it as the layout sets it.
        if (this.accountData.bounceCount >= 2) {
          this.isMyContactpointButton.setVisibility(View.VISIBLE);
        }
        this.changeTypeButton.setVisibility(View.GONE);
      } else {
        this.changeTypeButton.setText(getChangeTypeTextResId());
        this.changeTypeButton.setOnClickListener(new ChangeTypeClickListener(this));
        AccessibilityUtil.setRole(this.changeTypeButton, AccessibilityRole.BUTTON);
      }
    } else {
      this.changeTypeButton.setVisibility(View.GONE);
      Contactpoint contactpoint = this.accountData.contactpoint;
      AnalyticsParams params = AnalyticsParams.create();
      String str = contactpoint.normalized;
      String str2 = contactpoint.isoCountryCode;
      String str3 = null;
      try {
        PhoneNumberUtil phoneNumberUtil = this.phoneNumberUtil;
        // Logs the account's current number in E.164, or null when it does not parse.
        str3 = phoneNumberUtil.format(phoneNumberUtil.parse(str, str2), PhoneNumberUtil.PhoneNumberFormat.E164);
      } catch (NumberParseException unused) {
        // The number stays null when it can't be parsed.
      }
      params.put("initial number", str3);
      this.analyticsLogger2.logEvent(ConfirmationEvent.UPDATE_PHONE_NUMBER_IMPRESSION, null, params);
    }
    AccountConfirmationData data1 = this.accountData;
    // The bottom link is added only when bounceCount is exactly 3; e.g. a count of 2 or 4 gets
    // none.
    if (data1.isBouncing && data1.bounceCount == 3) {
      setUpBottomLink(view);
    }
    // Runs last so subclass input views are bound after the base layout is configured.
    setUpInputViews(view, bundle);
  }
}

/*
 * Base for the confirmation input screens. It builds each view from a common layout plus the
 * subclass's input and bottom layouts, sets the title and finish button, and routes finish clicks
 * to the subclass. onFragmentCreate must run first, because it loads the account data, executor,
 * loggers and settings that view setup and subclasses read. It also turns service failures into
 * displayable text, shows errors with network-aware fallbacks, adds an optional bottom link, and
 * moves to another step through an intent whose action is the step key.
 */
package com.facebook.confirmation.fragment;

import app.feed.InjectorContext;
import app.feed.LazyProvider2;
import app.feed.ProviderFactory;
import app.feed.AccessibilityRole;
import app.feed.AccessibilityUtil;
import app.feed.BottomLinkClickListener;
import app.feed.ButtonAction;
import app.feed.ConfInputHost;
import app.feed.ConfirmationLogger;
import app.feed.ConfirmationSettings;
import app.feed.ContextHelperFactory;
import app.feed.DebugInfoFormatter;
import app.feed.DescriptionFormatter;
import app.feed.ErrorMessageCallback;
import app.feed.ExecutorProvider;
import app.feed.FinishClickListener;
import app.feed.FocusUtil;
import app.feed.GatekeeperStore3;
import app.feed.GatekeeperStore4;
import app.feed.ProgressIndicator;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.SingletonHolder;
import app.feed.StringUtil;
import app.feed.TitleBar;
import app.feed.TitleBarButtonSpecBuilder;
import app.feed.ViewFinder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.TextView;

import com.facebook.base.fragment.AbstractNavigableFragment;
import com.facebook.common.network.FbNetworkManager;
import com.facebook.confirmation.model.AccountConfirmationData;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbButton;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Subclasses give resource ids, the switch step and the finish behavior; the base owns the layout,
 * title bar and error display.
 */
public abstract class ConfInputFragment extends AbstractNavigableFragment {
  public ConfirmationSettings confirmationSettings;
  /**
   * Set only when the attached activity implements the host interface; otherwise it stays null.
   */
  public ConfInputHost hostCallbacks;
  public View paddingAboveBottom;
  public LazyProvider2 jsonParserProvider;
  public GatekeeperStore4 confExperiments;
  /**
   * Confirmation state from the injector; subclasses read its flags to choose their flow.
   */
  public AccountConfirmationData accountData;
  public View bottomPadding;
  public ScopedProvider2 componentHolder;
  public TextView bottomText;
  public TextView errorText;
  /**
   * Executor on which subclasses run their request callbacks.
   */
  public Executor backgroundExecutor;
  public TextView bottomLinkText;
  public FbButton finishButton;
  public ConfirmationLogger analyticsLogger;
  public TextView headerText;
  public ProgressIndicator progressDialog;
  public FbNetworkManager networkManager;
  public View topPadding;
  public GatekeeperStore3 viewFactory;
  /**
   * Matches optional whitespace followed by one to ten digits in parentheses, e.g. the trailing "
   * (1234)" of an error message.
   */
  public static final Pattern COUNT_SUFFIX_PATTERN = Pattern.compile("(\\s*\\(\\d{1,10}\\))");

  public abstract int getChangeTypeTextResId();

  public abstract int getFinishButtonTextResId();

  public abstract int getTitleResId();

  public abstract int getBottomLayoutResId();

  public abstract int getLayoutResId();

  public abstract int getOtherTypeTextResId();

  public abstract ButtonAction getSwitchType();

  /** The step of the footer's link: the switch to the other kind of contact point, unless the screen names its own. */
  public ButtonAction getFooterAction() {
    return getSwitchType();
  }

  public abstract void onFinishButtonClicked();

  public abstract boolean hasTitleBarButton();

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    try {
      if (activity instanceof ConfInputHost) {
        this.hostCallbacks = (ConfInputHost) activity;
      }
    } catch (ClassCastException e) {
    }
  }

  /**
   * Extracts user-facing text from a service failure. Returns null unless the result bundle holds
   * an ApiErrorResult under the key result. Prefers structured error data, then falls back to the
   * plain error message with any count suffix removed.
   */
  public final String getErrorMessage(ServiceException serviceException) {
    String str;
    ApiErrorResult apiErrorResult;
    if (serviceException != null && serviceException.result != null && serviceException.result.resultDataBundle != null) {
      Object obj = serviceException.result.resultDataBundle.get("result");
      if (obj instanceof ApiErrorResult) {
        apiErrorResult = (ApiErrorResult) obj;
      } else {
        apiErrorResult = null;
      }
    } else {
      apiErrorResult = null;
    }
    if (apiErrorResult != null) {
      ErrorMessageCallback errorMessageCallback = new ErrorMessageCallback(this);
      String errorData = apiErrorResult.getErrorData();
      Map<String, String> map = null;
      try {
        // Empty error data skips parsing. A parse IOException leaves map null, so the plain
        // message path is used.
        if (!StringUtil.isEmpty(errorData)) {
          map = (Map) ((DebugInfoFormatter) this.jsonParserProvider.get()).readValue(errorData, errorMessageCallback);
        }
      } catch (IOException unused) {
      }
      if (map != null && !map.isEmpty()) {
        str = null;
        // error_message wins over error_title. A non-empty map with neither key returns null
        // without trying the plain message.
        if (map.containsKey("error_message")) {
          str = "error_message";
        } else if (map.containsKey("error_title")) {
          str = "error_title";
        }
        if (str != null) {
          return map.get(str);
        }
        return null;
      }
      String errorMessage = apiErrorResult.getErrorMessage();
      if (StringUtil.isEmpty(errorMessage)) {
        return null;
      }
      // Removes only the first match, e.g. Wrong code (3) becomes Wrong code.
      Matcher matcher = COUNT_SUFFIX_PATTERN.matcher(errorMessage);
      if (matcher.find()) {
        return matcher.replaceFirst("");
      }
      return errorMessage;
    }
    return null;
  }

  /**
   * Inflates the bottom link into its stub. Call it at most once per view, since an inflated stub
   * is removed from the hierarchy.
   */
  public final void setUpBottomLink(View view) {
    ViewStub viewStub = (ViewStub) ViewFinder.find(view, R.id.confirmation_bottom_link_fragment_stub);
    viewStub.setLayoutResource(R.layout.conf_code_bottom_link_fragment);
    viewStub.inflate();
    this.paddingAboveBottom = ViewFinder.find(view, R.id.padding_above_bottom_content);
    this.bottomText = (TextView) ViewFinder.find(view, R.id.conf_screen_bottom_text);
    this.bottomLinkText = (TextView) ViewFinder.find(view, R.id.conf_screen_bottom_link);
    // When the account data hides the link, its click listener is cleared as well as its
    // visibility.
    if (this.accountData.showBottomLink) {
      this.paddingAboveBottom.setVisibility(View.VISIBLE);
      this.bottomText.setVisibility(View.VISIBLE);
      AccessibilityUtil.setRole(this.bottomLinkText, AccessibilityRole.BUTTON);
      this.bottomLinkText.setVisibility(View.VISIBLE);
      this.bottomLinkText.setOnClickListener(new BottomLinkClickListener(this));
      return;
    }
    this.paddingAboveBottom.setVisibility(View.GONE);
    this.bottomText.setVisibility(View.GONE);
    this.bottomLinkText.setVisibility(View.GONE);
    this.bottomLinkText.setOnClickListener(null);
  }

  public final void launchStep(ButtonAction buttonAction) {
    // Clears focus before navigating; the intent's action is the step's key.
    FocusUtil.clearFocus(A0C());
    navigateTo(new Intent(buttonAction.getKey()));
  }

  @Override
  public void onFragmentCreate(Bundle bundle) {
    super.onFragmentCreate(bundle);
    InjectorContext serviceLocator = ServiceLocator2.get(getContext());
    this.componentHolder = new ScopedProvider2(1, serviceLocator);
    this.accountData = AccountConfirmationData.getInstance(serviceLocator);
    this.backgroundExecutor = ExecutorProvider.getBackgroundExecutor(serviceLocator);
    this.jsonParserProvider = ProviderFactory.getProvider(8249, serviceLocator);
    this.networkManager = FbNetworkManager.getInstance(serviceLocator);
    this.analyticsLogger = new ConfirmationLogger(serviceLocator);
    this.viewFactory = ContextHelperFactory.getHelper(serviceLocator);
    this.confExperiments = new GatekeeperStore4(serviceLocator);
    ConfirmationSettings settings;
    // Creates the shared instance once per injector scope.
    synchronized (ConfirmationSettings.class) {
      SingletonHolder holder = ConfirmationSettings.singletonHolder = SingletonHolder.obtain(ConfirmationSettings.singletonHolder);
      SingletonHolder currentHolder;
      try {
        if (holder.shouldCreate(serviceLocator)) {
          InjectorContext injector = (InjectorContext) ConfirmationSettings.singletonHolder.getScopedInjector();
          ConfirmationSettings.singletonHolder.A00 = new ConfirmationSettings(injector);
        }
        currentHolder = ConfirmationSettings.singletonHolder;
        settings = (ConfirmationSettings) currentHolder.A00;
      } catch (Throwable e) {
        // Releases the holder before rethrowing so a failed construction does not leave it held.
        ConfirmationSettings.singletonHolder.release();
        throw e;
      }
      currentHolder.release();
    }
    this.confirmationSettings = settings;
  }

  public void showError(String str) {
    // Empty or null text falls back to a network error when offline and a generic error otherwise.
    if (StringUtil.isEmpty(str)) {
      if (!this.networkManager.isConnected()) {
        str = getString(R.string.network_error_message);
      } else {
        str = getString(R.string.generic_error_message);
      }
    }
    this.errorText.setText(str);
    this.errorText.setVisibility(View.VISIBLE);
  }

  public void setUpViews(View view, Bundle bundle) {
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Returns no view once the fragment has already navigated away.
    if (super.hasNavigated) {
      return null;
    }
    View inflate = inflater.inflate(R.layout.conf_input_fragment, container, false);
    int layoutResId = getLayoutResId();
    // Zero means the subclass has no layout for that slot, and the stub stays uninflated.
    if (layoutResId != 0) {
      ViewStub viewStub = (ViewStub) ViewFinder.find(inflate, R.id.confirmation_input_fragment_stub);
      viewStub.setLayoutResource(layoutResId);
      viewStub.inflate();
    }
    int bottomLayoutResId = getBottomLayoutResId();
    if (bottomLayoutResId != 0) {
      ViewStub viewStub2 = (ViewStub) ViewFinder.find(inflate, R.id.confirmation_input_fragment_bottom_stub);
      viewStub2.setLayoutResource(bottomLayoutResId);
      viewStub2.inflate();
    }
    this.topPadding = ViewFinder.find(inflate, R.id.top_padding);
    this.bottomPadding = ViewFinder.find(inflate, R.id.bottom_padding);
    // The merged layout must contain these ids. The fields are set here, before setUpViews, so
    // subclasses may change their text.
    this.finishButton = (FbButton) ViewFinder.find(inflate, R.id.finish_button);
    this.errorText = (TextView) ViewFinder.find(inflate, R.id.error_text);
    this.headerText = (TextView) ViewFinder.find(inflate, R.id.header_text);
    this.progressDialog = new ProgressIndicator(getContext(), R.string.processing);
    this.finishButton.setText(getFinishButtonTextResId());
    int titleResId = getTitleResId();
    // The descriptive title is formatted and set as both the text and the accessibility
    // description.
    if (this.confExperiments.isDescriptiveTitleEnabled(this.accountData)) {
      SpannableString format = ((DescriptionFormatter) ServiceLocator2.getInstance(0, 25570, this.componentHolder)).format(A05(), titleResId);
      this.headerText.setContentDescription(format);
      this.headerText.setText(format);
      // The title is bold only when the config value is exactly "title".
      int typefaceStyle = this.confExperiments.mobileConfig.getString(847530191618491L).equals("title") ? Typeface.BOLD : Typeface.NORMAL;
      this.headerText.setTypeface(null, typefaceStyle);
    } else {
      this.headerText.setText(titleResId);
      this.headerText.setContentDescription(A05().getText(titleResId));
    }
    this.finishButton.setOnClickListener(new FinishClickListener(this));
    // Runs last so overrides see every base view already set up.
    setUpViews(inflate, savedInstanceState);
    return inflate;
  }

  @Override
  public final void setUpTitleBar() {
    super.setUpTitleBar();
    TitleBar titleBar = queryInterface(TitleBar.class);
    if (titleBar != null) {
      titleBar.setTitle(getOtherTypeTextResId());
      if (!hasTitleBarButton()) {
        titleBar.clearButton();
        return;
      }
      TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
      builder.enabled = false;
      titleBar.setButton(builder.build());
    }
  }
}

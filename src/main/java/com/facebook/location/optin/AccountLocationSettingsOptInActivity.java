/*
 * Runs the account-level location opt-in flow. onActivityCreate builds a presenter, two settings
 * controllers and four dialogs, logs a launch event, then finishes at once, shows a retry dialog
 * when offline, or fetches the current settings through the head controller into fetchCallback.
 * onSettingsResult either re-enters launchOptInFlow, for sources named in a gatekeeper list whose
 * flag is on, or finishes with an "lh_result" extra. launchOptInFlow fetches upsells or sends a
 * permission request, and both report to loadCallback. saveLocationSettings saves the dialog
 * controller's settings, first rebuilding them from a CDS expression when the history prompt is
 * enabled.
 */
package com.facebook.location.optin;

import app.feed.InjectorContext;
import app.feed.AccountOptInCallback;
import app.feed.AccountSettingsFetchCallback;
import app.feed.AlertDialogBuilder;
import app.feed.CancelClickListener3;
import app.feed.CdsProcessor;
import app.feed.ComponentContext2;
import app.feed.ConfigListener;
import app.feed.ConfigPair;
import app.feed.ConfigPairHolder;
import app.feed.DeviceInfo;
import android.app.AlertDialog;
import app.feed.EventLogger6;
import app.feed.ExperimentOption;
import app.feed.ExpressionContext;
import app.feed.ExpressionNode;
import app.feed.ExpressionResolver;
import app.feed.GatekeeperStore;
import app.feed.LocationLoggingHelper;
import app.feed.LocationResultCallback;
import app.feed.LocationSettingsParams;
import app.feed.LocationSource2;
import app.feed.LocationUpsellsProtocol;
import app.feed.NegativeClickListener;
import app.feed.NetworkRetryClickListener;
import app.feed.OptInComponent;
import app.feed.OptInLoadTask;
import app.feed.OptInParams;
import app.feed.OptInPresenter;
import app.feed.OptInRequest;
import app.feed.OptInRequestBuilder;
import app.feed.OptInResultCallback;
import app.feed.PermissionRequest;
import app.feed.PositiveClickListener;
import app.feed.RetryClickListener4;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ServiceModule;
import app.feed.SettingsFetchCallback;
import app.feed.SettingsSaveCallback;
import app.feed.ViewStateBuilder;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.facebook.common.network.FbNetworkManager;
import com.facebook.common.util.TriState;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0200000;
import com.facebook.litho.LithoView;

import java.util.Collections;
import java.util.Map;

public class AccountLocationSettingsOptInActivity extends LocationSettingsOptInActivityBase {
    /**
     * saveLocationSettings reads this and treats null as a background choice of false.
     */
    public CdsProcessor cdsController;
    public LithoView contentView;
    /**
     * Set in onActivityCreate; gatekeeper reads and the ServiceModule lookup go through it, while
     * the device id lookup uses the inherited injector.
     */
    public ScopedProvider2 localInjector;
    /**
     * Set to false in onActivityCreate and sent back by finishWithResult as the "lh_result" extra.
     */
    public boolean lh_result;
    public FbNetworkManager networkManager;
    public AlertDialog networkRetryDialog;
    /**
     * Starts with the same state as the head controller but is a separate object, so
     * saveLocationSettings can replace it without touching the settings fetch.
     */
    public ConfigPairHolder optInDialogController;
    public AlertDialog optInDialog;
    public LocationUpsellsProtocol mUpsellManager;
    public Dialog loadingDialog;
    /**
     * Used only once, at creation, to fetch the current settings.
     */
    public ConfigPair optInHeadController;
    /**
     * Never empty after onActivityCreate, which falls back to the UNKNOWN source when the params
     * give no name.
     */
    public String source;
    public AlertDialog retryDialog;
    public OptInPresenter presenter;
    /**
     * Each callback holds this activity and is built once, so every fetch, save or dialog click
     * goes to the same instance.
     */
    public final SettingsFetchCallback fetchCallback = new AccountSettingsFetchCallback(this);
    public final SettingsSaveCallback saveCallback = new SettingsSaveCallback(this);
    public final LocationResultCallback loadCallback = new OptInResultCallback(this);
    public final DialogInterface.OnClickListener positiveClickListener = new PositiveClickListener(this);
    public final DialogInterface.OnClickListener negativeClickListener = new NegativeClickListener(this);

    /**
     * Does nothing once the activity is finishing. The loading dialog is shown only if it is
     * hidden, so repeated calls don't show it twice. The casts below require getOptInParams to
     * return LocationSettingsParams, or they throw ClassCastException.
     */
    public static void launchOptInFlow(AccountLocationSettingsOptInActivity activity) {
        if (!activity.isFinishing()) {
            if (!activity.loadingDialog.isShowing()) {
                activity.loadingDialog.show();
            }
            if (!activity.isOptedIn(true)) {
                // Not yet opted in: upsells are fetched for this source with the "dialog" surface
                // and the history, background and prompt flags, and the result goes to
                // loadCallback.
                activity.mUpsellManager.fetchUpsells(activity.source, activity.getOptInParams().accountId, "dialog", ((LocationSettingsParams) activity.getOptInParams()).historyEnabled, ((LocationSettingsParams) activity.getOptInParams()).backgroundEnabled, activity.getOptInParams().locationHistoryPromptEnabled, activity.loadCallback);
                return;
            }
            ServiceModule serviceModule = (ServiceModule) ServiceLocator2.getScoped(0, 25666, activity.localInjector);
            AccountOptInCallback callback = new AccountOptInCallback(activity);
            OptInRequestBuilder builder = new OptInRequestBuilder();
            builder.source = activity.getSourceName();
            builder.deviceId = ((DeviceInfo) ServiceLocator2.getScoped(3, 8587, activity.injector)).getDeviceId();
            // The prompt is set only when the flag is true; booleanValue throws on a null flag.
            builder.prompt = activity.getOptInParams().locationHistoryPromptEnabled.booleanValue() ? "LOCATION_HISTORY_PROMPT" : null;
            OptInRequest request = new OptInRequest(builder);
            APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.getProvider(42298, serviceModule.provider);
            // The permission request reports its outcome to loadCallback, the same callback the
            // upsell path uses.
            new PermissionRequest(provider, callback, request).request(activity.loadCallback);
        }
    }

    public static void finishWithResult(AccountLocationSettingsOptInActivity accountLocationSettingsOptInActivity, boolean b) {
        Intent intent = new Intent();
        // The extra carries the field, not b; b goes to setResultAndFinish as the result flag.
        intent.putExtra("lh_result", accountLocationSettingsOptInActivity.lh_result);
        accountLocationSettingsOptInActivity.setResultAndFinish(b, intent);
    }

    /**
     * Returns true only when the source appears in a comma-separated gatekeeper string and a
     * second gatekeeper flag is on. A null or empty string gives false. Entries are compared
     * without case but are not trimmed, so with "feed,search" the source "Search" matches, while "
     * search" would not.
     */
    public static boolean isInLhTestList(AccountLocationSettingsOptInActivity accountLocationSettingsOptInActivity) {
        String sources = ((GatekeeperStore) ServiceLocator2.getScoped(2, 41690, accountLocationSettingsOptInActivity.localInjector)).readString(845279630721158L, ExperimentOption.DEFAULT_VALUE);
        if (sources == null || sources.isEmpty()) {
            return false;
        }
        for (String entry : sources.split(",")) {
            if (entry.equalsIgnoreCase(accountLocationSettingsOptInActivity.source)) {
                // The first match decides; any later entries are not read.
                return ((GatekeeperStore) ServiceLocator2.getScoped(2, 41690, accountLocationSettingsOptInActivity.localInjector)).getBool(282329677235295L);
            }
        }
        return false;
    }

    @Override
    public final void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        // The local injector, upsell protocol and network manager all come from this activity's
        // locator.
        InjectorContext locator = ServiceLocator2.get(this);
        this.localInjector = new ScopedProvider2(3, locator);
        this.mUpsellManager = new LocationUpsellsProtocol(locator);
        this.networkManager = FbNetworkManager.getInstance(locator);
        this.source = TextUtils.isEmpty(getOptInParams().sourceName) ? LocationSource2.UNKNOWN.getSource() : getOptInParams().sourceName;
        this.lh_result = false;
        // The presenter gets its dependencies from a provider built on the local injector.
        APAProviderShape0S0000000 providerFactory = (APAProviderShape0S0000000) ServiceLocator2.getProvider(42348, this.localInjector);
        OptInParams params = getOptInParams();
        APAProviderShape0S0000000 presenterProvider = new APAProviderShape0S0000000(providerFactory, 551);
        OptInPresenter optInPresenter = new OptInPresenter(presenterProvider, params);
        this.presenter = optInPresenter;
        // The head state takes history and background from the params and fixes the overall state
        // at YES.
        ViewStateBuilder headStateBuilder = new ViewStateBuilder();
        LocationSettingsParams presenterParams = optInPresenter.params;
        Boolean historyEnabled = presenterParams.historyEnabled;
        headStateBuilder.historyState = OptInPresenter.toState(historyEnabled);
        Boolean backgroundEnabled = presenterParams.backgroundEnabled;
        headStateBuilder.backgroundState = OptInPresenter.toState(backgroundEnabled);
        TriState state = headStateBuilder.state = TriState.YES;
        this.optInHeadController = new ConfigPair(optInPresenter, new ConfigListener(headStateBuilder));
        // The dialog state repeats the same values in its own builder, so both controllers start
        // out equal but do not share a builder.
        ViewStateBuilder dialogStateBuilder = new ViewStateBuilder();
        dialogStateBuilder.historyState = OptInPresenter.toState(historyEnabled);
        dialogStateBuilder.backgroundState = OptInPresenter.toState(backgroundEnabled);
        dialogStateBuilder.state = state;
        this.optInDialogController = new ConfigPairHolder(optInPresenter, new ConfigListener(dialogStateBuilder));
        // The loading dialog shows the OptInComponent on a transparent window, and the user cannot
        // dismiss it.
        LithoView lithoView = new LithoView(this);
        ComponentContext2 context = new ComponentContext2(this);
        ComponentBuilderCBuilderShape2_0S0200000 componentBuilder = new ComponentBuilderCBuilderShape2_0S0200000(22);
        ComponentBuilderCBuilderShape2_0S0200000.A0M(componentBuilder, context, new OptInComponent());
        lithoView.setComponentWithoutReconciliation((OptInComponent) componentBuilder.A01);
        this.loadingDialog = new Dialog(this);
        this.loadingDialog.setCancelable(false);
        this.loadingDialog.setContentView(lithoView);
        this.loadingDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        this.contentView = new LithoView(this);
        AlertDialogBuilder builder = new AlertDialogBuilder(this);
        builder.setCancelable(false);
        builder.setView(this.contentView, 0, 0, 0, 0);
        // Turn-on and not-now buttons are added only when isOptedIn(false) is false; otherwise the
        // opt-in dialog has no buttons.
        if (!isOptedIn(false)) {
            builder.setPositiveButton(R.string.generic_turn_on, this.positiveClickListener);
            builder.setNegativeButton(R.string.dialog_not_now, this.negativeClickListener);
        }
        this.optInDialog = builder.build();
        // Shown when there is no network at launch; back can dismiss it, but a touch outside
        // cannot.
        builder = new AlertDialogBuilder(this);
        builder.setCancelable(true);
        builder.params.canceledOnTouchOutside = false;
        builder.setMessage(R.string.generic_error_message);
        builder.setPositiveButton(R.string.try_again, new RetryClickListener4(this));
        builder.setNegativeButton(R.string.dialog_cancel, new CancelClickListener3(this));
        this.networkRetryDialog = builder.build();
        // A second error dialog with its own retry listener, which the user cannot cancel.
        builder = new AlertDialogBuilder(this);
        builder.setCancelable(false);
        builder.setMessage(R.string.generic_error_message);
        builder.setPositiveButton(R.string.try_again, new NetworkRetryClickListener(this));
        builder.setNegativeButton(R.string.dialog_cancel, new CancelClickListener3(this));
        this.retryDialog = builder.build();
        // Setup past this point runs only if the activity isn't already finishing.
        if (!isFinishing()) {
            EventLogger6 logger;
            Map extras;
            String eventName;
            // Both branches refresh the logging extras the same way, and only the event name
            // differs by test-list membership.
            if (isInLhTestList(this)) {
                LocationLoggingHelper helper = this.loggingHelper;
                LocationLoggingHelper.updateExtras(helper, getOptInParams(), true);
                logger = helper.logger;
                extras = helper.extras;
                eventName = "switched_lh_flow_launched";
            } else {
                LocationLoggingHelper helper = this.loggingHelper;
                LocationLoggingHelper.updateExtras(helper, getOptInParams(), true);
                logger = helper.logger;
                extras = helper.extras;
                eventName = "lh_flow_launched";
            }
            logger.logEvent(eventName, extras);
            // When the opt-in is skipped, the activity finishes with a false result and no intent.
            if (!shouldSkipOptIn()) {
                // Offline at launch: log the impression, show the retry dialog and stop here
                // without fetching.
                if (!this.networkManager.isConnected()) {
                    LocationLoggingHelper helper = this.loggingHelper;
                    helper.logger.logEvent("lh_no_network_impression", helper.extras);
                    this.networkRetryDialog.show();
                    return;
                }
                ConfigPair headController = this.optInHeadController;
                SettingsFetchCallback callback = this.fetchCallback;
                // The head controller's protocol fetches the current settings, and OptInLoadTask
                // passes the result on to fetchCallback.
                headController.presenter.protocol.fetchSettings(new OptInLoadTask(headController, callback));
                return;
            }
            setResultAndFinish(false, null);
        }
    }

    @Override
    public final void onSettingsResult(boolean enabled) {
        if (isInLhTestList(this) && enabled) {
            launchOptInFlow(this);
        } else {
            finishWithResult(this, enabled);
        }
    }

    /**
     * Hides the opt-in dialog, shows the loading dialog and marks the prompt as shown before
     * saving, so the user sees progress while the save runs.
     */
    public final void saveLocationSettings() {
        if (this.optInDialog.isShowing()) {
            this.optInDialog.dismiss();
        }
        this.loadingDialog.show();
        this.loggingHelper.setPromptShown(true);
        // Unboxing the flag throws if it is null.
        if (getOptInParams().locationHistoryPromptEnabled) {
            CdsProcessor processor = this.cdsController;
            Boolean backgroundSelected;
            // With no CDS processor the background choice becomes false rather than null, so the
            // dialog controller is still rebuilt below.
            if (processor == null) {
                backgroundSelected = false;
            } else {
                ExpressionResolver resolver = processor.resolver;
                String expressionId = resolver.findExpressionId("LOCATION_HISTORY_PROMPT_CDS", processor);
                ExpressionContext expressionContext = ExpressionContext.create(Collections.emptyList());
                Object result = null;
                // The expression is evaluated only if its id resolves and a node is found;
                // otherwise the result stays null.
                if (expressionId != null) {
                    ExpressionNode node = ExpressionResolver.resolve(resolver, expressionId, processor, true);
                    if (node != null) {
                        result = node.evaluate(expressionContext, processor.environment);
                    }
                }
                backgroundSelected = null;
                Object selected;
                // Only a Map result with a Boolean "is_background_selected" yields a choice. For
                // example, {"is_background_selected": true} gives true, while a missing key or a
                // string value leaves null and keeps the current controller.
                if (result instanceof Map) {
                    selected = ((Map) result).get("is_background_selected");
                } else {
                    selected = null;
                }
                if (selected instanceof Boolean) {
                    backgroundSelected = (Boolean) selected;
                }
            }
            // The rebuilt state keeps history from the params, takes background from the CDS
            // choice and sets the overall state to YES.
            if (backgroundSelected != null) {
                OptInPresenter optInPresenter = this.presenter;
                ViewStateBuilder stateBuilder = new ViewStateBuilder();
                stateBuilder.historyState = OptInPresenter.toState(optInPresenter.params.historyEnabled);
                stateBuilder.backgroundState = OptInPresenter.toState(backgroundSelected.booleanValue());
                stateBuilder.state = TriState.YES;
                this.optInDialogController = new ConfigPairHolder(optInPresenter, new ConfigListener(stateBuilder));
            }
        }
        // The save uses whichever dialog controller is current, whether the original or the one
        // rebuilt above, and reports to saveCallback.
        ConfigPairHolder dialogController = this.optInDialogController;
        dialogController.presenter.protocol.saveSettings(dialogController.settings, this.saveCallback);
    }
}

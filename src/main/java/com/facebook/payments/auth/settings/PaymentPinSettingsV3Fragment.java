/*
 * Shows a payment PIN settings screen with a PIN switch, an optional biometric switch and a change
 * or reset row, and keeps them in step with a stored PIN status. The status lives in one of two
 * PIN models, picked on each call by an experiment flag, and hasNoPin, isPinActive and isPinLocked
 * read it from there. The launch helpers start a PIN activity for a result through
 * createPinParamsBuilder. onActivityResult turns each request code into a new status, a biometric
 * key change or a fresh fetch, and refreshSettings redraws the screen from that status. While
 * loading, and right after a redraw, touches on the switches are blocked through
 * freezeTouchListener and released by delayed handler messages. onCreate must run before
 * onViewCreated, which draws the initial state and starts the first fetch.
 */
package com.facebook.payments.auth.settings;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.AlertDialogBuilder;
import app.feed.AlertDialogBuilder2;
import app.feed.AppComponentHolder;
import app.feed.BaseFragment;
import X.BioSwitchCheckedListener;
import X.BiometricAvailability;
import X.CancelDisableAction;
import app.feed.Constants;
import X.ContinueDisableAction;
import app.feed.DialogButtonConfig;
import X.DialogHelper;
import X.DisablePinCancelListener;
import app.feed.ExperimentConfig;
import X.FetchSettingsCallback;
import X.FingerprintNonceManager;
import X.FreezeTouchListener;
import app.feed.FutureCallbacks;
import app.feed.IntentLauncher;
import app.feed.PaymentInfoFetcher;
import app.feed.PaymentPinParamsBuilder;
import X.PaymentPinSettingsParamsBuilder;
import X.PaymentSecurityConfig;
import app.feed.PaymentsFlowLogger;
import app.feed.PaymentsLoggingSessionBuilder;
import app.feed.PinActionType;
import X.PinCheckCallback;
import app.feed.PinCoordinator;
import X.PinKeyManager;
import X.PinSettingsHelper;
import X.PinSwitchCheckedListener;
import app.feed.ProductNameResolver;
import X.RegisterFingerprintCallback;
import X.RemoveFingerprintCallback;
import X.PinResetClickListener;
import app.feed.TaskRunner3;
import app.feed.ThemeAttrResolver;
import X.ThreadDeliveryViewModel;
import X.ThreadSettingsLoader;
import X.TitleBarNavClickListener;
import X.TouchEnableCallback;
import android.app.Activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.lasso.R;
import com.facebook.payments.auth.pin.model.FbpayPin;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.auth.pin.newpinv2.PaymentPinV2Activity;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.ui.titlebar.PaymentsTitleBarViewStub;
import com.facebook.resources.ui.FbSwitch;
import com.facebook.resources.ui.FbTextView;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * State is kept in instance fields that the static helpers read and write through an explicit
 * fragment argument. The listener and callback objects built here each receive this fragment,
 * which is how they reach that state.
 */
public class PaymentPinSettingsV3Fragment extends BaseFragment {
    /**
     * Set in onCreate from the payments fragment theme. onCreateView and every PIN activity launch
     * use it, so it must be set before the view is inflated.
     */
    public Context themedContext;
    public TextView resetTitleView;
    /**
     * Obtained in onCreate and used only there, to start a settings preload when the preload
     * experiment is on.
     */
    public ThreadDeliveryViewModel settingsViewModel;
    /**
     * Every ServiceLocator2.getService call in this class reads from this provider. It is created
     * in onCreate, so no service lookup works before that.
     */
    public ScopedProvider2 injector;
    /**
     * Read from the arguments in onCreate and replaced by updateSettingsParams whenever the PIN
     * status changes. decoratorParams and pinConfig are carried over unchanged.
     */
    public PaymentPinSettingsParams params;
    public PaymentsLoggingSessionData loggingSessionData;
    public FbSwitch bioSwitch;
    public FbSwitch pinSwitch;
    public FbTextView bioSwitchTitle;
    public FbTextView pinSubtitle;
    public FbTextView pinSwitchTitle;
    public FbTextView pinBioTitle;
    /**
     * fingerprintGroup, the two dividers and progressBar come from findOptionalViewById, so every
     * use of them checks isPresent first.
     */
    public Optional fingerprintGroup;
    /**
     * Pending biometric registration started for request 1005. The previous future is passed to
     * PinCoordinator.cancel before this field is overwritten, and it is passed there again in
     * onDestroy.
     */
    public ListenableFuture registerFuture;
    public FbTextView fingerprintSubtitle;
    public Optional changePinDividerBottom;
    public Optional changePinDividerTop;
    public Optional progressBar;
    /**
     * Pending key or fingerprint removal from removeBiometricKey, handled the same way as
     * registerFuture.
     */
    public ListenableFuture removeFuture;
    public View containerView;
    /**
     * False until onViewCreated reads PaymentSecurityConfig.isEnabled(). While it is false,
     * updateBiometricSwitch hides the fingerprint group and the switch and returns early.
     */
    public boolean showBiometricSetting;
    /**
     * Only one of paymentPin and fbpayPin is read at a time. The fbpay experiment flag selects
     * fbpayPin and its A00 status; otherwise paymentPin and its mFBPayPinStatus are used.
     */
    public PaymentPin paymentPin;
    public FbpayPin fbpayPin;
    /**
     * fetchPinStatus sets this before starting a request, so calls made while it is true start no
     * second fetch.
     */
    public boolean fetchStarted;
    /**
     * The listeners are built once in the constructor and reused, so the same instances are
     * detached and re-attached around every programmatic setChecked.
     */
    public final CompoundButton.OnCheckedChangeListener pinSwitchListener;
    public final CompoundButton.OnCheckedChangeListener bioSwitchListener;
    public final View.OnClickListener resetClickListener;
    public final View.OnTouchListener freezeTouchListener;
    /**
     * Bound to the main looper, so message 9999 is handled on the UI thread that owns the
     * switches. onDestroy removes all pending 9999 messages.
     */
    public final Handler touchEnableHandler;

    public void onFbpayPinChanged(final FbpayPin fbpayPin) {
    }

    public void onPaymentPinChanged(final PaymentPin paymentPin) {
    }

    public PaymentPinSettingsV3Fragment() {
        this.showBiometricSetting = false;
        // Both PIN models start as their EMPTY instances. onActivityResult compares against these
        // same instances by identity to tell whether the field was ever replaced.
        this.paymentPin = PaymentPin.EMPTY;
        this.fbpayPin = FbpayPin.EMPTY;
        this.fetchStarted = false;
        this.pinSwitchListener = new PinSwitchCheckedListener(this);
        this.bioSwitchListener = new BioSwitchCheckedListener(this);
        this.resetClickListener = new PinResetClickListener(this);
        this.freezeTouchListener = new FreezeTouchListener(this);
        final Looper mainLooper = Looper.getMainLooper();
        this.touchEnableHandler = new Handler(mainLooper, new TouchEnableCallback(this));
    }

    /**
     * Base builder for every PIN activity launch in this class. It tags the bundle with
     * payment_type FBPAY_HUB and carries the current session data and fbpayPin, in either mode.
     * Callers then set title and extraOption before wrapping the builder in PaymentPinParams.
     */
    public static PaymentPinParamsBuilder createPinParamsBuilder(PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment, final PinActionType pinActionType) {
        final Bundle bundle = new Bundle();
        bundle.putString("payment_type", "FBPAY_HUB");
        final PaymentPinParamsBuilder paymentPinParamsBuilder = new PaymentPinParamsBuilder(pinActionType);
        paymentPinParamsBuilder.loggingSessionData = paymentPinSettingsV3Fragment.loggingSessionData;
        paymentPinParamsBuilder.paymentItemType = PaymentItemType.PAYMENT_SETTINGS;
        paymentPinParamsBuilder.valuesBundle = bundle;
        paymentPinParamsBuilder.fbpayPin = paymentPinSettingsV3Fragment.fbpayPin;
        return paymentPinParamsBuilder;
    }

    /**
     * The touch block set here has no timed release. Touches come back only through hideLoading,
     * whose freezeTouchesBriefly calls schedule the release. Disabling the container and the reset
     * row stops clicks on them for the same period.
     */
    private void showLoading() {
        final Optional progress = this.progressBar;
        if (progress.isPresent()) {
            ((ProgressBar)progress.get()).setVisibility(View.VISIBLE);
        }
        this.containerView.setEnabled(false);
        this.resetTitleView.setEnabled(false);
        this.pinSwitch.setOnTouchListener(this.freezeTouchListener);
        this.bioSwitch.setOnTouchListener(this.freezeTouchListener);
    }

    /**
     * Touches come back 300 ms later rather than at once, so a tap queued during loading does not
     * toggle a switch that just updated.
     */
    public static void hideLoading(final PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment) {
        // The progress bar may be absent from the layout; in that case only the enabled states and
        // the touch blocking change.
        final Optional progress = paymentPinSettingsV3Fragment.progressBar;
        if (progress.isPresent()) {
            ((ProgressBar)progress.get()).setVisibility(View.GONE);
        }
        paymentPinSettingsV3Fragment.containerView.setEnabled(true);
        paymentPinSettingsV3Fragment.resetTitleView.setEnabled(true);
        freezeTouchesBriefly(paymentPinSettingsV3Fragment, paymentPinSettingsV3Fragment.pinSwitch);
        freezeTouchesBriefly(paymentPinSettingsV3Fragment, paymentPinSettingsV3Fragment.bioSwitch);
    }

    /**
     * Rebuilds the biometric row from services. The switch is checked only when
     * PaymentSecurityConfig.isSupported() and BiometricAvailability.isAvailable() are both true.
     * The subtitle uses the product name of the other product type and gets the locked warning
     * appended when the PIN is locked.
     */
    public static void updateBiometricSwitch(final PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment) {
        freezeTouchesBriefly(paymentPinSettingsV3Fragment, paymentPinSettingsV3Fragment.bioSwitch);
        // The listener is detached before the early return as well, so a hidden switch keeps no
        // listener. When the row is shown, the listener is re-attached only after setChecked, so
        // the programmatic change does not act as a toggle.
        paymentPinSettingsV3Fragment.bioSwitch.setOnCheckedChangeListener(null);
        if (!paymentPinSettingsV3Fragment.showBiometricSetting) {
            if (paymentPinSettingsV3Fragment.fingerprintGroup.isPresent()) {
                ((Group)paymentPinSettingsV3Fragment.fingerprintGroup.get()).setVisibility(View.GONE);
            }
            paymentPinSettingsV3Fragment.bioSwitch.setVisibility(View.GONE);
            return;
        }
        final boolean supported = ((PaymentSecurityConfig)ServiceLocator2.getService(0, 26040, paymentPinSettingsV3Fragment.injector)).isSupported();
        boolean b = true;
        if (!supported || !((BiometricAvailability)ServiceLocator2.getService(1, 26038, paymentPinSettingsV3Fragment.injector)).isAvailable()) {
            b = false;
        }
        if (paymentPinSettingsV3Fragment.fingerprintGroup.isPresent()) {
            ((Group)paymentPinSettingsV3Fragment.fingerprintGroup.get()).setVisibility(View.VISIBLE);
        }
        paymentPinSettingsV3Fragment.bioSwitch.setVisibility(View.VISIBLE);
        paymentPinSettingsV3Fragment.bioSwitch.setChecked(b);
        paymentPinSettingsV3Fragment.bioSwitch.setOnCheckedChangeListener(paymentPinSettingsV3Fragment.bioSwitchListener);
        final PinSettingsHelper pinSettingsHelper = (PinSettingsHelper)ServiceLocator2.getService(15, 25952, paymentPinSettingsV3Fragment.injector);
        final boolean locked = isPinLocked(paymentPinSettingsV3Fragment);
        final TextView subtitleView = paymentPinSettingsV3Fragment.fingerprintSubtitle;
        final Resources resources = ((Context)ServiceLocator2.getService(0, 8222, pinSettingsHelper.injector)).getResources();
        final ProductNameResolver productNameResolver = (ProductNameResolver)ServiceLocator2.getService(1, 26051, pinSettingsHelper.injector);
        // Example: if getProductType() equals Constants.FIRST, the name for Constants.SECOND fills
        // the string; any other type gives the name for Constants.FIRST.
        final String string = resources.getString(R.string.fbpay_auth_setting_bio_subtitle, new Object[] { productNameResolver.getProductName((productNameResolver.getProductType() == Constants.FIRST) ? Constants.SECOND : Constants.FIRST) });
        if (locked) {
            subtitleView.setText(PinSettingsHelper.withWarning(string, ((Context)ServiceLocator2.getService(0, 8222, pinSettingsHelper.injector)).getResources().getString(R.string.fbpay_auth_pin_locked_warning)));
        }
        else {
            subtitleView.setText(string);
        }
        // The switch is enabled unless it is on and the PIN is locked. With b true and a locked
        // PIN this gives !true || !true = false; with b false it gives true whatever the lock
        // state.
        paymentPinSettingsV3Fragment.bioSwitch.setEnabled(!b || !isPinLocked(paymentPinSettingsV3Fragment));
    }

    /**
     * Builds a fresh params object rather than editing the existing one. Only isPinActive is
     * recomputed from the current PIN, so this must run after the PIN field has been updated, as
     * updatePinStatus does.
     */
    public static void updateSettingsParams(final PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment) {
        final PaymentPinSettingsParamsBuilder paymentPinSettingsParamsBuilder = new PaymentPinSettingsParamsBuilder();
        paymentPinSettingsParamsBuilder.decoratorParams = paymentPinSettingsV3Fragment.params.decoratorParams;
        paymentPinSettingsParamsBuilder.isPinActive = paymentPinSettingsV3Fragment.isPinActive();
        paymentPinSettingsParamsBuilder.pinConfig = paymentPinSettingsV3Fragment.params.pinConfig;
        paymentPinSettingsV3Fragment.params = new PaymentPinSettingsParams(paymentPinSettingsParamsBuilder);
    }

    /**
     * Chooses the flow from the stored PIN. With no PIN it launches creation (NUX) with the create
     * title; with a locked PIN it launches password recovery with RESET; otherwise it asks the
     * user to verify the PIN with VERIFY_ENABLED_PIN. All three report back under the same request
     * code n.
     */
    public static void launchEnablePinFlow(final PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment, final int n) {
        if (hasNoPin(paymentPinSettingsV3Fragment)) {
            final Context context = paymentPinSettingsV3Fragment.themedContext;
            final PaymentPinParamsBuilder builder = createPinParamsBuilder(paymentPinSettingsV3Fragment, PinActionType.NUX);
            builder.title = paymentPinSettingsV3Fragment.getResources().getString(R.string.fbpay_auth_create_pin_description);
            builder.extraOption = "CREATE_PIN_FROM_HUB";
            IntentLauncher.launchForResult(PaymentPinV2Activity.createIntent(context, new PaymentPinParams(builder)), n, paymentPinSettingsV3Fragment);
        }
        else if (isPinLocked(paymentPinSettingsV3Fragment)) {
            launchPasswordRecoveryFlow(paymentPinSettingsV3Fragment, n, PinActionType.RESET);
        }
        else {
            launchVerifyPinFlow(paymentPinSettingsV3Fragment, n, PinActionType.VERIFY_ENABLED_PIN, "VERIFY_PIN_TO_ENABLE_PIN_HUB");
        }
    }

    /**
     * Recovers a locked PIN with the account password. pinActionType lets callers choose RESET or
     * DELETE_WITH_PASSWORD, while the entry point string stays the same.
     */
    public static void launchPasswordRecoveryFlow(final PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment, final int n, final PinActionType pinActionType) {
        final Context context = paymentPinSettingsV3Fragment.themedContext;
        final PaymentPinParamsBuilder builder = createPinParamsBuilder(paymentPinSettingsV3Fragment, pinActionType);
        builder.extraOption = "LOCKED_PIN_RECOVER_WITH_PASSWORD_HUB";
        IntentLauncher.launchForResult(PaymentPinV2Activity.createIntent(context, new PaymentPinParams(builder)), n, paymentPinSettingsV3Fragment);
    }

    public static void launchVerifyPinFlow(final PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment, final int n, final PinActionType pinActionType, final String entryPoint) {
        final PaymentPinParamsBuilder builder = createPinParamsBuilder(paymentPinSettingsV3Fragment, pinActionType);
        // Only VERIFY_ENABLED_PIN gets a custom title; other action types keep the builder's
        // default.
        if (pinActionType == PinActionType.VERIFY_ENABLED_PIN) {
            builder.title = paymentPinSettingsV3Fragment.getResources().getString(R.string.fbpay_auth_verify_pin_from_hub_description);
        }
        final Context context = paymentPinSettingsV3Fragment.themedContext;
        builder.extraOption = entryPoint;
        IntentLauncher.launchForResult(PaymentPinV2Activity.createIntent(context, new PaymentPinParams(builder)), n, paymentPinSettingsV3Fragment);
    }

    // Blocks touches on the view; the handler's message 9999 releases them after 300 ms.
    public static void freezeTouchesBriefly(final PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment, final View view) {
        // Each call posts a new message, so several calls in a row leave several pending releases,
        // each carrying its own view in obj.
        view.setOnTouchListener(paymentPinSettingsV3Fragment.freezeTouchListener);
        final Message obtainMessage = paymentPinSettingsV3Fragment.touchEnableHandler.obtainMessage(9999);
        obtainMessage.obj = view;
        paymentPinSettingsV3Fragment.touchEnableHandler.sendMessageDelayed(obtainMessage, 300L);
    }

    /**
     * Does nothing when biometrics are unavailable. If either string is non-empty it removes the
     * client auth key; otherwise it deletes the fingerprint using a fresh Bundle. Example: (null,
     * "") goes to DELETE_FINGERPRINT, while (null, an entered PIN) goes to
     * REMOVE_FBPAY_CLIENT_AUTH_KEY.
     */
    public static void removeBiometricKey(final PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment, final String s, final String s2) {
        if (!((BiometricAvailability)ServiceLocator2.getService(1, 26038, paymentPinSettingsV3Fragment.injector)).isAvailable()) {
            return;
        }
        // Any earlier removal is handed to PinCoordinator.cancel before the field is overwritten,
        // so only the newest future is kept.
        paymentPinSettingsV3Fragment.removeFuture = PinCoordinator.cancel(paymentPinSettingsV3Fragment.removeFuture);
        PaymentsFlowStep paymentsFlowStep;
        if (!TextUtils.isEmpty(s) || !TextUtils.isEmpty(s2)) {
            paymentsFlowStep = PaymentsFlowStep.REMOVE_FBPAY_CLIENT_AUTH_KEY;
            paymentPinSettingsV3Fragment.removeFuture = ((PinKeyManager)ServiceLocator2.getService(6, 25994, paymentPinSettingsV3Fragment.injector)).removeAuthKey(s2, s);
        }
        else {
            paymentsFlowStep = PaymentsFlowStep.DELETE_FINGERPRINT;
            paymentPinSettingsV3Fragment.removeFuture = FingerprintNonceManager.deleteFingerprint((FingerprintNonceManager)ServiceLocator2.getService(5, 25985, paymentPinSettingsV3Fragment.injector), new Bundle(), "disable_fingerprint_nonce");
        }
        ((PaymentsFlowLogger)ServiceLocator2.getService(10, 26050, paymentPinSettingsV3Fragment.injector)).logStart(paymentPinSettingsV3Fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, paymentsFlowStep);
        // The chosen step is logged at the start and also passed to RemoveFingerprintCallback,
        // which runs on the executor taken from the locator.
        FutureCallbacks.addCallback(paymentPinSettingsV3Fragment.removeFuture, new RemoveFingerprintCallback(paymentPinSettingsV3Fragment, paymentsFlowStep), (Executor)ServiceLocator2.getService(8, 8280, paymentPinSettingsV3Fragment.injector));
    }

    /**
     * Starts one load of the PIN status. With showContent false, as in onViewCreated, the content
     * is INVISIBLE and the change row GONE while loading; with true both stay shown. The fbpay
     * flag picks the source: PinCoordinator.checkPin for the legacy model, or a tracked request
     * for the fbpay PIN.
     */
    public static void fetchPinStatus(final PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment, final boolean showContent) {
        if (!paymentPinSettingsV3Fragment.fetchStarted) {
            paymentPinSettingsV3Fragment.fetchStarted = true;
            View containerView = paymentPinSettingsV3Fragment.containerView;
            // INVISIBLE keeps the layout space of hidden content, so the screen does not jump when
            // it appears.
            int visibility = View.INVISIBLE;
            if (showContent) {
                visibility = View.VISIBLE;
            }
            containerView.setVisibility(visibility);
            paymentPinSettingsV3Fragment.setChangePinVisible(showContent);
            paymentPinSettingsV3Fragment.showLoading();
            if (!((ExperimentConfig)ServiceLocator2.getService(11, 24669, paymentPinSettingsV3Fragment.injector)).isFbpayEnabled()) {
                ((PinCoordinator)ServiceLocator2.getService(7, 26027, paymentPinSettingsV3Fragment.injector)).checkPin(new PinCheckCallback(paymentPinSettingsV3Fragment));
            }
            else {
                ((PaymentsFlowLogger)ServiceLocator2.getService(10, 26050, paymentPinSettingsV3Fragment.injector)).logStart(paymentPinSettingsV3Fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, PaymentsFlowStep.PAYMENT_SETTINGS);
                // The request is keyed by FETCH_PIN_API_REQUEST_FOR_SETTINGS_V3, and onDestroyView
                // cancels it by the same key, so the two strings must stay equal.
                final ScopedProvider2 injector = paymentPinSettingsV3Fragment.injector;
                ((TaskRunner3)ServiceLocator2.getService(16, 8893, injector)).submitRequest("FETCH_PIN_API_REQUEST_FOR_SETTINGS_V3", (Executor)ServiceLocator2.getService(8, 8280, injector), ((PaymentInfoFetcher)ServiceLocator2.getService(17, 26022, injector)).fetchFbpayPin(), new FetchSettingsCallback(paymentPinSettingsV3Fragment));
            }
        }
    }

    /**
     * Sets only the status string of the stored PIN, then refreshes the params and the UI. When no
     * PIN is stored nothing changes at all, so a status for a missing PIN is dropped. In fbpay
     * mode the old object is replaced by new FbpayPin(s).
     */
    private void updatePinStatus(final String s) {
        if (!hasNoPin(this)) {
            if (((ExperimentConfig)ServiceLocator2.getService(11, 24669, this.injector)).isFbpayEnabled()) {
                this.fbpayPin = new FbpayPin(s);
            }
            else {
                // The legacy path keeps the PIN's id: hasNoPin just returned false, which in this
                // mode means getPinId() is present.
                this.paymentPin = new PaymentPin(this.paymentPin.mPinId, s);
            }
            // The params are rebuilt before refreshSettings, so both read the new status.
            updateSettingsParams(this);
            this.refreshSettings();
        }
    }

    /**
     * Hiding uses GONE, so the reset row and its optional dividers stop taking space.
     */
    private final void setChangePinVisible(final boolean b) {
        int visibility;
        if (b) {
            visibility = View.VISIBLE;
        }
        else {
            visibility = View.GONE;
        }
        this.resetTitleView.setVisibility(visibility);
        if (this.changePinDividerTop.isPresent()) {
            ((View)this.changePinDividerTop.get()).setVisibility(visibility);
        }
        if (this.changePinDividerBottom.isPresent()) {
            ((View)this.changePinDividerBottom.get()).setVisibility(visibility);
        }
    }

    /**
     * True only for the status "ACTIVE". A null PIN or a null status gives false, since equals is
     * called on the literal.
     */
    private boolean isPinActive() {
        String s;
        if (((ExperimentConfig)ServiceLocator2.getService(11, 24669, this.injector)).isFbpayEnabled()) {
            final FbpayPin pin = this.fbpayPin;
            if (pin == null) {
                return false;
            }
            s = pin.A00;
        }
        else {
            final PaymentPin pin = this.paymentPin;
            if (pin == null) {
                return false;
            }
            s = pin.mFBPayPinStatus;
        }
        return "ACTIVE".equals(s);
    }

    /**
     * Unlike the status checks, this tests for presence. In fbpay mode any non-null A00 counts as
     * a PIN, whatever its value; in legacy mode a present getPinId() does. A null PIN object
     * counts as no PIN.
     */
    public static boolean hasNoPin(final PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment) {
        final boolean fbpayEnabled = ((ExperimentConfig)ServiceLocator2.getService(11, 24669, paymentPinSettingsV3Fragment.injector)).isFbpayEnabled();
        boolean b = true;
        if (fbpayEnabled) {
            final FbpayPin pin = paymentPinSettingsV3Fragment.fbpayPin;
            if (pin != null && pin.A00 != null) {
                b = false;
            }
        }
        else {
            final PaymentPin pin = paymentPinSettingsV3Fragment.paymentPin;
            if (pin != null && pin.getPinId().isPresent()) {
                b = false;
            }
        }
        return b;
    }

    /**
     * Reads the same status field as isPinActive and is true only for "LOCKED". The experiment is
     * queried on each call, so the model read follows the flag at call time.
     */
    public static boolean isPinLocked(final PaymentPinSettingsV3Fragment paymentPinSettingsV3Fragment) {
        final boolean fbpayEnabled = ((ExperimentConfig)ServiceLocator2.getService(11, 24669, paymentPinSettingsV3Fragment.injector)).isFbpayEnabled();
        String s;
        if (fbpayEnabled) {
            final FbpayPin pin = paymentPinSettingsV3Fragment.fbpayPin;
            if (pin == null) {
                return false;
            }
            s = pin.A00;
        }
        else {
            final PaymentPin pin = paymentPinSettingsV3Fragment.paymentPin;
            if (pin == null) {
                return false;
            }
            s = pin.mFBPayPinStatus;
        }
        return "LOCKED".equals(s);
    }

    /**
     * Inflates through a clone of the inflater bound to themedContext, so the payments theme
     * applies; onCreate must have set themedContext first. The layout comes from getLayoutResId,
     * which subclasses can override.
     */
    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        return layoutInflater.cloneInContext(this.themedContext).inflate(this.getLayoutResId(), viewGroup, false);
    }

    /**
     * Cancels the fbpay status fetch by its key when the view is torn down. The legacy checkPin
     * path is reset through PinCoordinator in onDestroy instead.
     */
    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ((TaskRunner3)ServiceLocator2.getService(16, 8893, this.injector)).cancelRequest("FETCH_PIN_API_REQUEST_FOR_SETTINGS_V3");
    }

    /**
     * Detaches both switch listeners first. It then resets the coordinator, cancels the pending
     * register and remove futures, and drops queued touch-release messages, so no release message
     * reaches the switches after destruction.
     */
    @Override
    public final void onDestroy() {
        this.pinSwitch.setOnCheckedChangeListener(null);
        this.bioSwitch.setOnCheckedChangeListener(null);
        ((PinCoordinator)ServiceLocator2.getService(7, 26027, this.injector)).reset();
        this.registerFuture = PinCoordinator.cancel(this.registerFuture);
        this.removeFuture = PinCoordinator.cancel(this.removeFuture);
        PinCoordinator.cancel(null);
        this.touchEnableHandler.removeMessages(9999);
        super.onDestroy();
    }

    /**
     * Applies each PIN activity result to the stored status, acting only on RESULT_OK. Requests
     * 1001, 1002, 1004 and 1007 mark the PIN ACTIVE and 1003 marks it DISABLED; 1005 registers a
     * biometric key with the entered PIN, 1006 removes it, and 1008 reloads the status. After the
     * switch, cancels are handled for every request code, including those passed to super.
     */
    @Override
    public final void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        String status;
        switch (requestCode) {
            case 1001:
            case 1002:
            case 1004:
                if (resultCode == Activity.RESULT_OK) {
                    this.updatePinStatus("ACTIVE");
                    // updatePinStatus leaves the field untouched when no PIN is stored. If the
                    // field is still the EMPTY instance, the status could not be applied, so a
                    // fresh fetch runs, this time with the content shown.
                    final boolean pinMissing = ((ExperimentConfig)ServiceLocator2.getService(11, 24669, this.injector)).isFbpayEnabled()
                            ? this.fbpayPin == FbpayPin.EMPTY : this.paymentPin == PaymentPin.EMPTY;
                    if (pinMissing) {
                        fetchPinStatus(this, true);
                    }
                }
                break;
            case 1003:
                if (resultCode == Activity.RESULT_OK) {
                    status = "DISABLED";
                    this.updatePinStatus(status);
                }
                break;
            case 1005:
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    final String userEnteredPin = intent.getStringExtra("user_entered_pin");
                    // Throws NullPointerException with this message when the PIN extra is absent,
                    // so registration never starts without a PIN.
                    Preconditions.checkNotNull(userEnteredPin, "expected extra '%s' to be stored in data. Request Code=%s",
                            "user_entered_pin", requestCode);
                    final String authFlowType = intent.getStringExtra("EXTRA_AUTH_FLOW_TYPE");
                    // The previous registration is passed to cancel before a new one starts.
                    this.registerFuture = PinCoordinator.cancel(this.registerFuture);
                    // One flag read decides both the logged step and which manager registers, so
                    // in this block the step always names the call that was made.
                    final boolean clientAuthKeyEnabled = ((ExperimentConfig)ServiceLocator2.getService(11, 24669, this.injector)).isClientAuthKeyEnabled();
                    PaymentsFlowStep paymentsFlowStep;
                    if (clientAuthKeyEnabled) {
                        paymentsFlowStep = PaymentsFlowStep.REGISTER_FBPAY_CLIENT_AUTH_KEY;
                    }
                    else {
                        paymentsFlowStep = PaymentsFlowStep.CREATE_FINGERPRINT;
                    }
                    this.registerFuture = clientAuthKeyEnabled
                            ? ((PinKeyManager)ServiceLocator2.getService(6, 25994, this.injector)).registerAuthKey(userEnteredPin, null, PaymentItemType.PAYMENT_SETTINGS)
                            : ((FingerprintNonceManager)ServiceLocator2.getService(5, 25985, this.injector)).createFingerprint(userEnteredPin);
                    // Loading is shown before the future is observed. RegisterFingerprintCallback
                    // gets the step and the auth flow type taken from the result intent.
                    this.showLoading();
                    ((PaymentsFlowLogger)ServiceLocator2.getService(10, 26050, this.injector)).logStart(this.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, paymentsFlowStep);
                    final PaymentsLoggingSessionData data = this.loggingSessionData;
                    // The second logger starts only when session data exists; onViewCreated
                    // creates session data if none was saved or passed in.
                    if (data != null) {
                        ((PaymentsFlowLogger)ServiceLocator2.getService(13, 16943, this.injector)).forSession(data.sessionId).begin();
                    }
                    FutureCallbacks.addCallback(this.registerFuture, new RegisterFingerprintCallback(this, paymentsFlowStep, authFlowType), (Executor)ServiceLocator2.getService(8, 8280, this.injector));
                }
                break;
            case 1006:
                if (resultCode == Activity.RESULT_OK && intent != null) {
                    // removeBiometricKey runs before availability is set to false, because it
                    // returns at once when isAvailable() reports false. The entered PIN is passed
                    // only when the client-auth-key flag is on, which selects auth-key removal;
                    // otherwise both strings are null and the fingerprint is deleted.
                    removeBiometricKey(this, null,
                            ((ExperimentConfig)ServiceLocator2.getService(11, 24669, this.injector)).isClientAuthKeyEnabled() ? intent.getStringExtra("user_entered_pin") : null);
                    ((BiometricAvailability)ServiceLocator2.getService(1, 26038, this.injector)).setAvailable(false);
                    // The switch is redrawn with the new availability, and then the status is
                    // fetched with the content shown.
                    updateBiometricSwitch(this);
                    fetchPinStatus(this, true);
                }
                break;
            case 1007:
                if (resultCode == Activity.RESULT_OK) {
                    status = "ACTIVE";
                    this.updatePinStatus(status);
                }
                break;
            case 1008:
                if (resultCode == Activity.RESULT_OK) {
                    fetchPinStatus(this, true);
                }
                break;
            default:
                super.onActivityResult(requestCode, resultCode, intent);
                break;
        }
        // A cancel from a flow that exited because the PIN became locked records LOCKED.
        // updatePinStatus rebuilds the params again and refreshes, but only if a PIN is stored.
        // Any other cancel re-derives the switches and labels from the stored status, which the
        // cancelled flow left unchanged.
        if (resultCode == Activity.RESULT_CANCELED && (intent != null && intent.getBooleanExtra("EXTRA_PIN_FLOW_EXIT_PIN_LOCKED", false))) {
            updateSettingsParams(this);
            this.updatePinStatus("LOCKED");
        }
        else if (resultCode == Activity.RESULT_CANCELED) {
            this.refreshSettings();
        }
    }

    /**
     * Saves the session data under the same key that onViewCreated reads back, so a recreated
     * fragment continues the same logging session.
     */
    @Override
    public final void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putParcelable("payments_logging_session_datra", this.loggingSessionData);
    }

    /**
     * Binds the views, restores the logging session and draws the initial state before any fetch.
     * Session data comes first from saved state, then from the arguments, and otherwise a new
     * PAYMENT_SETTINGS session is created. When saved state is present, the arguments are not
     * consulted.
     */
    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.containerView = this.findViewById(R.id.container_view);
        this.progressBar = this.findOptionalViewById(R.id.fetching_progress_bar);
        this.pinBioTitle = (FbTextView)this.findViewById(R.id.setting_pin_bio_title);
        this.pinSwitch = (FbSwitch)this.findViewById(R.id.setting_pin_switch);
        this.bioSwitch = (FbSwitch)this.findViewById(R.id.setting_bio_switch);
        this.pinSwitchTitle = (FbTextView)this.findViewById(R.id.setting_pin_switch_title);
        this.bioSwitchTitle = (FbTextView)this.findViewById(R.id.setting_bio_switch_title);
        this.pinSubtitle = (FbTextView)this.findViewById(R.id.pin_subtitle);
        this.fingerprintGroup = this.findOptionalViewById(R.id.fingerprint_group);
        this.fingerprintSubtitle = (FbTextView)this.findViewById(R.id.fingerprint_subtitle);
        this.resetTitleView = (TextView)this.findViewById(R.id.reset_title);
        this.changePinDividerTop = this.findOptionalViewById(R.id.change_pin_divider_top);
        this.changePinDividerBottom = this.findOptionalViewById(R.id.change_pin_divider_bottom);
        // Read before refreshSettings below, because updateBiometricSwitch hides the biometric row
        // while this is false.
        this.showBiometricSetting = ((PaymentSecurityConfig)ServiceLocator2.getService(0, 26040, this.injector)).isEnabled();
        if (bundle != null) {
            this.loggingSessionData = (PaymentsLoggingSessionData)bundle.getParcelable("payments_logging_session_datra");
        }
        else {
            Bundle bundle2;
            if ((bundle2 = super.mArguments) != null) {
                this.loggingSessionData = (PaymentsLoggingSessionData)bundle2.getParcelable("payments_logging_session_datra");
            }
            if (this.loggingSessionData == null) {
                this.loggingSessionData = new PaymentsLoggingSessionData(new PaymentsLoggingSessionBuilder(PaymentsFlowName.PAYMENT_SETTINGS));
            }
        }
        // The title bar is optional. Its style comes from the params set in onCreate, and its
        // title resource depends on showBiometricSetting.
        final Optional titleBarStub = this.findOptionalViewById(R.id.titlebar_stub);
        if (titleBarStub.isPresent()) {
            final PaymentsTitleBarViewStub paymentsTitleBarViewStub = (PaymentsTitleBarViewStub)titleBarStub.get();
            final PaymentsDecoratorParams decoratorParams = this.params.decoratorParams;
            paymentsTitleBarViewStub.setup((ViewGroup)this.getView(), new TitleBarNavClickListener(this), decoratorParams.paymentsTitleBarStyle, decoratorParams.paymentsDecoratorAnimation.getTitleBarNavIconStyle());
            paymentsTitleBarViewStub.titleBar.setTitle(this.showBiometricSetting ? R.string.payment_pin_v2_preferences_title_bar : R.string.payment_pin_v2_preferences_pin_title);
        }
        this.pinBioTitle.setVisibility(View.GONE);
        this.pinSwitchTitle.setText(this.getString(R.string.fbpay_auth_setting_pin_title));
        this.bioSwitchTitle.setText(this.getString(R.string.fbpay_auth_setting_bio_title));
        this.resetTitleView.setOnClickListener(this.resetClickListener);
        this.resetTitleView.setText(R.string.fbpay_auth_setting_change_pin_title);
        // refreshSettings first draws from the EMPTY PINs set in the constructor. The fetch then
        // starts with showContent false, so the content is INVISIBLE and the change row GONE.
        this.refreshSettings();
        fetchPinStatus(this, false);
    }

    /**
     * Sets up what every later step needs: the themed context, the injector for service lookups,
     * and the params. getParcelable is called on mArguments directly, so the fragment must be
     * created with arguments holding payment_pin_settings_params. With the preload flag on, a
     * ThreadSettingsLoader is started for the PAYMENT_SETTINGS item type.
     */
    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        this.themedContext = ThemeAttrResolver.resolve(this.getContext(), R.attr.paymentsFragmentTheme, R.style.Subtheme_Payments_Fragment);
        final InjectorContext serviceLocator = ServiceLocator2.get(this.getContext());
        this.injector = new ScopedProvider2(18, serviceLocator);
        this.params = (PaymentPinSettingsParams)super.mArguments.getParcelable("payment_pin_settings_params");
        this.settingsViewModel = new ViewModelProvider(this, AppComponentHolder.getInstance().getViewModelFactory()).get(ThreadDeliveryViewModel.class);
        if (((ExperimentConfig)ServiceLocator2.getService(11, 24669, this.injector)).isPreloadEnabled()) {
            final ThreadDeliveryViewModel viewModel = this.settingsViewModel;
            final String value = PaymentItemType.PAYMENT_SETTINGS.getValue();
            new ThreadSettingsLoader(viewModel, viewModel.repository, value).load();
        }
    }

    /**
     * Overridable layout. Every id that onViewCreated looks up with findViewById, rather than
     * findOptionalViewById, must exist in it.
     */
    public int getLayoutResId() {
        return R.layout.payment_pinv2_preferences;
    }

    /**
     * Asks for confirmation before disabling. The continue and cancel actions and their labels go
     * to DialogHelper, and outside touches do not dismiss the dialog. A cancel of the dialog is
     * routed to DisablePinCancelListener with the same cancel action, so both ways of declining
     * share one handler.
     */
    public void showDisablePinDialog() {
        final ContinueDisableAction continueDisableAction = new ContinueDisableAction(this);
        final CancelDisableAction cancelDisableAction = new CancelDisableAction(this);
        final Context context = this.getContext();
        final AlertDialogBuilder2 alertDialogBuilder = new AlertDialogBuilder(this.getContext());
        alertDialogBuilder.setTitle(R.string.fbpay_auth_disable_pin_confirmation_dialog_title);
        alertDialogBuilder.setMessage(R.string.disable_pin_dialog_description_msg);
        DialogHelper.show(context, alertDialogBuilder, new DialogButtonConfig(continueDisableAction, this.getResources().getString(R.string.fbpay_auth_screen_continue_option_text), cancelDisableAction, this.getResources().getString(R.string.fbpay_auth_screen_cancel_option_text)));
        final Dialog create = alertDialogBuilder.create();
        create.setCanceledOnTouchOutside(false);
        create.setOnCancelListener(new DisablePinCancelListener(this, cancelDisableAction));
        create.show();
    }

    /**
     * Redraws everything from the stored PIN: the PIN switch is checked when the PIN is active,
     * the subtitle gets the locked warning when it is locked, and the biometric row and the change
     * or reset row are rebuilt. The PIN switch listener is detached around setChecked, so the
     * redraw does not act as a user toggle.
     */
    public final void refreshSettings() {
        freezeTouchesBriefly(this, this.pinSwitch);
        this.pinSwitch.setOnCheckedChangeListener(null);
        this.pinSwitch.setChecked(this.isPinActive());
        this.pinSwitch.setOnCheckedChangeListener(this.pinSwitchListener);
        final PinSettingsHelper pinSettingsHelper = (PinSettingsHelper)ServiceLocator2.getService(15, 25952, this.injector);
        final boolean locked = isPinLocked(this);
        final TextView subtitleView = this.pinSubtitle;
        final String string = ((Context)ServiceLocator2.getService(0, 8222, pinSettingsHelper.injector)).getResources().getString(R.string.fbpay_auth_setting_pin_subtitle);
        if (locked) {
            subtitleView.setText(PinSettingsHelper.withWarning(string, ((Context)ServiceLocator2.getService(0, 8222, pinSettingsHelper.injector)).getResources().getString(R.string.fbpay_auth_pin_locked_warning)));
        }
        else {
            subtitleView.setText(string);
        }
        updateBiometricSwitch(this);
        boolean changePinVisible;
        // With the settings flag on, the change row shows for status DISABLED, LOCKED or ACTIVE
        // and hides for anything else, such as a null status or a null PIN. With the flag off it
        // is always hidden.
        if (((ExperimentConfig)ServiceLocator2.getService(11, 24669, this.injector)).isSettingsEnabled()) {
            final boolean fbpayEnabled = ((ExperimentConfig)ServiceLocator2.getService(11, 24669, this.injector)).isFbpayEnabled();
            boolean disabled = true;
            // The labeled block works out whether the status equals DISABLED; a null PIN breaks
            // out of it with disabled set to false.
            checkStatus: {
                String s;
                if (fbpayEnabled) {
                    final FbpayPin pin = this.fbpayPin;
                    if (pin == null) {
                        disabled = false;
                        break checkStatus;
                    }
                    s = pin.A00;
                }
                else {
                    final PaymentPin pin = this.paymentPin;
                    if (pin == null) {
                        disabled = false;
                        break checkStatus;
                    }
                    s = pin.mFBPayPinStatus;
                }
                if (!"DISABLED".equals(s)) {
                    disabled = false;
                }
            }
            changePinVisible = disabled || isPinLocked(this) || this.isPinActive();
        }
        else {
            changePinVisible = false;
        }
        this.setChangePinVisible(changePinVisible);
        // A locked PIN relabels the row as reset; every other status sets the change title, so a
        // stale reset label never remains.
        if (isPinLocked(this)) {
            this.resetTitleView.setText(R.string.fbpay_auth_setting_reset_pin_title);
            return;
        }
        this.resetTitleView.setText(R.string.fbpay_auth_setting_change_pin_title);
    }

    /**
     * Both branches report under request 1003, which records DISABLED on success. A locked PIN
     * goes through password recovery with DELETE_WITH_PASSWORD; otherwise the user verifies the
     * PIN with DELETE and no title.
     */
    public final void launchDisablePinFlow() {
        if (isPinLocked(this)) {
            launchPasswordRecoveryFlow(this, 1003, PinActionType.DELETE_WITH_PASSWORD);
            return;
        }
        final Context context = this.themedContext;
        final PaymentPinParamsBuilder builder = createPinParamsBuilder(this, PinActionType.DELETE);
        builder.title = null;
        builder.extraOption = "VERIFY_PIN_TO_DISABLE_PIN_HUB";
        IntentLauncher.launchForResult(PaymentPinV2Activity.createIntent(context, new PaymentPinParams(builder)), 1003, this);
    }
}

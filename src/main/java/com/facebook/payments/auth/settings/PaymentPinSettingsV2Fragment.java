/*
 * Drives the payment PIN and biometric settings screen. It loads the current PIN from one of two
 * backends, chosen by fbPayConfig.usesFbPayPin(), and binds a PIN switch, an optional fingerprint
 * switch and a reset row to that state. It launches PaymentPinV2Activity flows whose results come
 * back through onActivityResult, keyed by request code. Every path shares the pin fields fbpayPin
 * and paymentPin, the settingsParams snapshot and the isPinChecked/isFingerprintChecked flags; a
 * new status rebuilds settingsParams, and flags and visibility are then recomputed from it.
 * Fingerprint enrolment and removal run as ListenableFutures held in fields, so they can be
 * cancelled when replaced or when the fragment is destroyed.
 */
package com.facebook.payments.auth.settings;

import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import X.BiometricAvailability;
import X.PinSettingsHelper;
import android.app.Activity;
import X.PaymentSecurityConfig;
import app.feed.PaymentsFlowLogger;
import app.feed.FutureCallbacks;
import app.feed.ExecutorProvider;
import app.feed.ThemeAttrResolver;
import app.feed.IntentLauncher;
import app.feed.BaseFragment2;
import app.feed.AlertDialogBuilder;
import app.feed.AlertDialogBuilder2;
import app.feed.TaskRunner3;
import app.feed.PaymentsLoggingSessionBuilder;
import app.feed.FbPayConfig;
import X.DialogHelper;
import app.feed.PaymentBundleUtil;
import app.feed.CreateFingerprintCallback;
import app.feed.FingerprintSwitchListener;
import app.feed.FingerprintRowClickListener;
import app.feed.PinSwitchListener;
import app.feed.PinRowClickListener;
import app.feed.TitleBarNavListener;
import app.feed.FetchSettingsCallback;
import app.feed.PinSettingsResetClickListener;
import app.feed.PinDialogCancelListener;
import app.feed.DialogContinueListener;
import app.feed.FutureStepCallback;
import X.PaymentPinSettingsParamsBuilder;
import app.feed.PaymentPinModule;
import app.feed.PinSettingsCallback;
import X.FingerprintNonceManager;
import X.PinKeyManager;
import app.feed.DialogButtonConfig;
import app.feed.PaymentPinFetcher;
import app.feed.PinActionType;
import app.feed.PaymentPinParamsBuilder;
import app.feed.PinRequestFactory;
import app.feed.PaymentInfoFetcher;
import app.feed.PinCoordinator;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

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

public class PaymentPinSettingsV2Fragment extends BaseFragment2 {
    public int getLayoutId() {
        return R.layout.payment_pinv2_preferences;
    }

    /**
     * One shared listener instance for the reset row, attached in setUpViews each time the views
     * are bound.
     */
    final public View.OnClickListener resetClickListener = new PinSettingsResetClickListener(this);
    public PaymentSecurityConfig securityConfig;
    public BiometricAvailability biometricAvailability;
    public FbTextView pinSwitchTitle;
    public FbTextView bioSwitchTitle;
    public View pinRow;
    public View bioRow;
    /**
     * Created in onCreate but not read anywhere else in this class.
     */
    public PaymentPinModule pinSettingsController;
    /**
     * Pending enrolment from enrollFingerprint; cancelled when a new enrolment starts and in
     * onDestroy.
     */
    public ListenableFuture fingerprintFuture;
    /**
     * Pending fingerprint deletion or auth-key removal from deleteFingerprintOrAuthKey; replaced
     * and cancelled the same way as fingerprintFuture.
     */
    public ListenableFuture pinFuture;
    public FingerprintNonceManager fingerprintManager;
    public PinKeyManager pinKeyManager;
    public FbPayConfig fbPayConfig;
    /**
     * Theme-wrapped context built in onCreate; used to inflate the layout and to build every
     * PIN-flow intent, so those screens get the payments fragment theme.
     */
    public Context context;
    public TextView resetTitle;
    /**
     * Desired PIN switch state; setUpViews copies it into pinSwitch before attaching the switch
     * listener.
     */
    public boolean isPinChecked;
    /**
     * The Optional view fields are looked up with findOptionalViewById and are touched only after
     * an isPresent() check, so the layout may leave those views out.
     */
    public Optional fingerprintGroup;
    /**
     * Taken from securityConfig.isEnabled() when the view is created; it decides whether the
     * fingerprint row is shown or hidden and which title-bar string is used.
     */
    public boolean showFingerprintRows;
    public boolean isFingerprintChecked;
    public Optional fingerprintSubtitle2;
    public Optional pinSubtitle;
    public Executor executor;
    public FbTextView pinBioTitle;
    public PinRequestFactory pinRequestFactory;
    public ScopedProvider2 scopedProvider;
    public PaymentPinFetcher pinApiClient;
    public PaymentsLoggingSessionData loggingSessionData;
    /**
     * Read from the fragment arguments in onCreate, then replaced, never mutated, whenever the PIN
     * status changes; isPinActive here is the source that updateCheckedState reads.
     */
    public PaymentPinSettingsParams settingsParams;
    public PinSettingsHelper pinStatusHelper;
    public Optional changePinDividerTop;
    public Optional changePinDividerBottom;
    public PaymentsFlowLogger flowLogger;
    public FbSwitch bioSwitch;
    public PinCoordinator pinCoordinator;
    /**
     * Only one of fbpayPin and paymentPin is used, chosen by usesFbPayPin(); fetchPinSettings sets
     * it to null, so null means the status is not known yet.
     */
    public FbpayPin fbpayPin;
    public PaymentPin paymentPin;
    public FbSwitch pinSwitch;

    @Override
    public final void onDestroyView() {
        // Detaching the listeners keeps the switches from calling back into this fragment once its
        // view is torn down.
        pinSwitch.setOnCheckedChangeListener(null);
        bioSwitch.setOnCheckedChangeListener(null);
        super.onDestroyView();
    }

    @Override
    public final void onDestroy() {
        // Cancelling both futures and the keyed fetch keeps their callbacks from running after the
        // fragment is destroyed. The request key must match the one passed to submitRequest in
        // fetchPinSettings.
        if(fingerprintFuture != null) {
            fingerprintFuture.cancel(true);
            fingerprintFuture = null;
        }

        if(pinFuture != null) {
            pinFuture.cancel(true);
            pinFuture = null;
        }

        ((TaskRunner3) ServiceLocator2.getService(3, 8893, scopedProvider)).cancelRequest("FETCH_PIN_API_REQUEST_FOR_SETTINGS_V2");
        super.onDestroy();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys are read back in onViewCreated when savedInstanceState is non-null, so any
        // rename must change both places.
        outState.putBoolean("is_pin_checked", pinSwitch.isChecked());
        outState.putBoolean("is_fingerprint_checked", bioSwitch.isChecked());
        outState.putParcelable("payments_logging_session_datra", loggingSessionData);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Everything that inflates or launches later uses this wrapped context, not getContext().
        context = ThemeAttrResolver.resolve(getContext(), R.attr.paymentsFragmentTheme, R.style.Subtheme_Payments_Fragment);
        InjectorContext locator = ServiceLocator2.get(getContext());
        scopedProvider = new ScopedProvider2(5, locator);
        securityConfig = (PaymentSecurityConfig) ServiceLocator2.getService(26040, locator);
        biometricAvailability = (BiometricAvailability) ServiceLocator2.getService(26038, locator);
        pinApiClient = new PaymentPinFetcher(locator);
        pinRequestFactory = PinRequestFactory.getInstance(locator);
        pinStatusHelper = new PinSettingsHelper(locator);
        fingerprintManager = (FingerprintNonceManager) ServiceLocator2.getService(25985, locator);
        pinKeyManager = new PinKeyManager(locator);
        pinCoordinator = (PinCoordinator) ServiceLocator2.getService(26027, locator);
        executor = ExecutorProvider.getExecutor(locator);
        pinSettingsController = new PaymentPinModule(locator);
        flowLogger = (PaymentsFlowLogger) ServiceLocator2.getService(26050, locator);
        fbPayConfig = FbPayConfig.getInstance(locator);
        // mArguments is dereferenced directly, so the fragment must be created with arguments that
        // hold the settings params; otherwise onCreate throws.
        settingsParams = (PaymentPinSettingsParams) super.mArguments.getParcelable("payment_pin_settings_params");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cloning the inflater with the themed context lets the theme attributes in the layout
        // resolve against the payments subtheme.
        return inflater.cloneInContext(context).inflate(getLayoutId(), container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pinBioTitle = (FbTextView) findViewById(R.id.setting_pin_bio_title);
        pinSwitch = (FbSwitch) findViewById(R.id.setting_pin_switch);
        bioSwitch = (FbSwitch) findViewById(R.id.setting_bio_switch);
        pinSwitchTitle = (FbTextView) findViewById(R.id.setting_pin_switch_title);
        bioSwitchTitle = (FbTextView) findViewById(R.id.setting_bio_switch_title);
        pinRow = findViewById(R.id.setting_pin_row);
        bioRow = findViewById(R.id.setting_bio_row);
        pinSubtitle = findOptionalViewById(R.id.pin_subtitle);
        fingerprintGroup = findOptionalViewById(R.id.fingerprint_group);
        fingerprintSubtitle2 = findOptionalViewById(R.id.fingerprint_subtitle);
        resetTitle = (TextView) findViewById(R.id.reset_title);
        changePinDividerTop = findOptionalViewById(R.id.change_pin_divider_top);
        changePinDividerBottom = findOptionalViewById(R.id.change_pin_divider_bottom);
        // Set before setUpViews runs, since setUpViews branches on this flag to show or hide the
        // fingerprint row.
        showFingerprintRows = securityConfig.isEnabled();
        // On a first start the switch flags come from settingsParams and the logging session from
        // the arguments, or a new PAYMENT_SETTINGS session is built. On a restore, all three come
        // from the saved bundle.
        if(savedInstanceState == null) {
            updateCheckedState();
            Bundle arguments = super.mArguments;
            if(arguments != null) {
                loggingSessionData = ((PaymentsLoggingSessionData) arguments.getParcelable("payments_logging_session_datra"));
            }

            if(loggingSessionData == null) {
                PaymentsLoggingSessionBuilder sessionDataBuilder = new PaymentsLoggingSessionBuilder(PaymentsFlowName.PAYMENT_SETTINGS);
                loggingSessionData = new PaymentsLoggingSessionData(sessionDataBuilder);
            }
        }
        else {
            isPinChecked = savedInstanceState.getBoolean("is_pin_checked");
            isFingerprintChecked = savedInstanceState.getBoolean("is_fingerprint_checked");
            loggingSessionData = ((PaymentsLoggingSessionData) savedInstanceState.getParcelable("payments_logging_session_datra"));
        }

        // The fetch runs on both first start and restore, so the screen is always rebound from a
        // freshly loaded PIN.
        fetchPinSettings();
    }

    /**
     * Fingerprint is checked only when PIN is checked too. For example, isPinActive=false gives
     * isPinChecked=false and isFingerprintChecked=false, even if biometrics are supported and
     * available.
     */
    private void updateCheckedState() {
        isPinChecked = settingsParams.isPinActive;
        boolean checked = false;
        if(securityConfig.isSupported() && biometricAvailability.isAvailable() && isPinChecked) {
            checked = true;
        }

        isFingerprintChecked = checked;
    }

    /**
     * Clearing the held pin first makes hasNoPin return true and isPinLocked return false until a
     * new pin is stored. The FB Pay branch logs a flow start and submits a keyed request that
     * onDestroy can cancel; the other branch asks pinCoordinator with its own callback.
     */
    private void fetchPinSettings() {
        if(fbPayConfig.usesFbPayPin()) {
            fbpayPin = null;
            flowLogger.logStart(loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, PaymentsFlowStep.PAYMENT_SETTINGS);
            ScopedProvider2 provider = scopedProvider;
            ((TaskRunner3) ServiceLocator2.getService(3, 8893, provider))
                    .submitRequest("FETCH_PIN_API_REQUEST_FOR_SETTINGS_V2", executor,
                            ((PaymentInfoFetcher) ServiceLocator2.getService(4, 26022, provider)).fetchFbpayPin(),
                            new FetchSettingsCallback(this));
        }
        else {
            paymentPin = null;
            pinCoordinator.checkPin(new PinSettingsCallback(this));
        }
    }

    /**
     * Refetches only when the held pin is the EMPTY sentinel object. A null pin, as left by
     * fetchPinSettings, counts as present here, so it does not trigger another fetch.
     */
    private void fetchPinIfMissing() {
        boolean hasPin = fbPayConfig.usesFbPayPin() ? fbpayPin != FbpayPin.EMPTY : paymentPin != PaymentPin.EMPTY;
        if(!hasPin) {
            fetchPinSettings();
        }
    }

    /**
     * Returns true when the pin is null or lacks its key value: A00 for FbpayPin, getPinId() for
     * PaymentPin. For example, an FbpayPin whose A00 is null counts as no PIN.
     */
    public static boolean hasNoPin(PaymentPinSettingsV2Fragment fragment) {
        if(fragment.fbPayConfig.usesFbPayPin()) {
            FbpayPin pin = fragment.fbpayPin;
            if(pin != null && pin.A00 != null) {
                return false;
            }
        }
        else {
            PaymentPin pin = fragment.paymentPin;
            if(pin != null && pin.getPinId().isPresent()) {
                return false;
            }
        }

        return true;
    }

    /**
     * A null pin counts as not locked. Otherwise the result is an exact, case-sensitive match of
     * the status string against "LOCKED".
     */
    public static boolean isPinLocked(PaymentPinSettingsV2Fragment fragment) {
        String status;
        if(fragment.fbPayConfig.usesFbPayPin()) {
            FbpayPin pin = fragment.fbpayPin;
            if(pin == null) {
                return false;
            }

            status = pin.A00;
        }
        else {
            PaymentPin pin = fragment.paymentPin;
            if(pin == null) {
                return false;
            }

            status = pin.mFBPayPinStatus;
        }

        return "LOCKED".equals(status);
    }

    /**
     * Rebinds the whole screen from current state. It first recomputes the flags from
     * settingsParams, so values restored from the saved bundle are replaced by the status held in
     * settingsParams.
     */
    private void setUpViews() {
        updateCheckedState();
        if(getView() != null) {
            // The title bar is set up only while the fragment has a view and the stub exists in
            // the layout.
            Optional titleBarStub = findOptionalViewById(R.id.titlebar_stub);
            if(titleBarStub.isPresent()) {
                PaymentsTitleBarViewStub stub = (PaymentsTitleBarViewStub) titleBarStub.get();
                PaymentsDecoratorParams decoratorParams = settingsParams.decoratorParams;
                stub.setup((ViewGroup) getView(), new TitleBarNavListener(this), decoratorParams.paymentsTitleBarStyle,
                        decoratorParams.paymentsDecoratorAnimation.getTitleBarNavIconStyle());
                stub.titleBar.setTitle(showFingerprintRows ? R.string.payment_pin_v2_preferences_title_bar
                        : R.string.payment_pin_v2_preferences_pin_title);
            }
        }

        pinSwitchTitle.setText(getString(R.string.payment_pin_v2_preferences_pin_title));
        String pinSubtitleText = getString(R.string.payment_pin_fbpay_preferences_pin_subtitle);
        if(pinSubtitle.isPresent()) {
            ((FbTextView) pinSubtitle.get()).setText(pinSubtitleText);
        }

        pinRow.setOnClickListener(new PinRowClickListener(this));
        // setChecked runs before this call attaches its new listener, so this programmatic change
        // is not reported to the listener attached here.
        pinSwitch.setChecked(isPinChecked);
        pinSwitch.setOnCheckedChangeListener(new PinSwitchListener(this));
        if(showFingerprintRows) {
            if((fingerprintGroup.isPresent())) {
                ((Group) fingerprintGroup.get()).setVisibility(View.VISIBLE);
            }

            // The row click, switch listener, texts and checked state for fingerprint are bound
            // only when the rows are shown. When hidden, only visibility changes and the bio
            // switch keeps no new listener.
            bioRow.setOnClickListener(new FingerprintRowClickListener(this));
            bioSwitch.setVisibility(View.VISIBLE);
            bioSwitchTitle.setText(getString(R.string.payment_pin_v2_preferences_fingerprint_title));
            String fingerprintSubtitleText = getString(R.string.payment_pin_fbpay_preferences_fingerprint_subtitle);
            if(fingerprintSubtitle2.isPresent()) {
                ((FbTextView) fingerprintSubtitle2.get()).setText(fingerprintSubtitleText);
            }

            bioSwitch.setChecked(isFingerprintChecked);
            bioSwitch.setOnCheckedChangeListener(new FingerprintSwitchListener(this));
        }
        else {
            if((fingerprintGroup.isPresent())) {
                ((Group) fingerprintGroup.get()).setVisibility(View.GONE);
            }

            bioSwitch.setVisibility(View.GONE);
        }

        // The combined PIN/biometric title is hidden on every bind.
        pinBioTitle.setVisibility(View.GONE);
        resetTitle.setOnClickListener(resetClickListener);
        updateVisibility();
    }

    private void updateVisibility() {
        // The reset option is shown when the PIN is disabled, locked or active.
        boolean showReset;
        // Example: a null pin gives isDisabled=false, isPinLocked=false and isActive=false, so the
        // reset row and both dividers are GONE. Any other status string than the three named also
        // hides them.
        if(fbPayConfig.isPinSupported()) {
            boolean isDisabled;
            if(fbPayConfig.usesFbPayPin()) {
                isDisabled = fbpayPin != null && "DISABLED".equals(fbpayPin.A00);
            }
            else {
                isDisabled = paymentPin != null && "DISABLED".equals(paymentPin.mFBPayPinStatus);
            }

            if(!isDisabled && !isPinLocked(this)) {
                boolean isActive;
                if(fbPayConfig.usesFbPayPin()) {
                    isActive = fbpayPin != null && "ACTIVE".equals(fbpayPin.A00);
                }
                else {
                    isActive = paymentPin != null && "ACTIVE".equals(paymentPin.mFBPayPinStatus);
                }

                showReset = isActive;
            }
            else {
                showReset = true;
            }
        }
        else {
            showReset = false;
        }

        int visibility = View.GONE;
        if(showReset) {
            visibility = View.VISIBLE;
        }

        resetTitle.setVisibility(visibility);
        if((changePinDividerTop.isPresent())) {
            ((View) changePinDividerTop.get()).setVisibility(visibility);
        }

        if((changePinDividerBottom.isPresent())) {
            ((View) changePinDividerBottom.get()).setVisibility(visibility);
        }
    }

    /**
     * Entry point that takes a new FbpayPin: it stores the active flag in settingsParams and
     * rebinds every view from it.
     */
    public void onFbpayPinUpdated(FbpayPin pin) {
        updateFbpayPinParams(pin);
        setUpViews();
    }

    /**
     * Copies decoratorParams and pinConfig into a new params object, with isPinActive true only
     * for the exact status "ACTIVE"; LOCKED and DISABLED both count as inactive. It does not store
     * the pin itself, so callers set fbpayPin separately.
     */
    private void updateFbpayPinParams(FbpayPin pin) {
        PaymentPinSettingsParamsBuilder builder = new PaymentPinSettingsParamsBuilder();
        PaymentPinSettingsParams params = settingsParams;
        builder.decoratorParams = params.decoratorParams;
        builder.isPinActive = "ACTIVE".equals(pin.A00);
        builder.pinConfig = params.pinConfig;
        settingsParams = new PaymentPinSettingsParams(builder);
    }

    private void updatePaymentPinParams(PaymentPin pin) {
        PaymentPinSettingsParamsBuilder builder = new PaymentPinSettingsParamsBuilder();
        PaymentPinSettingsParams params = settingsParams;
        builder.decoratorParams = params.decoratorParams;
        builder.isPinActive = "ACTIVE".equals(pin.mFBPayPinStatus);
        builder.pinConfig = params.pinConfig;
        settingsParams = new PaymentPinSettingsParams(builder);
    }

    /**
     * PaymentPin counterpart of onFbpayPinUpdated; it reads mFBPayPinStatus instead of A00.
     */
    public void onPaymentPinUpdated(PaymentPin pin) {
        updatePaymentPinParams(pin);
        setUpViews();
    }

    /**
     * On a cancel, each branch puts the switches back to the state they had before the flow was
     * launched.
     */
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch(requestCode) {
            case 2: {
                if(resultCode == Activity.RESULT_OK) {
                    // When the flow already asked about biometrics, the nonce extra decides the
                    // switch: a non-empty nonce means enrolled. Otherwise the returned PIN is
                    // required, and enrolment starts here with it.
                    if(data != null ? data.getBooleanExtra("EXTRA_DID_ASK_FOR_BIO_FLOW", false) : false) {
                        setFingerprintChecked(this, !TextUtils.isEmpty(data.getStringExtra("user_fingerprint_nonce")));
                        break;
                    }

                    String enteredPin = data.getStringExtra("user_entered_pin");
                    Preconditions.checkNotNull(enteredPin, "expected extra '%s' to be stored in data. Request Code=%s", "user_entered_pin", requestCode);
                    enrollFingerprint(enteredPin);
                    break;
                }

                setFingerprintChecked(this, false);
                break;
            }
            case 3: {
                if(resultCode == Activity.RESULT_OK) {
                    // keyId is always null, so deleteFingerprintOrAuthKey takes the
                    // fingerprint-deletion path unless FB Pay keys are used and a PIN extra is
                    // present.
                    deleteFingerprintOrAuthKey(this, null, fbPayConfig.usesFbPayKeys() ? data.getStringExtra("user_entered_pin") : null);
                    break;
                }

                setFingerprintChecked(this, true);
                break;
            }
            case 4: {
                if(resultCode == Activity.RESULT_OK) {
                    // updatePinStatus does nothing while hasNoPin is true, so a newly created PIN
                    // only shows up here once a pin is held.
                    updatePinStatus("ACTIVE");
                    fetchPinIfMissing();
                    if(data != null && !TextUtils.isEmpty(data.getStringExtra("user_fingerprint_nonce"))) {
                        setFingerprintChecked(this, true);
                    }

                    break;
                }

                isPinChecked = false;
                pinSwitch.setChecked(false);
                break;
            }
            case 5: {
                if(resultCode == Activity.RESULT_OK) {
                    // On success both the fingerprint or key removal and the DISABLED status are
                    // applied, so the reset row stays visible through updateVisibility.
                    deleteFingerprintOrAuthKey(this, null, fbPayConfig.usesFbPayKeys() && data != null ? data.getStringExtra("user_entered_pin") : null);
                    updatePinStatus("DISABLED");
                    break;
                }

                isPinChecked = true;
                pinSwitch.setChecked(true);
                break;
            }
            case 6: {
                // A cancelled flow restores both switches to on.
                if(resultCode != Activity.RESULT_OK) {
                    isPinChecked = true;
                    isFingerprintChecked = true;
                    pinSwitch.setChecked(true);
                    bioSwitch.setChecked(isFingerprintChecked);
                    break;
                }

                deleteFingerprintOrAuthKey(this, null, fbPayConfig.usesFbPayKeys() ? data.getStringExtra("user_entered_pin") : null);
                break;
            }
            case 7: {
                if(resultCode == Activity.RESULT_OK) {
                    // The FB Pay path turns PIN on and marks it ACTIVE before handling biometrics
                    // the same way as request code 2. The other path needs the entered PIN, turns
                    // both switches on and always enrolls.
                    if(fbPayConfig.isFbPayFlow()) {
                        isPinChecked = true;
                        pinSwitch.setChecked(true);
                        updatePinStatus("ACTIVE");
                        fetchPinIfMissing();
                        if(data != null ? data.getBooleanExtra("EXTRA_DID_ASK_FOR_BIO_FLOW", false) : false) {
                            setFingerprintChecked(this, !TextUtils.isEmpty(data.getStringExtra("user_fingerprint_nonce")));
                            break;
                        }

                        String enteredPin = data.getStringExtra("user_entered_pin");
                        Preconditions.checkNotNull(enteredPin, "expected extra '%s' to be stored in data. Request Code=%s", "user_entered_pin", requestCode);
                        enrollFingerprint(enteredPin);
                        break;
                    }

                    String enteredPin = data.getStringExtra("user_entered_pin");
                    Preconditions.checkNotNull(enteredPin, "expected extra '%s' to be stored in data. Request Code=%s", "user_entered_pin", requestCode);
                    isPinChecked = true;
                    isFingerprintChecked = true;
                    pinSwitch.setChecked(true);
                    bioSwitch.setChecked(isFingerprintChecked);
                    enrollFingerprint(enteredPin);
                    break;
                }

                setFingerprintChecked(this, false);
                break;
            }
            default: {
                super.onActivityResult(requestCode, resultCode, data);
                break;
            }
        }

        // A cancelled flow that ended with a locked PIN marks the PIN as locked.
        if(fbPayConfig.isFbPayFlow() && resultCode == Activity.RESULT_CANCELED
                && (data != null ? data.getBooleanExtra("EXTRA_PIN_FLOW_EXIT_PIN_LOCKED", false) : false)) {
            // Runs after the switch, so it overrides what a branch set. When a pin is held, LOCKED
            // makes isPinActive false, so updateCheckedState sets both flags to false and the two
            // switches are turned off.
            updatePinStatus("LOCKED");
            isPinChecked = isPinChecked;
            pinSwitch.setChecked(isPinChecked);
            setFingerprintChecked(this, isFingerprintChecked);
        }
    }

    /**
     * Applies only while a pin is held. It then rebuilds settingsParams from the new status,
     * recomputes both flags and refreshes the reset row; the switches themselves are not rebound
     * here.
     */
    private void updatePinStatus(String status) {
        if(!hasNoPin(this)) {
            if(fbPayConfig.usesFbPayPin()) {
                fbpayPin = new FbpayPin(status);
                updateFbpayPinParams(fbpayPin);
            }
            else {
                PaymentPin currentPin = paymentPin;
                PaymentPin updatedPin;
                if(currentPin != null && currentPin.getPinId().isPresent()) {
                    // A new PaymentPin keeps the existing pin id and swaps in the status.
                    updatedPin = new PaymentPin(currentPin.mPinId, status);
                }
                else {
                    updatedPin = PaymentPin.EMPTY;
                }

                paymentPin = updatedPin;
                updatePaymentPinParams(updatedPin);
            }

            updateCheckedState();
            updateVisibility();
        }
    }

    /**
     * Returns without doing anything, not even logging, when biometrics are unavailable. Empty
     * keyId and PIN select fingerprint-nonce deletion; otherwise the client auth key is removed.
     * Either way the pending future is replaced, the step is logged, and FutureStepCallback gets
     * the result on the executor.
     */
    public static void deleteFingerprintOrAuthKey(PaymentPinSettingsV2Fragment fragment, String keyId, String enteredPin) {
        if(!fragment.biometricAvailability.isAvailable()) {
            return;
        }

        if(FutureCallbacks.isPending(fragment.pinFuture)) {
            fragment.pinFuture.cancel(true);
        }

        PaymentsFlowStep step;
        ListenableFuture future;
        if(TextUtils.isEmpty(keyId) && TextUtils.isEmpty(enteredPin)) {
            step = PaymentsFlowStep.DELETE_FINGERPRINT;
            future = FingerprintNonceManager.deleteFingerprint(fragment.fingerprintManager, new Bundle(), "disable_fingerprint_nonce");
        }
        else {
            step = PaymentsFlowStep.REMOVE_FBPAY_CLIENT_AUTH_KEY;
            future = fragment.pinKeyManager.removeAuthKey(enteredPin, keyId);
        }

        fragment.pinFuture = future;
        fragment.flowLogger.logStart(fragment.loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, step);
        FutureCallbacks.addCallback(fragment.pinFuture, new FutureStepCallback(fragment, step), fragment.executor);
    }

    public static void setFingerprintChecked(PaymentPinSettingsV2Fragment fragment, boolean checked) {
        fragment.isFingerprintChecked = checked;
        fragment.bioSwitch.setChecked(checked);
    }

    /**
     * A still-pending enrolment is cancelled before the new one replaces it. With FB Pay keys the
     * PIN registers a client auth key, otherwise it creates a fingerprint nonce; the matching step
     * is logged and reported to CreateFingerprintCallback.
     */
    private void enrollFingerprint(String enteredPin) {
        if(FutureCallbacks.isPending(fingerprintFuture)) {
            fingerprintFuture.cancel(true);
        }

        boolean usesKeys = fbPayConfig.usesFbPayKeys();
        PaymentsFlowStep step = usesKeys ? PaymentsFlowStep.REGISTER_FBPAY_CLIENT_AUTH_KEY : PaymentsFlowStep.CREATE_FINGERPRINT;
        fingerprintFuture = usesKeys ? pinKeyManager.registerAuthKey(enteredPin, null, PaymentItemType.PAYMENT_SETTINGS) : fingerprintManager.createFingerprint(enteredPin);
        flowLogger.logStart(loggingSessionData, PaymentItemType.PAYMENT_SETTINGS, step);
        PaymentsLoggingSessionData sessionData = loggingSessionData;
        // The extra session log is skipped when no logging session exists.
        if(sessionData != null) {
            ((PaymentsFlowLogger) ServiceLocator2.getService(1, 16943, scopedProvider)).forSession(sessionData.sessionId).log();
        }

        FutureCallbacks.addCallback(fingerprintFuture, new CreateFingerprintCallback(this, step), executor);
    }

    /**
     * Base params for every launched flow: the logging session, the PAYMENT_SETTINGS item type and
     * whichever pin matches the active backend, which may be null while a fetch is in progress.
     */
    public static PaymentPinParamsBuilder createParamsBuilder(PaymentPinSettingsV2Fragment fragment, PinActionType flowType) {
        PaymentPinParamsBuilder builder = new PaymentPinParamsBuilder(flowType);
        builder.loggingSessionData = fragment.loggingSessionData;
        builder.paymentItemType = PaymentItemType.PAYMENT_SETTINGS;
        if(fragment.fbPayConfig.usesFbPayPin()) {
            builder.fbpayPin = fragment.fbpayPin;
            return builder;
        }

        builder.paymentPin = fragment.paymentPin;
        return builder;
    }

    /**
     * Builds the same intent as launchPinFlow from the shared params builder.
     */
    public static void launchPinFlowWithPrompt(PaymentPinSettingsV2Fragment fragment, int requestCode, PinActionType flowType) {
        Context launchContext = fragment.context;
        PaymentPinParamsBuilder builder = createParamsBuilder(fragment, flowType);
        IntentLauncher.start(PaymentPinV2Activity.createIntent(launchContext, new PaymentPinParams(builder)), requestCode, fragment);
    }

    public static void launchPinFlow(PaymentPinSettingsV2Fragment fragment, int requestCode, PinActionType flowType) {
        Context launchContext = fragment.context;
        PaymentPinParamsBuilder builder = createParamsBuilder(fragment, flowType);
        IntentLauncher.start(PaymentPinV2Activity.createIntent(launchContext, new PaymentPinParams(builder)), requestCode, fragment);
    }

    /**
     * On the FB Pay path a held, locked PIN leads to RESET, and a held, unlocked PIN to
     * VERIFY_ENABLED_PIN. With no PIN it starts NUX with the FBPAY_HUB payment type and a
     * create-PIN title. Other setups always start CREATE.
     */
    public static void launchPinSetup(PaymentPinSettingsV2Fragment fragment, int requestCode) {
        Intent intent;
        if(fragment.fbPayConfig.isFbPayFlow()) {
            if(!hasNoPin(fragment)) {
                if(isPinLocked(fragment)) {
                    launchPinFlow(fragment, requestCode, PinActionType.RESET);
                    return;
                }

                launchPinFlowWithPrompt(fragment, requestCode, PinActionType.VERIFY_ENABLED_PIN);
                return;
            }

            Bundle extras = new Bundle();
            extras.putString("payment_type", "FBPAY_HUB");
            Context launchContext = fragment.context;
            PaymentPinParamsBuilder builder = createParamsBuilder(fragment, PinActionType.NUX);
            builder.title = fragment.getResources().getString(R.string.fbpay_auth_create_pin_description);
            builder.valuesBundle = extras;
            intent = PaymentPinV2Activity.createIntent(launchContext, new PaymentPinParams(builder));
        }
        else {
            Bundle extras = new Bundle();
            PaymentBundleUtil.getPaymentType(extras, "PAYMENT_SETTINGS");
            Context launchContext = fragment.context;
            PaymentPinParamsBuilder builder = createParamsBuilder(fragment, PinActionType.CREATE);
            builder.valuesBundle = extras;
            intent = PaymentPinV2Activity.createIntent(launchContext, new PaymentPinParams(builder));
        }

        IntentLauncher.start(intent, requestCode, fragment);
    }

    /**
     * Continue and cancel actions go to DialogContinueListener and PinDialogCancelListener; the
     * built dialog is then created and shown.
     */
    public void showDisablePinDialog() {
        DialogContinueListener continueListener = new DialogContinueListener(this);
        PinDialogCancelListener cancelListener = new PinDialogCancelListener(this);
        Context dialogContext = getContext();
        AlertDialogBuilder2 builder = new AlertDialogBuilder(getContext());
        builder.setTitle(R.string.fbpay_auth_disable_pin_confirmation_dialog_title);
        builder.setMessage(R.string.disable_pin_dialog_description_msg);
        DialogHelper.show(dialogContext, builder,
                new DialogButtonConfig(continueListener, getResources().getString(R.string.fbpay_auth_screen_continue_option_text), cancelListener,
                        getResources().getString(R.string.fbpay_auth_screen_cancel_option_text)));
        builder.create().show();
    }

    /**
     * Both branches use request code 5, so the result goes to the DISABLED handling in
     * onActivityResult. A locked FB Pay PIN needs the password variant, since the PIN itself can
     * no longer be entered.
     */
    public final void startDeletePinFlow() {
        if(fbPayConfig.isFbPayFlow() && isPinLocked(this)) {
            launchPinFlow(this, 5, PinActionType.DELETE_WITH_PASSWORD);
        }
        else {
            Context launchContext = context;
            PaymentPinParamsBuilder builder = new PaymentPinParamsBuilder(PinActionType.DELETE);
            builder.loggingSessionData = loggingSessionData;
            builder.paymentItemType = PaymentItemType.PAYMENT_SETTINGS;
            builder.title = null;
            IntentLauncher.start(PaymentPinV2Activity.createIntent(launchContext, new PaymentPinParams(builder)), 5, this);
        }
    }
}

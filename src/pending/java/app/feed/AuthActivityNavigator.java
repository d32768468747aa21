/*
 * Adapts an AuthenticationActivity to the AuthActivityView callbacks by delegating each one to the
 * activity it holds. Errors go to the activity's static showErrorMessage helper. Cancel sends a
 * broadcast through the activity's event broadcaster and then ends authentication. The two verify
 * methods read PIN strings from the activity's resources and auth config, then build bottom-modal,
 * white-title-bar decorator parameters.
 */
package app.feed;

import android.content.Intent;

import com.facebook.lasso.R;
import com.facebook.payments.auth.AuthenticationActivity;
import com.facebook.payments.decorator.PaymentsDecoratorAnimation;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.ui.titlebar.model.PaymentsTitleBarStyle;

/**
 * AuthActivityView backed by an AuthenticationActivity.
 */
public final class AuthActivityNavigator implements AuthActivityView {
    /**
     * Set once by the constructor. Every callback reads its resources, config, broadcaster or
     * static helpers through this reference.
     */
    public final AuthenticationActivity activity;

    public AuthActivityNavigator(AuthenticationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void showVerifyPinScreen() {
        AuthenticationActivity authenticationActivity = this.activity;
        authenticationActivity.getResources().getString(R.string.payment_pin_changed_on_other_device_header);
        authenticationActivity.getResources().getDimension(R.dimen.fbui_text_size_large);
        // The VERIFY action type seeds the PIN parameters builder here and again in showVerifyPin.
        PinActionType actionType = PinActionType.VERIFY;
        new PaymentPinParamsBuilder(actionType);
        // Payment flows show the verify-to-pay description; other flows show the settings
        // subtitle.
        authenticationActivity.getResources().getString(authenticationActivity.authConfig.isForPayment() ? R.string.fbpay_auth_verify_pin_to_pay_description : R.string.payment_pin_verify_from_settings_subtitle);
        PaymentsDecoratorParamsBuilder builder = PaymentsDecoratorParams.newBuilder();
        // Both verify methods use a bottom modal animation and the white payments title bar.
        builder.animation = PaymentsDecoratorAnimation.MODAL_BOTTOM;
        builder.titleBarStyle = PaymentsTitleBarStyle.PAYMENTS_WHITE;
        // The builder must have its animation and title bar style set before build is called,
        // because build reads them.
        builder.build();
        throw null;
    }

    @Override
    public final void showError(String errorMessage) {
        // Passing the held activity makes the message appear in that activity rather than in some
        // other context.
        AuthenticationActivity.showErrorMessage(this.activity, errorMessage);
    }

    @Override
    public final void showVerifyPin() {
        // Follows showVerifyPinScreen but skips the header string and large text size lookups.
        AuthenticationActivity authenticationActivity = this.activity;
        PinActionType actionType = PinActionType.VERIFY;
        new PaymentPinParamsBuilder(actionType);
        // Same description choice as showVerifyPinScreen.
        authenticationActivity.getResources().getString(authenticationActivity.authConfig.isForPayment() ? R.string.fbpay_auth_verify_pin_to_pay_description : R.string.payment_pin_verify_from_settings_subtitle);
        PaymentsDecoratorParamsBuilder builder = PaymentsDecoratorParams.newBuilder();
        builder.animation = PaymentsDecoratorAnimation.MODAL_BOTTOM;
        builder.titleBarStyle = PaymentsTitleBarStyle.PAYMENTS_WHITE;
        builder.build();
        throw null;
    }

    @Override
    public final void onCancel() {
        // The cancel action is broadcast before the activity is finished.
        AuthenticationActivity authenticationActivity = this.activity;
        // The broadcaster comes from the activity, and its sender performs the actual broadcast.
        AuthEventBroadcaster broadcaster = authenticationActivity.authEventBroadcaster;
        Intent intent = new Intent();
        // Receivers that filter on this exact action string are told that authentication was
        // cancelled.
        intent.setAction("com.facebook.payments.auth.ACTION_AUTH_CANCEL");
        broadcaster.sender.broadcast(intent);
        AuthenticationActivity.finishAuthentication(authenticationActivity);
    }

    @Override
    public final String getAuthSource() {
        // This view reports no auth source.
        return null;
    }
}

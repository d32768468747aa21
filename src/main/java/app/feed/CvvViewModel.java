/*
 * Keeps the CVV screen's state in observable values and answers requests posted to them. An
 * AuthRequest posted to authRequests runs validate, which writes a success or a failure to
 * validationResult. A request posted to pinRecoveryRequest runs loadRecoveryCredential, which
 * fetches the credential and pushes the built banner state into paymentState. Both observers are
 * attached in the constructor and detached in onCleared, so requests posted after clearing get no
 * answer. With the default empty arguments, getFlowType returns null.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import androidx.lifecycle.ViewModel;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.R;

import java.util.Collections;

/**
 * The state of FB Pay's CVV screen: the credential being verified (paymentState), the CVV typed,
 * the auth requests the user makes and what they were answered (validationResult). A CVV request
 * is valid with three or four digits; a PayPal request with its token. In the PIN recovery flow
 * the credential comes from the back end.
 */
public final class CvvViewModel extends ViewModel {
    public final Context context;
    public final ThreadsCache threadsCache;
    public Bundle arguments = new Bundle();
    public String authMethodType;
    public final MutableState<String> cvvText = new MutableState<>("");
    /**
     * Both names refer to the same object, so text written through cvvInput is what validate reads
     * from cvvText.
     */
    public final MutableState<String> cvvInput = cvvText;
    public final LiveEvent<AuthRequest> authRequests = new LiveEvent<>();
    public final LiveEvent<PaymentStateEvent> paymentState = new LiveEvent<>();
    /**
     * An alias of paymentState, the same event object, not a copy.
     */
    public final LiveEvent<PaymentStateEvent> stateEvent = paymentState;
    public final LiveEvent<PaymentStateEvent> validationResult = new LiveEvent<>();
    public final FutureRequest<PinRecoveryRequest> pinRecoveryRequest = new FutureRequest<>();
    public final LiveEvent<PinRecoveryEvent> recoveryEvents = new LiveEvent<>();

    /**
     * The method references are held in fields so that onCleared removes the same instances that
     * were added; a fresh this::validate would be a different object, and removeObserver would not
     * find it.
     */
    private final androidx.lifecycle.Observer<AuthRequest> authObserver = this::validate;
    private final androidx.lifecycle.Observer<PinRecoveryRequest> recoveryObserver = this::loadRecoveryCredential;

    public CvvViewModel(Context context, ThreadsCache threadsCache) {
        this.context = context;
        this.threadsCache = threadsCache;
        // observeForever has no lifecycle owner, so these stay attached until onCleared removes
        // them.
        authRequests.observeForever(authObserver);
        pinRecoveryRequest.observeForever(recoveryObserver);
    }

    /** The flow the screen was opened for ("PIN_RECOVERY", else a payment's verification). */
    public String getFlowType() {
        return arguments.getString("AUTH_FLOW_TYPE");
    }

    public String getPurpose() {
        return getFlowType();
    }

    /** The credential the screen shows, once loaded. */
    public PaymentBannerState getPaymentDetails() {
        PaymentStateEvent state = paymentState.getValue();
        // Null until a successful state has been posted, for instance while the recovery load is
        // still pending or after it failed.
        return PaymentStateEvent.isSuccess(state) ? (PaymentBannerState) state.value : null;
    }

    public PaymentBannerState getSelectedCredential() {
        return getPaymentDetails();
    }

    private void validate(AuthRequest request) {
        if (request == null) {
            return;
        }
        // The constant is the receiver, so a null authMethodType does not throw; it falls through
        // to the CVV check instead.
        if ("PAYPAL".equalsIgnoreCase(request.authMethodType)) {
            validationResult.setValue(request.accessToken == null || request.accessToken.isEmpty()
                    ? PaymentStateEvent.failure(new IllegalStateException(context.getString(R.string.fbpay_auth_paypal_failed)), request)
                    : PaymentStateEvent.success(request));
            return;
        }
        // The CVV is read from the typed text when validation runs, not from the request; no text
        // counts as empty, which fails.
        String cvv = cvvText.getValue() == null ? "" : cvvText.getValue();
        // matches needs the whole string to fit: "123" and "1234" pass, while "12", "12345" and "
        // 123" fail.
        boolean valid = cvv.matches("[0-9]{3,4}");
        validationResult.setValue(valid ? PaymentStateEvent.success(request)
                : PaymentStateEvent.failure(new IllegalArgumentException(context.getString(R.string.fbpay_auth_cvv_invalid)), request));
    }

    /** Asks the back end for the credential the PIN can be recovered with. */
    private void loadRecoveryCredential(PinRecoveryRequest request) {
        if (request == null) {
            return;
        }
        GraphQlQuery query = new GraphQlQuery(GSTModelShape1S0000000.class, 0, 0L, false, false, 0,
                "FBPayPinRecoveryCredentialQuery", "fbpay_pin_recovery_credential", 0L);
        query.putString("payment_type", request.paymentType);
        // NETWORK_ONLY skips any cached answer, so the credential shown is the one the back end
        // returns now.
        threadsCache.fetch(GraphQLRequest2.create(query).setFetchPolicy(FetchPolicy2.NETWORK_ONLY), answer -> {
            TreeJNI credential = (TreeJNI) answer;
            // A null answer throws inside the mapping step, carrying the localized message.
            if (credential == null) {
                throw new IllegalStateException(context.getString(R.string.fbpay_auth_no_recovery_credential));
            }
            String cardInfo = credential.getStringValue(TreeJNI.keyOf("card_info"));
            // cardInfo fills the format argument of the description string, and it is passed again
            // below as the banner's card info.
            LinkedText description = new LinkedText(context.getString(R.string.fbpay_auth_cvv_description_text, cardInfo), Collections.emptyList());
            CvvScreenContent content = new CvvScreenContent(
                    new TitleSection(context.getString(R.string.fbpay_auth_recovery_title), description,
                            credential.getStringValue(TreeJNI.keyOf("image_url"))),
                    new LinkedText(context.getString(R.string.fbpay_auth_cvv_button_text), Collections.emptyList()),
                    new FieldHint(context.getString(R.string.fbpay_auth_cvv_text_field_hint)),
                    new HelpSection(context.getString(R.string.fbpay_auth_cvv_help_text), "", "", "", ""),
                    new DisabledCardDialog(context.getString(R.string.fbpay_auth_disabled_card_dialog_title),
                            context.getString(R.string.fbpay_auth_disabled_card_dialog_exit),
                            new LinkedText(context.getString(R.string.fbpay_auth_disabled_card_dialog_description), Collections.emptyList())));
            // This builds the banner state with the credential's id, the type "cc", the card info
            // and the screen content assembled above. That content's texts come from the title,
            // the description, the button text and the help section's link text, which is empty
            // here.
            return new PaymentBannerState(credential.getStringValue(TreeJNI.keyOf("credential_id")), "cc", cardInfo, "", "", content);
        }).observeForever(paymentState::setValue);
    }

    @Override
    protected void onCleared() {
        // Detaches the two observers added in the constructor.
        authRequests.removeObserver(authObserver);
        pinRecoveryRequest.removeObserver(recoveryObserver);
    }
}

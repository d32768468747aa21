/*
 * Drives a payment authentication screen that verifies a card by CVV, by PayPal login in a web
 * fragment, or by PIN recovery. onViewCreated binds CvvAuthViews and CvvViewModel, seeds the view
 * model from the fragment arguments, wires listener objects built around this fragment, and
 * observes paymentState, validationResult and cvvText. User actions post AuthRequest values to the
 * view model's authRequests, and the PayPal web fragment reports back through onResult under
 * request code 1111. The flow ends through AuthResultDispatcher, with success from validateCvv or
 * failure from finishActivityWithError.
 */
package app.feed;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.lasso.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Fragment for the CVV authentication flow.
 * Handles PayPal login, CVV entry and payment state updates.
 */
public final class CvvAuthFragment extends BaseFragment implements BundleEventListener, BackPressHandler {

    /**
     * Created in A0x. onCreateView inflates through it, so it must be set before the view is
     * created.
     */
    public SheetHost mLayoutInjection;
    /**
     * Obtained in onViewCreated from a ViewModelProvider scoped to this fragment. The listener
     * classes read from it and post to it.
     */
    public CvvViewModel mViewModel;
    /**
     * Rebuilt in each onViewCreated and set to null in A0t, so the static helpers that read views
     * only work while a view exists.
     */
    public CvvAuthViews views;

    /**
     * Prefers the error_message query parameter of the intercepted URL, when that URL is valid and
     * the parameter is non-empty. Otherwise it falls back to the ERROR_MESSAGE entry, and returns
     * an empty string when both are missing. For example, a valid https intercepted URL carrying
     * error_message=denied yields "denied".
     */
    public static String errorMsg(Bundle bundle) {
        String url = bundle.getString("WEB_FRAGMENT_INTERCEPTED_URL", "");
        if (URLUtil.isValidUrl(url)) {
            String error = Uri.parse(url).getQueryParameter("error_message");
            if (!TextUtils.isEmpty(error)) {
                return error;
            }
        }
        return bundle.getString("ERROR_MESSAGE", "");
    }

    /**
     * Builds and shows the leave confirmation. The positive button (leave) goes to
     * ResetDialogListener and the negative button (keep verifying) to CancelDialogListener. The
     * theme id is resolved once for the dialog, then resolved again from that id for the context
     * wrapper the texts are read from.
     */
    public static void showLeaveDialog(CvvAuthFragment fragment) {
        FragmentActivity activity = fragment.requireActivity();
        int themeId = ThemedAlertDialog.resolveDialogTheme(activity, 0);
        DialogParams dialogBuilder = new DialogParams(
                new ContextThemeWrapper(activity, ThemedAlertDialog.resolveDialogTheme(activity, themeId)));
        dialogBuilder.title = dialogBuilder.context.getText(R.string.fbpay_auth_cvv_leave_without_verifying);
        dialogBuilder.message = dialogBuilder.context.getText(R.string.fbpay_auth_cvv_leave_description);
        ResetDialogListener leaveListener = new ResetDialogListener(fragment);
        dialogBuilder.positiveButtonText = dialogBuilder.context.getText(R.string.fbpay_auth_cvv_leave_warning);
        dialogBuilder.positiveButtonListener = leaveListener;
        CancelDialogListener cancelListener = new CancelDialogListener(fragment);
        dialogBuilder.negativeButtonText = dialogBuilder.context.getText(R.string.fbpay_auth_cvv_verify_warning);
        dialogBuilder.negativeButtonListener = cancelListener;
        ThemedAlertDialog dialog = new ThemedAlertDialog(dialogBuilder.context, themeId);
        dialogBuilder.apply(dialog.controller);
        // Tapping outside dismisses the dialog only when the params are cancelable. Cancel and
        // dismiss listeners are cleared, and a key listener is attached only if one was set on the
        // params.
        dialog.setCancelable(dialogBuilder.cancelable);
        if (dialogBuilder.cancelable) {
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogInterface.OnKeyListener keyListener = dialogBuilder.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        dialog.show();
    }

    /**
     * A failure event shows its error message, and any other event hides the error line. onResult
     * calls this with null once a PayPal token has arrived.
     */
    public static void updateErrorUI(CvvAuthFragment fragment, PaymentStateEvent stateEvent) {
        if (PaymentStateEvent.isFailure(stateEvent)) {
            fragment.views.errorTextView.setVisibility(View.VISIBLE);
            fragment.views.errorTextView.setText(stateEvent.error.getMessage());
        } else {
            fragment.views.errorTextView.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the keyboard, then reports a failed result. A null or empty message is left out of the
     * bundle rather than stored as empty.
     */
    public static void finishActivityWithError(CvvAuthFragment fragment, String errorMessage) {
        KeyboardHelper.hide(fragment.views.cvvField);
        Bundle outputBundle = new Bundle();
        if (!TextUtils.isEmpty(errorMessage)) {
            outputBundle.putString("ERROR_MESSAGE", errorMessage);
        }
        AuthResultDispatcher.dispatch(fragment, false, outputBundle);
    }

    /**
     * Shows the PayPal container and places an AUTH_WEB_VIEW fragment in it, which loads loginUrl
     * and is given the two pin-reset URLs to intercept. The target request code 1111 is the one
     * onResult checks, and the tag is what exitPaypalFlow looks up to remove the fragment.
     */
    public static void showPaypalLogin(CvvAuthFragment fragment, String loginUrl) {
        fragment.views.paypalAuthLayout.setVisibility(View.VISIBLE);
        Bundle webBundle = new Bundle();
        webBundle.putString("WEB_FRAGMENT_LOAD_URL", loginUrl);
        webBundle.putStringArray("WEB_FRAGMENT_INTERCEPT_URLS", new String[]{
                "example://payments_pin_reset/", "example-chat://payments_pin_reset/"});
        Fragment webFragment = AppComponentHolder.getInstance().fragmentFactory.createFragment("AUTH_WEB_VIEW", webBundle);
        webFragment.setTargetFragment(fragment, 1111);
        FragmentTransaction tx = fragment.Ahf().beginTransaction();
        tx.replace(R.id.paypal_auth_layout, webFragment, "FBPAY_AUTH_PAYPAL_FRAGMENT_TAG");
        tx.commit();
    }

    /**
     * Reports a successful result carrying the CVV (left out when empty), the credential id and
     * the auth method type.
     */
    public static void validateCvv(CvvAuthFragment fragment, String cvv, String credentialId) {
        KeyboardHelper.hide(fragment.views.cvvField);
        Bundle outputBundle = new Bundle();
        if (!TextUtils.isEmpty(cvv)) {
            outputBundle.putString("AUTH_CSC", cvv);
        }
        outputBundle.putString("CREDENTIAL_ID", credentialId);
        // authMethodType is only assigned in onViewCreated's non-PIN_RECOVERY branch. checkNotNull
        // stops the dispatch when it was never set.
        String methodType = fragment.mViewModel.authMethodType;
        Preconditions6.checkNotNull(methodType);
        outputBundle.putString("AUTH_METHOD_TYPE", methodType);
        AuthResultDispatcher.dispatch(fragment, true, outputBundle);
    }

    /**
     * True for the PIN_RECOVERY flow, or when the AUTH_METHOD_TYPE argument is CVV, both compared
     * ignoring case. In these flows a PayPal failure stays on screen instead of ending the
     * activity.
     */
    private boolean isCvvAuth() {
        if (!"PIN_RECOVERY".equalsIgnoreCase(mViewModel.getFlowType())
                && !"CVV".equalsIgnoreCase(this.requireArguments().getString("AUTH_METHOD_TYPE"))) {
            return false;
        }
        return true;
    }

    /**
     * Always hides the PayPal container, but returns true only when the tagged web fragment
     * existed and was removed. commitAllowingStateLoss lets the removal go through even after the
     * fragment state has been saved.
     */
    private boolean exitPaypalFlow() {
        this.views.paypalAuthLayout.setVisibility(View.GONE);
        Fragment paypalFragment = this.Ahf().findFragmentByTag("FBPAY_AUTH_PAYPAL_FRAGMENT_TAG");
        if (paypalFragment != null) {
            FragmentTransaction tx = this.Ahf().beginTransaction();
            tx.remove(paypalFragment);
            tx.commitAllowingStateLoss();
            return true;
        }
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation goes through the SheetHost made in A0x. If A0x has not run, mLayoutInjection
        // is null here.
        return mLayoutInjection.inflate(container);
    }

    @Override
    public final void A0t() {
        super.A0t();
        // Dropping the holder releases the view references. Any code that reads views after this
        // point fails.
        views = null;
    }

    @Override
    public final void A0x(Bundle savedInstanceState) {
        super.A0x(savedInstanceState);
        // Creates the SheetHost that onCreateView inflates from.
        this.mLayoutInjection = AppComponentHolder.getInstance().createScreen(this.requireActivity(), SheetHost.class);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The holder must exist before the listeners below are wired, because they read
        // fragment.views.
        views = new CvvAuthViews(view);
        this.mViewModel = new ViewModelProvider(this,
                AppComponentHolder.getInstance().getViewModelFactory()).get(CvvViewModel.class);
        // The view model keeps the fragment's argument bundle, and PAYMENT_TYPE is read back from
        // it below.
        mViewModel.arguments = this.A0A;

        // PIN recovery posts a PinRecoveryRequest for the payment type. Every other flow must
        // carry AUTH_METHOD_TYPE.
        if ("PIN_RECOVERY".equalsIgnoreCase(mViewModel.getFlowType())) {
            FutureRequest request = mViewModel.pinRecoveryRequest;
            String paymentType = mViewModel.arguments.getString("PAYMENT_TYPE");
            Preconditions6.checkNotNull(paymentType);
            request.setValue(new PinRecoveryRequest(paymentType, true));
        } else {
            String authMethodType = this.A0A.getString("AUTH_METHOD_TYPE");
            Preconditions6.checkNotNull(authMethodType);
            mViewModel.authMethodType = authMethodType;
            Preconditions6.checkNotNull(authMethodType);
            // For CVV, the whole screen content is assembled here from string resources. It is
            // posted to paymentState as a success before PaymentStateObserver is registered
            // further down.
            if ("CVV".equalsIgnoreCase(authMethodType)) {
                String cardInfo = this.A0A.getString("CARD_INFO", "");
                String credentialId = this.A0A.getString("CREDENTIAL_ID");
                Preconditions6.checkNotNull(credentialId);
                String descriptionHtml = mViewModel.context.getString(
                        R.string.fbpay_auth_cvv_description_text, cardInfo);
                // API 24 added the flags overload and deprecated the single-argument form;
                // FROM_HTML_MODE_LEGACY keeps legacy parsing.
                CharSequence description = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                        ? Html.fromHtml(descriptionHtml, Html.FROM_HTML_MODE_LEGACY)
                        : Html.fromHtml(descriptionHtml);
                // The learn-more link is placed at the last '.' of the rendered description. For a
                // 40-character text whose last '.' is at index 30, the TextLink gets 10 and 30,
                // which covers the tail from that period to the end.
                int linkStart = TextUtils.lastIndexOf(description, '.');
                TextLink learnMore = new TextLink(description.length() - linkStart, linkStart,
                        "https://www.payments-help.example/help/pay?ref=learn_more");
                String p2pTitle = mViewModel.context.getString(R.string.fbpay_auth_cvv_p2p_send_money_title);
                List links = Collections.unmodifiableList(Arrays.asList(new TextLink[]{learnMore}));
                LinkedText descWithLinks = new LinkedText(description, links);
                TitleSection p2pDesc = new TitleSection(p2pTitle, descWithLinks, "");
                String cvvHint = mViewModel.context.getString(R.string.fbpay_auth_cvv_text_field_hint);
                FieldHint hint = new FieldHint(cvvHint);
                String helpText = mViewModel.context.getString(R.string.fbpay_auth_cvv_help_text);
                HelpSection helpObj = new HelpSection(helpText, "", "", "", "");
                String disabledDesc = mViewModel.context.getString(R.string.fbpay_auth_disabled_card_dialog_description);
                List emptyLinks = Collections.emptyList();
                DisabledCardDialog disabledDialog = new DisabledCardDialog(
                        mViewModel.context.getString(R.string.fbpay_auth_disabled_card_dialog_title),
                        mViewModel.context.getString(R.string.fbpay_auth_disabled_card_dialog_exit),
                        new LinkedText(disabledDesc, emptyLinks));
                String buttonText = mViewModel.context.getString(R.string.fbpay_auth_cvv_button_text);
                List buttonLinks = Collections.emptyList();
                CvvScreenContent content = new CvvScreenContent(p2pDesc, new LinkedText(buttonText, buttonLinks),
                        hint, helpObj, disabledDialog);
                PaymentStateEvent state = PaymentStateEvent.success(
                        new PaymentBannerState(credentialId, "cc", cardInfo, "", "", content));
                mViewModel.paymentState.setValue(state);
            }
        }

        Toolbar toolbar = views.toolbar;
        String toolbarTitle = this.getString(R.string.fbpay_auth_cvv_toolbar_title);
        // A custom title TextView inside the toolbar takes the title when the layout provides one.
        // Otherwise the toolbar's own title is used.
        TextView customTitle = toolbar.findViewById(R.id.fbpay_toolbar_title);
        if (customTitle != null) {
            customTitle.setText(R.string.fbpay_auth_cvv_toolbar_title);
        } else {
            toolbar.setTitle(toolbarTitle);
        }

        views.toolbar.setNavigationOnClickListener(new NavigationClickListener(this));

        Toolbar toolbar2 = views.toolbar;
        AppComponentHolder.getStyleProvider();
        Context ctx = this.requireActivity();
        Drawable navIcon = views.toolbar.getNavigationIcon();
        // The current navigation icon is replaced by the result of tinting it with the primary
        // icon colour.
        toolbar2.setNavigationIcon(DrawableFactory.tint(
                ctx.getResources(), navIcon,
                ColorResolver3.getColor(ctx, ColorUsage.PRIMARY_ICON)));

        mViewModel.paymentState.observe(this, new PaymentStateObserver(this));
        mViewModel.validationResult.observe(this, new ValidationObserver(this));

        AppComponentHolder.getStyleProvider();
        FragmentActivity activity = this.requireActivity();
        ImageView eyeToggle = views.eyeToggleView;
        // The eye icon gets a colour filter only when ColorResolver3.shouldTint allows it for this
        // activity.
        if (ColorResolver3.shouldTint(activity)) {
            eyeToggle.setColorFilter(DrawableFactory.colorFilter(
                    ColorResolver3.getColor(activity, ColorUsage.PRIMARY_ICON)));
        }

        // In the start state, the CVV entry row, eye toggle and card image are hidden but still
        // laid out, and the eye is unselected. This matches the masked state that
        // EyeToggleListener maps to an unselected eye.
        views.enterCvvLayout.setVisibility(View.INVISIBLE);
        views.eyeToggleView.setVisibility(View.INVISIBLE);
        views.eyeToggleView.setSelected(false);
        // Numeric input with the password variation, so the digits start masked.
        views.cvvField.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        views.eyeToggleView.setOnClickListener(new EyeToggleListener(this));
        views.cvvField.addTextChangedListener(new CvvTextWatcher(this));
        views.cvvField.setOnEditorActionListener(new ImeSubmitListener(this));
        views.validateButton.setOnClickListener(new ValidateClickListener(this));
        mViewModel.cvvText.observe(this, new CvvEnabledObserver(this));
        views.cardImage.setVisibility(View.INVISIBLE);
        views.cardImage.setOnClickListener(new CardInfoClickListener(this));
        views.helpView.setOnClickListener(new PinRecoveryClickListener(this));

        // A PayPal method skips the CVV form. The progress bar is removed and the login web view
        // opens at once from PAYPAL_LOGIN_URL.
        if ("PAYPAL".equalsIgnoreCase(this.requireArguments().getString("AUTH_METHOD_TYPE"))) {
            views.progressBarLayout.setVisibility(View.GONE);
            String paypalUrl = this.requireArguments().getString("PAYPAL_LOGIN_URL");
            Preconditions6.checkNotNull(paypalUrl);
            CvvAuthFragment.showPaypalLogin(this, paypalUrl);
        }
    }

    @Override
    public final boolean onBackPressed() {
        if (isCvvAuth() && exitPaypalFlow()) {
            return true;
        }
        CvvAuthFragment.showLeaveDialog(this);
        return true;
    }

    @Override
    public final boolean onResult(boolean success, int requestCode, Bundle result) {
        if (requestCode == 1111) {
            String accessToken = null;
            String interceptedUrl = result.getString("WEB_FRAGMENT_INTERCEPTED_URL");
            if (!TextUtils.isEmpty(interceptedUrl)) {
                accessToken = Uri.parse(interceptedUrl).getQueryParameter("access_token");
            }
            if (isCvvAuth()) {
                // The web fragment is closed whether or not a token came back.
                exitPaypalFlow();
                if (TextUtils.isEmpty(accessToken)) {
                    CvvAuthFragment.updateErrorUI(this, PaymentStateEvent.failure(
                            new IllegalAccessError(errorMsg(result)), null));
                    return false;
                }
                CvvAuthFragment.updateErrorUI(this, null);
            } else if (TextUtils.isEmpty(accessToken)) {
                CvvAuthFragment.finishActivityWithError(this, errorMsg(result));
                return false;
            }
            CvvViewModel vm = mViewModel;
            AuthRequest request = new AuthRequest("PAYPAL");
            request.accessToken = accessToken;
            vm.authRequests.setValue(request);
        }
        return false;
    }

    /** Ends the flow with an error, under the name the leave dialog uses. */
    public static void finishWithError(CvvAuthFragment fragment, String errorMessage) {
        finishActivityWithError(fragment, errorMessage);
    }
}

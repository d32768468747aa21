/*
 * Drives the screen where a user enters a confirmation code sent to a phone or email contact
 * point. onCreate resolves its services from the injector, logs an impression and can send a code
 * at once. setUpViews chooses one of three code-input widgets from config flags, attaches text,
 * editor-action and option listeners, and fills in the bottom option rows and the description.
 * onFinishButtonClicked reads the code from whichever widget was built, checks it and starts a
 * confirm operation, while resendCode requests a new code through either a service operation or a
 * GraphQL mutation. Pending futures are kept by key in a task runner and cancelled in
 * onDestroyView.
 */
package com.facebook.confirmation.fragment;

import app.feed.InjectorContext;
import app.feed.LazyProvider2;
import app.feed.ProviderFactory;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.AccessibilityRole;
import app.feed.AccessibilityUtil;
import internal.AccountIdProvider;
import app.feed.BlueServiceOperation2;
import app.feed.BlueServiceOperationFactoryProvider;
import app.feed.ButtonAction;
import app.feed.ColorResolver;
import app.feed.ColorUsage;
import app.feed.ConfCodeInputCallback;
import app.feed.ConfirmationChannel;
import app.feed.ConfirmationEvent;
import app.feed.ConfirmationLogger;
import app.feed.ClientType;
import app.feed.ContactpointPrompter;
import app.feed.DescriptionFormatter;
import app.feed.DialogLogger;
import app.feed.EditorActionListener;
import app.feed.ErrorMessage;
import app.feed.AnalyticsParams;
import app.feed.ExecutorProvider;
import app.feed.GraphQLService2;
import app.feed.FocusUtil;
import app.feed.FutureCallbacks;
import app.feed.GatekeeperStore4;
import app.feed.GraphQLParams;
import app.feed.GraphQLRequest2;
import internal.LayoutDirectionHelper;
import app.feed.TaskRunner3;
import app.feed.NormalizationUtil;
import app.feed.OperationFuture;
import app.feed.OptionOneClickListener;
import app.feed.OptionThreeClickListener;
import app.feed.OptionTwoClickListener;
import internal.PerfTracker;
import app.feed.PinTextWatcher;
import app.feed.PlainTextWatcher;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import app.feed.ProgressIndicator;
import app.feed.ResendCallback;
import app.feed.ResendFutureCallback;
import app.feed.ResourceResolver;
import app.feed.SphericalLinkMovementMethod;
import app.feed.StringUtil;
import app.feed.SubmitCallback;
import app.feed.Toaster2;
import app.feed.ViewFinder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.account.common.ui.pin.PinCodeView;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.confirmation.model.AccountConfirmationData;
import com.facebook.confirmation.protocol.ConfirmContactpointMethod$Params;
import com.facebook.confirmation.protocol.SendConfirmationCodeMethod$Params;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbui.widget.contentview.ContentView;
import com.facebook.graphql.calls.GQLCallInputCInputShapeGeneric;
import com.facebook.growth.model.Contactpoint;
import com.facebook.growth.model.ContactpointType;
import com.facebook.lasso.R;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.ExecutorService;

/**
 * Abstract base for the code-entry step; subclasses supply the footer action, switch type, bottom
 * title and the titles and icon of the option rows, while accountData, analyticsLogger and
 * finishButton come from ConfInputFragment.
 */
public abstract class ConfCodeInputFragment extends ConfInputFragment implements CallerContextable {
    public BlueServiceOperationFactory blueServiceFactory;
    public View bottomDivider;
    public TextView bottomTitle;
    public DialogLogger contactpointLogger;
    public SphericalLinkMovementMethod contactpointFlowLoader;
    public ConfirmationLogger confirmationLogger;
    public DescriptionFormatter descriptionFormatter;
    public TextView descriptionText;
    public EditText codeInput;
    /**
     * Holds the code read at the last finish-button click; it is also the value placed in the
     * confirm request and in the ENTER_PIN event.
     */
    public String enteredCode;
    public ExecutorService executorService;
    public LayoutDirectionHelper featureHelper;
    public GraphQLService2 graphQlService;
    public GatekeeperStore4 gatekeepers;
    public ResourceResolver iconProvider;
    public ScopedProvider2 injectionHelper;
    public ContentView option1View;
    public ContentView option2View;
    public ContentView option3View;
    public TaskRunner3 operationFutures;
    public FbSharedPreferences sharedPrefs;
    public Toaster2 toaster;
    public LazyProvider2 lazyLogger;

    public PerfTracker perfTracker;

    /**
     * Assigned only when the 284584533168034L flag is on; when it is off, codeInput is built
     * instead and this stays null, so every reader checks the same flag first.
     */
    public PinCodeView pinCodeView;

    /**
     * Set only when the 284584533036960L flag is on; otherwise it keeps its default of 0 and is
     * not read, because the text-design branch that uses it is gated by the same flag.
     */
    public int backgroundResId;

    public int errorBackgroundResId;

    public final CallerContext callerContext;
    /**
     * Counts calls to resendCode, including the automatic one from onCreate; only the first call
     * can start the phone prompter.
     */
    public int resendCount;

    public ConfCodeInputFragment() {
        this.resendCount = 0;
        // The caller context is built from this class and passed to each service operation started
        // here.
        this.callerContext = CallerContext.fromClass(ConfCodeInputFragment.class);
    }

    /**
     * Static helper that takes the fragment explicitly. It bumps resendCount, may start the
     * contact-point prompter, and then takes one of two paths: a service operation for ordinary
     * confirmation, or a GraphQL mutation when accountData.isNumberConfirmation is set.
     * with_progress controls whether a progress dialog is shown and is passed on to the callbacks.
     */
    public static void resendCode(ConfCodeInputFragment leafCtx, boolean with_progress) {
        leafCtx.resendCount = leafCtx.resendCount + 1;
        // The count is raised before this check, so the test holds only when the count has gone
        // from 0 to 1. If onCreate already resent once, a later user tap is call 2 and does not
        // start the prompter.
        if(leafCtx.resendCount <= 1 && leafCtx.accountData.contactpoint.type == ContactpointType.PHONE ) {
            LazyProvider2 tmp_package = leafCtx.lazyLogger;
            ContactpointPrompter tmp_instance = (ContactpointPrompter)tmp_package.get();
            Contactpoint tmp_contactpoint = leafCtx.accountData.contactpoint;
            tmp_instance.start( leafCtx.getContext(), tmp_contactpoint );
        }
        if(!leafCtx.accountData.isNumberConfirmation) {
            SendConfirmationCodeMethod$Params params = new SendConfirmationCodeMethod$Params( leafCtx.accountData.contactpoint, false );
            Bundle auto_verify_message_bundle = new Bundle();
            auto_verify_message_bundle.putParcelable( "confirmationSendConfirmationCodeParams", params );
            // Email strings are the default; a PHONE contact point switches both the progress hint
            // and the message handed to the callback to the phone variants.
            int string_res = R.string.code_resent_email_hint;
            int string_res_resent_message = R.string.code_resent_email;
            if(leafCtx.accountData.contactpoint.type == ContactpointType.PHONE) {
                string_res = R.string.code_resent_phone_hint;
                string_res_resent_message = R.string.code_resent_phone;
            }

            ConfirmationLogger logger = leafCtx.analyticsLogger;
            logger.logSendCode( params );

            BlueServiceOperation2 phone_resend = leafCtx.blueServiceFactory.newInstance("confirmation_send_confirmation_code", auto_verify_message_bundle, 0, leafCtx.callerContext );
            // onCreate passes false, so the automatic send runs without a dialog; a visible
            // progress indicator is attached only on request.
            if(with_progress) {
                ProgressIndicator indicator = new ProgressIndicator( leafCtx.getContext(), string_res );
                phone_resend.setProgressIndicator( indicator );
            }
            else {
                phone_resend.setProgressIndicator( null );
            }

            OperationFuture future = phone_resend.start();
            // The future is kept under a fixed key so that onDestroyView can cancel it;
            // ResendCallback receives the params, the progress flag and the chosen resent-message
            // string.
            leafCtx.operationFutures.add("RESEND_CONF_CODE_FUTURE", future, new ResendCallback( leafCtx, params, with_progress, string_res_resent_message ));
        }
        else {
            leafCtx.confirmationLogger.logEvent( ConfirmationEvent.RESEND_CODE, null, null );
            // Number-confirmation path: the mutation input carries the contact point's country
            // code, normalized value, the normalized source, the flow type and the entry point,
            // each under the numeric key shown.
            GQLCallInputCInputShapeGeneric input = new GQLCallInputCInputShapeGeneric( 317 );
            input.setString( leafCtx.accountData.contactpoint.isoCountryCode, 31 );
            input.setString( leafCtx.accountData.contactpoint.normalized, 27 );
            input.setString( NormalizationUtil.normalize( leafCtx.accountData.source ), 146 );
            String s = leafCtx.accountData.flowType;
            boolean input_0_0_phase = StringUtil.isNullOrEmpty( s );
            String input_0_0_phase_0 = "ACQUISITION";
            // A missing or "null" flow type falls back to ACQUISITION
            if(input_0_0_phase || s.equals( "null" )) {
                s = input_0_0_phase_0;
            }
            else {
                s = s.toUpperCase( Locale.US );
            }
            input.setString( s, 123 );
            String acquisition_phase = leafCtx.accountData.entryPoint;
            input.setString( acquisition_phase, 125 );
            GraphQLParams phase_graph_params = new GraphQLParams();
            phase_graph_params.put( "input", input );
            GraphQLRequest2 mutation = GraphQLRequest2.build( phase_graph_params );
            GraphQLService2 mutation_analytics_helper = leafCtx.graphQlService;
            // The result is handled by ResendFutureCallback on the injected executor service, not
            // on the calling thread.
            FutureCallbacks.addCallback( mutation_analytics_helper.execute( mutation ), new ResendFutureCallback( leafCtx, with_progress ), leafCtx.executorService );
        }
    }

    @Override
    public abstract ButtonAction  getFooterAction();

    public abstract ButtonAction  getSwitchType();

    public abstract int  getBottomTitleResId();

    public abstract int  getOption1TitleResId();

    public abstract int  getOption2TitleResId();

    public abstract int  getOption3IconResId();

    @Override
    public abstract int  getChangeTypeTextResId();

    @Override
    public final void  onDestroyView() {
        // Cancels the futures registered through operationFutures, such as the resend and submit
        // requests, before the base class tears down the view.
        this.operationFutures.cancelAll();
        super.onDestroyView();
    }

    @Override
    public final void  onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Context context = this.getContext();
        // Every dependency below comes from the same injector context obtained from the fragment's
        // Context.
        InjectorContext leafCtx_leafCtx = ServiceLocator2.get(context);
        this.injectionHelper = new ScopedProvider2(3, leafCtx_leafCtx);
        this.blueServiceFactory = BlueServiceOperationFactoryProvider.getInstance(leafCtx_leafCtx);
        this.toaster = Toaster2.getInstance(leafCtx_leafCtx);
        this.descriptionFormatter = new DescriptionFormatter(leafCtx_leafCtx);
        this.contactpointLogger = DialogLogger.getInstance(leafCtx_leafCtx);
        this.iconProvider = ResourceResolver.getInstance(leafCtx_leafCtx);
        this.contactpointFlowLoader = SphericalLinkMovementMethod.getInstance(leafCtx_leafCtx);
        this.graphQlService = GraphQLService2.getInstance(leafCtx_leafCtx);
        this.confirmationLogger = new ConfirmationLogger(leafCtx_leafCtx);
        this.executorService = ExecutorProvider.getExecutorService(leafCtx_leafCtx);
        this.lazyLogger = ProviderFactory.lookup(25562, leafCtx_leafCtx);
        this.perfTracker = AccountIdProvider.getInstance(leafCtx_leafCtx);
        this.gatekeepers = new GatekeeperStore4(leafCtx_leafCtx);
        this.operationFutures = TaskRunner3.getInstance(leafCtx_leafCtx);
        this.sharedPrefs = FbSharedPreferencesModule.getInstance(leafCtx_leafCtx);
        this.featureHelper = LayoutDirectionHelper.getInstance(leafCtx_leafCtx);
        // The impression is logged before any automatic send, so it comes before the send-code
        // event.
        this.confirmationLogger.logEvent(ConfirmationEvent.CONFIRMATION_IMPRESSION, null, null);
        AccountConfirmationData tmp_accountData = this.accountData;
        // When the account data asks for it, a code is sent right away without a progress dialog;
        // this call counts toward resendCount.
        if(tmp_accountData.sendCodeOnCreate) {
            resendCode(this, false);
        }
        Context tmp_context = this.getContext();
        // The prompter needs a Context, so this step is skipped while the fragment has none; it
        // runs only for a PHONE contact point and only when its config flag is on.
        if(tmp_context != null) {
            Contactpoint cPoint = this.accountData.contactpoint;
            if(cPoint != null && cPoint.type == ContactpointType.PHONE) {
                GatekeeperStore4 tmp_GKstore = this.gatekeepers;
                boolean cTab = tmp_GKstore.config.getBoolean(285808598717400L);
                if(cTab) {
                    ContactpointPrompter contactPrompter = (ContactpointPrompter) this.lazyLogger.get();
                    contactPrompter.start(this.getContext(), this.accountData.contactpoint);
                }
            }
        }
    }

    @Override
    public final int  getFinishButtonTextResId() {
        return R.string.dialog_confirm;
    }

    @Override
    public final int  getBottomLayoutResId() {
        return R.layout.conf_code_bottom_fragment;
    }

    @Override
    public final int  getLayoutResId() {
        return R.layout.conf_code_fragment;
    }

    @Override
    public final int  getOtherTypeTextResId() {
        // The title names number confirmation or general account confirmation, depending on
        // accountData.isNumberConfirmation.
        if (this.accountData.isNumberConfirmation) {
            return R.string.confirm_number;
        } else {
            return R.string.account_confirmation;
        }
    }

    @Override
    public final void  onFinishButtonClicked() {
        String s;
        GatekeeperStore4 leafCtx_gatekeeper = this.gatekeepers;
        // This must be the same flag setUpViews used to decide between the pin view and the plain
        // EditText, because only the widget it built is non-null.
        if(leafCtx_gatekeeper.config.getBoolean(284584533168034L)) {
            PinCodeView localCtx_PinView = this.pinCodeView;
            s = localCtx_PinView.getText();
        }
        else {
            s = this.codeInput.getText().toString();
        }

        this.enteredCode = s;

        boolean s_c = StringUtil.isNullOrEmpty(s);
        // A null or empty code shows a toast and returns before any logging or request.
        if(s_c) {
            ErrorMessage error_msg = new ErrorMessage(R.string.empty_confirmation_code_error_msg);
            this.toaster.show(error_msg);
            return;
        }

        // The format check applies only outside number confirmation. The inline error and its
        // message depend on the contact point: EMAIL takes the email text, and every other type
        // takes the phone text.
        if(!this.accountData.isNumberConfirmation && !this.descriptionFormatter.isValidCode(this.enteredCode)) {
            int int_resource_handle;
            if(this.accountData.contactpoint.type == ContactpointType.EMAIL) {
                this.confirmationLogger.logInlineError("manual_code_inline", "email");
                int_resource_handle = R.string.inline_validation_generic_error_message_email;
            }
            else {
                this.confirmationLogger.logInlineError("manual_code_inline", "phone");
                int_resource_handle = R.string.inline_validation_generic_error_message_phone;
            }

            String error_field = this.getString(int_resource_handle);
            this.showError(error_field);
            return;
        }

        // The entered code is sent as the "pin" parameter of the ENTER_PIN event.
        AnalyticsParams EventParams_new_Obj = AnalyticsParams.create();
        EventParams_new_Obj.put("pin", this.enteredCode);

        this.confirmationLogger.logEvent( ConfirmationEvent.ENTER_PIN, null, EventParams_new_Obj );
        ConfirmationLogger leafCtx_AHelper = this.analyticsLogger;

        ContactpointType cPT = this.accountData.contactpoint.type;
        HashMap map_ref = new HashMap<>();

        map_ref.put("current_contactpoint_type", cPT.name());
        // Records a move from the confirmation state to the attempt state, tagged with the enum
        // name of the contact point type, for example "PHONE".
        ConfirmationLogger.logStateTransition( leafCtx_AHelper, ConfirmationEvent.CONFIRMATION_STATE.getAnalyticsName(), ConfirmationEvent.CONFIRMATION_ATTEMPT.getAnalyticsName(), map_ref );
        ConfirmationLogger.logAction( leafCtx_AHelper, "code_submit" );

        // The keyboard is hidden before the progress dialog appears.
        FocusUtil.hideKeyboard(this.getView());

        AccountConfirmationData data = this.accountData;
        // The source tag follows the order of the flags: fromQuickPromotion wins, then
        // fromHardCliff, then fromDismissibleCliff. For example, hard and dismissible both true
        // gives "hard_cliff", and all false gives "unknown_source_cliff".
        ConfirmContactpointMethod$Params params = new ConfirmContactpointMethod$Params( data.contactpoint, this.enteredCode, ClientType.ANDROID_DIALOG_API, data.fromQuickPromotion ? "qp" : data.fromHardCliff ? "hard_cliff" : data.fromDismissibleCliff ? "dismissible_cliff": "unknown_source_cliff" );

        Bundle service_params = new Bundle();
        service_params.putParcelable("confirmationConfirmContactpointParams", params);

        BlueServiceOperation2 op = this.blueServiceFactory.newInstance("confirmation_confirm_contactpoint", service_params, 0, this.callerContext);
        // Unlike a resend, a submit always shows a progress dialog with the confirming text.
        ProgressIndicator indicator = new ProgressIndicator(this.getContext(), R.string.confirming);
        op.setProgressIndicator(indicator);

        OperationFuture future = op.start();
        // SubmitCallback handles the result; the key lets onDestroyView cancel a submit that is
        // still pending.
        this.operationFutures.add("SUBMIT_CONF_CODE_FUTURE", future, new SubmitCallback(this));

    }

    @Override
    public final void  setUpViews(View layout, Bundle bundle) {
        // Builds the code screen. Three config flags choose the background drawables, the input
        // widget and its listeners, and the rest of the method fills in the bottom options and the
        // description.
        this.descriptionText = (TextView)ViewFinder.findView(layout, R.id.description_text);

        GatekeeperStore4 gatekeeper_GKStore = this.gatekeepers;
        // With the new text design on, the second flag picks the gray or the standard normal/error
        // backgrounds; with it off, both ids stay 0.
        boolean bool = gatekeeper_GKStore.config.getBoolean(284584533036960L);
        if(bool) {
            gatekeeper_GKStore = this.gatekeepers;
            bool = gatekeeper_GKStore.config.getBoolean(284584533102497L);
            int cFvw = R.drawable.conf_input_gray_background;
            int cFvw_1 = R.drawable.conf_input_gray_background_error;

            if(bool) {
                this.backgroundResId = cFvw;
                this.errorBackgroundResId = cFvw_1;
            }
            else {
                this.backgroundResId = R.drawable.conf_input_background;
                this.errorBackgroundResId = R.drawable.conf_input_background_error;
            }
        }

        ViewStub code_ViewStub = (ViewStub)ViewFinder.findView(layout, R.id.code_input_stub);
        gatekeeper_GKStore = this.gatekeepers;
        // The pin flag takes precedence: it inflates the digit layout into the stub, and the
        // text-design flag is consulted only when the pin flag is off.
        bool = gatekeeper_GKStore.config.getBoolean(284584533168034L);
        if(bool) {
            code_ViewStub.setLayoutResource(R.layout.conf_digit_input);
            View inflated = code_ViewStub.inflate();
            PinCodeView PinView = (PinCodeView)ViewFinder.findView(inflated, R.id.conf_pin_input);
            this.pinCodeView = PinView;

            // The pin end margin is a long config value narrowed to int.
            PinView.setPinsEndMargin((int)this.gatekeepers.config.getLong(566059509941730L));
            gatekeeper_GKStore = this.gatekeepers;
            bool = gatekeeper_GKStore.config.getBoolean(284584533102497L);
            // Under the gray flag, the pin view gets the three gray background layouts, refreshes
            // them and focuses the first pin so entry starts at digit one.
            if(bool) {
                PinView.backgroundLayoutResId = R.layout.pin_input_background_gray;
                PinView.focusedBackgroundLayoutResId = R.layout.pin_input_background_gray_focused;
                PinView.errorBackgroundLayoutResId = R.layout.pin_input_background_gray_error;
                PinCodeView.refreshBackgrounds(PinView);
                PinView.focusPin(PinView.pinViews.get(0));
            }
        }
        else {
            gatekeeper_GKStore = this.gatekeepers;
            bool = gatekeeper_GKStore.config.getBoolean(284584533036960L);
            if(bool) {
                code_ViewStub.setLayoutResource(R.layout.conf_code_input_text);
                View inflated = code_ViewStub.inflate();
                this.codeInput = (EditText)ViewFinder.findView(inflated, R.id.code_input_new_design);
                this.codeInput.setBackgroundResource(this.backgroundResId);
            }
            else {
                // With both flags off, the stub inflates its default layout and the input is
                // looked up by the older code_input id.
                View inflated = code_ViewStub.inflate();
                this.codeInput = (EditText)ViewFinder.findView(inflated, R.id.code_input);
            }
        }

        gatekeeper_GKStore = this.gatekeepers;
        bool = gatekeeper_GKStore.config.getBoolean(284584533168034L);
        // Listeners go on the pin view's inner EditText, and ConfCodeInputCallback is set as the
        // pin view's own listener; otherwise a plain text watcher and an editor-action listener go
        // on codeInput.
        if(bool) {
            PinCodeView pin_code_view = this.pinCodeView;
            EditText editor_text = pin_code_view.editText;
            PinTextWatcher pin_code_watcher = new PinTextWatcher(this);
            editor_text.addTextChangedListener(pin_code_watcher);

            EditorActionListener ime = new EditorActionListener(this);
            EditText text_view = pin_code_view.editText;
            text_view.setOnEditorActionListener(ime);

            ime = new EditorActionListener(this);
            text_view.setOnEditorActionListener(ime);

            ConfCodeInputCallback leafCtx = new ConfCodeInputCallback(this);
            pin_code_view.listener = leafCtx;
        }
        else {
            EditText editor_new_text = this.codeInput;

            PlainTextWatcher ptw = new PlainTextWatcher(this);
            editor_new_text.addTextChangedListener(ptw);

            editor_new_text.setOnEditorActionListener(new EditorActionListener(this));
        }

        // The value 0 is View.VISIBLE; the finish button is shown but starts disabled.
        int view_bool = 0;
        this.finishButton.setVisibility(view_bool);
        this.finishButton.setEnabled(false);
        this.bottomDivider = ViewFinder.findView(layout, R.id.conf_code_bottom_divider);
        this.bottomTitle = (TextView)ViewFinder.findView(layout, R.id.conf_code_bottom_title);
        this.option1View = (ContentView)ViewFinder.findView(layout, R.id.conf_code_bottom_option_1);
        this.option2View = (ContentView)ViewFinder.findView(layout, R.id.conf_code_bottom_option_2);
        this.option3View = (ContentView)ViewFinder.findView(layout, R.id.conf_code_bottom_option_3);

        // The bottom link is set up before the divider and option rows are filled in.
        this.setUpBottomLink(layout);
        this.bottomDivider.setVisibility(view_bool);

        int bottom_title = this.getBottomTitleResId();
        this.bottomTitle.setText(bottom_title);

        ContentView opt_content_view = this.option1View;
        int new_title = this.getOption1TitleResId();
        opt_content_view.setTitleText(new_title);
        ContentView opt_1_content_view = this.option1View;
        opt_1_content_view.setContentDescription((CharSequence)this.getString(new_title));


        // Each option row gets its title as content description and the BUTTON role, and its icon
        // is tinted with the secondary icon color from the current Context.
        AccessibilityRole addt_view = AccessibilityRole.BUTTON;
        AccessibilityUtil.setRole(opt_1_content_view, addt_view);
        ResourceResolver resource = this.iconProvider;
        Context context_new = this.getContext();
        ColorUsage token = ColorUsage.SECONDARY_ICON;
        int icon_res = R.drawable.fb_ic_send_24;
        int color_resource;
        color_resource = ColorResolver.getColor(context_new, token);
        Drawable icon_resource;
        icon_resource = resource.getTintedDrawable(icon_res, color_resource);
        opt_1_content_view.setThumbnailDrawable(icon_resource);
        OptionOneClickListener option_1_click = new OptionOneClickListener(this);
        opt_1_content_view.setOnClickListener(option_1_click);

        ContentView opt_2_content_view = this.option2View;
        int int_id = this.getOption2TitleResId();
        opt_2_content_view.setTitleText(int_id);
        ContentView opt_logs_view = this.option2View;
        opt_logs_view.setContentDescription((CharSequence)this.getString(int_id));

        AccessibilityUtil.setRole( opt_logs_view, addt_view);
        ResourceResolver leafCtx_resource = this.iconProvider;
        int res_icon_id_24 = R.drawable.fb_ic_pencil_24;
        context_new = this.getContext();
        int final_color = ColorResolver.getColor(context_new, token);

        Drawable pencil_icon = leafCtx_resource.getTintedDrawable( res_icon_id_24, final_color );
        opt_2_content_view.setThumbnailDrawable(pencil_icon);
        OptionTwoClickListener leafCtx_ClickLtnr = new OptionTwoClickListener(this);
        opt_2_content_view.setOnClickListener(leafCtx_ClickLtnr);

        // The third option, for switching contact point type, is filled in only outside number
        // confirmation; otherwise it is left as inflated.
        boolean opt3_visibility = !this.accountData.isNumberConfirmation;
        if(opt3_visibility) {
            ContentView three_content_view = this.option3View;
            int resource_string = this.getChangeTypeTextResId();
            three_content_view.setTitleText(resource_string);
            ContentView opt_3_content_view = this.option3View;
            opt_3_content_view.setContentDescription((CharSequence)this.getString(resource_string));

            ContentView three_content_view_0 = this.option3View;
            leafCtx_resource = this.iconProvider;
            int getOption3IconResId = this.getOption3IconResId();
            context_new = this.getContext();
            final_color = ColorResolver.getColor(context_new, token);
            Drawable threeTimesTwoForM = leafCtx_resource.getTintedDrawable(getOption3IconResId, final_color);

            three_content_view_0.setThumbnailDrawable(threeTimesTwoForM);
            OptionThreeClickListener ClickHandler_Option_3 = new OptionThreeClickListener(this);

            this.option3View.setOnClickListener(ClickHandler_Option_3);

            AccessibilityUtil.setRole(this.option3View, addt_view);
        }

        // The description is set last, after the widgets and flags it does not depend on.
        updateDescription(this);
    }

    @Override
    public final boolean  hasTitleBarButton() {
        return false;
    }

    /**
     * Chooses the description string from the contact point type, the confirmation channel and a
     * config flag, formats it, and applies it to descriptionText as both text and content
     * description.
     */
    public static void  updateDescription(ConfCodeInputFragment leafCtx) {
        Resources leafCtx_resources = leafCtx.getResources();
        AccountConfirmationData leafCtx_accountData = leafCtx.accountData;
        ContactpointType contact_type = leafCtx_accountData.contactpoint.type;
        ContactpointType contact_phone_type = ContactpointType.PHONE;
        int string_res;

        if(contact_type == contact_phone_type) {
            String conf_channel = leafCtx_accountData.channel;
            ConfirmationChannel fromStrOut = ConfirmationChannel.fromString(conf_channel);
            // For a phone, channel ordinals 0 and 1 each have their own description; any other
            // channel falls through to the flag-chosen short or full phone text.
            switch (fromStrOut.ordinal()) {
                case 0:
                    string_res = R.string.conf_code_phone_and_wa_description;
                    break;
                case 1:
                    string_res = R.string.conf_code_wa_description;
                    break;
                default:
                    GatekeeperStore4 gatekeeper = leafCtx.gatekeepers;
                    boolean code_gatekeeper_bool = gatekeeper.config.getBoolean(284580238135199L);
                    if(code_gatekeeper_bool) {
                        string_res = R.string.conf_code_phone_description_short;
                        break;
                    }

                    string_res = R.string.conf_code_phone_description;
                    break;
            }

        }
        else {
            // Non-phone contact points use the email description, short or full according to the
            // same flag used by the phone default case.
            GatekeeperStore4 code_conf_gatekeeper = leafCtx.gatekeepers;
            boolean bool = code_conf_gatekeeper.config.getBoolean(284580238135199L);
            if(bool) {
                string_res = R.string.conf_code_email_description_short;
            }
            else {
                string_res = R.string.conf_code_email_description;
            }
        }

        // The same formatted spannable is used for both the spoken and the displayed text, so the
        // two stay in step.
        SpannableString description = leafCtx.descriptionFormatter.format(leafCtx_resources, string_res);
        leafCtx.descriptionText.setContentDescription(description);
        leafCtx.descriptionText.setText(description);

        GatekeeperStore4 gatekeeper = leafCtx.gatekeepers;
        String boldSubtitle = gatekeeper.config.getString(847530191618491L);
        // The value 1 is Typeface.BOLD and 0 is Typeface.NORMAL; only the exact config value
        // "subtitle" makes the description bold.
        int typeface_style = boldSubtitle.equals("subtitle") ? 1 : 0;
        TextView text_view = leafCtx.descriptionText;
        text_view.setTypeface(null, typeface_style);
    }

    @Override
    public final void  showError(String errorField) {
        // Marks the active input as in error, in the way that matches how setUpViews built it, and
        // then lets the base class show the message.
        GatekeeperStore4 localCtx_GKstore = this.gatekeepers;
        boolean is_allowed = localCtx_GKstore.config.getBoolean(284584533168034L);
        if(is_allowed) {
            PinCodeView pinCode_view = this.pinCodeView;
            int view_search = 0;

            // Each pin's pin_text view gets the error layout or a red tint, and the loop stops at
            // the first pin without one.
            while(view_search < pinCode_view.pinViews.size()) {
                View view_item = (EditText)pinCode_view.pinViews.get(view_search).findViewById(R.id.pin_text);
                if(view_item != null) {
                    boolean error_enabled = pinCode_view.useBackgroundResources;
                    int err_res_id;
                    if(error_enabled) {
                        err_res_id = pinCode_view.errorBackgroundLayoutResId;
                        view_item.setBackgroundResource(err_res_id);
                    }
                    else {
                        Context context = pinCode_view.getContext();
                        ColorUsage color_enum = ColorUsage.RED_40_FIX_ME;
                        int color_props = ColorResolver.getColor(context, color_enum);
                        // mutate() gives this view its own drawable state, so the red SRC_ATOP
                        // filter does not spread to other views that share the same background.
                        Drawable drawable_layer = view_item.getBackground().mutate();
                        drawable_layer.setColorFilter(color_props, PorterDuff.Mode.SRC_ATOP);

                    }
                    view_search+=1;
                }
                else {
                    break;
                }
            }
        }
        else {
            localCtx_GKstore = this.gatekeepers;
            boolean allow_background = localCtx_GKstore.config.getBoolean(284584533036960L);
            // The text design uses the error drawable chosen in setUpViews; the older input gets a
            // red filter on its mutated background instead.
            if(allow_background) {
                EditText text_background = this.codeInput;
                int final_res_id = this.errorBackgroundResId;
                text_background.setBackgroundResource(final_res_id);
            }
            else {
                EditText input = this.codeInput;
                Drawable back_layer = input.getBackground().mutate();
                Context text_context = this.getContext();
                ColorUsage main_color = ColorUsage.RED_40_FIX_ME;
                int color_offset = ColorResolver.getColor(text_context, main_color);
                back_layer.setColorFilter(color_offset, PorterDuff.Mode.SRC_ATOP);
            }
        }
        // The base class shows the message after the input has been marked.
        super.showError(errorField);
    }
}

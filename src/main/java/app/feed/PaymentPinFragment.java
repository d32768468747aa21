/*
 * Runs a paged payment PIN flow. On view creation it either takes a PIN already carried in the
 * params or fetches one (plus auth content for some verify flows). It then picks a
 * PinActionController from the params' action type, and that controller supplies the page
 * controllers and listeners that child fragments receive as they attach. The flow's state is
 * pinParams, pageIndex and valuesStorage, which are written to and read back from the saved
 * instance state under matching keys. Results leave either by relaunching the params' redirect
 * intent or through resultSink.
 */
package app.feed;

import androidx.fragment.app.FragmentTransaction;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphql.calls.GQLCallInputCInputShape1S0000000;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GQSQStringShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.payments.auth.pin.model.FbpayPin;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.auth.pin.newpinv2.PaymentPinV2Activity;
import com.facebook.payments.logging.PaymentsFlowName;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.widget.CustomViewPager;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.Executor;

/**
 * Back presses are consumed here, and activity results reach onResult. Child fragments are wired
 * up in onAttachFragment once a controller exists.
 */
public final class PaymentPinFragment extends BaseFragment implements BackPressHandler2, BundleEventListener {
    public static final String __redex_internal_original_name = "com.facebook.payments.auth.pin.newpinv2.PaymentPinV2Fragment";
    /**
     * Themed context built in onCreate. It is used to clone the layout inflater and to show
     * service errors.
     */
    public Context appContext;
    /**
     * Saved and restored under "values_storage". It starts as an empty bundle on a fresh start,
     * and initPinController creates one if it is still null.
     */
    public Bundle valuesStorage;
    public CancelButtonHolder entryFragment;
    public ErrorReporter2 errorReporter;
    public PaymentErrorDialogFactory errorDialogFactory;
    public FbpayPin fbpayPin;
    public ActionButtonHolder actionFragment;
    public PaymentPin paymentPin;
    public ProgressBar progressBar;
    /**
     * Index into the controller's page types, restored from "page_index". This class sets it
     * nowhere else, so a fresh start uses 0.
     */
    public int pageIndex;
    public ActivityResultSink resultSink;
    public PaymentsLogger paymentsLogger;
    /**
     * Created in onCreate, so every service lookup made through it needs onCreate to have run
     * first.
     */
    public ScopedProvider2 injectorScope;
    /**
     * Process-wide module instance created lazily in onCreate; initPinController resolves the flow
     * controllers from its injector.
     */
    public PaymentPinModule pinServiceModule;
    public PaymentPinParams pinParams;
    /**
     * Stays null until initPinController runs. Until then, onAttachFragment and bindPageController
     * skip wiring children.
     */
    public PinActionController pinActionController;
    public PinAuthView pinHost;
    public CustomViewPager pager;
    public PinPageFragment pinPageFragment;

    /**
     * Builds new params that differ only in the action type: each of the nine carried fields is
     * copied into a fresh builder. The forgot-PIN, PIN-locked and fetch-error paths use it to
     * start a follow-up flow.
     */
    private PaymentPinParams copyParamsWithAction(PinActionType action) {
        PaymentPinParams current = this.pinParams;
        PaymentPinParamsBuilder builder = new PaymentPinParamsBuilder(action);
        builder.paymentPin = current.A05;
        builder.fbpayPin = current.A04;
        builder.extraOption = current.A07;
        builder.redirectIntent = current.A01;
        builder.extraConfig = current.A09;
        builder.loggingSessionData = current.A0A;
        builder.paymentItemType = current.A0B;
        builder.valuesBundle = current.A02;
        builder.authFlowType = current.A0C;
        return new PaymentPinParams(builder);
    }

    /**
     * Binding needs both the page fragment and the controller, and it is called from
     * onAttachFragment and from initPinController. Whichever of the two happens second therefore
     * completes the binding. The page's "savedTag" argument selects its entry in the controller's
     * page types.
     */
    private void bindPageController() {
        PinPageController pageController;
        if (this.pinPageFragment != null && this.pinActionController != null) {
            int pageIndex = this.pinPageFragment.mArguments.getInt("savedTag");
            PinPageType pageType = this.pinActionController.getPageTypes().get(pageIndex);
            PinPageController controller = this.pinActionController.createPageController(this, this.pinPageFragment, pageType);
            // A controller that returns no page controller for this page type fails here with a
            // NullPointerException rather than leaving the page unbound.
            Preconditions.checkNotNull(controller);
            pageController = controller;
            PinPageFragment pinPageFragment = this.pinPageFragment;
            pinPageFragment.pageController = pageController;
        }
    }

    /**
     * Keeps one headless child fragment, found by tag, that holds the sync listener. It is created
     * only when absent and a listener is given, so a null listener (from onDetach) just clears the
     * existing one and never adds a fragment. For example, onResume with no child present adds one
     * and sets the listener; a later onDetach sets that listener to null.
     */
    private void updateSyncController(PinSyncListener listener) {
        PinSyncFragment fragment = (PinSyncFragment)getChildFragmentManager().findFragmentByTag("payment_pin_sync_controller_fragment_tag");
        if (fragment == null && listener != null) {
            fragment = new PinSyncFragment();
            FragmentTransaction t = getChildFragmentManager().beginTransaction();
            t.add(fragment, "payment_pin_sync_controller_fragment_tag");
            t.commit();
        }

        if (fragment != null) {
            fragment.listener = listener;
        }
    }

    /**
     * Needs pinParams, pinServiceModule and pager, so it can only run after onCreate and
     * onViewCreated. It resolves a controller for the action type and initialises it with the
     * logging session and item type. It then logs which page is shown, binds any page fragment and
     * PIN host that are already attached, installs the pager adapter and registers the sync
     * listener.
     */
    public static void initPinController(PaymentPinFragment fragment) {
        PinActionController controller;
        PinActionType pinFlowType = fragment.pinParams.A06;
        PaymentPinModule module = fragment.pinServiceModule;
        switch(pinFlowType) {
            case NUX:
                controller = (NuxPinController) ServiceLocator2.getService(1, 25893, module.injector);
                break;
            case CREATE:
                controller = (CreatePinController) ServiceLocator2.getService(0, 25898, module.injector);
                break;
            case VERIFY:
                controller = (VerifyPinController) ServiceLocator2.getService(2, 25888, module.injector);
                break;
            case CHANGE:
                controller = (ChangePinController) ServiceLocator2.getService(3, 25899, module.injector);
                break;
            case DELETE:
                // DELETE and DELETE_WITH_PASSWORD each choose the v2 or the legacy controller from
                // the same experiment flag.
                if (((ExperimentConfig)ServiceLocator2.getService(5, 24669, module.injector)).useDeleteV2())  {
                    controller = (DeletePinController) ServiceLocator2.getService(6, 25895, module.injector);
                } else  {
                    controller = (LegacyDeletePinController) ServiceLocator2.getService(4, 25897, module.injector);
                }
                break;
            case DELETE_WITH_PASSWORD:
                if (((ExperimentConfig)ServiceLocator2.getService(5, 24669, module.injector)).useDeleteV2())  {
                    controller = (DeleteWithPasswordController) ServiceLocator2.getService(10, 25892, module.injector);
                } else  {
                    controller = (LegacyDeleteWithPasswordController) ServiceLocator2.getService(7, 25896, module.injector);
                }
                break;
            case RESET:
                // ForgotPinController is used only when both the new-flow flag and the gatekeeper
                // check are false. Otherwise RESET gets ResetPinController, while FORGOT (below)
                // gets ForgotPinV2Controller under the same condition.
                if (!((ExperimentConfig)ServiceLocator2.getService(5, 24669, module.injector)).isNewPinFlow() && !((ExperimentConfig)ServiceLocator2.getService(5, 24669, module.injector)).gatekeeperStore.isEnabled(938, false)) {
                    controller = (ForgotPinController) ServiceLocator2.getService(8, 25891, module.injector);
                } else  {
                    controller = (ResetPinController) ServiceLocator2.getService(9, 25890, module.injector);
                }
                break;
            case FORGOT:
                if (!((ExperimentConfig)ServiceLocator2.getService(5, 24669, module.injector)).isNewPinFlow() && !((ExperimentConfig)ServiceLocator2.getService(5, 24669, module.injector)).gatekeeperStore.isEnabled(938, false)) {
                    controller = (ForgotPinController) ServiceLocator2.getService(8, 25891, module.injector);
                } else  {
                    controller = (ForgotPinV2Controller) ServiceLocator2.getService(11, 25894, module.injector);
                }
                break;
            case VERIFY_ENABLED_PIN:
                controller = (VerifyEnabledPinController) ServiceLocator2.getService(12, 25889, module.injector);
                break;
            // Any other action type has no controller; the exception message carries the type's
            // name.
            default:
                throw new UnsupportedOperationException((new StringBuilder("No PinActionController for ")).append(pinFlowType).toString());
        }

        PinActionController pinActionController = controller;
        fragment.pinActionController = pinActionController;
        PinActionController pa = fragment.pinActionController;
        PaymentPinParams pinParams = fragment.pinParams;
        PaymentsLoggingSessionData sessionData = pinParams.A0A;
        PaymentItemType paymentItemType = pinParams.A0B;
        // The controller is initialised with the session data and item type before any page or
        // listener is requested from it.
        pa.init(sessionData, paymentItemType);
        if (fragment.valuesStorage == null) {
            fragment.valuesStorage = new Bundle();
        }

        // Page-shown events are logged only when the params carry a logging session.
        if (fragment.pinParams.A0A != null) {
            PaymentsSessionHolder sessionHolder = (PaymentsSessionHolder) ServiceLocator2.getService(1, 26031, fragment.injectorScope);
            PinActionController actionController = fragment.pinActionController;
            int index = fragment.pageIndex;
            PinPageType pageType = actionController.getPageTypes().get(index);
            String sessionId = fragment.pinParams.A0A.sessionId;
            // The event is chosen by the page type's ordinal, so reordering PinPageType constants
            // changes which event fires. For example, ordinal 2 logs the confirm page and 18 the
            // biometric page, while ordinals not listed log nothing.
            switch(pageType.ordinal()) {
                case 0:
                case 1:
                case 3:
                    ((PaymentsFlowLogger)ServiceLocator2.getService(0, 16943, sessionHolder.injectorContext)).forSession(sessionId).logPinPageShown();
                    break;
                case 2:
                    ((PaymentsFlowLogger)ServiceLocator2.getService(0, 16943, sessionHolder.injectorContext)).forSession(sessionId).logConfirmPageShown();
                    break;
                case 4:
                case 5:
                case 7:
                    ((PaymentsFlowLogger)ServiceLocator2.getService(0, 16943, sessionHolder.injectorContext)).forSession(sessionId).logAuthPageShown();
                    break;
                case 6:
                    ((PaymentsFlowLogger)ServiceLocator2.getService(0, 16943, sessionHolder.injectorContext)).forSession(sessionId).logResetPageShown();
                    break;
                case 18:
                    ((PaymentsFlowLogger)ServiceLocator2.getService(0, 16943, sessionHolder.injectorContext)).forSession(sessionId).logBiometricPageShown();
                    break;
                case 19:
                case 20:
                case 21:
                case 22:
                    ((PaymentsFlowLogger)ServiceLocator2.getService(0, 16943, sessionHolder.injectorContext)).forSession(sessionId).logPasswordPageShown();
                    break;
                default:
                    break;
            }
        }

        // Covers a page fragment that attached before the controller existed.
        fragment.bindPageController();
        // Same late wiring for the PIN host, since onAttachFragment skipped it while the
        // controller was null.
        if (fragment.pinHost != null && fragment.pinActionController != null) {
            TextResultListener resultListener = fragment.pinActionController.createTextResultListener(fragment, fragment.pinHost);
            Preconditions.checkNotNull(resultListener);
            fragment.pinHost.setResultListener(resultListener);
        }

        // The adapter is installed only after the controller is set, so pages it creates attach
        // with pinActionController already available.
        fragment.pager.setAdapter(new PaymentPagerAdapter(fragment, new FragmentManagerHolder(fragment.getPageFragmentManager())));
        fragment.updateSyncController(fragment.pinActionController.createSyncListener(fragment));
    }

    /**
     * Works out whether the current PIN is active, then rewrites pinParams with the next action.
     * The experiment flag decides whether paymentPin or fbpayPin is consulted; a null PIN counts
     * as not active. For example, with the flag on and fbpayPin.A00 equal to "ACTIVE", canResetPin
     * is true and the action becomes A06.getAction(true).
     */
    public static void updateParamsPinState(PaymentPinFragment fragment) {
        boolean canResetPin;

        if (!((ExperimentConfig)ServiceLocator2.getService(3, 24669, fragment.injectorScope)).isFbpayPinEnabled()) {
            if (fragment.paymentPin == null) {
                canResetPin = false;
            } else {
                canResetPin = "ACTIVE".equals(fragment.paymentPin.mFBPayPinStatus);
            }
        } else if (fragment.fbpayPin != null) {
            canResetPin = "ACTIVE".equals(fragment.fbpayPin.A00);
        } else {
            canResetPin = false;
        }

        PaymentPinParams params = fragment.pinParams;
        PinActionType action = params.A06;
        PinActionType nextAction = action.getAction(canResetPin);
        // The new params start from the builder that params.A00() returns. The action, session and
        // item type are then set explicitly.
        PaymentPinParamsBuilder builder = params.A00();
        builder.actionType = nextAction;
        builder.loggingSessionData = params.A0A;
        builder.paymentItemType = params.A0B;
        // Only the PIN field that matches the experiment flag is written back; the other keeps
        // whatever the builder already had.
        if (((ExperimentConfig)ServiceLocator2.getService(3, 24669, fragment.injectorScope)).isFbpayPinEnabled()) {
            builder.fbpayPin = fragment.fbpayPin;
        } else {
            builder.paymentPin = fragment.paymentPin;
        }

        // Replaces pinParams, so initPinController must run after this to select its controller
        // from the updated action.
        fragment.pinParams = new PaymentPinParams(builder);
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (fragment instanceof PinPageFragment) {
            this.pinPageFragment = (PinPageFragment)fragment;
            this.bindPageController();
        } else {
            TextResultListener listener;
            if (fragment instanceof PinAuthView) {
                this.pinHost = (PinAuthView)fragment;
                if (this.pinHost != null && this.pinActionController != null) {
                    listener = this.pinActionController.createTextResultListener(this, this.pinHost);
                    Preconditions.checkNotNull(listener);
                    this.pinHost.setResultListener(listener);
                }
            } else if (fragment instanceof CancelButtonHolder) {
                this.entryFragment = (CancelButtonHolder)fragment;
                if (this.entryFragment != null && this.pinActionController != null) {
                    PinActionListener actionListener = this.pinActionController.createActionListener(this, this.entryFragment);
                    Preconditions.checkNotNull(actionListener);
                    this.entryFragment.pinActionListener = actionListener;
                }
            } else if (fragment instanceof ActionButtonHolder) {
                this.actionFragment = (ActionButtonHolder)fragment;
                if (this.actionFragment != null && this.pinActionController != null) {
                    ActionButtonListener buttonListener = this.pinActionController.createActionButtonListener(this, this.actionFragment);
                    Preconditions.checkNotNull(buttonListener);
                    this.actionFragment.actionListener = buttonListener;
                    // Click listeners are installed only when the holder's views already exist at
                    // attach time.
                    if (this.actionFragment.rootView != null && this.actionFragment.actionButtonView != null) {
                        this.actionFragment.rootView.setOnClickListener(new SecondaryButtonClickListener(this.actionFragment));
                        this.actionFragment.actionButtonView.setActionButtonListener(new PrimaryButtonClickListener(this.actionFragment));
                    }
                }
            }

        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Cloning into appContext applies the payments subtheme resolved in onCreate to the
        // inflated layout.
        LayoutInflater paymentsInflater = inflater.cloneInContext(this.appContext);
        View view = paymentsInflater.inflate(R.layout.payment_pinv2_fragment, container, false);
        return view;
    }

    @Override
    public final void A0t() {
        // Clears the fetcher's host and cancels any pending fetch, interrupting it if running,
        // before the superclass call.
        PaymentPinFetcher pinFetcher = (PaymentPinFetcher)ServiceLocator2.getService(0, 26000, this.injectorScope);
        pinFetcher.host = null;
        if (pinFetcher.pendingFuture != null) {
            pinFetcher.pendingFuture.cancel(true);
        }

        super.A0t();
    }

    @Override
    public final void A0s() {
        // Pausing is skipped when no controller was ever created, such as while the PIN fetch is
        // still pending.
        if (this.pinActionController != null) {
            this.pinActionController.pause();
        }

        super.A0s();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // These three keys are the ones onViewCreated reads back on restore.
        outState.putParcelable("payment_pin_params", this.pinParams);
        outState.putInt("page_index", this.pageIndex);
        outState.putBundle("values_storage", this.valuesStorage);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A restore takes all three values from the saved state. A fresh start takes params from
        // the arguments and keeps pageIndex at its default.
        if (savedInstanceState != null) {
            this.pinParams = (PaymentPinParams)savedInstanceState.getParcelable("payment_pin_params");
            this.pageIndex = savedInstanceState.getInt("page_index");
            this.valuesStorage = savedInstanceState.getBundle("values_storage");
        } else {
            this.pinParams = (PaymentPinParams)this.mArguments.getParcelable("payment_pin_params");
            this.valuesStorage = new Bundle();
        }

        this.progressBar = (ProgressBar)this.findViewById(R.id.progress_bar);
        this.pager = (CustomViewPager)this.findViewById(R.id.payment_pinv2_pager);
        // Swiping is disabled, so pages change only through code such as goToNextPage.
        this.pager.setIsSwipingEnabled(false);
        this.pager.A0O(new PagerPageChangeAnnouncer(this));
        // True when pinParams is present and carries the PIN field matching the experiment flag.
        // For example, with the flag off and A05 non-null, the fetch is skipped entirely.
        boolean hasCachedPin = this.pinParams != null && (!((ExperimentConfig)ServiceLocator2.getService(3, 24669, this.injectorScope)).isFbpayPinEnabled() ? this.pinParams.A05 != null : this.pinParams.A04 != null);
        if (hasCachedPin) {
            if (!((ExperimentConfig)ServiceLocator2.getService(3, 24669, this.injectorScope)).isFbpayPinEnabled()) {
                this.paymentPin = this.pinParams.A05;
            } else {
                this.fbpayPin = this.pinParams.A04;
            }

            // Adjusts the action from the PIN state first, so the controller chosen next reflects
            // it.
            updateParamsPinState(this);
            initPinController(this);
        } else {
            // Fetch the PIN (and, for verify flows, the auth content) and continue once both have settled.
            PaymentPinFetcher pinFetcher = (PaymentPinFetcher)ServiceLocator2.getService(0, 26000, this.injectorScope);
            // The holder is what A0t clears to detach this fragment from the fetcher.
            pinFetcher.host = new PinFragmentHolder(this);
            // This fragment is passed below as the LiveData lifecycle owner, so the PIN observer
            // is removed when the fragment's lifecycle is destroyed.
            pinFetcher.pinCallback = this;
            PaymentPinParams params = this.pinParams;
            ExperimentConfig config = (ExperimentConfig)ServiceLocator2.getService(5, 24669, pinFetcher.injector);
            // The PIN-store path requires both the mobile config value and the fbpay experiment to
            // be on.
            boolean useFbpayPinStore = config.mobileConfig.getBoolean(283296045271214L) && config.isFbpayPinEnabled();
            if (useFbpayPinStore) {
                SettableFuture pinFuture = SettableFuture.create();
                FbpayPinRepository repository = FbpayPinComponent.getInstance().pinRepository;
                // The store is refreshed before observing, and the observer settles pinFuture from
                // the emitted PIN data.
                repository.pinStore.refresh();
                MutableLiveData<FbpayPin> pinData = repository.pinStore.getPinData();
                pinData.observe(pinFetcher.pinCallback, new FbpayPinObserver(pinFetcher, pinData, pinFuture));
                PaymentPinFetcher.observePinFuture(pinFetcher, pinFuture, params);
                pinFetcher.pendingFuture = pinFuture;
            } else {
                ListenableFuture pinFuture;
                if (((ExperimentConfig)ServiceLocator2.getService(5, 24669, pinFetcher.injector)).isFbpayPinEnabled()) {
                    pinFuture = ((PaymentInfoFetcher)ServiceLocator2.getService(4, 26022, pinFetcher.injector)).fetchFbpayPin();
                    PaymentPinFetcher.observePinFuture(pinFetcher, pinFuture, params);
                } else {
                    // The legacy lookup reports through a callback instead of observePinFuture,
                    // but its future is still recorded below.
                    pinFuture = ((PinCoordinator)ServiceLocator2.getService(3, 26027, pinFetcher.injector)).fetchPaymentPin(new PaymentPinFetchCallback(pinFetcher, params));
                }
                // Recording the future in every branch lets A0t cancel it and lets the combined
                // listener wait for it.
                pinFetcher.pendingFuture = pinFuture;
            }

            ListenableFuture authContent;
            // Auth content is fetched only for VERIFY with a known item type other than
            // PAYMENT_SETTINGS, and only while auth content is not disabled.
            if (params.A06 == PinActionType.VERIFY && params.A0B != null && params.A0B != PaymentItemType.PAYMENT_SETTINGS && !((ExperimentConfig)ServiceLocator2.getService(5, 24669, pinFetcher.injector)).isAuthContentDisabled()) {
                ContentSourceHelper diskCache = (ContentSourceHelper)ServiceLocator2.getService(1, 26041, pinFetcher.injector);
                String paymentType = params.A0B.getValue();
                ContentCache contentCache = (ContentCache)ServiceLocator2.getService(0, 26042, diskCache.injectorContext);
                ListenableFuture cachedContent = contentCache.pendingFuture;
                // The content cache keeps its future, so only the first caller issues a request
                // and later callers reuse the same future, including a failed one.
                if (cachedContent == null) {
                    ExperimentConfig contentConfig = (ExperimentConfig)ServiceLocator2.getService(1, 24669, contentCache.injectorContext);
                    // Both the new-flow flag and the mobile config value must be on, or the cache
                    // stores a failed future instead.
                    boolean enabled = contentConfig.isNewPinFlow() && contentConfig.mobileConfig.getBoolean(283296045009066L);
                    if (enabled) {
                        PaymentInfoFetcher paymentInfoFetcher = (PaymentInfoFetcher)ServiceLocator2.getService(0, 26022, contentCache.injectorContext);
                        GQLCallInputCInputShape1S0000000 info = new GQLCallInputCInputShape1S0000000(267);
                        info.A0G(paymentType, 104);
                        info.A0G(paymentInfoFetcher.viewer.mUserId, 3);
                        ((GraphQlCallInput)info).put("client_mutation_id", UuidGenerator.generate().toString());
                        GQSQStringShape0S0000000 queryParams = new GQSQStringShape0S0000000(449);
                        queryParams.addInput("input", info);
                        GraphQLRequest2 request = GraphQLRequest2.create(queryParams);
                        request.viewerContext = paymentInfoFetcher.viewer;
                        ListenableFuture resultFuture = paymentInfoFetcher.graphService.execute(request);
                        // Raw query results are mapped to parsed auth content on the completing
                        // thread.
                        ListenableFuture parsedAuthFuture = Futures.transform(resultFuture, new PaymentInfoMapper(paymentInfoFetcher), DirectExecutor.INSTANCE);
                        contentCache.pendingFuture = parsedAuthFuture;
                        ImmutableMap loggingData = ImmutableMap.builder().put("payment_type", paymentType).build();
                        PaymentsFlowName flowName;
                        // The item type string is matched case-insensitively to a flow name. For
                        // example, "nmor_p2p" gives P2P_SEND_OR_REQUEST, and any unmatched value
                        // falls back to CHECKOUT.
                        if ("FBPAY_HUB".equalsIgnoreCase(paymentType))  {
                            flowName = PaymentsFlowName.FBPAY_HUB;
                        } else if ("NMOR_P2P".equalsIgnoreCase(paymentType))  {
                            flowName = PaymentsFlowName.P2P_SEND_OR_REQUEST;
                        } else if ("PAYMENT_SETTINGS".equalsIgnoreCase(paymentType))  {
                            flowName = PaymentsFlowName.PAYMENT_SETTINGS;
                        } else {
                            flowName = PaymentsFlowName.CHECKOUT;
                        }

                        PaymentsLoggingSessionBuilder sessionBuilder = new PaymentsLoggingSessionBuilder(flowName);
                        sessionBuilder.loggingExtras = loggingData;
                        PaymentsLoggingSessionData sessionData = new PaymentsLoggingSessionData(sessionBuilder);
                        PaymentsLogger paymentsLogger = (PaymentsLogger)ServiceLocator2.getService(2, 16969, contentCache.injectorContext);
                        // Logs the fetch start under a new logging session built just for this
                        // request. The callback below receives the same session to report the
                        // outcome.
                        paymentsLogger.logEvent(sessionData, PaymentsFlowStep.FETCH_AUTH_CONTENT, "payflows_api_init");
                        FutureCallbacks.addCallback(parsedAuthFuture, new ContentFetchCallbackTwo(contentCache, sessionData), (Executor)ServiceLocator2.getService(3, 8280, contentCache.injectorContext));
                    } else {
                        // The failure is cached as well, so later callers get the same failure
                        // without a new request.
                        contentCache.pendingFuture = FutureCallbacks.failed(new RuntimeException("Content GK turned off"));
                    }

                    cachedContent = contentCache.pendingFuture;
                }

                // Every caller transforms the shared cached future separately through the
                // disk-cache helper.
                authContent = Futures.transform(cachedContent, new ContentTransformer(diskCache), DirectExecutor.INSTANCE);
                FutureCallbacks.addCallback(authContent, new AuthContentSubscriber(pinFetcher), (Executor)ServiceLocator2.getService(2, 8280, pinFetcher.injector));
            } else {
                // A failed future stands in when no content applies, so the combined wait below
                // still completes.
                authContent = FutureCallbacks.failed(new RuntimeException("Not Checkout or send money screen"));
            }

            ListenableFuture[] futures = {pinFetcher.pendingFuture, authContent};
            // The PinFetchRunnable listener runs on the looked-up executor once the combined list
            // of the PIN future and the content future completes.
            new CombinedFutureList(ImmutableList.copyOf(futures), false).addListener(new PinFetchRunnable(pinFetcher), (Executor)ServiceLocator2.getService(2, 8280, pinFetcher.injector));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires the fragment to be attached; getContext() returning null fails here.
        Preconditions.checkNotNull(getContext());
        this.appContext = ThemeAttrResolver.resolve(this.getContext(), R.attr.paymentsFragmentTheme, R.style.Subtheme_Payments_Fragment);
        InjectorContext context = ServiceLocator2.get(this.getContext());
        this.injectorScope = new ScopedProvider2(4, context);
        // The module is created lazily under the class lock. Construction proceeds only when
        // InitGuard.acquire returns a guard, and that guard is released in finally even if the
        // constructor throws.
        if (PaymentPinModule.instance == null) {
            synchronized(PaymentPinModule.class) {
                InitGuard guard = InitGuard.acquire(PaymentPinModule.instance, context);
                if (guard != null) {
                    try {
                        InjectorContext injectorContext = context.getApplicationInjector();
                        PaymentPinModule.instance = new PaymentPinModule(injectorContext);
                    } finally {
                        guard.release();
                    }
                }
            }
        }

        this.pinServiceModule = PaymentPinModule.instance;
        this.errorReporter = ErrorReporterFactory.create(context);
        this.paymentsLogger = PaymentsLogger.getInstance(context);
        this.errorDialogFactory = new PaymentErrorDialogFactory(context);
    }

    /**
     * Reads only the A05 PIN, and fails if it is null. If its id is absent, the error is reported,
     * the flow finishes with result code 0, and 0L is returned to the caller.
     */
    public final long getPinId() {
        PaymentPin pinId = this.pinParams.A05;
        Preconditions.checkNotNull(pinId);
        Optional pin = pinId.A00();
        if (pin.isPresent()) {
            return ((Long)pin.get()).longValue();
        } else {
            this.errorReporter.reportError("PaymentPinV2Fragment", "Illegal state where the PIN is expected to be present but is found to be missing");
            this.finishWithResult(0, null);
            return 0L;
        }
    }

    public final Bundle getValuesBundle() {
        // Returns null until pinParams is set in onViewCreated.
        Bundle params = this.pinParams != null ? this.pinParams.A02 : null;
        return params;
    }

    /**
     * A redirect intent, when present, is relaunched with CLEAR_TOP. Otherwise a cancel result
     * flagged "user_back_press" goes to resultSink, or nothing happens when there is no sink.
     */
    public final void exitOnBackPress() {
        Intent resultIntent = this.pinParams.A01;
        if (resultIntent != null) {
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            IntentLauncher.launch(resultIntent, this.getContext());
        } else {
            resultIntent = new Intent();
            resultIntent.putExtra("user_back_press", true);
            if (this.resultSink != null) {
                this.resultSink.setResult(Activity.RESULT_CANCELED, resultIntent);
            }
        }
    }

    public final void goToNextPage() {
        // Moves forward one page with animation; this is how pages advance, since swiping is off.
        this.pager.setCurrentItem(this.pager.getCurrentItem() + 1, true);
    }

    public final void onForgotPinClicked() {
        PaymentPinParams pinParams = this.pinParams;
        PaymentsLoggingSessionData sessionData = pinParams.A0A;
        // The flow logger is used only with a session, but the click event is logged regardless.
        if (sessionData != null) {
            PaymentsFlowLogger paymentsFlowLogger = (PaymentsFlowLogger) ServiceLocator2.getService(2, 16943, this.injectorScope);
            String sessionId = sessionData.sessionId;
            paymentsFlowLogger.forSession(sessionId).logForgotPinClicked();
        }

        this.paymentsLogger.logEvent(this.pinParams.A0A, PaymentsFlowStep.FORGOT_PIN, "payflows_click");
        // Starts a FORGOT flow with the current params carried over, under the reset-PIN fragment
        // tag.
        PaymentPinParams resetParams = this.copyParamsWithAction(PinActionType.FORGOT);
        PaymentPinV2Activity.A03(this.resultSink.host, resetParams, "payment_reset_pin_fragment");
    }

    public final void onPinLockedRedirect() {
        this.paymentsLogger.logEvent(this.pinParams.A0A, PaymentsFlowStep.PIN_LOCKED, "payflows_redirect");
        // Starts a RESET flow with the current params carried over. When the host activity is a
        // PaymentPinV2Activity, its A01 field is also set to true.
        PaymentPinParams resetParams = this.copyParamsWithAction(PinActionType.RESET);
        PaymentPinV2Activity.A03(this.resultSink.host, resetParams, "delete_with_password_fragment");
        FragmentActivity currActivity = this.requireActivity();
        if (currActivity instanceof PaymentPinV2Activity)  {
            ((PaymentPinV2Activity)currActivity).A01 = true;
        }
    }

    /**
     * When a redirect intent exists it is relaunched and resultCode is ignored. Otherwise an
     * intent is built only when a PIN was entered; it carries the action name, the PIN and the
     * auth flow type. For example, finishWithResult(0, null) without a redirect sets result 0 with
     * a null intent.
     */
    public final void finishWithResult(int resultCode, String enteredPin) {
        Intent resultIntent = this.pinParams.A01;
        if (resultIntent != null) {
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            IntentLauncher.launch(resultIntent, this.getContext());
        } else {
            resultIntent = null;
            if (enteredPin != null) {
                PinActionType flowType;
                resultIntent = new Intent();
                flowType = this.pinParams.A06;
                String actionName = flowType != null ? flowType.name() : null;
                resultIntent.putExtra("user_exit_flow_pin_action", actionName);
                resultIntent.putExtra("user_entered_pin", enteredPin);
                resultIntent.putExtra("EXTRA_AUTH_FLOW_TYPE", this.pinParams.A0C);
            }

            if (this.resultSink != null) {
                this.resultSink.setResult(resultCode, resultIntent);
            }
        }
    }

    public final void handleFetchError(ServiceException fetchException, PinAuthListener listener, boolean supportsRestore) {
        // Error details are logged only when the params carry a logging session.
        PaymentsLoggingSessionData sessionData = this.pinParams.A0A;
        if (sessionData != null) {
            this.paymentsLogger.putLoggingExtra(sessionData, "error_code", fetchException.toString());
            this.paymentsLogger.logEvent(this.pinParams.A0A, PaymentsFlowStep.ENTER_PIN, "payflows_fail");
        }

        // The listener's progress is hidden and onSuccess is called before any branch runs,
        // whatever the error.
        listener.hideProgress();
        listener.onSuccess();
        // With restore support, a retryable error starts the FORGOT flow and any other error goes
        // back to the listener. Without restore support, connection failures use the default
        // handler, and other errors show a dialog only when the result carries a throwable;
        // otherwise nothing is shown.
        if (supportsRestore) {
            if (listener.isRetryable(fetchException)) {
                PaymentPinParams resetParams = this.copyParamsWithAction(PinActionType.FORGOT);
                PaymentPinV2Activity.A03(this.resultSink.host, resetParams, "payment_reset_pin_fragment");
            } else {
                listener.handleServiceError(fetchException, null);
            }
        } else {
            AttachmentUploadErrorCode rc = fetchException.errorCode;
            if (rc == AttachmentUploadErrorCode.CONNECTION_FAILURE) {
                ServiceErrorHandler.handle(this.appContext, fetchException, ServiceErrorHandler.defaultHandler);
            } else {
                OperationResult result = fetchException.result;
                Throwable workingThrowable = result != null ? result.errorThrowable : null;
                if (workingThrowable != null) {
                    String fragmentName = "payment_pin_v2_fragment_error_dialog";
                    // The dialog is committed through the page fragment manager under a fixed tag.
                    this.errorDialogFactory.create(workingThrowable, this.pinParams.A0B, this.pinParams.A0A).A1D(this.getPageFragmentManager().beginTransaction(), fragmentName);
                }
            }
        }

    }

    /**
     * Mirrors finishWithResult but always reports RESULT_OK and puts the fingerprint nonce in
     * place of the PIN and auth flow type.
     */
    public final void finishWithFingerprintNonce(String nonce) {
        Intent resultIntent = this.pinParams.A01;
        if (resultIntent != null) {
            resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            IntentLauncher.launch(resultIntent, this.getContext());
        } else {
            resultIntent = null;
            if (nonce != null) {
                PinActionType flowType;
                resultIntent = new Intent();
                flowType = this.pinParams.A06;
                String actionName = flowType != null ? flowType.name() : null;
                resultIntent.putExtra("user_exit_flow_pin_action", actionName);
                resultIntent.putExtra("user_fingerprint_nonce", nonce);
            }

            if (this.resultSink != null) {
                this.resultSink.setResult(Activity.RESULT_OK, resultIntent);
            }
        }
    }

    @Override
    public final boolean onBackPressed() {
        // On the last page the entry fragment handles back. For example, with three pages and the
        // current item 2, it goes to entryFragment.
        if (this.entryFragment != null && this.pager.getCurrentItem() == this.pager.getAdapter().getCount() - 1) {
            this.entryFragment.onBackPressed();
        } else if (this.pinHost == null || this.pinHost != null && !this.pinHost.onBackPressed()) {
            this.exitOnBackPress();
        }

        // Always reports the press as handled, so the host never applies its own back behaviour.
        return true;
    }

    @Override
    public final boolean onResult(boolean success, int requestCode, Bundle data) {
        // Only request code 100001 is handled here; returning false leaves any other result to
        // other listeners.
        if (requestCode != 100001) {
            return false;
        } else {
            if (success) {
                // On success the returned values are merged into the params' A02 bundle before the
                // next page is shown. On failure the flow is cancelled with no data.
                this.pinParams.A02.putAll(data);
                this.goToNextPage();
            } else {
                this.resultSink.setResult(Activity.RESULT_CANCELED, null);
            }
            return true;
        }
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        // Passing null clears the sync listener without ever creating the sync fragment.
        this.updateSyncController(null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Re-registers a fresh sync listener once a controller exists; this pairs with onDetach
        // clearing it.
        if (this.pinActionController != null) {
            PinSyncListener listener = this.pinActionController.createSyncListener(this);
            this.updateSyncController(listener);
        }
    }
}

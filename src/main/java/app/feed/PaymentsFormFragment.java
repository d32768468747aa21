/*
 * Shows a payments form and selects the controller that drives it. onCreate wraps the context in
 * the payments theme, obtains the shared PaymentsFormControllers and reads the form parameters
 * from the arguments. onViewCreated then sets up the title bar and picks the controller whose type
 * matches the form type. It wires that controller's listener and result dispatcher, fills in the
 * fields and sets the submit button's enabled state. The save button submits through the chosen
 * controller, and a back press logs a cancel event when a logging session exists.
 */
package app.feed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.lasso.R;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.form.model.PaymentsFormParams;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.ui.titlebar.PaymentsTitleBarViewStub;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

import java.util.Set;

public final class PaymentsFormFragment extends BaseFragment implements BackPressHandler2 {
    public static final String __redex_internal_original_name = "com.facebook.payments.form.PaymentsFormFragment";
    public FormController controller;
    public PaymentsFormControllers formControllers;
    public PaymentItemType paymentItemType;
    public PaymentsFormParams formParams;
    public PaymentsLoggingSessionData loggingSessionData;
    public Context themedContext;
    public NavigationBarBase navigationBar;
    /**
     * Passed to the controller as its result dispatcher. A type-0 event finishes the host activity
     * with RESULT_OK.
     */
    public final FragmentResultListener resultListener = new ResultListener4(this);
    public final FormControllerRef controllerRef = new FormControllerRef(this);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Uses the themed context built in onCreate, so onCreate must already have run.
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        return layoutInflater.cloneInContext(this.themedContext).inflate(R.layout.payments_form_fragment, viewGroup, false);
    }

    /**
     * Rebuilds the title bar's single button on every call, with z as its enabled state. When the
     * params hide the submit button, nothing changes. navigationBar must already be set, which
     * happens in onViewCreated.
     */
    public static void updateTitleBarButton(PaymentsFormFragment paymentsFormFragment, boolean z) {
        PaymentsFormParams paymentsFormParams = paymentsFormFragment.formParams;
        if (paymentsFormParams.showSubmitButton) {
            String str = paymentsFormParams.submitButtonText;
            // Empty or null submit text falls back to the default add label.
            if (StringUtil.isEmptyOrNull(str)) {
                str = paymentsFormFragment.getString(R.string.form_menu_title_add);
            }
            TitleBarButtonSpecBuilder builder = TitleBarButtonSpec.newBuilder();
            builder.text = str;
            TitleBarButtonSpecBuilder titleBarButtonSpecBuilder = builder;
            titleBarButtonSpecBuilder.enabled = z;
            paymentsFormFragment.navigationBar.setButtonSpecs(ImmutableList.of(titleBarButtonSpecBuilder.build()));
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FormFieldRowAdder formFieldRowAdder = new FormFieldRowAdder((CustomLinearLayout) getViewById(R.id.root_linear_layout));
        PaymentsTitleBarViewStub paymentsTitleBarViewStub = (PaymentsTitleBarViewStub) getViewById(R.id.titlebar_stub);
        ViewGroup viewGroup = (ViewGroup) getView();
        BackPressListener4 backPressListener4 = new BackPressListener4(this);
        PaymentsDecoratorParams paymentsDecoratorParams = this.formParams.decoratorParams;
        paymentsTitleBarViewStub.setup(viewGroup, backPressListener4, paymentsDecoratorParams.paymentsTitleBarStyle, paymentsDecoratorParams.paymentsDecoratorAnimation.getTitleBarNavIconStyle());
        NavigationBarBase navigationBarBase = paymentsTitleBarViewStub.titleBar;
        this.navigationBar = navigationBarBase;
        navigationBarBase.setTitle(this.formParams.title);
        this.navigationBar.setOnToolbarButtonListener(new SaveButtonListener(this));
        // The button starts disabled until a controller is found and reports its own validity.
        updateTitleBarButton(this, false);
        PaymentsFormControllers controllers = this.formControllers;
        FormControllerType formType = this.formParams.formType;
        // The first controller whose type equals the form type is used. Its listener and
        // dispatcher are set before populateViews, so any callbacks made while populating already
        // have targets.
        for (FormController formController : controllers.controllers) {
            if (formType == formController.getControllerType()) {
                this.controller = formController;
                formController.setListener(this.controllerRef);
                formController.setResultDispatcher(this.resultListener);
                formController.populateViews(formFieldRowAdder, this.formParams.formData);
                updateTitleBarButton(this, this.controller.isValid());
                PaymentsLoggingSessionData data = this.loggingSessionData;
                // Display is logged only when the form params carried a logging session.
                if (data != null) {
                    this.controller.logSession("display", data, this.paymentItemType);
                }
                return;
            }
        }
        // No matching controller ends view setup with an exception instead of showing an empty
        // form.
        throw new IllegalArgumentException("No controller found for " + formType);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The service lookup below and all later inflation use this themed context.
        this.themedContext = ContextThemeUtil.wrapWithTheme(getContext(), R.attr.paymentsFragmentTheme, R.style.Subtheme_Payments_Fragment);
        InjectorContext serviceLocator = ServiceLocator2.get(this.themedContext);
        PaymentsFormControllers controllers;
        // Lazily creates the shared controller set for this injector scope.
        synchronized (PaymentsFormControllers.class) {
            // The holder is obtained before the lookup and released afterwards on both paths. On
            // failure it is released first and the exception is then rethrown.
            SingletonHolder holder = PaymentsFormControllers.sSingletonHolder = SingletonHolder.obtain(PaymentsFormControllers.sSingletonHolder);
            SingletonHolder currentHolder;
            try {
                // A new PaymentsFormControllers is built only when the holder reports it needs one
                // for this injector; otherwise the stored instance is reused.
                if (holder.needsInstance(serviceLocator)) {
                    InjectorContext injectorLike = (InjectorContext) PaymentsFormControllers.sSingletonHolder.getInjector();
                    PaymentsFormControllers.sSingletonHolder.A00 = new PaymentsFormControllers(injectorLike);
                }
                currentHolder = PaymentsFormControllers.sSingletonHolder;
                controllers = (PaymentsFormControllers) currentHolder.A00;
            } catch (Throwable e) {
                PaymentsFormControllers.sSingletonHolder.release();
                throw e;
            }
            currentHolder.release();
        }
        this.formControllers = controllers;
        // The arguments must contain the parcelable form params. The logging session and item type
        // are cached from them for later log calls.
        PaymentsFormParams paymentsFormParams = (PaymentsFormParams) getArguments().getParcelable("extra_payments_form_params");
        this.formParams = paymentsFormParams;
        this.loggingSessionData = paymentsFormParams.loggingSessionData;
        this.paymentItemType = paymentsFormParams.paymentItemType;
    }

    @Override
    public final boolean onBackPressed() {
        if (this.loggingSessionData != null) {
            this.controller.logSession("cancel", this.loggingSessionData, this.paymentItemType);
        }
        return false;
    }
}

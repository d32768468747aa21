/*
 * Fragment that shows a payment receipt. onFragmentCreate builds a themed context, an injector
 * provider and the other dependencies, and reads the receipt params from the arguments.
 * onCreateView and onViewCreated read those fields, so onFragmentCreate must run before the view
 * is built. onViewCreated first sets up one of two title bars, chosen by a feature gate. It then
 * makes sure a headless ReceiptComponentFragment exists and hands it to the receipt list view.
 * Finally it wires a presenter that shares this fragment's back listener.
 */
package app.feed;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.content.SecureContextHelper;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.payments.receipt.components.ReceiptListView;
import com.facebook.payments.receipt.model.ReceiptCommonParams;
import com.facebook.payments.receipt.model.ReceiptComponentControllerParams;
import com.facebook.payments.ui.titlebar.PaymentsTitleBarViewStub;
import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.google.common.collect.ImmutableList;

public final class PaymentsReceiptFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "com.facebook.payments.receipt.PaymentsReceiptFragment";
    /**
     * Starts activities; ReceiptTitleBarButtonListener uses it to open the payment settings
     * screen.
     */
    public SecureContextHelper secureContextHelper;

    /**
     * Context carrying the payments fragment theme; the layout is inflated through it and every
     * dependency is resolved from it.
     */
    public Context themedContext;
    public GatekeeperStore3 gatekeepers;

    /**
     * Provider that the ServiceLocator2.getScoped lookups in onViewCreated resolve against.
     */
    public ScopedProvider2 injector;
    /**
     * Account type of the running app; the settings button is added only when it equals
     * AccountType.MESSENGER.
     */
    public AccountType channel;

    /**
     * Set only on the view-stub branch of onViewCreated, so it stays null when the Litho title bar
     * is used.
     */
    public TitleBar titleBar;

    /**
     * Read from the fragment arguments in onFragmentCreate; supplies the optional title, the title
     * bar styles and the controller params.
     */
    public ReceiptCommonParams receiptParams;
    public ReceiptListView receiptListView;
    /**
     * Created once with the fragment and shared by the presenter and its callbacks.
     */
    public final ReceiptBackListener backListener = new ReceiptBackListener(this);

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflating through a clone of the themed context makes the layout pick up the payments
        // theme; attachToRoot is false because a fragment returns its view unattached.
        return layoutInflater.cloneInContext(this.themedContext).inflate(R.layout.payments_receipt_fragment, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The feature gate picks between a Litho title bar and the classic view-stub title bar;
        // each branch makes only its own view visible.
        if (((TitleBarFeatureGate) ServiceLocator2.getScoped(0, 26113, this.injector)).isEnabled()) {
            LithoView titleBarView = (LithoView) findViewById(R.id.payments_receipt_titlebar);
            // The view is hidden until this branch runs.
            titleBarView.setVisibility(View.VISIBLE);
            ComponentContext2 componentContext = titleBarView.componentContext;
            ComponentBuilderCBuilderShape1_0S0200000 componentBuilder = TitleBarComponentBuilder.create(componentContext);
            MigColorScheme migColorScheme = (MigColorScheme) ServiceLocator2.getScoped(1, 16783, this.injector);

            // builder and builder2 are casts of the same componentBuilder field, so every property
            // set on either one lands on the same object.
            TitleBarComponentBuilder builder = (TitleBarComponentBuilder) componentBuilder.A01;
            builder.colorScheme = migColorScheme;
            // This branch always uses the resource title; the custom title from receiptParams
            // applies only on the view-stub branch.
            builder.title = ((ComponentUtils2) componentBuilder).context.getString(R.string.receipt_screen_title);
            TitleBarNavIcon titleBarNavIcon = TitleBarNavIcon.BACK;
            TitleBarComponentBuilder builder2 = (TitleBarComponentBuilder) componentBuilder.A01;
            builder2.navIcon = titleBarNavIcon;
            builder2.hasDivider = false;
            builder2.navListener = new BackButtonListener(this);
            // The component tree is built from builder2, which carries every property set above.
            titleBarView.setComponentTree(ComponentTree.create(componentContext, builder2).build());
        } else {
            PaymentsTitleBarViewStub receiptTitleBarViewStub = (PaymentsTitleBarViewStub) findViewById(R.id.titlebar_stub);
            receiptTitleBarViewStub.setVisibility(View.VISIBLE);
            // setup needs the fragment's root view, which getView() returns only once the view
            // exists, as it does inside onViewCreated; both styles come from receiptParams.
            receiptTitleBarViewStub.setup((ViewGroup) getView(), new TitleBarNavListener(this), this.receiptParams.A00.paymentsTitleBarStyle,
                    this.receiptParams.A00.paymentsDecoratorAnimation.getTitleBarNavIconStyle());
            this.titleBar = receiptTitleBarViewStub.titleBar;
            // A null custom title falls back to the default receipt title string.
            String str = this.receiptParams.A02;
            if (str == null) {
                str = getResourceString(R.string.receipt_screen_title);
            }
            this.titleBar.setTitle(str);
            // The settings button needs both the MESSENGER account type and that gatekeeper check,
            // which defaults to false.
            if (this.channel.equals(AccountType.MESSENGER) && this.gatekeepers.isEnabled(894, false)) {
                TitleBarButtonSpecBuilder buttonSpecBuilder = TitleBarButtonSpec.newBuilder();
                buttonSpecBuilder.text = getResourceString(R.string.payment_settings);
                buttonSpecBuilder.enabled = true;
                buttonSpecBuilder.iconResId = 0;
                TitleBarButtonSpec buttonSpec = buttonSpecBuilder.build();
                // Tapping the button opens the payments settings screen through
                // ReceiptTitleBarButtonListener.
                this.titleBar.setOnToolbarButtonListener(new ReceiptTitleBarButtonListener(this));

                this.titleBar.setButtonSpecs(ImmutableList.of(buttonSpec));
            }
        }
        // Reusing a controller already registered under the tag keeps a recreated view from adding
        // a second one.
        ReceiptComponentFragment receiptComponentFragment = (ReceiptComponentFragment) getParentFragmentManager().findFragmentByTag("receipt_component_fragment_tag");
        if (receiptComponentFragment == null) {
            ReceiptComponentControllerParams receiptComponentControllerParams = this.receiptParams.A01;
            Bundle controllerArgs = new Bundle();
            controllerArgs.putParcelable("extra_controller_params", receiptComponentControllerParams);
            // The controller params reach the new fragment through its arguments bundle, under
            // extra_controller_params.
            receiptComponentFragment = new ReceiptComponentFragment();
            receiptComponentFragment.setArguments(controllerArgs);
            FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
            // This add overload takes no container, so the controller fragment is not placed in
            // any view.
            transaction.add(receiptComponentFragment, "receipt_component_fragment_tag");
            // commit() is asynchronous, so a findFragmentByTag right after it may still miss the
            // fragment; the local reference is used below instead.
            transaction.commit();
        }
        this.receiptListView = (ReceiptListView) findViewById(R.id.receipt_list_view);
        // The list view takes the controller fragment directly, whether it was just created or
        // found by tag.
        this.receiptListView.setReceiptComponentController(receiptComponentFragment);
        ReceiptScope receiptScope = (ReceiptScope) ServiceLocator2.getUnscoped(26058, this.injector);
        ReceiptBackListener backListener = this.backListener;
        Preconditions6.checkNotNull(this);
        Preconditions6.checkNotNull(backListener);
        // The callbacks and the presenter share the same receipt scope and back listener.
        ReceiptCallbacks receiptCallbacks = new ReceiptCallbacks(receiptScope, backListener);
        // The config is resolved from the receipt scope's injector, not from this fragment's.
        ReceiptConfig receiptConfig = (ReceiptConfig) ServiceLocator2.getUnscoped(26127, receiptScope.injector);
        new ReceiptAttacher(this, new ReceiptPresenter(receiptScope, backListener, receiptConfig, receiptCallbacks));
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        // Every dependency below is resolved from this themed context, so it has to be built
        // first.
        this.themedContext = ThemeAttrResolver.createThemedContext(getContext(), R.attr.paymentsFragmentTheme, R.style.Subtheme_Payments_Fragment);
        InjectorContext fromStaticContext = ServiceLocator2.get(this.themedContext);
        // The provider wraps the themed context's injector; the getScoped calls in onViewCreated
        // read through it.
        this.injector = new ScopedProvider2(3, fromStaticContext);
        this.secureContextHelper = ActivityLauncher2.get(fromStaticContext);
        this.gatekeepers = ContextHelperFactory.getGatekeeperStore(fromStaticContext);
        this.channel = AppInfoFactory.getAccountType(fromStaticContext);
        // The arguments must carry the params under extra_receipt_params, because onViewCreated
        // dereferences them without a null check wherever it uses them.
        this.receiptParams = (ReceiptCommonParams) this.arguments.getParcelable("extra_receipt_params");
    }
}

/*
 * Hosts an editable shipping or physical address form. onCreate sets up the themed context, the
 * injected services, the shipping params from the arguments and the starting country.
 * onViewCreated finds the input views, fills them from the logged-in user and any existing mailing
 * address, and adds the footer. It then wires the inputs into child controller fragments for input
 * handling and country selection, which the child fragment manager keeps across recreation. The
 * static helpers take the fragment to toggle progress, mark edits and read all fields into a
 * ShippingAddressFormInput. submitForm hands off to the input controller, and back presses either
 * confirm leaving with unsaved edits or finish the activity.
 */
package app.feed;

import androidx.fragment.app.FragmentTransaction;
import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadInput;
import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadParams;
import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadTextView;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.common.locale.Country;
import com.facebook.lasso.R;
import com.facebook.messaging.dialog.ConfirmActionParams;
import com.facebook.payments.common.country.PaymentsCountrySelectorView;
import com.facebook.payments.common.country.PaymentsCountrySelectorViewParams;
import com.facebook.payments.dialog.PaymentsConfirmDialogFragment;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.shipping.model.AddressFormConfig;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingAddressFormInput;
import com.facebook.payments.shipping.model.ShippingCommonParams;
import com.facebook.payments.shipping.model.ShippingParams;
import com.facebook.payments.shipping.model.ShippingSource;
import com.facebook.payments.shipping.model.ShippingStyle;
import com.facebook.payments.ui.PaymentFormEditTextView;
import com.facebook.resources.ui.FbTextView;
import com.facebook.user.model.User;
import com.facebook.widget.SwitchCompat;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

/**
 * Back presses come in through onBackPressed, which may leave or ask first, and through
 * dispatchBackPressed, which submits the form.
 */
public final class ShippingAddressFragment extends BaseFragment2 implements BackPressHandler2, ChildFragmentHost {
    public static final String __redex_internal_original_name = "com.facebook.payments.shipping.form.ShippingAddressFragment";
    public LinearLayout inputContainer;
    public AddressInputController addressInputController;
    public AddressTypeAheadTextView addressTypeAhead;
    public FbTextView addressTypeaheadErrorView;
    public PaymentsAnalyticsLogger analyticsHelper;
    /**
     * If set when the view is destroyed, it is cancelled with interruption and cleared.
     */
    public ListenableFuture batchAddressFuture;
    public PaymentFormEditTextView cityInput;
    public FbTextView cityErrorView;
    public PaymentFormEditTextView addressLine1Input;
    public PaymentFormEditTextView addressLine2Input;
    public PaymentsCountrySelectorView countrySelector;
    public CountrySelectorController countrySelectorController;
    public Context context;
    public Executor executor;
    @LoggedInUser
    public LazyProvider2 loggedInUserProvider;
    /**
     * Starts as the value chosen in onCreate and is replaced by the saved value after recreation.
     * It decides whether the typeahead or the plain first-line input is shown and read.
     */
    public Country selectedCountry;
    public PaymentFormEditTextView zipInput;
    public PaymentFormEditTextView stateInput;
    public FbTextView stateErrorView;
    public PaymentFormEditTextView nameInput;
    public FbTextView nameErrorView;
    public VisibilityController visibilityController;
    public ProgressBar progressBar;
    public SessionController sessionController;
    /**
     * Becomes true on any text change and is kept across recreation. While true, onBackPressed
     * shows the discard dialog instead of finishing.
     */
    public boolean textChanged = false;
    public PaymentsLogger paymentsLogger;
    public FbTextView zipErrorView;
    /**
     * Handed to the style's footer provider in onViewCreated, so footer actions report back to
     * this fragment.
     */
    public final FragmentResultListener footerListener = new FooterListener(this);
    public AddressFormConfig addressFormConfig;
    /**
     * Assigned only when the config and its gatekeeper flag are both on. Otherwise it stays null,
     * which is why readers check for null before isPresent.
     */
    public Optional labelEditText;
    public FbPayConfig experimentHelper;
    public LocaleProvider countryProvider;
    public LocationCache locationHelper;
    public LinearLayout formContainer;
    public ShippingFooterView footerView;
    /**
     * May be null and is cleared in onDestroyView, so each use in this class checks for null
     * first.
     */
    public ShippingFormCallbacks titleBarController;
    public ShippingStyleRegistry shippingStyleRegistry;
    public ShippingParams shippingParams;
    /**
     * Both length providers come from the components registered for the current shipping style in
     * onCreate, and they are also handed to the input controller.
     */
    public StateLengthProvider stateLengthProvider;
    public ZipValidator zipLengthProvider;
    public ScopedProvider2 injectorHelper;

    public static ShippingAddressFormInput buildFormInput(ShippingAddressFragment fragment, ActionEvent actionEvent) {
        ShippingAddressFormInputBuilder newBuilder = new ShippingAddressFormInputBuilder();
        String inputText = fragment.nameInput.getInputText();
        newBuilder.name = inputText;
        Preconditions6.checkRequired(inputText, "name");
        if (fragment.labelEditText != null && fragment.labelEditText.isPresent()) {
            inputText = ((PaymentFormEditTextView) fragment.labelEditText.get()).getInputText();
        } else {
            inputText = fragment.getContext().getResources().getString(R.string.shipping_address_label_home);
        }
        newBuilder.label = inputText;
        Preconditions6.checkRequired(inputText, "label");
        inputText = fragment.addressLine2Input.getInputText();
        newBuilder.addressLine2 = inputText;
        inputText = fragment.cityInput.getInputText();
        newBuilder.city = inputText;
        Preconditions6.checkRequired(inputText, "city");
        inputText = fragment.stateInput.getInputText();
        newBuilder.state = inputText;
        Preconditions6.checkRequired(inputText, "state");
        inputText = fragment.zipInput.getInputText();
        newBuilder.zip = inputText;
        // The zip value is passed under the name billingZip, not zip.
        Preconditions6.checkRequired(inputText, "billingZip");
        Country country = fragment.countrySelectorController.country;
        newBuilder.country = country;
        Preconditions6.checkRequired(country, "country");
        // Of all the fields, only country is added to requiredFields here.
        newBuilder.requiredFields.add("country");
        // In the hub flow the make-default flag comes from the action event, or from the style's
        // switch when there is no event. Elsewhere it comes from the make_default_switch view.
        boolean isFbPayHubFlow = fragment.isFbPayHubFlow();
        boolean makeMailingAddressDefaultForHubFlow = false;
        if (isFbPayHubFlow) {
            if (actionEvent != null) {
                // A missing extra_mutation, or any value other than make_default_mutation, leaves
                // the flag false.
                String string = actionEvent.bundle.getString("extra_mutation", null);
                if (string != null && string.equals("make_default_mutation")) {
                    makeMailingAddressDefaultForHubFlow = true;
                }
            } else {
                // With no event, reads the default switch of the footer provider registered for
                // the current style, cast to ShippingMailingAddress.
                makeMailingAddressDefaultForHubFlow = ((ShippingMailingAddress) fragment.shippingStyleRegistry.get(fragment.shippingParams.getShippingCommonParams().shippingStyle)).makeDefaultView.defaultSwitch.isChecked();
            }
        } else {
            // The switch is looked up only when onViewCreated attached a footer, that is when
            // shouldHideFooter was false. Otherwise the flag stays false.
            if (fragment.footerView != null) {
                makeMailingAddressDefaultForHubFlow = ((SwitchCompat) fragment.findViewById(R.id.make_default_switch)).isChecked();
            }
        }
        newBuilder.makeDefault = makeMailingAddressDefaultForHubFlow;
        if (Country.TYPEAHEAD_COUNTRY.equals(fragment.selectedCountry)) {
            inputText = fragment.addressTypeAhead.getInputText();
        } else {
            inputText = fragment.addressLine1Input.getInputText();
        }
        newBuilder.addressLine1 = inputText;
        Preconditions6.checkRequired(inputText, "address1");
        return new ShippingAddressFormInput(newBuilder);
    }

    /**
     * Reverses showProgress. It hides the spinner, restores full opacity, sends HIDE to the title
     * bar and re-enables the inputs.
     */
    public static void hideProgress(ShippingAddressFragment shippingAddressFragment) {
        shippingAddressFragment.progressBar.setVisibility(View.GONE);
        shippingAddressFragment.inputContainer.setAlpha(1.0F);
        ShippingFormCallbacks shippingFormCallbacks = shippingAddressFragment.titleBarController;
        if (shippingFormCallbacks != null) {
            shippingFormCallbacks.onResultCode(ComponentTypes.HIDE);
        }
        shippingAddressFragment.addressInputController.setInputsEnabled(true);
    }

    /**
     * The spinner and the dimming to 20% opacity are skipped when the decorator asks to hide the
     * spinner. The title bar SHOW call and disabling the inputs happen either way.
     */
    public static void showProgress(ShippingAddressFragment shippingAddressFragment) {
        if (!shippingAddressFragment.shippingParams.getShippingCommonParams().paymentsFormDecoratorParams.shouldHideProgressSpinner) {
            shippingAddressFragment.progressBar.setVisibility(View.VISIBLE);
            shippingAddressFragment.inputContainer.setAlpha(0.2F);
        }
        ShippingFormCallbacks shippingFormCallbacks = shippingAddressFragment.titleBarController;
        if (shippingFormCallbacks != null) {
            shippingFormCallbacks.onResultCode(ComponentTypes.SHOW);
        }
        shippingAddressFragment.addressInputController.setInputsEnabled(false);
    }

    /**
     * Marks the form as edited, which makes onBackPressed ask before leaving. The boolean is
     * passed unchanged to the title bar's onLoadingChanged.
     */
    public static void notifyTextChanged(ShippingAddressFragment shippingAddressFragment, boolean z) {
        shippingAddressFragment.textChanged = true;
        ShippingFormCallbacks shippingFormCallbacks = shippingAddressFragment.titleBarController;
        if (shippingFormCallbacks != null) {
            shippingFormCallbacks.onLoadingChanged(z);
        }
    }

    /**
     * True only when the config is enabled and the payment item type is FBPAY_HUB. This chooses
     * the hub layout, error views and styling, and where the make-default flag is read from.
     */
    private boolean isFbPayHubFlow() {
        boolean z = true;
        if (this.experimentHelper.isEnabled() && this.shippingParams.getShippingCommonParams().paymentItemType == PaymentItemType.FBPAY_HUB) {
            return z;
        }
        return false;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        int layout;
        if (isFbPayHubFlow()) {
            layout = R.layout.txn_hub_shipping_address_fragment;
        } else {
            layout = R.layout.shipping_address_fragment;
        }
        return layoutInflater.cloneInContext(this.context).inflate(layout, viewGroup, false);
    }

    @Override
    public final void onDestroyView() {
        this.titleBarController = null;
        if (this.batchAddressFuture != null) {
            this.batchAddressFuture.cancel(true);
            this.batchAddressFuture = null;
        }
        super.onDestroyView();
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        if (this.selectedCountry != null) {
            bundle.putParcelable("selected_country", this.selectedCountry);
        }
        bundle.putBoolean("text_changed_flag", this.textChanged);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // The restored values replace the country chosen in onCreate. If the key is absent, the
        // country becomes null.
        if (bundle != null) {
            this.selectedCountry = (Country) bundle.getParcelable("selected_country");
            this.textChanged = bundle.getBoolean("text_changed_flag");
        }
        // Otherwise labelEditText stays null, and the label falls back to the home string when the
        // form is read.
        if (this.experimentHelper.isEnabled() && this.experimentHelper.gatekeepers.getBoolean(690, false)) {
            this.labelEditText = findOptionalViewById(R.id.label_edit_text);
        }
        this.nameInput = (PaymentFormEditTextView) findViewById(R.id.name_edit_text);
        this.addressLine1Input = (PaymentFormEditTextView) findViewById(R.id.address1_edit_text);
        this.addressLine2Input = (PaymentFormEditTextView) findViewById(R.id.address2_edit_text);
        this.cityInput = (PaymentFormEditTextView) findViewById(R.id.city_edit_text);
        this.stateInput = (PaymentFormEditTextView) findViewById(R.id.state_edit_text);
        this.zipInput = (PaymentFormEditTextView) findViewById(R.id.billing_zip_edit_text);
        this.countrySelector = (PaymentsCountrySelectorView) findViewById(R.id.country_selector);
        this.inputContainer = (LinearLayout) findViewById(R.id.shipping_address_input_container);
        this.progressBar = (ProgressBar) findViewById(R.id.shipping_address_progress_bar);
        this.addressTypeAhead = (AddressTypeAheadTextView) findViewById(R.id.address_type_ahead_view);
        // The error views are looked up only in the hub flow. Elsewhere they stay null and are
        // handed to the controller as null.
        if (isFbPayHubFlow()) {
            this.nameErrorView = (FbTextView) findViewById(R.id.name_error_message);
            this.addressTypeaheadErrorView = (FbTextView) findViewById(R.id.address_typeahead_error_message);
            this.cityErrorView = (FbTextView) findViewById(R.id.city_error_message);
            this.stateErrorView = (FbTextView) findViewById(R.id.state_error_message);
            this.zipErrorView = (FbTextView) findViewById(R.id.zip_error_message);
        }
        // The user's name is only a starting value. On first creation, a name from an existing
        // address replaces it below.
        if (((User) this.loggedInUserProvider.get()) != null) {
            this.nameInput.setInputText(((User) this.loggedInUserProvider.get()).getName());
        }
        this.stateInput.setMaxLength(this.stateLengthProvider.getMaxLength());
        // The zip max length is set from the country selected at this point.
        this.zipInput.setMaxLength(this.zipLengthProvider.getZipLength(this.selectedCountry));
        // Prefills only on first creation, so a recreated form does not reset the inputs to the
        // stored address.
        if (bundle == null) {
            MailingAddress mailingAddress = this.shippingParams.getShippingCommonParams().mailingAddress;
            if (mailingAddress != null) {
                String name = mailingAddress.getName();
                if (name != null) {
                    this.nameInput.setInputText(name);
                }
                // The stored first line goes into both the typeahead and the plain input, so
                // whichever view is shown later already holds it.
                if (this.addressTypeAhead != null) {
                    this.addressTypeAhead.setInputText(mailingAddress.getAddressLine1());
                }
                this.addressLine1Input.setInputText(mailingAddress.getAddressLine1());
                this.addressLine2Input.setInputText(mailingAddress.getAddressLine2());
                this.cityInput.setInputText(mailingAddress.getCity());
                this.stateInput.setInputText(mailingAddress.getState());
                this.zipInput.setInputText(mailingAddress.getPostalCode());
            }
        }
        ShippingCommonParams shippingCommonParams = this.shippingParams.getShippingCommonParams();
        // The title is the physical-address edit title for that source. Otherwise it is the add
        // title when there is no existing address, and the edit title when there is one.
        if (!shippingCommonParams.paymentsFormDecoratorParams.shouldHideTitleBar) {
            if (this.titleBarController != null) {
                int i;
                if (shippingCommonParams.shippingSource == ShippingSource.TXN_HUB_PHYSICAL_ADDRESS) {
                    i = R.string.physical_address_edit_form_title;
                } else if (shippingCommonParams.mailingAddress == null) {
                    i = R.string.shipping_address_add_form_title;
                } else {
                    i = R.string.shipping_address_edit_form_title;
                }
                this.titleBarController.onMessage(getString(i));
            }
        }
        ShippingCommonParams shippingCommonParams2 = this.shippingParams.getShippingCommonParams();
        // The footer provider is taken from the registry by style. Its view is appended to the
        // input container, and footerView is kept so buildFormInput can find the default switch.
        if (!shippingCommonParams2.paymentsFormDecoratorParams.shouldHideFooter) {
            ShippingFooterProvider shippingFooterProvider = this.shippingStyleRegistry.get(shippingCommonParams2.shippingStyle);
            shippingFooterProvider.setFooterListener(this.footerListener);
            this.footerView = shippingFooterProvider.createFooter(this.inputContainer, this.shippingParams);
            this.inputContainer.addView((View) this.footerView);
        }
        // Reuses a controller that the child fragment manager kept after recreation, and only
        // creates and adds one under the tag when none is found. commit() is asynchronous, but the
        // fields below are set directly on the instance, so they do not wait for it.
        this.addressInputController = (AddressInputController) getChildFragmentManager().findFragmentByTag("shipping_address_form_input_controller_fragment_tag");
        if (this.addressInputController == null) {
            ShippingParams shippingParams = this.shippingParams;
            AddressInputController addressInputController = new AddressInputController();
            Bundle bundle2 = new Bundle();
            bundle2.putParcelable("extra_shipping_address_params", shippingParams);
            addressInputController.setArguments(bundle2);
            this.addressInputController = addressInputController;
            FragmentTransaction beginTransaction = getChildFragmentManager().beginTransaction();
            beginTransaction.add(this.addressInputController, "shipping_address_form_input_controller_fragment_tag");
            beginTransaction.commit();
        }
        // Every view is recreated with the fragment's view, so the controller, whether new or
        // reused, gets fresh references to the inputs, the error views and the length providers
        // each time.
        AddressInputController addressInputController2 = this.addressInputController;
        addressInputController2.stateLengthProvider = this.stateLengthProvider;
        addressInputController2.zipLengthProvider = this.zipLengthProvider;
        PaymentFormEditTextView paymentFormEditTextView = this.nameInput;
        AddressTypeAheadTextView addressTypeAheadTextView = this.addressTypeAhead;
        PaymentFormEditTextView paymentFormEditTextView2 = this.addressLine1Input;
        PaymentFormEditTextView paymentFormEditTextView3 = this.addressLine2Input;
        PaymentFormEditTextView paymentFormEditTextView4 = this.cityInput;
        PaymentFormEditTextView paymentFormEditTextView5 = this.stateInput;
        PaymentFormEditTextView paymentFormEditTextView6 = this.zipInput;
        FbTextView fbTextView = this.nameErrorView;
        FbTextView fbTextView2 = this.addressTypeaheadErrorView;
        FbTextView fbTextView3 = this.cityErrorView;
        FbTextView fbTextView4 = this.stateErrorView;
        FbTextView fbTextView5 = this.zipErrorView;
        addressInputController2.nameInput = paymentFormEditTextView;
        // Each word starts capitalized.
        paymentFormEditTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        addressInputController2.addressTypeAhead = addressTypeAheadTextView;
        addressInputController2.nameErrorView = fbTextView;
        addressInputController2.addressTypeaheadErrorView = fbTextView2;
        addressInputController2.cityErrorView = fbTextView3;
        addressInputController2.stateErrorView = fbTextView4;
        addressInputController2.zipErrorView = fbTextView5;
        if (addressTypeAheadTextView != null) {
            // The typeahead is null-checked here, before its input type is set.
            addressTypeAheadTextView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        }
        addressInputController2.addressLine1Input = paymentFormEditTextView2;
        paymentFormEditTextView2.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        addressInputController2.addressLine2Input = paymentFormEditTextView3;
        paymentFormEditTextView3.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        addressInputController2.cityInput = paymentFormEditTextView4;
        paymentFormEditTextView4.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
        addressInputController2.stateInput = paymentFormEditTextView5;
        // The state field capitalizes every letter.
        paymentFormEditTextView5.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        addressInputController2.zipInput = paymentFormEditTextView6;
        // Input events from the controller come back through an AddressInputListener that holds
        // this fragment.
        this.addressInputController.addressInputListener = new AddressInputListener(this);
        // Uses the same find-or-create pattern for the country selector controller, whose
        // arguments carry the payment item type and the selected country.
        this.countrySelectorController = (CountrySelectorController) getChildFragmentManager().findFragmentByTag("country_selector_component_controller_tag");
        if (this.countrySelectorController == null) {
            CountrySelectorParamsBuilder countrySelectorParamsBuilder = new CountrySelectorParamsBuilder();
            PaymentItemType paymentItemType = this.shippingParams.getShippingCommonParams().paymentItemType;
            countrySelectorParamsBuilder.paymentItemType = paymentItemType;
            Preconditions6.checkRequired(paymentItemType, "paymentItemType");
            Country country = this.selectedCountry;
            countrySelectorParamsBuilder.selectedCountry = country;
            Preconditions6.checkRequired(country, "selectedCountry");
            countrySelectorParamsBuilder.requiredFields.add("selectedCountry");
            PaymentsCountrySelectorViewParams paymentsCountrySelectorViewParams = new PaymentsCountrySelectorViewParams(countrySelectorParamsBuilder);
            Bundle bundle3 = new Bundle();
            bundle3.putParcelable("view_params", paymentsCountrySelectorViewParams);
            CountrySelectorController countrySelectorController = new CountrySelectorController();
            countrySelectorController.setArguments(bundle3);
            this.countrySelectorController = countrySelectorController;
            FragmentTransaction beginTransaction2 = getChildFragmentManager().beginTransaction();
            beginTransaction2.add(this.countrySelectorController, "country_selector_component_controller_tag");
            beginTransaction2.commit();
        }
        // The selector view and this fragment share the same controller instance.
        this.countrySelector.setComponentController(this.countrySelectorController);
        this.countrySelectorController.listeners.add(new CountryChangeListener(this));
        // Without a cached fix, a newly constructed Location object is passed instead.
        LocationFix locationFix = this.locationHelper.getLocationFix("ShippingAddressFragment");
        Location location = locationFix != null ? locationFix.getLocation() : new Location("");
        // The typeahead asks for at most 3 street results near that location. The search radius is
        // read from an experiment value.
        AddressTypeAheadParamsBuilder addressTypeAheadParamsBuilder = new AddressTypeAheadParamsBuilder();
        addressTypeAheadParamsBuilder.tag = "checkout_typeahead_payment_tag";
        addressTypeAheadParamsBuilder.typeaheadParams = AddressTypeAheadParams.DEFAULT;
        addressTypeAheadParamsBuilder.location = location;
        addressTypeAheadParamsBuilder.searchType = "STREET_TYPEAHEAD";
        addressTypeAheadParamsBuilder.maxResults = 3;
        addressTypeAheadParamsBuilder.radius = ExperimentParamReader.read(this.experimentHelper.qe.getValue(846245997248744L));
        AddressTypeAheadInput addressTypeAheadInput = new AddressTypeAheadInput(addressTypeAheadParamsBuilder);
        AddressTypeAheadTextView addressTypeAheadTextView2 = this.addressTypeAhead;
        addressTypeAheadTextView2.setAddressTypeaheadInput(addressTypeAheadInput);
        addressTypeAheadTextView2.setAddressSelectedListener(new AddressSelectedListener(this));
        if (isFbPayHubFlow()) {
            // The label field offers home, work and other. It starts with the existing address's
            // label, or with home when there is no address or no label.
            if (this.labelEditText != null && this.labelEditText.isPresent()) {
                ((PaymentFormEditTextView) this.labelEditText.get()).applyTetraStyle();
                ((PaymentFormEditTextView) this.labelEditText.get()).setHint(getContext().getResources().getString(R.string.shipping_address_label_hint));
                ((PaymentFormEditTextView) this.labelEditText.get()).setVisibility(View.VISIBLE);
                String[] strArr = new String[]{getContext().getResources().getString(R.string.shipping_address_label_home), getContext().getResources().getString(R.string.shipping_address_label_work), getContext().getResources().getString(R.string.shipping_address_label_other)};
                ((PaymentFormEditTextView) this.labelEditText.get()).setOnClickListener(new LabelPickerClickListener(this, strArr));
                MailingAddress mailingAddress2 = this.shippingParams.getShippingCommonParams().mailingAddress;
                if (mailingAddress2 != null) {
                    String label = mailingAddress2.getLabel();
                    if (label != null) {
                        ((PaymentFormEditTextView) this.labelEditText.get()).setInputText(label);
                    } else {
                        ((PaymentFormEditTextView) this.labelEditText.get()).setInputText(getContext().getResources().getString(R.string.shipping_address_label_home));
                    }
                } else {
                    ((PaymentFormEditTextView) this.labelEditText.get()).setInputText(getContext().getResources().getString(R.string.shipping_address_label_home));
                }
            }
            // The name field is hidden only for the hub physical-address source.
            if (this.shippingParams.getShippingCommonParams().shippingSource == ShippingSource.TXN_HUB_PHYSICAL_ADDRESS) {
                this.nameInput.setVisibility(View.GONE);
            }
            this.nameInput.applyTetraStyle();
            this.addressLine1Input.applyTetraStyle();
            this.addressLine2Input.applyTetraStyle();
            this.cityInput.applyTetraStyle();
            this.stateInput.applyTetraStyle();
            this.zipInput.applyTetraStyle();
            this.countrySelector.applyTetraStyle();
            AddressTypeAheadTextView addressTypeAheadTextView3 = this.addressTypeAhead;
            addressTypeAheadTextView3.tetraStyle = true;
            addressTypeAheadTextView3.setBackgroundResource(R.drawable.tetra_typeahead_background);
            Resources resources = addressTypeAheadTextView3.getResources();
            // The horizontal button padding is used for the left, right and bottom sides, and the
            // elevation dimension for the top.
            int i2 = resources.getDimensionPixelSize(R.dimen.abc_button_padding_horizontal_material);
            addressTypeAheadTextView3.setPadding(i2, resources.getDimensionPixelSize(R.dimen.abc_action_bar_elevation_material), i2, i2);
            // The pixel size from getDimensionPixelSize is applied unchanged.
            addressTypeAheadTextView3.hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.address_type_ahead_text_view_tetra_title_size));
            addressTypeAheadTextView3.hintView.setBackground(null);
            addressTypeAheadTextView3.setHintAnimationEnabled(true);
        }
        // The typeahead replaces the first address line for the typeahead country.
        if (Country.TYPEAHEAD_COUNTRY.equals(this.selectedCountry)) {
            this.addressLine1Input.setVisibility(View.GONE);
            this.addressTypeAhead.setVisibility(View.VISIBLE);
        } else {
            this.addressLine1Input.setVisibility(View.VISIBLE);
            this.addressTypeAhead.setVisibility(View.GONE);
        }
        // When requested, all padding is removed from the form container.
        if (this.shippingParams.getShippingCommonParams().paymentsFormDecoratorParams.shouldStripPadding) {
            this.formContainer = (LinearLayout) findViewById(R.id.shipping_address_form_container);
            this.formContainer.setPadding(0, 0, 0, 0);
        }
        // The color scheme's background color is applied to the root view, the form container and
        // the bottom padding view.
        int color = ((APAProviderShape0S0000000) ServiceLocator2.getInstance(2, 42173, this.injectorHelper)).createColorScheme(requireContext()).getColor();
        ViewUtils.setBackground(getView(), new ColorDrawable(color));
        ViewUtils.setBackground(findViewById(R.id.shipping_address_form_container), new ColorDrawable(color));
        ViewUtils.setBackground(findViewById(R.id.bottom_padding), new ColorDrawable(color));
    }

    @Override
    public final void onStart() {
        super.onStart();
        // onStart runs after onViewCreated, so countrySelectorController is already set when this
        // listener is added.
        this.countrySelectorController.listeners.add(new CountrySelectedListener(this));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.context = ThemeAttrResolver.resolve(getContext(), R.attr.paymentsFragmentTheme, R.style.Subtheme_Payments_Fragment);
        InjectorContext serviceLocator = ServiceLocator2.get(this.context);
        this.injectorHelper = new ScopedProvider2(3, serviceLocator);
        this.executor = ExecutorProvider.getExecutor(serviceLocator);
        this.loggedInUserProvider = ExperimentProvider.getLoggedInUserProvider(serviceLocator);
        this.countryProvider = LocaleProvider.getInstance(serviceLocator);
        this.paymentsLogger = PaymentsLogger.getInstance(serviceLocator);
        ShippingStyleRegistry registry;
        // Creates the shared registry once per injector scope.
        synchronized (ShippingStyleRegistry.class) {
            SingletonHolder holder = ShippingStyleRegistry.singletonHolder = SingletonHolder.obtain(ShippingStyleRegistry.singletonHolder);
            SingletonHolder current;
            try {
                // If the holder has no instance for this injector, a registry is built from the
                // multibinding set of style components.
                if (holder.needsInstance(serviceLocator)) {
                    InjectorContext injector = (InjectorContext) ShippingStyleRegistry.singletonHolder.getInjector();
                    ShippingStyleRegistry.singletonHolder.A00 = new ShippingStyleRegistry(injector, new MultiBindingSet<>(injector, BindingIds.SHIPPING_STYLE_COMPONENTS));
                }
                current = ShippingStyleRegistry.singletonHolder;
                registry = (ShippingStyleRegistry) current.A00;
            } catch (Throwable e) {
                ShippingStyleRegistry.singletonHolder.release();
                throw e;
            }
            current.release();
        }
        this.shippingStyleRegistry = registry;
        this.experimentHelper = FbPayConfig.getInstance(serviceLocator);
        this.locationHelper = ProviderFactory3.getLocationCache(serviceLocator);
        this.analyticsHelper = PaymentsAnalyticsLogger.getInstance(serviceLocator);
        // The arguments must hold the params under extra_shipping_address_params, otherwise the
        // next line fails.
        this.shippingParams = (ShippingParams) super.arguments.getParcelable("extra_shipping_address_params");
        ShippingCommonParams common = this.shippingParams.getShippingCommonParams();
        MailingAddress mailingAddress = common.mailingAddress;
        // The starting country is the existing address's country. With no address, it is the
        // params' default country, otherwise the one from the locale code; for example, a locale
        // whose country is CA gives Country.fromCode("CA"). Guava's firstNonNull throws if both
        // are null.
        this.selectedCountry = mailingAddress == null
                ? MoreObjects.firstNonNull(common.defaultCountry, Country.fromCode(this.countryProvider.getLocale().getCountry()))
                : mailingAddress.getCountry();
        ShippingCommonParams common2 = this.shippingParams.getShippingCommonParams();
        this.addressFormConfig = common2.addressFormConfig;
        // Logs init and then display, both with the saved-state bundle.
        this.paymentsLogger.logInit(common2.paymentsLoggingSessionData, common2.paymentItemType, common2.paymentsFlowStep, bundle);
        PaymentsLogger requestParamsBuilder2 = this.paymentsLogger;
        ShippingCommonParams common3 = this.shippingParams.getShippingCommonParams();
        requestParamsBuilder2.logDisplay(common3.paymentsLoggingSessionData, common3.paymentItemType, common3.paymentsFlowStep, bundle);
        // The flow session is keyed by the logging session id and is ended in submitForm.
        this.sessionController = ((PaymentsFlowLogger) ServiceLocator2.getInstance(1, 16943, this.injectorHelper)).createSession(this.shippingParams.getShippingCommonParams().paymentsLoggingSessionData.sessionId);
        ShippingStyleRegistry shippingStyleRegistry = this.shippingStyleRegistry;
        ShippingStyle shippingStyle = this.shippingParams.getShippingCommonParams().shippingStyle;
        // Falls back to the SIMPLE style's components when the current style has none registered.
        // The same fallback is used for the zip provider below.
        this.stateLengthProvider = (StateLengthProvider) (shippingStyleRegistry.components.containsKey(shippingStyle) ? shippingStyleRegistry.components.get(shippingStyle) : shippingStyleRegistry.components.get(ShippingStyle.SIMPLE)).stateLengthProviderFactory.get();
        ShippingStyleRegistry shippingStyleRegistry2 = this.shippingStyleRegistry;
        ShippingStyle shippingStyle2 = this.shippingParams.getShippingCommonParams().shippingStyle;
        this.zipLengthProvider = (ZipValidator) (shippingStyleRegistry2.components.containsKey(shippingStyle2) ? shippingStyleRegistry2.components.get(shippingStyle2) : shippingStyleRegistry2.components.get(ShippingStyle.SIMPLE)).zipLengthProviderFactory.get();
    }

    /**
     * Also reached through dispatchBackPressed. It logs a payflows_click, ends the flow session,
     * and then hands submission to the input controller.
     */
    public final void submitForm() {
        PaymentsLogger requestParamsBuilder = this.paymentsLogger;
        ShippingCommonParams common = this.shippingParams.getShippingCommonParams();
        requestParamsBuilder.logEvent(common.paymentsLoggingSessionData, common.paymentsFlowStep, "payflows_click");
        this.sessionController.end();
        this.addressInputController.submit();
    }

    @Override
    public final boolean onBackPressed() {
        if (this.textChanged) {
            ConfirmActionParamsBuilder newBuilder = new ConfirmActionParamsBuilder(getString(R.string.shipping_exit_alert_dialog_title), getString(R.string.shipping_save_changes));
            newBuilder.message = null;
            newBuilder.negativeText = getString(R.string.shipping_do_not_save);
            newBuilder.cancelable = true;
            ConfirmActionParamsBuilder confirmActionParamsBuilder = newBuilder;
            ConfirmActionParams confirmActionParams = new ConfirmActionParams(confirmActionParamsBuilder);
            Bundle bundle = new Bundle();
            bundle.putParcelable("confirm_action_params", confirmActionParams);
            bundle.putBoolean("is_cancelable_extra", true);
            PaymentsConfirmDialogFragment paymentsConfirmDialogFragment = new PaymentsConfirmDialogFragment();
            paymentsConfirmDialogFragment.setArguments(bundle);
            paymentsConfirmDialogFragment.confirmActionListener = new ShippingButtonListener(this);
            PaymentsLogger requestParamsBuilder = this.paymentsLogger;
            ShippingCommonParams common = this.shippingParams.getShippingCommonParams();
            requestParamsBuilder.logDisplay(common.paymentsLoggingSessionData, common.paymentItemType, common.paymentsFlowStep, null);
            paymentsConfirmDialogFragment.show(getFragmentManager(), "shipping_added_confirm_dialog");
            return false;
        }
        getActivity().finish();
        return true;
    }

    @Override
    public final void dispatchBackPressed() {
        submitForm();
    }

    @Override
    public final void setContainerView(VisibilityController visibilityController) {
        this.visibilityController = visibilityController;
    }

    @Override
    public final void setVisibility(int i) {
        // Requires setContainerView to have been called first.
        this.visibilityController.setVisibility(i);
    }

    @Override
    public final void setFragmentListener(FragmentResultListener fragmentResultListener) {
    }
}

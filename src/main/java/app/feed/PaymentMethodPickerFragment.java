/*
 * Shows a list of payment-method rows built from the checkout information in
 * PaymentMethodPickerParams, and reports the picked option to a host. onCreate reads the params
 * from the arguments and sets up the presenter, the shared row cache and the
 * hasCreditCardComponent flag. onCreateView and onViewCreated pick and fill the standalone or
 * inline layout. updateRows creates, caches and binds one row per component, keyed by
 * PaymentOptionKeys.keyOf. onRowSelected marks a row's option as selected through
 * withSelectedOption, and in the inline flows sendUpdateGroup packs the new state into bundles
 * delivered through hostView.onActivityResult; onResume registers the presenter in the store's
 * listener registry and onPause removes it.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.locale.Country;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;
import com.facebook.payments.checkout.configuration.model.CheckoutInformation;
import com.facebook.payments.checkout.configuration.model.PaymentCredentialsScreenComponent;
import com.facebook.payments.checkout.model.PaymentMethodPickerParams;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.model.CreditCard;
import com.facebook.payments.paymentmethods.model.NewCreditCardOption;
import com.facebook.payments.paymentmethods.model.NewPaymentOption;
import com.facebook.payments.paymentmethods.model.PaymentMethod;
import com.facebook.payments.paymentmethods.model.PaymentOption;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.facebook.payments.ui.PaymentsDividerView;
import com.facebook.payments.ui.PaymentsFragmentHeaderView;
import com.facebook.payments.ui.PaymentsSecureSpinnerWithMessageView;
import com.facebook.resources.ui.FbFrameLayout;
import com.facebook.widget.CustomLinearLayout;
import com.facebook.widget.text.BetterTextView;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class PaymentMethodPickerFragment extends BaseFragment implements ChildFragmentHost {
   public static final CallerContext CALLER_CONTEXT = CallerContext.A09("PaymentMethodPickerFragmentV2");
   public LithoView actionButtonView;
   public PaymentItemType paymentItemType;
   public PaymentsSessionCache paymentOptionCache;
   /**
    * Set by onRowSelected to the picked row's tag, only in the standalone flow and only when the
    * picked option was not yet in the component list.
    */
   public String selectedComponentTag;
   public PaymentsFragmentHeaderView headerView;
   public APAProviderShape0S0000000 paymentsProvider;
   public PaymentMethodPickerParams params;
   public VisibilityController hostView;
   public ExperimentConfig sessionManager;
   public PaymentsLoggingSessionData loggingSessionData;
   public ScopedProvider2 injector;
   public PaymentsSecureSpinnerWithMessageView loadingSpinner;
   public FbFrameLayout spinnerContainer;
   public String flowType;
   public LithoView titleView;
   public BetterTextView explainerView;
   public PaymentsLogger formManager;
   /**
    * When true, updateRows adds only the selected rows plus a "use other" button;
    * PickerUseOtherListener clears it to show every row.
    */
   public boolean hasCreditCardComponent;
   public LithoView useOtherButtonView;
   public LinearLayout rowContainer;
   public PickerPresenter presenter;
   /**
    * Each of these three listeners holds this fragment, so callbacks from the footer, the "use
    * other" button and the rows act on this instance.
    */
   public final ConfirmationFooterCallback saveListener = new PaymentMethodClickListener(this);
   public final PickerUseOtherListener useOtherPaymentListener = new PickerUseOtherListener(this);
   public final PaymentMethodStateUpdater rowListener = new PaymentMethodStateUpdater(this);
   /**
    * The row most recently bound with selected component data; dispatchBackPressed sends it to the
    * host.
    */
   public PaymentMethodComponent selectedRow;
   /**
    * Rows already placed in rowContainer, keyed by PaymentOptionKeys.keyOf, so repeated updateRows
    * calls rebind an existing row instead of adding a second one.
    */
   public final Map rowsByKey = new HashMap();
   /**
    * Maps a request code to the key of the row that owns it, so onActivityResult can route the
    * result to that row.
    */
   public final Map keysByRequestCode = new HashMap();

   /**
    * Builds a new CheckoutInformation whose component list marks every component matching
    * selectedOption as selected and every other one as not selected. If no component matches, a
    * component holding only the option is put first, selected. Example: [A selected, B] with B
    * gives [A off, B on]; with C it gives [C on, A off, B off]. The call fails at the first check
    * when paymentCredentials is null.
    */
   public static CheckoutInformation withSelectedOption(PaymentOption selectedOption, CheckoutInformation checkoutInformation) {
      PaymentCredentialsScreenComponent paymentCredentials = checkoutInformation.paymentCredentials;
      Preconditions.checkNotNull(paymentCredentials);
      ImmutableCollection components = paymentCredentials.paymentMethodComponentList;
      ArrayList componentDatas = new ArrayList();
      Iterator componentIterator = components.iterator();

      while(componentIterator.hasNext()) {
         PaymentMethodComponentData data = (PaymentMethodComponentData)componentIterator.next();
         PaymentMethodComponentDataBuilder componentDataBuilder;
         if (PaymentOptionUtils.matches(data.paymentOption, selectedOption)) {
            componentDataBuilder = new PaymentMethodComponentDataBuilder(data);
            componentDataBuilder.selected = true;
         } else {
            componentDataBuilder = new PaymentMethodComponentDataBuilder(data);
            componentDataBuilder.selected = false;
         }

         componentDatas.add(new PaymentMethodComponentData(componentDataBuilder));
      }

      // This second scan only decides whether the option is already present; the first loop has
      // already rebuilt every entry either way.
      boolean match = false;
      Iterator matchIterator = components.iterator();

      while(matchIterator.hasNext()) {
         PaymentMethodComponentData curData = (PaymentMethodComponentData)matchIterator.next();
         if (PaymentOptionUtils.matches(curData.paymentOption, selectedOption)) {
            match = true;
            break;
         }
      }

      // An option that is not in the list yet is added selected at the top
      if (!match) {
         PaymentMethodComponentDataBuilder infoComponentBuilder = new PaymentMethodComponentDataBuilder();
         infoComponentBuilder.paymentOption = selectedOption;
         NullChecks.checkNotNull(selectedOption, "paymentOption");
         infoComponentBuilder.selected = true;
         componentDatas.add(0, new PaymentMethodComponentData(infoComponentBuilder));
      }

      CheckoutInformationBuilder checkoutInformationBuilder = new CheckoutInformationBuilder(checkoutInformation);
      PaymentCredentialsScreenComponentBuilder credentialsBuilder = new PaymentCredentialsScreenComponentBuilder(paymentCredentials);
      // The rebuilt list, with any inserted entry, replaces the component list in a new
      // credentials object, which goes into a new CheckoutInformation.
      credentialsBuilder.componentList = ImmutableList.copyOf(componentDatas);
      NullChecks.checkNotNull(credentialsBuilder.componentList, "paymentMethodComponentList");
      checkoutInformationBuilder.paymentCredentials = new PaymentCredentialsScreenComponent(credentialsBuilder);
      return new CheckoutInformation(checkoutInformationBuilder);
   }

   /**
    * Hides the spinner views with GONE and shows the rows with VISIBLE. The spinner fields are
    * assigned only in the standalone layout, so they may be null here. rowContainer must already be
    * set by onViewCreated.
    */
   public static void showContent(PaymentMethodPickerFragment fragment) {
      if (fragment.loadingSpinner != null) {
         fragment.loadingSpinner.setVisibility(View.GONE);
      }

      if (fragment.spinnerContainer != null) {
         fragment.spinnerContainer.setVisibility(View.GONE);
      }

      fragment.rowContainer.setVisibility(View.VISIBLE);
   }

   /**
    * Makes the option of paymentRow the selected one in presenter.params, redraws the rows in the
    * standalone flow, pushes the change to the host in the inline flows, and then always hides the
    * spinner and shows the rows.
    */
   public static void onRowSelected(PaymentMethodPickerFragment fragment, PaymentMethodComponent paymentRow) {
      PickerPresenter presenter = fragment.presenter;
      CheckoutInformation checkoutInformation = presenter.params.checkoutInformation;
      Preconditions.checkNotNull(checkoutInformation);
      PaymentCredentialsScreenComponent paymentCredentials = checkoutInformation.paymentCredentials;
      Preconditions.checkNotNull(paymentCredentials);
      ImmutableCollection components = paymentCredentials.paymentMethodComponentList;
      PaymentOption selectedOption = paymentRow.getPaymentOption();
      Iterator componentIterator = components.iterator();

      // Whether the option is already in the list is decided before the rewrite below, because
      // afterwards it is always present.
      boolean found;
      while(true) {
         if (!componentIterator.hasNext()) {
            found = false;
            break;
         }

         PaymentMethodComponentData curData = (PaymentMethodComponentData)componentIterator.next();
         if (PaymentOptionUtils.matches(curData.paymentOption, selectedOption)) {
            found = true;
            break;
         }
      }

      boolean isNewOption = !found;
      // The updated information is stored in new params on the presenter, so later updateRows and
      // onResume calls see this selection.
      checkoutInformation = withSelectedOption(paymentRow.getPaymentOption(), checkoutInformation);
      PaymentMethodPickerParamsBuilder paymentMethodPickerParamsBuilder = new PaymentMethodPickerParamsBuilder(presenter.params);
      paymentMethodPickerParamsBuilder.checkoutInformation = checkoutInformation;
      PaymentMethodPickerParams updatedParams = new PaymentMethodPickerParams(paymentMethodPickerParamsBuilder);
      presenter.params = updatedParams;
      // In the standalone flow the rows are redrawn at once; an option that was just inserted has
      // no entry in rowsByKey yet, so updateRows adds a row for it.
      if (updatedParams.flowType.equals("standalone")) {
         presenter.fragment.updateRows(updatedParams);
         if (isNewOption) {
            presenter.fragment.selectedComponentTag = paymentRow.getComponentTag();
         }
      }

      String flowType = fragment.flowType;
      boolean isInline;
      // Both "inline" and "inline_tetra" count as inline; any other value, null included, gives
      // false and no update is sent.
      if (!"inline_tetra".equals(flowType)) {
         isInline = "inline".equals(flowType);
      } else {
         isInline = true;
      }

      if (isInline) {
         sendUpdateGroup(fragment, paymentRow);
      }

      showContent(fragment);
   }

   /**
    * Packs the state of one row into a map from PaymentUpdateKey to Bundle and hands it to the
    * host as the "update_group" extra of an Intent passed to hostView.onActivityResult. Only a
    * CreditCardComponent adds a billing country entry. hostView must have been set through
    * setContainerView before this runs.
    */
   public static void sendUpdateGroup(PaymentMethodPickerFragment fragment, PaymentMethodComponent paymentMethodComponent) {
      PickerPresenter presenter = fragment.presenter;
      // Fails before any bundle is built when the presenter's params carry no checkout
      // information.
      Preconditions.checkNotNull(presenter.params.checkoutInformation);
      HashMap updateGroup = new HashMap();
      // A row in the HAS_ERROR state also adds RESET_CHECKOUT, stored with a null value.
      if (paymentMethodComponent.getState() == PaymentComponentState.HAS_ERROR) {
         updateGroup.put(PaymentUpdateKey.RESET_CHECKOUT, null);
      }

      Bundle fragmentBundle = new Bundle();
      fragmentBundle.putString("payment_fragment_tag", "payment_method_picker_fragment_tag");
      PaymentFragmentState readerState;
      // The switch is on the declaration position of the row's state: positions 1 and 3 give
      // READY_TO_ADD, 2 gives READY_TO_PAY, and every other position gives NOT_READY.
      switch(paymentMethodComponent.getState().ordinal()) {
      case 1:
      case 3:
         readerState = PaymentFragmentState.READY_TO_ADD;
         break;
      case 2:
         readerState = PaymentFragmentState.READY_TO_PAY;
         break;
      default:
         readerState = PaymentFragmentState.NOT_READY;
      }

      fragmentBundle.putSerializable("payment_fragment_state", readerState);
      updateGroup.put(PaymentUpdateKey.PAYMENT_FRAGMENT_STATE, fragmentBundle);
      Bundle paymentOptionBundle = new Bundle();
      paymentOptionBundle.putParcelable("payment_option", paymentMethodComponent.getPaymentOption());
      updateGroup.put(PaymentUpdateKey.PAYMENT_OPTION, paymentOptionBundle);
      Bundle checkoutInfoBundle = new Bundle();
      // The checkout information sent carries this row's option as selected, but it is only
      // computed for the host and not stored in presenter.params.
      checkoutInfoBundle.putParcelable("checkout_information", withSelectedOption(paymentMethodComponent.getPaymentOption(), presenter.params.checkoutInformation));
      updateGroup.put(PaymentUpdateKey.CHECKOUT_INFORMATION, checkoutInfoBundle);
      // For a card row, a new card uses the component's default country and a saved CreditCard
      // uses its own billing country; any other option type throws.
      if (paymentMethodComponent instanceof CreditCardComponent) {
         CreditCardComponent creditCardComponent = (CreditCardComponent)paymentMethodComponent;
         Country billingCountry;
         PaymentOption typedCreditCardOption = creditCardComponent.componentData.paymentOption;
         if (typedCreditCardOption instanceof NewCreditCardOption) {
            billingCountry = creditCardComponent.defaultCountry;
         } else {
            if (!(typedCreditCardOption instanceof CreditCard)) {
               throw new UnsupportedOperationException("Only new or existing credit card should be in this component!");
            }

            CreditCard value = (CreditCard)typedCreditCardOption;
            billingCountry = value.getBillingCountry();
         }

         Bundle countryBundle = new Bundle();
         countryBundle.putParcelable("billing_country", billingCountry);
         updateGroup.put(PaymentUpdateKey.BILLING_COUNTRY, countryBundle);
      }

      Intent intent = new Intent();
      intent.putExtra("update_group", updateGroup);
      // The host receives request code 715 and result code 0 with the update map.
      fragment.hostView.onActivityResult(715, 0, intent);
   }

   /**
    * Credit-card rows are child fragments added by updateRows, so their state updater is set here
    * when they attach, while view rows get the listener through their constructors.
    */
   @Override
   public void onAttachFragment(Fragment childFragment) {
      super.onAttachFragment(childFragment);
      if (childFragment instanceof CreditCardComponent) {
         ((CreditCardComponent)childFragment).stateUpdater = this.rowListener;
      }

   }

   /**
    * flowType comes from onCreate; "standalone" inflates the standalone layout and every other
    * value the v2 layout. A null flowType throws here.
    */
   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      int layoutId = this.flowType.equals("standalone") ? R.layout.payment_method_picker_fragment_standalone : R.layout.payment_method_picker_fragment_v2;
      return inflater.inflate(layoutId, container, false);
   }

   /**
    * Routes a result to the row registered under requestCode. The whole map is cleared, not just
    * this entry, so only one pending request is routed at a time. An unknown code yields a null
    * key, and the containsKey check passes only if a row was stored under null.
    */
   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      String key = (String)this.keysByRequestCode.get(requestCode);
      this.keysByRequestCode.clear();
      Preconditions6.checkArgument(this.rowsByKey.containsKey(key));
      PaymentMethodComponent paymentRow = (PaymentMethodComponent)this.rowsByKey.get(key);
      Preconditions6.checkNotNull(paymentRow);
      paymentRow.onActivityResult(resultCode, data);
   }

   /**
    * Both layouts get padding on rowContainer, a divider at the top of the button container and a
    * background from the color scheme. The standalone layout then gets a half-screen minimum
    * height, a Save footer wired to saveListener, a title row and the spinner views. The inline
    * layouts get a header title and, when the conditions hold, an explainer line.
    */
   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      Resources res = this.getResources();
      this.rowContainer = (LinearLayout)this.findViewById(R.id.payment_method_row_container);
      this.rowContainer.setPadding(res.getDimensionPixelOffset(R.dimen.action_text_margin_top), 0, 0, 0);
      Preconditions6.checkNotNull(this.getContext());
      PaymentsDividerView paddedDivider = new PaymentsDividerView(this.getContext(), new int[]{res.getDimensionPixelOffset(R.dimen.audio_message_bubble_padding_horizontal), 0, res.getDimensionPixelOffset(R.dimen.action_button_optional_padding_right), 0});
      CustomLinearLayout buttonContainer = (CustomLinearLayout)this.findViewById(R.id.payment_method_container);
      buttonContainer.addView(paddedDivider, 0);
      ViewUtils.setBackground(this.getView(), new ColorDrawable(((APAProviderShape0S0000000)ServiceLocator2.getInstance(1, 42173, this.injector)).createColorScheme(this.requireContext()).getColor()));
      if (this.flowType.equals("standalone")) {
         View container = this.findViewById(R.id.payment_method_container);
         if (container != null) {
            // Half the display height in pixels, as integer division: a 1920 px tall display gives
            // a minimum of 960.
            container.setMinimumHeight(this.getResources().getDisplayMetrics().heightPixels / 2);
         }

         String saveText = res.getString(R.string.payments_generic_save);
         this.actionButtonView = (LithoView)this.findViewById(R.id.action_button);
         Preconditions6.checkNotNull(this.getContext());
         ComponentContext2 component = new ComponentContext2(this.getContext());
         ComponentBuilderCBuilderShape2_0S0400000 footerBuilder = new ComponentBuilderCBuilderShape2_0S0400000(195);
         // Bits 0 and 1 are set as the label and the callback are assigned, and validate receives
         // the count 2 for these two props.
         ComponentBuilderCBuilderShape2_0S0400000.A3A(footerBuilder, component, new ConfirmationFooterComponent());
         ((ConfirmationFooterComponent)footerBuilder.A00).label = saveText;
         ((BitSet)footerBuilder.A03).set(0);
         ConfirmationFooterCallback listener = this.saveListener;
         ((ConfirmationFooterComponent)footerBuilder.A00).callback = listener;
         ((BitSet)footerBuilder.A03).set(1);
         ComponentUtils2.validate(2, (BitSet)footerBuilder.A03, (String[])footerBuilder.A01);
         ComponentTreeBuilder footerTreeBuilder = ComponentTree.create(component, (ConfirmationFooterComponent)footerBuilder.A00);
         footerTreeBuilder.incrementalMount = false;
         footerTreeBuilder.layoutDiffing = false;
         ComponentTree tree = footerTreeBuilder.build();
         this.actionButtonView.setComponentTree(tree);
         this.actionButtonView.setVisibility(View.VISIBLE);
         this.titleView = (LithoView)this.findViewById(R.id.tetraTitle);
         Preconditions6.checkNotNull(this.titleView);
         Preconditions6.checkNotNull(this.getContext());
         component = new ComponentContext2(this.getContext());
         ComponentBuilderCBuilderShape2_0S0400000 summaryBuilder = new ComponentBuilderCBuilderShape2_0S0400000(196);
         // The title builder follows the same pattern: the title sets bit 1, the listener sets bit
         // 0, and both are checked by validate with the count 2.
         ComponentBuilderCBuilderShape2_0S0400000.A3B(summaryBuilder, component, new TitleComponent());
         String summaryLabel = res.getString(R.string.payment_method);
         ((TitleComponent)summaryBuilder.A00).title = summaryLabel;
         ((BitSet)summaryBuilder.A03).set(1);
         PaymentsDelegateHolder summaryOwner = new PaymentsDelegateHolder(this);
         ((TitleComponent)summaryBuilder.A00).listener = summaryOwner;
         ((BitSet)summaryBuilder.A03).set(0);
         ComponentUtils2.validate(2, (BitSet)summaryBuilder.A03, (String[])summaryBuilder.A01);
         TitleComponent titleComponent = (TitleComponent)summaryBuilder.A00;
         Preconditions6.checkNotNull(titleComponent);
         ComponentTreeBuilder titleTreeBuilder = ComponentTree.create(component, titleComponent);
         titleTreeBuilder.incrementalMount = false;
         titleTreeBuilder.layoutDiffing = false;
         tree = titleTreeBuilder.build();
         this.titleView.setComponentTree(tree);
         this.titleView.setVisibility(View.VISIBLE);
         // Only this branch assigns the spinner fields, which is why showContent checks them for
         // null.
         this.loadingSpinner = (PaymentsSecureSpinnerWithMessageView)this.findViewById(R.id.loading_spinner);
         this.spinnerContainer = (FbFrameLayout)this.findViewById(R.id.loading_spinner_container);
      } else {
         String title = res.getString(R.string.payment_method);
         this.headerView = (PaymentsFragmentHeaderView)this.findViewById(R.id.tetraTitle);
         Preconditions6.checkNotNull(this.headerView);
         this.headerView.setTitle(title);
         this.headerView.setVisibility(View.VISIBLE);
         this.explainerView = (BetterTextView)this.findViewById(R.id.payment_method_explainer);
         // The explainer is shown only for NMOR_PAGES_COMMERCE and only when this gatekeeper check
         // passes; otherwise it keeps its layout visibility.
         if (this.explainerView != null && this.paymentItemType == PaymentItemType.NMOR_PAGES_COMMERCE && ((GatekeeperStore)ServiceLocator2.getInstance(2, 41690, this.injector)).isEnabled(286865160804417L)) {
            this.explainerView.setVisibility(View.VISIBLE);
            this.explainerView.setText(R.string.pages_commerce_payment_method_explainer);
         }
      }

   }

   /**
    * Reads the params from the "payment_method_picker_screen_param" argument, so the arguments
    * must be set before the fragment is created. It copies the item type, flow type and logging
    * data, resolves the services, and creates the presenter before anything reads it.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      PaymentMethodPickerParams params = (PaymentMethodPickerParams)super.getArguments().getParcelable("payment_method_picker_screen_param");
      Preconditions6.checkNotNull(params);
      this.paymentItemType = params.paymentItemType;
      this.flowType = params.flowType;
      this.loggingSessionData = params.loggingSessionData;
      Context context = this.getContext();
      InjectorContext locator = ServiceLocator2.get(context);
      this.injector = new ScopedProvider2(3, locator);
      this.paymentsProvider = new APAProviderShape0S0000000(locator, 653);
      PaymentsSessionCache sessionCache;
      // Scoped singleton: created on first use within the current scope
      synchronized(PaymentsSessionCache.class) {
         SingletonHolder scope = PaymentsSessionCache.sharedViewerContext = SingletonHolder.obtain(PaymentsSessionCache.sharedViewerContext);
         try {
            if (scope.shouldCreate(locator)) {
               PaymentsSessionCache.sharedViewerContext.enter();
               PaymentsSessionCache.sharedViewerContext.A00 = new PaymentsSessionCache();
            }

            sessionCache = (PaymentsSessionCache)PaymentsSessionCache.sharedViewerContext.A00;
         } finally {
            PaymentsSessionCache.sharedViewerContext.exit();
         }
      }

      // The cache comes from the static holder, so a row cached by updateRows can be reused by a
      // later picker instead of being rebuilt.
      this.paymentOptionCache = sessionCache;
      this.sessionManager = ExperimentConfig.get(locator);
      this.formManager = PaymentsLogger.getInstance(locator);
      this.presenter = new PickerPresenter(this.paymentsProvider, params, this);
      CheckoutInformation checkoutInformation = params.checkoutInformation;
      boolean hasCreditCardComponent = false;
      // The flag is set only for NMOR_DONATION_P4P with non-null checkout information and
      // credentials, and only when some component is a credit card or a PayPal billing agreement.
      // For example, [PayPal agreement, new card] sets it at the first entry; every other case
      // leaves it false.
      if (this.paymentItemType == PaymentItemType.NMOR_DONATION_P4P && checkoutInformation != null) {
         PaymentCredentialsScreenComponent paymentCredentials = checkoutInformation.paymentCredentials;
         if (paymentCredentials != null) {
            Iterator componentIterator = paymentCredentials.paymentMethodComponentList.iterator();

            while(componentIterator.hasNext()) {
               PaymentMethodComponentData data = (PaymentMethodComponentData)componentIterator.next();
               PaymentType paymentType = data.paymentOption.getPaymentType();
               if (paymentType == PaymentMethodType.CREDIT_CARD || paymentType == PaymentMethodType.PAYPAL_BILLING_AGREEMENT) {
                  hasCreditCardComponent = true;
                  break;
               }
            }
         }
      }

      this.hasCreditCardComponent = hasCreditCardComponent;
   }

   /**
    * Walks the components in order. For a key with no row yet, it takes a row from the session
    * cache or builds one by option type, wraps it in a new LinearLayout inserted into
    * rowContainer, and records it in rowsByKey. Rows that already exist are reused. Every placed
    * row is rebound with its current data, and selectedRow follows the selected component. Ends by
    * showing the host.
    */
   public void updateRows(PaymentMethodPickerParams params) {
      this.params = params;
      CheckoutInformation checkoutInformation = params.checkoutInformation;
      Preconditions6.checkNotNull(checkoutInformation);
      PaymentCredentialsScreenComponent paymentCredentials = checkoutInformation.paymentCredentials;
      Preconditions6.checkNotNull(paymentCredentials);
      Iterator componentIterator = paymentCredentials.paymentMethodComponentList.iterator();
      int count = 0;

      while(componentIterator.hasNext()) {
         PaymentMethodComponentData componentData = (PaymentMethodComponentData)componentIterator.next();
         String key = PaymentOptionKeys.keyOf(componentData.paymentOption);
         PaymentMethodComponent row;
         if (!this.rowsByKey.containsKey(key)) {
            PaymentsSessionCache cache = this.paymentOptionCache;
            Context context = this.getContext();
            PaymentItemType itemType = params.paymentItemType;
            PaymentMethodStateUpdater listener = this.rowListener;
            PaymentsLoggingSessionData loggingData = params.loggingSessionData;
            // This is read for every new key, not only for card rows, so billingAddress must be
            // non-null whenever a row has to be created.
            Country defaultCountry = checkoutInformation.billingAddress.country;
            String cacheKey = PaymentOptionKeys.keyOf(componentData.paymentOption);
            // A cached row is reused under the same key, so a row built by an earlier picker is
            // placed again rather than rebuilt.
            if (cache.entries.containsKey(cacheKey)) {
               row = (PaymentMethodComponent)cache.entries.get(cacheKey);
            } else {
               PaymentOption option = componentData.paymentOption;
               boolean isCreditCard = false;
               row = null;
               if (option instanceof NewPaymentOption) {
                  // New options switch on the payment type's declaration position: 3 marks a card,
                  // 4 builds NewOptionComponent, 6 builds NewOptionItemTypeComponent, and any
                  // other position builds nothing.
                  switch(((NewPaymentOption)option).getPaymentType().ordinal()) {
                  case 3:
                     isCreditCard = true;
                     break;
                  case 4:
                     row = new NewOptionComponent(context, componentData, listener, loggingData);
                     break;
                  case 6:
                     row = new NewOptionItemTypeComponent(context, itemType, componentData, listener, loggingData);
                     break;
                  default:
                     break;
                  }
               }

               // Saved methods are checked only when the first switch produced nothing: position 0
               // builds SavedMethodComponent, 2 marks a card, 4 builds
               // SavedMethodItemTypeComponent.
               if (!isCreditCard && row == null && option instanceof PaymentMethod) {
                  switch(((PaymentMethod)option).getPaymentType().ordinal()) {
                  case 0:
                     row = new SavedMethodComponent(context, componentData, listener, loggingData);
                     break;
                  case 2:
                     isCreditCard = true;
                     break;
                  case 4:
                     row = new SavedMethodItemTypeComponent(context, componentData, listener, itemType, loggingData);
                     break;
                  default:
                     break;
                  }
               }

               // A card row is a fragment configured only through its argument bundle; it gets its
               // updater later, in onAttachFragment.
               if (isCreditCard) {
                  CreditCardComponent creditCardComponent = new CreditCardComponent();
                  Bundle arguments = new Bundle();
                  arguments.putSerializable("payment_item_type", itemType);
                  arguments.putParcelable("payment_method_component_data", componentData);
                  arguments.putParcelable("payment_logging_session_data", loggingData);
                  arguments.putParcelable("default_country", defaultCountry);
                  creditCardComponent.setArguments(arguments);
                  row = creditCardComponent;
               }

               // Only built rows are cached, so an option type with no row class is looked up
               // again on every call and always skipped.
               if (row != null) {
                  cache.entries.put(cacheKey, row);
               }
            }

            // Skipped entries neither bind nor advance count, so the placed rows stay contiguous.
            // Example: with the flag set and [A selected, B, C], only A is added at 0 and the
            // button follows it. After "use other", A is rebound with count 0 and B gets index 1,
            // in front of the button, because the button is also a child of rowContainer.
            if (this.hasCreditCardComponent && !componentData.selected || row == null) {
               continue;
            }

            // Insert at the row's position, or at the end if there are fewer children
            int index = this.rowContainer.getChildCount() >= count ? count : this.rowContainer.getChildCount();
            LinearLayout rowParent = new LinearLayout(this.getContext());
            // A fresh view id gives the fragment transaction a container that holds only this row.
            rowParent.setId(View.generateViewId());
            if (row instanceof View) {
               rowParent.addView((View)row);
            }

            if (row instanceof Fragment) {
               FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
               // The row fragment is tagged with its key; commit schedules the transaction rather
               // than running it at once.
               transaction.replace(rowParent.getId(), (Fragment)row, key);
               transaction.commit();
            }

            this.rowContainer.addView(rowParent, index);
            // Recording the row here is what makes the next call take the reuse branch for this
            // key.
            this.rowsByKey.put(key, row);
         } else {
            row = (PaymentMethodComponent)this.rowsByKey.get(key);
         }

         // selectedRow is only ever replaced, never cleared, so when no component is selected it
         // keeps the previous row.
         if (componentData.selected) {
            this.selectedRow = row;
         }

         // Every placed row is rebound on each call, both new and reused ones, so selection
         // changes reach rows already on screen.
         row.bindComponentData(componentData);
         ++count;
      }

      // The button is built only once; it is inflated into rowContainer, so it becomes one of that
      // container's children.
      if (this.hasCreditCardComponent && this.useOtherButtonView == null) {
         Preconditions6.checkNotNull(this.getContext());
         String label = this.getResources().getString(R.string.use_other_payment_method);
         LayoutInflater inflater = LayoutInflater.from(this.getContext());
         this.useOtherButtonView = (LithoView)inflater.inflate(R.layout.payment_use_other_payment_method_button_view, this.rowContainer).findViewById(R.id.use_other_payment_method_button);
         ComponentContext2 c = new ComponentContext2(this.getContext());
         ComponentBuilderCBuilderShape2_0S0400000 pickerUseOtherComponent = new ComponentBuilderCBuilderShape2_0S0400000(189);
         ComponentBuilderCBuilderShape2_0S0400000.A34(pickerUseOtherComponent, c, new PickerUseOtherComponent());
         ((PickerUseOtherComponent)pickerUseOtherComponent.A00).label = label;
         ((BitSet)pickerUseOtherComponent.A03).set(0);
         PickerUseOtherListener useOtherPaymentListener = this.useOtherPaymentListener;
         ((PickerUseOtherComponent)pickerUseOtherComponent.A00).listener = useOtherPaymentListener;
         // Only the label sets a bit, so validate receives the count 1.
         ComponentUtils2.validate(1, (BitSet)pickerUseOtherComponent.A03, (String[])pickerUseOtherComponent.A01);
         ComponentTreeBuilder treeBuilder = ComponentTree.create(c, (PickerUseOtherComponent)pickerUseOtherComponent.A00);
         treeBuilder.layoutDiffing = false;
         treeBuilder.visibilityProcessingEnabled = false;
         ComponentTree tree = treeBuilder.build();
         this.useOtherButtonView.setComponentTree(tree);
         this.useOtherButtonView.setVisibility(View.VISIBLE);
      }

      // Once the flag is cleared, for example by the "use other" click, a visible button is
      // hidden.
      if (!this.hasCreditCardComponent) {
         if (this.useOtherButtonView != null && this.useOtherButtonView.getVisibility() == View.VISIBLE) {
            this.useOtherButtonView.setVisibility(View.GONE);
         }
      }

      // This goes through hostView, so setContainerView must have run before rows are updated.
      this.setVisibility(View.VISIBLE);
   }

   /**
    * The presenter stays in the store's listener registry only from onResume to onPause; the
    * removal happens under the registry lock.
    */
   @Override
   public void onPause() {
      super.onPause();
      PickerPresenter presenter = this.presenter;
      PickerListenerRegistry registry = presenter.store.getListenerRegistry(presenter.params.storeKey);
      synchronized(registry.lock) {
         if (presenter != null) {
            registry.listeners.remove(presenter);
         }
      }
   }

   /**
    * Refreshes each placed row that reports itself ready; rows come from a HashMap, so their order
    * is not defined.
    */
   public void refreshRows() {
      Iterator rowIterator = this.rowsByKey.values().iterator();

      while(rowIterator.hasNext()) {
         PaymentMethodComponent paymentMethodComponent = (PaymentMethodComponent)rowIterator.next();
         if (paymentMethodComponent.isReady()) {
            paymentMethodComponent.refresh();
         }
      }

   }

   /**
    * Adds the presenter to the registry under its lock, once even across repeated resumes, and in
    * the standalone flow redraws the rows from presenter.params, which holds any selection made in
    * onRowSelected.
    */
   @Override
   public void onResume() {
      super.onResume();
      PickerPresenter presenter = this.presenter;
      PickerListenerRegistry registry = presenter.store.getListenerRegistry(presenter.params.storeKey);
      synchronized(registry.lock) {
         if (presenter != null && !registry.listeners.contains(presenter)) {
            registry.listeners.add(presenter);
         }
      }

      presenter.store.getListenerRegistry(presenter.params.storeKey);
      PaymentMethodPickerParams params = presenter.params;
      if (params.flowType.equals("standalone")) {
         presenter.fragment.updateRows(params);
      }
   }

   /**
    * The host set here receives visibility changes and update results, so it is needed before
    * updateRows or sendUpdateGroup runs.
    */
   @Override
   public void setContainerView(VisibilityController host) {
      this.hostView = host;
   }

   @Override
   public void setVisibility(int visibility) {
      this.hostView.setVisibility(visibility);
   }

   /**
    * The listener is not kept; this fragment reports picks through hostView.onActivityResult
    * instead.
    */
   @Override
   public void setFragmentListener(FragmentResultListener listener) {
   }

   /** The host's back press hands the picked option on to the host, as a pick in the inline flows does. */
   @Override
   public void dispatchBackPressed() {
      // Nothing is sent until some row has been bound with selected data.
      if (this.selectedRow != null) {
         sendUpdateGroup(this, this.selectedRow);
      }
   }
}

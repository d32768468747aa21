/*
 * Hosts the shipping address step as a parent of child fragments. When saved mailing addresses
 * exist, it adds the address form but hides its container, and adds a picker fragment for the
 * saved addresses. When none exist, it shows only the form and marks itself as a single address
 * form. Child fragments are added once, tracked by tag in initializedFragmentTags, which is saved
 * and restored across recreation. Lifecycle order matters: onFragmentCreate sets the params and
 * injected services, onCreateView creates scrollRegistry, and onViewCreated and onStart rely on
 * both.
 */
package app.feed;

import androidx.fragment.app.FragmentTransaction;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.payments.form.model.PaymentsFormDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.shipping.model.ShippingCommonParams;
import com.facebook.payments.shipping.model.ShippingParams;
import com.facebook.payments.ui.PaymentsFragmentHeaderView;
import com.facebook.payments.ui.ctabutton.SingleTextCtaButtonView;
import com.facebook.widget.text.BetterTextView;
import com.google.common.base.Preconditions;

import java.util.AbstractCollection;
import java.util.HashSet;

/**
 * Shows the saved shipping addresses in a picker, or the address form when there are none.
 */
public final class ShippingAddressPickerFragment extends BaseFragment implements
    BackPressHandler2, ChildFragmentHost {

  /**
   * Created in onCreateView around the root view; onStart adds backPressListener to it and onStop
   * removes it.
   */
  public AdBreakQueue scrollRegistry;
  public final ScrollStateListener3 backPressListener;
  public VisibilityController containerView;
  public FragmentResultListener fragmentListener;

  /**
   * Tags of child fragments already added; together with findFragmentByTag, it keeps a recreated
   * fragment from adding the same child twice.
   */
  public final HashSet<String> initializedFragmentTags;
  public ExperimentConfig experimentConfig;
  public ScopedProvider2 injector;
  public ShippingParams shippingParams;

  public BetterTextView disclosureText;
  public PaymentsFragmentHeaderView headerView;
  public SingleTextCtaButtonView ctaButton;
  public ScrollView scrollView;
  public Context context;
  /**
   * True when there are no saved addresses and the form is the only child; onBackPressed behaves
   * differently while it is set.
   */
  public boolean usesSingleAddressForm;
  public PaymentsAnalyticsLogger analyticsLogger;

  public ShippingAddressPickerFragment() {
    initializedFragmentTags = new HashSet<>();
    usesSingleAddressForm = false;
    backPressListener = new SearchPanelVisibilityListener(this);
  }

  @Override
  public boolean onBackPressed() {
    // With only the form shown, the press returns true without reaching any child; otherwise every
    // recorded child gets dispatchBackPressed and the result is false.
    if (usesSingleAddressForm) {
      return true;
    }

    dispatchBackPressed();
    return false;
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registered on start and removed on stop, so the listener is attached only while the fragment
    // is started.
    scrollRegistry.addListener(backPressListener);
  }

  @Override
  public void onStop() {
    super.onStop();
    scrollRegistry.removeListener(backPressListener);
  }

  @Override
  public void setFragmentListener(FragmentResultListener fragmentListener) {
    this.fragmentListener = fragmentListener;
  }

  @Override
  public void setVisibility(int visibility) {
    containerView.setVisibility(visibility);
  }

  @Override
  public void setContainerView(VisibilityController container) {
    this.containerView = container;
  }

  @Override
  public void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    ShippingParams shippingParams = getArguments().getParcelable(
        "extra_shipping_params");
    // The shipping params argument is required; a missing one throws NullPointerException before
    // any service is looked up.
    Preconditions.checkNotNull(shippingParams);
    this.shippingParams = shippingParams;
    // Services are looked up from a context wrapped with the payments fragment theme rather than
    // from the plain fragment context.
    this.context = ThemeAttrResolver.resolveContext(
        getContext(),
        R.attr.paymentsFragmentTheme,
        R.style.Subtheme_Payments_Fragment);
    InjectorContext locator = ServiceLocator2.get(this.context);
    this.injector = new ScopedProvider2(2, locator);
    this.experimentConfig = ExperimentConfig.get(locator);
    this.analyticsLogger = PaymentsAnalyticsLogger.get(locator);
  }

  @Override
  public void onViewCreated(View v, Bundle bundle) {
    super.onViewCreated(v, bundle);
    scrollView = (ScrollView) findViewById(R.id.scroll_view_address_picker);
    headerView = (PaymentsFragmentHeaderView) findViewById(R.id.header);
    ctaButton = (SingleTextCtaButtonView) findViewById(R.id.action_button);
    disclosureText = (BetterTextView) findViewById(R.id.disclosure_text);
    // With the experiment enabled, the disclosure text gets clickable links; otherwise it is
    // hidden entirely.
    if (experimentConfig.isEnabled()) {
      disclosureText.setMovementMethod(new LinkMovementMethod());
      TextView betterTextView = disclosureText;
      Context context = getContext();

      // A URL span is wrapped around the data policy terms text, and that span then replaces the
      // "[[payments_terms_token]]" placeholder inside the security info string.
      SpannedTextBuilder dataPolicyBuilder = new SpannedTextBuilder(context.getResources());
      dataPolicyBuilder.openSpan(
          new URLSpan("https://m.facebook.com/policy"), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
      dataPolicyBuilder.appendResource(R.string.data_policy_terms);
      dataPolicyBuilder.closeSpan();
      SpannableString dataPolicy = dataPolicyBuilder.build();

      SpannedTextBuilder disclosureTextBuilder = new SpannedTextBuilder(context.getResources());
      disclosureTextBuilder.appendResource(R.string.fbpay_shipping_address_security_info);
      disclosureTextBuilder.replace("[[payments_terms_token]]", dataPolicy);
      SpannableString disclosureSpan = disclosureTextBuilder.build();
      betterTextView.setText(disclosureSpan);
    } else {
      disclosureText.setVisibility(View.GONE);
    }

    // The color scheme, built for the payments context, sets the root background and the
    // disclosure text color, and feeds the footer drawables below.
    PaymentsColorScheme colorScheme =
        ((APAProviderShape0S0000000) ServiceLocator2.getInstance(
                0, 42173, injector))
            .createColorScheme(getPaymentsContext());

    ViewUtils.setBackground(
        getView(), new ColorDrawable(colorScheme.getColor()));

    disclosureText.setTextColor(colorScheme.getTextColor());

    View footerContainer = ViewUtils.requireViewById(getView(), R.id.footer_container);

    ShapeDrawable drawable = new ShapeDrawable();
    // The lower layer takes the shadow color. For a dark scheme it comes from a MigColorScheme
    // looked up through the scheme's injector; otherwise it is resolved from the persistent UI
    // shadow usage.
    drawable.getPaint().setColor(PaymentsColorScheme.isDark(colorScheme)
                          ? ((MigColorScheme) ServiceLocator2.getInstance(1, 16783, colorScheme.injector)).getShadowColor()
                          : ColorResolver3.resolve(colorScheme.context, ColorUsage.SHADOW_PERSISTENT_UI));

    ShapeDrawable drawable2 = new ShapeDrawable();
    drawable2.getPaint().setColor(colorScheme.getColor());

    // The lower layer shows through as a one pixel line along the top edge.
    LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { drawable, drawable2 });
    layerDrawable.setLayerInset(1, 0, 1, 0, 0);
    footerContainer.setBackground(layerDrawable);

    // Whether saved addresses exist decides the title, the button text and which children are
    // added; a null collection counts as none.
    AbstractCollection mailingAddresses = shippingParams.getShippingCommonParams().mailingAddresses;
    if (mailingAddresses != null && !mailingAddresses.isEmpty()) {
      headerView.setTitle(R.string.shipping_saved_addresses);
      ctaButton.setButtonText(R.string.payments_generic_select);
      ctaButton.refresh();
    } else {
      headerView.setTitle(R.string.shipping_header);
      ctaButton.setButtonText(R.string.payments_generic_continue);
    }

    ctaButton.setOnClickListener(new ClickRetryListener(this));

    // With saved addresses the form is still added, so its tag is recorded, but its container is
    // hidden below and the picker is the visible child.
    if (mailingAddresses != null && !mailingAddresses.isEmpty()) {
      addShippingAddressFragment();
      // The picker is added only when neither the fragment manager nor the saved tags know it, so
      // a restored fragment does not add a second copy.
      if (getChildFragmentManager().findFragmentByTag("shipping_picker_v2_fragment_tag")
          == null && !initializedFragmentTags.contains("shipping_picker_v2_fragment_tag")) {
        ShippingParams shippingParams = this.shippingParams;

        Bundle arguments = new Bundle();
        arguments.putParcelable("extra_shipping_params", shippingParams);
        Fragment fragment = new ActivityResultHost();
        fragment.setArguments(arguments);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(R.id.previous_address_picker, fragment,
          "shipping_picker_v2_fragment_tag");
        transaction.commit();
      }
      // Gated analytics event; it fires on every view creation in this mode, whether or not the
      // picker was just added.
      if (experimentConfig.qe.getBoolean(429, false)) {
        analyticsLogger.logEvent("checkout_pux_address_form_displayed",
          shippingParams.getShippingCommonParams().paymentItemType);
      }
      initializedFragmentTags.add("shipping_picker_v2_fragment_tag");
      findViewById(R.id.fragment_container).setVisibility(View.GONE);
      usesSingleAddressForm = false;
    } else {
      // Without saved addresses the form is the only child, and this fragment makes its own
      // container visible.
      addShippingAddressFragment();
      setVisibility(View.VISIBLE);
      usesSingleAddressForm = true;
    }
  }

  @Override
  public void onAttachFragment(Fragment fragment) {
    super.onAttachFragment(fragment);

    // Each child host gets this fragment's result listener, a container adapter bound to both
    // fragments and a type-specific callback, and is then made visible; children that are not
    // hosts are ignored.
    if (fragment instanceof ChildFragmentHost) {
      ChildFragmentHost host = (ChildFragmentHost) fragment;
      host.setFragmentListener(fragmentListener);

      host.setContainerView(new ShippingFragmentAdapter(this, host));
      // The form gets a title bar controller and the picker gets a button updater; other host
      // types get neither.
      if (host instanceof ShippingAddressFragment) {
        ((ShippingAddressFragment) host).titleBarController = new ShippingHostListener(this);
      } else if (host instanceof ActivityResultHost) {
        ((ActivityResultHost) host).buttonUpdater = new ShippingButtonUpdater(this);
      }
      host.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void dispatchBackPressed() {
    // Only tags recorded in the set are visited; a tag whose fragment is gone, or is not a host,
    // is skipped.
    for (String tag : initializedFragmentTags) {
      Fragment f = getChildFragmentManager().findFragmentByTag(tag);
      if (f instanceof ChildFragmentHost) {
        ((ChildFragmentHost) f).dispatchBackPressed();
      }
    }
  }

  @Override
  public void onSaveState(Bundle savedInstanceState) {
    super.onSaveState(savedInstanceState);
    // The tag set is stored as a Serializable under "extra_initialized_fragments_tag", which works
    // because HashSet is serializable.
    savedInstanceState.putSerializable(
        "extra_initialized_fragments_tag", initializedFragmentTags);
  }

  /**
   * A null bundle or a missing entry leaves the set as it is; otherwise the saved tags are merged
   * into the current ones rather than replacing them.
   */
  @Override
  public void onRestoreState(Bundle savedInstanceState) {
    super.onRestoreState(savedInstanceState);
    if (savedInstanceState == null) {
      return;
    }
    if (savedInstanceState.getSerializable("extra_initialized_fragments_tag") == null) {
      return;
    }
    HashSet<String> initializedFragmentTags =
        (HashSet<String>) savedInstanceState.getSerializable(
            "extra_initialized_fragments_tag");
    if (initializedFragmentTags == null) {
      return;
    }
    this.initializedFragmentTags.addAll(initializedFragmentTags);
  }

  /**
   * Adds the address form once. If the form already exists or its tag is recorded, the method
   * records the tag and returns, so repeated calls have no further effect.
   */
  private void addShippingAddressFragment() {
    if (getChildFragmentManager().findFragmentByTag(
        "shipping_address_fragment_tag") != null
        || initializedFragmentTags.contains("shipping_address_fragment_tag")) {
      initializedFragmentTags.add("shipping_address_fragment_tag");
      return;
    }

    ShippingParams shippingParams = this.shippingParams;
    ShippingCommonParams commonParams = shippingParams.getShippingCommonParams();
    // Unless the footer is hidden, the form receives a copy of the common params with the
    // secondary row decorator and the upfront shipping address flow step; this.shippingParams
    // stays unchanged.
    if (!commonParams.paymentsFormDecoratorParams.shouldHideFooter) {
      ShippingCommonParamsBuilder builder = new ShippingCommonParamsBuilder();
      builder.copyFrom(commonParams);
      builder.paymentsFormDecoratorParams = PaymentsFormDecoratorParams.create(Constants.ROW_TYPE_SECONDARY);
      builder.paymentsFlowStep = PaymentsFlowStep.UPFRONT_SHIPPING_ADDRESS;
      shippingParams = new ShippingCommonParams(builder);
    }

    Bundle arguments = new Bundle();
    arguments.putParcelable("extra_shipping_address_params", shippingParams);
    Fragment fragment = new ShippingAddressFragment();
    fragment.setArguments(arguments);

    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    transaction.add(R.id.fragment_container, fragment, "shipping_address_fragment_tag");
    transaction.commit();
    // The analytics event and the flow logger below use the fragment's original params, not the
    // copy given to the form.
    if (experimentConfig.qe.getBoolean(429, false)) {
      analyticsLogger.logEvent("checkout_nux_address_form_displayed",
          this.shippingParams.getShippingCommonParams().paymentItemType);
    }
    ((PaymentsFlowLogger) ServiceLocator2.getInstance(1, 16943, injector))
        .forSession(this.shippingParams.getShippingCommonParams().paymentsLoggingSessionData.sessionId)
        .log();
    initializedFragmentTags.add("shipping_address_fragment_tag");
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater,
      ViewGroup container,
      Bundle savedInstanceState) {
    // Inflated without attaching; the scroll registry is tied to the new root view before it is
    // returned.
    View view = inflater.inflate(
        R.layout.shipping_address_picker_fragment, container, false);
    scrollRegistry = new AdBreakQueue(view);
    return view;
  }
}

/*
 * Hosts a React Native product page in a bottom sheet: setupBottomsheetReactPDPView inflates this
 * view's layout, then adds a ReactPdpFragment into its container. The fragment gets a bundle
 * naming the React module, carrying the caller's props and turning off back-press handling. The
 * fragment manager comes from a FragmentHost found through the view's context.
 */
package com.facebook.marketplace.ecommerce;

import app.feed.ContextUtils;
import app.feed.ContextUtil;
import X.FragmentHost;
import X.FragmentManager;
import X.FragmentTransaction;
import X.ReactBundleBuilder;
import X.ReactPdpFragment;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;

import com.facebook.lasso.R;
import com.facebook.widget.CustomLinearLayout;

/**
 * Layout hosting a React Native bottom sheet PDP surface in a fragment.
 */
public class MarketplaceEcommPDPView extends CustomLinearLayout {

  /**
   * Null until setupBottomsheetReactPDPView runs, and replaced on each later call.
   */
  private ReactPdpFragment reactPdpFragment;

  public MarketplaceEcommPDPView(final Context context) {
    this(context, null);
  }

  public MarketplaceEcommPDPView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public MarketplaceEcommPDPView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /**
   * Returns null when no FragmentHost can be found from the context.
   */
  private FragmentManager getFragmentManager() {
    FragmentHost fragmentHost = (FragmentHost) ContextUtil.findFromContext(this.getContext(), FragmentHost.class);
    if (fragmentHost != null) {
      return fragmentHost.getFragmentManager();
    }
    return null;
  }

  /**
   * Adds a React Native fragment showing MarketplaceECommBottomSheetPDPSurface to the bottom sheet container.
   */
  public void setupBottomsheetReactPDPView(Bundle initialProps) {
    // Inflating first makes the react_native_pdp_bottomsheet container exist before the fragment
    // is added to it.
    setContentView(R.layout.marketplace_ecomm_pdp_view);

    ReactBundleBuilder reactBundleBuilder = new ReactBundleBuilder();
    reactBundleBuilder.bundle.putString("module_name", "MarketplaceECommBottomSheetPDPSurface");
    reactBundleBuilder.bundle.putBundle("init_props", initialProps);
    reactBundleBuilder.bundle.putBoolean("can_handle_back_press", false);

    // The builder's bundle is copied into a new Bundle that becomes the fragment arguments.
    Bundle args = new Bundle(reactBundleBuilder.bundle);
    reactPdpFragment = new ReactPdpFragment();
    reactPdpFragment.setArguments(args);

    FragmentManager fragmentManager = getFragmentManager();
    // Without a fragment manager the fragment is created but never attached, so nothing is shown.
    if (fragmentManager != null) {
      FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
      fragmentTransaction.add(R.id.react_native_pdp_bottomsheet, reactPdpFragment);
      fragmentTransaction.commit();
    }
  }
}

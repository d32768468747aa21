/*
 * Hosts AttributionFragment inside the single-fragment layout, hands it the launching intent's
 * extras as its arguments, and reports its page name as fb_attribution_activity.
 */
package com.facebook.lasso.ui.usersetting;

import app.feed.AttributionFragment;
import app.feed.AdActivityInterface;
import androidx.fragment.app.FragmentTransaction;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;

public class LassoFBAttributionActivity extends FbFragmentActivity implements AdActivityInterface {

  @Override
  public final String getPageName() {
    return "fb_attribution_activity";
  }

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    setContentView(R.layout.kototoro_single_fragment_activity_layout);
    // The fragment is added only on first creation, so a recreated activity keeps the restored
    // fragment instead of stacking a duplicate. A layout without fragment_container adds nothing.
    if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
      Fragment fragment = new AttributionFragment();
      fragment.setArguments(getIntent().getExtras());
      FragmentTransaction fragmentTransaction = getFragmentManagerCompat().beginTransaction();
      fragmentTransaction.add(R.id.fragment_container, fragment);
      fragmentTransaction.commit();
    }
  }
}

package com.facebook.lasso.profile;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import app.feed.ProfileFragment;

import android.os.Bundle;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;

/**
 * A profile opened on its own (a profile deep link): hosts ProfileFragment in the shared
 * single-fragment layout, with the launching intent's extras (profile_id, profile_type, ...) as its
 * arguments.
 */
public class ProfileActivity extends FbFragmentActivity {

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    setContentView(R.layout.kototoro_single_fragment_activity_layout);
    if (savedInstanceState == null) {
      Fragment fragment = new ProfileFragment();
      fragment.setArguments(getIntent().getExtras());
      FragmentTransaction transaction = getFragmentManagerCompat().beginTransaction();
      transaction.add(R.id.fragment_container, fragment);
      transaction.commit();
    }
  }
}

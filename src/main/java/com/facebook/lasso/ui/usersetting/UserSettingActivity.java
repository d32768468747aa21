/*
 * Shows UserSettingFragment in the single-fragment layout and passes it the intent's extras as its
 * arguments. The status bar is made transparent after the content view is set.
 */
package com.facebook.lasso.ui.usersetting;

import androidx.fragment.app.FragmentTransaction;
import app.feed.TransparentStatusBar;
import app.feed.UserSettingFragment;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;

public class UserSettingActivity extends FbFragmentActivity {

  @Override
  public final void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    setContentView(R.layout.kototoro_single_fragment_activity_layout);
    TransparentStatusBar.enableTransparentStatusBar(getWindow(), false);
    // Adding only when savedInstanceState is null lets a recreated activity reuse the restored
    // fragment instead of adding a second one.
    if (findViewById(R.id.fragment_container) != null && savedInstanceState == null) {
      Fragment fragment = new UserSettingFragment();
      fragment.setArguments(getIntent().getExtras());
      FragmentTransaction fragmentTransaction = getFragmentManagerCompat().beginTransaction();
      fragmentTransaction.add(R.id.fragment_container, fragment);
      fragmentTransaction.commit();
    }
  }
}

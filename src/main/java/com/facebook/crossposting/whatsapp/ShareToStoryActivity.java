/*
 * Picks the fragment for the container from a per-user gate that is read through a provider
 * created in onActivityCreate. On back press it reports a result to the caller: the code depends
 * on mResultOk, and the gate is read again to add a feature_disabled flag. onBackPressed needs
 * onActivityCreate to have set lazyFeatureGate first.
 */
package com.facebook.crossposting.whatsapp;

import app.feed.LazyProvider2;
import app.feed.ServiceLocator2;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.feed.FeatureDisabledFragment;
import androidx.fragment.app.FragmentTransaction;
import app.feed.InstanceProvider;
import app.feed.LoggedInUserGate;
import app.feed.ProviderFactory;
import app.feed.PublishController;

import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.lasso.R;

/**
 * Hosts the publish fragment, or a disabled notice when the feature is off.
 */
public class ShareToStoryActivity extends FbFragmentActivity {
  public boolean mResultOk;
  public LazyProvider2 lazyFeatureGate;

  @Override
  public final void onActivityCreate(final Bundle bundle) {
    super.onActivityCreate(bundle);
    lazyFeatureGate = ProviderFactory.create(24613, ServiceLocator2.get(this));
    setContentView(R.layout.share_to_story_activity_layout);
    final Fragment fragment;
    if (((LoggedInUserGate) lazyFeatureGate.get()).isEnabledForUser()) {
      fragment = new PublishController();
      // All intent extras are forwarded unchanged; when the intent has none, getExtras returns
      // null and so do the fragment's arguments.
      fragment.setArguments(getIntent().getExtras());
    } else {
      fragment = new FeatureDisabledFragment();
    }
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // The layout set above must contain container_view, or the fragment has nowhere to attach.
    transaction.add(R.id.container_view, fragment);
    transaction.commit();
  }

  @Override
  public final void onBackPressed() {
    final Intent returnIntent = new Intent();
    // The gate is read again here, so the flag reflects its value at back-press time rather than
    // at creation.
    if (!((LoggedInUserGate) lazyFeatureGate.get()).isEnabledForUser()) {
      returnIntent.putExtra("feature_disabled", true);
    }

    // mResultOk is only read in this class; unless other code sets it, the caller receives
    // RESULT_CANCELED.
    if (mResultOk) {
      setResult(Activity.RESULT_OK, returnIntent);
    } else {
      setResult(Activity.RESULT_CANCELED, returnIntent);
    }
    finish();
    super.onBackPressed();
  }
}

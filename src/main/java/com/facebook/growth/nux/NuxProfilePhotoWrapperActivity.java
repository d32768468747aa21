package com.facebook.growth.nux;

import android.app.Activity;
import android.os.Bundle;

import app.feed.NUXProfilePhotoFragment;
import app.feed.NuxStepListener;
import com.facebook.base.activity.FbFragmentActivity;

/**
 * Shows the onboarding's profile photo step on its own, for entry points outside the onboarding
 * (the intent's extras, such as external_photo_source, are the step's arguments); the screen ends
 * with RESULT_OK once the photo is uploaded.
 */
public class NuxProfilePhotoWrapperActivity extends FbFragmentActivity implements NuxStepListener {
  @Override
  public void onActivityCreate(Bundle savedInstanceState) {
    super.onActivityCreate(savedInstanceState);
    if (savedInstanceState == null) {
      NUXProfilePhotoFragment fragment = new NUXProfilePhotoFragment();
      fragment.setArguments(getIntent().getExtras());
      getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commit();
    }
  }

  @Override
  public void onStepDone(String stepName) {
    setResult(Activity.RESULT_OK);
    finish();
  }
}

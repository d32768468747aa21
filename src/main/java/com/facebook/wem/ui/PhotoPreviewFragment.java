/*
 * Last screen of the profile picture flow. onFragmentCreate sets up the injector, the shared flow
 * data, the logger and the avatar helper, and every later method uses them, so it has to run
 * first. A0u fills the shared ppss layout for the preview. save applies any chosen overlay through
 * ShieldHelper, then passes a step 4 finish intent to goTo.
 */
package com.facebook.wem.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import app.feed.AvatarController;
import app.feed.BackPressHandler2;
import app.feed.InjectorContext;
import app.feed.ProfileGuardSession;
import app.feed.ServiceLocator2;
import app.feed.ShieldHelper;

import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;

/**
 * The profile picture flow's last step: the photo as it will look, with the chosen frame (and the
 * guard); Save puts the frame and guard on the picture and finishes the step.
 */
public final class PhotoPreviewFragment extends BasePPSSFragment implements BackPressHandler2 {
  public PPSSFlowDataModel flowData;
  public ProfileGuardSession growthLogger;
  public AvatarController photoHelper;
  public InjectorContext injector;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.ppss_flow_fragment, container, false);
  }

  @Override
  public final void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    // Every other field is built from this injector, so it is fetched first.
    injector = ServiceLocator2.get(getContext());
    flowData = PPSSFlowDataModel.getInstance(injector);
    growthLogger = ProfileGuardSession.create(injector);
    photoHelper = AvatarController.create(injector);
    // The logger's params use the flow's user and entry point, under the flow's session id and the
    // page name preview.
    growthLogger.resetParamsWithSession(ProfileGuardSession.buildProfilePhotoParams(flowData.userId, flowData.entryPoint), flowData.sessionId, "preview");
  }

  @Override
  public final void A0u() {
    super.A0u();
    if (titleBar != null) {
      titleBar.setTitle(R.string.photo_preview_title_bar_title);
    }
    FbDraweeView profileImage = (FbDraweeView) findViewById(R.id.profile_image);
    photoHelper.load(profileImage, "preview");
    photoHelper.applyOverlay((FbDraweeView) findViewById(R.id.overlay_image));
    // Without the guard, the image's background is cleared and the shield icon hidden.
    if (!flowData.showShield) {
      profileImage.setBackgroundResource(0);
      findViewById(R.id.shield_icon).setVisibility(View.GONE);
    }
    ((TextView) findViewById(R.id.description)).setText(R.string.photo_preview_description);
    // The shared layout's selector and second button have no use on this step, which leaves Save
    // as the one action.
    findViewById(R.id.selector_view).setVisibility(View.GONE);
    findViewById(R.id.secondary_button).setVisibility(View.GONE);
    Button save = (Button) findViewById(R.id.primary_button);
    save.setText(R.string.add_design_save_button);
    save.setOnClickListener(view -> save());
  }

  /** Puts the chosen frame (with the guard when on) on the picture, then ends the step. */
  public void save() {
    // With an overlay, it is applied with the guard flag passed in and logged as a watermark. With
    // no overlay but the guard on, only the guard is logged. With neither, nothing is applied or
    // logged, yet step 4 still finishes.
    if (flowData.overlayParams != null) {
      ShieldHelper.create(injector).createShieldHelper(flowData.userId, flowData.pickedImageUri, null, growthLogger)
          .applyOverlay(getActivity(), flowData.overlayParams, flowData.showShield);
      growthLogger.logWatermarkEnabled();
    } else if (flowData.showShield) {
      growthLogger.logGuardEnabled();
    }
    goTo(new PPSSStepFinishIntent(4));
  }

  @Override
  public final void onFragmentResume() {
    super.onFragmentResume();
    growthLogger.logViewPage();
  }

  @Override
  public final boolean onBackPressed() {
    growthLogger.logCancelFlow();
    return false;
  }
}

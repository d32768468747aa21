/*
 * Landing screen of the shield flow: it shows the flow's thumbnail, a warning text, and a next
 * button that is mirrored in the title bar. onFragmentCreate gets the helpers and builds a
 * ShieldHelper from the user id and picked image in flowData. A0u needs those helpers to bind the
 * thumbnail. On back press, it logs the cancel and finishes the hosting activity.
 */
package com.facebook.wem.ui;

import app.feed.InjectorContext;
import app.feed.AvatarController;
import app.feed.BackPressHandler2;
import app.feed.LandingBackgroundDrawable;
import app.feed.LandingDrawableState;
import app.feed.LandingNextButtonListener;
import app.feed.LandingTitleBarListener;
import app.feed.OverlayFetcher;
import app.feed.ProfileGuardSession;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;
import app.feed.ShieldHelper;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.fbui.widget.layout.SegmentedLinearLayout;
import com.facebook.inject.ProviderFactory;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbTextView;

public final class GuardLandingPageFragment extends BasePPSSFragment implements BackPressHandler2 {
  public FbDraweeView landingProfileImage;
  public View nextButton;
  public ScopedProvider2 guardHelper;
  public ProfileGuardSession growthLogger;
  public ShieldHelper overlaySelector;
  public PPSSFlowDataModel flowData;
  public AvatarController photoHelper;
  public OverlayFetcher imageLoader;
  public ProviderFactory providerFactory;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.guard_landing_page, container, false);
  }

  @Override
  public final void A0u() {
    super.A0u();
    nextButton = findViewById(R.id.next_button);
    nextButton.setVisibility(View.VISIBLE);
    landingProfileImage = (FbDraweeView) findViewById(R.id.landing_profile_image);
    ((FbTextView) findViewById(R.id.shield_landing_warning_text)).setText(R.string.shield_landing_warning);

    if (titleBar != null) {
      titleBar.setTitle(R.string.shield_landing_title_bar_title);
    }
    addTitleBarButton(
        R.string.change_photo_next_button,
        new LandingTitleBarListener(this),
        true);

    SegmentedLinearLayout landingLayout = (SegmentedLinearLayout) findViewById(R.id.landing_profile_layout);
    Drawable background = getContext().getDrawable(R.drawable.landing_background);
    // The background is anchored to the top and stretched horizontally. For the custom drawable,
    // state changes and the refresh happen only when the gravity differs, and BitmapDrawable sets
    // its gravity directly. Any other drawable type keeps its gravity.
    if (background instanceof LandingBackgroundDrawable) {
      LandingBackgroundDrawable drawable = (LandingBackgroundDrawable) background;
      LandingDrawableState state = drawable.state;
      if (state.gravity != (Gravity.TOP | Gravity.FILL_HORIZONTAL)) {
        state.gravity = Gravity.TOP | Gravity.FILL_HORIZONTAL;
        // The drawable is marked dirty so that refresh rebuilds it with the new gravity.
        drawable.dirty = true;
        LandingBackgroundDrawable.refresh(drawable);
      }
    } else if (background instanceof BitmapDrawable) {
      ((BitmapDrawable) background).setGravity(Gravity.TOP | Gravity.FILL_HORIZONTAL);
    }
    landingLayout.setBackgroundDrawable(background);

    nextButton.setOnClickListener(new LandingNextButtonListener(this));

    // Show the flow's thumbnail in the landing profile image.
    AvatarController helper = photoHelper;
    // The logger is reset for this page before binding, then the landing view is registered on the
    // helper and shows flowData.thumbnailUri.
    helper.logger.resetParams(helper.loggingParams, "guard_bundle");
    helper.profileImageView = landingProfileImage;
    AvatarController.bindImage(helper, landingProfileImage, null, helper.flowData.thumbnailUri);
  }

  @Override
  public final void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    InjectorContext fbInjector = ServiceLocator2.get(getContext());
    guardHelper = new ScopedProvider2(1, fbInjector);
    growthLogger = ProfileGuardSession.create(fbInjector);
    flowData = PPSSFlowDataModel.getInstance(fbInjector);
    photoHelper = AvatarController.create(fbInjector);
    imageLoader = new OverlayFetcher(fbInjector);
    providerFactory = ShieldHelper.create(fbInjector);
    growthLogger.resetParamsWithSession(ProfileGuardSession.buildProfilePhotoParams(flowData.userId, flowData.entryPoint), flowData.sessionId, "guard_bundle");
    // Built once from the user id and picked image that flowData holds at creation.
    overlaySelector = providerFactory.createShieldHelper(flowData.userId, flowData.pickedImageUri, null, growthLogger);
  }

  @Override
  public final void onFragmentResume() {
    super.onFragmentResume();
    growthLogger.logViewPage();
  }

  @Override
  public final boolean onBackPressed() {
    growthLogger.logCancelFlow();
    // Finishes the activity itself when attached, then returns false.
    Activity activity = getActivity();
    if (activity != null) {
      activity.finish();
    }
    return false;
  }
}

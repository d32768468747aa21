/*
 * Profile photo step: it shows the current photo, a next button and a camera button, and requests
 * storage read permission for a photo picker. isChangeAllowed is computed in onFragmentCreate,
 * before A0u first binds the views. onFragmentResume computes it again and rebinds, so the title
 * bar, the next button and the warning follow it. A picker result with request code 1 stores the
 * picked item on photoHelper.flowData and moves the flow on with step finish intent 2.
 */
package com.facebook.wem.ui;

import app.feed.InjectorContext;
import app.feed.AvatarController;
import app.feed.CacheTarget;
import app.feed.CameraButtonListener;
import app.feed.ChangePhotoTitleBarListener;
import app.feed.FolderQueryService;
import app.feed.NextButtonListener;
import app.feed.PermissionHelper;
import app.feed.PhotoLogger;
import app.feed.PhotoPermissionCallback;
import app.feed.PhotoPickerCallback;
import app.feed.ProfileGuardSession;
import app.feed.ServiceLocator2;
import app.feed.TitleBarProvider;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.inject.ProviderFactory;
import com.facebook.lasso.R;

/**
 * Allows a user to select a photo from their photo gallery.
 */
public final class ChangeProfilePhotoFragment extends BasePPSSFragment implements CallerContextable {
  public static final CallerContext callerContext = CallerContext.of(ChangeProfilePhotoFragment.class, "growth");

  public Button nextButton;
  public Button cameraButton;
  public FbDraweeView profileImage;
  public FbDraweeView overlayImage;
  public RecyclerView selectorView;
  public View warningView;
  public boolean isChangeAllowed;
  public PPSSFlowDataModel flowData;
  public ProfileGuardSession growthLogger;
  public AvatarController photoHelper;
  public ProviderFactory providerFactory;
  public FolderQueryService permissionHelper;
  public PhotoLogger photoLogger;

  /**
   * True only when overlayName is empty or exactly "0" and flowData.isUserIdValid() is true. For
   * example, overlayName "abc" gives false whatever userId is, while an empty overlayName with an
   * empty userId gives true.
   */
  private void updateChangeAllowed() {
    boolean isValidOverlay = true;
    if (!TextUtils.isEmpty(flowData.overlayName)) {
      isValidOverlay = "0".equals(flowData.overlayName);
    }
    boolean newState = isValidOverlay && flowData.isUserIdValid();
    isChangeAllowed = newState;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.ppss_flow_fragment, container, false);
  }

  @Override
  public final void A0u() {
    super.A0u();
    nextButton = (Button) findViewById(R.id.primary_button);
    cameraButton = (Button) findViewById(R.id.secondary_button);
    profileImage = (FbDraweeView) findViewById(R.id.profile_image);
    overlayImage = (FbDraweeView) findViewById(R.id.overlay_image);
    selectorView = (RecyclerView) findViewById(R.id.selector_view);
    warningView = findViewById(R.id.warning);

    // bindViews runs here and again on every resume.
    bindViews();
  }

  @Override
  public final void onFragmentResume() {
    super.onFragmentResume();
    growthLogger.logViewPage();
    updateChangeAllowed();
    bindViews();
  }

  /**
   * Every call recreates the listeners and the layout manager and sends a new permission request.
   */
  private void bindViews() {
    boolean isDisabled = !isChangeAllowed;
    if (titleBar != null) {
      titleBar.setTitle(R.string.change_photo_title_bar_title);
    }
    addTitleBarButton(
        R.string.change_photo_next_button,
        new ChangePhotoTitleBarListener(this),
        isDisabled);
    nextButton.setText(R.string.change_photo_next_button);
    nextButton.setOnClickListener(new NextButtonListener(this));
    nextButton.setEnabled(!isChangeAllowed);
    cameraButton.setText(R.string.change_photo_camera_button);
    cameraButton.setOnClickListener(new CameraButtonListener(this));

    selectorView.setHasFixedSize(true);
    selectorView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
    PhotoPickerCallback callback = new PhotoPickerCallback(this);
    // The permission result goes to PhotoPermissionCallback, which wraps the picker callback.
    providerFactory.createPermissionRequester(getActivity()).requestPermission(android.Manifest.permission.READ_EXTERNAL_STORAGE, new PhotoPermissionCallback(this, callback));
    warningView.setVisibility((isChangeAllowed) ? View.VISIBLE : View.GONE);

    photoHelper.load(profileImage, "change_profile_picture");
    photoHelper.clear(overlayImage);
  }

  @Override
  public final void onActivityResult(int requestCode, int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only picker results with request code 1, RESULT_OK and non-null data are handled. Everything
    // else is ignored.
    if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
      CacheTarget pickedItem = photoHelper.pickerHelper.resolve(data);
      // These writes go through photoHelper's flowData, not this fragment's field.
      photoHelper.flowData.userId = (String) pickedItem.name;
      photoHelper.flowData.pickedImageUri = (Uri) pickedItem.uri;
      goTo(new PPSSStepFinishIntent(2));
    }
  }

  @Override
  public final void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    InjectorContext fbInjector = ServiceLocator2.get(getContext());
    providerFactory = TitleBarProvider.create(fbInjector);
    photoLogger = PhotoLogger.create(fbInjector);
    growthLogger = ProfileGuardSession.create(fbInjector);
    permissionHelper = PermissionHelper.create(fbInjector);
    flowData = PPSSFlowDataModel.getInstance(fbInjector);
    photoHelper = AvatarController.create(fbInjector);
    growthLogger.resetParamsWithSession(ProfileGuardSession.buildProfilePhotoParams(flowData.userId, flowData.entryPoint), flowData.sessionId, "change_profile_picture");
    // This must run before A0u, because the first bindViews reads isChangeAllowed.
    updateChangeAllowed();
    // Photo logging calls are tagged with this screen's caller context.
    photoLogger.setCallerContext(callerContext);
  }
}

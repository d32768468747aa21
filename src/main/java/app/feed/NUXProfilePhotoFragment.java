/*
 * Runs the profile-photo step of the onboarding wizard: setupViews builds choose and take buttons
 * plus a silhouette image, and the listeners it attaches receive this fragment. Photo results come
 * back through onActivityResult. onCreate resolves the collaborators from the injector, starts the
 * profile-photo funnel, and derives userId and the external entry point. Results for 422, 423 and
 * 9915 either log a back-out or start the growth_set_profile_photo operation, whose outcome goes
 * to UploadResultCallback on the executor; a 421 result is re-fed as a 422 result. The
 * uploadMarkerStarted flag keeps the upload performance marker from being started twice.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape;
import com.facebook.api.growth.profile.SetProfilePhotoParams;
import com.facebook.content.SecureContextHelper;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.facebook.ipc.simplepicker.SimplePickerIntent;
import com.facebook.lasso.R;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.google.common.base.Preconditions;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class NUXProfilePhotoFragment extends NuxBaseFragment {
  public static final String __redex_internal_original_name =
      "com.facebook.growth.nux.fragments.NUXProfilePhotoFragment";
  public static final Class<?> TAG = NUXProfilePhotoFragment.class;
  /**
   * Set in onCreate from userIdProvider, -1 when the provider gives an empty string, and passed
   * into SetProfilePhotoParams for the upload.
   */
  public long userId;
  public SecureContextHelper secureContextHelper;
  public BlueServiceOperationFactory blueServiceOperationFactory;
  public NuxTracker nuxTracker;
  public ProfilePhotoActivityHolder activityHolder;
  public ToolbarHelper toolbarHelper;
  public ProfilePhotoLogger profilePhotoLogger;
  public ProfilePhotoHelper profilePhotoHelper;
  public APAProviderShape0S0000000 activityHelperProvider;
  public ScopedProvider2 injectionContext;
  public LazyProvider2 lazyDependency;
  public GatekeeperStore gatekeeperStore;
  public QuickPerformanceLogger quickPerformanceLogger;
  public ActivityHelper activityHelper;
  public LifecycleTracker lifecycleTracker;
  public ProfileGuardSession profileGuardSession;
  public UploadHelper uploadHelper;
  public Boolean isWorkAccount;
  /**
   * Taken from the returned EditGalleryIpcBundle and used both for the profile-guard params and
   * for setNewProfilePicture.
   */
  public String mediaId;
  public Executor executor;
  public LazyProvider2<String> userIdProvider;
  /**
   * Set true by launchGalleryPicker; it makes the upload's source type "camera_roll" instead of
   * "camera".
   */
  public boolean pickedFromGallery;
  /**
   * Set in onCreate when the external_photo_source argument equals the name chosen from
   * Constants.EXTERNAL_SOURCE_TYPE.
   */
  public boolean isFromExternalEntryPoint;
  /**
   * Read from the fragment arguments in onCreate; while it is null the upload reports "nux" as its
   * source.
   */
  public String externalPhotoSource = null;
  /**
   * Limits the impression event to one attempt per fragment instance, although onCreateView runs
   * again after each view teardown.
   */
  public boolean impressionLogged = false;
  /**
   * Tracks whether the upload performance marker is open, so it is started at most once and ended
   * only if it was started.
   */
  public boolean uploadMarkerStarted = false;
  /**
   * Both listeners are built once per instance and reused each time setupViews rebinds the
   * buttons, including after a configuration change.
   */
  public final View.OnClickListener choosePhotoClickListener = new ChoosePhotoClickListener(this);
  public final View.OnClickListener takePhotoClickListener = new TakePhotoClickListener(this);

  /**
   * Rebuilds the whole step inside viewGroup. The roles of the two layout buttons depend on
   * toolbarHelper.isEnabled(), and the silhouette tap action depends on a gatekeeper and on camera
   * support.
   */
  private void setupViews(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // Clearing first lets onConfigurationChanged call this again on the existing root without
    // stacking a second copy of the layout.
    viewGroup.removeAllViewsInLayout();
    View inflate = layoutInflater.inflate(R.layout.fragment_nux_step_profile_picture_loading, viewGroup, true);
    Button button;
    // Without the toolbar style each layout button keeps its own role: the choose view gets the
    // choose listener here, and the take view gets the take listener below.
    if (!this.toolbarHelper.isEnabled()) {
      View chooseButton = (Button) inflate.findViewById(R.id.fragment_nux_step_profile_picture_choose_button);
      button = (Button) inflate.findViewById(R.id.fragment_nux_step_profile_picture_take_button);
      chooseButton.setOnClickListener(this.choosePhotoClickListener);
    } else {
      // With the toolbar style on, the view with the take id becomes the styled primary choose
      // button and the view with the choose id becomes the secondary take button; their texts are
      // set below to match.
      Button primaryButton = (Button) inflate.findViewById(R.id.fragment_nux_step_profile_picture_take_button);
      button = (Button) inflate.findViewById(R.id.fragment_nux_step_profile_picture_choose_button);
      this.toolbarHelper.styleButton(primaryButton);
      ToolbarHelper toolbarHelper = this.toolbarHelper;
      Context context = getContext();
      if (button != null && toolbarHelper.isEnabled()) {
        button.setBackgroundResource(R.drawable.nux_secondary_button_bkg);
        button.setTextColor(ColorResolver.resolve(context, ColorUsage.BLUE_50_FIX_ME));
      }
      ViewUtils.setBackground(inflate.findViewById(R.id.fragment_nux_step_profile_picture_button_container), new ColorDrawable(ColorResolver.resolve(getContext(), ColorUsage.SURFACE_BACKGROUND)));
      primaryButton.setText(R.string.user_account_nux_step_profile_photo_choose_button);
      primaryButton.setOnClickListener(this.choosePhotoClickListener);
      button.setText(R.string.user_account_nux_step_profile_photo_take_button);
    }
    // Whichever view ended up in button gets the take-photo listener, so the branch above decides
    // which on-screen button takes a photo.
    button.setOnClickListener(this.takePhotoClickListener);
    // The take control shows only when either camera exists.
    if (hasCamera()) {
      button.setVisibility(View.VISIBLE);
    } else {
      button.setVisibility(View.GONE);
    }
    // Inflating the stub replaces it with the default layout; the title and silhouette are looked
    // up from the root only after that.
    ViewStub viewStub = (ViewStub) inflate.findViewById(R.id.fragment_nux_step_profile_picture_stub);
    Drawable drawable = inflate.getContext().getDrawable(R.drawable.choose_profile_picture_placeholder);
    viewStub.setLayoutResource(R.layout.fragment_nux_step_profile_picture_default);
    viewStub.inflate();
    ((TextView) inflate.findViewById(R.id.fragment_nux_step_profile_picture_title)).setText(this.isWorkAccount.booleanValue() ? R.string.user_account_nux_step_profile_photo_work_instructions : R.string.user_account_nux_step_profile_photo_instructions);
    ImageView imageView = (ImageView) inflate.findViewById(R.id.fragment_nux_step_profile_picture_silhouette);
    imageView.setImageDrawable(drawable);
    imageView.setContentDescription(getResources().getString(R.string.profile_picture_silhouette_accessibility_string));
    // The silhouette's tap action is chosen in order: a passing gatekeeper check wins; otherwise
    // hasCamera() picks the camera or no-camera listener.
    if (this.gatekeeperStore.check(287208758057410L)) {
      imageView.setOnClickListener(new SilhouetteGatedClickListener(this));
      return;
    }
    if (hasCamera()) {
      imageView.setOnClickListener(new SilhouetteCameraClickListener(this));
      return;
    }
    imageView.setOnClickListener(new SilhouetteNoCameraClickListener(this));
  }

  /**
   * Static so callers holding only a fragment reference can use it. Skipped when getContext() is
   * null, which happens when the fragment is not attached; otherwise the toast is shown on the
   * application context.
   */
  public static void showUploadFailedToast(NUXProfilePhotoFragment nUXProfilePhotoFragment) {
    if (nUXProfilePhotoFragment.getContext() != null) {
      Toaster.show(nUXProfilePhotoFragment.getContext().getApplicationContext(), R.string.user_account_nux_step_profile_photo_upload_failed);
    }
  }

  /**
   * True when the device reports either the rear or the front camera feature; getContext() is not
   * null-checked here, so the fragment must be attached.
   */
  private boolean hasCamera() {
    PackageManager packageManager = getContext().getPackageManager();
    return packageManager.hasSystemFeature("android.hardware.camera") || packageManager.hasSystemFeature("android.hardware.camera.front");
  }

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    FrameLayout frameLayout = new FrameLayout(getActivity());
    // onDestroyView nulls these two, so they are resolved again from the injector when the view is
    // rebuilt.
    if (this.secureContextHelper == null || this.blueServiceOperationFactory == null) {
      InjectorContext injector = ServiceLocator2.get(getContext());
      this.secureContextHelper = ActivityLauncher2.get(injector);
      this.blueServiceOperationFactory = BlueServiceOperationFactoryProvider.getOperationFactory(injector);
    }
    setupViews(layoutInflater, frameLayout);
    // The event is sent only if it is sampled, but the flag is set either way, so a later view
    // rebuild makes no new attempt.
    if (!this.impressionLogged) {
      AnalyticsEvent5 event = this.profilePhotoHelper.photoLogger.createEvent("nux_wizard_add_profile_picture_impression");
      USLEBaseShape loggableEvent = new USLEBaseShape(event);
      if (loggableEvent.isSampled()) {
        loggableEvent.log();
      }
      this.impressionLogged = true;
    }
    return frameLayout;
  }

  @Override
  public final void onDestroyView() {
    // Both are cleared with the view and are assigned again in onCreateView.
    this.secureContextHelper = null;
    this.blueServiceOperationFactory = null;
    super.onDestroyView();
  }

  @Override
  public final void onPause() {
    this.lifecycleTracker.cancel();
    super.onPause();
  }

  /**
   * Sorts results by request code: 9915, 422 and 423 share the upload path, 421 carries a photo
   * not yet cropped, and any other code is logged as unexpected and ignored.
   */
  @Override
  public final void onActivityResult(int i, int i2, Intent intent) {
    if (i != 9915 && i != 422 && i != 423) {
      if (i != 421) {
        Logger2.warn(TAG, "Unexpected request code received %s", String.valueOf(i));
        return;
      }
      // For 421 only RESULT_OK with a URI that has a path goes on; an OK without one shows the
      // failure toast, and any other result code does nothing.
      if (i2 == Activity.RESULT_OK) {
        Uri croppedUri = (Uri) intent.getParcelableExtra("extra_key_media_no_staging_ground");
        if (croppedUri != null && croppedUri.getPath() != null) {
          croppedUri.getPath();
          this.profilePhotoHelper.logStep("start_photo_cropper");
          // The app has no cropper of its own, so the photo goes on as the cropper's (422) result.
          onActivityResult(422, Activity.RESULT_OK, new Intent().putExtra("edit_gallery_ipc_bundle_extra_key", new EditGalleryIpcBundle(null, croppedUri)));
          return;
        }
        showUploadFailedToast(this);
      }
    } else if (i2 != Activity.RESULT_OK) {
      // A non-OK result for one of the three shared codes is only logged as the matching back-out
      // step; no toast is shown.
      if (i == 422) {
        this.profilePhotoHelper.logStep("backed_out_photo_cropper");
      } else if (i == 423) {
        this.profilePhotoHelper.logStep("backed_out_gallery_picker");
      } else if (i == 9915) {
        this.profilePhotoHelper.logStep("backed_out_existing_photos_picker");
      }
    } else {
      // Example: a 423 result with RESULT_OK starts the marker here. If the bundle or its photo
      // URI is missing, control falls to the toast below and the marker is ended with action value
      // 3.
      if (!this.uploadMarkerStarted) {
        this.quickPerformanceLogger.markerStart(29884419);
        this.uploadMarkerStarted = true;
      }
      // The photo must arrive as an EditGalleryIpcBundle extra with a non-null photoUri; any gap
      // falls through to the failure toast.
      BaseBundle extras = intent.getExtras();
      if (extras != null && extras.containsKey("edit_gallery_ipc_bundle_extra_key")) {
        EditGalleryIpcBundle editGalleryIpcBundle = (EditGalleryIpcBundle) intent.getParcelableExtra("edit_gallery_ipc_bundle_extra_key");
        if (editGalleryIpcBundle != null) {
          Uri uri = editGalleryIpcBundle.photoUri;
          if (uri != null) {
            if (this.activityHolder != null) {
              uri.getPath();
            }
            this.mediaId = editGalleryIpcBundle.mediaId;
            String path = editGalleryIpcBundle.photoUri.getPath();
            ProgressIndicator progressIndicator = new ProgressIndicator(getContext(), R.string.user_account_nux_step_profile_photo_uploading);
            progressIndicator.show();
            // The file and the progress indicator are handed to UploadResultCallback, which
            // receives the operation's outcome.
            File file = new File(path);
            // The source is the external one from the arguments when present, else "nux". The type
            // is "camera_roll" after launchGalleryPicker, else "camera".
            String photoSource = this.externalPhotoSource == null ? "nux" : this.externalPhotoSource;
            SetProfilePhotoParams setProfilePhotoParams = new SetProfilePhotoParams(this.userId, path, photoSource, this.pickedFromGallery ? "camera_roll" : "camera");
            Bundle bundle = new Bundle();
            bundle.putParcelable("growthSetProfilePhotoParams", setProfilePhotoParams);
            // The operation is started before the profile-guard session is updated; its params
            // travel in the bundle under growthSetProfilePhotoParams.
            OperationFuture start = this.blueServiceOperationFactory.newInstance("growth_set_profile_photo", bundle).start();
            ProfileGuardSession profileGuardSession = this.profileGuardSession;
            String currentMediaId = this.mediaId;
            String sessionId = profileGuardSession.getSessionId();
            // Guava's checkArgument throws IllegalArgumentException here if the session id is
            // empty.
            Preconditions.checkArgument(!StringUtil.isEmpty(sessionId));
            HashMap buildProfilePhotoParams = ProfileGuardSession.buildProfilePhotoParams(currentMediaId, "nux_reg_flow");
            buildProfilePhotoParams.put("session_id", sessionId);
            profileGuardSession.resetParams(buildProfilePhotoParams, "change_profile_picture");
            this.profileGuardSession.setNewProfilePicture(this.mediaId, setProfilePhotoParams.filePath);
            // The callback gets the application context, or null if the fragment has no context at
            // this point.
            Context applicationContext = getContext() == null ? null : getContext().getApplicationContext();
            FutureCallbacks.addCallback(start, new UploadResultCallback(this, applicationContext, file, progressIndicator), this.executor);
            return;
          }
        }
      }
      showUploadFailedToast(this);
      // The marker is ended only if it was started, and the flag is cleared so the next successful
      // result starts it afresh.
      if (this.uploadMarkerStarted) {
        this.quickPerformanceLogger.markerEnd(29884419, (short) 3);
        this.uploadMarkerStarted = false;
      }
    }
  }

  @Override
  public final void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Resolves the collaborators that setupViews, onActivityResult and the lifecycle methods use;
    // Android runs onCreate before onCreateView, so they are set when the view is built.
    InjectorContext injector = ServiceLocator2.get(getContext());
    this.injectionContext = new ScopedProvider2(1, injector);
    this.blueServiceOperationFactory = BlueServiceOperationFactoryProvider.getOperationFactory(injector);
    this.isWorkAccount = AppInfoFactory.isWorkAccount(injector);
    this.userIdProvider = EventBusFactory.getProvider(injector);
    this.secureContextHelper = ActivityLauncher2.get(injector);
    this.activityHelperProvider = ActivityHelper.getProvider(injector);
    this.lazyDependency = ProviderFactory.get(25747, injector);
    this.gatekeeperStore = GatekeeperProvider.get(injector);
    this.nuxTracker = NuxTracker.getInstance(injector);
    this.profilePhotoHelper = new ProfilePhotoHelper(injector);
    this.lifecycleTracker = LifecycleTracker.getInstance(injector);
    this.uploadHelper = new UploadHelper(injector);
    this.profileGuardSession = ProfileGuardSession.create(injector);
    this.executor = MainThreadExecutorService.getInstance();
    this.quickPerformanceLogger = PerformanceLoggerFactory.get(injector);
    this.toolbarHelper = new ToolbarHelper(injector);
    ProfilePhotoLogger logger = new ProfilePhotoLogger(injector);
    this.profilePhotoLogger = logger;
    ((FunnelLogger) ServiceLocator2.resolve(0, 8752, logger.injector)).startFunnel(ProfilePhotoLogger.PROFILE_PHOTO_EVENT);
    FunnelLogger funnelLogger = (FunnelLogger) ServiceLocator2.resolve(0, 8752, logger.injector);
    FunnelDefinition funnelDefinition = ProfilePhotoLogger.PROFILE_PHOTO_EVENT;
    boolean buttonUnifiedEnabled = logger.photoConfig.isEnabled();
    boolean whiteChromeEnabled = logger.photoConfig.configStore.get(285559490614010L, ExperimentOption.DEFAULT);
    AnalyticsParams funnelPayload = AnalyticsParams.create();
    funnelPayload.put("is_button_unified_enabled", buttonUnifiedEnabled);
    funnelPayload.put("is_nux_white_chrome_enabled", whiteChromeEnabled);
    funnelPayload.put("is_primary_color_only_enabled", false);
    funnelPayload.put("is_original_button_order_enabled", false);
    funnelLogger.appendParams(funnelDefinition, funnelPayload);
    this.activityHelper = this.activityHelperProvider.create(getActivity());
    // An empty id becomes -1; otherwise the string is parsed as a long, and a non-numeric id
    // throws NumberFormatException.
    if (StringUtil.isEmpty((CharSequence) this.userIdProvider.get())) {
      this.userId = -1L;
    } else {
      this.userId = Long.parseLong(this.userIdProvider.get());
    }
    BaseBundle arguments = getArguments();
    if (arguments != null) {
      // The argument is kept in externalPhotoSource for the upload and compared below with the
      // name chosen from the constant.
      String string = this.externalPhotoSource = arguments.getString("external_photo_source");
      String str;
      // Maps the configured type to a name: 1, 2 and 3 each have a fixed name and any other value
      // gives INCOMING_FR_QP. Example: type 2 gives SEARCH_NULL_STATE, so only that argument value
      // sets isFromExternalEntryPoint.
      switch (Constants.EXTERNAL_SOURCE_TYPE.intValue()) {
        case 1:
          str = "MILESTONE_CENTER";
          break;
        case 2:
          str = "SEARCH_NULL_STATE";
          break;
        case 3:
          str = "TEST";
          break;
        default:
          str = "INCOMING_FR_QP";
          break;
      }
      if (str.equals(string)) {
        this.isFromExternalEntryPoint = true;
      }
    }
  }

  /**
   * Opens the simple picker for the profile-picture entry point with the cropper action, expecting
   * the result under request code 423, which onActivityResult handles on the shared upload path.
   */
  public final void launchGalleryPicker() {
    Context context = getContext();
    PickerConfigBuilder pickerConfigBuilder = new PickerConfigBuilder(MediaEntryPointConverter.PROFILEPIC_NUX);
    pickerConfigBuilder.clearDefaults();
    pickerConfigBuilder.setMode(Constants.PICKER_MODE);
    pickerConfigBuilder.finishConfig();
    pickerConfigBuilder.setAction(PickerAction.LAUNCH_PROFILE_PIC_CROPPER);
    Intent intent = SimplePickerIntent.create(context, pickerConfigBuilder, null);
    this.secureContextHelper.startFragmentForResult(intent, 423, this);
    // Set as soon as the picker starts, before any result arrives, so the upload that follows is
    // tagged "camera_roll".
    this.pickedFromGallery = true;
  }

  @Override
  public final void onResume() {
    super.onResume();
    ((FunnelLogger) ServiceLocator2.resolve(0, 8752, this.profilePhotoLogger.injector)).appendAction(ProfilePhotoLogger.PROFILE_PHOTO_EVENT, "step_impression");
  }

  @Override
  public final void onConfigurationChanged(Configuration configuration) {
    super.onConfigurationChanged(configuration);
    // Rebuilds the step on the existing root, which setupViews clears first; getView() must be
    // non-null and a ViewGroup, as the FrameLayout from onCreateView is.
    setupViews(LayoutInflater.from(getActivity()), (ViewGroup) getView());
  }
}

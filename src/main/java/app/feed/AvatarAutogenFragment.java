/*
 * Runs the camera screen of avatar autogen. onFragmentCreate builds the injector that every later
 * resolve uses, so it must run before onCreateContentView. View creation sets up a front camera
 * controller sized to the screen, asks for camera permission and subscribes captureCallback to the
 * camera manager. requestCameraComponent renders the camera component into cameraContainer with
 * the fragment's listeners, but only once permission is held. The back press either leaves the
 * screen or, after a capture, rebuilds the camera. Teardown releases the controller, drops the
 * manager's subscription if it is still this view's, and logs the exit with cameraPermissionState.
 */
package app.feed;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.graphservice.modelutil.GraphServiceModel;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;
import com.facebook.litho.LithoView;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class AvatarAutogenFragment extends BaseFragment implements AvatarFinishScreen {
    public static final String __redex_internal_original_name = "com.facebook.fbavatar.FbAvatarAutogenFragment";
    /**
     * Passed to the screen-exit log in teardown.
     */
    public int cameraPermissionState;
    public int pendingCaptureState;
    /**
     * onBackPressed treats a non-null value as being on the post-capture screen, and clears it
     * once it goes back to the camera.
     */
    public Uri capturedUri;
    public CameraController3 cameraController;
    /**
     * Replaced on every subscribe, both in view creation and on back from post-capture; teardown
     * compares it by identity with the manager's current subscription.
     */
    public CaptureSubscription cameraSubscription;
    public GraphServiceModel modelData;
    public ScopedProvider2 injector;
    public ComponentContext2 componentContext;
    public LithoView cameraContainer;
    public AvatarHostListener avatarHostListener;
    public ImmutableList pendingItems;
    /**
     * The listeners are created once per fragment and handed to every camera component that is
     * built, so each rebuild reuses the same instances.
     */
    public final BackClickListener7 backListener = new AutogenBackListener(this);
    public final CaptureListener captureListener = new CaptureListener(this);
    public final CaptureCallback captureCallback = new CaptureCallback(this);
    public final PreviewListener previewListener = new PreviewListener(this);
    public final PageAdvanceListener overlayListener = new AutogenOverlayListener(this);

    // Shows the camera component once the camera permission is granted.
    public static void requestCameraComponent(AvatarAutogenFragment fragment) {
        // Without the camera permission the method does nothing, and the container keeps what it
        // showed before.
        if (((PermissionRequesterProvider) ServiceLocator2.resolve(1, 16808, fragment.injector)).forFragment(fragment).hasPermission("android.permission.CAMERA")) {
            LithoView container = fragment.cameraContainer;
            ComponentContext2 context = fragment.componentContext;
            // Each prop assignment below is followed by setting one bit of the builder's BitSet,
            // using indices 1, 3, 0, 6, 2, 7, 4 and 5. All eight bits, 0 to 7, are therefore set
            // before ACZ builds.
            ComponentBuilderCBuilderShape2_0S0400000 builder = new ComponentBuilderCBuilderShape2_0S0400000(30);
            ComponentBuilderCBuilderShape2_0S0400000.A0V(builder, context, new AutogenCameraComponent());
            CameraController3 controller = fragment.cameraController;
            ((AutogenCameraComponent) builder.A02).cameraController = controller;
            ((BitSet) builder.A00).set(1);
            ((AutogenCameraComponent) builder.A02).uri = null;
            ((BitSet) builder.A00).set(3);
            ((AutogenCameraComponent) builder.A02).stickers = null;
            ((BitSet) builder.A00).set(0);
            BackClickListener7 back = fragment.backListener;
            ((AutogenCameraComponent) builder.A02).cameraLayout = back;
            ((BitSet) builder.A00).set(6);
            CaptureListener capture = fragment.captureListener;
            ((AutogenCameraComponent) builder.A02).captureState = capture;
            ((BitSet) builder.A00).set(2);
            PageAdvanceListener overlay = fragment.overlayListener;
            ((AutogenCameraComponent) builder.A02).overlayState = overlay;
            ((BitSet) builder.A00).set(7);
            PreviewListener preview = fragment.previewListener;
            ((AutogenCameraComponent) builder.A02).previewState = preview;
            ((BitSet) builder.A00).set(4);
            ((AutogenCameraComponent) builder.A02).stickersEnabled = false;
            ((BitSet) builder.A00).set(5);
            // Replaces whatever the container showed, which is how back from post-capture brings
            // the camera back.
            container.setComponent(builder.ACZ());
        }
    }

    @Override
    public final View onCreateContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fb_avatar_autogen_fragment_layout, container, false);
        // requestCameraComponent reads this context and cameraContainer, so it must not run before
        // the view has been created.
        this.componentContext = new ComponentContext2(requireContext());
        this.cameraContainer = (LithoView) root.findViewById(R.id.fb_avatar_autogen_camera_view_container);
        AvatarCameraManager cameraManager = (AvatarCameraManager) ServiceLocator2.resolve(0, 25373, this.injector);
        // The shared camera manager gets the full screen width and height as its preview size
        // before the controller is created from it.
        cameraManager.previewSize = new Size(cameraManager.displayInfo.getScreenWidth(), cameraManager.displayInfo.getScreenHeight());
        CameraControllerConfig request = new CameraControllerConfig(new CameraManagerCallback(cameraManager), "fb_avatar");
        CaptureConfig config = new CaptureConfig();
        config.mode = CaptureModes.DEFAULT;
        request.config = config;
        // The front-facing camera is requested.
        request.facing = CameraFacing2.FRONT;
        this.cameraController = cameraManager.cameraFactory.create(request);
        // The host listener is created only once and kept across view recreations; it receives the
        // result of the permission request below.
        if (this.avatarHostListener == null) {
            this.avatarHostListener = new AvatarHostCallbacks(this);
        }
        ((PermissionRequesterProvider) ServiceLocator2.resolve(1, 16808, this.injector)).forFragment(this).requestPermission("android.permission.CAMERA", this.avatarHostListener);
        // Stored so that teardown can tell whether the manager still holds this view's
        // subscription.
        this.cameraSubscription = ((AvatarCameraManager) ServiceLocator2.resolve(0, 25373, this.injector)).subscribe(this.captureCallback);
        return root;
    }

    @Override
    public final void A0q() {
        // The controller is created in createFragmentView, so teardown relies on the view having
        // been made. It is released before the base teardown, with the camera manager's
        // subscription, which holds this screen, when it is still this view's.
        this.cameraController.release();
        AvatarCameraManager cameraManager = (AvatarCameraManager) ServiceLocator2.resolve(0, 25373, this.injector);
        if (cameraManager.subscription == this.cameraSubscription) {
            cameraManager.subscription = null;
        }
        ((AvatarAnalyticsLogger) ServiceLocator2.resolve(4, 25392, this.injector)).logScreenExit(this.cameraPermissionState);
        super.A0q();
    }

    @Override
    public final void onFragmentCreate(Bundle savedState) {
        InjectorContext locator = ServiceLocator2.get(getContext());
        // Every resolve in this class goes through this injector, so it must exist before the view
        // is created.
        this.injector = new ScopedProvider2(7, locator);
    }

    @Override
    public final boolean onBackPressed() {
        // Before any capture, the click is logged and false is returned, so this screen does not
        // consume the back press.
        if (this.capturedUri == null) {
            AvatarAnalyticsLogger.logClick((AvatarAnalyticsLogger) ServiceLocator2.resolve(4, 25392, this.injector), "avatar_autogen_camera_screen", "back_button");
            return false;
        }
        // Back from the post-capture screen returns to the camera.
        this.cameraSubscription = ((AvatarCameraManager) ServiceLocator2.resolve(0, 25373, this.injector)).subscribe(this.captureCallback);
        requestCameraComponent(this);
        // Cleared after the rebuild, so the next back press takes the leaving path.
        this.capturedUri = null;
        // This click is logged under the post-capture screen name, not the camera screen name.
        AvatarAnalyticsLogger.logClick((AvatarAnalyticsLogger) ServiceLocator2.resolve(4, 25392, this.injector), "avatar_autogen_post_capture_screen", "back_button");
        return true;
    }
}

/*
 * Mounts a full-size SurfaceView and hands it to the camera controller on bind, detaching it from
 * the controller's capture coordinator on unmount. The constructor resolves a scoped dependency
 * holder from the Android context, and bind looks up an analytics logger and an error reporter
 * through it for the SurfaceControllerCallback. shouldUpdate returning false, a pool size of one
 * and no preallocation keep a single surface view that prop changes do not update.
 */
package app.feed;

import android.content.Context;
import android.view.SurfaceView;
import android.view.ViewGroup;

public final class AutogenCameraSurfaceComponent extends Component {

 @com.facebook.litho.annotations.Comparable(type = 13)
 public CameraController3 cameraController;

 /**
  * Built in the constructor; bind resolves its services through it.
  */
 public ScopedProvider2 dependencyHolder;

 public AutogenCameraSurfaceComponent(final Context context) {
  super("AutogenCameraSurfaceComponent");
    final InjectorContext serviceLocator = ServiceLocator2.get(context);
    this.dependencyHolder = new ScopedProvider2(2, serviceLocator);
 }

 @Override
 public final Integer _internalGetMountType() {
  return Constants.THIRD;
 }

 @Override
 public final Object onCreateMountContent(final Context context) {
  final SurfaceView surfaceView = new SurfaceView(context);

  final ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
   ViewGroup.LayoutParams.MATCH_PARENT,
   ViewGroup.LayoutParams.MATCH_PARENT);
  surfaceView.setLayoutParams(params);
  // Leaves the surface at the default media z-order rather than as a media overlay.
  surfaceView.setZOrderMediaOverlay(false);
    return surfaceView;
 }

 @Override
 public final void onUnmountContent(final ComponentContext2 context, final Object mountContent) {
    final SurfaceView surfaceView = (SurfaceView) mountContent;
    final CameraController3 controller = this.cameraController;
    // Both bind and unmount skip the controller when it is null.
    if (controller != null) {
      controller.captureCoordinator.detachSurface(surfaceView);
    }
 }

 @Override
 public final void onBindMountContent(final ComponentContext2 context, final Object mountContent) {
  final SurfaceView surfaceView = (SurfaceView) mountContent;
    final CameraController3 controller = this.cameraController;
    final ScopedProvider2 holder = this.dependencyHolder;
    // Both services are looked up on every bind, before the controller is checked, so the lookups
    // run even without a controller.
    final AvatarAnalyticsLogger logger = (AvatarAnalyticsLogger) ServiceLocator2.lookup(0, 25392, holder);
    final ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.lookup(1, 41602, holder);
    if (controller != null) {
      controller.attachSurface(surfaceView, new SurfaceControllerCallback(logger, errorReporter));
    }
 }

 @Override
 public final boolean shouldUpdate(final Component previous, final Component next) {
    // Prop changes never update the mounted surface, so a new controller takes effect only when
    // the content is bound again.
    return false;
 }

 @Override
 public final boolean isEquivalentTo(final Component other) {
  if (this == other) {
      return true;
    }
    if (other == null || getClass() != other.getClass()) {
      return false;
    }
    final AutogenCameraSurfaceComponent autogenCameraSurfaceComponent
        = (AutogenCameraSurfaceComponent) other;
    // A matching id counts as equal before the controllers are compared.
    if (super.id == autogenCameraSurfaceComponent.id) {
      return true;
    }
    // Otherwise equal only when both controllers are null or equals() holds.
    if (cameraController != null ? !cameraController.equals(autogenCameraSurfaceComponent.cameraController) : autogenCameraSurfaceComponent.cameraController != null) {
      return false;
    }

    return true;
 }

 @Override
 public final boolean isEquivalent(final Object other) {
  // The argument is cast to Component, so a non-Component object throws ClassCastException.
  return isEquivalentTo((Component) other);
 }

 @Override
 public final int getPoolSize() {
  return 1;
 }

 @Override
 public final boolean canPreallocate() {
  return false;
 }

 @Override
 public final boolean canRemeasure() {
  return true;
 }
}

/*
 * Callback pair for a camera becoming opened and becoming closed.
 */
package app.feed;

public interface CameraStateListener {
  void onCameraOpened();

  void onCameraClosed();
}

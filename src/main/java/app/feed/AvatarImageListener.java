/*
 * Reports an avatar image load to a performance marker and drives the editor's spinner. onSubmit
 * records a start point and shows the spinner. onFinalImageSet adds the bitmap width, ends the
 * marker only for the holder's latest preview URI, stores the URI on the presenter and hides the
 * spinner. onFailure ends the same marker with a different action code. The state object passed in
 * supplies the presenter that these calls act on.
 */
package app.feed;

import android.graphics.drawable.Animatable;

import com.facebook.quicklog.QuickPerformanceLogger;

public final class AvatarImageListener extends BaseControllerListener2 {
  public final ReactionTrackingConfig loggerHolder;
  public final FlowPresenterRefA state;
  public final String imageUri;

  public AvatarImageListener(
      ReactionTrackingConfig loggerHolder,
      FlowPresenterRefA state,
      String imageUri) {
    super();
    this.loggerHolder = loggerHolder;
    this.state = state;
    this.imageUri = imageUri;
  }

  @Override
  public final void onFailure(String id, Throwable throwable) {
    super.onFailure(id, throwable);
    ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, loggerHolder.providers))
          .markerEnd(
              27656196,
              (short) 3);
  }

  @Override
  public final void onFinalImageSet(String id, Object imageInfo, Animatable anim) {
    // imageInfo must be a Bitmap or null; any other type throws ClassCastException before the
    // super call runs.
    android.graphics.Bitmap info = (android.graphics.Bitmap) imageInfo;
    super.onFinalImageSet(id, info, anim);
    if (info != null) {
      int width = info.getWidth();
      ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, loggerHolder.providers))
          .markerAnnotate(
              27656196,
              "image_width",
              String.valueOf(width)
      );
    }

    // A load for any other URI leaves the marker open, so an earlier preview finishing late
    // doesn't end the measurement of the latest one.
    if (imageUri.equals(loggerHolder.lastPreviewUri)) {
      ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, loggerHolder.providers))
          .markerEnd(
              27656196,
              (short) 2);
    }
    AvatarEditorFragment presenter = state.presenter;
    presenter.loadedImageUri = imageUri;
    // Passing false hides the spinner that onSubmit showed with true.
    AvatarEditorFragment.renderSpinner(presenter, presenter.componentContext, false);
  }

  @Override
  public final void onSubmit(String id, Object callerContext) {
    super.onSubmit(id, callerContext);
    ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, loggerHolder.providers))
        .markerPoint(
            27656196,
            "image_load_started"
    );
    AvatarEditorFragment presenter = state.presenter;
    AvatarEditorFragment.renderSpinner(presenter, presenter.componentContext, true);
  }
}

package app.feed;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.facebook.fbservice.service.OperationResult;
import com.facebook.lasso.R;
import com.google.common.util.concurrent.FutureCallback;

import java.io.File;

/**
 * The end of the profile photo upload: the progress indicator goes, the upload marker ends (2 done,
 * 3 failed); once uploaded, the photo takes the silhouette's place and the host hears that the
 * "upload_profile_pic" step is done, while a failure says so and leaves the step open.
 */
public final class UploadResultCallback implements FutureCallback<OperationResult> {
  public final NUXProfilePhotoFragment fragment;
  public final Context context;
  public final File file;
  public final ProgressIndicator progressIndicator;

  public UploadResultCallback(NUXProfilePhotoFragment fragment, Context context, File file, ProgressIndicator progressIndicator) {
    this.fragment = fragment;
    this.context = context;
    this.file = file;
    this.progressIndicator = progressIndicator;
  }

  private void endMarker(short status) {
    if (this.fragment.uploadMarkerStarted) {
      this.fragment.quickPerformanceLogger.markerEnd(29884419, status);
      this.fragment.uploadMarkerStarted = false;
    }
  }

  @Override
  public void onSuccess(OperationResult result) {
    this.progressIndicator.hide();
    endMarker((short) 2);
    if (this.fragment.getView() != null) {
      ImageView silhouette = this.fragment.getView().findViewById(R.id.fragment_nux_step_profile_picture_silhouette);
      silhouette.setImageBitmap(BitmapFactory.decodeFile(this.file.getPath()));
    }
    NuxStepListener listener = this.fragment.getComponent(NuxStepListener.class);
    if (listener != null) {
      listener.onStepDone("upload_profile_pic");
    }
  }

  @Override
  public void onFailure(Throwable t) {
    this.progressIndicator.hide();
    NUXProfilePhotoFragment.showUploadFailedToast(this.fragment);
    endMarker((short) 3);
  }
}

/*
 * Handles the title bar button that sets a cover photo. It disables the button, records funnel
 * steps, tags the cover flow with whether posting is skipped and ends that funnel. It then starts
 * an upload by one of three routes and finishes the activity with a success result, without
 * waiting for the upload.
 */
package app.feed;

import android.net.Uri;
import android.view.View;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.photos.editgallery.utils.FetchImageUtils;
import com.facebook.timeline.coverphoto.activity.CoverPhotoRepositionActivity;
import com.facebook.timeline.profilepiccoverphotoupload.common.SetCoverPhotoParams;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

import java.io.File;
import java.net.URLConnection;

public final class SetCoverPhotoButtonListener extends TitleBarButtonListener {
   public final CoverPhotoRepositionActivity activity;
   public final boolean forceUpload;

   public SetCoverPhotoButtonListener(CoverPhotoRepositionActivity activity, boolean forceUpload) {
      this.activity = activity;
      this.forceUpload = forceUpload;
   }

   @Override
   public final void onButtonClick(View view, TitleBarButtonSpec spec) {
      // Disabled first, so a second tap before the activity closes cannot start another upload.
      view.setEnabled(false);
      CoverPhotoFunnelLogger funnelLogger = (CoverPhotoFunnelLogger)ServiceLocator2.get(1, 41907, this.activity.injector);
      funnelLogger.started = true;
      funnelLogger.logStep("cover_photo_reposition", "cover_photo_set");
      SetCoverPhotoParams params = ((CoverPhotoParamsProvider)this.activity.paramsProvider).getCoverPhotoParams();
      ((FunnelLogger)ServiceLocator2.get(2, 8752, this.activity.injector)).addTag(AnalyticsEvent7.COVER_PHOTO_FLOW, params.skipPosting ? "posted_toggle_off" : "posted_toggle_on");
      ((FunnelLogger)ServiceLocator2.get(2, 8752, this.activity.injector)).endFunnel(AnalyticsEvent7.COVER_PHOTO_FLOW);
      CoverPhotoUploader uploader = (CoverPhotoUploader)ServiceLocator2.get(0, 42489, this.activity.injector);
      ViewerContext viewerContext = this.activity.viewerContext;
      boolean needsImageFetch = this.activity.needsImageFetch;
      // Each click gets its own upload id.
      String uploadId = UuidGenerator.generate().toString();
      String coverPhotoUri = params.coverPhotoUri;
      String logMessage = "Failed to get local path uri mimeType: CoverPhotoUri: %s";
      String noMimeType = null;

      String mimeType;
      try {
         // The type is guessed from the name alone; a name the platform does not recognise gives
         // null.
         mimeType = URLConnection.guessContentTypeFromName(coverPhotoUri);
      } catch (RuntimeException e) {
         Logger2.warnf(CoverPhotoUploader.TAG, logMessage, coverPhotoUri);
         mimeType = noMimeType;
      }

      boolean uploadFromUri;
      // && binds tighter than ||, so forceUpload alone is enough. A video type or a forced upload
      // goes by URI. Otherwise, a local file is uploaded directly when no fetch is needed, or
      // fetched first with the callback doing the upload.
      if (mimeType != null && mimeType.startsWith("video") || this.forceUpload) {
         uploadFromUri = true;
      } else {
         uploadFromUri = false;
      }

      if (uploadFromUri) {
         CoverPhotoUploader.uploadFromUri(uploader, params, uploadFromUri, UriUtils.parse(coverPhotoUri), uploadId, viewerContext, needsImageFetch);
      } else if (!needsImageFetch) {
         // coverPhotoUri is treated here as a file system path.
         CoverPhotoUploader.uploadFromFile(uploader, uploadId, params, Uri.fromFile(new File(params.coverPhotoUri)), viewerContext, false);
      } else {
         UploadCallback2 callback = new UploadCallback2(uploader, uploadId, params, viewerContext, needsImageFetch);
         ((FetchImageUtils)ServiceLocator2.get(5, 25576, uploader.injector)).fetchImage(uploader.context, Uri.parse(params.coverPhotoUri), callback);
      }

      // -1 is Activity.RESULT_OK, and the launching intent is returned as the result data.
      this.activity.setResult(-1, this.activity.getIntent());
      this.activity.finish();
   }
}

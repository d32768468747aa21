/*
 * Sends the upload type and status of a profile media upload as extras on one intent action,
 * through the broadcast registry obtained from the injector.
 */
package app.feed;

import android.content.Intent;

public final class ProfileMediaUploadBroadcaster {

  /**
   * Lazy holder for the shared instance; callers such as OptimisticCoverPhotoManager fill it under
   * this class's lock.
   */
  public static SingletonHolder instance;

  public final BroadcastRegistry broadcastManager;


  public ProfileMediaUploadBroadcaster(InjectorContext injectorLike) {
    this.broadcastManager = BroadcastRegistryModule.getInstance(injectorLike);
  }

  public final void broadcastUploadState(UploadType uploadType, UploadStatus uploadStatus) {
    Intent intent = new Intent("com.facebook.intent.action.ACTION_UPDATE_PROFILE_MEDIA_UPLOAD_STATE");
    intent.putExtra("upload_operation_type", uploadType);
    intent.putExtra("upload_operation_status", uploadStatus);
    this.broadcastManager.dispatchIntent(intent);
  }
}

/*
 * Keeps a locally cached copy of a cover photo while its upload runs, and reports upload progress
 * to listeners. saveOptimisticCoverPhoto records the upload token, copies the picked image into a
 * fixed cache file, and dispatches two update actions and an UPLOADING state. onCoverPhotoUploaded
 * clears the token and deletes that file when the token matches, then broadcasts SUCCESS or FAIL.
 * The manager is a per-scope shared instance, and it gets its upload broadcaster through the same
 * lock-and-holder pattern.
 */
package app.feed;

import android.net.Uri;

import com.google.common.base.Preconditions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class OptimisticCoverPhotoManager {
  /**
   * Token of the cover upload whose cached file is current; it is null when there is none. Only a
   * completion carrying this token deletes the file.
   */
  public String coverPhotoToken;
  public final WeakListenerRegistry broadcaster;
  public final CoverPhotoStore store;
  public final ProfileMediaUploadBroadcaster mediaUploadBroadcaster;


  public static SingletonHolder instance;

  /**
   * Takes the class lock; the holder creates the manager only when it reports that initialization
   * is needed. The holder is released on both the normal path and the throwing path.
   */
  public static final OptimisticCoverPhotoManager getInstance(InjectorContext injectorLike) {
    synchronized (OptimisticCoverPhotoManager.class) {
      // Lazily creates the shared instance for the injector's scope.
      instance = SingletonHolder.of(instance);
      SingletonHolder singletonHolder2;
      OptimisticCoverPhotoManager manager;
      try {
        if (instance.needsInit(injectorLike)) {
          InjectorContext injectorLike2 = (InjectorContext) instance.getContext();
          instance.A00 = new OptimisticCoverPhotoManager(injectorLike2);
        }
        singletonHolder2 = instance;
        manager = (OptimisticCoverPhotoManager) singletonHolder2.A00;
      } catch (Throwable th) {
        instance.release();
        throw th;
      }
      singletonHolder2.release();
      return manager;
    }
  }
  
  public OptimisticCoverPhotoManager(InjectorContext injectorLike) {
    this.store = new CoverPhotoStore(injectorLike);
    this.broadcaster = WeakListenerRegistry.get(injectorLike);
    ProfileMediaUploadBroadcaster profileMediaUploadBroadcaster;
    // Fetches the broadcaster's shared instance inline, using the same lock-and-holder steps as
    // getInstance and releasing the holder even if construction throws.
    synchronized (ProfileMediaUploadBroadcaster.class) {
      ProfileMediaUploadBroadcaster.instance = SingletonHolder.of(ProfileMediaUploadBroadcaster.instance);
      SingletonHolder broadcasterHolder;
      try {
        if (ProfileMediaUploadBroadcaster.instance.needsInit(injectorLike)) {
          InjectorContext injectorLike2 = (InjectorContext) ProfileMediaUploadBroadcaster.instance.getContext();
          ProfileMediaUploadBroadcaster.instance.A00 = new ProfileMediaUploadBroadcaster(injectorLike2);
        }
        broadcasterHolder = ProfileMediaUploadBroadcaster.instance;
        profileMediaUploadBroadcaster = (ProfileMediaUploadBroadcaster) broadcasterHolder.A00;
      } catch (Throwable th) {
        ProfileMediaUploadBroadcaster.instance.release();
        throw th;
      }
      broadcasterHolder.release();
    }
    this.mediaUploadBroadcaster = profileMediaUploadBroadcaster;
  }
  
  public final void saveOptimisticCoverPhoto(Uri uri, String str) {
    // A null token throws at once, even when the uri is null and nothing else would happen.
    Preconditions.checkNotNull(str);
    // With a null uri, nothing past the token check runs: no token is stored, no file is written
    // and no actions or state are sent.
    if (uri != null) {
      // The token is stored before the copy, so a failed copy still leaves it set, and a later
      // matching completion removes whatever file is present.
      this.coverPhotoToken = str;
      CoverPhotoStore coverPhotoStore = this.store;
      // Every save writes to the same cache file name, and the output stream truncates it, so only
      // the latest cover photo is kept.
      File file = new File(coverPhotoStore.context.getCacheDir(), "fb4aOptimisticCoverPhoto");
      // An IOException from opening, copying or closing is reported as a soft error and not
      // rethrown, so the actions and the UPLOADING state below are still sent; other throwables
      // propagate.
      try {
        // The nested try blocks close the output stream and then the input stream on every path.
        // Close errors are swallowed only while an earlier throwable is already propagating.
        InputStream openInputStream = coverPhotoStore.context.getContentResolver().openInputStream(uri);
        try {
          FileOutputStream fileOutputStream = new FileOutputStream(file);
          try {
            StreamUtil.copy(openInputStream, fileOutputStream);
          } catch (Throwable th) {
            try {
              fileOutputStream.close();
            } catch (Throwable th2) {
            }
            throw th;
          }
          fileOutputStream.close();
        } catch (Throwable th5) {
          // The input stream can be null, and these checks skip closing it in that case.
          if (openInputStream != null) {
            try {
              openInputStream.close();
            } catch (Throwable th6) {
            }
          }
          throw th5;
        }
        if (openInputStream != null) {
          openInputStream.close();
        }
      } catch (IOException e) {
        ((SoftErrorReporter) ServiceLocator2.get(0, 41602, coverPhotoStore.cache))
            .report(ErrorReporter2.create("OptimisticProfileMediaStore",
                new StringBuilder("Error Saving Optimistic Media: ").append(e.getMessage()).toString())
            .build());
      }
      // Both the cover photo and the profile picture update actions are dispatched after each
      // save.
      this.broadcaster.mConfigStore.dispatchAction("com.facebook.intent.action.ACTION_OPTIMISTIC_COVER_PHOTO_UPDATED");
      this.broadcaster.mConfigStore.dispatchAction("com.facebook.intent.action.ACTION_OPTIMISTIC_PROFILE_PIC_UPDATED");
      // Marks the upload as in progress; the final state comes from onCoverPhotoUploaded.
      this.mediaUploadBroadcaster.broadcastUploadState(UploadType.COVER_PHOTO, UploadStatus.UPLOADING);
    }
  }

  public final void onCoverPhotoUploaded(String str, boolean z) {
    UploadStatus obj;
    Preconditions.checkNotNull(str);
    // A completion for another token leaves the current token and file in place but still
    // broadcasts its own status.
    if (str.equals(this.coverPhotoToken)) {
      this.coverPhotoToken = null;
      CoverPhotoStore coverPhotoStore = this.store;
      new File(coverPhotoStore.context.getCacheDir(), "fb4aOptimisticCoverPhoto").delete();
    }
    ProfileMediaUploadBroadcaster profileMediaUploadBroadcaster = this.mediaUploadBroadcaster;
    // The boolean maps directly: true becomes SUCCESS and false becomes FAIL.
    if (z) {
      obj = UploadStatus.SUCCESS;
    } else {
      obj = UploadStatus.FAIL;
    }
    profileMediaUploadBroadcaster.broadcastUploadState(UploadType.COVER_PHOTO, obj);
  }
  
  /**
   * Broadcasts SUCCESS or FAIL for a profile picture upload under the PROFILE_PIC type; the token
   * must be non-null.
   */
  public final void onProfilePictureUploaded(String str, boolean z) {
    UploadStatus obj;
    Preconditions.checkNotNull(str);
    if (str.equals(null)) {
      CoverPhotoStore coverPhotoStore = this.store;
      new File(coverPhotoStore.context.getCacheDir(), "fb4aOptimisticProfilePicture").delete();
      CoverPhotoStore coverPhotoStore2 = this.store;
      new File(coverPhotoStore2.context.getCacheDir(), "fb4aOptimisticShield").delete();
    }
    ProfileMediaUploadBroadcaster profileMediaUploadBroadcaster = this.mediaUploadBroadcaster;
    if (z) {
      obj = UploadStatus.SUCCESS;
    } else {
      obj = UploadStatus.FAIL;
    }
    profileMediaUploadBroadcaster.broadcastUploadState(UploadType.PROFILE_PIC, obj);
  }
}

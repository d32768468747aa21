/*
 * Holds a single immutable reference to the profile-photo wrapper activity, set once through the
 * constructor.
 */
package app.feed;

import com.facebook.growth.nux.NuxProfilePhotoWrapperActivity;

public final class ProfilePhotoActivityHolder {
  public final NuxProfilePhotoWrapperActivity activity;

  public ProfilePhotoActivityHolder(NuxProfilePhotoWrapperActivity nuxProfilePhotoWrapperActivity) {
    this.activity = nuxProfilePhotoWrapperActivity;
  }
}

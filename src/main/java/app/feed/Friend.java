package app.feed;

import android.net.Uri;

/** A person the viewer may send a friend request to: id, name and profile picture. */
public final class Friend {
  public final long id;
  public final String name;
  public final Uri thumbnailUri;

  public Friend(long id, String name, Uri thumbnailUri) {
    this.id = id;
    this.name = name;
    this.thumbnailUri = thumbnailUri;
  }

  public long getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public Uri getThumbnailUri() {
    return thumbnailUri;
  }
}

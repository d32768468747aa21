/*
 * Describes one fixed query against MediaStore.Files on the external volume: the columns to fetch,
 * the column names for each field, a row filter and a sort order. A single shared INSTANCE is
 * exposed.
 */
package app.feed;

import android.net.Uri;
import android.provider.MediaStore;

public final class MediaStoreFilesQuery implements GroupData {

  /**
   * getProjection returns this same array, so every caller shares it and a change made by one
   * caller is seen by all.
   */
  public static final String[] PROJECTION =
      new String[] { "_data", "date_modified", "date_added", "media_type", "width", "height", "mime_type", "_size", "duration", "orientation" };

  public static final MediaStoreFilesQuery INSTANCE = new MediaStoreFilesQuery();

  @Override
  public final String[] getProjection() {
    return PROJECTION;
  }

  @Override
  public final Uri getContentUri() {
    return MediaStore.Files.getContentUri("external");
  }

  @Override
  public final String getBucketNameColumn() {
    return "bucket_display_name";
  }

  @Override
  public final String getDataColumn() {
    return "_data";
  }

  @Override
  public final String getDurationColumn() {
    return "duration";
  }

  @Override
  public final String getSizeColumn() {
    return "_size";
  }

  @Override
  public final String getHeightColumn() {
    return "height";
  }

  @Override
  public final String getMimeTypeColumn() {
    return "mime_type";
  }

  @Override
  public final String getOrientationColumn() {
    return "orientation";
  }

  @Override
  public final String getSelection() {
    // Keeps only rows whose media_type column equals 3.
    return "media_type=" + 3;
  }

  @Override
  public final String getSortOrder() {
    // Rows are newest first by date_added. Ties go to the later date_modified, then to _data in
    // descending string order.
    return "date_added DESC, date_modified DESC, _data DESC";
  }

  @Override
  public final String getWidthColumn() {
    return "width";
  }
}

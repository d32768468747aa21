/*
 * Upload lifecycle states carried in profile media upload broadcasts: in progress, succeeded and
 * failed.
 */
package app.feed;

public enum UploadStatus {
  UPLOADING,
  SUCCESS,
  FAIL;
}

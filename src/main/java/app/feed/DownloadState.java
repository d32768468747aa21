/*
 * Lists the download states an effect can be in, including an UNKNOWN fallback.
 */
package app.feed;

public enum DownloadState {
  NOT_STARTED, IN_PROGRESS, COMPLETED, FAILED, UNKNOWN
}

/*
 * Mutable holder for a single composer shift request post data reference.
 */
package app.feed;

import com.facebook.ipc.composer.model.ComposerShiftRequestPostData;

public final class ComposerShiftHolder {
  public ComposerShiftRequestPostData shiftRequestData;
}

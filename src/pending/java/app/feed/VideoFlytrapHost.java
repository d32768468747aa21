/*
 * Host interface extending FlytrapHostBase with a video's id, view surface and VideoFlytrapLogger.
 */
package app.feed;

import android.view.View;

public interface VideoFlytrapHost extends FlytrapHostBase {
  public VideoFlytrapLogger getVideoFlytrapIssueCollection();
  public String getVideoId();
  public View getVideoViewSurface();
}

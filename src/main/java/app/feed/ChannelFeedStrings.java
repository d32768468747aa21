/*
 * Static helpers that look up the follow-videos and following-videos labels from the string
 * resources of the given Context.
 */
package app.feed;

import android.content.Context;

import com.facebook.lasso.R;

public final class ChannelFeedStrings {
  public static String getFollowVideosLabel(Context context) {
    return context.getResources().getString(R.string.channel_feed_follow_videos);
  }

  public static String getFollowingVideosLabel(Context context) {
    return context.getResources().getString(R.string.channel_feed_following_videos);
  }
}

/*
 * Mutable record tying a media resource and URI to search text and results; its strings and its
 * results list start empty rather than null.
 */
package app.feed;

import android.net.Uri;

import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableList;

public final class MediaSearchItem {
   public MediaResource mediaResource;
   public String query = "";
   public ImmutableList results = ImmutableList.of();
   public String label = "";
   public Uri uri;
}

/*
 * A representation whose getUrl returns a URL resolved once at construction from the content id,
 * the format's A0Q field and the revision id. url and sourceUrl stay public and mutable.
 */
package app.feed;

import com.google.android.exoplayer2.Format;

import java.util.List;

final public class ResolvedUrlSegment extends ResolvedRepresentation {
   public String url;
   public String sourceUrl;

   public ResolvedUrlSegment(String contentId, long revisionId, Format format, String baseUrl, MultiSegmentBase segmentBase, List descriptors, String sourceUrl) {
      super(contentId, revisionId, format, baseUrl, segmentBase, descriptors);
      this.url = UrlResolver.resolve(contentId, format.A0Q, revisionId);
      this.sourceUrl = sourceUrl;
   }

   @Override
   public final String getUrl() {
      return this.url;
   }
}

/*
 * A representation whose URL is resolved from the content id, a format field and the revision id.
 * It copies three values from its SegmentBaseInfo.
 */
package app.feed;

import com.google.android.exoplayer2.Format;

import java.util.List;

final public class TimedSegment extends RepresentationBase {
   public final long startTimeUs;
   public final long endTimeUs;
   public final long durationUs;

   public TimedSegment(String contentId, long revisionId, Format format, String baseUrl, SegmentBaseInfo segmentBase, List descriptors) {
      super(contentId, revisionId, format, baseUrl, segmentBase, descriptors, UrlResolver.resolve(contentId, format.A0Q, revisionId));
      // indexStart, indexLength and initLength become the start, end and duration fields, in that
      // order.
      this.startTimeUs = segmentBase.indexStart;
      this.endTimeUs = segmentBase.indexLength;
      this.durationUs = segmentBase.initLength;
   }
}

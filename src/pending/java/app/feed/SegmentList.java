/*
 * A segment index backed by an explicit list. The segment count is the list size whatever the
 * period duration, and segments are looked up by sequence number.
 */
package app.feed;

import java.util.List;

final public class SegmentList extends MultiSegmentBase {
   public final List segments;

   public SegmentList(RangedUri initialization, long timescale, long presentationTimeOffset, long startNumber, long duration, List segmentTimeline, List segments, int option, long extraTime) {
      super(initialization, timescale, presentationTimeOffset, startNumber, duration, segmentTimeline, option, extraTime);
      this.segments = segments;
   }

   @Override
   public final int getSegmentCount(long periodDurationUs) {
      return this.segments.size();
   }

   @Override
   public final boolean isIndexExplicit() {
      return true;
   }

   @Override
   public final RangedUri getSegment(TimelineContext context, long sequenceNumber) {
      // Sequence numbers are offset by startNumber and then cast to int. With startNumber 5,
      // sequence 7 reads list index 2.
      return (RangedUri)this.segments.get((int)(sequenceNumber - this.startNumber));
   }
}

/*
 * Extends AdTimedSegment with two start/length pairs, one for the index and one for
 * initialization. The shared timing arguments are passed to the superclass unchanged.
 */
package app.feed;

final public class SegmentBaseInfo extends AdTimedSegment {
   public final long indexStart;
   public final long indexLength;
   public final long initStart;
   public final long initLength;

   public SegmentBaseInfo(RangedUri mediaInitializationUri, long timescale, long presentationTimeOffset, long startNumber, long duration, long indexStart, long indexLength, long initStart, long ignored, long initLength) {
      super(mediaInitializationUri, timescale, presentationTimeOffset, startNumber, duration);
      this.indexStart = indexStart;
      this.indexLength = indexLength;
      this.initStart = initStart;
      this.initLength = initLength;
   }
}

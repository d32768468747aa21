/*
 * Pairs an AudioSpatializer with a ten-element timestamp array that starts filled with zeros.
 */
package app.feed;

import com.facebook.spherical.video.spatialaudio.AudioSpatializer;

final public class SpatializerHolder {
   public final long[] timestamps = new long[10];
   public final AudioSpatializer spatializer;

   public SpatializerHolder(AudioSpatializer spatializer) {
      this.spatializer = spatializer;
   }
}

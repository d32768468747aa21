package app.feed;

import com.facebook.cameracore.ardelivery.model.ARRequestEffect;
import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.DeviceConfig;
import com.google.common.collect.ImmutableMap;

import java.util.EnumMap;
import java.util.Map;

/**
 * extras starts as a preset immutable map rather than null. The tracks are those of the video
 * that effects are applied to after capture, one per media type.
 */
public final class EffectConfig {
   public DeviceConfig deviceConfig;
   public ARRequestEffect arEffect;
   public String id;
   public String name;
   public ImmutableMap extras = ImmutableMap.of();
   private final Map<MediaType, EffectTrack> tracks = new EnumMap<>(MediaType.class);

   public EffectConfig() {
   }

   public EffectConfig(EffectConfigBuilder builder) {
      tracks.putAll(builder.tracks);
   }

   /** The track of mediaType, or null when there is none. */
   public EffectTrack getTrack(MediaType mediaType) {
      return tracks.get(mediaType);
   }

   /** Sets track as the track of its media type. */
   public void setTrack(EffectTrack track) {
      tracks.put(track.mediaType, track);
   }
}

package app.feed;

import com.facebook.cameracore.ardelivery.model.ARRequestEffect;
import com.facebook.cameracore.mediapipeline.dataproviders.worldtracker.interfaces.DeviceConfig;
import com.google.common.collect.ImmutableMap;

/**
 * extras starts as a preset immutable map rather than null.
 */
public final class EffectConfig {
   public DeviceConfig deviceConfig;
   public ARRequestEffect arEffect;
   public String id;
   public String name;
   public ImmutableMap extras = ImmutableMap.of();
}

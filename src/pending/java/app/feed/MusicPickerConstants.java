/*
 * Holds two fixed capture-mode constants, a list and a string-keyed map, alongside two providers
 * that each instance takes from its injector context.
 */
package app.feed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public final class MusicPickerConstants
{
  /**
   * NORMAL is left out of this list, though the name map below can return it.
   */
  public static final ImmutableList SUPPORTED_TYPES = ImmutableList.of(CaptureMode.BOOMERANG, CaptureMode.HANDSFREE);
  /**
   * ImmutableMap.of rejects duplicate keys when the class loads.
   */
  public static final ImmutableMap CAPTURE_MODES_BY_NAME = ImmutableMap.of("photo_and_video", CaptureMode.NORMAL, "handsfree_video", CaptureMode.HANDSFREE, "boomerang", CaptureMode.BOOMERANG);
  public ScopedProvider2 mServiceLocator;
  public final LazyProvider2 mLazyFlags;
  
  public MusicPickerConstants(InjectorContext context)
  {
    this.mServiceLocator = new ScopedProvider2(3, context);
    this.mLazyFlags = ProviderFactory.getProvider(24977, context);
  }
}

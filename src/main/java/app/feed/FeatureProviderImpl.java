/*
 * Hands out feature objects by resolving each one from ServiceLocator2 through a scope built from
 * the injector context, and casts it to the concrete type where one is named.
 */
package app.feed;

import android.content.Context;

public final class FeatureProviderImpl implements FeatureProvider {
  public ScopedProvider2 scope;

  public FeatureProviderImpl(InjectorContext injectorContext) {
    scope = new ScopedProvider2(6, injectorContext);
  }

  @Override
  public final FeatureFlags8 getFeatureFlags() {
    // Resolved on every call; this class keeps no reference to the result.
    return (FeatureFlagsImpl) ServiceLocator2.getService(2, 16795, scope);
  }

  @Override
  public final NativeTemplatesPerfLogger getPerfLogger() {
    return (PerfMarkerLogger) ServiceLocator2.getService(1, 16796, scope);
  }

  @Override
  public final OptionalFeature getOptionalFeature() {
    return null;
  }

  @Override
  public final ConfigFeature getConfigFeature() {
    return (ConfigFeatureImpl) ServiceLocator2.getService(3, 16785, scope);
  }

  @Override
  public final StorageFeature getStorageFeature() {
    return (StorageFeature) ServiceLocator2.getService(0, 41552, scope);
  }

  @Override
  public final PrefetchFeature getPrefetchFeature() {
    return (NativeTemplatesLogger2) ServiceLocator2.getService(4, 16787, scope);
  }

  @Override
  public final boolean isContextSupported(Context context) {
    // A null context is reported as unsupported; any other context is judged by
    // ColorResolver3.isSupported.
    if (context == null) {
      return false;
    }
    return ColorResolver3.isSupported(context);
  }
}

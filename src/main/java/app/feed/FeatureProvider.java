package app.feed;

import android.content.Context;

/** The services a native-template context draws on: flags, perf logging, config, storage and prefetch. */
public interface FeatureProvider {
    FeatureFlags8 getFeatureFlags();

    NativeTemplatesPerfLogger getPerfLogger();

    OptionalFeature getOptionalFeature();

    ConfigFeature getConfigFeature();

    StorageFeature getStorageFeature();

    PrefetchFeature getPrefetchFeature();

    boolean isContextSupported(Context context);
}

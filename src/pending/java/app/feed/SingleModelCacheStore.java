/*
 * A model cache tied to one capability. The constructor wraps that capability in a one-element
 * list. createCache builds a SingleModelCache from the first capability and the handle's storage
 * id.
 */
package app.feed;

import com.facebook.cameracore.ardelivery.model.VersionedCapability;
import com.facebook.cameracore.ardelivery.modelcache.singlemodelcache.SingleModelCache;
import com.google.common.collect.ImmutableList;

public final class SingleModelCacheStore extends ModelCache {
    public SingleModelCacheStore(AssetCache assetCache, LazyProvider2 operationProvider, StoreProvider uploadConfig, VersionedCapability capability) {
        super(assetCache, operationProvider, uploadConfig, ImmutableList.of(capability));
    }

    @Override
    public final ModelCacheEntry createCache(AssetHandle handle) {
        return new SingleModelCache((VersionedCapability)this.capabilities.get(0), handle.getStorageId());
    }
}

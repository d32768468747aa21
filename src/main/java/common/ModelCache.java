package common;

import com.facebook.cameracore.ardelivery.model.ARVersionedCapability;
import com.facebook.cameracore.ardelivery.model.modelpaths.BaseModelPaths;

/**
 * A cache of downloaded AR model files, by model version, for one versioned capability.
 */
public interface ModelCache {
    /** Records the model of this version when its files are in the cache; tells whether they are. */
    boolean addModelForVersionIfInCache(int version, String modelId, String cacheKey, ARVersionedCapability capability);

    /** The paths of the cached model files of this version, or null. */
    BaseModelPaths getBaseModelPaths(int version, ARVersionedCapability capability);

    /** Drops every cached version other than this one. */
    void trimExceptVersion(int version, ARVersionedCapability capability);
}

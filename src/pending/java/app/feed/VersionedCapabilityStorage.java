/*
 * Keys model asset stores by VersionedCapability. The key is taken from the metadata or the
 * storage id, and a null capability is rejected with IllegalArgumentException. Storage ids flagged
 * as capability-scoped skip this map and resolve through the MultiModelCache instead.
 */
package app.feed;

import com.facebook.cameracore.ardelivery.model.ARAssetType;
import com.facebook.cameracore.ardelivery.model.VersionedCapability;

import java.util.Map;
import java.util.Set;

public final class VersionedCapabilityStorage extends CapabilityKeyedMap {
    /**
     * May be null. In that case every capability-scoped lookup resolves to null.
     */
    public final MultiModelCache perCapabilityStores;

    public VersionedCapabilityStorage(Map assetStores, MultiModelCache perCapabilityStores) {
        super(assetStores);
        this.perCapabilityStores = perCapabilityStores;
    }

    @Override
    public final Object keyForMetadata(AssetDescriptor metadata) {
        if (metadata.getCapability() == null) {
            throw new IllegalArgumentException("The capability cannot be null in AR asset metadata");
        }
        return metadata.getCapability();
    }

    @Override
    public final Object keyForStorageId(AssetStorageId id) {
        VersionedCapability capability = id.capability;
        if (capability == null) {
            throw new IllegalArgumentException("The capability cannot be null in asset storage identifier");
        }
        return capability;
    }

    @Override
    public final void clearAssetsOfType(ARAssetType type) {
        // Only a null type or SUPPORT triggers clearing. Then every capability currently in the
        // map has its ModelCache cleared with the same type.
        if (type == null || type == ARAssetType.SUPPORT) {
            for (VersionedCapability capability : (Set<VersionedCapability>) this.map.keySet()) {
                ModelCache cache = (ModelCache)get(capability);
                cache.clearAssetsOfType(type);
            }

        }
    }

    @Override
    public final AssetHandle resolveStorage(AssetStorageId id) {
        // Scoped ids never reach the parent's keyed lookup. Non-scoped ids fall back to it.
        if (id.capabilityScoped) {
            return this.perCapabilityStores == null ? null : this.perCapabilityStores.resolveStorage(id);
        } else {
            return super.resolveStorage(id);
        }
    }
}

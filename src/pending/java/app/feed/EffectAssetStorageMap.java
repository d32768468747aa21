/*
 * Chooses among asset stores keyed by AssetStorageKind. Secure metadata goes to SECURE_EFFECT and
 * other metadata to SESSIONLESS_EFFECT. A storage id uses its own kind.
 */
package app.feed;

import com.facebook.cameracore.ardelivery.model.ARAssetType;

import java.util.Map;

public final class EffectAssetStorageMap extends CapabilityKeyedMap {
    public EffectAssetStorageMap(Map assetStores) {
        super(assetStores);
    }

    @Override
    public final Object keyForMetadata(AssetDescriptor metadata) {
        return metadata.isSecure() ? AssetStorageKind.SECURE_EFFECT : AssetStorageKind.SESSIONLESS_EFFECT;
    }

    @Override
    public final Object keyForStorageId(AssetStorageId id) {
        return id.kind;
    }

    @Override
    public final void clearAssetsOfType(ARAssetType type) {
        // Only a null type or EFFECT clears anything. The call is then forwarded, with the same
        // type, to the store of every AssetStorageKind value.
        if (type == null || type == ARAssetType.EFFECT) {
            AssetStorageKind[] values;
            for (AssetStorageKind kind : values = AssetStorageKind.values()) {
                this.get(kind).clearAssetsOfType(type);
            }

        }
    }
}

// Stand-in for the maker's AR delivery library: one asset to download (an effect or the model
// files of a capability), known by its id (A00), fetched from its URL.
package com.facebook.cameracore.ardelivery.model;

public class ARRequestAsset {
    public final String id;
    public final String url;
    public final ARAssetType type;

    public ARRequestAsset(String id, String url, ARAssetType type) {
        this.id = id;
        this.url = url;
        this.type = type;
    }

    public String A00() {
        return id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ARRequestAsset && id.equals(((ARRequestAsset) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}

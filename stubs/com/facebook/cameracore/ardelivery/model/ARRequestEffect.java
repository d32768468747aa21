// Stand-in for the maker's AR delivery library: an effect to deliver, by id, with the assets it needs.
package com.facebook.cameracore.ardelivery.model;

import java.util.List;

public class ARRequestEffect {
    public final String id;
    public final List<ARRequestAsset> assets;

    public ARRequestEffect(String id, List<ARRequestAsset> assets) {
        this.id = id;
        this.assets = assets;
    }
}

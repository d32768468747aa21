// Stand-in for the Keyframes vector animation renderer (the maker's library, not used here): the bitmap images a
// Keyframes document names (its "images").
package app.feed;

import java.util.List;

public final class AssetImageSet {
    public final List<AssetImage> images;

    public AssetImageSet(List<AssetImage> images) {
        this.images = images;
    }
}

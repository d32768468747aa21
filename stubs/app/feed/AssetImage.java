// Stand-in for the Keyframes vector animation renderer (the maker's library, not used here): one bitmap image a
// Keyframes document names, filled in by name before the document is drawn.
package app.feed;

import android.graphics.Bitmap;

public final class AssetImage {
    public final String name;
    public Bitmap bitmap;

    public AssetImage(String name) {
        this.name = name;
    }
}

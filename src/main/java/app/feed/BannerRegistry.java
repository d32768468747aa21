/*
 * Builds the BannerComponent in view only for the name "MibBanner"; the hash test is a quick
 * reject before equals, and any other name throws RuntimeException.
 */
package app.feed;

import android.content.Context;

import feed.BannerComponent;

public final class BannerRegistry {
    public final BannerComponent view;

    public BannerRegistry(String name, Context context, RecyclerOwner recyclerOwner) {
        if (name.hashCode() != -365042446 || !name.equals("MibBanner")) {
            throw new RuntimeException("Invalid registry name \"" + name + "\"!");
        }
        this.view = new BannerComponent(context, recyclerOwner);
    }
}

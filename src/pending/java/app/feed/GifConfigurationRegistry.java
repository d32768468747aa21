/*
 * Accepts only the name "MibGifConfiguration", then builds a GifConfigurationComponent from the
 * context into view; any other name throws RuntimeException and nothing is created.
 */
package app.feed;

import android.content.Context;

public final class GifConfigurationRegistry {
    public final GifConfigurationComponent view;

    public GifConfigurationRegistry(String name, Context context) {
        if (name.hashCode() != 1757428184 || !name.equals("MibGifConfiguration")) {
            throw new RuntimeException("Invalid registry name \"" + name + "\"!");
        }
        this.view = new GifConfigurationComponent(context);
    }
}

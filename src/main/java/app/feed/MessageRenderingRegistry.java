package app.feed;

import android.content.Context;

/**
 * The message rendering plug-in ("MibMessageRendering"): which extra renderers it may add. No kill
 * switch service runs in this program, so none turns a renderer off.
 */
public class MessageRenderingRegistry {
    public final Context context;
    public final RecyclerOwner recyclerOwner;
    public final RenderingAvailability availability;

    public MessageRenderingRegistry(String name, Context context, RecyclerOwner recyclerOwner) {
        if (!"MibMessageRendering".equals(name)) {
            throw new RuntimeException("Invalid registry name \"" + name + "\"!");
        }
        this.context = context;
        this.recyclerOwner = recyclerOwner;
        this.availability = new RenderingAvailability(null);
    }
}

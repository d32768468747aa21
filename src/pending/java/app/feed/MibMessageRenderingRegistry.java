/*
 * Builds the message renderer only for the one variant name it accepts, and throws
 * RuntimeException for any other name. The hash comparison runs first as a cheap filter before the
 * exact equals.
 */
package app.feed;

import android.content.Context;

public final class MibMessageRenderingRegistry {
    public final MibMessageRenderer renderer;

    public MibMessageRenderingRegistry(final String variantName, final Context context,
            final Context applicationContext, final RecyclerOwner recyclerOwner) {
        if (variantName.hashCode() != 1567655051 || !variantName.equals("MibMessageRendering")) {
            throw new RuntimeException("Invalid registry name \"" + variantName + "\"!");
        }

        this.renderer = new MibMessageRenderer(context, applicationContext, recyclerOwner);
    }
}

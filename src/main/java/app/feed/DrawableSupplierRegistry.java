package app.feed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The art of each reaction, registered by the reactions source that knows it. */
public final class DrawableSupplierRegistry {
    public static final Map<ReactionNode, DrawableSupplier> suppliers = new ConcurrentHashMap<>();

    private DrawableSupplierRegistry() {
    }
}

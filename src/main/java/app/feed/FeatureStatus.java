package app.feed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;

/** A feature's resolved on/off status; counter counts the feature checks made. */
public enum FeatureStatus {
    ON,
    OFF;

    public static final AtomicInteger counter = new AtomicInteger();

    /**
     * Loads the plug-in that implements an interface spec of the thread view, made with the name
     * and context of its spec holder and the given arguments; null for a spec that no plug-in of
     * this program implements.
     */
    public static Object create(String spec, String name, Context context, Object[] args) {
        counter.getAndIncrement();
        if (spec.endsWith("_MibThreadViewConfigurationInterfaceSpec")) {
            return new ThreadViewConfigurationRegistry(name, context);
        } else if (spec.endsWith("_MibMessageRenderingInterfaceSpec")) {
            return new MessageRenderingRegistry(name, (Context) args[0], (RecyclerOwner) args[1]);
        } else if (spec.endsWith("_MibBannerInterfaceSpec")) {
            return new BannerRegistry(name, context, (RecyclerOwner) args[0]);
        }
        return null;
    }
}

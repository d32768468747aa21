package app.feed;

import android.content.Context;

/** Context that templates are filled from: what it is bound to, the Context it shows in, and its renderer's names. */
public class CacheKey2 {
    public FeedFeatureBinding binding;
    public Context context;
    public String name;
    public String rendererId;
    public boolean enabled;
    public RuntimeLogger runtimeLogger;

    /** The unnamed arguments are the context's optional parts (none given by the app's callers). */
    public static CacheKey2 create(FeedFeatureBinding binding, Context context, String name, String rendererId, Object parent,
            Object variables, Object extras, boolean enabled, Object logContext, RuntimeLogger runtimeLogger) {
        CacheKey2 key = new CacheKey2();
        key.binding = binding;
        key.context = context;
        key.name = name;
        key.rendererId = rendererId;
        key.enabled = enabled;
        key.runtimeLogger = runtimeLogger;
        return key;
    }
}

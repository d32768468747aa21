/*
 * Builds a result for one model when called: a template context is made from a string read off the
 * model, the model is clipped against that context, and the cache, context and clipped list are
 * packed into a ResultPair.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Strings;

import java.util.List;
import java.util.concurrent.Callable;

public final class BuildResultCallable implements Callable {
    public final Object model;
    public final ObjectIdentityCache cache;

    public BuildResultCallable(ObjectIdentityCache objectIdentityCache, Object obj) {
        this.cache = objectIdentityCache;
        this.model = obj;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // A null string from the model is turned into an empty one before the context is made.
        CacheKey2 createTemplateContext = ((FeedTemplateContextHolder) ServiceLocator2.get(1, 16792, this.cache.injector)).createTemplateContext(Strings.nullToEmpty(GSTModelShape1S0000000.A2e((ModelValue) this.model)));
        List clip = ClippingHelper.clip(this.model, createTemplateContext);
        return new ResultPair(this.cache, createTemplateContext, clip);
    }
}

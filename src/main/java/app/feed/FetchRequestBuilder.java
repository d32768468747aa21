/*
 * Mutable settings holder that subclasses turn into a FetchRequest through build.
 * cacheDurationSeconds defaults to 604800, which is seven days, unless it is set before build.
 */
package app.feed;

import android.content.Context;

import com.facebook.auth.viewercontext.ViewerContext;

public abstract class FetchRequestBuilder {
    public Context context;
    public long cacheDurationSeconds = 604800;
    public String fileName;
    public String cacheKey;
    public boolean readFromCache;
    public String requestName;
    public ViewerContext viewerContext;

    public abstract FetchRequest build();

    public FetchRequestBuilder(Context context, String requestName) {
        this.context = context;
        this.requestName = requestName;
    }
}

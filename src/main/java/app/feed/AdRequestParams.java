/*
 * Fixed bundle of one prefetch call's arguments plus its DelegatingSink.
 * AdPrefetchManager.prefetch builds it, reads every field back, and passes the manager and
 * callback fields on to AdRequestCallback.
 */
package app.feed;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;

public final class AdRequestParams {
    public final AdPrefetchManager manager;
    public final Context context;
    public final String cacheKey;
    public final String pageUrl;
    public final CallerContext callerContext;
    public final boolean forceNetwork;
    public final DelegatingSink callbackHolder;

    /**
     * prefetch passes adId as cacheKey and analyticsTag as pageUrl.
     */
    public AdRequestParams(AdPrefetchManager manager, Context context, String cacheKey, String pageUrl,
                           CallerContext caller, boolean forceNetwork, DelegatingSink callbackHolder) {
        this.manager = manager;
        this.context = context;
        this.cacheKey = cacheKey;
        this.pageUrl = pageUrl;
        this.callerContext = caller;
        this.forceNetwork = forceNetwork;
        this.callbackHolder = callbackHolder;
    }
}

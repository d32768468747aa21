/*
 * Fetch callback that hands a successful model, along with the cache key it was created with, to
 * the presenter's main handler as a WebViewBlockFetchResultTask.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class WebViewBlockFetchCallback implements ResultCallback8 {
    public final WebViewBlockViewImpl presenter;
    public final String cacheKey;

    public WebViewBlockFetchCallback(WebViewBlockViewImpl webViewBlockViewImpl, String str) {
        presenter = webViewBlockViewImpl;
        cacheKey = str;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(final Object obj) {
        final GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) obj;
        // Posting moves result handling onto the handler's thread; the model may be null, which
        // the task checks before wrapping it.
        presenter.mainHandler.post(new WebViewBlockFetchResultTask(this, gSTModelShape1S0000000));
    }
}

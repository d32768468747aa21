/*
 * Query callback that keeps a URL, a title, a tag and a view callback alongside the presenter, and
 * on success posts the model to the presenter's main handler as a WebViewBlockQueryResultTask.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;

public final class WebViewBlockQueryCallback implements ResultCallback8 {
    public final AdsViewCallback sink;
    public final String tag;
    public final String title;
    public final String url;
    public final WebViewBlockViewImpl presenter;

    /**
     * The arguments map in order to url, title, sink, then tag last.
     */
    public WebViewBlockQueryCallback(WebViewBlockViewImpl webViewBlockViewImpl, String str, String str2, AdsViewCallback adsViewCallback, String str3) {
        presenter = webViewBlockViewImpl;
        url = str;
        title = str2;
        sink = adsViewCallback;
        tag = str3;
    }

    @Override
    public final void onFailure(Throwable th) {
    }

    @Override
    public final void onSuccess(final Object obj) {
        final GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) obj;
        presenter.mainHandler.post(new WebViewBlockQueryResultTask(this, gSTModelShape1S0000000));
    }
}

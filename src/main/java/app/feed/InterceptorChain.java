package app.feed;

import android.content.Context;
import android.net.Uri;

import java.util.List;

/**
 * Decides where a link that a web view is about to open goes: the first observer (a
 * {@link UriHandler}) that handles it takes it; else a link that an interceptor ({@link UriMatcher})
 * matches stays in the web view; any other link is kept out of it.
 */
public final class InterceptorChain {
    public final List observers;
    public final List interceptors;
    public final ChainObserver chainObserver;

    public InterceptorChain(List observers, List interceptors, ChainObserver chainObserver) {
        this.observers = observers;
        this.interceptors = interceptors;
        this.chainObserver = chainObserver;
    }

    /** True when the web view must not load the link. */
    public boolean intercept(Uri uri, Context context) {
        for (Object observer : observers) {
            if (((UriHandler) observer).handleUri(uri, context)) {
                chainObserver.onHandled(uri, observer);
                return true;
            }
        }
        for (Object interceptor : interceptors) {
            if (((UriMatcher) interceptor).matches(uri)) {
                return false;
            }
        }
        chainObserver.onBlocked(uri);
        return true;
    }
}

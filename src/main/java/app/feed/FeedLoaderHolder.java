/*
 * Holds the context, callbacks and adapter factory given at construction. Its fragment field is
 * set in onViewCreated and cleared in onDestroyView.
 */
package app.feed;

import android.content.Context;

public final class FeedLoaderHolder {
    public final Context context;
    public final ConfigHolder3 callbacks;
    public final ContextCallback adapterFactory;
    public AnonymousLoginFragment fragment;

    public FeedLoaderHolder(Context aContext, ContextCallback aAdapterFactory, ConfigHolder3 aCallbacks) {
        context = aContext;
        adapterFactory = aAdapterFactory;
        callbacks = aCallbacks;
    }
}

/*
 * Mutable state shared by the meter CTA code: the current CTA handler, a scoped provider used for
 * service lookups, the context, and a weak reference to the RecyclerView, so callers must handle a
 * cleared view.
 */
package app.feed;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public final class SubscriptionsHandlerState {
    public SubscriptionCtaHandler handler;
    public ScopedProvider2 delegateRef;
    public final Context context;
    public WeakReference viewRef;
    public final InstantArticlesDelegateImpl eventSink;

    public SubscriptionsHandlerState(InjectorContext injectorContext, RecyclerView recyclerView, InstantArticlesDelegateImpl instantArticlesDelegateImpl, Context context) {
        this.delegateRef = new ScopedProvider2(7, injectorContext);
        this.context = context;
        this.viewRef = new WeakReference<>(recyclerView);
        this.eventSink = instantArticlesDelegateImpl;
    }
}

/*
 * Forwards scroll events to a view held only through a WeakReference, so this listener does not
 * keep the view reachable.
 */
package app.feed;

import java.lang.ref.WeakReference;

public final class WeakSubscriptionAdapter implements ScrollEventListener {
    public final WeakReference viewRef;

    public WeakSubscriptionAdapter(WeakReference weakReference) {
        this.viewRef = weakReference;
    }

    @Override
    public final void onScrollEvent(ScrollEvent scrollEvent) {
        ScrollView2 scrollView2 = (ScrollView2) this.viewRef.get();
        // Once the view has been collected the event is dropped. Otherwise a ScrollEventRunnable
        // carrying this adapter and the event is posted to the view.
        if (scrollView2 == null) {
            return;
        }
        scrollView2.post(new ScrollEventRunnable(this, scrollEvent));
    }
}

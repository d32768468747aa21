package app.feed;

import java.lang.ref.WeakReference;

/** A listener held weakly in a listener list, so that registering keeps nothing alive. */
public final class WeakCommentListRef<T> extends WeakReference<T> {
    public WeakCommentListRef(T referent) {
        super(referent);
    }
}

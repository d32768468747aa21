/*
 * Holds a ScopedProvider2 created with 4 and the given context, plus public disposable and future
 * fields the constructor leaves null.
 */
package app.feed;

import com.google.common.util.concurrent.ListenableFuture;
public final class PivotCueHolder {
    public ScopedProvider2 injector;
    public Disposable2 disposable;
    public ListenableFuture future;

    public PivotCueHolder(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(4, injectorContext);
    }
}

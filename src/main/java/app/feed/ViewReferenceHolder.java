/*
 * Keeps at most one View per injection context, held weakly, and answers integer predicates by
 * passing them to that view when it implements IntegerPredicate. getInstance creates or reuses the
 * context-scoped instance through a SingletonHolder while holding a class lock. setView and
 * getView store and read the reference, and matches goes through getView.
 */
package app.feed;

import android.view.View;

import com.facebook.inject.ContextScoped;

import java.lang.ref.WeakReference;

@ContextScoped
public final class ViewReferenceHolder implements IntegerPredicate {
    public static SingletonHolder instanceHolder;
    /**
     * Weak, so holding the view does not keep it alive; getView returns null once the view is
     * collected or after setView(null).
     */
    public WeakReference viewReference;

    public static final ViewReferenceHolder getInstance(InjectorContext injectorLike) {
        ViewReferenceHolder viewReferenceHolder;
        // acquire and release wrap the lookup in try/finally, so the holder is released even if
        // construction throws.
        synchronized (ViewReferenceHolder.class) {
            instanceHolder = SingletonHolder.acquire(instanceHolder);
            try {
                if (instanceHolder.shouldCreate(injectorLike)) {
                    instanceHolder.getInjector();
                    instanceHolder.A00 = new ViewReferenceHolder();
                }
                viewReferenceHolder = (ViewReferenceHolder) instanceHolder.A00;
            } finally {
                instanceHolder.release();
            }
        }
        return viewReferenceHolder;
    }

    public final View getView() {
        if (this.viewReference == null) {
            return null;
        }
        return (View) this.viewReference.get();
    }

    public final void setView(View view) {
        if (view == null) {
            this.viewReference = null;
        } else {
            this.viewReference = new WeakReference<>(view);
        }
    }

    @Override
    public final boolean matches(Integer num) {
        View view = getView();
        // False when no view is held, when the view has been collected, or when it is not an
        // IntegerPredicate.
        return view instanceof IntegerPredicate ? ((IntegerPredicate) view).matches(num) : false;
    }
}

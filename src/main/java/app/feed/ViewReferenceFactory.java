package app.feed;

import android.view.View;

import java.lang.ref.WeakReference;

/** Makes the weak view references of {@link ViewRefs}. */
public final class ViewReferenceFactory {
    private ViewReferenceFactory() {}

    public static WeakReference<View> of(View view) {
        return new WeakReference<>(view);
    }
}

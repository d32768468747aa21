/*
 * Hands drawable requests straight to a resource-backed factory that is built from the context's
 * resources.
 */
package app.feed;

import android.content.Context;

public final class DrawableFactory2 implements DrawableProvider {
    public final ResourceDrawableFactory resourceDrawables;

    @Override
    public final Drawable2 getDrawable(int i, int i1) {
        return resourceDrawables.getDrawable(i, i1);
    }

    public DrawableFactory2(Context context) {
        // Only the context's resources are kept, not the context itself.
        this.resourceDrawables = new ResourceDrawableFactory(context.getResources());
    }

    @Override
    public final Drawable2 getDrawableWithFlag(int i, int i1, boolean z) {
        return resourceDrawables.getDrawableWithFlag(i, i1, z);
    }
}

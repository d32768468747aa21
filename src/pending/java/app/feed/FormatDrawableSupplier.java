/*
 * Supplies a looping animated drawable from the reaction set's keyframes controller stored under
 * formatIndex. When that controller is missing or returns no layer, it falls back to another
 * supplier.
 */
package app.feed;

import android.graphics.drawable.Drawable;

/**
 * Supplies a Drawable given a ReactionSet and image size index into the set
 */
public final class FormatDrawableSupplier implements DrawableSupplier {

    public final ReactionSet reactionSet;
    public final int formatIndex;
    /**
     * Used for the drawable whenever no animated layer is available, and also the only source of
     * isValid.
     */
    public final DrawableSupplier fallbackSupplier;

    public FormatDrawableSupplier(
            final ReactionSet reactionSet,
            final int formatIndex,
            final DrawableSupplier fallbackSupplier) {
        this.reactionSet = reactionSet;
        this.formatIndex = formatIndex;
        this.fallbackSupplier = fallbackSupplier;
    }

    @Override
    public final Drawable getDrawable() {
        Drawable drawable = null;
        final KeyframesController keyframesController
                = (KeyframesController) reactionSet.keyframesControllers.get(formatIndex);

        // Two cases reach the fallback: no controller under formatIndex, or a controller whose
        // startAnimation returns null.
        if (keyframesController == null) {
            drawable = fallbackSupplier.getDrawable();  // default to fallback
        } else {
            final RenderableLayer layer = keyframesController.startAnimation();
            if (layer != null) {
                layer.setLooping(true);
            }

            if (layer == null) {
                drawable = fallbackSupplier.getDrawable();  // default to fallback
            } else {
                drawable = layer;
            }
        }

        return drawable;
    }

    /**
     * Validity depends only on the fallback, even when an animated layer would be available.
     */
    @Override
    public final boolean isValid() {
        return fallbackSupplier.isValid();
    }
}

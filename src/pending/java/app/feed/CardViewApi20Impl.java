/*
 * Implements the card contract by keeping color, corner radius, shadow size and two padding flags
 * in a CardViewBackground drawable, and elevation on the view itself. initialize installs that
 * drawable, so every other method assumes the delegate's background is a CardViewBackground and
 * casts to it. updatePadding is the shared sink: it pushes a radius and the delegate's two flags
 * into the drawable and rebuilds its path only on a change. It then derives the content padding,
 * while the size minimums come from the drawable's stored shadow size.
 */
package app.feed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;

public final class CardViewApi20Impl implements CardViewImpl {
    @Override
    public final ColorStateList getColor(CardViewDelegate cardView) {
        return ((CardViewBackground) cardView.getBackgroundDrawable()).mBackground;
    }

    @Override
    public final float getElevation(CardViewDelegate cardView) {
        return cardView.getCardView().getElevation();
    }

    @Override
    public final float getCornerRadius(CardViewDelegate cardView) {
        return ((CardViewBackground) cardView.getBackgroundDrawable()).mRadius;
    }

    @Override
    public final float getMinWidth(CardViewDelegate cardView) {
        // Shadow is counted on both sides, so a shadow size of 4 gives a minimum of 8.
        return getShadowSize(cardView) * 2.0f;
    }

    @Override
    public final float getMinHeight(CardViewDelegate cardView) {
        return getShadowSize(cardView) * 2.0f;
    }

    @Override
    public final float getShadowSize(CardViewDelegate cardView) {
        return ((CardViewBackground) cardView.getBackgroundDrawable()).mShadowSize;
    }

    @Override
    public final void initialize(CardViewDelegate cardView, Context context, ColorStateList color, float radius, float elevation, float maxElevation) {
        // The drawable must be installed before updatePadding, which reads its fields back through
        // the delegate.
        cardView.setBackgroundDrawable(new CardViewBackground(color, radius));
        View view = cardView.getCardView();
        // Clips the view's content to the outline that the background provides.
        view.setClipToOutline(true);
        view.setElevation(elevation);
        updatePadding(cardView, maxElevation);
    }

    @Override
    public final void onCompatPaddingChanged(CardViewDelegate cardView) {
        updatePadding(cardView, getCornerRadius(cardView));
    }

    @Override
    public final void onPreventCornerOverlapChanged(CardViewDelegate cardView) {
        updatePadding(cardView, getCornerRadius(cardView));
    }

    @Override
    public final void setColor(CardViewDelegate cardView, ColorStateList color) {
        CardViewBackground background = (CardViewBackground) cardView.getBackgroundDrawable();
        CardViewBackground.setColor(background, color);
        background.invalidateSelf();
    }

    @Override
    public final void setElevation(CardViewDelegate cardView, float elevation) {
        cardView.getCardView().setElevation(elevation);
    }

    @Override
    public final void updatePadding(CardViewDelegate cardView, float radius) {
        float horizontalPadding;
        CardViewBackground background = (CardViewBackground) cardView.getBackgroundDrawable();
        boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
        boolean useCompatPadding = cardView.getUseCompatPadding();
        // Rebuilding the path and invalidating are skipped when the radius and both flags already
        // match, so repeated calls with the same inputs redraw nothing.
        if (!(radius == background.mRadius && background.mPadding == preventCornerOverlap && background.mPaddingOverlap == useCompatPadding)) {
            background.mRadius = radius;
            background.mPadding = preventCornerOverlap;
            background.mPaddingOverlap = useCompatPadding;
            CardViewBackground.updatePath(background, null);
            background.invalidateSelf();
        }
        // Without corner-overlap prevention the content gets no inset at all.
        if (!cardView.getPreventCornerOverlap()) {
            cardView.setPadding(0, 0, 0, 0);
            return;
        }
        float cornerRadius = getCornerRadius(cardView);
        float extraPadding = getShadowSize(cardView);
        useCompatPadding = cardView.getUseCompatPadding();
        // With compat padding the shadow adds extraPadding times (1 - COS_45) on each side.
        // Without it, a radius of 5 gives a horizontal inset of ceil(5) = 5 and a vertical inset
        // of ceil(7.5) = 8, because the vertical inset is 1.5 times the radius.
        if (useCompatPadding) {
            horizontalPadding = (float) (((double) cornerRadius) + (((double) extraPadding) * (1.0d - TrigConstants.COS_45)));
        } else {
            horizontalPadding = cornerRadius;
        }
        // Rounding up keeps the integer inset from falling short of the fractional value.
        int horizontal = (int) Math.ceil((double) horizontalPadding);
        float verticalPadding = useCompatPadding ? (float) (((double) (1.5f * cornerRadius)) + (((double) extraPadding) * (1.0d - TrigConstants.COS_45))) : 1.5f * cornerRadius;
        int vertical = (int) Math.ceil((double) verticalPadding);
        cardView.setPadding(horizontal, vertical, horizontal, vertical);
    }

    @Override
    public final void setShadowSize(CardViewDelegate cardView, float shadowSize) {
        CardViewBackground background = (CardViewBackground) cardView.getBackgroundDrawable();
        // Uses the same change check as updatePadding, so an unchanged shadow size leaves the path
        // and the drawing untouched.
        if (shadowSize != background.mShadowSize) {
            background.mShadowSize = shadowSize;
            CardViewBackground.updatePath(background, null);
            background.invalidateSelf();
        }
    }
}

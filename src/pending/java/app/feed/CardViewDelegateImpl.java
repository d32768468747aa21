/*
 * Adapts a CardView to the delegate interface: it remembers the background drawable it installs,
 * reads the view's two padding flags, and turns the requested content padding into the view's real
 * padding.
 */
package app.feed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.cardview.widget.CardView;

public final class CardViewDelegateImpl implements CardViewDelegate {
    public Drawable mCardBackground;
    public final CardView mCardView;

    public CardViewDelegateImpl(CardView cardView) {
        this.mCardView = cardView;
    }

    @Override
    public final Drawable getBackgroundDrawable() {
        return this.mCardBackground;
    }

    @Override
    public final View getCardView() {
        return this.mCardView;
    }

    @Override
    public final boolean getUseCompatPadding() {
        return ((CardView) this.mCardView).A01;
    }

    @Override
    public final boolean getPreventCornerOverlap() {
        return ((CardView) this.mCardView).A00;
    }

    @Override
    public final void setBackgroundDrawable(Drawable background) {
        // The field is kept so that getBackgroundDrawable returns the same object the view was
        // given.
        this.mCardBackground = background;
        this.mCardView.setBackgroundDrawable(background);
    }

    @Override
    public final void setPadding(int left, int top, int right, int bottom) {
        ((CardView) this.mCardView).A03.set(left, top, right, bottom);
        // The values just stored in A03 are then widened, side by side, by A02 before CardView.A00
        // applies them; a left of 8 with an A02 left of 2 becomes 10.
        CardView cardView = this.mCardView;
        Rect shadowBounds = cardView.A02;
        CardView.A00(cardView, left + shadowBounds.left, top + shadowBounds.top, right + shadowBounds.right, bottom + shadowBounds.bottom);
    }
}

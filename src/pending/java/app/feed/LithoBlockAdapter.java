/*
 * Block creator that hosts a LithoView. attachTo builds the view and its ComponentHost2, and after
 * that createBlock and createBlockView read from that holder. createBlock returns null before
 * attachTo.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.litho.LithoView;

public final class LithoBlockAdapter implements BlockCreator {
    public ComponentHost2 viewHolder;

    @Override
    public final BaseBlockPresenter createBlock() {
        if (viewHolder != null) {
            return viewHolder.getPresenter();
        }
        return null;
    }

    @Override
    public final View createBlockView() {
        return this.viewHolder.getLithoView();
    }

    @Override
    public final AdBlockLifecycle createHolder(View view) {
        // The view must be a LithoView or this cast throws; width is set to MATCH_PARENT (-1) and
        // height to WRAP_CONTENT (-2).
        LithoView view2 = (LithoView) view;
        ComponentHost2 h = new ComponentHost2(view2);
        view2.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return h;
    }

    @Override
    public final BaseBlockPresenter bindBlock(AdBlockLifecycle holder) {
        ComponentHost2 h = (ComponentHost2) holder;
        // Each call builds a new presenter.
        return new ComponentPresenter(h);
    }

    @Override
    public final void attachTo(ViewGroup parent) {
        Context context = parent.getContext();
        LithoView view = new LithoView(new ComponentContext2(context));
        ComponentHost2 holder = new ComponentHost2(view);
        // Same full-width, content-height layout params as createHolder.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        this.viewHolder = holder;
        new ComponentPresenter(holder);
    }

    @Override
    public final int getBlockType() {
        return 48;
    }
}

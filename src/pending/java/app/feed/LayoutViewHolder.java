/*
 * Base block creator that builds its holder from an inflated layout. attachTo inflates the layout
 * without attaching it to the parent, asks the subclass for a holder through createHolder, then
 * binds it. createBlockView needs attachTo to have run first, and createBlock returns null until
 * then.
 */
package app.feed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class LayoutViewHolder implements BlockCreator {
    public final int layoutResId;
    public final int viewType;

    public AdBlockLifecycle viewHolder;

    public LayoutViewHolder(int layoutId, int viewType) {
        this.layoutResId = layoutId;
        this.viewType = viewType;
    }

    @Override
    public final BaseBlockPresenter createBlock() {
        AdBlockLifecycle holder = this.viewHolder;
        return holder != null ? holder.getPresenter() : null;
    }

    @Override
    public final int getBlockType() {
        return this.viewType;
    }

    @Override
    public final View createBlockView() {
        return this.viewHolder.getView();
    }

    @Override
    public final void attachTo(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false);
        this.viewHolder = this.createHolder(view);
        this.bindBlock(viewHolder);
    }
}

/*
 * Creates views for one live event type. The view holder comes from the shared factory, keyed by
 * the type's ordinal. It is stored as the view's tag so that ViewBinder2 can find it when binding
 * a row.
 */
package app.feed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public final class ViewCreator implements ViewFactory {
    public final ViewHolderFactory viewPool;
    public final LiveEventType viewType;

    public ViewCreator(ViewHolderFactory viewHolderFactory, LiveEventType liveEventType) {
        this.viewPool = viewHolderFactory;
        this.viewType = liveEventType;
    }

    @Override
    public final View createView(Context context, ViewGroup viewGroup) {
        ViewHolderBase viewHolder = this.viewPool.createViewHolder(viewGroup, this.viewType.ordinal());
        View view = viewHolder.itemView;
        view.setTag(viewHolder);
        return view;
    }
}

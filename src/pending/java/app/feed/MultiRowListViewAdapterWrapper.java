/*
 * Presents a MultiRowAdapter through the MultiRowListAdapter interface. Count, stable ids, view
 * type, item count, span size and dispose are each forwarded unchanged to the delegate. The class
 * keeps no state beyond that reference, which is also handed to the base class.
 */
package app.feed;

public final class MultiRowListViewAdapterWrapper extends MultiRowAdapterWrapperBase
    implements MultiRowListAdapter
{
    public final MultiRowAdapter mDelegate;

    public MultiRowListViewAdapterWrapper(final MultiRowAdapter delegate)
    {
        super(delegate);
        mDelegate = delegate;
    }

    @Override
    public final int getCount()
    {
        return mDelegate.getCount();
    }

    @Override
    public final boolean hasStableIds()
    {
        return mDelegate.hasStableIds();
    }

    @Override
    public final int getItemViewType(final int position)
    {
        return mDelegate.getItemViewType(position);
    }

    @Override
    public final int getItemCount(final int position)
    {
        return mDelegate.getItemCount(position);
    }

    @Override
    public final int getSpanSize(final int pos)
    {
        return mDelegate.getSpanSize(pos);
    }

    @Override
    public final void dispose()
    {
        mDelegate.dispose();
    }

    @Override
    public final String toString()
    {
        // Yields e.g. MultiRowListViewAdapterWrapper{mDelegate=X}, where X is the delegate's own
        // toString.
        return new StringBuilder("MultiRowListViewAdapterWrapper").
                append("{mDelegate=").
                append(mDelegate).
                append("}").toString();
    }
}

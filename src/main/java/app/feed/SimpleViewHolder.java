/*
 * A ViewHolderBase that adds nothing and only passes its view upward.
 */
package app.feed;

import android.view.View;

public final class SimpleViewHolder extends ViewHolderBase
{
    public SimpleViewHolder(final View view)
    {
        super(view);
    }
}

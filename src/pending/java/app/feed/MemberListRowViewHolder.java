/*
 * Base type that pairs a row's ViewFactory with a bind step, defined by subclasses, for an
 * existing view.
 */
package app.feed;

import android.view.View;

public abstract class MemberListRowViewHolder {
    public final ViewFactory viewFactory;

    public MemberListRowViewHolder(ViewFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

    public abstract void bind(View view);
}

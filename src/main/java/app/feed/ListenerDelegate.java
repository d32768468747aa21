/*
 * One link's work in a ChainedClickListener chain, plus the next link.
 */
package app.feed;

import android.view.View;

public abstract class ListenerDelegate {
    public ChainedClickListener nextListener;

    public abstract void handle(View view, ComponentKey componentKey);
}

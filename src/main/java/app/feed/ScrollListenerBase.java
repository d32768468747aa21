package app.feed;

import androidx.recyclerview.widget.RecyclerView;

/** Listener of a list component's scrolling. */
public abstract class ScrollListenerBase extends RecyclerView.OnScrollListener {
}

package app.feed;

import androidx.recyclerview.widget.RecyclerView;

/** Decoration drawn around the items of a list component. */
public abstract class ItemDecoration extends RecyclerView.ItemDecoration {
}

package app.feed;

import androidx.recyclerview.widget.RecyclerView;

/** Adapter of the app's RecyclerView lists, over ViewHolderBase holders. */
public abstract class RecyclerAdapterBase extends RecyclerView.Adapter<ViewHolderBase> {
}

package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The view holder of the app's RecyclerView lists: one item view and its looked-up children. */
public class ViewHolderBase extends RecyclerView.ViewHolder {

  public ViewHolderBase(View itemView) {
    super(itemView);
  }
}

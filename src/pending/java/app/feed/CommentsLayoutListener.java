/*
 * Once the recycler view is laid out, posts a CommentsRecyclerLayoutRunnable to the view's queue,
 * so the measured size reaches the presenter's adapter on a later pass.
 */
package app.feed;

import androidx.recyclerview.widget.RecyclerView;

public final class CommentsLayoutListener implements RecyclerLayoutListener {
   public final ComponentsCommentsHelper presenter;

   public CommentsLayoutListener(ComponentsCommentsHelper presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void onViewLaidOut(RecyclerView recyclerView) {
      recyclerView.post(new CommentsRecyclerLayoutRunnable(this, recyclerView));
   }
}

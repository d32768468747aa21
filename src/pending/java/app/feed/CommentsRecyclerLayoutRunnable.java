/*
 * Runs from the view's message queue after layout: reads the recycler view's measured width and
 * height, hands the adjusted width and the height to the comments adapter, then tells the
 * adapter's host that the view was laid out.
 */
package app.feed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CommentsRecyclerLayoutRunnable implements Runnable {
   public static final String __redex_internal_original_name = "com.facebook.feedback.ui.ComponentsCommentsHelper$8$1";
   public final CommentsLayoutListener parent;
   public final RecyclerView view;

   public CommentsRecyclerLayoutRunnable(CommentsLayoutListener parent, RecyclerView view) {
      this.parent = parent;
      this.view = view;
   }

   @Override
   public final void run() {
      View measuredView = this.view;
      // Wraps the measured width in a measure spec, lets MeasureUtil adjust it using the view's
      // resources and package manager, then takes the size part back out.
      int width = View.MeasureSpec.getSize(MeasureUtil.adjustWidthSpec(measuredView.getResources(), measuredView.getContext().getPackageManager(), View.MeasureSpec.makeMeasureSpec(measuredView.getMeasuredWidth(), 1073741824)));
      int measuredHeight = this.view.getMeasuredHeight();
      this.parent.presenter.recyclerAdapter.setMeasuredSize(width, measuredHeight);
      RecyclerComponentAdapter adapter = this.parent.presenter.recyclerAdapter;
      RecyclerView recyclerView = this.view;
      // The host is notified only after setMeasuredSize, so it already sees the new dimensions.
      adapter.host.onLaidOut(recyclerView);
   }
}

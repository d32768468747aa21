/*
 * When a linear list stops scrolling, records its first fully visible position and the on-screen
 * height of its first visible item in static CameraRollLoadTracker fields shared across instances.
 * Nothing is recorded while scrolling or for other layout managers.
 */
package app.feed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class LinearScrollOffsetListener extends ScrollListenerBase {
   @Override
   public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      BinderLayoutManager layoutManager;
      int firstVisible;
      View firstView;
      Rect visibleRect;
      if(newState == 0) {
         layoutManager = recyclerView.mLayout;
         if(layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearManager = (LinearLayoutManager)layoutManager;
            firstVisible = linearManager.findFirstVisibleItemPosition();
            int firstFullyVisible = linearManager.findFirstCompletelyVisibleItemPosition();
            firstView = linearManager.findViewByPosition(firstVisible);
            if(firstView != null) {
               visibleRect = new Rect();
               // getGlobalVisibleRect fills the rect with the part of the view visible on screen;
               // a top of 100 and a bottom of 340 give 240. If the first visible view is missing,
               // both saved values keep their old contents.
               firstView.getGlobalVisibleRect(visibleRect);
               int visibleHeight = visibleRect.bottom - visibleRect.top;
               CameraRollLoadTracker.savedListPosition = firstFullyVisible;
               CameraRollLoadTracker.savedListOffset = visibleHeight;
            }
         }
      }

   }
}

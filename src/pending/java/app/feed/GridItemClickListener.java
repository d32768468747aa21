/*
 * Forwards each click on a grid cell to PickerSelectionController.toggleItem.
 */
package app.feed;

import android.view.View;

import com.facebook.photos.simplepicker.controller.SimplePickerGridViewCursorAdapter;

public final class GridItemClickListener implements View.OnClickListener {
   public final SimplePickerGridViewCursorAdapter adapter;
   public final PickerSelectionController presenter;

   public GridItemClickListener(SimplePickerGridViewCursorAdapter adapter, PickerSelectionController presenter) {
      this.adapter = adapter;
      this.presenter = presenter;
   }

   @Override
   public final void onClick(View view) {
      // The clicked view must be a GridItemView, or the cast throws ClassCastException.
      this.presenter.toggleItem((GridItemView)view);
   }
}

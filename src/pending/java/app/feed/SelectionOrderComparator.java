/*
 * Orders MediaItems by their position in the controller's live selectedOrders map, lowest first.
 */
package app.feed;

import com.facebook.ipc.media.MediaItem;

import java.util.Comparator;

// Compare two MediaItems by their current selection order. Used to
// sort getSelectedItems().
public final class SelectionOrderComparator implements Comparator {
  public final PickerSelectionController picker;

  public SelectionOrderComparator(PickerSelectionController selectionController) {
    this.picker = selectionController;
  }

  @Override
  public final int compare(Object item1, Object item2) {
    MediaItem mediaItem1 = (MediaItem) item1;
    MediaItem mediaItem2 = (MediaItem) item2;
    // Both items must be keys in selectedOrders, or unboxing a null throws NullPointerException;
    // orders are small positive counts, so the subtraction cannot overflow.
    return ((Integer) picker.selectedOrders.get(mediaItem1)).intValue() -
        ((Integer) picker.selectedOrders.get(mediaItem2)).intValue();
  }
}

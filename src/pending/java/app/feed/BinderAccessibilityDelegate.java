/*
 * Accessibility delegate for a binder-backed RecyclerView that reports its items as a collection
 * one row or one column wide. The item count comes from the binder's current item list, and the
 * direction comes from the layout manager.
 */
package app.feed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import androidx.core.view.AccessibilityDelegateCompat;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class BinderAccessibilityDelegate extends AccessibilityDelegateCompat {
  public final RecyclerBinder2 binder;
  public final BinderLayoutManager layoutManager;

  public BinderAccessibilityDelegate(RecyclerBinder2 binder, RecyclerView recyclerView,
                              BinderLayoutManager layoutManager) {
    super(recyclerView);
    this.binder = binder;
    this.layoutManager = layoutManager;
  }

  @Override
  public final void onInitializeAccessibilityNodeInfo(
      View host, AccessibilityNodeInfoCompat info) {
    // super runs first, so the collection info set below is the last one written to the node.
    super.onInitializeAccessibilityNodeInfo(host, info);
    List itemList;
    synchronized (binder) {
      itemList = binder.itemList;
    }
    // The collection is declared non-hierarchical with SELECTION_MODE_NONE; an empty list reports
    // 0 in the counted dimension.
    int columnCount = itemList.size();
    // Rows equal the item count for vertical layouts, otherwise 1. Columns equal the item count
    // for horizontal layouts, otherwise 1. For example, 5 items in a vertical, non-reversed list
    // report 5 rows by 1 column.
    info.A02.setCollectionInfo(
        (AccessibilityNodeInfo.CollectionInfo) (new CollectionInfoWrapper(
            AccessibilityNodeInfo.CollectionInfo.obtain(
                layoutManager.isVertical()
                    ? columnCount
                    : 1,
                !layoutManager.isVertical()
                    ? columnCount
                    : 1,
                false,
                AccessibilityNodeInfo.CollectionInfo.SELECTION_MODE_NONE))).collectionInfo);
  }
}

/*
 * Keeps a media picker's selection state. selectedOrders maps each selected MediaItem to its
 * 1-based position, and selectedCount, animatedCount, hasVideoSelected and lastVideoItem summarize
 * that map; updateSelectable derives canSelectMore from them. toggleItem sends a tap to
 * trySelectItem or deselectItem, which update the map, adjust highlights through the shared
 * SelectionState2, log analytics and notify every MediaItemListener in listeners. setSelectedItems
 * replaces the whole selection at once. gridAdapter, clusterListener and highlightListener are
 * assigned from outside, and deselectItem always iterates gridAdapter, so gridAdapter must be set
 * before any item is deselected.
 */
package app.feed;

import android.content.Context;
import android.view.View;

import com.facebook.feedback.comments.composer.SingleLineCommentComposerView;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.ipc.media.MediaItem;
import com.facebook.ipc.simplepicker.SimplePickerConfiguration;
import com.facebook.lasso.R;
import com.facebook.photos.base.media.VideoItem;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

// Picker selection logic: tracks selected items, their selection
// ordering and notifies other picker components about selection
// changes.
public final class PickerSelectionController implements EventListener {
  /**
   * Taken from configuration.A0J. When true, a selected video does not block further picks, the
   * photo/video mix check in trySelectItem is skipped, and deselecting the last video leaves the
   * video flags set.
   */
  public final boolean allowDeselect;
  public ScopedProvider2 contextHolder;
  public ClusterListener clusterListener;
  public VideoItemControls currentVideo;
  public final SelectionPolicy selectionPolicy;
  /**
   * Counts selected items that SelectionPolicy.isAnimated accepts; when limitEnabled is set, any
   * nonzero value turns canSelectMore off.
   */
  public int animatedCount;
  public Integer selectionMode;
  public GridAdapter gridAdapter;
  public boolean hasHeader;
  public SelectionState2 highlightManager;
  public final PickerHost host;
  public boolean limitEnabled;
  public VideoItemControls lastPlayedVideo;
  public final MediaFilter limits;
  public boolean multiSelect;
  /**
   * Taken from configuration.A00. With maxCount 1 and one item selected, a new pick replaces the
   * old one instead of being refused by the limit check.
   */
  public final int maxCount;
  public PickerListener highlightListener;
  /**
   * Kept equal to selectedOrders.size() by each add and remove, and used as the order of the
   * newest item.
   */
  public int selectedCount;
  /**
   * Maps a MediaItem to an Integer order starting at 1; deselectItem renumbers the rest so the
   * orders stay 1 through selectedCount with no gaps.
   */
  public final Map selectedOrders;
  public boolean commentMode;
  public final Set listeners;
  public MediaItem lastVideoItem;
  /**
   * Holds the last photo/video conflict toast, so that a second toast is not stacked on a visible
   * one.
   */
  public ToastHandle conflictToast;
  /**
   * Written only by updateSelectable; when it is false and an item is already selected, the next
   * accepted pick replaces the current selection.
   */
  public boolean canSelectMore;
  public boolean hasVideoSelected;

  public PickerSelectionController(InjectorContext injector, SimplePickerConfiguration configuration,
      PickerHost host, String sessionId, SelectionState2 selectionState,
      APAProviderShape0S0000000 apaProvider) {
    this.selectedOrders = new HashMap();
    this.listeners = new HashSet();
    this.currentVideo = null;
    this.lastPlayedVideo = null;
    this.animatedCount = 0;
    contextHolder = new ScopedProvider2(5, injector);
    multiSelect = configuration.A02() == Constants.MODE_MULTI;
    selectionMode = configuration.A02();
    allowDeselect = configuration.A0J;
    this.host = host;
    ((PickerAnalytics) ServiceLocator2.getInstance(0, 25551, contextHolder)).sessionId = sessionId;
    limitEnabled = configuration.A0H;
    commentMode = configuration.A0L;
    highlightManager = selectionState;
    lastVideoItem = null;
    hasVideoSelected = false;
    // canSelectMore depends only on the flags and counters already set above, so it can be
    // computed before selectionPolicy and limits are assigned.
    updateSelectable();
    selectionPolicy = apaProvider.A0V(configuration.A00);
    ((EventBus3) ServiceLocator2.getInstance(3, 16581, contextHolder)).register(this);
    limits = configuration.A00();
    maxCount = configuration.A00;
  }

  // Toggles the selection state of a picker item.
  public final void toggleItem(PickerItem2 picker) {
    // Unselectable items are ignored entirely, including the accessibility announcement at the
    // end.
    if (picker.isSelectable()) {
      if (picker.isSelected()) {
        if (currentVideo != null && picker.getItemType()
            .equals(MediaType4.VIDEO)) {
          // Deselecting the video that is currently playing stops the previously played one and
          // gives this item its selected order as playback order before it is removed.
          if (picker.getId() == ((PickerItem2) currentVideo).getId()) {
            if (lastPlayedVideo != null) {
              (lastPlayedVideo).stopPlayback();
            }
            VideoItemControls videoItemControls = (VideoItemControls) picker;
            videoItemControls.setPlaybackOrder(picker.getSelectedOrder());
            lastPlayedVideo = videoItemControls;
          }
        }
        deselectItem(picker);
      } else {
        host.fragment.refresh();
        MediaItem mediaItem = picker.getMediaItem();
        if (mediaItem != null) {
          // Analytics and the order badge follow only when trySelectItem accepts the item; the
          // comment-mode listener below is told either way.
          if (trySelectItem(mediaItem)) {
            PickerAnalytics pickerAnalytics = ((PickerAnalytics) ServiceLocator2.getInstance(0,
                25551, contextHolder));
            String str = ((mediaItem != null) && mediaItem.A05() != null)
                ? MediaTypeLabels.of(mediaItem.A05()) : "";
            // With a header at position 0, grid index 5 is logged as index 4.
            int index = hasHeader ? (picker.getIndex() - 1) : picker.getIndex();
            boolean z = multiSelect;
            int i = ((Context) ServiceLocator2.getInstance(4, 8222, contextHolder)).getResources()
                .getConfiguration().orientation;
            PickerEvent pickerEvent = PickerEvent.MEDIA_ITEM_SELECTED_IN_GRID;
            AnalyticsEvent4 analyticsEvent4 = new AnalyticsEvent4(pickerEvent.toString());
            analyticsEvent4.putString("media_type", str);
            analyticsEvent4.putInt("index", index);
            analyticsEvent4.putString("source", SelectionSource.of(Constants.MODE_MULTI));
            analyticsEvent4.putBoolean("allow_multi_select", z);
            analyticsEvent4.putInt("screen_orientation", i);
            PickerAnalytics.log(pickerAnalytics, analyticsEvent4);
            // selectedCount now equals the new item's order, for example 3 when two items were
            // already selected; single mode shows no number.
            if (!selectionMode.equals(Constants.MODE_SINGLE)) {
              picker.updateSelectedOrder(selectedCount, canSelectMore);
            }
          }
          if (commentMode && highlightListener != null) {
            highlightListener.onItemSelected(mediaItem, picker);
          }
        }
        // This runs whether or not the selection succeeded: the previous video is paused, the last
        // played one is stopped, and the tapped video becomes currentVideo and plays.
        if (picker.getItemType().equals(MediaType4.VIDEO)) {
          if (currentVideo != null) {
            (currentVideo).pause();
          }
          if (lastPlayedVideo != null) {
            (lastPlayedVideo).stopPlayback();
          }
          currentVideo = (VideoItemControls) picker;
          currentVideo.play();
        }
      }
      if (picker instanceof View) {
        ViewAccessibility.announce((View) picker, ((Context) ServiceLocator2.getInstance(4,
                8222, contextHolder)).getResources()
            .getQuantityString(R.plurals.simplepicker_total_selected, getSelectedItems().size(),
            Integer.valueOf(getSelectedItems().size())));
      }
    }
  }

  /**
   * Replaces the whole selection in list order, the nth item getting order n+1, so [a, b, c] maps
   * a→1, b→2, c→3; a repeated item keeps its last position, so [a, b, a] gives a→3, b→2 and a
   * count of 2. Grid item views are not updated here.
   */
  public final void setSelectedItems(ImmutableList immutableList) {
    Preconditions.checkNotNull(immutableList);
    selectedOrders.clear();
    for (int n = 0; n < immutableList.size(); ++n) {
      Map map = selectedOrders;
      Object item = immutableList.get(n);
      int order = n + 1;
      map.put(item, order);
    }
    selectedCount = selectedOrders.size();
    // The counters are reset and then rebuilt from the list, so canSelectMore reflects only the
    // new selection.
    animatedCount = 0;
    lastVideoItem = null;
    hasVideoSelected = false;
    updateSelectable();
    Iterator iterator = immutableList.iterator();
    while (iterator.hasNext()) {
      MediaItem mediaItem = (MediaItem) iterator.next();
      // isAnimated is tested first, so an item that is both animated and a VideoItem counts only
      // as animated.
      if (SelectionPolicy.isAnimated(mediaItem)) {
        animatedCount = (animatedCount + 1);
        updateSelectable();
      } else if (mediaItem instanceof VideoItem) {
        lastVideoItem = mediaItem;
        hasVideoSelected = true;
        updateSelectable();
      }
    }
    // Each listener hears about every item in the list with MODE_SINGLE; items that were in the
    // old selection but not in the new list get no notice.
    Iterator iterator2 = listeners.iterator();
    while (iterator2.hasNext()) {
      MediaItemListener mediaItemListener = (MediaItemListener) iterator2.next();
      Iterator iterator3 = immutableList.iterator();
      while (iterator3.hasNext()) {
        mediaItemListener.onItemChanged((MediaItem) iterator3.next(), Constants.MODE_SINGLE);
      }
    }
  }

  // Attempt to add the item to the selection set. Returns true when it
  // was added, false when it is already selected or gets rejected.
  public final boolean trySelectItem(MediaItem mediaItem) {
    // Already-selected items are refused before any side effect.
    if (selectedOrders.containsKey(mediaItem)) {
      return false;
    }
    // The policy sees the counts from before this item is added.
    if (!selectionPolicy.canSelect(mediaItem, selectedCount, animatedCount, limitEnabled)) {
      return false;
    }
    SelectionState2 highlights = highlightManager;
    boolean firstSelection = selectedCount == 0;
    GridAdapter gridAdapter = this.gridAdapter;
    ClusterListener clusterListener = this.clusterListener;
    // Highlight handling runs before the limit and conflict checks below, so a pick refused there
    // may still have started or cleared highlights.
    if (highlights.pendingPaths.isEmpty()) {
      if (highlights.highlightsStarted) {
        highlights.clearHighlights(gridAdapter);
      }
    } else if (highlights.highlightedPaths.isEmpty() || highlights.highlightedPaths.contains(mediaItem.A01()
        .getPath())) {
      // Only the first selection starts highlights: each grid item whose path is not pending gets
      // its overlay made visible at alpha 0 and handed to a ViewAnimator, and the pending paths
      // are copied into the highlighted set.
      if (firstSelection) {
        Iterator iterator = gridAdapter.getItems()
            .iterator();
        while (iterator.hasNext()) {
          PickerItem2 gridItem = (PickerItem2) iterator.next();
          if (gridItem instanceof GridItemControls) {
            MediaItem mediaItem2 = gridItem.getMediaItem();
            if (mediaItem2 != null && !highlights.pendingPaths.contains(mediaItem2.A01()
                .getPath())) {
              GridItemControls gridItemControls = (GridItemControls) gridItem;
              View overlay = gridItemControls.getHighlightLayerView();
              if (overlay != null) {
                overlay.setAlpha(0.0f);
                gridItemControls.getHighlightLayerView()
                    .setVisibility(0);
                new ViewAnimator(gridItemControls.getHighlightLayerView(), 300L, false,
                    highlights.animationProperty, 0.0f, 0.75f).start(true);
              }
            }
          }
        }
        highlights.highlightsStarted = true;
        highlights.highlightedPaths.addAll(highlights.pendingPaths);
        if (clusterListener != null) {
          clusterListener.onHighlightStarted();
        }
        EventLogger7.logEvent(highlights.logger, "picker_highlights_started_after_one_item", null);
        EventLogger7 eventLogger7 = highlights.logger;
        int size = highlights.highlightedPaths.size();
        AbstractMap extraData = new HashMap();
        extraData.put("highlighted_items_count", Integer.toString(size));
        String zero = Integer.toString(0);
        extraData.put("highlighted_items_photo_count", zero);
        extraData.put("highlighted_items_video_count", zero);
        EventLogger7.logEvent(eventLogger7, "picker_highlights_cluster_details", extraData);
      }
    } else {
      // Picking an item whose path lies outside the highlighted set clears the highlights.
      highlights.clearHighlights(gridAdapter);
    }
    if (selectedCount > 0) {
      // Refused when selectionPolicy.exceedsLimit reports the limit reached, except in the
      // one-slot case of maxCount 1 with one item selected.
      if ((selectedCount == 1 && maxCount == 1 ? true : false)
          || !selectionPolicy.exceedsLimit(selectedCount, limits)) {
        // instanceof binds tighter than ==, so this compares whether the new item is a video with
        // whether a video is already selected; a photo picked after a video fails this in
        // multi-select unless allowDeselect is set.
        if (allowDeselect || !multiSelect || mediaItem instanceof VideoItem == hasVideoSelected) {
          // When no more items may be added, or in the one-slot case, every grid item and the map
          // are cleared so the new item replaces the old one: in single-select with a selected,
          // picking b leaves only b, with order 1.
          if (!canSelectMore || (selectedCount == 1 && maxCount == 1 ? true : false)) {
            Iterator iterator = gridAdapter.getItems()
                .iterator();
            while (iterator.hasNext()) {
              Object next = (PickerItem2) iterator.next();
              ((PickerItem2) next).clearSelection();
            }
            selectedOrders.clear();
            selectedCount = 0;
            animatedCount = 0;
          }
        } else if (conflictToast != null && (conflictToast).fragment.getView()
            .getWindowVisibility() == 0) {
          // A conflicting pick is refused; a new toast is shown only when the earlier one's window
          // is not visible (0 is View.VISIBLE).
          return false;
        } else {
          conflictToast = ((Toaster2) ServiceLocator2.getInstance(2, 8977, contextHolder)).showToast(new ErrorMessage(R.string.photo_video_conflict_toast));
          return false;
        }
      } else {
        return false;
      }
    }
    // The new item is appended with an order equal to the new count.
    selectedCount = selectedCount + 1;
    this.selectedOrders.put(mediaItem, selectedCount);
    if (SelectionPolicy.isAnimated(mediaItem)) {
      animatedCount = (animatedCount + 1);
      updateSelectable();
    } else if (mediaItem instanceof VideoItem) {
      lastVideoItem = mediaItem;
      hasVideoSelected = true;
      updateSelectable();
    }
    Integer mode = Constants.MODE_MULTI;
    Preconditions.checkNotNull(mediaItem);
    Iterator iterator2 = listeners.iterator();
    while (iterator2.hasNext()) {
      MediaItemListener mediaItemListener = (MediaItemListener) iterator2.next();
      mediaItemListener.onItemChanged(mediaItem, mode);
    }
    return true;
  }

  /**
   * Returns an immutable snapshot sorted by selection order, so later changes to the selection do
   * not alter it.
   */
  public final ImmutableList getSelectedItems() {
    ArrayList arrayList = ArrayListFactory.create(selectedOrders.keySet());
    Collections.sort(arrayList, new SelectionOrderComparator(this));
    return ImmutableList.copyOf(arrayList);
  }

  @Override
  public final void onEvent(Event2 event) {
    // Only type-55 events are handled, cast to ItemChangeEvent; a null item is ignored.
    if (event.getType() == 55) {
      PickerItem2 pickerItem2 = ((ItemChangeEvent) event).item;
      if (pickerItem2 != null) {
        deselectItem(pickerItem2);
      }
    }
  }

  @Override
  public final void registerEvents(EventRegistrar eventRegistrar) {
    eventRegistrar.register(55);
  }

  /**
   * Removes the item, closes the gap in the order numbers, logs the change and notifies listeners;
   * a null picker, or one without a media item, does nothing.
   */
  private void deselectItem(PickerItem2 picker) {
    if (picker != null) {
      MediaItem mediaItem = picker.getMediaItem();
      if (mediaItem != null) {
        SelectionState2 selectionState = highlightManager;
        int i = selectedCount;
        GridAdapter g = gridAdapter;
        // Removing the only selected item also clears the highlights when its path is among them.
        if (i == 1) {
          Set set = selectionState.highlightedPaths;
          String path = mediaItem.A01()
              .getPath();
          if (set.contains(path)) {
            selectionState.clearHighlights(g);
          }
        }
        // selectedOrder is the position being vacated, and later positions shift down by one
        // below.
        int selectedOrder = picker.getSelectedOrder();
        int index = hasHeader ? (picker.getIndex() - 1) : picker.getIndex();
        picker.clearSelection();
        String mediaTypeLabel = "";
        MediaItem mediaItem2 = picker.getMediaItem();
        if (mediaItem2 != null && mediaItem2.A05() != null) {
          mediaTypeLabel = MediaTypeLabels.of(mediaItem2.A05());
        }
        PickerAnalytics analytics = ((PickerAnalytics) ServiceLocator2.getInstance(0, 25551,
                contextHolder));
        int orientation = ((Context) ServiceLocator2.getInstance(4, 8222, contextHolder))
            .getResources()
            .getConfiguration().orientation;
        PickerEvent pickerEvent = PickerEvent.MEDIA_ITEM_DESELECTED;
        AnalyticsEvent4 analyticsEvent4 = new AnalyticsEvent4(pickerEvent.toString());
        analyticsEvent4.putString("media_type", mediaTypeLabel);
        analyticsEvent4.putInt("index", index);
        analyticsEvent4.putInt("screen_orientation", orientation);
        PickerAnalytics.log(analytics, analyticsEvent4);
        // The video flags are reset only when the removed item is the recorded last video and
        // allowDeselect is false.
        if (mediaItem != null && mediaItem.equals(lastVideoItem) && !allowDeselect) {
          lastVideoItem = null;
          hasVideoSelected = false;
          updateSelectable();
        }
        if (mediaItem != null) {
          selectedOrders.remove(mediaItem);
          selectedCount = (selectedCount - 1);
        } else {
          ((ErrorReporter2) ServiceLocator2.getInstance(1, 41602, contextHolder)).report(
              "PickerSelectionController", "getMediaItem is null");
        }
        // animatedCount is decremented only when limitEnabled is set.
        if (limitEnabled && SelectionPolicy.isAnimated(mediaItem)) {
          animatedCount = (animatedCount - 1);
          updateSelectable();
        }
        // Putting new values for existing keys is not a structural change to a HashMap, so this
        // loop does not throw ConcurrentModificationException. With a→1, b→2, c→3 and b removed, c
        // becomes 2.
        Iterator iterator = selectedOrders.keySet()
            .iterator();
        while (iterator.hasNext()) {
          MediaItem item = (MediaItem) iterator.next();
          int order = ((Integer) selectedOrders.get(item)).intValue();
          if (order > selectedOrder) {
            selectedOrders.put(item, order - 1);
          }
        }
        // The grid views' displayed orders are shifted in the same way, so the badges match the
        // map.
        Iterator iterator2 = gridAdapter.getItems()
            .iterator();
        while (iterator2.hasNext()) {
          PickerItem2 otherItem = (PickerItem2) iterator2.next();
          if (otherItem.isSelected()) {
            int order = otherItem.getSelectedOrder();
            if (order > selectedOrder) {
              otherItem.updateSelectedOrder(order - 1, canSelectMore);
            }
          }
        }
        Integer mode = Constants.MODE_DESELECT;
        Preconditions.checkNotNull(mediaItem);
        Iterator iterator3 = listeners.iterator();
        while (iterator3.hasNext()) {
          MediaItemListener listener = (MediaItemListener) iterator3.next();
          listener.onItemChanged(mediaItem, mode);
        }
        if (commentMode && highlightListener != null) {
          SingleLineCommentComposerView.A0E((highlightListener).composerView);
        }
      }
    }
  }

  /**
   * canSelectMore is true only in multi-select, when no video blocks (none is selected, or
   * allowDeselect is set), and when limits are off or no animated item is selected; for example,
   * multiSelect with limitEnabled and one animated item gives false.
   */
  private void updateSelectable() {
    canSelectMore = multiSelect && (!hasVideoSelected || allowDeselect) && (!limitEnabled || animatedCount == 0);
  }
}

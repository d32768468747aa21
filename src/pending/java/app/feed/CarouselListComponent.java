/*
 * Mounts a CarouselView and keeps it in step with the items, selected item, capture phase, data
 * source and download-status getter passed in as props. initState makes one CarouselListener and
 * transferState hands it to each new instance, so mount subscribes and unmount unsubscribes the
 * same object on the event bus. On mount the listener gets a weak reference to the view, the
 * adapter gets the items, the scroll listener is attached, and the list jumps to the selected item
 * in a middle cycle. Unmount reverses this.
 */
package app.feed;

import android.content.Context;

import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.lang.ref.WeakReference;

public final class CarouselListComponent extends Component {
   /**
    * Shared by every instance that leaves the phase unset. CapturePhaseHolder has no equals of its
    * own, so isEqualTo matches two default phases only because they are this same object.
    */
   public static final CapturePhaseHolder DEFAULT_PHASE;
   @Comparable(
      type = 13
   )
   public CapturePhaseHolder capturePhase;
   @Comparable(
      type = 13
   )
   public StatusProvider itemDownloadStateGetter;
   @Comparable(
      type = 13
   )
   public WeakEventSource dataSource;
   @Comparable(
      type = 13
   )
   public Animation2 selectedItem;
   @Comparable(
      type = 5
   )
   public ImmutableList items;
   @Comparable(
      type = 13
   )
   public ActionSink eventBus;
   @Comparable(
      type = 14
   )
   public CarouselListState state;

   public CarouselListComponent() {
      super("CarouselListComponent");
      this.capturePhase = DEFAULT_PHASE;
      // Fresh container; initState fills in the listener, or transferState copies it from the
      // previous container.
      this.state = new CarouselListState();
   }

   @Override
   public final Integer getTypeId() {
      return IntegerConstants.VIEW_MOUNT_TYPE;
   }

   @Override
   public final Object createMountContent(Context context) {
      return new CarouselView(context);
   }

   @Override
   public final void unmountMountContent(ComponentContext2 c, Object mountContent) {
      CarouselView view = (CarouselView)mountContent;
      // Posts the listener that mountCarousel subscribed, so state must still hold that same
      // object.
      this.eventBus.post("EventBusMessages.UNSUBSCRIBE_TO_EVENT", this.state.option);
      view.recyclerView.removeOnScrollListener(view.scrollListener);
      // Clearing the data source and items holder leaves a recycled view with none of this
      // component's data.
      view.dataSource = null;
      view.itemsHolder.setValue(null);
   }

   @Override
   public final void attachDownloadStateGetter(ComponentContext2 c, Object mountContent) {
      ((CarouselView)mountContent).setItemDownloadStateGetter(this.itemDownloadStateGetter);
   }

   @Override
   public final void mountCarousel(ComponentContext2 c, Object mountContent) {
      CarouselView view = (CarouselView)mountContent;
      ActionSink eventBus = this.eventBus;
      ImmutableList items = this.items;
      WeakEventSource dataSource = this.dataSource;
      Animation2 selectedItem = this.selectedItem;
      CapturePhaseHolder capturePhase = this.capturePhase;
      CarouselListener listener = this.state.option;
      // The weak reference lets the subscribed listener reach the view without keeping it alive
      // after unmount.
      listener.carouselRef = new WeakReference<>(view);
      eventBus.post("EventBusMessages.SUBSCRIBE_TO_EVENT", listener);
      view.capturePhase = capturePhase;
      CarouselAdapter2 adapter = view.adapter;
      adapter.items = items;
      // The adapter is refreshed before the scroll position is worked out below, because that step
      // reads adapter.items and the item count.
      adapter.notifyDataSetChanged();
      view.dataSource = dataSource;
      view.recyclerView.addOnScrollListener(view.scrollListener);
      view.itemsHolder.setValue(view.recyclerView);
      CarouselAdapter2 currentAdapter = view.adapter;
      ImmutableList currentItems = currentAdapter.items;
      int selectedIndex = 0;
      int position;
      if (currentItems == null) {
         position = 0;
      } else {
         // Start near the middle of the endless list, at the beginning of a cycle, then move to the selected item.
         int cycleSize = CarouselAdapter2.getCycleSize(currentAdapter);
         // Example with 3 items: the cycle is 4 and the count is 2147483647. Half of that is
         // 1073741823, which rounds down to 1073741820, a cycle start that shows the empty item.
         // If the list is empty, the count is 0, so the position stays 0 and no scroll happens.
         position = (currentAdapter.getItemCount() >> 1) / cycleSize * cycleSize;
         if (selectedItem != null) {
            for (int index = 0; index < currentAdapter.items.size(); index++) {
               if (((Animation2)currentAdapter.items.get(index)).id.equals(selectedItem.id)) {
                  // Positions are one past the list index because slot 0 of each cycle is the
                  // empty item. With the second item selected, 1073741820 + 2 maps to items[1]. If
                  // no id matches, the index stays 0 and the view rests on the empty slot.
                  selectedIndex = index + 1;
                  break;
               }
            }
            position += selectedIndex;
         }
      }

      // Skips scrolling when the list is null or empty, leaving the view at its start.
      if (position > 0) {
         CarouselView.scrollTo(view, position, false);
      }

   }

   @Override
   public final void detachDownloadStateGetter(ComponentContext2 c, Object mountContent) {
      ((CarouselView)mountContent).setItemDownloadStateGetter(null);
   }

   @Override
   public final boolean isSameItems(Component previous, Component nextComponent) {
      CarouselListComponent prev = (CarouselListComponent)previous;
      CarouselListComponent next = (CarouselListComponent)nextComponent;
      // Returns true when the item lists differ. A null list counts as empty unless both are null:
      // prev null and next [a] compares empty against [a], giving true, while both null compares
      // null against null, giving false.
      NullablePair itemsPrev = new NullablePair(prev == null ? null : prev.items, next == null ? null : next.items);
      ImmutableList specifiedPrev = itemsPrev.first == null && itemsPrev.second == null ? null : (ImmutableList)(itemsPrev.first == null ? ImmutableList.of() : itemsPrev.first);
      ImmutableList specifiedNext = itemsPrev.first == null && itemsPrev.second == null ? null : (ImmutableList)(itemsPrev.second == null ? ImmutableList.of() : itemsPrev.second);
      return (!java.util.Objects.equals(specifiedPrev, specifiedNext));
   }

   @Override
   public final void initState(ComponentContext2 c) {
      // Creates the one listener the component keeps across updates; it passes through a
      // StateHolderImpl and is read back from that holder's value.
      StateHolder2 holder = new StateHolderImpl();
      CarouselListener listener = new CarouselListener();
      holder.put(listener);
      CarouselListState state = (CarouselListState)this.state;
      state.option = (CarouselListener)holder.value;
   }

   @Override
   public final void transferState(StateContainer2 previous, StateContainer2 nextContainer) {
      CarouselListState prev = (CarouselListState)previous;
      CarouselListState next = (CarouselListState)nextContainer;
      // Carries the same listener forward, so the object subscribed on mount is the one
      // unsubscribed later.
      next.option = prev.option;
   }

   @Override
   public final StateContainer2 getStateContainer() {
      return this.state;
   }

   @Override
   public final int getLayoutType() {
      return 3;
   }

   @Override
   public final boolean canPreallocate() {
      return false;
   }

   @Override
   public final boolean isStateful() {
      return true;
   }

   @Override
   public final boolean supportsRecycling() {
      return true;
   }

   @Override
   public final boolean isEquivalentTo(Object other) {
      return this.isEqualTo((Component)other);
   }

   @Override
   public final boolean isEqualTo(Component other) {
      if (this == other) {
         return true;
      } else if (other != null && this.getClass() == other.getClass()) {
         CarouselListComponent that = (CarouselListComponent)other;
         // Instances with the same mId count as equal without any prop being compared. Otherwise
         // each prop is compared with equals, and null matches only null.
         if (this.mId != that.mId) {
            if (this.capturePhase != null) {
               if (!this.capturePhase.equals(that.capturePhase)) {
                  return false;
               }
            } else if (that.capturePhase != null) {
               return false;
            }

            if (this.itemDownloadStateGetter != null) {
               if (!this.itemDownloadStateGetter.equals(that.itemDownloadStateGetter)) {
                  return false;
               }
            } else if (that.itemDownloadStateGetter != null) {
               return false;
            }

            if (this.dataSource != null) {
               if (!this.dataSource.equals(that.dataSource)) {
                  return false;
               }
            } else if (that.dataSource != null) {
               return false;
            }

            if (this.selectedItem != null) {
               if (!this.selectedItem.equals(that.selectedItem)) {
                  return false;
               }
            } else if (that.selectedItem != null) {
               return false;
            }

            if (this.items != null) {
               if (!this.items.equals(that.items)) {
                  return false;
               }
            } else if (that.items != null) {
               return false;
            }

            if (this.eventBus != null) {
               if (!this.eventBus.equals(that.eventBus)) {
                  return false;
               }
            } else if (that.eventBus != null) {
               return false;
            }

            // The state listener is compared last, and its result decides equality once every prop
            // has matched.
            if (this.state.option != null) {
               return this.state.option.equals(that.state.option);
            } else if (that.state.option != null) {
               return false;
            }
         }

         return true;
      } else {
         return false;
      }
   }

   static {
      DEFAULT_PHASE = new CapturePhaseHolder(CapturePhase.PRE_CAPTURE);
   }
}

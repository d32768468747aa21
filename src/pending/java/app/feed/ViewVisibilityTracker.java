/*
 * Tracks registered views as pending, active or inactive records against a running scroll offset.
 * registerView queues a pending record and subscribes the offset listeners; each scroll event
 * first moves records between the active and inactive lists by comparing the offset to each
 * record's inclusive range, calling onActive or onInactive, then measures pending records on
 * screen to give them a range. Top and bottom offsets arrive through the two listeners and shift
 * those ranges. One instance is shared through getInstance.
 */
package app.feed;

import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ViewVisibilityTracker extends BottomVisibilityCallback {

    public static SingletonHolder sInstance;

    public ScopedProvider2 injector;
    public final GatekeeperStore3 layoutHelper;
    public final LazyProvider2 logger;
    public final AdsRolloutGate recyclerChecker;
    /**
     * Sum of every scroll delta received; record ranges are expressed in this same coordinate.
     */
    public int scrollOffset;
    public final AdsRequestDispatcher scrollManager;
    /**
     * Records wait here until measurable; a measured record moves into exactly one of the two
     * lists below.
     */
    public final List pendingRecords;
    public final List activeRecords;
    public final List inactiveRecords;
    public final ViewportOffsetListener scrollListener;
    public final ContentOffsetListener layoutListener;
    public int topOffset;
    public int bottomOffset;
    public int viewportHeight;

    public ViewVisibilityTracker(InjectorContext c, AdsRequestDispatcher c1) {
        this.pendingRecords = new ArrayList();
        this.activeRecords = new ArrayList();
        this.inactiveRecords = new ArrayList();
        this.scrollListener = new BottomOffsetListener(this);
        this.layoutListener = new TopOffsetListener(this);
        this.topOffset = 0;
        this.bottomOffset = 0;
        this.viewportHeight = 0;
        this.injector = new ScopedProvider2(1, c);
        this.layoutHelper = ContextHelperFactory.create(c);
        this.logger = ProviderFactory.get(25836, c);
        this.recyclerChecker = new AdsRolloutGate(c);
        this.scrollManager = c1;
        c1.register(this);
    }

    public static final ViewVisibilityTracker getInstance(InjectorContext c) {
        synchronized (ViewVisibilityTracker.class) {
            sInstance = SingletonHolder.wrap(sInstance);
            SingletonHolder holder;
            ViewVisibilityTracker result;
            try {
                // Creation happens only when the holder says so; the holder is released on both
                // the normal and the failing path before the result is returned or the error
                // rethrown.
                if (sInstance.shouldCreate(c)) {
                    InjectorContext c1 = (InjectorContext) sInstance.get();
                    sInstance.A00 = new ViewVisibilityTracker(c1,
                            AdsRequestDispatcher.get(c1));
                }
                holder = sInstance;
                result = (ViewVisibilityTracker) holder.A00;
            } catch (Throwable e) {
                sInstance.release();
                throw e;
            }
            holder.release();
            return result;
        }
    }

    public static void removeEntriesForView(List entries, View view) {
        for (int i = 0; i < entries.size(); i++) {
            View entryView = ((AdBlockState) entries.get(i)).view;
            // Matching is by identity; i is stepped back after each removal so the element shifted
            // into slot i is checked too, removing every entry for the view.
            if (entryView == view) {
                entries.remove(i);
                i--;
            }
        }
    }

    @Override
    public final void handleEvent(Event event) {
        ScrollEvent scrollEvent = (ScrollEvent) event;
        scrollOffset += scrollEvent.delta;

        for (int i = 0; i < activeRecords.size(); i++) {
            AdBlockState state = (AdBlockState) activeRecords.get(i);
            // Unbound active records are dropped outright; bound ones stay while the offset lies
            // in their range and otherwise get onInactive and move to the inactive list.
            boolean visible = state.isBound();
            if (visible) {
                int offset = scrollOffset;
                // Bounds are inclusive; e.g. with range 100 to 500, offsets 100 and 500 stay
                // active and 501 moves out.
                boolean inRange = (offset >= state.fallbackCount && offset <= state.pendingCount);
                if (inRange) continue;
                if (visible) {
                    state.binding.onInactive(state.view);
                }
                inactiveRecords.add(state);
            }
            activeRecords.remove(i--);
        }

        for (int i = 0; i < inactiveRecords.size(); i++) {
            AdBlockState state = (AdBlockState) inactiveRecords.get(i);
            // Inactive records mirror this: unbound ones are dropped, and bound ones get onActive
            // and move back once the offset is in range.
            boolean visible = state.isBound();
            if (visible) {
                int offset = scrollOffset;
                boolean inRange = (offset >= state.fallbackCount && offset <= state.pendingCount);
                if (!inRange) continue;
                if (visible) {
                    state.binding.onActive(state.view);
                }
                activeRecords.add(state);
            }
            inactiveRecords.remove(i--);
        }

        View scrollView = scrollEvent.view;
        int[] location = new int[2];

        // Pending records are measured once measurable to compute their activity range, then leave
        // the pending list.
        for (int i = 0; i < pendingRecords.size(); i++) {
            AdBlockState state = (AdBlockState) pendingRecords.get(i);
            // Unlike in the other lists, an unbound pending record stays pending and is checked
            // again on the next scroll event.
            if (!state.isBound()) continue;

            View record = state.view;
            // With the rollout gate on, a view stays pending unless its nearest RecyclerView
            // ancestor currently holds the branch it sits in as a direct child.
            if (recyclerChecker.isEnabled()) {
                // Skip views that are not currently attached as a child of a RecyclerView
                View child = record;
                View parent = (View) child.getParent();
                while (parent != null && !(parent instanceof RecyclerView)) {
                    child = parent;
                    parent = (View) child.getParent();
                }
                if (parent == null || !(parent instanceof RecyclerView) ||
                        ((RecyclerView) parent).indexOfChild(child) == -1) {
                    continue;
                }
            }

            record.getLocationOnScreen(location);
            // Only a location negative on both axes is skipped; a view off screen on one axis is
            // still measured.
            if (location[0] < 0 && location[1] < 0) continue;

            // FullscreenLayout uses the device screen height; any other scroll view uses its own
            // height.
            if (scrollView instanceof FullscreenLayout) {
                viewportHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
            } else {
                viewportHeight = scrollView.getHeight();
            }

            int relativeTop = location[1] - scrollView.getTop();
            BottomSheetOptions options = state.model;
            // BOTTOM mode takes the value as pixels; any other mode reads it as a percentage of
            // the scroll view height with integer division, e.g. 33 on 1001 gives 330.
            int visibleHeight = options.mode == Constants.BOTTOM
                    ? options.value
                    : options.value * scrollView.getHeight() / 100;

            int fallback, pending;
            // Worked example: offset 0, relativeTop 1200, height 400, aspectRatio 0.5, viewport
            // 1000 and zero edge offsets give range 400 to 1400; the int casts truncate.
            if (state.visible) {
                fallback = (int) (scrollOffset + relativeTop + record.getHeight() * state.aspectRatio
                        - viewportHeight + topOffset);
                pending = (int) (scrollOffset + relativeTop + record.getHeight() * (1.0f - state.aspectRatio)
                        - bottomOffset);
            } else {
                // Same inputs with visibleHeight 300 give fallback 1200 - (1000 - 300) = 500 and
                // pending 1200 + 400 - 300 = 1300.
                fallback = (scrollOffset + relativeTop) - (viewportHeight - (topOffset + visibleHeight));
                pending = (scrollOffset + relativeTop) + record.getHeight()
                        - (visibleHeight + bottomOffset);
            }
            state.fallbackCount = fallback;
            state.pendingCount = pending;

            // A newly measured record in range is activated at once rather than on the next event.
            boolean inViewport = scrollOffset >= fallback && scrollOffset <= pending;
            if (inViewport) {
                activeRecords.add(state);
                if (state.isBound()) {
                    state.binding.onActive(state.view);
                }
            } else {
                inactiveRecords.add(state);
            }
            pendingRecords.remove(i--);
        }
    }

    /**
     * The listeners are shared by every tracked view, so unregistering any view unsubscribes them
     * for the whole tracker until registerView subscribes them again.
     */
    public final void unregisterView(View view) {
        removeEntriesForView(pendingRecords, view);
        removeEntriesForView(activeRecords, view);
        removeEntriesForView(inactiveRecords, view);
        ContentOffsetBus bus = (ContentOffsetBus) ServiceLocator2.getService(
                0, 33660, injector);
        bus.unregister(scrollListener);
        if (recyclerChecker.isEnabled()) {
            bus = (ContentOffsetBus) ServiceLocator2.getService(0, 33660, injector);
            bus.unregister(layoutListener);
        }
    }

    public final void registerView(View view, BottomSheetOptions options, BottomSheetCallback callback,
                                   float aspectRatio, boolean visible) {
        AdBlockState state = new AdBlockState(view, callback, options, aspectRatio,
                visible, layoutHelper, logger);
        // The duplicate check relies on AdBlockState.equals against the freshly built state.
        if (!pendingRecords.contains(state)) {
            pendingRecords.add(state);
        }
        ContentOffsetBus bus = (ContentOffsetBus) ServiceLocator2.getService(
                0, 33660, injector);
        bus.register(scrollListener);
        if (recyclerChecker.isEnabled()) {
            bus = (ContentOffsetBus) ServiceLocator2.getService(0, 33660, injector);
            bus.register(layoutListener);
        }
    }

    /**
     * A value of 0 sets the bottom offset and 1 the top offset; other values are ignored, and a
     * null edge throws on unboxing.
     */
    public final void setOffset(Integer edge, int value) {
        switch (edge.intValue()) {
            case 0:
                bottomOffset = value;
                break;
            case 1:
                topOffset = value;
                break;
        }
    }
}

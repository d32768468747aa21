/*
 * Reacts to scroll events of the camera roll list. When scrolling settles, it either logs and
 * dispatches the visible range of a grid, or remembers the first visible position of a horizontal
 * list in static CameraRollSession fields shared by every instance. Frame-rate tracking runs from
 * the first non-idle state until the next idle one. onScrolled forwards layout-only passes to the
 * same range dispatch.
 */
package app.feed;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class CameraRollScrollListener extends ScrollListenerBase {

    public final InitialStateLogger sessionState;
    public final MediaEntryPointConverter entryPoint;
    public final String sessionId;
    public final int columnCount;
    public final CameraRollListener listener;
    public final Component component;
    public final FrameRateLogger frameRateLogger;

    public CameraRollScrollListener(InitialStateLogger sessionState, MediaEntryPointConverter entryPoint, String sessionId, int columnCount, CameraRollListener listener, Component component, FrameRateLogger frameRateLogger) {
        this.sessionState = sessionState;
        this.entryPoint = entryPoint;
        this.sessionId = sessionId;
        this.columnCount = columnCount;
        this.listener = listener;
        this.component = component;
        this.frameRateLogger = frameRateLogger;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // 0 is RecyclerView.SCROLL_STATE_IDLE, so all recording here happens once, when scrolling
        // stops, not on every frame.
        if (newState == 0) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            // GridLayoutManager extends LinearLayoutManager, so this test must come first;
            // otherwise a horizontal grid would fall into the position-saving branch.
            if (layoutManager instanceof GridLayoutManager) {
                LinearLayoutManager gridManager = (GridLayoutManager) layoutManager;
                InitialStateLogger session = this.sessionState;
                MediaEntryPointConverter entry = this.entryPoint;
                String id = this.sessionId;
                int firstFullyVisible = gridManager.findFirstCompletelyVisibleItemPosition();
                int firstVisible = gridManager.findFirstVisibleItemPosition();
                int lastFullyVisible = gridManager.findLastCompletelyVisibleItemPosition();
                int lastVisible = gridManager.findLastVisibleItemPosition();
                // Fetches the AnalyticsLogger through ServiceLocator2 in the session's injection
                // scope on each idle event.
                AnalyticsEvent5 event = ((AnalyticsLogger) ServiceLocator2.getInstance(1, 8610, session.injectionScope)).newEvent("media_picker_state_changed");
                USLEBaseShape0S0000000 logEvent = new USLEBaseShape0S0000000(event);
                // The four indices are set only when A0B() returns true; the range dispatch below
                // runs either way.
                if (logEvent.A0B()) {
                    logEvent.A06("first_fully_visible_index", firstFullyVisible);
                    logEvent.A06("first_visible_index", firstVisible);
                    logEvent.A06("last_fully_visible_index", lastFullyVisible);
                    logEvent.A06("last_visible_index", lastVisible);
                    logEvent.A0G(id, 380).A0G(entry.name(), 389).A00();
                }
                CameraRollComponent.dispatchVisibleRange(recyclerView, this.columnCount, this.listener, this.component);
            } else if (layoutManager instanceof LinearLayoutManager && layoutManager.canScrollHorizontally()) {
                LinearLayoutManager linearManager = (LinearLayoutManager) layoutManager;
                int position = linearManager.findFirstCompletelyVisibleItemPosition();
                // -1 is RecyclerView.NO_POSITION, returned when no item is fully visible, for
                // example when one item is wider than the viewport; the partially visible first
                // item is used instead.
                if (position == -1) {
                    position = linearManager.findFirstVisibleItemPosition();
                }

                CameraRollSession.savedHorizontalPosition = position;
                CameraRollSession.savedHorizontalOffset = 0;
            }
        }

        // Tracking starts on any non-idle state (dragging or settling) and stops on idle; a null
        // logger turns this off.
        if (this.frameRateLogger != null) {
            FrameRateLogger logger = this.frameRateLogger;
            if (newState != 0) {
                logger.startTracking();
            } else {
                logger.stopTracking();
            }

        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // RecyclerView reports dx and dy of 0 after a layout pass changes the visible range
        // without scrolling, so the range is dispatched here as well as on idle.
        if (dx == 0 && dy == 0) {
            CameraRollComponent.dispatchVisibleRange(recyclerView, this.columnCount, this.listener, this.component);
        }

        if (this.listener != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager == null || !layoutManager.canScrollVertically()) {
                recyclerView.computeHorizontalScrollOffset();
                return;
            }

            recyclerView.computeVerticalScrollOffset();
        }

    }
}

/*
 * Turns pager scroll callbacks into performance markers and scroll logs, reaching its services
 * through the PagerContext's injector and session. onScrollAttempt counts early attempts that
 * start from the first item and records failed scrolls past either end of the adapter list. It
 * then logs each attempt with data read from the source item's model. onScrolledToPosition records
 * a successful landing, tagged by the kind of item the scroll started from. Both methods consult a
 * shared ScrollLogState through isRecorded before marking a position.
 */
package app.feed;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.Arrays;
import java.util.Set;

public final class ScrollPerformanceListener extends ScrollListenerBase {
    public final PagerContext scrollContext;

    public ScrollPerformanceListener(PagerContext context) {
        this.scrollContext = context;
    }

    @Override
    public final void onScrollAttempt(int fromItemPosition, int toItemPosition) {
        String scrollDir;
        // Only attempts that start at item 0 feed the attempt counter held in ScrollAttemptState.
        if (fromItemPosition == 0) {
            ScrollAttemptState scrollAttemptState = (ScrollAttemptState) ServiceLocator2.getInstance(0, 8912, this.scrollContext.injector);
            int count = scrollAttemptState.attemptCount.incrementAndGet();
            // Each of the first five attempts adds a point named by its ordinal; for example, a
            // third attempt aimed at item 2 marks "scroll_attempt_3" with the value "2".
            if (count <= 5) {
                ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, scrollAttemptState.injector)).markerPoint(ViewerTriggerListener.VIEWER_OPEN_MARKER, "scroll_attempt_".concat(String.valueOf(count)), String.valueOf(toItemPosition));
            }
            // The fifth attempt also annotates a fail reason and ends the viewer-open marker;
            // later attempts still increment the counter but mark nothing here.
            if (count == 5) {
                ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, scrollAttemptState.injector)).markerAnnotate(ViewerTriggerListener.VIEWER_OPEN_MARKER, "fail_reason", "max_scroll_attempt");
                ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, scrollAttemptState.injector)).markerEnd(ViewerTriggerListener.VIEWER_OPEN_MARKER, (short) 3);
            }
        }
        // A target outside the range 0 to size minus one means the scroll ran past the list; for
        // example, moving from 3 to 4 with four items is a DOWN failure.
        if (toItemPosition >= this.scrollContext.adapterBinder.items.size() || toItemPosition < 0) {
            ScrollLogState scrollLogState = (ScrollLogState) ServiceLocator2.getInstance(1, 8916, this.scrollContext.injector);
            if (toItemPosition > fromItemPosition) {
                scrollDir = "DOWN";
            } else {
                scrollDir = "UP";
            }
            if (!ScrollLogState.isRecorded(scrollLogState, scrollDir, fromItemPosition)) {
                int failCount;
                // DOWN failures are counted per source position in pendingItems, so a first
                // failure from 3 logs SCROLL_POS_3_DOWN_FAIL_1 and a later one that passes the
                // check logs SCROLL_POS_3_DOWN_FAIL_2. All UP failures share the single
                // scrollCount.
                if (scrollDir.equals("DOWN")) {
                    if (scrollLogState.pendingItems.containsKey(fromItemPosition)) {
                        failCount = scrollLogState.pendingItems.get(fromItemPosition).intValue() + 1;
                    } else {
                        failCount = 1;
                    }
                    scrollLogState.pendingItems.put(fromItemPosition, failCount);
                } else {
                    failCount = scrollLogState.scrollCount + 1;
                    scrollLogState.scrollCount = failCount;
                }
                ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, scrollLogState.injector)).markerPoint(56623106, StringFormatUtil.formatStrLocaleSafe("SCROLL_POS_%d_%s_FAIL_%d", Integer.valueOf(fromItemPosition), scrollDir, Integer.valueOf(failCount)));
            }
        }
        // fromItemPosition must index an existing item, because its model is read here
        // unconditionally, even when the target was out of range.
        GSTModelShape1S0000000 model = this.scrollContext.adapterBinder.items.get(fromItemPosition).model;
        // When AHt(160) holds, the scroll is logged with default ids, an empty second id, zero and
        // no extras, and the fuller log below is skipped.
        if (model.AHt(160)) {
            ScrollSource pagerScrollLogger = this.scrollContext.session;
            pagerScrollLogger.logScroll(fromItemPosition, fromItemPosition > toItemPosition ? "up" : "down", ScrollSource.DEFAULT_IDS, model.AHd(1658).AHd(1994).AHs(199), "", 0L, null);
            return;
        }
        // The direction here is lowercase and is "up" only when moving to a lower index. The id
        // list holds the single value AHs(481), and the extras are built from the whole model.
        this.scrollContext.session.logScroll(fromItemPosition, fromItemPosition > toItemPosition ? "up" : "down", Arrays.asList(new String[]{model.AHs(481)}), model.AHd(1658).AHd(1994).AHs(199), model.AHd(1658).AHd(2038).AHs(199), model.AHd(1658).AHd(1369).A3k(69), LoggingExtrasBuilder.build(model));
    }

    /**
     * Marks a completed scroll when isRecorded is false, labelling it by the source item: RT for
     * item 0, LI for id "-1", SUP for ids in supportedIds, and NW otherwise.
     */
    @Override
    public final void onScrolledToPosition(int fromItemPosition, int toItemPosition) {
        String scrollLoadedType;
        String scrollDir;
        ScrollLogState scrollLogState = (ScrollLogState) ServiceLocator2.getInstance(1, 8916, this.scrollContext.injector);
        if (fromItemPosition == 0) {
            scrollLoadedType = "RT";
        } else {
            String itemId = PagerContext.getItemAt(this.scrollContext, fromItemPosition).AHd(1658).AHd(1994).AHs(199);
            if ("-1".equals(itemId)) {
                scrollLoadedType = "LI";
            } else if (this.scrollContext.supportedIds.contains(itemId)) {
                scrollLoadedType = "SUP";
            } else {
                scrollLoadedType = "NW";
            }
        }
        // DOWN here means moving to a lower index, the reverse of the comparison used for failures
        // in onScrollAttempt.
        if (fromItemPosition > toItemPosition) {
            scrollDir = "DOWN";
        } else {
            scrollDir = "UP";
        }
        // Unlike the failure path, this check keys on the target position. DOWN landings are added
        // to visitedItems and UP landings to impressedItems before marking. For example, scrolling
        // from 2 to 1 off a supported item gives SCROLL_POS_1_DOWN_SUCCESS_SUP_LOADED.
        if (!ScrollLogState.isRecorded(scrollLogState, scrollDir, toItemPosition)) {
            Set positions;
            if (scrollDir.equals("DOWN")) {
                positions = scrollLogState.visitedItems;
            } else {
                positions = scrollLogState.impressedItems;
            }
            Integer position = Integer.valueOf(toItemPosition);
            positions.add(position);
            ((QuickPerformanceLogger) ServiceLocator2.getInstance(0, 8690, scrollLogState.injector)).markerPoint(56623106, StringFormatUtil.formatStrLocaleSafe("SCROLL_POS_%d_%s_SUCCESS_%s_LOADED", position, scrollDir, scrollLoadedType));
        }
    }
}

package app.feed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The camera roll section's state: the index asked for and the last one scrolled to, the last
 * fetch count, how many media the data-diff list may hold (0: all), and the earliest date header
 * seen (its time and index, shared with the rows that find it).
 */
public final class CameraRollState extends StateContainer2 {
    public Integer requestedIndex;
    public Integer lastScrollToIndex;
    public Integer lastFetchCount;
    public int numMediaInDataDiffSection;
    public AtomicReference minTimeIndexRef;
    public AtomicReference minTimeRef;

    @Override
    public void applyStateUpdate(StateUpdate update) {
        Object[] params = update.params;
        switch (update.type) {
            case Integer.MIN_VALUE:
                requestedIndex = (Integer) params[0];
                break;
            case Integer.MIN_VALUE + 1:
                lastScrollToIndex = (Integer) params[0];
                break;
            // updateRequestedScrollToIndex: (context, scrollToIndex, requestedIndex, fetchCount).
            case 0:
                lastScrollToIndex = (Integer) params[1];
                requestedIndex = (Integer) params[2];
                lastFetchCount = (Integer) params[3];
                break;
            // updateNumMediaInDataDiffSection: the listener was told the count; the cap is lifted.
            case 1:
                numMediaInDataDiffSection = 0;
                break;
            default:
                break;
        }
    }
}

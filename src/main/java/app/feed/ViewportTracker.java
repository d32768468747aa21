package app.feed;

import java.util.HashMap;
import java.util.Map;

/** The video cells of a media grid in view (binding 25306): callbacks and media ids by position, and the range shown. */
public class ViewportTracker {
    public final Map<Integer, VideoStateCallback> videoStates = new HashMap<>();
    public final Map<Integer, String> mediaIds = new HashMap<>();
    public int minIndex;
    public int maxIndex = Integer.MAX_VALUE;
    public int refreshCount;
    /** The index of each media id in the grid (media id to Integer), while viewport tracking is on. */
    public com.google.common.collect.ImmutableMap mediaIdToIndex;

    /** The grid now shows the items first to last: the tracked cells in that range are drawn again. */
    public void onRangeVisible(int first, int last) {
        minIndex = first;
        maxIndex = last;
        refresh();
    }

    /** Re-renders the tracked video cells in the range shown. */
    public void refresh() {
        refreshCount++;
        for (Map.Entry<Integer, VideoStateCallback> entry : new HashMap<>(videoStates).entrySet()) {
            int position = entry.getKey();
            if (position >= minIndex && position <= maxIndex && entry.getValue().context.componentTree != null) {
                entry.getValue().context.componentTree.requestLayout();
            }
        }
    }
}

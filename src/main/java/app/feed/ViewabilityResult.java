package app.feed;

import java.util.ArrayList;
import java.util.List;

/** The viewability of one story: whether it is on screen, and how often it came on screen (each logged once ready). */
public final class ViewabilityResult {
    /** The result of a story that is not tracked. */
    public static final ViewabilityResult UNTRACKED = new ViewabilityResult(null);

    public final String viewabilityId;
    public final List<ViewabilityParams> params = new ArrayList<>();
    public boolean visible;
    public int impressions;

    public ViewabilityResult(String viewabilityId) {
        this.viewabilityId = viewabilityId;
    }

    public void setVisible(boolean visible) {
        if (visible && !this.visible && this != UNTRACKED) {
            impressions++;
            for (ViewabilityParams param : params) {
                if (param.ready && param.impressionLogger != null) {
                    param.impressionLogger.annotate("viewability_id", viewabilityId);
                }
            }
        }
        this.visible = visible;
    }
}

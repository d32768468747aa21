/*
 * Mutable settings for a feedback animation. It starts with an empty type set, a fixed perf marker
 * name, priority 0 and enabled set to false.
 */
package app.feed;

import java.util.HashSet;
import java.util.Set;

public final class FeedbackAnimationConfig {
    public Set feedbackTypes = new HashSet<>();
    public String perfMarkerName = "flyout_feedback_animation_perf";
    public Integer durationMs;

    public FeedbackAnimationSpec animationSpec;
    public String title;
    public int priority = 0;

    public Boolean enabled = Boolean.FALSE;
}

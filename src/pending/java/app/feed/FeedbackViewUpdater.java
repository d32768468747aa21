/*
 * Applies a state map to the live feedback input view. feedback_translation sets the vertical
 * offset and feedback_alpha sets the opacity. The left container is then refreshed when a feature
 * flag enables it for the controller's story. The two static maps hold the values for the hidden
 * and visible states.
 */
package app.feed;

import com.facebook.facecast.display.feedback.LiveFeedbackInputView;

import java.util.HashMap;
import java.util.Map;

public final class FeedbackViewUpdater {
    /**
     * The hidden state holds only alpha 0; applyState then falls back to 0 for the missing
     * translation.
     */
    public static final Map hiddenStateDefaults = new HashMap(2);
    public static final Map visibleStateDefaults = new HashMap(2);
    public ScopedProvider2 injector;
    public final LiveFeedbackInputController feedbackPresenter;

    static {
        FeedbackViewUpdater.hiddenStateDefaults.put("feedback_alpha", Float.valueOf(0.0f));
        FeedbackViewUpdater.visibleStateDefaults.put("feedback_alpha", Float.valueOf(1.0f));
        FeedbackViewUpdater.visibleStateDefaults.put("feedback_translation", Float.valueOf(0.0f));
    }

    public static void applyState(FeedbackViewUpdater liveFeedbackViewUpdater, Map map) {
        LiveFeedbackInputView liveFeedbackInputView = (LiveFeedbackInputView) ((BaseViewController) liveFeedbackViewUpdater.feedbackPresenter).view;
        if (liveFeedbackInputView != null) {
            float floatValue;
            // A null map, a missing key or a non-Float value yields 0, so the view loses any
            // vertical offset.
            if (map == null || !map.containsKey("feedback_translation") || !(map.get("feedback_translation") instanceof Float)) {
                floatValue = 0.0f;
            } else {
                floatValue = ((Float) map.get("feedback_translation")).floatValue();
            }
            liveFeedbackInputView.setTranslationY(floatValue);
            // The same fallback applies to alpha, so a map without a Float alpha makes the view
            // fully transparent. Example: {feedback_translation=12f} gives translationY 12 and
            // alpha 0.
            if (map == null || !map.containsKey("feedback_alpha") || !(map.get("feedback_alpha") instanceof Float)) {
                floatValue = 0.0f;
            } else {
                floatValue = ((Float) map.get("feedback_alpha")).floatValue();
            }
            liveFeedbackInputView.setAlpha(floatValue);
            // Runs after both properties are set, and only when a view exists.
            if (((FeatureFlags13) ServiceLocator2.get(0, 16984, liveFeedbackViewUpdater.injector)).isLithoEnabled(liveFeedbackViewUpdater.feedbackPresenter.feedbackStory)) {
                liveFeedbackInputView.inputHost.leftLithoContainer.refresh();
            }
        }
    }

    public FeedbackViewUpdater(InjectorContext injectorContext, LiveFeedbackInputController liveFeedbackInputController) {
        this.injector = new ScopedProvider2(2, injectorContext);
        this.feedbackPresenter = liveFeedbackInputController;
    }
}

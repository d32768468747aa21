/*
 * Handles a back press while effects are in use. When the stored effects configuration has an
 * animation carrying an effect, it notifies every registered empty-touch listener and reports the
 * press as consumed. Otherwise it returns false so the press is handled elsewhere.
 */
package app.feed;

import com.facebook.cameracore.ardelivery.model.ARRequestEffect;
import com.facebook.youth.camera.controller.StateController;

import java.util.Set;

public final class EffectsBackHandler extends BackHandler {
    public EffectsBackHandler() {
        super();
    }

    @Override
    public final boolean handleBackPress(ActionSink sink, StateController controller, ActionContext context, AttributeStore store, ContextScopedRegistry registry, Object extras) {
        EffectsConfiguration effectsConfiguration = store.get(EffectsConfiguration.KEY);
        // A missing configuration is only logged; the press is passed on rather than treated as an
        // error.
        if (effectsConfiguration == null) {
            Logger2.log("PreCaptureBackHandler", "No EffectsConfiguration");
            return false;
        }
        Animation animation = effectsConfiguration.animation;
        boolean shouldClear;
        if (animation != null) {
            ARRequestEffect effect = animation.effect;
            shouldClear = effect != null;
        } else {
            shouldClear = false;
        }
        if (shouldClear) {
            EmptyTouchEvent emptyTouchEvent = new EmptyTouchEvent();
            // All listeners receive the same single event instance.
            for (EmptyTouchListener listener : (Set<EmptyTouchListener>) registry.listeners) {
                listener.onEmptyTouch(emptyTouchEvent);
            }
            return true;
        }
        return false;
    }
}

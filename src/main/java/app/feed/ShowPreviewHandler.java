/*
 * Rebuilds the camera's effect list with the payload's effect first, followed by the earlier
 * effects in their old order, and stores it as a new state.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

/** Shows the payload's effect in the preview: it moves to the front of the camera's effects. */
public final class ShowPreviewHandler extends Action {
    public final InjectorContext injector;

    public ShowPreviewHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (!(payload instanceof Effect)) {
            return;
        }
        Effect shown = (Effect) payload;
        EffectsState current = store.get(EffectsState.KEY);
        List<Effect> effects = new ArrayList<>();
        effects.add(shown);
        if (current != null) {
            for (Effect effect : current.effects) {
                // Dropping the shown id keeps that effect from appearing twice; for example, [A,
                // B, C] with B shown becomes [B, A, C].
                if (!effect.getId().equals(shown.getId())) {
                    effects.add(effect);
                }
            }
        }
        store.put(EffectsState.KEY, new EffectsState(effects));
    }
}

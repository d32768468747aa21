/*
 * Adds the picked effect to the stored effects unless one with the same id is already there; a
 * payload that is not an Effect is ignored.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

/** The effect editor picked an effect (the payload): it joins the camera's effects, once. */
public final class EditorActionHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (!(payload instanceof Effect)) {
            return;
        }
        EffectsState current = store.get(EffectsState.KEY);
        List<Effect> effects = current == null ? new ArrayList<>() : new ArrayList<>(current.effects);
        // With [A, B] stored, picking another effect with A's id returns here and leaves the store
        // untouched.
        for (Effect effect : effects) {
            if (effect.getId().equals(((Effect) payload).getId())) {
                return;
            }
        }
        effects.add((Effect) payload);
        store.put(EffectsState.KEY, new EffectsState(effects));
    }
}

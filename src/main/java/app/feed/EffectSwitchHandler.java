/*
 * Replaces the first stored effect with the payload's, or adds it when none are stored. Payloads
 * that are neither an Effect nor a String are ignored.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

/** Switches the camera's first effect to the payload's (an Effect, or an effect id). */
public final class EffectSwitchHandler extends Action {
    public final InjectorContext injector;

    public EffectSwitchHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        Effect next = payload instanceof Effect ? (Effect) payload : payload instanceof String ? new Effect((String) payload) : null;
        if (next == null) {
            return;
        }
        EffectsState current = store.get(EffectsState.KEY);
        // The stored list is immutable, so a copy is changed and stored as new state; for example,
        // [A, B] with payload "C" becomes [C, B].
        List<Effect> effects = current == null ? new ArrayList<>() : new ArrayList<>(current.effects);
        if (effects.isEmpty()) {
            effects.add(next);
        } else {
            effects.set(0, next);
        }
        store.put(EffectsState.KEY, new EffectsState(effects));
    }
}

/*
 * An action that moves one camera effect to a new index and stores a new effects state built from
 * the reordered list.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

/** Moves an effect in the camera's effects: the payload is {from, to} (an int[]). */
public final class ReorderHandler extends Action {
    public final InjectorContext injector;

    public ReorderHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        EffectsState current = store.get(EffectsState.KEY);
        if (!(payload instanceof int[]) || ((int[]) payload).length < 2 || current == null) {
            return;
        }
        int from = ((int[]) payload)[0];
        int to = ((int[]) payload)[1];
        // The move works on a new list, so the current state's effects list is left as it was.
        List<Effect> effects = new ArrayList<>(current.effects);
        if (from < 0 || from >= effects.size() || to < 0 || to >= effects.size() || from == to) {
            return;
        }
        // Remove, then insert: in [x, y, z] the payload {2, 0} gives [z, x, y], because after
        // removal [x, y] takes z at index 0.
        effects.add(to, effects.remove(from));
        store.put(EffectsState.KEY, new EffectsState(effects));
    }
}

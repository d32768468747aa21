/*
 * Replaces the stored effects with the tray's list from the payload; a payload that is not a List
 * is ignored.
 */
package app.feed;

import java.util.ArrayList;
import java.util.List;

/** The effect tray's list changed: the camera's effects are the payload's (a list of Effect). */
public final class EffectTrayHandler extends Action {
    public final InjectorContext injector;

    public EffectTrayHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (!(payload instanceof List)) {
            return;
        }
        // Items that are not an Effect are dropped, so [A, "x", B] stores [A, B], and an empty
        // list stores no effects.
        List<Effect> effects = new ArrayList<>();
        for (Object item : (List<?>) payload) {
            if (item instanceof Effect) {
                effects.add((Effect) item);
            }
        }
        store.put(EffectsState.KEY, new EffectsState(effects));
    }
}

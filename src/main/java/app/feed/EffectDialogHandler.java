package app.feed;

import com.google.common.collect.ImmutableList;

/** The post-capture effects dialog offers the camera's effects: they are put in place when none are. */
public final class EffectDialogHandler extends Action {
    public final ImmutableList<Effect> effects;

    public EffectDialogHandler(ImmutableList<Effect> effects) {
        this.effects = effects;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        EffectsState current = store.get(EffectsState.KEY);
        if (current == null || current.effects.isEmpty()) {
            store.put(EffectsState.KEY, new EffectsState(effects));
        }
    }
}

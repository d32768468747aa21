package app.feed;

import com.google.common.collect.ImmutableList;

/** The picked mask (the payload, an Effect) is the only effect on the camera; no payload takes it off. */
public final class MaskSelectionHandler extends Action {
    public final InjectorContext injector;

    public MaskSelectionHandler(InjectorContext injector) {
        this.injector = injector;
    }

    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        if (payload instanceof Effect) {
            store.put(EffectsState.KEY, new EffectsState(ImmutableList.of((Effect) payload)));
        } else if (payload == null) {
            store.put(EffectsState.KEY, new EffectsState(ImmutableList.of()));
        }
    }
}

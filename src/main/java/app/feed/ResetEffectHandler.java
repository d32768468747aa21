/*
 * An action that stores a copy of the effects configuration with its animation cleared, and only
 * when an animation is set; otherwise the store is left untouched.
 */
package app.feed;

/** Takes the applied camera effect off before another is picked. */
public final class ResetEffectHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        EffectsConfiguration current = store.get(EffectsConfiguration.KEY);
        if (current != null && current.animation != null) {
            EffectsConfigurationBuilder builder = new EffectsConfigurationBuilder(current);
            builder.animation = null;
            store.put(EffectsConfiguration.KEY, new EffectsConfiguration(builder));
        }
    }
}

/*
 * Flips the composer configuration's allowRemixing flag in the attribute store, starting from a
 * default builder when the store holds no configuration yet.
 */
package app.feed;

import com.facebook.lasso.data.configuration.ComposerConfiguration;

/** The composer's "allow remixing" toggle: turns it off when on, on when off. */
public final class AllowRemixHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        ComposerConfiguration current = store.get(ComposerConfiguration.KEY);
        ComposerConfigurationBuilder builder =
                current == null ? new ComposerConfigurationBuilder() : new ComposerConfigurationBuilder(current);
        builder.allowRemixing = !builder.allowRemixing;
        // The toggled value reaches the store only through this put of a freshly built
        // configuration under the same key.
        store.put(ComposerConfiguration.KEY, new ComposerConfiguration(builder));
    }
}

/*
 * Stores an empty composer configuration under A00 only when none exists, so an existing caption
 * or share settings are never overwritten and repeated calls change nothing.
 */
package app.feed;

import com.facebook.lasso.data.configuration.ComposerConfiguration;

public final class ComposerDefaultsStep extends Action {

    @Override
    public final void handle(ActionSink resultSink, ActionContext actionContext,
                              AttributeStore attributeStore, Object payload) {
        if ((ComposerConfiguration) attributeStore.get(ComposerConfiguration.A00) == null) {
            AttributeKey key = ComposerConfiguration.A00;
            ComposerConfigurationBuilder builder = new ComposerConfigurationBuilder();
            attributeStore.put(key, new ComposerConfiguration(builder));
        }
    }
}

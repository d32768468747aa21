/*
 * Disables remixing in the composer configuration held in the handler's attribute store by
 * replacing it with a copy whose allowRemixing flag is false.
 */
package app.feed;

import com.facebook.lasso.data.configuration.ComposerConfiguration;
import com.google.common.base.Preconditions;

/**
 * Turn off Composer Remixing
 */
public final class ComposerRemixingHandler extends Action {
    @Override
    public final void handle(ActionSink actionCallback, ActionContext actionContext, AttributeStore handlerContext, Object obj) {
        ComposerConfiguration composerConfiguration = (ComposerConfiguration) handlerContext.get(ComposerConfiguration.A00);
        // A missing composer configuration is a precondition failure and throws a
        // NullPointerException; it is not skipped.
        Preconditions.checkNotNull(composerConfiguration);
        // When remixing is already off, the store is left untouched and no new configuration is
        // put.
        if (composerConfiguration.mAllowRemixing) {
            AttributeKey featureKey = ComposerConfiguration.A00;
            // The builder is seeded with the current configuration, and only allowRemixing is
            // changed before the rebuilt object is stored under the same key.
            ComposerConfigurationBuilder composerConfigurationBuilder = new ComposerConfigurationBuilder(composerConfiguration);
            composerConfigurationBuilder.allowRemixing = false;
            handlerContext.put(featureKey, new ComposerConfiguration(composerConfigurationBuilder));
        }
    }
}

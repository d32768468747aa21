/*
 * Writes a caption payload into the stored composer configuration, copying the existing
 * configuration into a builder so its other fields are kept.
 */
package app.feed;

import com.facebook.lasso.data.configuration.ComposerConfiguration;

public final class CaptionConfigStep extends Action {

    @Override
    public final void handle(ActionSink resultSink, ActionContext actionContext,
                              AttributeStore attributeStore, Object payload) {
        // Any payload that is not a CharSequence, including null, leaves the store unchanged.
        if (!(payload instanceof CharSequence)) {
            return;
        }

        ComposerConfiguration existing =
                (ComposerConfiguration) attributeStore.get(ComposerConfiguration.A00);
        AttributeKey key = ComposerConfiguration.A00;
        ComposerConfigurationBuilder builder = new ComposerConfigurationBuilder(existing);

        CharSequence caption = (CharSequence) payload;
        if (caption == null) {
            builder.caption = "";
        } else {
            builder.caption = caption;
        }

        // A new configuration replaces the old one under the same key rather than changing it in
        // place.
        attributeStore.put(key, new ComposerConfiguration(builder));
    }
}

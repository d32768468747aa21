/*
 * An action that reads the composer configuration from the attribute store and, when the caption
 * holds the tag, stores a rebuilt configuration without it.
 */
package app.feed;

import com.facebook.lasso.data.configuration.ComposerConfiguration;

/** Removes the seeded hashtag (the payload, with or without its #) from the post's caption. */
public final class ResetEditHandler extends Action {
    @Override
    public void handle(ActionSink sink, ActionContext context, AttributeStore store, Object payload) {
        ComposerConfiguration composer = store.get(ComposerConfiguration.KEY);
        if (composer == null || composer.mCaption == null || payload == null) {
            return;
        }
        // A payload of "fun" becomes "#fun", while "#fun" is kept as it is.
        String tag = payload.toString().startsWith("#") ? payload.toString() : "#" + payload;
        String caption = composer.mCaption.toString();
        if (caption.contains(tag)) {
            ComposerConfigurationBuilder builder = new ComposerConfigurationBuilder(composer);
            // Every occurrence is cut and the ends trimmed, so "Hi #fun" becomes "Hi".
            builder.caption = caption.replace(tag, "").trim();
            store.put(ComposerConfiguration.KEY, new ComposerConfiguration(builder));
        }
    }
}

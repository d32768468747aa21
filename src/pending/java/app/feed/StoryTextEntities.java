/*
 * Exposes a feed story's message text and its span provider for text rendering. The message is
 * read once in the constructor, and the span provider is built with this object, the story holder,
 * the auto-scale flag and the translated text for the story's translation key. getEntityOffset
 * treats the message as the tail of the rendered spannable: with entities present it returns the
 * spannable length minus the message length, so 25 rendered characters around a 20-character
 * message give an offset of 5. Without a message, or with a null or empty entity list, the offset
 * is 0.
 */
package app.feed;

import android.text.Spannable;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;

public final class StoryTextEntities extends StoryTextSource {
    public final LazyProvider2 lazyConfig;
    public final ErrorReporter2 entityCache;
    public final GraphQLTextWithEntities textWithEntities;
    public final SpanProvider textModelSource;
    public final StoryHolder storyModel;

    @Override
    public final AttachmentStoryRef getStoryModel() {
        // The story holder's feed unit is returned as an AttachmentStoryRef, so a feed unit of
        // another type fails with a ClassCastException.
        return (AttachmentStoryRef) this.storyModel.feedUnit;
    }

    @Override
    public final int getEntityOffset(final Spannable spannable) {
        if (this.textWithEntities != null && this.textWithEntities.getEntities() != null) {
            if (!this.textWithEntities.getEntities().isEmpty()) {
                return spannable.length() - this.textWithEntities.getText().length();
            }
        }
        return 0;
    }

    @Override
    public final GraphQLTextWithEntities getTextWithEntities() {
        return this.textWithEntities;
    }

    @Override
    public final SpanProvider getSpanHelper() {
        return this.textModelSource;
    }

    public StoryTextEntities(final InjectorContext injectorContext, final StoryHolder storyModel, final boolean autoScaleText, final TranslationStore translationStore) {
        super();
        this.lazyConfig = ProviderFactory.create(26184, injectorContext);
        this.entityCache = ErrorReporterFactory.create(injectorContext);
        // The story's message is captured at construction, so later changes to the story are not
        // reflected in this object.
        this.textWithEntities = ((GraphQLStory) storyModel.feedUnit).getMessage();
        this.storyModel = storyModel;
        this.textModelSource = new StoryMessageSpanProvider(this, storyModel, autoScaleText, translationStore.getTranslation(((GraphQLStory) storyModel.feedUnit).getTranslationKey()).getText());
    }
}

/*
 * Supplies the message text of a story shown alongside an event cover photo. The constructor
 * captures the story's text with entities. It also builds a span provider from the story, the link
 * and color settings, and the translated text for the story's key. buildLayout renders the story
 * text through services resolved from a scoped provider, trims it and processes it against the
 * line limit. measureSpannable reports how much longer the rendered text is than the raw entity
 * text, and the getters expose the text, the span provider and the story.
 */
package app.feed;

import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.CharacterStyle;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;

public final class EventCoverPhotoTextSpec implements MessagingTextSource {
    public final CharacterStyle characterStyle;
    public final Integer colorRes;
    public final boolean isLinkable;
    public final boolean isTruncated;
    public final int lineCount;
    public LogContext3 logContext;
    public final int maxLines;
    public ScopedProvider2 scopedProvider;
    public final SpanProvider spanProvider;
    public final StoryHolder storyHolder;
    public final GraphQLTextWithEntities textWithEntities;

    public EventCoverPhotoTextSpec(InjectorContext injector, StoryHolder storyHolder2, int maxLines2, int lineCount2, boolean isTruncated2, boolean isLinkable2, Integer colorRes2, ComponentPublisher storyState, CharacterStyle characterStyle2, TranslationStore storyMessagingPreferenceStore) {
        // buildLayout resolves its text services through this scoped provider.
        this.scopedProvider = new ScopedProvider2(2, injector);
        this.storyHolder = storyHolder2;
        this.maxLines = maxLines2;
        this.lineCount = lineCount2;
        this.isTruncated = isTruncated2;
        this.isLinkable = isLinkable2;
        this.colorRes = colorRes2;
        this.textWithEntities = ((GraphQLStory) storyHolder2.story).getMessageText();
        this.spanProvider = new EventStoryProvider(this, (GraphQLStory) storyHolder2.story, isLinkable2, colorRes2, storyState, storyMessagingPreferenceStore.translate(((GraphQLStory) storyHolder2.story).getStoryKey()).getText());
        this.characterStyle = characterStyle2;
    }

    public final SpanResult buildLayout() {
        StoryComponentBuilderFactory factory = (StoryComponentBuilderFactory) ServiceLocator2.getInstance(1, 41311, this.scopedProvider);
        LogContext3 logContext = this.logContext;
        StoryHolder storyHolder = this.storyHolder;
        int lineCount = this.lineCount;
        boolean isTruncated = this.isTruncated;
        boolean isLinkable = this.isLinkable;
        int maxLines = this.maxLines;
        CharacterStyle characterStyle = this.characterStyle;
        Integer colorRes = this.colorRes;
        GraphQLStory story = (GraphQLStory) storyHolder.story;
        SpannableStringBuilder builder;
        // A story with no content yields an empty builder, and text building and processing are
        // skipped.
        if (StoryContentUtil.getContent(story).isEmpty()) {
            builder = new SpannableStringBuilder("");
        } else {
            // The rendered text is trimmed before it is processed; a null story falls back to an
            // empty builder.
            CharSequence text = StringUtil.trim((GraphQLStory) storyHolder.story == null ? new SpannableStringBuilder("")
                    : ((StoryTextBuilder) ServiceLocator2.getInstance(2, 26184, factory.scopedProvider)).buildText(logContext, storyHolder, lineCount, isTruncated, isLinkable, characterStyle, colorRes), false, true);
            builder = new SpannableStringBuilder(text);
            ((SpannableProcessor) ServiceLocator2.getInstance(3, 16429, factory.scopedProvider)).process(builder, maxLines);
            if (story != null) {
                StoryValidator.validate(story);
            }
        }
        // Both paths return the builder with a false flag and no extra payload.
        return new SpanResult(builder, false, null);
    }

    @Override
    public final int measureSpannable(Spannable spannable) {
        // When there are no entity ranges, the length difference is reported as zero.
        if (this.textWithEntities == null || this.textWithEntities.getEntityRanges() == null || this.textWithEntities.getEntityRanges().isEmpty()) {
            return 0;
        }
        // For example, raw text of 10 characters rendered into a 14-character spannable gives 4.
        return spannable.length() - this.textWithEntities.getText().length();
    }

    @Override
    public final GraphQLTextWithEntities getTextWithEntities() {
        return this.textWithEntities;
    }

    @Override
    public final SpanProvider getActionSource() {
        return this.spanProvider;
    }

    @Override
    public final ActorFeedUnit getLayoutSource() {
        return (ActorFeedUnit) this.storyHolder.story;
    }
}

/*
 * Litho layout component for a story that passes its variableTextSize flag to the content
 * component built by StoryComponentBuilderFactory. The static helpers decide eligibility.
 * isFeedOrTimelineStory checks the environment's attachment type. isEligibleForTextSize checks a
 * text story's shape, then either its length against the level's limit (status stories) or an
 * experiment and a size resolver (other stories).
 */
package app.feed;

import android.content.Context;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.base.Preconditions;

/**
 * Story component with an optional variable text size.
 */
public final class StoryVariableTextSizeComponent extends LayoutComponent {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public NotifBinder spec;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder feedProps;
    /**
     * Defaults to true, so variable sizing is on unless a caller sets it off.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean variableTextSize = true;
    /**
     * Built on the application injector found from the context; onCreateLayout looks up the
     * builder factory through it.
     */
    public ScopedProvider2 injector;

    public StoryVariableTextSizeComponent(Context context) {
        super("StoryVariableTextSizeComponent");
        InjectorContext appInjector = ServiceLocator2.get(context);
        injector = new ScopedProvider2(1, appInjector);
    }

    /**
     * Returns false when there is no ad story state; otherwise returns true only for the five feed
     * and timeline attachment types listed.
     */
    public static boolean isFeedOrTimelineStory(FeedSourceData param) {
        AdStoryState adStoryState = param.getAdStoryState();
        if (adStoryState == null) return false;
        AttachmentType type = adStoryState.getAttachmentType();
        return type == AttachmentType.FEED || type == AttachmentType.MY_TIMELINE ||
                type == AttachmentType.OTHER_PERSON_TIMELINE || type == AttachmentType.PAGE_TIMELINE ||
                type == AttachmentType.FEED_STORY_COMBINED_VIEWER;
    }

    /**
     * Checks whether the story may be shown with a variable text size for the given level.
     */
    public static boolean isEligibleForTextSize(
            StoryHolder feedProps,
            ComposerContext context,
            Integer textSizeLevel
    ) {
        // Only text stories qualify; any other story returns false without further checks.
        if (AttachmentUtils.isTextStory((GraphQLStory) feedProps.data)) {
            GraphQLStory story = (GraphQLStory) feedProps.data;
            Preconditions.checkNotNull(story);
            boolean isEligible = false;
            // A status story needs no attachments, a User actor, no substories, no attached story
            // and no tagged users, and then its text must fit the level's maxTextLength. For
            // example, with a limit of 130, a 130-character message qualifies and a 131-character
            // one does not.
            if (AttachmentUtils.isStatusStory(story)) {
                boolean hasAttachments = story.getAttachments() != null && !story.getAttachments().isEmpty();
                if (!hasAttachments &&
                        StoryActorHelper.isActorType(story, "User") &&
                        story.getSubstoryCount() == 0 &&
                        story.getAttachedStory() == null &&
                        story.getTaggedUsers().isEmpty()) {
                    GraphQLTextWithEntities message = story.getMessage();
                    int textLength;
                    // A missing message or missing text counts as length 0, which fits any
                    // non-negative limit.
                    if (message != null && message.getText() != null) {
                        textLength = ConnectivityUtils.getLength(message.getText());
                    } else {
                        textLength = 0;
                    }
                    isEligible = textLength <= TextSizeConfig.forLevel(textSizeLevel).maxTextLength;
                }
            } else if(!StoryCheck.isExcludedStory(story)) {
                // A non-status story that is not excluded needs the experiment flag (default
                // false), a User actor, no substories, no attached story, no tagged users, no text
                // background, and a non-null result from the resolver for this level.
                boolean enabled = ((QuickExperimentClient) ServiceLocator2.forceLazyInjector(1, 25077, context.injector))
                        .config
                        .getBoolean(651, false);
                isEligible = enabled &&
                        StoryActorHelper.isActorType(story, "User") &&
                        (StoryActorHelper.isActorType(story, "User") && story.getSubstoryCount() <= 0
                                && story.getAttachedStory() == null && story.getTaggedUsers().isEmpty()) &&
                        story.getTextBackground() == null &&
                        ((StoryTextSizeResolver) ServiceLocator2.forceLazyInjector(0, 25265, context.injector))
                                .resolve(story, textSizeLevel) != null;
            }
            // Status stories that fail a check, and excluded non-status stories, keep the initial
            // false.
            return isEligible;
        }
        return false;
    }

    @Override
    public final LayoutComponent onCreateLayout(LayoutContext c) {
        // Props are copied to locals. The factory then builds the inner builder, and the flag is
        // set on its content component before the final build.
        StoryHolder feedProps = this.feedProps;
        NotifBinder spec = this.spec;
        boolean variableTextSize = this.variableTextSize;
        ComponentBuilderCBuilderShape4_0S0400000 builder =
                ((StoryComponentBuilderFactory) ServiceLocator2.forceLazyInjector(0, 41311, injector))
                        .create(c, spec, feedProps);
        ((StoryContentComponent) builder.A03).variableTextSize = variableTextSize;
        return builder.ACe();
    }
}

/*
 * Renders a story's text, or a player-disabled message, as a styled text component that is
 * ellipsized to two lines until a see-more span expands it. onPrepare works out the text once and
 * stores it in the state container. onCreateLayout reads text and expanded from that container,
 * and a tap on the ExpandTextSpan queues the type-0 update that sets expanded. copyState and
 * makeShallowCopy keep the text and the flag tied to each component instance.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;

import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0200000;
import com.facebook.litho.annotations.Comparable;

public final class ChannelFeedStoryTextComponent extends Component {
    @Comparable(type = 13)
    public StoryHolder feedProps;

    @Comparable(type = 13)
    public ChannelLoaderHost storyRenderer;

    public ScopedProvider2 injector;

    @Comparable(type = 14)
    public ChannelFeedStoryTextState stateContainer;

    public ChannelFeedStoryTextComponent(Context serviceLocatorProvider) {
        super("ChannelFeedStoryText");
        InjectorContext serviceLocator = ServiceLocator2.get(serviceLocatorProvider);
        // The dependency lookups in onPrepare go through this injector scope.
        this.injector = new ScopedProvider2(3, serviceLocator);
        stateContainer = new ChannelFeedStoryTextState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 c) {
        ChannelFeedStoryTextState state = stateContainer;
        CharSequence text = state.text;
        boolean isExpanded = state.expanded;

        // Only render if has player disabled text
        if (text == null) {
            // Returning null draws nothing for this story.
            return null;
        }

        SpannableString seeMoreText = new SpannableString(c.getString(R.string.see_more_text));
        Context androidContext = c.androidContext;
        int textColor = ColorResolver.getColor(androidContext,
            ThemeAttrResolver.resolveColor(androidContext, R.attr.defaultFeedFeedbackGlyphColor,
                R.color.channel_feed_light_grey)
        );

        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, and both the click span and the bold StyleSpan
        // cover the whole see-more string.
        seeMoreText.setSpan(new ExpandTextSpan(c, textColor), 0, seeMoreText.length(), 33);
        seeMoreText.setSpan(new StyleSpan(1), 0, seeMoreText.length(), 33);

        ComponentBuilderCBuilderShape4_0S0200000 container = new ComponentBuilderCBuilderShape4_0S0200000(11);
        ComponentBuilderCBuilderShape4_0S0200000.A0B(container, c, new ContentTextComponent(c.androidContext));

        ((ContentTextComponent) container.A00).text = text;
        Typeface typeface = Typeface.create("roboto-regular", 0);
        ContentTextComponent textComponent = (ContentTextComponent) container.A00;
        textComponent.typeface = typeface;
        // The collapsed text shows 2 lines, and once expanded becomes true the limit rises to 80
        // lines.
        textComponent.ellipsizeLines = isExpanded ? 80 : 2;
        textComponent.accessibilityText = seeMoreText;
        container.A1g(Edge.HORIZONTAL, 12.0f);
        container.A1g(Edge.VERTICAL, 6.0f);

        return container.ACX();
    }

    @Override
    public final void onPrepare(ComponentContext2 componentContext) {
        StateHolder2 stateHolder = new StateHolderImpl();
        StoryHolder storyHolder = feedProps;

        ChannelFeedVideoDependencies deps = (ChannelFeedVideoDependencies) ServiceLocator2.getService(
                1, 42496, injector);

        // feedProps must be set before onPrepare runs, because its value is read without a null
        // check on the holder.
        GraphQLStory graphQLStory = (GraphQLStory) storyHolder.value;
        String videoDisablePlayerText = null;

        if (graphQLStory != null) {
            GraphQLMedia media = SponsorCheck.getMedia(graphQLStory);
            if (media != null && media.getMessageModel() != null) {
                videoDisablePlayerText = media.getMessageModel().getText();
            }
        }

        GraphQLMedia media = SponsorCheck.getMedia(graphQLStory);
        // Media that is present but not playable marks the player as disabled, and absent media
        // counts as enabled.
        boolean playerDisabled = media != null && !media.isPlayable();

        // The media message is used only when the media is not playable and the message is non-empty.
        // Otherwise the story text path runs.
        videoDisablePlayerText = playerDisabled &&
                !TextUtils.isEmpty(videoDisablePlayerText) ? videoDisablePlayerText : null;
        // Example: an unplayable video with message text shows that message and skips all of the
        // story formatting below.
        if (videoDisablePlayerText != null) {
            CharSequence charSequence = videoDisablePlayerText;
            stateHolder.set(charSequence);
        } else {
            // Build the story text from the story itself.
            Context context = componentContext.androidContext;
            APAProviderShape0S0000000 playerProvider = deps.playerProvider;
            ContentTextSetup setup = new ContentTextSetup(playerProvider, context);

            // The analytics context may be null, in which case tagging is skipped and null is
            // passed to the formatter.
            LogContext3 analytics =
                deps.sessionProvider.get(deps.cacheStore).create(storyHolder);
            if (analytics != null) {
                ExperienceTags.tag(analytics, 18);
            }

            GraphQLStory story = (GraphQLStory) storyHolder.value;

            // A story with empty text skips the formatter and continues with an empty string,
            // which later leaves the state unset.
            CharSequence text = StoryHelper.getText(story).length() > 0
                ? ((TextFormatter) setup.textConfigProvider.get())
                    .format(analytics, storyHolder, 0, false, false, null, null)
                : "";

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                StringUtil.normalize(text, false, true)
            );

            // The layout cache receives the builder and the paint's text size, cast down to an
            // int.
            setup.layoutCache.apply(spannableStringBuilder,
                (int) setup.textStyleBuilder.style.textPaint.getTextSize());

            if (story != null) {
                StoryValidator.validate(story);
            }

            Context androidContext = componentContext.androidContext;
            int textColor = ColorResolver.getColor(androidContext,
                ThemeAttrResolver.resolveColor(androidContext, R.attr.defaultFeedFeedbackGlyphColor,
                    R.color.channel_feed_light_grey)
            );

            // Every ColorSpan in the built text is recolored to the same theme color as the
            // see-more link.
            for (ColorSpan colorSpan: spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), ColorSpan.class)) {
                colorSpan.color = textColor;
            }

            // Only non-empty text is stored, so an empty result leaves the holder at its initial
            // value.
            if (!TextUtils.isEmpty(spannableStringBuilder)) {
                stateHolder.set(spannableStringBuilder);
            }
        }
        // Text is written only here, and onCreateLayout never recomputes it.
        stateContainer.text = (CharSequence) stateHolder.value;
    }

    @Override
    public final void copyState(StateContainer2 from, StateContainer2 to) {
        ChannelFeedStoryTextState fromState = (ChannelFeedStoryTextState) from;
        ChannelFeedStoryTextState toState = (ChannelFeedStoryTextState) to;

        // Both fields carry over, so the expanded choice and the prepared text survive when state
        // moves between instances.
        toState.expanded = fromState.expanded;
        toState.text = fromState.text;
    }

    @Override
    public final Component makeShallowCopy() {
        ChannelFeedStoryTextComponent component = (ChannelFeedStoryTextComponent) super.makeShallowCopy();
        // A fresh container keeps the copy from sharing text and expanded with this instance.
        component.stateContainer = new ChannelFeedStoryTextState();
        return component;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return stateContainer;
    }

    @Override
    public final boolean isStateful() {
        return true;
    }
}

/*
 * Builds a Litho poll, pinned to the bottom edge of its parent, from the poll attached to a feed
 * story. createLayout reads the poll through static helpers on InlineSoundToggleVideoListener and
 * turns each option into a PollOption. It picks colours and an optional affordance text line from
 * config flags. It also wires click and visibility events back to handleEvent by numeric ids. The
 * story it reads lives in the _pollState container: prepare seeds it from the _storyProps prop,
 * and copyState carries it between containers. While the viewer has not voted, a registered
 * VotedStoryHandler requests a state update once a refetched story carries a vote.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.controller.mutation.util.FeedStoryMutator;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Locale;
import java.util.concurrent.Executor;

public final class VideoAdsPollComponent extends Component {
    /**
     * Player type used when none is set; the constructor copies it into _playerType, and
     * createLayout adds the affordance text line only for INLINE_PLAYER.
     */
    public static final PlayerType defaultPlayerType;
    /**
     * Story prop; createLayout returns null while it is null, and prepare copies it into the state
     * container when it is non-null.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder _storyProps;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerActionSet _videoConfig;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public VideoPlayerApi _playbackContext;
    @com.facebook.litho.annotations.Comparable(type = 12)
    public ComponentEvent _stateAction;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlayerType _playerType;
    /**
     * Provider that createLayout and handleEvent pass to ServiceLocator2.getScoped, together with
     * a per-service index, to fetch each collaborator; it is created once per component from the
     * context's injector.
     */
    public ScopedProvider2 _scope;
    /**
     * State container whose storyProps is the story createLayout reads the poll from. It is seeded
     * by prepare, and VotedStoryHandler requests a state update that carries a newer story.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public PlayableAdStoryComponent _pollState;
    
    static {
        defaultPlayerType = PlayerType.INLINE_PLAYER;
    }
    
    public VideoAdsPollComponent(final Context context) {
        super("VideoAdsPollComponent");
        this._playerType = VideoAdsPollComponent.defaultPlayerType;
        InjectorContext serviceLocator2 = ServiceLocator2.get(context);
        this._scope = new ScopedProvider2(10, serviceLocator2);
        // Each new instance starts with an empty state container; prepare fills it.
        this._pollState = new PlayableAdStoryComponent();
    }
    
    @Override
    public final Component createLayout(final ComponentContext2 c) {
        // Props and the provider are read into locals once, so every collaborator built below sees
        // the same values for this layout pass.
        final StoryHolder _storyProps = this._storyProps;
        final VideoPlayerApi _playbackContext = this._playbackContext;
        final ComponentEvent _stateAction = this._stateAction;
        final PlayerType _playerType = this._playerType;
        final PlayerActionSet _videoConfig = this._videoConfig;
        final ScopedProvider2 _scope = this._scope;
        // Each collaborator is looked up from _scope by index; handleEvent repeats the same
        // lookups for the two loggers.
        final InlineSoundToggleVideoListener inlineSoundToggleVideoListener = (InlineSoundToggleVideoListener)ServiceLocator2.getScoped(6, 33869, _scope);
        final AttachmentLogger attachmentLogger = (AttachmentLogger)ServiceLocator2.getScoped(7, 16801, _scope);
        final PollActionHandler pollActionHandler = (PollActionHandler)ServiceLocator2.getScoped(8, 33870, _scope);
        final PollEventLogger pollEventLogger = (PollEventLogger)ServiceLocator2.getScoped(9, 33871, _scope);
        final EventBus6 eventBus2 = (EventBus6)ServiceLocator2.getScoped(1, 24761, _scope);
        final StoryFetcher storyFetcher = (StoryFetcher)ServiceLocator2.getScoped(3, 33460, _scope);
        final FeedStoryMutator feedStoryMutator = (FeedStoryMutator)ServiceLocator2.getScoped(2, 17253, _scope);
        final Executor executor = (Executor)ServiceLocator2.getScoped(5, 8280, _scope);
        final EventBus3 eventBus3 = (EventBus3)ServiceLocator2.getScoped(0, 16581, _scope);
        final AnalyticsLogger6 analyticsLogger = (AnalyticsLogger6)ServiceLocator2.getScoped(4, 8610, _scope);
        // The poll is read from the state copy of the story rather than from the _storyProps prop,
        // so a state update that carries a voted story changes what is drawn.
        final StoryHolder stateStoryProps = this._pollState.storyProps;
        if (_storyProps != null) {
            final GQLTypeModelWTreeShape1S0000000 poll = InlineSoundToggleVideoListener.getPoll(stateStoryProps);
            final GQLTypeModelWTreeShape1S0000000 pollResults = InlineSoundToggleVideoListener.getPollResults(stateStoryProps);
            // Without a poll on the stored story, nothing is drawn.
            if (poll == null) {
                return null;
            }
            // Refetch the story so that the poll switches to its voted state once a vote is known.
            if (!InlineSoundToggleVideoListener.hasVoted(stateStoryProps) && inlineSoundToggleVideoListener.config.getBoolean(2306131008247307347L)) {
                // This poll id becomes VotedStoryHandler's targetId for the inline status update.
                final String pollId = poll.getStringValue(478);
                // The callback is assigned before fetch is called, so the result reaches a handler
                // that holds this pass's stored story, props and context.
                storyFetcher.callback = new VotedStoryHandler(stateStoryProps, inlineSoundToggleVideoListener, feedStoryMutator, _playerType, pollEventLogger, _playbackContext, _storyProps, attachmentLogger, pollId, eventBus2, c);
                storyFetcher.fetch((GraphQLStory)stateStoryProps.story, false);
            }
            final ImmutableList.Builder b = ImmutableList.builder();
            final Resources resources = c.getResources();
            // Option labels are upper-cased with the device's configured locale, so
            // locale-specific case rules follow the user's language.
            final Locale locale = resources.getConfiguration().locale;
            // Walks every index of the poll's option list. Null options and options without text
            // are skipped but still use up their index, so the ids can have gaps: with entry 1
            // null, the ids are "0" and "2".
            for (int size = poll.getListValue(327).size(), i = 0; i < size; ++i) {
                final GQLTypeModelWTreeShape1S0000000 option = InlineSoundToggleVideoListener.getOption(poll, i);
                if (option != null) {
                    if (option.getStringValue(1069) != null) {
                        // With this flag on, counts come from the poll results instead of from the
                        // option itself.
                        final boolean useResults = inlineSoundToggleVideoListener.config.getBoolean(2306131008249011296L);
                        boolean b2 = true;
                        int n3;
                        if (useResults) {
                            int n;
                            // Only indexes 0 and 1 read from the results, and only when that list
                            // has at least two entries; a third option always gets 0 here.
                            if (i < 2 && i >= 0) {
                                n = 0;
                                if (pollResults != null) {
                                    final ImmutableList voteCounts = pollResults.getListValue(328);
                                    if (voteCounts != null && voteCounts.size() >= 2) {
                                        n = ((Integer)voteCounts.get(i)).intValue();
                                    }
                                }
                            }
                            else {
                                n = 0;
                            }
                            n3 = n;
                        }
                        else {
                            n3 = option.getIntValue(315);
                        }
                        // Negative counts are clamped to 0 before the selected-option bump: a
                        // selected option with -3 votes ends at 1, and an unselected one ends at
                        // 0.
                        int n4 = (n3 < 0) ? 0 : n3;
                        // Selection compares the poll's selected index with the raw list index i,
                        // not with a position among the kept options.
                        if (InlineSoundToggleVideoListener.getSelectedIndex(poll) != i) {
                            b2 = false;
                        }
                        // A selected option always shows at least one vote.
                        if (n4 == 0 && b2) {
                            n4 = 1;
                        }
                        final PollOptionBuilder optionBuilder = new PollOptionBuilder();
                        // The id is the option's list index as a string, the same i used for the
                        // selection check.
                        Preconditions6.checkNotNull(optionBuilder.id = String.valueOf(i), "id");
                        // With this flag on, the label keeps its original case; otherwise it is
                        // upper-cased with the locale read above.
                        if (inlineSoundToggleVideoListener.config.getBoolean(287999035513955L)) {
                            optionBuilder.text = option.getStringValue(1069);
                        }
                        else {
                            optionBuilder.text = option.getStringValue(1069).toUpperCase(locale);
                        }
                        Preconditions6.checkNotNull(optionBuilder.text, "text");
                        optionBuilder.voteCount = n4;
                        optionBuilder.selected = b2;
                        // Every option gets position 0.
                        optionBuilder.position = 0;
                        b.add(new PollOption(optionBuilder));
                    }
                }
            }
            final String pollQuestionText = inlineSoundToggleVideoListener.getQuestionText(poll);
            final PollBuilder pollInput = new PollBuilder();
            // canVote and hasVoted are opposite results of the same viewer-vote check, and the
            // poll is never marked closed here.
            pollInput.canVote = (InlineSoundToggleVideoListener.getViewerVote(poll) == null);
            pollInput.isClosed = false;
            String id;
            // A missing poll id falls back to an empty string, so the non-null check below never
            // throws for it.
            if (poll.getStringValue(478) != null) {
                id = poll.getStringValue(478);
            }
            else {
                id = "";
            }
            Preconditions6.checkNotNull(pollInput.id = id, "id");
            Preconditions6.checkNotNull(pollInput.text = pollQuestionText, "text");
            pollInput.hasVoted = (InlineSoundToggleVideoListener.getViewerVote(poll) != null);
            // The option list is built only after the loop, so it holds the kept options in index
            // order.
            Preconditions6.checkNotNull(pollInput.options = b.build(), "options");
            final AdBreakInfo adBreakInfo = new AdBreakInfo(pollInput);
            final PollStyleBuilder polC = new PollStyleBuilder();
            // Question and options are shown at text size 36, while the showVoteCount and
            // showPercentage flags are off.
            polC.showQuestion = true;
            polC.showOptions = true;
            polC.textSize = 36;
            polC.showVoteCount = false;
            polC.showPercentage = false;
            boolean b4 = false;
            // b4 ends true only when the poll has a string at 808 and the custom-colour flag is
            // on. Every other path falls out of the labelled block, which resets b4 to false.
            customColorCheck: {
                if (poll != null && poll.getStringValue(808) != null) {
                    final boolean customColorEnabled = inlineSoundToggleVideoListener.config.getBoolean(2306131008248945759L);
                    b4 = true;
                    if (customColorEnabled) {
                        break customColorCheck;
                    }
                }
                b4 = false;
            }
            if (b4) {
                polC.useCustomColor = true;
                // The stored value has no leading # and gets one here, so "FF8800" becomes
                // "#FF8800". Color.parseColor throws IllegalArgumentException for a string it
                // cannot parse.
                polC.customColor = Color.parseColor(new StringBuilder().append("#").append(poll.getStringValue(808)).toString());
            }
            else {
                String theme;
                // Without a custom colour, a flag chooses between the two named themes.
                if (inlineSoundToggleVideoListener.config.getBoolean(287999034793050L)) {
                    theme = "bento_extra_light";
                }
                else {
                    theme = "bento_light";
                }
                polC.theme = theme;
                Preconditions6.checkNotNull(theme, "theme");
            }
            // With this flag on, eight colours come straight from config longs. The int cast keeps
            // the low 32 bits, which are read as an ARGB colour. Further down, a text or
            // background colour of -1 is treated as not set.
            if (inlineSoundToggleVideoListener.config.getBoolean(287999035579492L)) {
                polC.backgroundColor = (int)inlineSoundToggleVideoListener.config.getLong(569474009794767L);
                polC.optionColor = (int)inlineSoundToggleVideoListener.config.getLong(569474009860304L);
                polC.textColor = (int)inlineSoundToggleVideoListener.config.getLong(569474009925841L);
                polC.optionTextColor = (int)inlineSoundToggleVideoListener.config.getLong(569474009991378L);
                polC.selectedOptionColor = (int)inlineSoundToggleVideoListener.config.getLong(569474010056915L);
                polC.selectedOptionTextColor = (int)inlineSoundToggleVideoListener.config.getLong(569474010122452L);
                polC.resultColor = (int)inlineSoundToggleVideoListener.config.getLong(569474010187989L);
                polC.dividerColor = (int)inlineSoundToggleVideoListener.config.getLong(569474010253526L);
            }
            final PollStyle videoAdsPollStyle = new PollStyle(polC);
            // One click handler is shared by the poll's mutation handler and by the link and card
            // click events, which pass it back through handleEvent's params.
            final PollClickHandler pollClickHandler = new PollClickHandler(_playerType, _videoConfig, eventBus3, _storyProps, inlineSoundToggleVideoListener, _stateAction);
            final MutationHandler pollMutationHandler = new MutationHandler(c, poll, _storyProps, pollClickHandler, executor, eventBus2, analyticsLogger, inlineSoundToggleVideoListener, pollActionHandler, pollEventLogger, _playbackContext);
            String affordanceText;
            // Affordance text comes from the first source that applies. For app-install ads it is
            // a fixed string, which a non-empty action link title can replace under a flag.
            // Otherwise it is the poll's own text at 809, and failing that, the story's display
            // link under a flag. If none applies, it stays null and no text line is added.
            affordance: {
                if (InlineSoundToggleVideoListener.isAppInstallAd(_storyProps)) {
                    affordanceText = resources.getString(R.string.interactive_poll_app_install_affordance);
                    final GraphQLStoryActionLink actionLink = InlineSoundToggleVideoListener.getActionLink(_storyProps);
                    if (actionLink != null && !StringUtil.isNullOrEmpty(actionLink.getLinkTitle()) && inlineSoundToggleVideoListener.config.getBoolean(287999035120733L)) {
                        affordanceText = actionLink.getLinkTitle();
                    }
                }
                else {
                    if (!StringUtil.isNullOrEmpty(poll.getStringValue(809))) {
                        affordanceText = poll.getStringValue(809);
                    }
                    else {
                        if (StringUtil.isNullOrEmpty(InlineSoundToggleVideoListener.getDisplayLink(_storyProps)) || !inlineSoundToggleVideoListener.config.getBoolean(287999035186270L)) {
                            // Breaking out here skips the website wrapping, so a null value is
                            // never formatted.
                            affordanceText = null;
                            break affordance;
                        }
                        affordanceText = InlineSoundToggleVideoListener.getDisplayLink(_storyProps).toString();
                    }
                    // Only the non-app-install paths can be wrapped in the open-website string,
                    // and only for website links with the flag on.
                    if (InlineSoundToggleVideoListener.isWebsiteLink(_storyProps) && inlineSoundToggleVideoListener.config.getBoolean(287999032302666L)) {
                        affordanceText = c.formatString(R.string.interactive_poll_open_website_affordance, affordanceText);
                    }
                }
            }
            final ComponentBuilderCBuilderShape3_0S0400000 pollBuilder = new ComponentBuilderCBuilderShape3_0S0400000(569);
            ComponentBuilderCBuilderShape3_0S0400000.A9C(pollBuilder, c, new PollViewComponent(c.androidContext));
            ((PollViewComponent)pollBuilder.A00).poll = adBreakInfo;
            ((BitSet)pollBuilder.A03).set(0);
            ((PollViewComponent)pollBuilder.A00).style = videoAdsPollStyle;
            ((BitSet)pollBuilder.A03).set(1);
            // The poll view is always interactive, and its mutations go to pollMutationHandler.
            final Boolean interactive = true;
            final PollViewComponent pollView = (PollViewComponent)pollBuilder.A00;
            pollView.interactive = interactive;
            pollView.mutationHandler = pollMutationHandler;
            // With this flag on, the poll is wrapped in a card with an optional text line;
            // otherwise it goes straight into the bottom-anchored column at the end.
            if (inlineSoundToggleVideoListener.config.getBoolean(287999032368203L)) {
                final ContainerBuilder column = ContainerFactory.create(c);
                column.alignItems(Alignment2.CENTER);
                column.child(pollBuilder);
                boolean moveCouldUpsell = false;
                // moveCouldUpsell follows the same labelled-block pattern as b4: it is true only
                // when the story can show an affordance, affordances are enabled and this flag is
                // on.
                affordanceCheck: {
                    if (inlineSoundToggleVideoListener.canShowAffordance(_storyProps) && inlineSoundToggleVideoListener.isAffordanceEnabled()) {
                        final boolean affordanceFlag = inlineSoundToggleVideoListener.config.getBoolean(287999033941078L);
                        moveCouldUpsell = true;
                        if (affordanceFlag) {
                            break affordanceCheck;
                        }
                    }
                    moveCouldUpsell = false;
                }
                // The text line needs the checks above, a second flag, non-null affordance text
                // and the inline player type; the same story in any other player type shows only
                // the poll.
                if (moveCouldUpsell && inlineSoundToggleVideoListener.config.getBoolean(287999035055196L) && affordanceText != null && _playerType == PlayerType.INLINE_PLAYER) {
                    int color = videoAdsPollStyle.textColor;
                    // -1 means no configured text colour. A custom-coloured card then uses the
                    // primary button text colour, and a themed one uses the secondary text colour.
                    if (color == -1) {
                        if (videoAdsPollStyle.useCustomColor) {
                            color = ColorResolver3.resolve(c.androidContext, ColorUsage.PRIMARY_BUTTON_TEXT);
                        }
                        else {
                            color = ColorResolver3.resolve(c.androidContext, ColorUsage.SECONDARY_TEXT);
                        }
                    }
                    final ComponentBuilderCBuilderShape0_0S0400000 text = TextComponentBuilder.create(c, 0, StringResources.get(204));
                    text.AD1(affordanceText);
                    text.ACk(color, 14);
                    text.AD4(true, 3);
                    text.ACo(Layout.Alignment.ALIGN_CENTER);
                    text.ACp(TextUtils.TruncateAt.END);
                    text.A1g(Edge.BOTTOM, 12.0f);
                    text.A1g(Edge.HORIZONTAL, 12.0f);
                    text.enabled(true);
                    // Taps on the text send event id -1717339779, which handleEvent logs as a
                    // display-link click and passes to the click handler as LINK_CLICK.
                    text.ACU(ComponentEventDispatcher.newEventHandler(VideoAdsPollComponent.class, c, -1717339779, new Object[] { c, pollClickHandler }));
                    column.child(text);
                }
                int cardColor = videoAdsPollStyle.backgroundColor;
                // The same -1 rule applies to the card: a custom colour is reused with alpha
                // factor 0.9, and otherwise the card background colour is resolved.
                if (cardColor == -1) {
                    if (videoAdsPollStyle.useCustomColor) {
                        cardColor = ColorHelper.applyAlpha(videoAdsPollStyle.customColor, 0.9f);
                    }
                    else {
                        cardColor = ColorResolver3.resolve(c.androidContext, ColorUsage.CARD_BACKGROUND);
                    }
                }
                final ComponentBuilderCBuilderShape0_0S0400000 card = ContainerComponent.create(c);
                card.ACj(12.0f, 0);
                ((ContainerComponent)card.A00).backgroundColor = cardColor;
                card.ACj(2.0f, 3);
                final int borderColor = ColorResolver3.resolve(c.androidContext, ColorUsage.BLACK_ALPHA60_FIX_ME);
                final ContainerComponent cardComponent = (ContainerComponent)card.A00;
                cardComponent.borderColor = borderColor;
                cardComponent.borderWidth = 0;
                card.A0k(0.0f);
                // Taps on the card send event id -55183286, which handleEvent handles as a card
                // click.
                card.ACU(ComponentEventDispatcher.newEventHandler(VideoAdsPollComponent.class, c, -55183286, new Object[] { c, pollClickHandler }));
                card.ACu(column, 3);
                card.A1f(Edge.HORIZONTAL, 10.0f);
                card.A1y("com.facebook.feed.video.inline.polling.VideoAdsPollComponentSpec.TransparencyEnabledCard");
                final ContainerBuilder column2 = ContainerFactory.create(c);
                column2.child(card);
                // Both return paths anchor the result to the bottom edge with absolute
                // positioning, attach visibility event 190649428 so an impression is logged, and
                // use the same key.
                column2.positionType(PositionType.ABSOLUTE);
                column2.position(Edge.BOTTOM, 0.0f);
                column2.visibleHandler(ComponentEventDispatcher.newEventHandler(VideoAdsPollComponent.class, c, 190649428, new Object[] { c }));
                column2.key("com.facebook.feed.video.inline.polling.VideoAdsPollComponentSpec");
                return column2.component;
            }
            final ContainerBuilder column3 = ContainerFactory.create(c);
            column3.child(pollBuilder);
            column3.positionType(PositionType.ABSOLUTE);
            column3.position(Edge.BOTTOM, 0.0f);
            column3.visibleHandler(ComponentEventDispatcher.newEventHandler(VideoAdsPollComponent.class, c, 190649428, new Object[] { c }));
            column3.key("com.facebook.feed.video.inline.polling.VideoAdsPollComponentSpec");
            return column3.component;
        }
        // A null story prop yields no layout.
        return null;
    }
    
    @Override
    public final void prepare(final ComponentContext2 componentContext2) {
        // The state value is filled only when the prop is non-null, so a null prop leaves the
        // container's existing story untouched.
        final StateValue stateValue = new SimpleStateValue();
        final StoryHolder storyProps = this._storyProps;
        if (storyProps != null) {
            stateValue.set(storyProps);
        }
        final Object value = stateValue.value;
        if (value != null) {
            this._pollState.storyProps = (StoryHolder)value;
        }
    }
    
    /**
     * Copies only the storyProps reference; both containers must be PlayableAdStoryComponent
     * instances, or the casts throw ClassCastException.
     */
    @Override
    public final void copyState(final StateContainer2 stateContainer2, final StateContainer2 stateContainer3) {
        ((PlayableAdStoryComponent)stateContainer3).storyProps = ((PlayableAdStoryComponent)stateContainer2).storyProps;
    }
    
    @Override
    public final Component makeShallowCopy() {
        // The copy gets its own empty container, so it does not keep the original's state object;
        // its storyProps stays null until prepare or copyState sets it.
        final VideoAdsPollComponent videoAdsPollComponent = (VideoAdsPollComponent)super.makeShallowCopy();
        videoAdsPollComponent._pollState = new PlayableAdStoryComponent();
        return videoAdsPollComponent;
    }
    
    @Override
    public final StateContainer2 getPollState() {
        return this._pollState;
    }
    
    @Override
    public final Object handleEvent(final ComponentEvent componentEvent, final Object o) {
        PollClickHandler clickHandler;
        Integer action;
        // Dispatches on the id that createLayout registered with each event handler; every branch
        // returns null.
        switch (componentEvent.id) {
            // Display-link click: a state container is rebuilt from the owning component's state
            // and installed on the context before logging, so the logged story is the one stored
            // on that component.
            case -1717339779: {
                final EventTarget owner = componentEvent.owner;
                final Object[] params = componentEvent.params;
                final ComponentContext2 c = (ComponentContext2)params[0];
                clickHandler = (PollClickHandler)params[1];
                final VideoAdsPollComponent component = (VideoAdsPollComponent)owner;
                final PlayableAdStoryComponent playableAdStoryComponent = new PlayableAdStoryComponent();
                this.copyState(component._pollState, playableAdStoryComponent);
                c.setStateContainer(playableAdStoryComponent);
                final VideoPlayerApi playbackContext = component._playbackContext;
                final PollEventLogger pollEventLogger = (PollEventLogger)ServiceLocator2.getScoped(9, 33871, this._scope);
                final StoryHolder storyProps = playableAdStoryComponent.storyProps;
                // The click is logged even when the story is null; only a non-null story goes on
                // to the click handler.
                pollEventLogger.logEvent(true, MutationResult.POLL_DISPLAY_LINK_CLICKED, playbackContext, storyProps);
                if (storyProps != null) {
                    // break leaves the switch with clickHandler and action set, which reaches the
                    // shared handleAction call at the end.
                    action = Constants.LINK_CLICK;
                    break;
                }
                return null;
            }
            case -1048037474: {
                // Forwards the event object o unchanged to the dispatcher with the context from
                // params.
                ComponentEventDispatcher.dispatchEvent((ComponentContext2)componentEvent.params[0], (ComponentEvent2)o);
                return null;
            }
            // Card click: the same steps as the link click, but logged as POLL_CARD_CLICKED and
            // sent as CARD_CLICK.
            case -55183286: {
                final EventTarget owner = componentEvent.owner;
                final Object[] params = componentEvent.params;
                final ComponentContext2 c = (ComponentContext2)params[0];
                clickHandler = (PollClickHandler)params[1];
                final VideoAdsPollComponent component = (VideoAdsPollComponent)owner;
                final PlayableAdStoryComponent playableAdStoryComponent = new PlayableAdStoryComponent();
                this.copyState(component._pollState, playableAdStoryComponent);
                c.setStateContainer(playableAdStoryComponent);
                final VideoPlayerApi playbackContext = component._playbackContext;
                final PollEventLogger pollEventLogger = (PollEventLogger)ServiceLocator2.getScoped(9, 33871, this._scope);
                final StoryHolder storyProps = playableAdStoryComponent.storyProps;
                pollEventLogger.logEvent(true, MutationResult.POLL_CARD_CLICKED, playbackContext, storyProps);
                if (storyProps != null) {
                    action = Constants.CARD_CLICK;
                    break;
                }
                return null;
            }
            // Visibility event from the bottom column: logs an impression with the current voted
            // state. For inline player types with a poll, it also reports the poll id and voted
            // state to the attachment logger.
            case 190649428: {
                final EventTarget owner = componentEvent.owner;
                final ComponentContext2 c = (ComponentContext2)componentEvent.params[0];
                final VideoAdsPollComponent component = (VideoAdsPollComponent)owner;
                final PlayableAdStoryComponent playableAdStoryComponent = new PlayableAdStoryComponent();
                this.copyState(component._pollState, playableAdStoryComponent);
                c.setStateContainer(playableAdStoryComponent);
                final VideoPlayerApi playbackContext = component._playbackContext;
                final PlayerType playerType = component._playerType;
                final ScopedProvider2 scope = this._scope;
                final AttachmentLogger attachmentLogger = (AttachmentLogger)ServiceLocator2.getScoped(7, 16801, scope);
                final PollEventLogger pollEventLogger = (PollEventLogger)ServiceLocator2.getScoped(9, 33871, scope);
                final StoryHolder storyProps = playableAdStoryComponent.storyProps;
                pollEventLogger.logImpression(true, InlineSoundToggleVideoListener.hasVoted(storyProps), playerType, playbackContext, storyProps);
                if (InlineSoundToggleVideoListener.isInlinePlayerType(playerType)) {
                    final GQLTypeModelWTreeShape1S0000000 poll = InlineSoundToggleVideoListener.getPoll(storyProps);
                    if (poll != null) {
                        attachmentLogger.updatePollStatus(poll.getStringValue(478), InlineSoundToggleVideoListener.hasVoted(storyProps));
                        return null;
                    }
                }
                return null;
            }
            default: {
                return null;
            }
        }
        // Reached only from the two click cases, and only when the story is non-null.
        clickHandler.handleAction(action, null);
        return null;
    }
    
    @Override
    public final boolean isCacheable() {
        return true;
    }
}

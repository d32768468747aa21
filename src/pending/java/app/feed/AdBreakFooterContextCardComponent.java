/*
 * Builds the footer card shown under an ad-break story and handles its clicks. onCreateLayout
 * returns an empty container when the ad data has no story and an empty row when the card is
 * disabled. Otherwise it returns a row holding the footer body from buildFooter and an
 * overflow-menu icon. Each clickable piece gets a handler from
 * ComponentEventDispatcher.newEventHandler with an event id that onEvent switches on: the icon
 * opens the story menu, the body logs the click and runs the ad's action link, and the duration
 * indicator logs an indicator click. Props arrive through updateProps, and the state's component
 * key is what the body and indicator handlers pass on.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.view.View;

import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.annotations.Comparable;

public final class AdBreakFooterContextCardComponent extends Component {

    /**
     * Read only by the overflow-menu branch of onEvent, and used there only when it also
     * implements StoryMenuHandlerProvider.
     */
    @Comparable(type = 13)
    public ChannelFeedCallbacks eventHandler;
    /**
     * When false, onCreateLayout returns an empty row instead of the card.
     */
    @Comparable(type = 3)
    public boolean isEnabled;
    /**
     * Scope passed to every ServiceLocator2.getService call in this class; built once in the
     * constructor from the context's locator.
     */
    public ScopedProvider2 injector;
    /**
     * Holds the derived component key; transferState copies it from the old state to the new one
     * so the key carries over to the next instance.
     */
    @Comparable(type = 14)
    public AdBreakFooterState state;
    /**
     * Selects white for the title and CTA lines and a fixed color constant for the secondary
     * lines, in place of the themed text colors.
     */
    @Comparable(type = 3)
    public boolean useWhiteText;
    /**
     * Supplies adBreakId, playerOrigin, adBreakState and story to the indicator logic and the
     * click handlers; replaced by updateProps.
     */
    @Comparable(type = 13)
    public AdBreakTransitionProps adProps;
    /**
     * A null story here makes onCreateLayout render only an empty container.
     */
    @Comparable(type = 13)
    public AdBreakData storyProps;
    /**
     * Passed to the click logger as the click source for body clicks only; the indicator branch
     * logs its own fixed source.
     */
    @Comparable(type = 13)
    public CommercialBreakClickSource indicatorType;
    /**
     * Input for the state key derived in onCreateInitialState; also replaced by updateProps.
     */
    @Comparable(type = 13)
    public ComponentKey key;

    /**
     * Creates the service scope and an empty state object; the state's key is only filled in later
     * by onCreateInitialState.
     */
    public AdBreakFooterContextCardComponent(Context componentContext) {
        super("AdBreakBMRFooterContextCardComponent");
        this.injector = new ScopedProvider2(11, ServiceLocator2.get(componentContext));
        this.state = new AdBreakFooterState();
    }

    /**
     * Derives the state key from the key prop under the spec name. If the holder yields null, the
     * state keeps whatever key it already had.
     */
    @Override
    public final void onCreateInitialState(ComponentContext2 context) {
        AdBreakFooterState mInternalState = this.state;
        StateHolder2 stateHolder = new StateHolderImpl();
        stateHolder.set(ComponentKey.withName(this.key, "AdBreakBMRFooterContextCardComponentSpec"));
        Object value = stateHolder.value;
        if (value != null) {
            mInternalState.key = (ComponentKey) value;
        }
    }

    /**
     * Returns a copy of the default props whose ComponentKey entry is built from the state key, so
     * onCreateInitialState must have run first.
     */
    @Override
    public final StateContainer onPopulateDefaultProps(ComponentContext2 context, StateContainer defaultPropsContainer) {
        StateContainer props = StateContainer.copyOf(defaultPropsContainer);
        props.put(ComponentKey.class, ExperienceTags.create(this.state.key, 15));
        return props;
    }

    @Override
    public final void transferState(StateContainer2 source, StateContainer2 dest) {
        AdBreakFooterState sourceState = (AdBreakFooterState) source;
        ((AdBreakFooterState) dest).key = sourceState.key;
    }

    /**
     * A null container leaves all three props as they were; otherwise each one is replaced from
     * the container.
     */
    @Override
    public final void updateProps(StateContainer newContainer) {
        if (newContainer == null) {
            return;
        }
        this.adProps = (AdBreakTransitionProps) newContainer.get(AdBreakTransitionProps.class);
        this.storyProps = (AdBreakData) newContainer.get(AdBreakData.class);
        this.key = (ComponentKey) newContainer.get(ComponentKey.class);
    }

    @Override
    public final StateContainer2 getStateContainer() {
        return this.state;
    }

    /**
     * Dispatches on the event id given to newEventHandler in onCreateLayout and buildFooter. Every
     * branch returns null, and a branch whose checks fail falls through to the final return
     * without doing anything.
     */
    @Override
    public final Object onEvent(ComponentEvent event, Object source) {
        switch (event.id) {
            // Overflow menu button clicked
            case -1583644598: {
                ViewEvent viewEvent = (ViewEvent) source;
                View view = viewEvent.view;
                AdBreakFooterContextCardComponent component = (AdBreakFooterContextCardComponent) event.component;
                ChannelFeedCallbacks callbacks = component.eventHandler;
                AdBreakTransitionProps transitionProps = component.adProps;
                // The menu is anchored to the clicked icon's parent view, not the icon itself.
                View parent = (View) view.getParent();
                // Nothing happens unless the callbacks can supply a non-null menu handler and the
                // transition props carry a story.
                if (callbacks instanceof StoryMenuHandlerProvider) {
                    StoryMenuHandler menuHandler = ((StoryMenuHandlerProvider) callbacks).getStoryMenuHandler();
                    if (menuHandler != null) {
                        StoryHolder story = transitionProps.story;
                        if (story != null) {
                            menuHandler.showMenu(story, parent);
                            return null;
                        }
                    }
                }
                break;
            }
            // "Longer ads play full" indicator clicked
            case -1096759354: {
                AdBreakFooterContextCardComponent component = (AdBreakFooterContextCardComponent) event.component;
                // Services are looked up on each click rather than kept on the component.
                AdBreakSessionRegistry sessionRegistry = (AdBreakSessionRegistry) ServiceLocator2.getService(2, 16852, this.injector);
                StoryRenderer storyRenderer = (StoryRenderer) ServiceLocator2.getService(8, 34492, this.injector);
                CommercialBreakClickLogger clickLogger = (CommercialBreakClickLogger) ServiceLocator2.getService(0, 33771, this.injector);
                // Uses the key from state, not the key prop, so the renderer receives the derived
                // key.
                ComponentKey componentKey = component.state.key;
                AdBreakTransitionProps transitionProps = component.adProps;
                AdBreakData adData = component.storyProps;
                StoryHolder storyHolder = adData.story;
                // Needs both the story and an ad break id; without either the click is ignored and
                // nothing is logged.
                if (storyHolder != null && transitionProps.adBreakId != null) {
                    // The renderer is told about the click before it is logged.
                    storyRenderer.onIndicatorClicked(storyHolder, transitionProps, componentKey, 2);
                    String adBreakId = transitionProps.adBreakId;
                    // The source is always LONGER_AD_PLAY_FULL_INDICATOR here, whatever
                    // indicatorType holds.
                    clickLogger.logClick(adBreakId, adData.story, sessionRegistry.getSession(adBreakId), CommercialBreakClickSource.LONGER_AD_PLAY_FULL_INDICATOR);
                    return null;
                }
                break;
            }
            // Forwarded to the shared dispatcher with the context that was stored in the handler's
            // params.
            case -1048037474: {
                ComponentEventDispatcher.handleCommonEvent((ComponentContext2) event.params[0], (ComponentEvent2) source);
                return null;
            }
            // Card body clicked
            case -250325144: {
                ViewEvent viewEvent = (ViewEvent) source;
                // The context is the one onCreateLayout put into the params array when it created
                // the body click handler.
                ComponentContext2 context = (ComponentContext2) event.params[0];
                View view = viewEvent.view;
                AdBreakFooterContextCardComponent component = (AdBreakFooterContextCardComponent) event.component;
                CommercialBreakClickSource clickSource = component.indicatorType;
                ActionLinkListenerFactory listenerFactory = (ActionLinkListenerFactory) ServiceLocator2.getService(6, 26184, this.injector);
                AdBreakSessionRegistry sessionRegistry = (AdBreakSessionRegistry) ServiceLocator2.getService(2, 16852, this.injector);
                CommercialBreakClickLogger clickLogger = (CommercialBreakClickLogger) ServiceLocator2.getService(0, 33771, this.injector);
                VideoAdConfig config = (VideoAdConfig) ServiceLocator2.getService(1, 16885, this.injector);
                APAProviderShape0S0000000 provider = (APAProviderShape0S0000000) ServiceLocator2.getService(7, 42278, this.injector);
                AdBreakTransitionProps transitionProps = component.adProps;
                AdBreakData adData = component.storyProps;
                ComponentKey componentKey = component.state.key;
                String adBreakId = transitionProps.adBreakId;
                // Logging and dispatch need both an ad break id and a story; otherwise the click
                // does nothing.
                if (adBreakId != null && adData.story != null) {
                    AdBreakSession session = sessionRegistry.getSession(adBreakId);
                    // The click is logged before any navigation, even when no listener ends up
                    // handling it.
                    clickLogger.logClick(transitionProps.adBreakId, adData.story, session, clickSource);
                    // The session enters the post-click phase only when a session exists,
                    // post-click is not disabled and the story is a click-to-experience ad.
                    if (session != null && !config.isPostClickDisabled() && AdBreakHelper.isClickToExperienceAd(adData.story)) {
                        session.setPhase(AdBreakPhase.POST_CLICK_TO_EXPERIENCE);
                    }
                    StoryHolder attachmentStory = AttachmentStoryUtil.getAttachmentStory(adData.story);
                    GraphQLStoryActionLink actionLink = AdBreakHelper.getFirstActionLink(adData.story);
                    // Without a first action link that has a URL, no listener is created and the
                    // click only gets logged.
                    if (actionLink != null && actionLink.getUrl() != null) {
                        boolean opensAttachment = AdBreakHelper.opensAttachment(adData.story);
                        View.OnClickListener listener;
                        // An attachment story that the helper says opens the attachment gets an
                        // attachment listener flagged as coming from the context card; every other
                        // case uses the generic action-link listener.
                        if (attachmentStory != null && opensAttachment) {
                            AttachmentClickListener attachmentListener = provider.createAttachmentClickListener(attachmentStory, context.androidContext, null, componentKey);
                            listener = attachmentListener;
                            attachmentListener.fromContextCard = true;
                        } else {
                            listener = listenerFactory.createListener(attachmentStory, actionLink);
                        }
                        if (listener != null) {
                            // Keyed listeners receive the component key along with the view; any
                            // other listener gets a plain onClick.
                            if (listener instanceof KeyedClickListener) {
                                ((KeyedClickListener) listener).onClickWithKey(view, componentKey);
                                return null;
                            }
                            listener.onClick(view);
                            return null;
                        }
                    }
                }
                break;
            }
            default:
                break;
        }
        return null;
    }

    @Override
    public final boolean canDefer() {
        return true;
    }

    @Override
    public final Component onCreateLayout(ComponentContext2 c) {
        Component component = null;
        boolean isEnabled = this.isEnabled;
        boolean useWhiteText = this.useWhiteText;
        StorySubtitleBuilder subtitleBuilder = (StorySubtitleBuilder) ServiceLocator2.getService(10, 32914, this.injector);
        AdBreakHelper mVideoAdHelper = (AdBreakHelper) ServiceLocator2.getService(3, 16854, this.injector);
        VideoAdConfig mConfig = (VideoAdConfig) ServiceLocator2.getService(9, 16885, this.injector);
        CommercialBreakInfoTracker mCommercialBreakInfoTracker = (CommercialBreakInfoTracker) ServiceLocator2.getService(4, 34116, this.injector);
        StoryRenderer mStoryRenderer = (StoryRenderer) ServiceLocator2.getService(8, 34492, this.injector);
        AdBreakTransitionProps transitionProps = this.adProps;
        AdBreakData adData = this.storyProps;
        // With no story there is nothing to describe, so an empty container is returned before
        // isEnabled is even checked.
        if (adData.story == null) {
            ContainerBuilder builder = ContainerFactory.create(c);
            component = builder.result;
            return component;
        }
        // A disabled card renders as an empty row.
        if (!isEnabled) {
            ColumnBuilder builder2 = RowComponent.create(c);
            component = builder2.result;
            return component;
        }
        // The overflow icon is added after the body container, so it sits at the end of the row
        // and fires the menu event id handled in onEvent.
        ComponentBuilderCBuilderShape1_0S0200000 adminIconBuilder = AdminIconComponent.create(c);
        adminIconBuilder.A0k(0.0f);
        adminIconBuilder.ACb(ColorResolver3.getColor(c.androidContext, ColorUsage.DISABLED_ICON), 2);
        adminIconBuilder.A15(R.string.accessibility_menu_button);
        // The params array carries the context so onEvent can read it back as params[0].
        adminIconBuilder.ACU(ComponentEventDispatcher.newEventHandler(AdBreakFooterContextCardComponent.class, c, -1583644598, new Object[]{c}));
        adminIconBuilder.ACb(R.drawable.fb_ic_dots_3_horizontal_24, 9);
        adminIconBuilder.A1d(Alignment2.CENTER);
        adminIconBuilder.A1i(Edge.END, 12.0f);
        ColumnBuilder rowBuilder = RowComponent.create(c);
        rowBuilder.clipChildren(true);
        rowBuilder.transitionKey("ad_break_bmr_p4_context_card");
        rowBuilder.transitionKeyType(Constants.DEFAULT_VALUE);
        // The body container grows into the space the icon leaves and carries the body click
        // handler.
        ContainerBuilder container = ContainerFactory.create(c);
        container.addChild(buildFooter(c, adData.story, subtitleBuilder, useWhiteText, mVideoAdHelper, mConfig, transitionProps, mCommercialBreakInfoTracker, mStoryRenderer));
        container.flexGrow(1.0f);
        container.clickHandler(ComponentEventDispatcher.newEventHandler(AdBreakFooterContextCardComponent.class, c, -250325144, new Object[]{c}));
        rowBuilder.addChildBuilder(container);
        rowBuilder.addChildBuilder(adminIconBuilder);
        component = rowBuilder.result;
        return component;
    }

    /**
     * Lays out the footer body as a column: a title line with the actor name, a row with the
     * attribution text and an optional duration indicator, and a CTA line unless compact layout is
     * on. It is static, so every service comes in as a parameter. The holder's data is cast to
     * GraphQLStory without a check.
     */
    public static Component buildFooter(ComponentContext2 c, StoryHolder storyHolder, StorySubtitleBuilder subtitleBuilder, boolean useWhiteText, AdBreakHelper videoAdHelper, VideoAdConfig config, AdBreakTransitionProps props, CommercialBreakInfoTracker commercialBreakInfoTracker, StoryRenderer storyRenderer) {
        float padding = 12.0f;
        float defaultPadding = 16.0f;
        Component component = null;
        GraphQLStory graphQLStory = (GraphQLStory) storyHolder.data;
        GraphQLActor actor = ActorResolver.getActor(graphQLStory);
        // Stays null when the story has no actor, so the title text is set to null.
        String actorName = null;
        if (actor != null) {
            actorName = actor.getName();
        }
        // The CTA text is the first action link's title, with the attachment text as the fallback
        // when there is no link.
        GraphQLStoryActionLink storyActionLink = AdBreakHelper.getFirstActionLink(storyHolder);
        String linkActionText = null;
        if (storyActionLink != null) {
            linkActionText = storyActionLink.getTitle();
        } else {
            linkActionText = AdBreakHelper.getAttachmentText(storyHolder);
        }

        ContainerBuilder mContainerBuilder = ContainerFactory.create(c);
        mContainerBuilder.paddingDip(Edge.BOTTOM, padding);
        mContainerBuilder.paddingDip(Edge.TOP, padding);
        mContainerBuilder.paddingDip(Edge.END, defaultPadding);

        ComponentBuilderCBuilderShape0_0S0400000 openerBuilder = TextComponentBuilder.create(c);
        openerBuilder.AD4(false, 1);
        openerBuilder.AD1(actorName);
        ColorUsage color = useWhiteText ? ColorUsage.WHITE_FIX_ME : ColorUsage.PRIMARY_TEXT;
        int textColor = ColorResolver3.getColor(c.androidContext, color);
        openerBuilder.ACk(textColor, 14);
        int maxLine = 1;
        openerBuilder.ACk(maxLine, 20);
        // The title is 15 sp in compact layout and 16 sp otherwise; the same variable is reused
        // for the attribution size further down.
        float sizeSp = config.isCompactLayoutEnabled() ? 15.0f : 16.0f;
        openerBuilder.ACj(sizeSp, 10);
        openerBuilder.A0k(1.0f);
        openerBuilder.A1g(Edge.HORIZONTAL, 0.0f);
        mContainerBuilder.addChild(openerBuilder.ACd());

        ColumnBuilder rowBuilder = RowComponent.create(c);
        String attributionText = null;
        // The attribution slot holds either a truncated story title or a sponsored label.
        if (videoAdHelper.shouldShowStoryTitle(storyHolder)) {
            // Truncated to 60% of the screen width: on a display 1080 pixels wide that is (int)
            // 648.0 = 648 pixels. A null result becomes an empty string.
            SpannableStringBuilder productName = subtitleBuilder.buildTruncatedText(graphQLStory.getTitle(), new TextPaint(1), (int) (c.getResources().getDisplayMetrics().widthPixels * 0.6));
            attributionText = productName == null ? "" : productName.toString();
        } else {
            int sizeSp2;
            // The caps label is used only when single-line CTA and compact layout are both off.
            // For example, with single-line CTA on, sizeSp2 is 0 and the plain sponsored text is
            // chosen.
            if (config.isSingleLineCtaEnabled() || config.isCompactLayoutEnabled()) {
                sizeSp2 = 0;
            } else {
                sizeSp2 = 1;
            }
            int resid = sizeSp2 != 0 ? R.string.instream_ad_sponsored_text_caps : R.string.instream_ad_sponsored_text;
            attributionText = c.getResources().getString(resid);
        }

        ComponentBuilderCBuilderShape0_0S0400000 attributionBuilder = TextComponentBuilder.create(c);
        attributionBuilder.AD4(false, 1);
        attributionBuilder.AD1(attributionText);
        // With white text the attribution uses a fixed color constant instead of the theme's
        // secondary text color.
        int textColor2 = useWhiteText ? -3552047 : ColorResolver3.getColor(c.androidContext, ColorUsage.SECONDARY_TEXT);
        attributionBuilder.ACk(textColor2, 14);
        // Attribution is 13 sp in compact layout and 14 sp otherwise.
        if (config.isCompactLayoutEnabled()) {
            sizeSp = 13.0f;
        } else {
            sizeSp = 14.0f;
        }
        attributionBuilder.ACj(sizeSp, 10);
        attributionBuilder.A0k(1.0f);
        attributionBuilder.A1g(Edge.HORIZONTAL, 0.0f);
        rowBuilder.addChild(attributionBuilder.ACd());

        String adBreakId = props.adBreakId;

        // The indicator needs a known ad break whose state and experiment gates allow it
        boolean hasAdBreakSupport;
        // hasAdBreakSupport starts false unless there is an ad break id, an origin other than
        // EXCLUDED_ORIGIN and a tracked state machine for that break.
        if (adBreakId != null && props.playerOrigin != PlayerOrigin.EXCLUDED_ORIGIN) {
            AdBreakStateMachine adBreakStateMachine = commercialBreakInfoTracker.getBreakState(adBreakId);
            if (adBreakStateMachine != null) {
                boolean isActive = adBreakStateMachine.isActive(props.adBreakState, props.playerOrigin);
                hasAdBreakSupport = true;
                // An inactive break hides the indicator unless showing it outside a break is
                // enabled.
                boolean hideIndicator = !isActive && !config.isIndicatorOutsideBreakEnabled();
                // Even for a supported instream break, at least one of longer ads or play-full
                // must be present with its indicator flag on. If the story has longer ads but the
                // longer-ads indicator is off and it has no play-full ads, support drops back to
                // false.
                if (videoAdHelper.isInstreamAd(storyHolder) && videoAdHelper.isSupportedBreakType(adBreakStateMachine.getBreakType()) && !hideIndicator) {
                    boolean hasLongerAds = videoAdHelper.hasLongerAds(storyHolder) && config.isLongerAdsIndicatorEnabled();
                    boolean hasPlayFull = videoAdHelper.hasPlayFullAds(storyHolder) && config.isPlayFullIndicatorEnabled();
                    if (!hasLongerAds && !hasPlayFull) {
                        hasAdBreakSupport = false;
                    }
                } else {
                    hasAdBreakSupport = false;
                }
            } else {
                hasAdBreakSupport = false;
            }
        } else {
            hasAdBreakSupport = false;
        }

        if (hasAdBreakSupport) {
            // Same caps rule as the sponsored label: caps only when single-line CTA and compact
            // layout are both off.
            boolean useCaps = !config.isSingleLineCtaEnabled() && !config.isCompactLayoutEnabled();
            // The ad's formatted duration is the string's format argument; the result is then
            // prefixed with a middle-dot separator so it follows the attribution text on the same
            // row.
            String longerAdsPlayFullText = c.getResources().getString(useCaps ? R.string.instream_ad_sponsored_text_caps_longer_ads_play_full : R.string.instream_ad_sponsored_text_longer_ads_play_full, InstreamVideoAdBreakStoryUtil.formatDuration(InstreamVideoAdBreakStoryUtil.getAdDuration(storyHolder)));
            String longerAdsPlayFullContextualText = " · " + longerAdsPlayFullText;
            // The renderer has the final say on whether the indicator appears for this player
            // origin.
            if (storyHolder == null || props.adBreakId == null || longerAdsPlayFullContextualText == null || !storyRenderer.shouldShowIndicator(storyHolder, props.playerOrigin)) {
                component = null;
            } else {
                ComponentBuilderCBuilderShape0_0S0400000 longerAdsPlayFullBuilder = TextComponentBuilder.create(c);
                longerAdsPlayFullBuilder.AD4(false, 1);
                longerAdsPlayFullBuilder.AD1(longerAdsPlayFullContextualText);
                int grayColor = useWhiteText ? -3552047 : ColorResolver3.getColor(c.androidContext, ColorUsage.SECONDARY_TEXT);
                longerAdsPlayFullBuilder.ACk(grayColor, 14);
                longerAdsPlayFullBuilder.ACj(config.isCompactLayoutEnabled() ? 13.0f : 14.0f, 10);
                longerAdsPlayFullBuilder.A0k(1.0f);
                longerAdsPlayFullBuilder.A1g(Edge.HORIZONTAL, 0.0f);
                // Clicking the indicator fires the longer-ads event id handled in onEvent.
                longerAdsPlayFullBuilder.ACU(ComponentEventDispatcher.newEventHandler(AdBreakFooterContextCardComponent.class, c, -1096759354, new Object[]{c}));
                component = longerAdsPlayFullBuilder.ACd();
            }
        } else {
            component = null;
        }
        // component is null whenever no indicator is built.
        rowBuilder.addChild(component);
        mContainerBuilder.addChildBuilder(rowBuilder);

        // Compact layout leaves sendText null. The two CTA builders differ only in the value
        // passed with 8: 1 in single-line mode and 2 otherwise.
        Component sendText = null;
        if (!config.isCompactLayoutEnabled()) {
            if (config.isSingleLineCtaEnabled()) {
                ComponentBuilderCBuilderShape0_0S0400000 ctaBuilder = TextComponentBuilder.create(c);
                ctaBuilder.AD4(false, 1);
                ctaBuilder.ACk(1, 8);
                ctaBuilder.AD1(linkActionText);
                ctaBuilder.ACk(ColorResolver3.getColor(c.androidContext, useWhiteText ? ColorUsage.WHITE_FIX_ME : ColorUsage.PRIMARY_TEXT), 14);
                ctaBuilder.ACj(14, 10);
                ctaBuilder.ACj(18, 6);
                ctaBuilder.A0k(1.0f);
                ctaBuilder.A1g(Edge.HORIZONTAL, 0.0f);
                sendText = ctaBuilder.ACd();
            } else {
                ComponentBuilderCBuilderShape0_0S0400000 sendBuilder = TextComponentBuilder.create(c);
                sendBuilder.AD4(false, 1);
                sendBuilder.ACk(2, 8);
                sendBuilder.AD1(linkActionText);
                sendBuilder.ACk(ColorResolver3.getColor(c.androidContext, useWhiteText ? ColorUsage.WHITE_FIX_ME : ColorUsage.PRIMARY_TEXT), 14);
                sendBuilder.ACj(14, 10);
                sendBuilder.ACj(18, 6);
                sendBuilder.A0k(1.0f);
                sendBuilder.A1g(Edge.HORIZONTAL, 0.0f);
                sendText = sendBuilder.ACd();
            }
        }
        mContainerBuilder.addChild(sendText);

        return mContainerBuilder.result;
    }

}

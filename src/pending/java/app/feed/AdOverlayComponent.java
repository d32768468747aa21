/*
 * Builds the overlay shown over an in-stream video ad from the bound ad state, config, break data
 * and transition model. It can add a context card, a context-story overlay and a divider, and it
 * always adds a bottom container holding the footer row and learn-more badge. These are absolutely
 * positioned children of one root container. bindComponentProps must fill the props before
 * createLayout runs, and services are fetched from the scoped injector on each layout. When the
 * break's duration is long enough and post-roll is allowed for the placement, createLayout also
 * registers an overlay listener on the permalink's listener list and binder.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;

public final class AdOverlayComponent extends Component {
    @Comparable(type = 13)
    public AdBreakStateMachine adState;
    @Comparable(type = 13)
    public AdConfig adConfig;
    @Comparable(type = 13)
    public AdBreakData overlayConfig;
    public ScopedProvider2 injector;
    @Comparable(type = 13)
    public AdBreakTransitionProps overlayModel;

    public AdOverlayComponent(Context context) {
        super("InstreamVideoAdRendererAdOverlayComponent");
        // The 8 passed here covers indices 0 to 7, and each index is used once by the
        // ServiceLocator2.get calls in createLayout.
        this.injector = new ScopedProvider2(8,
                ServiceLocator2.get(context));
    }

    @Override
    public final Component createLayout(ComponentContext2 c) {
        AdBreakHelper adHelper = (AdBreakHelper) ServiceLocator2.get(2, 16854, injector);
        VideoAdConfig videoAdConfig = (VideoAdConfig) ServiceLocator2.get(1, 16885, injector);
        AdBreakBmrPolicy badgePolicy = (AdBreakBmrPolicy) ServiceLocator2.get(0, 34498, injector);
        ChannelDataStore channelDataStore = (ChannelDataStore) ServiceLocator2.get(7, 16897, injector);
        CacheProvider cacheProvider = (CacheProvider) ServiceLocator2.get(6, 17543, injector);
        ErrorReporter2 errorReporter = (ErrorReporter2) ServiceLocator2.get(5, 41602, injector);
        CommercialBreakInfoTracker breakInfoTracker = (CommercialBreakInfoTracker) ServiceLocator2.get(3, 34116, injector);
        PluginComponentFactory factory = (PluginComponentFactory) ServiceLocator2.get(4, 34526, injector);
        AdBreakTransitionProps model = this.overlayModel;
        AdBreakData breakData = this.overlayConfig;
        AdBreakStateMachine state = this.adState;
        AdConfig config = this.adConfig;

        // Returning null renders nothing and also skips the listener registration further down, so
        // no listener is added for these cases.
        if (TextUtils.isEmpty(model.ctaText) || breakData.adBreak == null || model.adData == null
                || state.getCurrentAdBreakState() == AdBreakState.POST_ROLL_ENDING_CTA_SCREEN
                || state.getCurrentAdBreakState() == AdBreakState.POST_ROLL_ENDING_CTA_SCREEN_POST_CLICK) {
            return null;
        }

        LayoutContext overlayContext = channelDataStore.getLayoutContext(model.ctaText, model.videoId);
        ComponentBuilder cardOverlay;

        // The context card is built only when the break passes AdBreakHelper.hasFlag356 and the
        // video ad config is enabled.
        if (AdBreakHelper.hasFlag356(breakData.adBreak) && videoAdConfig.isEnabled()) {
            boolean isBottomPosition = false;
            // Both strings must match exactly. Type "on_context_card" with position "bottom" pins
            // the card to the bottom-right corner. Any other combination, including nulls, puts
            // its top edge at half the height on the right.
            if (videoAdConfig.getContextCardType() != null
                    && videoAdConfig.getContextCardType().equals("on_context_card")
                    && videoAdConfig.getContextCardPosition() != null
                    && videoAdConfig.getContextCardPosition().equals("bottom")) {
                isBottomPosition = true;
            }

            if (isBottomPosition) {
                cardOverlay = factory.create(c, config.permalinkComponents, config.feedModel, ComponentStyle.OVERLAY);
                cardOverlay.setPositionType(PositionType.ABSOLUTE);
                cardOverlay.setEdge(Edge.RIGHT, 0.0f);
                cardOverlay.setEdge(Edge.BOTTOM, 0.0f);
            } else {
                cardOverlay = factory.create(c, config.permalinkComponents, config.feedModel, ComponentStyle.OVERLAY);
                cardOverlay.setPositionType(PositionType.ABSOLUTE);
                cardOverlay.setEdge(Edge.RIGHT, 0.0f);
                cardOverlay.setEdgePercent(Edge.TOP, 50.0f);
            }
        } else {
            cardOverlay = null;
        }

        ComponentBuilderCBuilderShape3_0S0400000 contextStoryBuilder;
        // When the badge is not hidden, the context-story overlay is built. Setting bit 0 records
        // in the builder's BitSet that its overlayRef prop was supplied.
        if (!badgePolicy.shouldHideBadge(model)) {
            contextStoryBuilder = new ComponentBuilderCBuilderShape3_0S0400000(514);
            ComponentBuilderCBuilderShape3_0S0400000.A8J(contextStoryBuilder, c,
                    new AdBreakContextStoryOverlayComponent(c.scope));
            ((AdBreakContextStoryOverlayComponent) contextStoryBuilder.A02).overlayRef = overlayContext;
            ((BitSet) contextStoryBuilder.A00).set(0);
            contextStoryBuilder.setPositionType(PositionType.ABSOLUTE);
        } else {
            contextStoryBuilder = null;
        }

        ComponentBuilder dividerOverlay = null;
        // The divider needs the badge to be both shown and not hidden.
        if (badgePolicy.shouldShowBadge(model) && !badgePolicy.shouldHideBadge(model)) {
            dividerOverlay = factory.create(c, config.permalinkComponents, config.feedModel, DividerStyle.DEFAULT);
        }

        // showOnVideo picks the modifier set used for the footer and decides whether the
        // learn-more badge is created.
        boolean showOnVideo = adHelper.shouldShowOnVideoAd(breakData.adBreak,
                state.getPlayerOrigin(), state.playerType);
        PermalinkComponents footerPermalink = showOnVideo
                ? config.permalinkComponents : config.permalinkComponents;
        RichVideoPlayerParams footerModel = showOnVideo
                ? config.feedModel : config.feedModel;
        ComponentBuilder footerOverlay = factory.create(c, footerPermalink, footerModel,
                showOnVideo ? ModifierSetA.DEFAULT : ModifierSetB.DEFAULT);

        String ctaText = model.ctaText;
        AdBreak adBreak = breakData.adBreak;

        ContainerBuilder leftContainer = ContainerFactory.create(c);
        FlexboxLayout flexbox = RowComponent.create(c);

        ComponentBuilder finalFooter;
        // The footer is used only when the policy neither shows nor hides the badge; otherwise
        // finalFooter stays null.
        if (!badgePolicy.shouldShowBadge(model) && !badgePolicy.shouldHideBadge(model)) {
            finalFooter = footerOverlay;
            finalFooter.setMarginEdge(Edge.HORIZONTAL, 0);
            finalFooter.setMarginEdge(Edge.BOTTOM, 0);
        } else {
            finalFooter = null;
        }
        flexbox.addChild(finalFooter);

        ComponentBuilder learnBadge = null;
        // The badge is pinned 12 units from the end edge and 9 from the bottom.
        if (showOnVideo) {
            learnBadge = AdBadgeComponent.create(c, adBreak, ctaText, cacheProvider, errorReporter);
            learnBadge.setPositionType(PositionType.ABSOLUTE);
            learnBadge.setEdge(Edge.END, 12.0f);
            learnBadge.setEdge(Edge.BOTTOM, 9.0f);
        }
        flexbox.addChild(learnBadge);
        leftContainer.addChild(flexbox);

        leftContainer.setPositionType(PositionType.ABSOLUTE);
        leftContainer.setMarginEdge(Edge.HORIZONTAL, 0);
        leftContainer.setMarginEdge(Edge.BOTTOM, 0);
        // This uses the same neither-shown-nor-hidden test as the footer, so the padding child
        // appears exactly when the footer does.
        leftContainer.addChild((!badgePolicy.shouldShowBadge(model) && !badgePolicy.shouldHideBadge(model))
                ? factory.create(c, config.permalinkComponents, config.feedModel, PaddingStyle.NONE)
                : null);

        // Each layout pass that meets both checks creates a fresh listener, adds it to the
        // permalink's listener list and binds it.
        if (adHelper.isDurationAboveMinimum(adBreak) && adHelper.isPostRollAllowed(state.getPlacement())) {
            PermalinkComponents permalink = config.permalinkComponents;
            ListenerBinder2 binder = permalink.cache;
            ListenerList listeners = permalink.quinaryHelper;
            VideoAdOverlayListener overlayListener = new VideoAdOverlayListener(c,
                    videoAdConfig, adHelper, breakInfoTracker, model,
                    permalink.primaryHelper, config.storyHolder);
            listeners.listeners.add(overlayListener);
            binder.bind(overlayListener);
        }

        ContainerBuilder rootContainer = ContainerFactory.create(c);
        // With grow 0 and shrink 1, the root takes no spare space but may shrink. Children are
        // added in the order card, context story, divider, bottom container.
        rootContainer.setFlexGrow(0.0f);
        rootContainer.setFlexShrink(1.0f);
        rootContainer.setAlignItems(Alignment2.FLEX_START);
        rootContainer.addChild(cardOverlay);
        rootContainer.addChild(contextStoryBuilder);
        rootContainer.addChild(dividerOverlay);
        rootContainer.addChild(leftContainer);

        return rootContainer.component;
    }

    @Override
    public final void bindComponentProps(StateContainer container) {
        // A null container leaves the previously bound props in place.
        if (container == null) return;
        // createLayout dereferences the model, break data and state without null checks, so the
        // container must supply these types before layout.
        this.adState = (AdBreakStateMachine) container.get(AdBreakStateMachine.class);
        this.adConfig = (AdConfig) container.get(AdConfig.class);
        this.overlayModel = (AdBreakTransitionProps) container.get(AdBreakTransitionProps.class);
        this.overlayConfig = (AdBreakData) container.get(AdBreakData.class);
    }
}

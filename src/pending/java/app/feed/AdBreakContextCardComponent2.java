/*
 * Builds a Litho card for an ad break and routes its taps to link navigation, an overflow action
 * or a why-this-ad bottom sheet. A14 pulls the ad data, transition props, state machine and log
 * context from tree props; A12 turns that log context into state, A13 carries it across state
 * containers, and A11 republishes it, tagged, to children. A10 renders: it returns null when data
 * is missing, and otherwise builds a context card, a bordered CTA box or a header row with icons.
 * Each clickable piece carries an integer id that AYf switches on, and two of those ids end in
 * handleLinkClick, which logs the click, may advance the ad state and opens the link.
 */
package app.feed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLCallToActionType;
import com.facebook.graphql.enums.GraphQLInstreamPlacement;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.ComponentTree;
import com.facebook.litho.LithoView;

import java.util.BitSet;

import X.E9e;
import X._26M;
import X._2EN;
import X._2NZ;
import X._2P2;
import X._2PV;
import X._3SZ;

public final class AdBreakContextCardComponent2 extends Component {

    public static final CallerContext CALLER_CONTEXT = CallerContext.A09("AdBreakContextCardComponentSpec");
    /**
     * ORed in A10 with a gatekeeper check that applies only to compact cards; the result picks
     * icon colors and the row background in the no-CTA layout, and the edge values in
     * buildCardContent.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean useWhiteText;
    /**
     * Read only in the no-CTA layout, where it goes with isInline to shouldPlayAd to decide
     * whether to render nothing.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLInstreamPlacement placement;
    /**
     * In the overflow handler, a sponsored card with a ChannelData linkHandler opens the channel;
     * in the CTA button it selects one of two style values.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isSponsored;
    /**
     * Picks 6 instead of 12 for several top and bottom edge values, and gates both the white-text
     * gatekeeper and one CTA style value.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isCompact;
    /**
     * Defaults to the primary-text attribute in the constructor; it reaches the header only in the
     * two profile styles of the context-card layout, while the no-CTA header is given the
     * attribute directly.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int primaryTextColor;
    @com.facebook.litho.annotations.Comparable(type = 3)
    public boolean isInline;
    /**
     * contextCardModel and storyInput must both be present, with their story holders, for A10 to
     * render anything; A14 replaces both from tree props.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdBreakData contextCardModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdBreakTransitionProps storyInput;
    /**
     * May be null; render and click code then skip recording the CTA and updating the tracker.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public AdBreakStateMachine adBreakTracker;
    /**
     * Read only in A12 to build the initial log context state; A14 fills it from the LogContext3
     * tree prop.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public LogContext3 feedbackModel;
    /**
     * Its model is the log context that A11 passes to children and that link clicks hand to the
     * navigators; A13 copies it from the previous container.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public BannerComponentState stateContainer;
    /**
     * Created in the constructor from the Android context and used for every ServiceLocator2
     * lookup in render and in the click cases.
     */
    public ScopedProvider2 scopedContext;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public PlaybackListener4 linkHandler;

    /**
     * Stacks description, headline, call-to-action text and an optional translation label in one
     * container, used both beside the CTA button and alone in the grey style; every text item
     * shares the LINK_CONTEXT_CARD handler from createEventHandler.
     */
    public static ContainerBuilder buildCardContent(final ComponentContext2 componentContext,
                                        final boolean isCompact,
                                        final boolean useWhiteText,
                                        final String storyHeadline,
                                        final String storyDescription,
                                        final String storyCallToAction,
                                        final boolean storyHasTranslations,
                                        final VideoAdConfig videoAdConfig) {
        final ContainerBuilder container = ContainerFactory.create(componentContext);
        // Top and bottom get 6 only when the card is both compact and white-text; compact with
        // dark text gives 0 on both.
        container.A1g(Edge.BOTTOM, (isCompact && useWhiteText) ? 6 : 0);
        container.A1g(Edge.TOP, (isCompact && useWhiteText) ? 6 : 0);
        // Description comes before headline here, the reverse of the legacy layout in A10; for the
        // PROFILE style both builders return null and that null is passed straight to ACg.
        container.ACg(buildSecondaryText(componentContext, storyDescription, videoAdConfig));
        container.ACg(buildPrimaryText(componentContext, storyHeadline, videoAdConfig));
        // The call-to-action text uses the headline's size 14 and END truncation but the secondary
        // text color.
        final ComponentBuilderCBuilderShape0_0S0400000 cta = TextComponentBuilder.create(componentContext);
        cta.AD4(false, 1);
        cta.ACk(2, 8);
        cta.AD1(storyCallToAction);
        cta.ACk(R.attr.fds_usage_secondary_text, 15);
        cta.ACj(14.0F, 10);
        cta.A0k(1.0F);
        cta.ACp(TextUtils.TruncateAt.END);
        // Tapping this text reaches case 388497410 in AYf and so handleLinkClick with
        // LINK_CONTEXT_CARD.
        cta.ACU(createEventHandler(componentContext));
        cta.A1g(Edge.HORIZONTAL, 12);
        container.ACg(cta.ACd());
        // Callers pass AdBreakHelper.isRootStoryFlagged, so the label is built only for flagged
        // root stories.
        container.ACg(buildTranslationLabel(componentContext, storyHasTranslations));
        return container;
    }

    /**
     * Returns null for the PROFILE style; otherwise a size 12 description in the secondary color
     * with the shared link handler.
     */
    public static Component buildSecondaryText(final ComponentContext2 componentContext, final String storyDescription,
                                          final VideoAdConfig videoAdConfig) {
        if (videoAdConfig.getContextCardStyle() == ContextCardStyle.PROFILE) {
            return null;
        }
        final ComponentBuilderCBuilderShape0_0S0400000 secondaryText = TextComponentBuilder.create(componentContext);
        secondaryText.AD4(false, 1);
        secondaryText.AD4(true, 3);
        secondaryText.AD1(storyDescription);
        secondaryText.ACk(R.attr.fds_usage_secondary_text, 15);
        secondaryText.ACj(12.0F, 10);
        secondaryText.A0k(1.0F);
        secondaryText.ACU(createEventHandler(componentContext));
        secondaryText.A1g(Edge.HORIZONTAL, 12);
        return secondaryText.ACd();
    }

    /**
     * Same PROFILE guard as buildSecondaryText; the headline differs by primary color, size 14 and
     * END truncation.
     */
    public static Component buildPrimaryText(final ComponentContext2 componentContext, final String storyHeadline,
                                        final VideoAdConfig videoAdConfig) {
        if (videoAdConfig.getContextCardStyle() == ContextCardStyle.PROFILE) {
            return null;
        }
        final ComponentBuilderCBuilderShape0_0S0400000 primaryText = TextComponentBuilder.create(componentContext);
        primaryText.AD4(false, 1);
        primaryText.ACk(2, 8);
        primaryText.AD1(storyHeadline);
        primaryText.ACk(R.attr.fds_usage_primary_text, 15);
        primaryText.ACk(1, 20);
        primaryText.ACj(14.0F, 10);
        primaryText.A0k(1.0F);
        primaryText.ACp(TextUtils.TruncateAt.END);
        primaryText.ACU(createEventHandler(componentContext));
        primaryText.A1g(Edge.HORIZONTAL, 12);
        return primaryText.ACd();
    }

    /**
     * Returns null when storyHasTranslations is false, so only flagged stories get the
     * automatically-translated text.
     */
    public static Component buildTranslationLabel(final ComponentContext2 componentContext, final boolean storyHasTranslations) {
        if (!storyHasTranslations) {
            return null;
        }
        final ComponentBuilderCBuilderShape0_0S0400000 translationLabel = TextComponentBuilder.create(componentContext);
        translationLabel.AD4(false, 1);
        translationLabel.ACk(R.string.feed_automatically_translated, 17);
        translationLabel.ACk(R.attr.fds_usage_secondary_text, 15);
        translationLabel.ACj(12.0F, 10);
        translationLabel.A0k(1.0F);
        translationLabel.ACp(TextUtils.TruncateAt.END);
        translationLabel.ACU(createEventHandler(componentContext));
        // Only this item adds a top value of 6 besides the horizontal 12 that all text items
        // share.
        translationLabel.A1g(Edge.TOP, 6);
        translationLabel.A1g(Edge.HORIZONTAL, 12);
        return translationLabel.ACd();
    }

    /**
     * Sets the primary color default, builds the lookup scope from the context's locator and
     * creates a fresh state container; the name given to super lacks the trailing 2 of the class
     * name.
     */
    public AdBreakContextCardComponent2(Context context) {
        super("AdBreakContextCardComponent");
        primaryTextColor = R.attr.fds_usage_primary_text;
        scopedContext = new ScopedProvider2(13, ServiceLocator2.get(context));
        stateContainer = new BannerComponentState();
    }

    /**
     * Returns null unless contextCardModel and storyInput both carry stories, then branches on
     * hasCallToAction and, for CTA stories, on shouldAllowAdPlayback: false gives the context
     * card, true gives a bordered CTA box, and no CTA gives a header row with menu and info icons,
     * or null when shouldPlayAd holds and media exists.
     */
    @Override
    public final Component A10(ComponentContext2 componentContext) {
        final GraphQLInstreamPlacement placement = this.placement;
        final boolean isInline = this.isInline;
        final boolean isSponsored = this.isSponsored;
        final boolean isCompact = this.isCompact;
        final int primaryTextColor = this.primaryTextColor;
        boolean useWhiteText = this.useWhiteText;

        final ScopedProvider2 scopedProvider = this.scopedContext;

        // The two VideoAdConfig lookups use different slots: facebookExperimentGate decides
        // playback and the placement variant, while videoAdConfig decides the context card style.
        final VideoAdConfig facebookExperimentGate = (VideoAdConfig) ServiceLocator2.getInstance(1, 16885, scopedProvider);
        final SubtitleFeatureGatekeeper subtitleFeatureGatekeeper = (SubtitleFeatureGatekeeper) ServiceLocator2.getInstance(11, 17054, scopedProvider);
        final AdBreakHelper videoAdHelper = (AdBreakHelper) ServiceLocator2.getInstance(3, 16854, scopedProvider);
        final VideoAdConfig videoAdConfig = (VideoAdConfig) ServiceLocator2.getInstance(10, 16850, scopedProvider);

        final AdBreakTransitionProps storyInputModel = storyInput;
        final AdBreakData adBreakData = contextCardModel;
        final AdBreakStateMachine adBreakStateMachine = adBreakTracker;

        // Any missing piece yields null, so nothing renders until tree props supply all four.
        if (adBreakData == null || adBreakData.storyHolder == null || storyInputModel == null || storyInputModel.story == null) {
            return null;
        } else {
            // The gatekeeper can force white text only on compact cards; gate on, isCompact false
            // and useWhiteText false give finalUseWhiteText false.
            final boolean shouldUseWhiteText = ((GatekeeperStore) ServiceLocator2.getInstance(0, 41690, subtitleFeatureGatekeeper.injector)).isEnabled(283923108138081L) && isCompact;
            final boolean finalUseWhiteText = shouldUseWhiteText || useWhiteText;
            // Media is read from the transition story, not from the ad story holder, and is only
            // checked in the no-CTA branch.
            final GraphQLMedia media = StoryMediaUtil.getMedia((GraphQLStory) storyInputModel.story.feedUnit);
            if (videoAdHelper.hasCallToAction(adBreakData.storyHolder)) {
                // Records the ad story id as having shown a CTA, only when a tracker exists and
                // AFA is non-null; this runs during render, before shouldAllowAdPlayback is
                // checked.
                if (adBreakStateMachine != null && adBreakData.storyHolder.feedUnit != null
                        && ((GraphQLStory) adBreakData.storyHolder.feedUnit).AFA() != null
                        && adBreakData.storyHolder != null && adBreakData.storyHolder.feedUnit != null
                        && ((GraphQLStory) adBreakData.storyHolder.feedUnit).AFA() != null) {
                    adBreakStateMachine.mAdStoryIdWhichCTARendered.add(((GraphQLStory) adBreakData.storyHolder.feedUnit).AFA());
                }

                // When shouldAllowAdPlayback is false, the full context card is built with
                // headline, description and CTA text from the first action link.
                if (!AdBreakHelper.shouldAllowAdPlayback(facebookExperimentGate, adBreakData.storyHolder, storyInputModel.surface, storyInputModel.playerContext)) {
                    String headline = null;
                    String description = null;
                    String callToAction = null;

                    final StoryHolder storyHolder = adBreakData.storyHolder;

                    // With no action link all three strings stay null and are still passed to the
                    // text builders.
                    final GraphQLStoryActionLink actionStoryLink = AdBreakHelper.getFirstActionLink(storyHolder);
                    if (actionStoryLink != null) {
                        headline = actionStoryLink.AFM();
                        description = actionStoryLink.AFL();
                        callToAction = actionStoryLink.AFK();
                    }

                    // Only the grey style gets a resolved card background; every other style
                    // passes 0.
                    final int cardBackgroundColor = videoAdConfig.getContextCardStyle() == ContextCardStyle.MORE_CONTEXT_AND_GREY ? ColorResolver.resolve(componentContext.androidContext, ColorUsage.CARD_BACKGROUND_FLAT) : 0;
                    final ContainerBuilder container = ContainerFactory.create(componentContext);
                    container.A13(cardBackgroundColor);
                    // Id 2032563062 maps to the visibility case in AYf, which calls
                    // markCtaRendered on the tracker.
                    container.A1V(ComponentEventDispatcher.newEventHandler(AdBreakContextCardComponent2.class, componentContext, 2032563062, new Object[]{componentContext}));
                    container.A1g(Edge.BOTTOM, isCompact ? 6 : 12);
                    container.A1g(Edge.TOP, isCompact ? 6 : 12);

                    final RowBuilder eventChildFlow = RowComponent.create(componentContext);
                    eventChildFlow.A0k(0F);
                    eventChildFlow.ACi(Alignment2.FLEX_START);
                    eventChildFlow.ACj(Alignment2.CENTER);
                    eventChildFlow.ACk(JustifyContent.SPACE_BETWEEN);
                    // Id 391472580 routes taps on this row to handleLinkClick with
                    // SPONSOR_CONTEXT_CARD.
                    eventChildFlow.ACU(ComponentEventDispatcher.newEventHandler(AdBreakContextCardComponent2.class, componentContext, 391472580, new Object[]{componentContext}));
                    eventChildFlow.A1g(Edge.HORIZONTAL, 12);
                    // The bottom value is 12 only in the two profile styles, the ones that fill
                    // this row with a header; otherwise 0.
                    eventChildFlow.A1g(Edge.BOTTOM, ((videoAdConfig.getContextCardStyle() != ContextCardStyle.PROFILE_WITH_LINK) && (videoAdConfig.getContextCardStyle() != ContextCardStyle.PROFILE)) ? 0 : 12);
                    ComponentBuilderCBuilderShape3_0S0400000 contextCardBuilder = null;

                    // The header exists only in the profile styles; in the others
                    // contextCardBuilder stays null and is still handed to the row.
                    if (videoAdConfig.getContextCardStyle() == ContextCardStyle.PROFILE_WITH_LINK || videoAdConfig.getContextCardStyle() == ContextCardStyle.PROFILE) {
                        contextCardBuilder = AdBreakContextHeaderComponent.createComponentBuilder(componentContext);
                        ((AdBreakContextHeaderComponent) contextCardBuilder.A02).story = storyHolder;
                        // mark the required props as set
                        ((BitSet) contextCardBuilder.A00).set(1);
                        final AdBreakContextHeaderComponent header = (AdBreakContextHeaderComponent) contextCardBuilder.A02;
                        header.storyCacheKey = storyInputModel.adId;
                        header.primaryTextColor = primaryTextColor;
                        // The horizontal padding is fixed at 40 whatever isCompact is.
                        header.horizontalPadding = 40;
                        ((BitSet) contextCardBuilder.A00).set(0);
                        ((AdBreakContextHeaderComponent) contextCardBuilder.A02).showBackground = true;
                    }

                    eventChildFlow.ACf(contextCardBuilder);
                    container.ACf(eventChildFlow);

                    final E9e content;
                    // Placement variant "on_context_card" takes precedence over the card style and
                    // puts the text column and a CTA button in one row; the null check keeps
                    // equals from running on null.
                    if (facebookExperimentGate.getPlacementVariant() != null && facebookExperimentGate.getPlacementVariant().equals("on_context_card")) {
                        final RowBuilder buttonChildFlow = RowComponent.create(componentContext);
                        content = buttonChildFlow;
                        buttonChildFlow.A0k(0F);
                        buttonChildFlow.ACi(Alignment2.FLEX_START);
                        buttonChildFlow.ACj(Alignment2.CENTER);
                        buttonChildFlow.ACk(JustifyContent.SPACE_BETWEEN);
                        buttonChildFlow.ACU(ComponentEventDispatcher.newEventHandler(AdBreakContextCardComponent2.class, componentContext, 391472580, new Object[]{componentContext}));
                        buttonChildFlow.A1g(Edge.RIGHT, 12);
                        // The translation flag here, as in the other two content paths, comes from
                        // the root story of the ad holder.
                        buttonChildFlow.ACf(buildCardContent(componentContext, isCompact, finalUseWhiteText, headline, description, callToAction, AdBreakHelper.isRootStoryFlagged(storyHolder), videoAdConfig));

                        final ComponentBuilderCBuilderShape3_0S0400000 customizeCallToAction = AdBreakCallToActionButtonComponent.createBuilder(componentContext);
                        ((AdBreakCallToActionButtonComponent) customizeCallToAction.A02).story = storyInputModel.story;
                        customizeCallToAction.ADF(storyHolder, 0);
                        customizeCallToAction.ADS(CommercialBreakClickSource.CALL_TO_ACTION_BUTTON);
                        // Style value: 8194 for non-sponsored cards unless they are compact in the
                        // grey style; 16386 otherwise, e.g. any sponsored card, or a non-sponsored
                        // compact grey card.
                        customizeCallToAction.AD8(!isSponsored && (!isCompact || videoAdConfig.getContextCardStyle() != ContextCardStyle.MORE_CONTEXT_AND_GREY) ? 8194 : 16386, 6);
                        ((AdBreakCallToActionButtonComponent) customizeCallToAction.A02).adId = storyInputModel.adId;
                        buttonChildFlow.ACf(customizeCallToAction);
                    } else if (videoAdConfig.getContextCardStyle() == ContextCardStyle.MORE_CONTEXT_AND_GREY) {
                        // The grey style without the variant uses the stacked text column alone,
                        // with no CTA button.
                        content = buildCardContent(componentContext, isCompact, finalUseWhiteText, headline, description, callToAction, AdBreakHelper.isRootStoryFlagged(storyHolder), videoAdConfig);
                    } else {
                        // Remaining styles stack headline, description and translation label, with
                        // no CTA text and no edge values; for PROFILE the first two are null,
                        // leaving only the label.
                        final ContainerBuilder legacyStyleLayout = ContainerFactory.create(componentContext);
                        content = legacyStyleLayout;
                        legacyStyleLayout.ACg(buildPrimaryText(componentContext, headline, videoAdConfig));
                        legacyStyleLayout.ACg(buildSecondaryText(componentContext, description, videoAdConfig));
                        legacyStyleLayout.ACg(buildTranslationLabel(componentContext, AdBreakHelper.isRootStoryFlagged(storyHolder)));
                    }
                    // Each of the three branches assigns content, which is added after the header
                    // row.
                    container.ACf(content);
                    return container.component;
                } else {
                    // When shouldAllowAdPlayback is true: a container with CARD_BACKGROUND, fixed
                    // 12 edges and both the visibility and sponsor-click handlers, holding a CTA
                    // button inside ctaBuilder.
                    final ContainerBuilder container = ContainerFactory.create(componentContext);
                    container.A1V(ComponentEventDispatcher.newEventHandler(AdBreakContextCardComponent2.class, componentContext, 2032563062, new Object[]{componentContext}));
                    container.A13(ColorResolver.resolve(componentContext.androidContext, ColorUsage.CARD_BACKGROUND));
                    container.ACU(ComponentEventDispatcher.newEventHandler(AdBreakContextCardComponent2.class, componentContext, 391472580, new Object[]{componentContext}));
                    container.A1g(Edge.TOP, 12.0F);
                    container.A1g(Edge.BOTTOM, 12.0F);
                    container.A1g(Edge.HORIZONTAL, 12.0F);
                    final ComponentBuilderCBuilderShape1_0S0400000 ctaBuilder = _3SZ.A00(componentContext);

                    final RowBuilder actionBar = RowComponent.create(componentContext);
                    actionBar.A0j(1.0F);
                    actionBar.ACi(Alignment2.FLEX_START);
                    actionBar.ACk(JustifyContent.SPACE_BETWEEN);
                    actionBar.A13(ColorResolver.resolve(componentContext.androidContext, ColorUsage.BACKGROUND_DEEMPHASIZED));

                    // CtaButtonBuilder is filled directly; bits 2, 0 and 1 follow the assignments
                    // of storyInput, clickSource and storyHolder.
                    final ComponentBuilderCBuilderShape3_0S0400000 ctaButton = new ComponentBuilderCBuilderShape3_0S0400000(539);
                    ComponentBuilderCBuilderShape3_0S0400000.A8i(ctaButton, componentContext, new CtaButtonBuilder(componentContext.androidContext));
                    ((CtaButtonBuilder) ctaButton.A02).storyInput = storyInputModel;
                    // mark the required props as set
                    ((BitSet) ctaButton.A00).set(2);
                    ((CtaButtonBuilder) ctaButton.A02).clickSource = CommercialBreakClickSource.CALL_TO_ACTION_BUTTON;
                    ((BitSet) ctaButton.A00).set(0);
                    final CtaButtonBuilder ctaButtonComponent = (CtaButtonBuilder) ctaButton.A02;
                    // The button is always non-compact here, whatever isCompact says.
                    ctaButtonComponent.isCompact = false;
                    ctaButtonComponent.storyHolder = adBreakData.storyHolder;
                    ((BitSet) ctaButton.A00).set(1);
                    actionBar.ACf(ctaButton);

                    // ctaBuilder receives two resolved colors, border emphasis and card
                    // background, the latter matching the outer container.
                    ctaBuilder.ADJ(actionBar, 2);
                    ctaBuilder.AD2(0.5F, 2);
                    ctaBuilder.AD4(ColorResolver.resolve(componentContext.androidContext, ColorUsage.BORDER_UI_EMPHASIS), 1);
                    ctaBuilder.AD4(15, 30);
                    ctaBuilder.AD4(ColorResolver.resolve(componentContext.androidContext, ColorUsage.CARD_BACKGROUND), 8);
                    ctaBuilder.AD2(16.0F, 7);

                    container.ACf(ctaBuilder);
                    return container.component;
                }
            } else {
                // No CTA: if shouldPlayAd holds and the transition story has media, nothing is
                // rendered; otherwise the header row below is built.
                if (videoAdHelper.shouldPlayAd(adBreakData.storyHolder, placement, isInline)) {
                    if (media != null) {
                        return null;
                    }
                }
                final StoryHolder customizedStoryHolder = adBreakData.storyHolder;
                final String adBreakStoryId = storyInputModel.adId;
                // Copy of the white-text decision used for the icon colors and the row background.
                final boolean parentFinaluseWhiteText = finalUseWhiteText;
                final ComponentBuilderCBuilderShape1_0S0200000 infoButton = AdminIconComponent.create(componentContext);
                infoButton.A0k(0F);
                // Id -362096631 routes to the info case in AYf, which opens the bottom sheet.
                infoButton.ACU(ComponentEventDispatcher.newEventHandler(AdBreakContextCardComponent2.class, componentContext, -362096631, new Object[]{componentContext}));
                // White icons on white-text cards, placeholder color otherwise.
                infoButton.ACb(ColorResolver.resolve(componentContext.androidContext, parentFinaluseWhiteText ? ColorUsage.WHITE_FIX_ME : ColorUsage.PLACEHOLDER_TEXT), 2);
                infoButton.A15(R.string.info_icon_description);
                infoButton.ACb(R.drawable.fb_ic_info_circle_outline_24, 9);
                infoButton.A1o(Edge.BOTTOM, R.dimen.abc_edit_text_inset_bottom_material);
                // The info button is added last, after moreBtn, with the ABSOLUTE setting and a
                // right value of 40.
                infoButton.A1i(Edge.RIGHT, 40.0F);
                infoButton.A1t(_26M.ABSOLUTE);

                final ComponentBuilderCBuilderShape1_0S0200000 moreBtn = AdminIconComponent.create(componentContext);
                moreBtn.A0k(0F);
                moreBtn.ACb(ColorResolver.resolve(componentContext.androidContext, parentFinaluseWhiteText ? ColorUsage.WHITE_FIX_ME : ColorUsage.PLACEHOLDER_TEXT), 2);
                moreBtn.A15(R.string.accessibility_menu_button);
                // Id -1583644598 routes to the overflow case in AYf.
                moreBtn.ACU(ComponentEventDispatcher.newEventHandler(AdBreakContextCardComponent2.class, componentContext, -1583644598, new Object[]{componentContext}));
                moreBtn.ACb(R.drawable.fb_ic_dots_3_horizontal_24, 9);
                moreBtn.A1o(Edge.START, R.dimen.browser_error_view_proceed_button_top_margin);
                moreBtn.A1o(Edge.BOTTOM, R.dimen.abc_edit_text_inset_bottom_material);
                moreBtn.A1g(Edge.HORIZONTAL, 12);

                final RowBuilder actionBar = RowComponent.create(componentContext);
                actionBar.A0k(0F);
                actionBar.ACi(Alignment2.FLEX_START);
                actionBar.ACj(Alignment2.CENTER);
                // Black background only with white text; 0 otherwise.
                actionBar.A13(parentFinaluseWhiteText ? ColorResolver.resolve(componentContext.androidContext, ColorUsage.BLACK_FIX_ME) : 0);
                actionBar.ACk(JustifyContent.SPACE_BETWEEN);

                final ComponentBuilderCBuilderShape3_0S0400000 contextCardBuilder = AdBreakContextHeaderComponent.createComponentBuilder(componentContext);
                ((AdBreakContextHeaderComponent) contextCardBuilder.A02).story = customizedStoryHolder;
                // mark the required props as set
                ((BitSet) contextCardBuilder.A00).set(1);
                final AdBreakContextHeaderComponent header = (AdBreakContextHeaderComponent) contextCardBuilder.A02;
                header.storyCacheKey = adBreakStoryId;
                // Unlike the context-card branch, this header ignores the primaryTextColor prop
                // and also sets a secondary color.
                header.primaryTextColor = R.attr.fds_usage_primary_text;
                header.secondaryTextColor = R.attr.fds_usage_secondary_text;
                header.showBackground = true;
                header.horizontalPadding = 40;
                ((BitSet) contextCardBuilder.A00).set(0);
                contextCardBuilder.A1g(Edge.BOTTOM, 6);
                // Only the top value varies with compactness; the bottom stays 6.
                contextCardBuilder.A1g(Edge.TOP, isCompact ? 6 : 12);
                contextCardBuilder.A1g(Edge.HORIZONTAL, 12);

                actionBar.ACf(contextCardBuilder);
                actionBar.ACf(moreBtn);
                actionBar.ACf(infoButton);

                // This branch returns the row itself, with no outer container and no visibility
                // handler.
                return actionBar.component;
            }
        }
    }

    /**
     * Wraps a new instance, made from the builder context's Android context, in a generic builder
     * on which callers then set props.
     */
    public static ComponentBuilderCBuilderShape3_0S0400000 createBuilder(ComponentContext2 componentContext) {
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(537);
        ComponentBuilderCBuilderShape3_0S0400000.A8g(builder, componentContext, new AdBreakContextCardComponent2(componentContext.androidContext));
        return builder;
    }

    /**
     * Each call makes a new handler with id 388497410 and the context as its only parameter; AYf
     * turns it into a LINK_CONTEXT_CARD link click.
     */
    public static EventHandler createEventHandler(ComponentContext2 componentContext) {
        return ComponentEventDispatcher.newEventHandler(AdBreakContextCardComponent2.class, componentContext, 388497410, new Object[]{componentContext});
    }

    /**
     * Shared by both link-click cases: returns early on a missing story, ad id or ad data, logs
     * the click with the current ad state, may move that state to POST_CLICK_TO_EXPERIENCE, then
     * opens the first action link's URL through one of two navigators.
     */
    public static void handleLinkClick(View view, AdBreakTransitionProps storyInput, AdBreakData adBreakData, PlaybackListener4 linkHandler, CommercialBreakClickSource clickSource, LinkNavigator linkNavigator, ActionNavigator actionNavigator, APAProviderShape0S0000000 provider, AdStateRegistry adStoryList, ClickLogger2 clickLogger, VideoAdConfig facebookExperimentGate, LogContext3 logContext) {
        if (storyInput.story == null || storyInput.adId == null || adBreakData == null || adBreakData.storyHolder == null) {
            return;
        }
        final AdStateMachine adStateMachine = adStoryList.getAdState(storyInput.adId);
        // Logging comes before the action-link check, so a card with no usable link still records
        // the click.
        clickLogger.logClick(storyInput.adId, adBreakData.storyHolder, adStateMachine, clickSource);
        final GraphQLMedia media = MediaHelper.getMedia((GraphQLStory) storyInput.story.feedUnit);
        // The state advances when one exists and either the experiment is off and hasFlag436
        // holds, or the media reports true for both AF7 and AF1; experiment on, no flag and no
        // media give no transition.
        if ((adStateMachine != null && !facebookExperimentGate.isExperimentEnabled() && AdBreakHelper.hasFlag436(adBreakData.storyHolder))
                || (media != null && media.AF7() && media.AF1() && adStateMachine != null)) {
            adStateMachine.transitionTo(AdState.POST_CLICK_TO_EXPERIENCE);
        }

        // Navigation gets the unwrapped holder, while the action link is read from the original
        // holder.
        final StoryHolder customizedStoryHolder = AttachmentUtils2.unwrap(adBreakData.storyHolder);
        final GraphQLStoryActionLink actionLink = AdBreakHelper.getFirstActionLink(adBreakData.storyHolder);
        if (actionLink == null || actionLink.AFf() == null) {
            return;
        }
        final String linkUrl = actionLink.AFf();
        final boolean isValidLink = (LinkUtils.isValidUrl(linkUrl));
        // Only a valid link whose type is CALL_NOW counts as a phone CTA.
        final boolean isPhoneCta = isValidLink && actionLink.ADO() == GraphQLCallToActionType.CALL_NOW;
        // Valid non-phone URLs go to actionNavigator; phone CTAs and invalid URLs go to
        // linkNavigator with an ATTACHMENT source, so an unparseable URL still reaches
        // linkNavigator.
        if (isValidLink && !isPhoneCta) {
            actionNavigator.navigate(view, logContext, customizedStoryHolder, linkUrl, null, linkHandler);
        } else {
            linkNavigator.navigate(logContext, view, customizedStoryHolder,
                    provider.A0G(ActionSourceType.ATTACHMENT),
                    linkUrl, linkHandler, false, null);
        }
    }

    /**
     * Publishes the state's log context to children as the LogContext3 tree prop, wrapped by
     * ExperienceTags.create with 15; the entry goes into treeProps2, derived from the incoming
     * props.
     */
    @Override
    public final _2EN A11(ComponentContext2 componentContext, _2EN treeProps) {
        _2EN treeProps2 = _2EN.A00(treeProps);
        LogContext3 feedback = this.stateContainer.model;
        treeProps2.A02(LogContext3.class, ExperienceTags.create(feedback, 15));
        return treeProps2;
    }

    /**
     * Wraps feedbackModel, which A14 fills, in a new LogContext3 named after the component; a null
     * result leaves the container's model as it was.
     */
    @Override
    public final void A12(ComponentContext2 componentContext) {
        StateValue stateHolder = new SimpleStateValue();
        stateHolder.set(LogContext3.create(feedbackModel, "AdBreakContextCardComponent"));
        Object feedback = stateHolder.value;
        if (feedback != null) {
            this.stateContainer.model = (LogContext3) feedback;
        }
    }

    /**
     * Carries the log context from the old state container to the new one; both must be
     * BannerComponentState or the casts fail.
     */
    @Override
    public final void A13(StateContainer2 source, StateContainer2 target) {
        BannerComponentState model = (BannerComponentState) source;
        BannerComponentState destModel = (BannerComponentState) target;
        destModel.model = model.model;
    }

    /**
     * With null props the fields keep their builder values; otherwise each of the four is replaced
     * by its lookup, including the LogContext3 an ancestor published as A11 does here.
     */
    @Override
    public final void A14(_2EN treeProps) {
        if (treeProps == null) {
            return;
        }
        this.adBreakTracker = (AdBreakStateMachine) treeProps.A01(AdBreakStateMachine.class);
        this.storyInput = (AdBreakTransitionProps) treeProps.A01(AdBreakTransitionProps.class);
        this.contextCardModel = (AdBreakData) treeProps.A01(AdBreakData.class);
        this.feedbackModel = (LogContext3) treeProps.A01(LogContext3.class);
    }

    /**
     * The same container that A12 fills and the link-click cases read.
     */
    @Override
    public final StateContainer2 A1B() {
        return stateContainer;
    }

    /**
     * Dispatches events created in this class by id; the component is read from the handler as
     * self, and the ComponentContext2 from the first entry of the handler's parameter array.
     */
    @Override
    public final Object AYf(EventHandler componentEvent, Object event) {
        View view;
        PlaybackListener4 linkHandler;
        LinkNavigator linkNavigator;
        ActionNavigator actionNavigator;
        APAProviderShape0S0000000 provider;
        LogContext3 logContext;
        AdBreakTransitionProps storyInput;
        AdBreakData adBreakData;
        AdStateRegistry adStoryList;
        ClickLogger2 clickLogger;
        VideoAdConfig facebookExperimentGate;
        CommercialBreakClickSource clickSource;

        // Each case value must match the id passed to ComponentEventDispatcher.newEventHandler where the handler is created in
        // this class. If one side changes without the other, the click falls through to default
        // and is silently ignored.
        switch (componentEvent.A01) {
            case -1583644598: {
                // overflow menu button
                _2PV viewEvent = (_2PV) event;
                _2NZ eventHandler = componentEvent.A00;
                view = viewEvent.A00;
                // Props come from self, the component attached to the handler.
                final AdBreakContextCardComponent2 self = (AdBreakContextCardComponent2) eventHandler;
                linkHandler = self.linkHandler;
                boolean isSponsored = self.isSponsored;
                final AdBreakTransitionProps storyInput2 = self.storyInput;
                if (storyInput2.story == null) {
                    return null;
                }
                // The parent of the tapped icon, not the icon, is handed to the channel or
                // navigator.
                final View parent = (View) view.getParent();
                // Sponsored with ChannelData opens the channel; otherwise linkHandler is cast to
                // CtaProvider, and a null navigator means nothing happens.
                if (isSponsored && (linkHandler instanceof ChannelData)) {
                    ((ChannelData) linkHandler).openChannel(parent, storyInput2.story);
                    return null;
                }
                final CtaProvider provider1 = (CtaProvider) linkHandler;
                if (provider1.getNavigator() != null) {
                    provider1.getNavigator().open(storyInput2.story, parent);
                    return null;
                }
                return null;
            }
            case -1048037474:
                // Forwards the error event with the context stored in the handler's parameters.
                ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) componentEvent.A02[0], (ErrorEvent) event);
                return null;
            case -362096631: {
                // info button: shows why this ad appears
                _2NZ eventHandler4 = componentEvent.A00;
                ComponentContext2 componentContext2 = (ComponentContext2) componentEvent.A02[0];
                final AdBreakContextCardComponent2 self2 = (AdBreakContextCardComponent2) eventHandler4;
                // Services come from this instance's scope, while story and tracker come from
                // self2.
                ScopedProvider2 provider2 = this.scopedContext;
                final ActionLogger6 actionLogger = (ActionLogger6) ServiceLocator2.getInstance(9, 17088, provider2);
                final AdBreakAnalytics videoAdAnalyticsCollector = (AdBreakAnalytics) ServiceLocator2.getInstance(8, 34124, provider2);
                final AdBreakTransitionProps storyInput3 = self2.storyInput;
                AdBreakStateMachine adBreakStateMachine = self2.adBreakTracker;
                String adLabelStr = null;

                // The sheet opens only when tracker, story, actor name and profile Uri are all
                // present; any gap returns null with nothing shown.
                if (adBreakStateMachine != null) {

                    videoAdAnalyticsCollector.setStateMachine(adBreakStateMachine);
                    if (actionLogger != null) {
                        // The reason is set before the sheet shows, and the same logger goes to
                        // the dismiss listener.
                        actionLogger.setReason(PlaybackReason.BY_COMMERCIAL_BREAK);
                    }
                    if (storyInput3.story != null) {
                        adLabelStr = AdBreakHelper.getActorName(storyInput3.story);
                        final Uri adLandingUri = AdBreakHelper.getActorProfileUri(storyInput3.story);
                        if (adLandingUri != null && adLabelStr != null) {
                            final Context context = componentContext2.androidContext;
                            final LithoView lithoView = new LithoView(componentContext2);
                            // Full width and content height for the LithoView hosting the button.
                            lithoView.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
                            final BottomSheetDialog adWhyAppearingBottomSheet = new BottomSheetDialog(context);
                            final ComponentContext2 dialogComponentContext = new ComponentContext2(context);
                            final ComponentBuilderCBuilderShape3_0S0400000 actionButtonBuilder = ActionButtonComponent2.createBuilder(dialogComponentContext);
                            // The action receives the sheet; the button gets the profile Uri and
                            // the actor name as its label.
                            actionButtonBuilder.ADB(new AdWhyAppearingBottomSheetDialogAction(adWhyAppearingBottomSheet));
                            actionButtonBuilder.ADA(adLandingUri);
                            actionButtonBuilder.ADV(adLabelStr, 0);
                            final ActionButtonComponent2 actionButtonComponent = actionButtonBuilder.AD0();
                            final ComponentTree componentTree = lithoView.componentTree;
                            // A LithoView without a tree gets a new one; an existing tree just
                            // swaps its root asynchronously.
                            if (componentTree == null) {
                                final _2P2 treeBuilder = ComponentTree.create(dialogComponentContext, actionButtonComponent);
                                treeBuilder.A0G = false;
                                lithoView.setComponentTree(treeBuilder.A00());
                            } else {
                                componentTree.setRootAsync(actionButtonComponent);
                            }
                            adWhyAppearingBottomSheet.setContentView(lithoView);
                            // Back press or an outside touch cancels the sheet, which also reaches
                            // the dismiss listener.
                            adWhyAppearingBottomSheet.setCancelable(true);
                            adWhyAppearingBottomSheet.setCanceledOnTouchOutside(true);
                            adWhyAppearingBottomSheet.setOnDismissListener(new AdWhyAppearingBottomSheetDismissListener(actionLogger));
                            adWhyAppearingBottomSheet.show();
                            return null;
                        }
                        return null;
                    }
                    return null;
                }
                return null;
            }
            case 391472580: {
                _2PV viewEvent2 = (_2PV) event;
                _2NZ eventHandler2 = componentEvent.A00;
                view = viewEvent2.A00;
                final AdBreakContextCardComponent2 self3 = (AdBreakContextCardComponent2) eventHandler2;
                linkHandler = self3.linkHandler;
                // Services are looked up again on each click from this scope; the log context
                // comes from self3's state.
                final ScopedProvider2 provider4 = this.scopedContext;
                linkNavigator = (LinkNavigator) ServiceLocator2.getInstance(7, 33883, provider4);
                actionNavigator = (ActionNavigator) ServiceLocator2.getInstance(12, 33880, provider4);
                provider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(4, 42196, provider4);
                adStoryList = (AdStateRegistry) ServiceLocator2.getInstance(2, 16852, provider4);
                clickLogger = (ClickLogger2) ServiceLocator2.getInstance(0, 33771, provider4);
                facebookExperimentGate = (VideoAdConfig) ServiceLocator2.getInstance(1, 16885, provider4);
                logContext = self3.stateContainer.model;
                storyInput = self3.storyInput;
                adBreakData = self3.contextCardModel;
                // SPONSOR_CONTEXT_CARD marks taps on rows and containers; the text items use the
                // next case.
                clickSource = CommercialBreakClickSource.SPONSOR_CONTEXT_CARD;
                AdBreakContextCardComponent2.handleLinkClick(view, storyInput, adBreakData, linkHandler, clickSource, linkNavigator, actionNavigator, provider, adStoryList, clickLogger, facebookExperimentGate, logContext);
                return null;
            }
            case 388497410: {
                _2PV viewEvent3 = (_2PV) event;
                _2NZ eventHandler5 = componentEvent.A00;
                view = viewEvent3.A00;
                final AdBreakContextCardComponent2 self15 = (AdBreakContextCardComponent2) eventHandler5;
                linkHandler = self15.linkHandler;
                final ScopedProvider2 provider5 = this.scopedContext;
                linkNavigator = (LinkNavigator) ServiceLocator2.getInstance(7, 33883, provider5);
                actionNavigator = (ActionNavigator) ServiceLocator2.getInstance(12, 33880, provider5);
                provider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(4, 42196, provider5);
                adStoryList = (AdStateRegistry) ServiceLocator2.getInstance(2, 16852, provider5);
                clickLogger = (ClickLogger2) ServiceLocator2.getInstance(0, 33771, provider5);
                facebookExperimentGate = (VideoAdConfig) ServiceLocator2.getInstance(1, 16885, provider5);
                logContext = self15.stateContainer.model;
                storyInput = self15.storyInput;
                adBreakData = self15.contextCardModel;
                // LINK_CONTEXT_CARD marks taps on the text items built with createEventHandler.
                clickSource = CommercialBreakClickSource.LINK_CONTEXT_CARD;
                AdBreakContextCardComponent2.handleLinkClick(view, storyInput, adBreakData, linkHandler, clickSource, linkNavigator, actionNavigator, provider, adStoryList, clickLogger, facebookExperimentGate, logContext);
                return null;
            }
            case 2032563062: {
                // card became visible
                final AdBreakContextCardComponent2 self16 = (AdBreakContextCardComponent2) componentEvent.A00;
                final AdBreakData adBreakData2 = self16.contextCardModel;
                final AdBreakStateMachine adStateMachine2 = self16.adBreakTracker;
                if (adStateMachine2 != null) {
                    // Passes the ad story holder with false, only when a tracker exists.
                    adStateMachine2.markCtaRendered(adBreakData2.storyHolder, false);
                    return null;
                }
                return null;
            }
            default:
                // Unknown ids do nothing and return null.
                return null;
        }
    }

    @Override
    public final boolean A15() {
        return true;
    }
}

/*
 * Renders the call-to-action for a video ad story and handles its click. createLayout picks one of
 * four outputs from the button type, the playback positions and experiment flags: nothing, a
 * styled secondary button, a small CTA button, or a clickable wrapper holding either a label with
 * an arrow icon or the icon alone. A tracking context is derived from the ctaStory prop in
 * createInitialState and kept in stateContainer. transferState carries it over, getChildProps
 * passes it down, and the click path in dispatchOnEvent uses it. Clicks reach dispatchOnEvent
 * through handlers built by createClickAction.
 */
package app.feed;

import android.content.Context;
import android.text.Layout;
import android.view.View;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.model.GraphQLMedia;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape3_0S0400000;
import com.facebook.litho.annotations.Comparable;

public final class AdBreakCallToActionButtonComponent extends BaseComponent {
    /**
     * Caller context passed when the styled secondary button is built.
     */
    public static final CallerContext callerContext = CallerContext.A09("AdBreakCallToActionButtonComponentSpec");
    @Comparable(type = 13)
    public CtaButtonType buttonType;
    /**
     * Prop used to derive the tracking context in createInitialState. When applyProps replaces it
     * later, the stored state does not change.
     */
    @Comparable(type = 13)
    public TrackingContext ctaStory;
    /**
     * Supplies the current and start positions for the post-click check. A null value turns off
     * the CALL_TO_ACTION_BUTTON half of that check, and applyProps overwrites it.
     */
    @Comparable(type = 13)
    public VideoPlaybackState playbackState;
    /**
     * Only forwarded to the small CTA button builder.
     */
    @Comparable(type = 3)
    public int videoPosition;
    /**
     * Clicks do nothing when this is null.
     */
    @Comparable(type = 13)
    public String adId;
    /**
     * When its media passes the AF7 check, a click moves the ad state to POST_CLICK_TO_EXPERIENCE.
     */
    @Comparable(type = 13)
    public StoryProps secondaryStory;
    @Comparable(type = 13)
    public StoryProps story;
    @Comparable(type = 14)
    public CallToActionButtonState stateContainer;
    /**
     * Built with seven slots; this class looks up services at indices 0 through 6.
     */
    public ScopedProvider2 injector;

    public AdBreakCallToActionButtonComponent(Context context) {
        super("AdBreakCallToActionButtonComponent");
        this.injector = new ScopedProvider2(7, ServiceLocator2.get(context));
        // Fresh state container whose ctaStory stays null until createInitialState fills it.
        this.stateContainer = new CallToActionButtonState();
    }

    public static ComponentBuilderCBuilderShape3_0S0400000 createBuilder(BuildContext buildContext) {
        // Attaches a new component, built from the build context's Android context, to the
        // builder.
        ComponentBuilderCBuilderShape3_0S0400000 builder = new ComponentBuilderCBuilderShape3_0S0400000(533);
        ComponentBuilderCBuilderShape3_0S0400000.A8c(builder, buildContext, new AdBreakCallToActionButtonComponent(buildContext.androidContext));
        return builder;
    }

    // Click handler dispatched back to this component with id -1306401257.
    public static ComponentEventHandler createClickAction(BuildContext buildContext) {
        // The build context is stored as the only parameter and read back as params[0] when the
        // click is dispatched.
        return EventHandlers.create(AdBreakCallToActionButtonComponent.class, buildContext, -1306401257, new Object[]{buildContext});
    }

    @Override
    public final BaseComponent createLayout(BuildContext buildContext) {
        String ctaText;
        ComponentBuilderCBuilderShape0_0S0400000 labelBuilder;
        WrapperBuilder componentContainerBuilder;
        FlexRow headerColumn;
        // Each nested check below that fails leaves postClickCta null. So the method returns null
        // when the story, its action link, or the link's AFe() text is missing.
        StoryProps videoAdActorStory = this.story;
        int currentVideoPosition = this.videoPosition;
        CtaButtonType callToActionButtonType = this.buttonType;
        AdsExperiments adsExperimentHelper = (AdsExperiments) ServiceLocator2.getInstance(1, 16885, this.injector);
        VideoPlaybackState videoAdPlaybackState = this.playbackState;
        BaseComponent postClickCta = null;
        if (videoAdActorStory != null) {
            GraphQLStoryActionLink actionLink = AdsPlaybackHelper.getActionLink(videoAdActorStory);
            if (actionLink != null) {
                if (actionLink.AFe() != null) {
                    boolean showPostClickCta = false;
                    // Post-click styling applies in two cases. One is a CALL_TO_ACTION_BUTTON
                    // whose playback state passes shouldShowPostClickCta at the current and start
                    // positions. The other is a DEFERRED_CTA_CTA_BUTTON while deferred CTAs are
                    // enabled.
                    if ((videoAdPlaybackState != null && AdsPlaybackHelper.shouldShowPostClickCta(adsExperimentHelper, videoAdActorStory, videoAdPlaybackState.currentPosition, videoAdPlaybackState.startPosition) && callToActionButtonType == CtaButtonType.CALL_TO_ACTION_BUTTON) || (callToActionButtonType == CtaButtonType.DEFERRED_CTA_CTA_BUTTON && adsExperimentHelper.isDeferredCtaEnabled())) {
                        showPostClickCta = true;
                    }
                    // The default text is the action link's AFe() value, fetched again here.
                    GraphQLStoryActionLink actionLink2 = AdsPlaybackHelper.getActionLink(videoAdActorStory);
                    if (actionLink2 == null || actionLink2.AFe() == null) {
                        ctaText = null;
                    } else {
                        ctaText = actionLink2.AFe();
                    }
                    // The text is replaced only for post-click buttons with a non-null variant.
                    // Even then it applies only to a CALL_TO_ACTION_BUTTON with the variant flag
                    // on, or to any deferred button.
                    if (showPostClickCta && adsExperimentHelper.getCtaTextVariant() != null && ((adsExperimentHelper.isCtaTextVariantEnabled() && callToActionButtonType == CtaButtonType.CALL_TO_ACTION_BUTTON) || callToActionButtonType == CtaButtonType.DEFERRED_CTA_CTA_BUTTON)) {
                        // The "price" variant uses the story's nested text only when every level
                        // is present. Otherwise it falls to the "get" and "view" checks, which do
                        // not match "price", so the link text stays. Any other variant also keeps
                        // the link text.
                        if (!adsExperimentHelper.getCtaTextVariant().equals("price") || videoAdActorStory.node == null || ((GraphQLStory) videoAdActorStory.node).AEg() == null || ((GraphQLStory) videoAdActorStory.node).AEg().AFK(148) == null) {
                            if (adsExperimentHelper.getCtaTextVariant().equals("get")) {
                                ctaText = buildContext.getResources().getString(R.string.cta_button_text_get);
                            } else if (adsExperimentHelper.getCtaTextVariant().equals("view")) {
                                ctaText = buildContext.getResources().getString(R.string.cta_button_text_view);
                            }
                        } else {
                            ctaText = ((GraphQLStory) videoAdActorStory.node).AEg().AFK(148).AFN(831);
                        }
                    }
                    // A null or empty text means nothing is drawn.
                    if (ctaText != null && !ctaText.isEmpty()) {
                        boolean isCallToActionAnchor = false;
                        // Anchor mode applies to a CALL_TO_ACTION_BUTTON with "on_context_card"
                        // placement. It drops the row padding and colors the label and icon with
                        // the placeholder-icon role instead of always-white.
                        if (adsExperimentHelper.getCtaPlacement() != null && adsExperimentHelper.getCtaPlacement().equals("on_context_card") && callToActionButtonType == CtaButtonType.CALL_TO_ACTION_BUTTON) {
                            isCallToActionAnchor = true;
                        }
                        // The label-and-icon layout needs a button that is neither post-click nor
                        // deferred, plus the text-with-icon flag. Its label reads the link text
                        // directly, and variant text cannot occur here because showPostClickCta is
                        // false.
                        if (!showPostClickCta && callToActionButtonType != CtaButtonType.DEFERRED_CTA_CTA_BUTTON && adsExperimentHelper.isTextWithIconCtaEnabled()) {
                            // Text label followed by an arrow icon
                            componentContainerBuilder = ClickableWrapper.create(buildContext);
                            FlexRowBuilder headerBuilder = FlexRow.create(buildContext);
                            headerBuilder.flexShrink(0.0f);
                            LayoutAlign alignCenter = LayoutAlign.CENTER;
                            headerBuilder.alignItems(alignCenter);
                            headerBuilder.justifyContent(alignCenter);
                            // Outside anchor mode the row gets 8 at start and end and 6 at top and
                            // bottom; in anchor mode all four are 0.
                            headerBuilder.padding(LayoutEdge.START, isCallToActionAnchor ? 0.0f : 8.0f);
                            headerBuilder.padding(LayoutEdge.TOP, isCallToActionAnchor ? 0.0f : 6.0f);
                            headerBuilder.padding(LayoutEdge.BOTTOM, isCallToActionAnchor ? 0.0f : 6.0f);
                            headerBuilder.padding(LayoutEdge.END, isCallToActionAnchor ? 0.0f : 8.0f);
                            headerBuilder.alignContent(ContentAlign.FLEX_START);
                            if (isCallToActionAnchor) {
                                ComponentBuilderCBuilderShape0_0S0400000 labelBuilder2 = LabelComponent.create(buildContext);
                                labelBuilder2.AD4(false, 1);
                                labelBuilder2.A0k(0.0f);
                                labelBuilder2.AD1(actionLink.AFe());
                                labelBuilder2.ACk(ThemeColors.resolve(buildContext.androidContext, ColorRole.PLACEHOLDER_ICON), 14);
                                labelBuilder2.ACj(12.0f, 11);
                                labelBuilder2.A1f(LayoutEdge.END, 4.0f);
                                labelBuilder2.ACj(16.0f, 7);
                                labelBuilder2.ACo(Layout.Alignment.ALIGN_NORMAL);
                                labelBuilder2.A1d(LayoutAlign.CENTER);
                                labelBuilder = labelBuilder2;
                            } else {
                                // Besides the always-white color, the non-anchor label makes three
                                // more builder calls and sets a fixed shadow color.
                                ComponentBuilderCBuilderShape0_0S0400000 labelBuilder3 = LabelComponent.create(buildContext);
                                labelBuilder3.AD4(false, 1);
                                labelBuilder3.A0k(0.0f);
                                labelBuilder3.AD1(actionLink.AFe());
                                labelBuilder3.ACk(ThemeColors.resolve(buildContext.androidContext, ColorRole.ALWAYS_WHITE), 14);
                                labelBuilder3.ACj(12.0f, 11);
                                labelBuilder3.A1f(LayoutEdge.END, 4.0f);
                                labelBuilder3.ACj(16.0f, 7);
                                labelBuilder3.ACo(Layout.Alignment.ALIGN_NORMAL);
                                labelBuilder3.A1d(LayoutAlign.CENTER);
                                labelBuilder3.ACi();
                                labelBuilder3.ACj(0.0f, 8);
                                labelBuilder3.ACj(0.5f, 9);
                                ((LabelComponent) labelBuilder3.A00).shadowColor = 2130706432;
                                labelBuilder = labelBuilder3;
                            }
                            // Applied to whichever label branch ran, before the label is added to
                            // the row.
                            labelBuilder.ACk(1, 20);
                            headerBuilder.child(labelBuilder.ACd());
                            if (isCallToActionAnchor) {
                                ComponentBuilderCBuilderShape1_0S0200000 imageBuilder = IconComponent.create(buildContext);
                                imageBuilder.ACb(R.drawable.fb_ic_arrow_diagonal_right_up_filled_16, 9);
                                imageBuilder.A0k(0.0f);
                                imageBuilder.A1d(LayoutAlign.CENTER);
                                imageBuilder.A0z(16.0f);
                                imageBuilder.A0l(16.0f);
                                imageBuilder.ACb(ThemeColors.resolve(buildContext.androidContext, ColorRole.PLACEHOLDER_ICON), 2);
                                imageBuilder.ACV(null);
                                headerBuilder.childBuilder(imageBuilder);
                            } else {
                                // Differs from the anchor icon by an extra A0w(0.5f) call and the
                                // always-white color; both icons are 16 by 16.
                                ComponentBuilderCBuilderShape1_0S0200000 imageBuilder2 = IconComponent.create(buildContext);
                                imageBuilder2.ACb(R.drawable.fb_ic_arrow_diagonal_right_up_filled_16, 9);
                                imageBuilder2.A0k(0.0f);
                                imageBuilder2.A1d(LayoutAlign.CENTER);
                                imageBuilder2.A0z(16.0f);
                                imageBuilder2.A0l(16.0f);
                                imageBuilder2.A0w(0.5f);
                                imageBuilder2.ACb(ThemeColors.resolve(buildContext.androidContext, ColorRole.ALWAYS_WHITE), 2);
                                imageBuilder2.ACV(null);
                                headerBuilder.childBuilder(imageBuilder2);
                            }
                            headerColumn = headerBuilder.row;
                        } else {
                            // Buttons are used for post-click, for deferred, or when icon-only
                            // CTAs are off. Reaching the icon-only layout needs all three to be
                            // false.
                            if (showPostClickCta || callToActionButtonType == CtaButtonType.DEFERRED_CTA_CTA_BUTTON || !adsExperimentHelper.isIconOnlyCtaEnabled()) {
                                // Returns straight away, bypassing the clickable wrapper built at
                                // the end of the method.
                                if (showPostClickCta && ((adsExperimentHelper.isCtaTextVariantEnabled() && callToActionButtonType == CtaButtonType.CALL_TO_ACTION_BUTTON) || callToActionButtonType == CtaButtonType.DEFERRED_CTA_CTA_BUTTON)) {
                                    StyledButtonBuilder buttonSpecBuilder = StyledButton.create(buildContext);
                                    buttonSpecBuilder.type(ButtonType.SECONDARY);
                                    buttonSpecBuilder.text(ctaText);
                                    buttonSpecBuilder.size(ButtonSize.MEDIUM);
                                    buttonSpecBuilder.clickHandler(createClickAction(buildContext));
                                    buttonSpecBuilder.width(ButtonWidth.CONSTRAINED);
                                    return buttonSpecBuilder.build(callerContext);
                                }
                                // The remaining button cases get the small button carrying the
                                // video position and the chosen text. One such case is a deferred
                                // button while deferred CTAs are disabled.
                                ComponentBuilderCBuilderShape1_0S0400000 smallButtonBuilder = SmallCtaButton.create(buildContext);
                                smallButtonBuilder.ADb(false, 0);
                                smallButtonBuilder.AD4(currentVideoPosition, 43);
                                smallButtonBuilder.ADX(ctaText, 4);
                                smallButtonBuilder.ADL(createClickAction(buildContext));
                                return smallButtonBuilder.ACk();
                            }
                            // Arrow icon only
                            componentContainerBuilder = ClickableWrapper.create(buildContext);
                            FlexRowBuilder headerBuilder2 = FlexRow.create(buildContext);
                            headerBuilder2.flexShrink(0.0f);
                            LayoutAlign alignCenter2 = LayoutAlign.CENTER;
                            headerBuilder2.alignItems(alignCenter2);
                            headerBuilder2.justifyContent(alignCenter2);
                            headerBuilder2.padding(LayoutEdge.START, isCallToActionAnchor ? 0.0f : 8.0f);
                            headerBuilder2.padding(LayoutEdge.TOP, isCallToActionAnchor ? 0.0f : 6.0f);
                            headerBuilder2.padding(LayoutEdge.BOTTOM, isCallToActionAnchor ? 0.0f : 6.0f);
                            headerBuilder2.padding(LayoutEdge.END, isCallToActionAnchor ? 0.0f : 8.0f);
                            headerBuilder2.alignContent(ContentAlign.FLEX_START);
                            // In anchor mode the lone icon is 20 by 20, larger than the 16 by 16
                            // used elsewhere.
                            if (isCallToActionAnchor) {
                                ComponentBuilderCBuilderShape1_0S0200000 imageBuilder3 = IconComponent.create(buildContext);
                                imageBuilder3.ACb(R.drawable.fb_ic_arrow_diagonal_right_up_filled_16, 9);
                                imageBuilder3.A0k(0.0f);
                                imageBuilder3.A1d(LayoutAlign.CENTER);
                                imageBuilder3.A0z(20.0f);
                                imageBuilder3.A0l(20.0f);
                                imageBuilder3.ACb(ThemeColors.resolve(buildContext.androidContext, ColorRole.PLACEHOLDER_ICON), 2);
                                imageBuilder3.ACV(null);
                                headerBuilder2.childBuilder(imageBuilder3);
                            } else {
                                ComponentBuilderCBuilderShape1_0S0200000 imageBuilder4 = IconComponent.create(buildContext);
                                imageBuilder4.ACb(R.drawable.fb_ic_arrow_diagonal_right_up_filled_16, 9);
                                imageBuilder4.A0k(0.0f);
                                imageBuilder4.A1d(LayoutAlign.CENTER);
                                imageBuilder4.A0z(16.0f);
                                imageBuilder4.A0l(16.0f);
                                imageBuilder4.A0w(0.5f);
                                imageBuilder4.ACb(ThemeColors.resolve(buildContext.androidContext, ColorRole.ALWAYS_WHITE), 2);
                                imageBuilder4.ACV(null);
                                headerBuilder2.childBuilder(imageBuilder4);
                            }
                            headerColumn = headerBuilder2.row;
                        }
                        // Both wrapper layouts end here. The row gets the click handler, no
                        // secondary handler, a rectangular button background and the Button
                        // accessibility role.
                        AccessibleWrapperBuilder anchorBuilder = (AccessibleWrapperBuilder) componentContainerBuilder.content(headerColumn).clickHandler(createClickAction(buildContext)).secondaryClickHandler(null).background(new BackgroundBuilder(buildContext, IntEnums.BUTTON_BACKGROUND).shape(BackgroundShape.RECTANGLE));
                        anchorBuilder.accessibilityRole("android.widget.Button");
                        postClickCta = anchorBuilder.build();
                    }
                }
            }
        }
        return postClickCta;
    }

    @Override
    public final PropBag getChildProps(BuildContext buildContext, PropBag parentProps) {
        // Children receive the state's derived tracking context under the TrackingContext key, in
        // place of any value the parent passed.
        PropBag childProps = PropBag.copyOf(parentProps);
        childProps.put(TrackingContext.class, PropValues.wrap(this.stateContainer.ctaStory, 86));
        return childProps;
    }

    @Override
    public final void createInitialState(BuildContext buildContext) {
        ValueHolder optBuilder = new SimpleValueHolder();
        optBuilder.set(TrackingContext.derive(this.ctaStory, "AdBreakCallToActionButtonComponentSpec"));
        Object obj = optBuilder.value;
        // A null derived context leaves the state's ctaStory as it was.
        if (obj != null) {
            this.stateContainer.ctaStory = (TrackingContext) obj;
        }
    }

    /**
     * Copies the derived tracking context into the new state, so a replacing instance keeps it.
     */
    @Override
    public final void transferState(ComponentState previous, ComponentState next) {
        ((CallToActionButtonState) next).ctaStory = ((CallToActionButtonState) previous).ctaStory;
    }

    @Override
    public final void applyProps(PropBag props) {
        // A null bag leaves both fields unchanged.
        if (props != null) {
            this.playbackState = (VideoPlaybackState) props.get(VideoPlaybackState.class);
            this.ctaStory = (TrackingContext) props.get(TrackingContext.class);
        }
    }

    @Override
    public final ComponentState getStateContainer() {
        return this.stateContainer;
    }

    @Override
    public final Object dispatchOnEvent(ComponentEventHandler eventHandler, Object eventHandlerParams) {
        // Ids other than the two handled here fall through and return null.
        switch (eventHandler.id) {
            case -1306401257:
                ClickEvent clickEvent = (ClickEvent) eventHandlerParams;
                // Props come from the dispatching component, while services come from this
                // instance's injector.
                AdBreakCallToActionButtonComponent component = (AdBreakCallToActionButtonComponent) eventHandler.dispatcher;
                BuildContext buildContext = (BuildContext) eventHandler.params[0];
                View.OnClickListener profileClickListener = null;
                View view = clickEvent.view;
                StoryProps videoAdActorStory = component.story;
                CtaButtonType callToActionButtonType = component.buttonType;
                String clickedAdId = component.adId;
                StoryProps graphQlAdStory = component.secondaryStory;
                AdsLinkHelper adsTextHelper = (AdsLinkHelper) ServiceLocator2.getInstance(4, 26184, this.injector);
                AdStateRegistry adStateRegistry = (AdStateRegistry) ServiceLocator2.getInstance(2, 16852, this.injector);
                AdsController adsController = (AdsController) ServiceLocator2.getInstance(0, 33771, this.injector);
                AdsExperiments adsExperimentHelper = (AdsExperiments) ServiceLocator2.getInstance(1, 16885, this.injector);
                AdsConsumptionLogger adsConsumptionLogger = (AdsConsumptionLogger) ServiceLocator2.getInstance(6, 17088, this.injector);
                AdsPlaybackHelper adsPlaybackHelper = (AdsPlaybackHelper) ServiceLocator2.getInstance(3, 16854, this.injector);
                APAProviderShape0S0000000 creatorAcousticControlHandlerValsProvider = (APAProviderShape0S0000000) ServiceLocator2.getInstance(5, 42278, this.injector);
                TrackingContext ctaStory = component.stateContainer.ctaStory;
                // Everything below needs an ad id; without one the click has no effect.
                if (clickedAdId != null) {
                    AdState adState = adStateRegistry.getAdState(clickedAdId);
                    // The controller hears of the click before any logging, state transition or
                    // navigation.
                    adsController.onCtaClicked(clickedAdId, videoAdActorStory, adState, callToActionButtonType);
                    // An ad in a commercial-break phase logs an interruption with reason
                    // BY_COMMERCIAL_BREAK.
                    if (adsConsumptionLogger != null && adState != null && adsPlaybackHelper.isCommercialBreakPhase(adState.phase)) {
                        adsConsumptionLogger.logInterruption(InterruptionReason.BY_COMMERCIAL_BREAK);
                    }
                    // This check and the secondary-media check below are independent, so both can
                    // request the same POST_CLICK_TO_EXPERIENCE transition on one click.
                    if (AdsPlaybackHelper.isPostClickToExperience(videoAdActorStory) && adState != null && !adsExperimentHelper.isPostClickTransitionDisabled()) {
                        adState.transitionTo(AdStateTransition.POST_CLICK_TO_EXPERIENCE);
                    }
                    if (graphQlAdStory != null) {
                        GraphQLMedia secondaryMedia = StoryMedia.getMedia((GraphQLStory) graphQlAdStory.node);
                        if (secondaryMedia != null && secondaryMedia.AF7() && adState != null) {
                            adState.transitionTo(AdStateTransition.POST_CLICK_TO_EXPERIENCE);
                        }
                    }
                    StoryProps ctaStoryProfile = StoryPropsUtil.getProfileStory(videoAdActorStory);
                    GraphQLStoryActionLink storyActionLink = AdsPlaybackHelper.getActionLink(videoAdActorStory);
                    boolean isProfilePlacement = AdsPlaybackHelper.isProfilePlacement(videoAdActorStory);
                    // The navigate listener is used only when the profile story exists and the
                    // placement is a profile placement. Otherwise the link helper builds the
                    // listener, even from a null profile story.
                    if (ctaStoryProfile == null || !isProfilePlacement) {
                        profileClickListener = adsTextHelper.createClickListener(ctaStoryProfile, storyActionLink);
                    } else {
                        NavigateClickListener navigateAction = creatorAcousticControlHandlerValsProvider.A0O(ctaStoryProfile, buildContext.androidContext, null, ctaStory);
                        navigateAction.isNiPlacement = true;
                        profileClickListener = navigateAction;
                    }
                    if (profileClickListener != null) {
                        // Context-aware listeners also receive the derived tracking context; a
                        // null listener means no navigation happens.
                        if (profileClickListener instanceof ContextClickListener) {
                            ((ContextClickListener) profileClickListener).onClickWithContext(view, ctaStory);
                            break;
                        } else {
                            profileClickListener.onClick(view);
                            break;
                        }
                    }
                }
                break;
            case -1048037474:
                // The other handled id goes to the default dispatcher, with the build context
                // taken from params[0].
                EventHandlers.dispatchDefault((BuildContext) eventHandler.params[0], (ComponentEvent) eventHandlerParams);
                break;
        }
        return null;
    }

    /**
     * Returns true to match the state kept in stateContainer.
     */
    @Override
    public final boolean hasState() {
        return true;
    }
}

/*
 * Builds a rounded-corner column that shows an optional avatar, the user name and subtitle, and a
 * story text that starts collapsed behind a see-more ellipsis. Below these it adds a nested
 * CtwaOnFeedIcebreakersComponent and, when allowed, a CtwaOnFeedCustomMessageComponent. Props are
 * plain public fields read in onCreateLayout, while isExpanded and selectedIndex live in the
 * CtwaOnFeedContainerState returned by getStateContainer. The icebreakers child reports a
 * selection through the updateAction handler, onEvent turns it into a state update, and the next
 * layout passes the new index to the custom message child. When the column becomes visible,
 * onEvent logs impressions.
 */
package app.feed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape2_0S0400000;

import java.util.BitSet;

public final class CtwaOnFeedContainerComponent extends Component {
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GQLTypeModelWTreeShape1S0000000 storyModel;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String threadId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String subtitle;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String userName;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String adId;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String profilePicUri;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String trackingCode;
    /**
     * Built in the constructor and used by ServiceLocator2.getInstance to fetch CtwaOnFeedHelper
     * and CtwaOnFeedLogger.
     */
    public ScopedProvider2 injectorHolder;
    @com.facebook.litho.annotations.Comparable(type = 14)
    public CtwaOnFeedContainerState containerState;

    public CtwaOnFeedContainerComponent(Context context) {
        super("CtwaOnFeedContainerComponent");
        InjectorContext serviceLocator = ServiceLocator2.get(context);
        injectorHolder = new ScopedProvider2(2, serviceLocator);
        // Each instance starts with its own state object, whose fields onCreateInitialState sets
        // or transferState copies in.
        containerState = new CtwaOnFeedContainerState();
    }

    @Override
    public final Component onCreateLayout(ComponentContext componentContext) {
        GQLTypeModelWTreeShape1S0000000 storyModel = this.storyModel;
        String profilePicUri = this.profilePicUri;
        String userName = this.userName;
        String subtitle = this.subtitle;
        String threadId = this.threadId;
        String adId = this.adId;
        String trackingCode = this.trackingCode;
        CtwaOnFeedHelper ctwaOnFeedHelper = (CtwaOnFeedHelper) ServiceLocator2.getInstance(0, 26019, this.injectorHolder);
        CtwaOnFeedContainerState ctwaOnFeedContainerState = this.containerState;
        // Both values come from state, so a state update posted from onEvent changes them on the
        // next layout pass.
        int selectedIcebreakerIndex = ctwaOnFeedContainerState.selectedIndex;
        Boolean isExpanded = ctwaOnFeedContainerState.isExpanded;

        Resources resources = componentContext.getResources();
        // The see-more label gets the secondary-text colour span over its full length; the same
        // resource is read twice, so both reads give the same length.
        SpannableString ss = new SpannableString(resources.getString(R.string.ctwa_ad_see_more));
        ss.setSpan(ColorUsage.SECONDARY_TEXT,
                0,
                resources.getString(R.string.ctwa_ad_see_more).length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Unboxing needs a non-null value; onCreateInitialState sets false and transferState
        // carries the previous value forward.
        boolean expanded = isExpanded;
        ComponentBuilderCBuilderShape2_0S0400000 customMessage = null;
        ComponentBuilderCBuilderShape0_0S0400000 seeMore;
        // Collapsed branch: it sets ACk(3, 8) and end truncation, uses "… " plus the see-more
        // label as the ellipsis, and attaches event 864552641, which onEvent turns into the
        // updateIsExpanded update. The expanded branch keeps the same text and centring but
        // attaches no click handler.
        if (!expanded) {
            seeMore = TextComponent.create(componentContext);
            seeMore.ACo(Layout.Alignment.ALIGN_CENTER);
            seeMore.ACj(17.0F, 11);
            seeMore.ACk(3, 8);
            seeMore.ACp(TextUtils.TruncateAt.END);
            String seeMoreEllipsis = new StringBuilder("\u2026 ").append((Object) ss).toString();
            ((TextComponent) seeMore.A00).customEllipsisText = seeMoreEllipsis;
            // The text is the story model's AFN(1069) string passed through
            // CtwaOnFeedHelper.formatLabel, or null when there is no story model or that string is
            // empty.
            seeMore.AD1(storyModel != null && !TextUtils.isEmpty(storyModel.AFN(1069))
                    ? CtwaOnFeedHelper.formatLabel(storyModel.AFN(1069)) : null);
            seeMore.ACU(ComponentBuilderCutPoint.newEventHandler(CtwaOnFeedContainerComponent.class, componentContext,
                    864552641, new Object[]{componentContext}));
        } else {
            seeMore = TextComponent.create(componentContext);
            seeMore.AD1(storyModel != null && !TextUtils.isEmpty(storyModel.AFN(1069))
                    ? CtwaOnFeedHelper.formatLabel(storyModel.AFN(1069)) : null);
            seeMore.ACo(Layout.Alignment.ALIGN_CENTER);
            seeMore.ACj(17.0F, 11);
        }

        ContainerBuilder container = Column.create(componentContext);
        ComponentBuilderCBuilderShape0_0S0400000 wrapper = ComponentWrapper.create(componentContext);
        ((ComponentWrapper) wrapper.A00).clickable = true;

        ContainerBuilder icebreaker = Column.create(componentContext);
        icebreaker.widthPercent(100.0F);
        icebreaker.paddingDip(Edge.HORIZONTAL, 16.0F);

        ContainerBuilder textColumn = Column.create(componentContext);
        textColumn.flexShrink(0.0F);
        textColumn.marginDip(Edge.VERTICAL, 12.0F);
        textColumn.marginDip(Edge.HORIZONTAL, 16.0F);
        textColumn.alignItems(Alignment2.CENTER);

        ComponentBuilderCBuilderShape0_0S0400000 subtitleText = null;
        ComponentBuilderCBuilderShape1_0S0400000 userTile;
        // userTile stays null when there is no profile picture URI, and that null is still passed
        // to textColumn.child; subtitleText, seeMoreRow and customMessage follow the same pattern.
        if (TextUtils.isEmpty(profilePicUri)) {
            userTile = null;
        } else {
            userTile = UserTileComponent.create(componentContext);
            Uri uri = UriUtil.parse(profilePicUri);
            AvatarParamsBuilder avatarParamsBuilder = new AvatarParamsBuilder();
            avatarParamsBuilder.type = AvatarType.USER_URI;
            avatarParamsBuilder.uri = uri;
            ((UserTileComponent) userTile.A00).avatarParams = new AvatarParams(avatarParamsBuilder);
            UserTileComponent userTileComponent = (UserTileComponent) userTile.A00;
            userTileComponent.showRing = true;
            userTileComponent.showBadge = true;
            // The 100 dip size is converted to pixels for the current context before it is stored
            // on the tile.
            int size = DimensionUtil.dipToPixels(componentContext.getAndroidContext(), 100.0F);
            ((UserTileComponent) userTile.A00).size = size;
        }
        textColumn.child(userTile);

        ComponentBuilderCBuilderShape0_0S0400000 userNameText = TextComponent.create(componentContext, 0,
                R.style.OnFeedMessagingBottomSheetHeaderOtherUserName);
        userNameText.AD4(false, 1);
        userNameText.AD1(userName);
        userNameText.ACk(1, 8);
        userNameText.ACj(17.0F, 10);
        userNameText.A1g(Edge.TOP, 12.0F);
        userNameText.A1g(Edge.LEFT, 8.0F);
        userNameText.ACp(TextUtils.TruncateAt.END);
        userNameText.AD4(false, 4);
        textColumn.child(userNameText);

        if (!TextUtils.isEmpty(subtitle)) {
            subtitleText = TextComponent.create(componentContext);
            subtitleText.AD1(subtitle);
            subtitleText.ACj(13.0F, 10);
            subtitleText.ACk(R.color.mig_secondary_text, 16);
            subtitleText.ACk(1, 8);
            subtitleText.A1g(Edge.TOP, 4.0F);
            subtitleText.A1g(Edge.LEFT, 8.0F);
            subtitleText.ACp(TextUtils.TruncateAt.END);
            subtitleText.AD4(false, 4);
        }
        textColumn.child(subtitleText);
        icebreaker.child(textColumn);

        RowBuilder seeMoreRow;
        // The row is built only under the same check that gives seeMore non-null text, so an empty
        // story text hides the whole row, including the see-more tap target.
        if (storyModel != null && !TextUtils.isEmpty(storyModel.AFN(1069))) {
            seeMoreRow = Row.create(componentContext);
            seeMoreRow.marginDip(Edge.HORIZONTAL, 16.0F);
            seeMoreRow.justifyContent(JustifyContent.SPACE_AROUND);
            seeMoreRow.paddingDip(Edge.TOP, 30.0F);
            seeMoreRow.flexShrink(1.0F);
            seeMoreRow.child(seeMore.ACd());
        } else {
            seeMoreRow = null;
        }
        icebreaker.child(seeMoreRow);

        // Props go onto the child held at A03, and each assignment is followed by setting one bit
        // of the BitSet at A00, which records which props were supplied. threadId and adId are
        // passed as primaryText and secondaryText, and the icebreakers component hands them on to
        // onCtaClicked.
        ComponentBuilderCBuilderShape2_0S0400000 icebreakers = new ComponentBuilderCBuilderShape2_0S0400000(67);
        ComponentBuilderCBuilderShape2_0S0400000.A17(icebreakers, componentContext,
                new CtwaOnFeedIcebreakersComponent(componentContext.context));
        ((CtwaOnFeedIcebreakersComponent) icebreakers.A03).storyModel = storyModel;
        ((BitSet) icebreakers.A00).set(1);
        ((CtwaOnFeedIcebreakersComponent) icebreakers.A03).primaryText = threadId;
        ((BitSet) icebreakers.A00).set(0);
        ((CtwaOnFeedIcebreakersComponent) icebreakers.A03).secondaryText = adId;
        ((BitSet) icebreakers.A00).set(2);
        ((CtwaOnFeedIcebreakersComponent) icebreakers.A03).trackingCode = trackingCode;
        ((BitSet) icebreakers.A00).set(3);
        // When a radio row changes the selection, the child dispatches an IcebreakerSelectedAction
        // to this handler, which reaches case -1919541790 of onEvent here.
        EventHandler updateAction = ComponentBuilderCutPoint.newEventHandler(CtwaOnFeedContainerComponent.class,
                componentContext, -1919541790, new Object[]{componentContext});
        ((CtwaOnFeedIcebreakersComponent) icebreakers.A03).updateAction = updateAction;
        icebreaker.child(icebreakers);

        wrapper.ACu(icebreaker, 0);
        container.child(wrapper);

        // The custom message child appears when the helper enables it or when there are no
        // icebreakers. With zero icebreakers it shows even with the flag off; with three
        // icebreakers and the flag off, customMessage stays null.
        if (ctwaOnFeedHelper.isCustomMessageEnabled() || CtwaOnFeedHelper.getIcebreakerCount(storyModel) == 0) {
            customMessage = new ComponentBuilderCBuilderShape2_0S0400000(65);
            ComponentBuilderCBuilderShape2_0S0400000.A15(customMessage, componentContext,
                    new CtwaOnFeedCustomMessageComponent(componentContext.context));
            ((CtwaOnFeedCustomMessageComponent) customMessage.A03).storyModel = storyModel;
            ((BitSet) customMessage.A00).set(1);
            ((CtwaOnFeedCustomMessageComponent) customMessage.A03).selectedIndex = selectedIcebreakerIndex;
            ((BitSet) customMessage.A00).set(3);
            ((CtwaOnFeedCustomMessageComponent) customMessage.A03).threadId = threadId;
            ((BitSet) customMessage.A00).set(0);
            ((CtwaOnFeedCustomMessageComponent) customMessage.A03).adId = adId;
            ((BitSet) customMessage.A00).set(2);
            ((CtwaOnFeedCustomMessageComponent) customMessage.A03).trackingCode = trackingCode;
            ((BitSet) customMessage.A00).set(4);
        }
        container.child(customMessage);
        container.backgroundRes(R.drawable.on_feed_messaging_bottom_sheet_rounded_corner_background);
        // The whole column becoming visible fires case 1803022739 of onEvent, which logs the
        // impressions.
        container.visibleHandler(ComponentBuilderCutPoint.newEventHandler(CtwaOnFeedContainerComponent.class,
                componentContext, 1803022739, new Object[]{componentContext}));
        return container.column;
    }

    @Override
    public final void onCreateInitialState(ComponentContext componentContext) {
        StateHolder isExpanded = new StateHolderImpl();
        isExpanded.set(false);
        // Only isExpanded is set here, to false, so the text starts collapsed; selectedIndex is
        // not touched.
        containerState.isExpanded = (Boolean) isExpanded.value;
    }

    @Override
    public final void transferState(StateContainer previousState, StateContainer nextState) {
        CtwaOnFeedContainerState previous = (CtwaOnFeedContainerState) previousState;
        CtwaOnFeedContainerState next = (CtwaOnFeedContainerState) nextState;
        // Both fields are copied so that expansion and the icebreaker selection survive when the
        // component gets a new state object.
        next.selectedIndex = previous.selectedIndex;
        next.isExpanded = previous.isExpanded;
    }

    @Override
    public final Component makeShallowCopy() {
        CtwaOnFeedContainerComponent copy = (CtwaOnFeedContainerComponent) super.makeShallowCopy();
        // The copy gets a fresh state object instead of sharing the original's.
        copy.containerState = new CtwaOnFeedContainerState();
        return copy;
    }

    @Override
    public final StateContainer getStateContainer() {
        return containerState;
    }

    @Override
    public final Object onEvent(EventHandler eventHandler, Object event) {
        int id = eventHandler.id;
        // Serves only as the loop counter of the visibility case.
        int index = 0;
        switch (id) {
            case -1919541790:
                {
                    IcebreakerSelectedAction icebreakerSelectedAction = (IcebreakerSelectedAction) event;
                    ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                    int selectedIndex = icebreakerSelectedAction.selectedIndex;
                    // Without a component scope the update is skipped, and the method falls
                    // through to return null.
                    if (componentContext.componentScope != null) {
                        // A type-0 update carrying the new index, applied synchronously, so the
                        // custom message child sees it on the next layout pass.
                        componentContext.updateStateSync(new StateUpdate(0, selectedIndex),
                                "updateState:CtwaOnFeedContainerComponent.updateSelectedIcebreakerIndex");
                        return null;
                    }
                    break;
                }
            case -1048037474:
                // Error events are forwarded with their context and produce no result.
                ComponentBuilderCutPoint.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ErrorEvent) event);
                return null;
            case 864552641:
                {
                    ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                    if (componentContext.componentScope != null) {
                        // A type-1 update with no arguments, posted asynchronously under the
                        // updateIsExpanded name.
                        componentContext.updateStateAsync(new StateUpdate(1),
                                "updateState:CtwaOnFeedContainerComponent.updateIsExpanded");
                        return null;
                    }
                    break;
                }
            case 1803022739:
                {
                    // Logs the welcome message impression and one impression per icebreaker
                    CtwaOnFeedContainerComponent component = (CtwaOnFeedContainerComponent) eventHandler.dispatcher;
                    // Props are read from the handler's dispatcher, not from this.
                    GQLTypeModelWTreeShape1S0000000 storyModel = component.storyModel;
                    String threadId = component.threadId;
                    String adId = component.adId;
                    String trackingCode = component.trackingCode;
                    CtwaOnFeedLogger logger = (CtwaOnFeedLogger) ServiceLocator2.getInstance(1, 26020, injectorHolder);
                    // Nothing is logged unless the story text is non-empty and both ids are
                    // non-null, the same text check that decides whether the see-more row is
                    // shown.
                    if (storyModel != null && !TextUtils.isEmpty(storyModel.AFN(1069)) && threadId != null && adId != null) {
                        AnalyticsEvent5 welcomeEvent = ((AnalyticsLogger) ServiceLocator2.getInstance(0, 8610, logger.injectorHolder))
                                .createEvent("welcome_message_impression");
                        USLEBaseShape0S0000000 welcomeImpression = new USLEBaseShape0S0000000(welcomeEvent);
                        if (welcomeImpression.A0B()) {
                            // Long.parseLong throws NumberFormatException for a non-numeric
                            // threadId or adId, and that exception leaves onEvent. Each event is
                            // sent with A00() only when A0B() returns true.
                            USLEBaseShape0S0000000 welcomeWithIds = welcomeImpression.A0F(Long.parseLong(threadId), 0)
                                    .A0F(Long.parseLong(adId), 49);
                            welcomeWithIds.A0G(trackingCode, 380);
                            welcomeWithIds.A00();
                        }
                        GQLTypeModelWTreeShape1S0000000 icebreakerList = storyModel.AFK(180);
                        if (icebreakerList != null && icebreakerList.AFM(186) != null) {
                            // One icebreaker_impression per list entry, each carrying its 0-based
                            // position: with three icebreakers, positions 0, 1 and 2 are logged
                            // after the single welcome_message_impression.
                            for (; index < icebreakerList.AFM(186).size(); index++) {
                                // AFN(611) is the same value the icebreakers component passes as
                                // MID for that row.
                                String mid = ((GQLTypeModelWTreeShape1S0000000) icebreakerList.AFM(186).get(index)).AFN(611);
                                AnalyticsEvent5 icebreakerEvent = ((AnalyticsLogger) ServiceLocator2.getInstance(0, 8610, logger.injectorHolder))
                                        .createEvent("icebreaker_impression");
                                USLEBaseShape0S0000000 icebreakerImpression = new USLEBaseShape0S0000000(icebreakerEvent);
                                if (icebreakerImpression.A0B()) {
                                    USLEBaseShape0S0000000 icebreakerWithIds = icebreakerImpression.A0F(Long.parseLong(threadId), 0)
                                            .A0F(Long.parseLong(adId), 49).A0F(new Long(index), 53);
                                    icebreakerWithIds.A0G(trackingCode, 380);
                                    icebreakerWithIds.A0G(mid, 190);
                                    icebreakerWithIds.A00();
                                }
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
    public final boolean hasState() {
        return true;
    }
}

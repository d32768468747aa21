/*
 * Builds the promotion footer shown under a feed story and handles the events raised by its parts.
 * populateState fills the shared StoryPromotionState from the StoryPromotionController and the
 * story's insights model, and buildLayout reads those three values to choose a footer: only the
 * promote button and status when enabled, otherwise an insights summary, a view-insights button,
 * both, or a reach line. Child components get event handlers whose ids lead back into
 * dispatchEvent. There, text and offline events queue state updates of type 0 or 1 for
 * StoryPromotionState.updateState, and clicks start a restart, an intent, an ineligibility dialog
 * or the create flow.
 */
package app.feed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.view.View;

import com.facebook.feed.rows.sections.StoryPromotionController;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventActionType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventContextType;
import com.facebook.graphql.enums.GraphQLBoostedComponentEventSideType;
import com.facebook.graphql.enums.GraphQLBoostedPostStatus;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;

import java.text.NumberFormat;
import java.util.BitSet;
import java.util.Map;

public final class StoryPromotionComponent extends Component {

    /**
     * Its AmS() result is mapped by getPlacementName to the placement string that is passed to the
     * controller and put into event parameters.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public FeedSourceData placement;

    /**
     * The A01 of this holder is cast to GraphQLStory wherever it is used, so it must hold a story.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public StoryHolder storyProps;

    /**
     * Per-instance state container. copyComponent replaces it, transferState copies values between
     * containers, and updateState changes it.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public StoryPromotionState state;
    /**
     * Scope used with ServiceLocator2.A05 to fetch the StoryPromotionController (index 2) and the
     * GatekeeperStore3 (index 0).
     */
    public ScopedProvider2 scopedContext;

    public StoryPromotionComponent(Context context) {
        super("StoryPromotionComponent");
        this.scopedContext = new ScopedProvider2(3, ServiceLocator2.get(context));
        // Starts with all three fields null. populateState must fill them before buildLayout
        // unboxes them.
        this.state = new StoryPromotionState();
    }

    /**
     * Row holding one text with the view-insights string. buildLayout uses it as the insights slot
     * of the footer in mode 2, and as the slot beside the promote button in mode 3.
     */
    public static FlexNode buildViewInsightsButton(ComponentContext2 componentContext) {
        ColumnBuilder row = RowComponent.A00(componentContext);
        ComponentBuilderCBuilderShape0_0S0400000 text = TextComponentBuilder.A02(componentContext, 0, StringResources.resolve(188));
        text.ACk(R.string.post_insights_view_insights, 17);
        row.ACf(text);
        row.A0j(1.0f);
        row.ACk(JustifyContent.FLEX_START);
        row.A1d(Alignment2.CENTER);
        return row;
    }

    /**
     * Precondition: the story's AEL() must be non-null, because its ADN(275) is read unchecked for
     * the reach column. buildLayout only calls this after checking that. The result is a row with
     * a reach column and an engagement column, spread apart.
     */
    public static FlexNode buildInsightsSummary(ComponentContext2 componentContext, StoryHolder storyProps2, GatekeeperStore3 gatekeeperStore) {
        final GQLTypeModelWTreeShape1S0000000 insightsSummary = ((GraphQLStory) storyProps2.A01).AEL();
        final Resources resources = componentContext.getResources();
        int feedbackTotal = 0;
        // Gatekeeper 421, read with a default of false, decides whether the engagement total comes
        // from the call-to-action model alone.
        boolean useCallToActionTotal = gatekeeperStore.AdD(421, false);
        GQLTypeModelWTreeShape1S0000000 callToAction = ((GraphQLStory) storyProps2.A01).AET();
        int total;
        // Gate on and call-to-action present: the total is callToAction.ADN(212), and the feedback
        // and story counts are not read.
        if (useCallToActionTotal && callToAction != null) {
            total = callToAction.ADN(212);
        } else {
            GQLTypeModelWTreeShape1S0000000 insightsSummary2 = ((GraphQLStory) storyProps2.A01).AEL();
            GraphQLFeedback feedback = ((GraphQLStory) storyProps2.A01).ADb();
            // Otherwise each part adds to the total only when present. Example: story ADM() 5,
            // ADp() count 10, ADr() count 3 and insights ADN(42) 2 give 5+10+3+2 = 20. With
            // feedback null, the total is 5+2 = 7.
            if (feedback != null && feedback.ADp() != null) {
                feedbackTotal = 0 + feedback.ADp().ADN(45);
            }
            int total2 = feedback != null && feedback.ADr() != null ? feedbackTotal + feedback.ADr().ADN(45) : feedbackTotal;
            total = ((GraphQLStory) storyProps2.A01).ADM() + total2;
            if (insightsSummary2 != null) {
                total += insightsSummary2.ADN(42);
            }
        }
        ColumnBuilder row = RowComponent.A00(componentContext);
        // Reach and engagement use plural resources, so buildInsightText picks the wording by the
        // count.
        row.ACg(buildInsightText(componentContext, insightsSummary.ADN(275), R.plurals.post_insights_total_reach, resources));
        row.ACg(buildInsightText(componentContext, total, R.plurals.post_insights_engagement, resources));
        row.ACk(JustifyContent.SPACE_BETWEEN);
        row.A0j(1.0f);
        return row;
    }

    /**
     * Row that places the insights slot, the promote button and the status component in that
     * order. buildLayout passes null for the slot when the component is enabled.
     */
    public static FlexNode buildFooter(ComponentContext2 componentContext, FlexNode insightsSummary, ComponentUtils2 button, Component spacing) {
        ColumnBuilder row = RowComponent.A00(componentContext);
        row.A0k(0.0f);
        row.ACk(JustifyContent.FLEX_END);
        // The top edge uses the material button vertical inset, the same dimen the mode-3 column
        // sets on its own top edge.
        row.A1m(Edge.TOP, R.dimen.abc_button_inset_vertical_material);
        row.ACf(insightsSummary);
        row.ACf(button);
        row.ACg(spacing);
        return row;
    }

    /**
     * Maps the placement enum's ordinal to a logging name: 28 gives "story", 66 gives
     * "new_timeline", 68 gives "permalink". Every other ordinal returns null, and that null is
     * passed on as placementName to the controller and to the click handler parameters.
     */
    public static String getPlacementName(AdStoryState adStoryState) {
        switch (adStoryState.AmU().ordinal()) {
            case 28:
                return "story";
            case 66:
                return "new_timeline";
            case 68:
                return "permalink";
            default:
                return null;
        }
    }

    /**
     * Returns a column with the formatted value above its plural title. NumberFormat follows the
     * resource locale, so 12345 becomes "12,345" in an English locale. getQuantityString gets no
     * format arguments, so the value only chooses the plural form and is not inserted into the
     * title.
     */
    public static Component buildInsightText(ComponentContext2 componentContext, int value, int titleTextId, Resources resources) {
        NumberFormat f = NumberFormat.getInstance(resources.getConfiguration().locale);
        ContainerBuilder column = ContainerFactory.A00(componentContext);
        ComponentBuilderCBuilderShape0_0S0400000 valueText = TextComponentBuilder.A02(componentContext, 0, StringResources.resolve(208));
        valueText.AD1(f.format(value));
        valueText.ACo(Layout.Alignment.ALIGN_NORMAL);
        column.ACf(valueText);
        ComponentBuilderCBuilderShape0_0S0400000 titleText = TextComponentBuilder.A02(componentContext, 0, StringResources.resolve(198));
        titleText.AD1(resources.getQuantityString(titleTextId, value));
        titleText.AD4(true, 3);
        column.ACf(titleText);
        // Sets 12 on the right edge of the column so that side-by-side insight columns are kept
        // apart.
        column.A1g(Edge.RIGHT, 12.0f);
        return column.component;
    }

    @Override
    public final Component buildLayout(ComponentContext2 componentContext) {
        StoryHolder storyHolder = this.storyProps;
        FeedSourceData feedSourceData = this.placement;
        ScopedProvider2 scopedProvider = this.scopedContext;
        // Services are fetched on each build through the scoped provider, with the same indices
        // that populateState and dispatchEvent use.
        StoryPromotionController storyPromotionController = (StoryPromotionController) ServiceLocator2.A05(2, 41430, scopedProvider);
        GatekeeperStore3 gatekeeperStore = (GatekeeperStore3) ServiceLocator2.A05(0, 8227, scopedProvider);
        StoryPromotionState promotionState = this.state;
        // These three state values are unboxed further down, so populateState must already have
        // run on this state container.
        Integer buttonTextResourceId = promotionState.buttonTextResourceId;
        Boolean submittedOffline = promotionState.isSubmittedOffline;
        Boolean isEnabled = promotionState.isEnabled;
        ContainerFactory layout = null;
        // A layout is built only when the filter returns false.
        if (!StoryPromotionFilter.A02(storyHolder)) {
            GraphQLStory story = (GraphQLStory) storyHolder.A01;
            GQLTypeModelWTreeShape1S0000000 insightsSummary = story.AEL();
            if (insightsSummary != null) {
                // A story counts as an event only when ADa() is present and its type name is
                // exactly "Event". populateState uses the same test.
                boolean isEvent = story.ADa() != null && "Event".equals(story.ADa().getTypeName());
                String placementName = getPlacementName(feedSourceData.AmS());
                // This container is always added to the final layout, even when it stays empty for
                // a story that is not an event.
                ContainerBuilder eventPromoteContainer = ContainerFactory.A00(componentContext);
                eventPromoteContainer.A0k(0.0f);
                eventPromoteContainer.ACi(Alignment2.FLEX_START);
                // The event promote row appears only for event stories.
                if (isEvent) {
                    ComponentBuilderCBuilderShape4_0S0400000 eventPromoteBuilder = new ComponentBuilderCBuilderShape4_0S0400000(580);
                    ComponentBuilderCBuilderShape4_0S0400000.A9D(eventPromoteBuilder, componentContext, new EventPromoteComponent(componentContext.androidContext));
                    ((GraphQLStory) storyHolder.A01).AFA();
                    ((BitSet) eventPromoteBuilder.A00).set(2);
                    ActionLinkUtils.A00(story, "EventPromoteActionLink");
                    ((BitSet) eventPromoteBuilder.A00).set(1);
                    // Each handler carries componentContext as parameter 0, which dispatchEvent
                    // reads back. Id -1442735229 leads to the button-text update (type 0) and
                    // -1416995394 to the offline-flag update (type 1).
                    ComponentEvent buttonTextHandler = ComponentEventDispatcher.newEventHandler(StoryPromotionComponent.class, componentContext, -1442735229, new Object[]{componentContext});
                    ComponentEvent submittedOfflineHandler = ComponentEventDispatcher.newEventHandler(StoryPromotionComponent.class, componentContext, -1416995394, new Object[]{componentContext});
                    GraphQLStory graphQLStory = (GraphQLStory) storyHolder.A01;
                    // The click handler gets the controller and both update handlers, so the event
                    // promote row can change this component's button text and offline flag.
                    EventPromoteClickHandler clickHandler = new EventPromoteClickHandler(storyPromotionController, buttonTextHandler, graphQLStory, submittedOfflineHandler);
                    ((EventPromoteComponent) eventPromoteBuilder.A03).A00 = clickHandler;
                    ((BitSet) eventPromoteBuilder.A00).set(0);
                    ((EventPromoteComponent) eventPromoteBuilder.A03).A02 = true;
                    ((BitSet) eventPromoteBuilder.A00).set(3);
                    eventPromoteContainer.ACZ(eventPromoteBuilder);
                }
                // The promote button's label is derived from the buttonTextResourceId state, and
                // its A01 gets the offline flag. Updating either state value changes the button on
                // the next layout.
                ComponentBuilderCBuilderShape4_0S0400000 promoteButton = new ComponentBuilderCBuilderShape4_0S0400000(93);
                ComponentBuilderCBuilderShape4_0S0400000.A1X(promoteButton, componentContext, new PromoteButtonComponent());
                int intValue = buttonTextResourceId.intValue();
                ((PromoteButtonComponent) promoteButton.A02).A00 = ((ComponentUtils2) promoteButton).A02.A0A(intValue);
                ((BitSet) promoteButton.A00).set(0);
                ((PromoteButtonComponent) promoteButton.A02).A01 = submittedOffline.booleanValue();
                promoteButton.A0k(0.0f);
                // Click id -1351902487 with true as parameter 1 marks a click from the button
                // itself. The outer container registers the same id with false, and dispatchEvent
                // branches on that flag.
                promoteButton.ACU(ComponentEventDispatcher.newEventHandler(StoryPromotionComponent.class, componentContext, -1351902487, new Object[]{componentContext, Boolean.valueOf(true), placementName}));
                // The status component gets the story, the placement name, the event flag and the
                // same two update handlers as the event promote row.
                ComponentBuilderCBuilderShape4_0S0400000 statusBuilder = new ComponentBuilderCBuilderShape4_0S0400000(109);
                ComponentBuilderCBuilderShape4_0S0400000.A1n(statusBuilder, componentContext, new PromotionStatusComponent(componentContext.androidContext));
                ((PromotionStatusComponent) statusBuilder.A00).A02 = storyHolder;
                ((BitSet) statusBuilder.A03).set(1);
                ((PromotionStatusComponent) statusBuilder.A00).A06 = placementName;
                ((BitSet) statusBuilder.A03).set(4);
                ((PromotionStatusComponent) statusBuilder.A00).A07 = isEvent;
                ((BitSet) statusBuilder.A03).set(2);
                ComponentEvent buttonTextHandler = ComponentEventDispatcher.newEventHandler(StoryPromotionComponent.class, componentContext, -1442735229, new Object[]{componentContext});
                ((PromotionStatusComponent) statusBuilder.A00).A04 = buttonTextHandler;
                ((BitSet) statusBuilder.A03).set(0);
                ComponentEvent submittedOfflineHandler = ComponentEventDispatcher.newEventHandler(StoryPromotionComponent.class, componentContext, -1416995394, new Object[]{componentContext});
                ((PromotionStatusComponent) statusBuilder.A00).A05 = submittedOfflineHandler;
                ((BitSet) statusBuilder.A03).set(3);
                // Called after bits 0 through 4 of the status builder's BitSet have all been set,
                // with 5 as the count passed in.
                ComponentUtils2.A0a(5, (BitSet) statusBuilder.A03, (String[]) statusBuilder.A01);
                PromotionStatusComponent statusComponent = (PromotionStatusComponent) statusBuilder.A00;
                boolean enabled = isEnabled.booleanValue();
                ComponentBuilderCBuilderShape4_0S0400000 insightsNotice = null;
                FlexNode footer;
                // When enabled, the footer has no insights slot: only the promote button and the
                // status component.
                if (enabled) {
                    footer = buildFooter(componentContext, null, promoteButton, statusComponent);
                } else {
                    // 1: reach and engagement, 2: view insights button, 3: both; anything else shows the reach line
                    int insightsMode = insightsSummary.ADN(196) == 0 ? story.A07(2144815545, 167) : 0;
                    // insightsMode is forced to 0 whenever insightsSummary.ADN(196) is nonzero,
                    // which selects the reach-line branch. That same nonzero value lets the
                    // insights notice appear further down.
                    if (insightsMode == 3) {
                        // Mode 3 puts the reach and engagement summary on a line of its own above
                        // the footer row. The view-insights button then takes the footer's
                        // insights slot.
                        FlexNode summary = buildInsightsSummary(componentContext, storyHolder, gatekeeperStore);
                        FlexNode viewInsightsButton = buildViewInsightsButton(componentContext);
                        ContainerBuilder column = ContainerFactory.A00(componentContext);
                        footer = column;
                        footer.A1m(Edge.TOP, R.dimen.abc_button_inset_vertical_material);
                        column.ACf(summary);
                        column.ACf(buildFooter(componentContext, viewInsightsButton, promoteButton, statusComponent));
                    } else {
                        FlexNode insights;
                        if (insightsMode == 1) {
                            insights = buildInsightsSummary(componentContext, storyHolder, gatekeeperStore);
                        } else if (insightsMode == 2) {
                            insights = buildViewInsightsButton(componentContext);
                        } else {
                            // Reach line used in modes other than 1, 2 and 3: a blue link-styled
                            // text with the formatted reach, plus an optional detail component
                            // under it.
                            ContainerBuilder reachColumn = ContainerFactory.A00(componentContext);
                            reachColumn.A0k(0.0f);
                            Alignment2 flexStart = Alignment2.FLEX_START;
                            reachColumn.ACi(flexStart);
                            reachColumn.ACj(flexStart);
                            reachColumn.A0g(1.0f);
                            reachColumn.A0h(0.0f);
                            ComponentBuilderCBuilderShape0_0S0400000 reachText = TextComponentBuilder.A01(componentContext);
                            reachText.AD4(false, 1);
                            Context context = componentContext.androidContext;
                            Resources resources = context.getResources();
                            int reach = insightsSummary.ADN(275);
                            NumberFormat numberFormat = NumberFormat.getInstance(resources.getConfiguration().locale);
                            // Gatekeeper 980, defaulting to false, picks one of two plural
                            // strings. The reach count chooses the plural form, and its
                            // locale-formatted text is the format argument. For example, reach
                            // 1500 is inserted as "1,500" in an English locale.
                            String quantityString = resources.getQuantityString(gatekeeperStore.AdD(980, false)
                                    ? R.plurals.total_people_see_the_post : R.plurals.total_reach, reach,
                                    numberFormat.format(reach));
                            SpannableStringBuilder builder = new SpannableStringBuilder(quantityString);
                            // The chevron is tinted with the blue color resource. The text is left
                            // without a trailing space when the tinter returns null.
                            Drawable drawable = new DrawableTinter(context)
                                    .A04(R.drawable.fb_ic_chevron_right_filled_12,
                                    resources.getColor(R.color.fds_blue_35));
                            if (drawable != null) {
                                // Trailing chevron drawn over an extra space after the text
                                builder = new SpannableStringBuilder(quantityString + " ");
                                // The bounds must be set before the span draws the drawable.
                                // Intrinsic width and height keep it at its natural size.
                                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                                DrawableSpan span = new DrawableSpan(drawable, 2);
                                int length = quantityString.length();
                                // The span covers only the appended space, for example [10, 11)
                                // for a 10-character string. Flag 33 is
                                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge
                                // does not join the span.
                                builder.setSpan(span, length, length + 1, 33);
                            }
                            reachText.AD1(builder);
                            reachText.ACk(R.dimen.admin_message_size, 19);
                            reachText.ACk(R.attr.fds_usage_blue_link, 15);
                            reachText.A0k(0.0f);
                            reachText.A1o(Edge.BOTTOM, R.dimen.bubble_comment_composer_extra_padding_horizontal);
                            reachColumn.ACf(reachText);
                            // The detail component is added only when insightsSummary.ADN(29) is
                            // nonzero. It receives the whole insights summary and stretches across
                            // the column.
                            if (insightsSummary.ADN(29) != 0) {
                                ComponentBuilderCBuilderShape4_0S0400000 detailBuilder = new ComponentBuilderCBuilderShape4_0S0400000(92);
                                ComponentBuilderCBuilderShape4_0S0400000.A1W(detailBuilder, componentContext, new InsightsDetailComponent());
                                detailBuilder.A1d(Alignment2.STRETCH);
                                ((InsightsDetailComponent) detailBuilder.A02).A00 = insightsSummary;
                                ((BitSet) detailBuilder.A00).set(0);
                                reachColumn.ACZ(detailBuilder);
                            }
                            insights = reachColumn;
                        }
                        // Modes 1, 2 and the reach line all share the standard footer row, with
                        // the chosen insights node in the first slot.
                        footer = buildFooter(componentContext, insights, promoteButton, statusComponent);
                    }
                }
                // Stays null unless AEh() and its AFK(548) are both present. The model is
                // converted with ModelConverter.A02 before the item builder is used.
                ItemComponentFactory attachment = null;
                if (!(story.AEh() == null || story.AEh().AFK(548) == null)) {
                    Object attachmentModel = ModelConverter.A02(story.AEh().AFK(548));
                    ComponentBuilderCBuilderShape1_0S0400000 itemBuilder = ItemComponentFactory.A00(componentContext);
                    itemBuilder.ADY(attachmentModel);
                    attachment = itemBuilder.ACv();
                }
                // Child order in the final layout is the footer, then the insights notice, then
                // the event promote row, then the attachment.
                ContainerBuilder container = ContainerFactory.A00(componentContext);
                container.A0k(0.0f);
                container.ACi(Alignment2.FLEX_START);
                container.ACf(footer);
                // The notice appears only when ADN(196) is nonzero, the component is not enabled,
                // and there is no attachment. An attachment therefore takes the notice's place.
                if (insightsSummary.ADN(196) != 0 && !enabled && attachment == null) {
                    insightsNotice = new ComponentBuilderCBuilderShape4_0S0400000(95);
                    ComponentBuilderCBuilderShape4_0S0400000.A1Z(insightsNotice, componentContext, new InsightsNoticeComponent());
                    ((InsightsNoticeComponent) insightsNotice.A02).A00 = insightsSummary;
                    ((BitSet) insightsNotice.A00).set(0);
                    ((BitSet) insightsNotice.A00).set(1);
                }
                // insightsNotice is still null when the condition above failed.
                container.ACf(insightsNotice);
                container.ACf(eventPromoteContainer);
                container.ACg(attachment);
                // Click on the whole container, registered with false as the from-button flag and
                // the same placement name.
                container.ACU(ComponentEventDispatcher.newEventHandler(StoryPromotionComponent.class, componentContext, -1351902487, new Object[]{componentContext, Boolean.valueOf(false), placementName}));
                layout = container.component;
            }
        }
        return layout;
    }

    @Override
    public final void populateState(ComponentContext2 componentContext) {
        StateHolder buttonTextHolder = new StateHolderImpl();
        StateHolder submittedOfflineHolder = new StateHolderImpl();
        StateHolder enabledHolder = new StateHolderImpl();
        FeedSourceData feedSourceData = this.placement;
        StoryHolder storyHolder = this.storyProps;
        StoryPromotionController storyPromotionController = (StoryPromotionController) ServiceLocator2.A05(2, 41430, this.scopedContext);
        GraphQLStory story = (GraphQLStory) storyHolder.A01;
        // The button text resource id comes from controller A09, given the story, its boosted
        // status from BoostedStatusReader and whether it is an event. dispatchEvent later passes
        // this id to A00 and to the dialog confirm listener.
        buttonTextHolder.set(storyPromotionController.A09(story, BoostedStatusReader.A00(story), story.ADa() != null && "Event".equals(story.ADa().getTypeName())));
        // The offline flag comes from controller A0C with the placement name. dispatchEvent makes
        // the same call again at click time rather than reading this state.
        submittedOfflineHolder.set(storyPromotionController.A0C(story, getPlacementName(feedSourceData.AmS())));
        // isEnabled is true only when the story and its AEL() model are present and AFO(489) is
        // false. A missing insights model gives false.
        enabledHolder.set(story != null && story.AEL() != null ? !story.AEL().AFO(489) : false);
        StoryPromotionState storyPromotionState = this.state;
        storyPromotionState.buttonTextResourceId = (Integer) buttonTextHolder.value;
        storyPromotionState.isSubmittedOffline = (Boolean) submittedOfflineHolder.value;
        storyPromotionState.isEnabled = (Boolean) enabledHolder.value;
    }

    @Override
    public final void transferState(StateContainer2 stateContainer, StateContainer2 layoutStateContainer) {
        StoryPromotionState storyPromotionState = (StoryPromotionState) layoutStateContainer;
        StoryPromotionState storyPromotionState2 = (StoryPromotionState) stateContainer;
        storyPromotionState.buttonTextResourceId = storyPromotionState2.buttonTextResourceId;
        storyPromotionState.isEnabled = storyPromotionState2.isEnabled;
        storyPromotionState.isSubmittedOffline = storyPromotionState2.isSubmittedOffline;
    }

    @Override
    public final Component copyComponent() {
        // The copy gets a new, empty state container, so updates to it do not change the
        // original's fields. Its values stay null until populateState or transferState sets them.
        StoryPromotionComponent copyComponent = (StoryPromotionComponent) super.copyComponent();
        copyComponent.state = new StoryPromotionState();
        return copyComponent;
    }

    @Override
    public final StateContainer2 getStateContainer() {
        // Returns the live container, the same object that updateState mutates and buildLayout
        // reads.
        return this.state;
    }

    @Override
    public final Object dispatchEvent(ComponentEvent componentEvent, Object obj) {
        int eventId = componentEvent.A01;
        if (eventId == -1442735229) {
            // Button text resource id update
            ButtonTextResourceIdEvent event = (ButtonTextResourceIdEvent) obj;
            ComponentContext2 eventContext = (ComponentContext2) componentEvent.A02[0];
            int resourceId = event.A00;
            // ConfigDefaults.A02 picks which of two update calls queues the change. When
            // eventContext.componentScope is null, nothing is queued.
            if (ConfigDefaults.A02) {
                if (eventContext.componentScope != null) {
                    // StateUpdate type 0 makes StoryPromotionState.updateState overwrite
                    // buttonTextResourceId, and the next layout relabels the promote button.
                    eventContext.updateStateAsync(new StateUpdate(0, Integer.valueOf(resourceId)), "updateState:StoryPromotionComponent.updateButtonTextResourceId");
                    return null;
                }
            } else if (eventContext.componentScope != null) {
                eventContext.updateStateSync(new StateUpdate(0, Integer.valueOf(resourceId)), "updateState:StoryPromotionComponent.updateButtonTextResourceId");
                return null;
            }
        } else if (eventId == -1416995394) {
            // Offline submission flag update
            SubmittedOfflineEvent event = (SubmittedOfflineEvent) obj;
            ComponentContext2 eventContext = (ComponentContext2) componentEvent.A02[0];
            boolean submittedOffline = event.A00;
            if (ConfigDefaults.A02) {
                if (eventContext.componentScope != null) {
                    // StateUpdate type 1 makes updateState overwrite isSubmittedOffline.
                    eventContext.updateStateAsync(new StateUpdate(1, Boolean.valueOf(submittedOffline)), "updateState:StoryPromotionComponent.updateIsSubmittedOffline");
                    return null;
                }
            } else if (eventContext.componentScope != null) {
                eventContext.updateStateSync(new StateUpdate(1, Boolean.valueOf(submittedOffline)), "updateState:StoryPromotionComponent.updateIsSubmittedOffline");
                return null;
            }
        } else if (eventId == -1351902487) {
            // Click on the promote button or on the whole component
            ViewEvent viewEvent = (ViewEvent) obj;
            ComponentInstance componentInstance = componentEvent.A00;
            Object[] params = componentEvent.A02;
            View view = viewEvent.A00;
            // params[1] and params[2] are the Boolean and placement name given when the handler
            // was registered. The flag is true for the promote button and false for the outer
            // container.
            boolean fromButton = ((Boolean) params[1]).booleanValue();
            String placementName = (String) params[2];
            StoryPromotionComponent component = (StoryPromotionComponent) componentInstance;
            StoryHolder storyHolder = component.storyProps;
            StoryPromotionController storyPromotionController = (StoryPromotionController) ServiceLocator2.A05(2, 41430, this.scopedContext);
            Integer buttonTextResourceId = component.state.buttonTextResourceId;
            Boolean isEnabled = component.state.isEnabled;
            // When the controller reports offline submission for this story and placement, a click
            // does nothing. This check is made live, not taken from the isSubmittedOffline state.
            if (!storyPromotionController.A0C((GraphQLStory) storyHolder.A01, placementName)) {
                if (fromButton) {
                    Context context = view.getContext();
                    GraphQLStory story = (GraphQLStory) storyHolder.A01;
                    int intValue = buttonTextResourceId.intValue();
                    // Restart applies when the boosted status is ERROR or unrecognized,
                    // FeedStoryPolicy.A01 returns null, and the populateState enabled test is
                    // false. Example: status ERROR, no policy result and no AEL() model gives
                    // restartPromotion true, and controller A0A runs.
                    boolean restartPromotion = (BoostedStatusReader.A00(story) == GraphQLBoostedPostStatus.ERROR
                            || BoostedStatusReader.A00(story) == GraphQLBoostedPostStatus.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)
                            && FeedStoryPolicy.A01(story) == null
                            && !(story != null && story.AEL() != null && !story.AEL().AFO(489));
                    if (restartPromotion) {
                        storyPromotionController.A0A(context, story, placementName);
                    } else if (StoryPromotionController.A06(story)) {
                        Intent intent = StoryPromotionController.A01(storyPromotionController, context, story);
                        if (intent != null) {
                            ActivityLauncher.A08(intent, context);
                        }
                    } else if (FeedStoryPolicy.A01(story) != null) {
                        GQLTypeModelWTreeShape1S0000000 promotionInfo = story.AEU();
                        GQLTypeModelWTreeShape1S0000000 ineligibleInfo;
                        if (promotionInfo != null) {
                            ineligibleInfo = promotionInfo.AFK(312);
                        } else {
                            ineligibleInfo = null;
                        }
                        if (ineligibleInfo != null) {
                            if (ineligibleInfo.AFK(174) != null) {
                                ineligibleInfo.AFK(174).ADN(38);
                            }
                            GQLTypeModelWTreeShape1S0000000 actionInfo = ineligibleInfo.AFK(15);
                            ineligibleInfo.AFK(607);
                            // The logging module is the event module when
                            // StoryPromotionController.A05 holds, and the post module otherwise.
                            BoostModule module = StoryPromotionController.A05(story) ? BoostModule.BOOSTED_EVENT_MOBILE_MODULE : BoostModule.BOOSTED_POST_MOBILE_MODULE;
                            Map<String, Object> logParams = StoryPromotionController.A03(story, placementName);
                            // The log map starts from controller A03 for the story and placement,
                            // then gets the ineligible reason from the policy result's B4S().
                            logParams.put("ineligible_reason", FeedStoryPolicy.A01(story) != null ? FeedStoryPolicy.A01(story).B4S() : null);
                            if (story.AEU() != null) {
                                GQLTypeModelWTreeShape1S0000000 ineligibleDetails = story.AEU().AFK(312);
                                GQLTypeModelWTreeShape1S0000000 errorInfo;
                                if (ineligibleDetails != null) {
                                    errorInfo = ineligibleDetails.AFK(174);
                                } else {
                                    errorInfo = null;
                                }
                                // Error code, type, description and link are added only when the
                                // error model exists. The link is null when AFK(15) is missing.
                                if (errorInfo != null) {
                                    logParams.put("error_code", String.valueOf(errorInfo.ADN(38)));
                                    logParams.put("error_type", errorInfo.AFN(1043));
                                    logParams.put("error_description", errorInfo.AFN(286));
                                    logParams.put("link", ineligibleDetails.AFK(15) != null ? ineligibleDetails.AFK(15).AFN(1161) : null);
                                }
                            }
                            logParams.put("flow", "ineligible");
                            // The dialog-open event is logged with flow "ineligible" before the
                            // dialog is shown. The confirm and cancel listeners receive the same
                            // logParams map.
                            storyPromotionController.A02.A01(module, BoostEventType.EVENT_CREATE_DIALOG_OPEN, logParams, storyPromotionController.A04);
                            AlertDialogBuilder2 dialogBuilder = new AlertDialogBuilder(context);
                            dialogBuilder.A0D(ineligibleInfo.AFF(258).B4S());
                            dialogBuilder.A0C(ineligibleInfo.AFF(252).B4S());
                            // The positive action is labeled from actionInfo.AFF(82). Its listener
                            // gets the module, the log map, the story, the placement and the
                            // button text id.
                            dialogBuilder.A05(actionInfo.AFF(82).B4S(), new IneligibleDialogConfirmListener(storyPromotionController, module, logParams, story, context, placementName, intValue, actionInfo));
                            // The negative label starts as the cancel string and is replaced when
                            // one of the controller checks below holds.
                            int negativeTextId = R.string.ad_interfaces_cancel;
                            if (StoryPromotionController.A06(story)) {
                                negativeTextId = R.string.ad_interfaces_promote_page;
                            } else if (StoryPromotionController.A07(story)) {
                                negativeTextId = R.string.ad_interfaces_try_another_post;
                            }
                            dialogBuilder.A00(negativeTextId, new IneligibleDialogNegativeListener(storyPromotionController, context, story));
                            IneligibleDialogCancelListener cancelListener = new IneligibleDialogCancelListener(storyPromotionController, module, logParams);
                            // The cancel listener is set directly on the builder's A01, not
                            // through a builder method.
                            dialogBuilder.A01.A05 = cancelListener;
                            dialogBuilder.A06().show();
                        }
                    } else {
                        // Create flow: logs ENTER_FLOW_CLICK with the action, context, side,
                        // connection quality class and flow "create", then calls controller A0B.
                        // Its last argument comes from A00(story, buttonTextResourceId).
                        BoostModule module = StoryPromotionController.A05(story) ? BoostModule.BOOSTED_EVENT_MOBILE_MODULE : BoostModule.BOOSTED_POST_MOBILE_MODULE;
                        BoostSession boostSession = storyPromotionController.A02;
                        BoostEventType eventType = BoostEventType.ENTER_FLOW_CLICK;
                        Map<String, Object> logParams = StoryPromotionController.A03(story, placementName);
                        logParams.put("action", GraphQLBoostedComponentEventActionType.ENTER);
                        logParams.put("context", GraphQLBoostedComponentEventContextType.FLOW);
                        logParams.put("side", GraphQLBoostedComponentEventSideType.USER_ACTION);
                        logParams.put("connection_quality_class", storyPromotionController.A03.A08().toString());
                        logParams.put("flow", "create");
                        boostSession.A01(module, eventType, logParams, storyPromotionController.A04);
                        storyPromotionController.A0B(story, context, placementName, StoryPromotionController.A00(story, intValue));
                    }
                } else if (!isEnabled.booleanValue()) {
                    Context context = view.getContext();
                    GraphQLStory story = (GraphQLStory) storyHolder.A01;
                    buttonTextResourceId.intValue();
                    storyPromotionController.A0A(context, story, placementName);
                }
            }
        } else if (eventId == -1048037474) {
            // Error events are handed to the dispatcher with the context stored as parameter 0.
            ComponentEventDispatcher.dispatchErrorEvent((ComponentContext2) componentEvent.A02[0], (ComponentEvent2) obj);
            return null;
        }
        return null;
    }

    @Override
    public final boolean hasState() {
        return true;
    }
}

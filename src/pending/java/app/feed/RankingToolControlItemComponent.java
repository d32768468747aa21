/*
 * Renders one row of a feed ranking tool: an image and bold title on one side, and the current
 * follow label with a chevron on the other. The row's FollowState lives in a SubscribeStatusState,
 * which updateStateFromStatus seeds from the subscribe props. Tapping the row opens a sheet dialog
 * holding a FeedRankingToolDialogComponent filled from this row's props. That dialog reports a
 * picked state back through an event handler, which queues a type 0 state update for
 * SubscribeStatusState to apply. Items that cannot subscribe render nothing.
 */
package app.feed;

import android.content.Context;
import android.graphics.Typeface;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.graphql.enums.GraphQLSecondarySubscribeStatus;
import com.facebook.graphql.enums.GraphQLSubscribeStatus;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.LithoView;

import java.util.BitSet;

public final class RankingToolControlItemComponent extends LayoutComponent {
    /**
     * Passed to the dialog as its uri prop.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String contentDescription;
    /**
     * Passed to the dialog as entityId.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String headerText;
    /**
     * Shown as the row title and passed to the dialog as displayName.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String primaryText;
    /**
     * Only SEE_FIRST matters here: combined with IS_SUBSCRIBED it gives the SEE_FIRST follow
     * state.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLSecondarySubscribeStatus secondaryStatus;
    /**
     * Used as the row image URI and passed to the dialog as subtitle.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String secondaryText;
    /**
     * Passed to the dialog as entityType.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public String footerText;
    /**
     * CANNOT_SUBSCRIBE hides the row, IS_SUBSCRIBED gives a following state, and any other value
     * gives UNFOLLOWED.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLSubscribeStatus subscribeStatus;
    /**
     * The row's own state; makeCopy replaces it with a fresh container, and getState returns it.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public SubscribeStatusState controlState;

    /**
     * Used in buildLayout to look up the image controller builder and the feature flags.
     */
    public ScopedProvider2 provider;
    public RankingToolControlItemComponent(Context context) {
        super("FeedRankingToolControlItemComponent");
        this.provider = new ScopedProvider2(2, ServiceLocator2.get(context));
        this.controlState = new SubscribeStatusState();
    }

    /**
     * Returns a builder that already holds a new instance made from the context's Android context;
     * callers set props on it before building.
     */
    public static ComponentBuilderCBuilderShape4_0S0400000 create(final ComponentContext2 c) {
        ComponentBuilderCBuilderShape4_0S0400000 builder = new ComponentBuilderCBuilderShape4_0S0400000(85);
        ComponentBuilderCBuilderShape4_0S0400000.A1P(builder, c, new RankingToolControlItemComponent(c.androidContext));
        return builder;
    }

    @Override
    public final LayoutComponent buildLayout(ComponentContext2 componentContext) {
        int statusStringRes;
        String title = this.primaryText;
        String imageUri = this.secondaryText;
        GraphQLSubscribeStatus graphQLSubscribeStatus = this.subscribeStatus;
        ScopedProvider2 serviceProvider = this.provider;
        ImageControllerBuilder imageControllerBuilder = (ImageControllerBuilder) ServiceLocator2.getInstance(0, 9116, serviceProvider);
        FeatureFlags featureFlags = (FeatureFlags) ServiceLocator2.getInstance(1, 32906, serviceProvider);

        FollowState followState = this.controlState.status;
        // This check runs before followState is used, so a row that cannot subscribe never reaches
        // the ordinal switch, where its status may be unset.
        if (GraphQLSubscribeStatus.CANNOT_SUBSCRIBE.equals(graphQLSubscribeStatus)) {
            return null;
        }
        ComponentBuilderCBuilderShape1_0S0400000 imageBuilder = ImageComponent.create(componentContext);
        // The shared image controller builder is set up again on every build, with a caller
        // context and the secondary text as URI, and the result is attached with rounded corners
        // and center crop.
        imageControllerBuilder.setCallerContext(CallerContext.A09("FeedRankingToolControlItemComponentSpec"));
        imageControllerBuilder.setUri(imageUri);
        imageBuilder.ADF(imageControllerBuilder.build());
        imageBuilder.ADD(CornerRadii.create());
        imageBuilder.ADC(ImageScaleType.CENTER_CROP);
        imageBuilder.A0z(24.0f);
        imageBuilder.A0l(24.0f);
        imageBuilder.A1f(Edge.END, 12.0f);
        ImageComponent image = imageBuilder.ACo();

        // The outer row uses SPACE_BETWEEN to push the header and the status to opposite ends,
        // centers them vertically and adds 10 dip of vertical padding.
        ColumnBuilder layout = RowComponent.create(componentContext);
        layout.justifyContent(JustifyContent.SPACE_BETWEEN);
        layout.alignItems(Alignment2.CENTER);
        layout.paddingDip(Edge.VERTICAL, 10.0f);
        ColumnBuilder headerRow = RowComponent.create(componentContext);
        headerRow.alignItems(Alignment2.CENTER);
        headerRow.child(image);
        ComponentBuilderCBuilderShape0_0S0400000 titleBuilder = TextComponentBuilder.create(componentContext);
        titleBuilder.AD1(title);
        titleBuilder.ACj(17.0f, 11);
        titleBuilder.ACk(R.attr.fds_usage_primary_text, 15);
        titleBuilder.ACm(Typeface.DEFAULT_BOLD);
        headerRow.child(titleBuilder.ACd());
        layout.child(headerRow.component);

        boolean favoritesEnabled = featureFlags.useFavoritesLabel();
        // Ordinal 0 shows the following label. Ordinal 1 shows the see-first label, or the
        // favorites label when the flag is on. Ordinal 2 shows the unsubscribed label, and any
        // other ordinal throws.
        switch (followState.ordinal()) {
            case 0:
                statusStringRes = R.string.timeline_following;
                break;
            case 1:
                statusStringRes = R.string.control_item_seeing_first;
                if (favoritesEnabled) {
                    statusStringRes = R.string.control_item_favorites;
                }
                break;
            case 2:
                statusStringRes = R.string.timeline_unsubscribed;
                break;
            default:
                throw new RuntimeException("missing case");
        }

        ColumnBuilder statusRow = RowComponent.create(componentContext);
        statusRow.alignItems(Alignment2.CENTER);
        // A flexShrink of 0 keeps the status label and chevron at full width, so a long title
        // cannot squeeze them.
        statusRow.flexShrink(0.0f);
        ComponentBuilderCBuilderShape0_0S0400000 statusTextBuilder = TextComponentBuilder.create(componentContext);
        statusTextBuilder.ACk(statusStringRes, 17);
        statusTextBuilder.ACj(15.0f, 11);
        statusTextBuilder.ACk(R.attr.fds_usage_secondary_text, 15);
        statusTextBuilder.A1f(Edge.HORIZONTAL, 12.0f);
        statusRow.child(statusTextBuilder.ACd());
        ComponentBuilderCBuilderShape1_0S0200000 iconBuilder = IconBuilder5.create(componentContext);
        iconBuilder.ACb(R.drawable.fb_ic_chevron_down_outline_20, 9);
        iconBuilder.ACb(R.attr.fds_usage_secondary_icon, 4);
        statusRow.child((IconBuilder5) iconBuilder.A01);
        layout.child(statusRow.component);

        // The row's click handler uses id 805710389, which dispatchAction matches to open the
        // dialog.
        layout.clickHandler(ComponentEventDispatcher.newEventHandler(RankingToolControlItemComponent.class, componentContext,
                805710389, new Object[]{componentContext}));
        return layout.component;
    }

    @Override
    public final void updateStateFromStatus(final ComponentContext2 c) {
        // The holder is set only when the item can subscribe; otherwise status gets whatever an
        // unset holder holds.
        StateHolderImpl stateHolderImpl = new StateHolderImpl();
        GraphQLSubscribeStatus graphQLSubscribeStatus = this.subscribeStatus;
        GraphQLSecondarySubscribeStatus graphQLSecondarySubscribeStatus =
                this.secondaryStatus;
        if (!GraphQLSubscribeStatus.CANNOT_SUBSCRIBE.equals(graphQLSubscribeStatus)) {
            // For example, IS_SUBSCRIBED with SEE_FIRST gives SEE_FIRST, IS_SUBSCRIBED with any
            // other secondary status gives FOLLOWING, and any other subscribe status gives
            // UNFOLLOWED.
            FollowState followState = GraphQLSubscribeStatus.IS_SUBSCRIBED.equals(graphQLSubscribeStatus) ?
                    GraphQLSecondarySubscribeStatus.SEE_FIRST.equals(graphQLSecondarySubscribeStatus) ?
                    FollowState.SEE_FIRST : FollowState.FOLLOWING : FollowState.UNFOLLOWED;
            stateHolderImpl.set(followState);
        }
        SubscribeStatusState subscribeStatusState = this.controlState;
        subscribeStatusState.status = (FollowState) stateHolderImpl.value;
    }

    @Override
    public final void copyState(StateContainer2 stateContainer,
                                StateContainer2 stateContainer2) {
        SubscribeStatusState subscribeStatusState = (SubscribeStatusState) stateContainer;
        SubscribeStatusState subscribeStatusState2 = (SubscribeStatusState) stateContainer2;
        // Copies status from the first container into the second.
        subscribeStatusState2.status = subscribeStatusState.status;
    }

    @Override
    public final LayoutComponent makeCopy() {
        RankingToolControlItemComponent rankingToolControlItemComponent =
                (RankingToolControlItemComponent) super.makeCopy();
        // A copy gets its own container, so a later state update to one does not change the
        // other's status.
        rankingToolControlItemComponent.controlState = new SubscribeStatusState();
        return rankingToolControlItemComponent;
    }

    @Override
    public final StateContainer2 getState() {
        return this.controlState;
    }

    @Override
    public final Object dispatchAction(ComponentEvent event, Object obj) {
        switch (event.id) {
            // Passes the event on through the dispatcher unchanged.
            case -1048037474:
                ComponentContext2 componentContext = (ComponentContext2) event.params[0];
                ComponentEvent2 componentEvent2 = (ComponentEvent2) obj;
                ComponentEventDispatcher.dispatchEvent(componentContext, componentEvent2);
                break;
            case 805710389:
                // Row clicked: show the follow controls in a sheet dialog
                ComponentContext2 componentContext2 = (ComponentContext2) event.params[0];
                RankingToolControlItemComponent component =
                        (RankingToolControlItemComponent) event.owner;
                String header = component.headerText;
                String primary = component.primaryText;
                String secondary = component.secondaryText;
                String footer = component.footerText;
                String description = component.contentDescription;
                FollowState followState = component.controlState.status;
                // The same sheet dialog is set as the component's dialog prop, and later receives
                // the component as its content.
                ControlSheetDialog sheetDialog = new ControlSheetDialog(componentContext2.androidContext);
                ComponentBuilderCBuilderShape4_0S0400000 componentBuilder =
                        new ComponentBuilderCBuilderShape4_0S0400000(84);
                ComponentBuilderCBuilderShape4_0S0400000.A1O(componentBuilder,
                        componentContext2, new FeedRankingToolDialogComponent(componentContext2.androidContext));
                FeedRankingToolDialogComponent feedRankingToolDialogComponentImpl =
                        (FeedRankingToolDialogComponent) componentBuilder.A03;
                feedRankingToolDialogComponentImpl.dialog = sheetDialog;
                // Each bit marks one prop as supplied, so all of bits 0 to 6 are set before
                // checkRequiredProps runs with a count of 7.
                BitSet bitSet = (BitSet) componentBuilder.A00;
                bitSet.set(0);
                feedRankingToolDialogComponentImpl.entityId = header;
                bitSet.set(4);
                feedRankingToolDialogComponentImpl.displayName = primary;
                bitSet.set(3);
                feedRankingToolDialogComponentImpl.subtitle = secondary;
                bitSet.set(5);
                feedRankingToolDialogComponentImpl.entityType = footer;
                bitSet.set(6);
                feedRankingToolDialogComponentImpl.uri = description;
                bitSet.set(1);
                // The dialog starts from this row's current state, not from the subscribe props.
                feedRankingToolDialogComponentImpl.initialFollowState = followState;
                bitSet.set(2);
                // The dialog's update handle routes back into this method as id 2133842235.
                feedRankingToolDialogComponentImpl.updateHandle = ComponentEventDispatcher.newEventHandler(RankingToolControlItemComponent.class,
                        componentContext2,  2133842235, new Object[]{componentContext2});
                ComponentUtils2.checkRequiredProps(7, (BitSet) componentBuilder.A00,
                        (String[]) componentBuilder.A01);
                sheetDialog.setContentView(LithoView.create(componentContext2,
                        (FeedRankingToolDialogComponent) componentBuilder.A03));
                sheetDialog.show();
                return null;
            case 2133842235:
                // Follow state picked in the dialog
                ControlStateUpdate controlStateUpdateImpl = (ControlStateUpdate) obj;
                ComponentContext2 componentContext3 = (ComponentContext2) event.params[0];
                FollowState selectedState = controlStateUpdateImpl.status;
                // When the context has no scope, the picked state is dropped.
                if (componentContext3.scope != null) {
                    // Type 0 is the update SubscribeStatusState.applyUpdate handles: it replaces
                    // status with selectedState. The update is applied asynchronously, not during
                    // this call.
                    componentContext3.updateStateAsync(new StateUpdate(0, selectedState), "updateState:FeedRankingToolControlItemComponent.updateControlState");
                    break;
                }
                break;
            default:
                break;
        }
        return null;
    }

    @Override
    public final boolean isTransitionable() {
        return true;
    }
}

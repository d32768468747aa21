/*
 * Shows the label of the feedback's current comment order next to a down chevron, and on click
 * lets the user pick another order. initState fills the static label cache from every ordering of
 * the feedback and stores the current order's label in state. render displays that label and
 * transferState carries it to rebuilt components. render also registers the click event that
 * dispatchEvent handles. There, a gatekeeper flag chooses between a popover menu built fresh on
 * each click and a menu and dialog kept in the scoped SortMenuCache. In both paths, each listed
 * ordering gets a click listener bound to the feedback, the adapter and that row's order type.
 */
package app.feed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.modelutil.GQLTypeModelTree;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0400000;
import com.facebook.litho.ComponentBuilderCBuilderShape1_0S0200000;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * A sort-comments control: the current order's label with a chevron. A click opens the list of
 * available orders.
 */
public final class SortCommentsComponent extends Component {
    /**
     * Static and shared by all instances, keyed by the order type's toString and holding the label
     * string.
     */
    public static final Map orderLabelCache = new HashMap<>();
    /**
     * Not read by render; passed to each menu row's click listener in dispatchEvent.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    public CommentsAdapter dispatcher;
    @com.facebook.litho.annotations.Comparable(type = 13)
    public GraphQLFeedback feedback;
    /**
     * Used only in dispatchEvent, to look up the sort menu cache and the gatekeeper store.
     */
    public ScopedProvider2 injector;
    /**
     * Holds selectedOrder, which initState writes, render reads and transferState copies.
     */
    @com.facebook.litho.annotations.Comparable(type = 14)
    public SortCommentsState state;

    @Override
    public final boolean hasState() {
        return true;
    }

    @Override
    public final StateContainer getStateContainer() {
        return this.state;
    }

    @Override
    public final Component render(ComponentContext componentContext) {
        // May be null when no label was found for the current order in initState.
        String str = this.state.selectedOrder;
        ContainerBuilder container = Column.create(componentContext);

        // The id must match the case in dispatchEvent. The handler is set on the whole column, so
        // both label and chevron are the click target.
        EventHandler clickHandler = EventHandlerFactory.newEventHandler(SortCommentsComponent.class, componentContext, -1351902487, new Object[]{componentContext});
        container.clickHandler(clickHandler);
        container.flexShrink(0.0f);
        // The row keeps at least 48 dp of height even when the label is short or null.
        container.minHeightDip(48.0f);
        container.alignItems(Alignment2.FLEX_START);

        ComponentBuilderCBuilderShape0_0S0400000 text = TextComponent.create(componentContext);
        text.AD4(false, 1);
        text.ACk(R.dimen.abc_floating_window_z, 19);
        text.AD1(str);
        text.ACm(Typeface.DEFAULT);
        text.ACk(R.attr.fds_usage_primary_text, 15);
        text.A0k(0.0f);
        text.A1w("android.widget.Button");
        // One CENTER value is shared by the label and the chevron.
        Alignment2 alignment = Alignment2.CENTER;
        text.A1d(alignment);
        container.child(text);

        // The chevron follows the label in the column.
        ComponentBuilderCBuilderShape1_0S0200000 icon = AdminIcon.create(componentContext);
        icon.ACb(R.drawable.fb_ic_chevron_down_filled_16, 9);
        icon.ACb(R.attr.fds_usage_primary_icon, 4);
        icon.A0k(0.0f);
        icon.A1d(alignment);
        icon.A1o(Edge.LEFT, R.dimen.abc_action_bar_elevation_material);
        container.child(icon);

        return container.component;
    }

    @Override
    public final void initState(ComponentContext componentContext) {
        StateValue stateValue = new StateHolderImpl();
        // The feedback prop must be set before initState runs, since its orderings are read
        // without a null check.
        GraphQLFeedback graphQLFeedback = this.feedback;
        // Labels of the comment orders are cached as each feedback is seen
        String str;
        // The cache is shared across all instances and threads, so reads and writes hold its lock.
        // A label cached for an order type by one feedback is overwritten when a later feedback
        // maps an ordering to the same type.
        synchronized (orderLabelCache) {
            Iterator it = graphQLFeedback.getCommentOrderings().iterator();
            while (it.hasNext()) {
                GQLTypeModelTree ordering = (GQLTypeModelTree) it.next();
                CommentOrderHelper commentOrderTypeFromGraphQLCommentOrderMode = CommentOrderHelper.getCommentOrderTypeFromGraphQLCommentOrderMode(ordering.getCommentOrderMode());
                // Orderings whose mode maps to no order type add nothing to the cache.
                if (commentOrderTypeFromGraphQLCommentOrderMode != null) {
                    orderLabelCache.put(commentOrderTypeFromGraphQLCommentOrderMode.toString(), ordering.getString(1104));
                }
            }
            // The lookup is by order type only. So if this feedback has no ordering for its
            // current order, a label cached earlier from another feedback for that type is used.
            str = (String) orderLabelCache.get(CommentOrderHelper.getOrder(graphQLFeedback).toString());
        }
        // With no cached label for the current order, selectedOrder stays unset.
        if (str != null) {
            stateValue.set(str);
        }
        // The value stays null when no label was found, so selectedOrder keeps whatever the fresh
        // state container holds.
        Object obj = stateValue.value;
        if (obj != null) {
            this.state.selectedOrder = (String) obj;
        }
    }

    /**
     * The label survives rebuilds without initState reading the cache again.
     */
    @Override
    public final void transferState(StateContainer stateContainer, StateContainer stateContainer2) {
        ((SortCommentsState) stateContainer2).selectedOrder = ((SortCommentsState) stateContainer).selectedOrder;
    }

    public SortCommentsComponent(Context context) {
        super("SortCommentsComponent");
        this.injector = new ScopedProvider2(2, ServiceLocator2.get(context));
        this.state = new SortCommentsState();
    }

    @Override
    public final Object dispatchEvent(EventHandler eventHandler, Object obj) {
        CommentOrderHelper commentOrderTypeFromGraphQLCommentOrderMode;
        // Only the click and error ids do work. Any other id falls through to return null.
        switch (eventHandler.id) {
            // Click on the sort control
            case -1351902487:
                ComponentInstance componentInstance = eventHandler.owner;
                ComponentContext componentContext = (ComponentContext) eventHandler.params[0];
                SortCommentsComponent sortCommentsComponent = (SortCommentsComponent) componentInstance;
                GraphQLFeedback graphQLFeedback = sortCommentsComponent.feedback;
                CommentsAdapter commentsAdapter = sortCommentsComponent.dispatcher;
                ScopedProvider2 scopedProvider = this.injector;
                // The cache is resolved on every click, before the flag check, even when the
                // popover path ignores it.
                SortMenuCache sortMenuCache = (SortMenuCache) ServiceLocator2.getScoped(1, 33539, scopedProvider);
                // The flag read from GatekeeperStore2 picks the popover menu. Otherwise the cached
                // menu dialog below is used.
                if (((GatekeeperStore2) ServiceLocator2.getScoped(0, 41690, scopedProvider)).getBoolean(284829346172980L)) {
                    Activity activity = (Activity) ContextUtil.findContextOfType(componentContext.androidContext, Activity.class);
                    // The popover needs an Activity in the context chain. Without one the click is
                    // logged and ignored.
                    if (activity == null) {
                        Logger2.error("SortCommentsProcessor", "Unable to show comments sort dialog because activity is null.");
                        return null;
                    }
                    DialogBuilder2 dialogBuilder = PopoverController.create(componentContext).forActivity(activity);
                    MenuSection menuSection = MenuBuilder.create(componentContext);
                    ImmutableList.Builder builder = new ImmutableList.Builder();
                    Iterator iterator = graphQLFeedback.getCommentOrderings().iterator();
                    while (iterator.hasNext()) {
                        GQLTypeModelTree ordering = (GQLTypeModelTree) iterator.next();
                        // The mode is checked for null before mapping, so a missing mode yields a
                        // null order type.
                        if (ordering.getCommentOrderMode() == null) {
                            commentOrderTypeFromGraphQLCommentOrderMode = null;
                        } else {
                            commentOrderTypeFromGraphQLCommentOrderMode = CommentOrderHelper.getCommentOrderTypeFromGraphQLCommentOrderMode(ordering.getCommentOrderMode());
                        }
                        // An order is listed only when it has a mode that maps to an order type, a
                        // title and a subtitle. Any other order is skipped.
                        if (!(ordering.getCommentOrderMode() == null || ordering.getString(1104) == null || ordering.getString(285) == null || commentOrderTypeFromGraphQLCommentOrderMode == null)) {
                            // The feedback's current order is re-read for each listed row.
                            CommentOrderHelper order = CommentOrderHelper.getOrder(graphQLFeedback);
                            // The current order is shown with the CIRCLE_2 icon, the others with
                            // CIRCLE.
                            boolean isCurrentOrder = order == commentOrderTypeFromGraphQLCommentOrderMode;
                            MenuItemRowBuilder menuItemRowBuilder = MenuItemRow.create(componentContext).title(ordering.getString(1104))
                                    .icon(IconWrapper.wrap(ActionIconBuilder.create(componentContext).iconType(isCurrentOrder ? IconName.CIRCLE_2 : IconName.CIRCLE).build()));
                            menuItemRowBuilder.subtitle(ordering.getString(285));
                            menuItemRowBuilder.style(3);
                            // Each listener captures this click's context, feedback and adapter,
                            // plus the row's own order type.
                            menuItemRowBuilder.clickListener(new CommentOrderClickListener(componentContext, graphQLFeedback, commentsAdapter, commentOrderTypeFromGraphQLCommentOrderMode));
                            builder.add(menuItemRowBuilder.build());
                        }
                    }
                    // Only rows that passed the filter are in the menu, so if none pass, an empty
                    // menu is shown.
                    dialogBuilder.content = menuSection.withItems(builder.build());
                    dialogBuilder.withCallback(SortDialogCallback.INSTANCE).show();
                    return null;
                }
                // The menu is rebuilt only for a new component context or when none exists yet.
                // Otherwise the cached items and orderings are reused.
                if (sortMenuCache.componentContext != componentContext || sortMenuCache.menu == null) {
                    Context context = componentContext.androidContext;
                    sortMenuCache.menu = sortMenuCache.menuFactory.createMenu(context);
                    // The orderings list is stored on the cache. The listener loop below reads
                    // this stored list, not the current feedback's, so a cached menu keeps the
                    // orderings of the feedback that built it.
                    sortMenuCache.orderings = graphQLFeedback.getCommentOrderings();
                    for (int i = 0; i < sortMenuCache.orderings.size(); i++) {
                        GQLTypeModelTree ordering2 = (GQLTypeModelTree) sortMenuCache.orderings.get(i);
                        // Unlike the popover path, a mode that maps to no order type still gets a
                        // menu item here; its listener then receives a null order type.
                        if (!(ordering2.getCommentOrderMode() == null || ordering2.getString(1104) == null || ordering2.getString(285) == null)) {
                            // Item id and order both equal the ordering's index in the list.
                            ExtendedMenuItem extendedMenuItem = new ExtendedMenuItem(sortMenuCache.menu, i, i, ordering2.getString(1104));
                            extendedMenuItem.iconStyle = 1;
                            extendedMenuItem.checkedIconRes = R.drawable.fb_ic_circle_2_filled_20;
                            extendedMenuItem.uncheckedIconRes = R.drawable.fb_ic_circle_20;
                            extendedMenuItem.setDescription(ordering2.getString(285));
                            extendedMenuItem.setShowsCheckState(true);
                            // An item is checked when the feedback's current order equals the
                            // ordering's mapped type.
                            extendedMenuItem.setCheckedState(CommentOrderHelper.getOrder(graphQLFeedback) == (ordering2.getCommentOrderMode() == null ? null : CommentOrderHelper.getCommentOrderTypeFromGraphQLCommentOrderMode(ordering2.getCommentOrderMode())));
                            sortMenuCache.menu.addMenuItem(extendedMenuItem);
                        }
                    }
                    sortMenuCache.menu = sortMenuCache.menu;
                    sortMenuCache.componentContext = componentContext;
                    // Clearing the dialog forces a new one around the freshly built menu.
                    sortMenuCache.dialog = null;
                }
                // Click listeners are replaced on every click, so they use this click's feedback
                // and adapter even when the menu is cached.
                int row = 0;
                // row counts only items that were added to the menu. Both loops skip the same
                // orderings, so item row matches ordering i2. For example, with orderings [valid,
                // no subtitle, valid], i2 = 2 maps to row 1.
                for (int i2 = 0; i2 < sortMenuCache.orderings.size(); i2++) {
                    GQLTypeModelTree ordering3 = (GQLTypeModelTree) sortMenuCache.orderings.get(i2);
                    if (ordering3.getCommentOrderMode() == null || ordering3.getString(1104) == null || ordering3.getString(285) == null) {
                        continue;
                    }
                    // The order type is mapped again here instead of being read back from the menu
                    // item.
                    sortMenuCache.menu.getItem(row++).setOnMenuItemClickListener(new CommentOrderMenuClickListener(sortMenuCache, componentContext, graphQLFeedback, commentsAdapter, ((GQLTypeModelTree) sortMenuCache.orderings.get(i2)).getCommentOrderMode() == null ? null : CommentOrderHelper.getCommentOrderTypeFromGraphQLCommentOrderMode(((GQLTypeModelTree) sortMenuCache.orderings.get(i2)).getCommentOrderMode())));
                }
                ExtendedMenu menu = sortMenuCache.menu = sortMenuCache.menu;
                // The dialog is created once per menu build and then reused on later clicks.
                if (sortMenuCache.dialog == null) {
                    sortMenuCache.dialog = new NotifDialog(componentContext.androidContext, menu);
                }
                // The same dialog is shown again on each click until the menu is rebuilt.
                sortMenuCache.dialog.show();
                return null;
            case -1048037474:
                // Error events are forwarded to the context's error handling, and then null is
                // returned like every other case.
                EventHandlerFactory.dispatchErrorEvent((ComponentContext) eventHandler.params[0], (ComponentEvent) obj);
                break;
        }
        return null;
    }
}

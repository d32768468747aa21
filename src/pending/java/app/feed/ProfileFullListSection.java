/*
 * Lays out a profile list section either as a null state or as a paginated list of people.
 * onCreateLayout picks the path from listModel and subtitle. The list path hands edges to a
 * pagination section whose item identity and item rendering come back through onEvent under two
 * event ids. Each rendered item carries a click handler that returns under a third id. The
 * eventHandler provider created in the constructor is what onEvent uses to look up the
 * ShortListMutator that handles item clicks.
 */
package app.feed;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.graphservice.modelutil.GSTModelShape0S0100000;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.lasso.R;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;

public final class ProfileFullListSection extends BaseSection {

    @com.facebook.litho.annotations.Comparable(
        type = 13
    )
    public GSTModelShape1S0000000 listModel;

    @com.facebook.litho.annotations.Comparable(
        type = 3
    )
    public boolean showBadge;

    @com.facebook.litho.annotations.Comparable(
        type = 3
    )
    public boolean isCompact;

    @com.facebook.litho.annotations.Comparable(
        type = 13
    )
    public String sectionTitle;

    @com.facebook.litho.annotations.Comparable(
        type = 13
    )
    public String subtitle;

    /**
     * Passed to the pagination section as its scope in onCreateLayout.
     */
    @com.facebook.litho.annotations.Comparable(
        type = 13
    )
    public ComponentLoader sectionKey;

    /**
     * Forwarded to the more row, set as the null state's listType, and passed to
     * ShortListMutator.onItemClick when an item is clicked.
     */
    @com.facebook.litho.annotations.Comparable(
        type = 13
    )
    public String userId;

    /**
     * Created per instance from the context's service locator. It is not compared in
     * isSameComponent, so two sections that differ only here still count as the same.
     */
    public ScopedProvider2 eventHandler;

    public ProfileFullListSection(final Context context) {
        super("ProfileFullListSection");
        final InjectorContext serviceLocator = ServiceLocator2.get(context);
        this.eventHandler = new ScopedProvider2(1, serviceLocator);
    }

    @Override
    public final ComponentLayout2 onCreateLayout(final ComponentContext3 componentContext) {
        final String sectionTitle = this.sectionTitle;
        final ComponentLoader sectionKey = this.sectionKey;
        final String userId = this.userId;
        final GSTModelShape1S0000000 listModel = this.listModel;
        final String subtitle = this.subtitle;
        final boolean compact = this.isCompact;
        final boolean showBadge = this.showBadge;
        // Whether the list has any items to show
        boolean b = false;
        // A null listModel or a null AHd(815) leaves b false. For example, with an empty subtitle
        // and A3k(15) returning 0, b stays false and the null state is shown. With a non-empty
        // subtitle the choice rests instead on whether AHq(147) is empty.
        if (listModel != null && listModel.AHd(815) != null) {
            if (TextUtils.isEmpty(subtitle)) {
                if (listModel.AHd(815).A3k(15) != 0) {
                    b = true;
                }
            } else {
                b = !listModel.AHd(815).AHq(147).isEmpty();
            }
        }
        if (!b) {
            final LayoutResultBuilder create = ComponentLayout2.create();
            ComponentBuilder3 addChild;
            // The more row is built only when there is no subtitle; otherwise null is passed to
            // addBuilder.
            if (TextUtils.isEmpty(subtitle)) {
                addChild = RowBuilderFactory.create(componentContext);
                final ComponentBuilderCBuilderShape4_0S0400000 createWithProps = new ComponentBuilderCBuilderShape4_0S0400000(646);
                // In the null-state path the more props get only userId; moreCount is not set,
                // unlike the list path, which fills it in.
                ComponentBuilderCBuilderShape4_0S0400000.AAH(createWithProps, componentContext, new ShortListMoreProps());
                ((ShortListMoreProps) createWithProps.A03).userId = userId;
                ((BitSet) createWithProps.A00).set(0);
                addChild.addChild(createWithProps);
            } else {
                addChild = null;
            }
            create.addBuilder(addChild);
            final ComponentBuilder3 build = RowBuilderFactory.create(componentContext);
            final ComponentBuilderCBuilderShape4_0S0400000 createWithProps2 = new ComponentBuilderCBuilderShape4_0S0400000(645);
            // Each prop assignment below is paired with setting a bit in the builder's BitSet,
            // which records that the prop was supplied, so a bit index must stay matched to its
            // prop when props are added or moved. The mapping is: sectionTitle to userName,
            // subtitle to searchQuery, userId to listType, and isSelf fixed to false.
            ComponentBuilderCBuilderShape4_0S0400000.AAG(createWithProps2, componentContext, new ProfileListNullStateComponent(componentContext.androidContext));
            ((ProfileListNullStateComponent) createWithProps2.A03).userName = sectionTitle;
            ((BitSet) createWithProps2.A00).set(4);
            ((ProfileListNullStateComponent) createWithProps2.A03).showBadge = showBadge;
            ((BitSet) createWithProps2.A00).set(2);
            ((ProfileListNullStateComponent) createWithProps2.A03).compact = compact;
            ((BitSet) createWithProps2.A00).set(0);
            ((ProfileListNullStateComponent) createWithProps2.A03).searchQuery = subtitle;
            ((BitSet) createWithProps2.A00).set(5);
            ((ProfileListNullStateComponent) createWithProps2.A03).listType = userId;
            ((BitSet) createWithProps2.A00).set(3);
            ((ProfileListNullStateComponent) createWithProps2.A03).isSelf = false;
            ((BitSet) createWithProps2.A00).set(1);
            build.addChild(createWithProps2);
            create.addBuilder(build);
            // The null-state layout is the optional more row followed by the null-state row; no
            // pagination section is added.
            return create.result;
        }
        if (listModel.AHd(815) == null) {
            return ComponentLayout2.create().result;
        }
        // The list path adds a divider row first, then the optional more row, then the paginated
        // items, in that order.
        final LayoutResultBuilder create2 = ComponentLayout2.create();
        final ComponentBuilder3 create3 = RowBuilderFactory.create(componentContext);
        final ColumnBuilder composite = ContainerFactory.create(componentContext);
        // The divider is 0.5 high and 100 wide, takes its background from the fds_usage_divider
        // theme attribute, and its container has 4 top and 16 horizontal padding.
        final DividerBuilder child = DividerFactory.create(componentContext);
        child.setHeight(0.5f);
        child.setWidth(100.0f);
        child.setBackgroundRes(R.attr.fds_usage_divider);
        composite.child(child);
        composite.setPadding(Edge.TOP, 4.0f);
        composite.setPadding(Edge.HORIZONTAL, 16.0f);
        create3.addChild(composite);
        create2.addBuilder(create3);
        ComponentBuilder3 addChild;
        if (TextUtils.isEmpty(subtitle)) {
            addChild = RowBuilderFactory.create(componentContext);
            final ComponentBuilderCBuilderShape4_0S0400000 createWithProps = new ComponentBuilderCBuilderShape4_0S0400000(646);
            ComponentBuilderCBuilderShape4_0S0400000.AAH(createWithProps, componentContext, new ShortListMoreProps());
            // Here the count from A3k(15) is passed to the more row as moreCount.
            final int moreCount = listModel.AHd(815).A3k(15);
            final ShortListMoreProps shortListMoreProps = (ShortListMoreProps) createWithProps.A03;
            shortListMoreProps.moreCount = moreCount;
            shortListMoreProps.userId = userId;
            ((BitSet) createWithProps.A00).set(0);
            addChild.addChild(createWithProps);
        } else {
            addChild = null;
        }
        create2.addBuilder(addChild);
        final PaginationSectionBuilder2 create4 = DataFetchSpec.create(componentContext);
        // Edges are read from the list model under profile_list_item_edges; each edge later
        // reaches case 239257522 of onEvent as DiffEvent data.
        create4.setEdges(listModel.A00("profile_list_item_edges", GSTModelShape0S0100000.class, 1172836700));
        create4.setScope(sectionKey);
        // Both handlers carry the component context as param 0. onEvent dispatches on these ids,
        // so changing an id here means changing the matching case there.
        final ComponentEvent sameItemHandler = EventHandlerFactory.newEventHandler(componentContext, 947264300, new Object[] { componentContext });
        create4.section.sameItemHandler = sameItemHandler;
        final ComponentEvent renderHandler = EventHandlerFactory.newEventHandler(componentContext, 239257522, new Object[] { componentContext });
        create4.section.renderHandler = renderHandler;
        create2.addBuilder(create4);
        return create2.result;
    }

    /**
     * Returns true only when isCompact, sectionKey, userId, listModel, showBadge, sectionTitle and
     * subtitle all match, using null-safe equals for the object props; eventHandler is not
     * compared.
     */
    @Override
    public final boolean isSameComponent(final BaseSection section) {
        if (this == section) {
            return true;
        }
        if (section == null || this.getClass() != section.getClass()) {
            return false;
        }
        final ProfileFullListSection profileFullListSection = (ProfileFullListSection)section;
        if (this.isCompact == profileFullListSection.isCompact) {
            if (this.sectionKey != null) {
                if (!this.sectionKey.equals(profileFullListSection.sectionKey)) {
                    return false;
                }
            }
            else if (profileFullListSection.sectionKey != null) {
                return false;
            }
            if (this.userId != null) {
                if (!this.userId.equals(profileFullListSection.userId)) {
                    return false;
                }
            }
            else if (profileFullListSection.userId != null) {
                return false;
            }
            if (this.listModel != null) {
                if (!this.listModel.equals(profileFullListSection.listModel)) {
                    return false;
                }
            }
            else if (profileFullListSection.listModel != null) {
                return false;
            }
            if (this.showBadge == profileFullListSection.showBadge) {
                if (this.sectionTitle != null) {
                    if (!this.sectionTitle.equals(profileFullListSection.sectionTitle)) {
                        return false;
                    }
                }
                else if (profileFullListSection.sectionTitle != null) {
                    return false;
                }
                if (this.subtitle != null) {
                    if (this.subtitle.equals(profileFullListSection.subtitle)) {
                        return true;
                    }
                }
                else if (profileFullListSection.subtitle == null) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final Object onEvent(final ComponentEvent componentEvent, final Object o) {
        // Dispatches on the event id; unknown ids return null.
        switch (componentEvent.id) {
            default: {
                return null;
            }
            case 947264300: {
                // Two rows are the same item when their ids match
                final ComparePair2 comparePair2 = (ComparePair2)o;
                final GSTModelShape0S0100000 first = (GSTModelShape0S0100000)comparePair2.first;
                final GSTModelShape0S0100000 second = (GSTModelShape0S0100000)comparePair2.second;
                // Both sides need the whole chain A10(45), A5G(39), A10(43), AHs(199) to be
                // non-null. If either side lacks it the result is false, even when both lack it,
                // so such rows are never treated as the same item.
                return first.A10(45).A5G(39) != null && first.A10(45).A5G(39).A10(43) != null && first.A10(45).A5G(39).A10(43).AHs(199) != null && second.A10(45).A5G(39) != null && second.A10(45).A5G(39).A10(43) != null && second.A10(45).A5G(39).A10(43).AHs(199) != null && TextUtils.equals(first.A10(45).A5G(39).A10(43).AHs(199), second.A10(45).A5G(39).A10(43).AHs(199));
            }
            case 618531383: {
                final ComponentInstance instance = componentEvent.instance;
                // params[1] is the user model stored by the click handler created in case
                // 239257522.
                final GSTModelShape1S0000000 item = (GSTModelShape1S0000000)componentEvent.params[1];
                // userId is read from the event's own instance rather than from this, while the
                // mutator is fetched through this section's eventHandler provider on each click.
                final String userId = ((ProfileFullListSection)instance).userId;
                ((ShortListMutator)ServiceLocator2.getService(0, 42083, this.eventHandler)).onItemClick(item.AHs(199), userId);
                return null;
            }
            case 239257522: {
                // params[0] is the component context given when the render handler was created in
                // onCreateLayout.
                final ComponentContext3 componentContext = (ComponentContext3)componentEvent.params[0];
                final GSTModelShape0S0100000 edge = (GSTModelShape0S0100000)((DiffEvent)o).data;
                // An edge without A5G(39) renders as an empty component.
                if (edge.A10(45).A5G(39) == null) {
                    return ComponentFactory4.empty();
                }
                GSTModelShape1S0000000 user;
                if (edge.A10(45).A5G(39) == null) {
                    user = null;
                } else {
                    user = edge.A10(45).A5G(39).A10(43);
                }
                final ComponentResultBuilder create = ComponentFactory4.newResultBuilder();
                final ComponentBuilderCBuilderShape4_0S0400000 createWithProps = new ComponentBuilderCBuilderShape4_0S0400000(640);
                ComponentBuilderCBuilderShape4_0S0400000.AAB(createWithProps, componentContext, new ProfileFollowersListItemComponent(componentContext.androidContext));
                ((ProfileFollowersListItemComponent)createWithProps.A03).user = user;
                ((BitSet)createWithProps.A00).set(1);
                // The action items come from the edge itself, not from the user model.
                final ImmutableList actionItems = edge.A10(45).AHq(5);
                ((ProfileFollowersListItemComponent)createWithProps.A03).actionItems = actionItems;
                ((BitSet)createWithProps.A00).set(0);
                // The click handler captures this user as params[1], which case 618531383 reads
                // back.
                createWithProps.A1U(EventHandlerFactory.newEventHandler(componentContext, 618531383, new Object[] { componentContext, user }));
                create.addBuilder(createWithProps);
                return create.build();
            }
        }
    }

    @Override
    public final boolean isEquivalentTo(final Object o) {
        // The argument is cast, so an object that is not a BaseSection throws ClassCastException.
        return this.isSameComponent((BaseSection)o);
    }
}

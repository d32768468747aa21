/*
 * Describes a list section that feeds its app items into a diffing child section and renders each
 * item as an AppListItemComponent. buildSection registers a render handler with event id
 * -1493972306 and the section context as its only parameter. The framework then calls dispatch
 * with that id for each item, and dispatch reads the context back from params[0]. isSameComponent
 * compares sectionKey and items so that an unchanged section can be told apart from a changed one.
 */
package app.feed;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;

import java.util.BitSet;
import java.util.List;

public final class AppListSection extends Section {
    @Comparable(type = 5)
    public List<AppListItem> items;
    @Comparable(type = 13)
    public String sectionKey;
    
    public AppListSection() {
        super("KototoroAppListSection");
    }
    
    // Renders a single app row
    @Override
    public final Object dispatch(final ComponentEvent componentEvent, final Object eventState) {
        // Any other event id yields null; only the render handler registered in buildSection is
        // handled here.
        if (componentEvent.id != -1493972306) {
            return null;
        }
        final GroupsLoadEvent groupsLoadEvent = (GroupsLoadEvent)eventState;
        final ComponentInstance instance = componentEvent.source;
        final ComponentContext componentContext = (ComponentContext3)componentEvent.params[0];
        final Object item = groupsLoadEvent.item;
        final String sectionKey = ((AppListSection)instance).sectionKey;
        final AppListItem appListItem = (AppListItem)item;
        final ComponentBuilderCBuilderShape4_0S0400000 itemBuilder = new ComponentBuilderCBuilderShape4_0S0400000(519);
        ComponentBuilderCBuilderShape4_0S0400000.A8F(itemBuilder, componentContext, new AppListItemComponent(componentContext.androidContext));
        final AppListItemComponent itemComponent = (AppListItemComponent)itemBuilder.A03;
        // Each required prop sets its bit in the builder's BitSet after it is assigned: index sets
        // bit 1, title bit 0 and subtitle bit 2. details and sectionKey set no bit, so they stay
        // optional.
        itemComponent.index = appListItem.index;
        ((BitSet)itemBuilder.A00).set(1);
        itemComponent.title = appListItem.title;
        ((BitSet)itemBuilder.A00).set(0);
        itemComponent.subtitle = appListItem.subtitle;
        ((BitSet)itemBuilder.A00).set(2);
        itemComponent.details = appListItem.details;
        String index = sectionKey;
        if (sectionKey == null) {
            index = null;
        }
        itemComponent.sectionKey = index;
        // Checks that all three required bits are set before the built component is used.
        ComponentUtils2.checkRequiredProps(3, (BitSet)itemBuilder.A00, (String[])itemBuilder.A01);
        final AppListItemComponent builtItem = (AppListItemComponent)itemBuilder.A03;
        final ComponentResultBuilder resultBuilder = ComponentFactory4.create();
        resultBuilder.component = builtItem;
        return resultBuilder.build();
    }
    
    @Override
    public final ComponentLayout2 buildSection(final ComponentContext3 componentContext3) {
        final List<AppListItem> items = this.items;
        final LayoutResultBuilder layoutBuilder = ComponentLayout2.builder();
        final DiffSectionBuilder diffBuilder = DiffSectionBuilderFactory.create(componentContext3);
        diffBuilder.data(items);
        // The handler's Object[] becomes componentEvent.params in dispatch, which is why dispatch
        // casts params[0] to the context.
        diffBuilder.renderEventHandler(ComponentHelper2.newEventHandler(componentContext3, -1493972306, new Object[] { componentContext3 }));
        layoutBuilder.child(diffBuilder.build());
        return layoutBuilder.result;
    }
    
    @Override
    public final boolean isEquivalentTo(final Object o) {
        return this.isSameComponent((Section)o);
    }
    
    @Override
    public final boolean isSameComponent(final Section section) {
        if (this == section) {
            return true;
        }
        if (section != null && this.getClass() == section.getClass()) {
            final AppListSection appListSection = (AppListSection)section;
            // Two null keys count as equal, while a null key against a non-null one fails.
            String s = this.sectionKey;
            if (s != null) {
                if (!s.equals(appListSection.sectionKey)) {
                    return false;
                }
            }
            else if (appListSection.sectionKey != null) {
                return false;
            }
            // Items are compared with List.equals, so equal elements in the same order match even
            // when the list instances differ.
            final List<AppListItem> items = this.items;
            final List<AppListItem> items2 = appListSection.items;
            if (items != null) {
                return items.equals(items2);
            }
            return items2 == null;
        }
        return false;
    }
}

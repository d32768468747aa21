/*
 * Builds a vertical list from suggestion edges. The first edge becomes a highlighted row unit that
 * receives the group ids of every edge. The remaining edges become UnitEntry items in a diffing
 * child section. Each of those is rendered as a GroupsTabDiscoverSuggestionRowUnit by the onRender
 * case of dispatchEvent, which offsets its position by one to give its row index. The same-item
 * and same-content cases compare entries through GroupsSuggestionUtil. isSameSection compares all
 * six props null-safely, and isEquivalentTo delegates to it.
 */
package app.feed;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0400000;
import com.facebook.litho.annotations.Comparable;
import com.google.common.collect.ImmutableList;

import java.util.BitSet;
import java.util.Iterator;

public final class GroupsTabDiscoverSuggestionVScrollSection extends Section {
    @Comparable(type = 13)
    public Callback4 feedUnit;
    @Comparable(type = 3)
    public int sectionIndex;
    @Comparable(type = 13)
    public CardClickHandler callbacks;
    @Comparable(type = 5)
    public ImmutableList edges;
    @Comparable(type = 13)
    public String sectionName;
    @Comparable(type = 13)
    public String tag;

    public GroupsTabDiscoverSuggestionVScrollSection() {
        super("GroupsTabDiscoverSuggestionVScrollSection");
    }

    @Override
    public final LayoutResultBuilder onCreateChildren(ComponentContext3 context) {
        Callback4 feedUnit = this.feedUnit;
        String str = this.sectionName;
        ImmutableList immutableList = this.edges;
        int i = this.sectionIndex;
        CardClickHandler cardClickHandler = this.callbacks;
        // An empty edge list yields an empty child layout, with no highlighted row and no diff
        // section.
        if (immutableList.isEmpty()) {
            return LayoutResultBuilder.builder().layout;
        }
        // The ids are taken from all edges, the head included. The same list goes to the
        // highlighted row and to every diffed row.
        ImmutableList extractGroupIds = GroupsSuggestionUtil.extractGroupIds(immutableList);
        GSTModelShape1S0000000 gSTModelShape1S0000000 = (GSTModelShape1S0000000) immutableList.get(0);
        ImmutableList list = ImmutableList.of();
        // For example, four edges leave edge 0 as the head and put edges 1 to 3 in the list. With
        // a single edge the list stays empty and no diff section is built.
        if (immutableList.size() > 1) {
            list = immutableList.subList(1, immutableList.size());
        }
        ChildrenBuilder build = LayoutResultBuilder.builder();
        RowSectionBuilder rowBuilder = RowBuilderFactory.create(context);
        ComponentBuilderCBuilderShape4_0S0400000 highlightedBuilder = new ComponentBuilderCBuilderShape4_0S0400000(429);
        ComponentBuilderCBuilderShape4_0S0400000.A6r(highlightedBuilder, context, new DiscoverSuggestionHighlightedRowUnit(context.context));
        ((BitSet) highlightedBuilder.A00).set(2);
        DiscoverSuggestionHighlightedRowUnit highlightedRowUnit = (DiscoverSuggestionHighlightedRowUnit) highlightedBuilder.A03;
        highlightedRowUnit.items = extractGroupIds;
        // The highlighted row's rank is the section index, not a row position.
        highlightedRowUnit.rank = i;
        ((BitSet) highlightedBuilder.A00).set(4);
        ((DiscoverSuggestionHighlightedRowUnit) highlightedBuilder.A03).trackingId = str;
        ((BitSet) highlightedBuilder.A00).set(0);
        String sourceTag = gSTModelShape1S0000000.AHs(481);
        ((DiscoverSuggestionHighlightedRowUnit) highlightedBuilder.A03).sourceTag = sourceTag;
        ((BitSet) highlightedBuilder.A00).set(6);
        ((DiscoverSuggestionHighlightedRowUnit) highlightedBuilder.A03).feedStoryProps = feedUnit;
        ((BitSet) highlightedBuilder.A00).set(3);
        Object model = gSTModelShape1S0000000.AHr(85);
        ((DiscoverSuggestionHighlightedRowUnit) highlightedBuilder.A03).model = model;
        ((BitSet) highlightedBuilder.A00).set(1);
        GSTModelShape1S0000000 highLightModel = gSTModelShape1S0000000.AHd(1576);
        ((DiscoverSuggestionHighlightedRowUnit) highlightedBuilder.A03).highLightModel = highLightModel;
        ((BitSet) highlightedBuilder.A00).set(5);
        ((DiscoverSuggestionHighlightedRowUnit) highlightedBuilder.A03).dismissAction = cardClickHandler;
        // Bits 0 through 6 are all set above, so this check of seven required props passes.
        // dismissAction is assigned without marking any bit.
        ComponentUtils.checkRequiredProps(7, (BitSet) highlightedBuilder.A00, (String[]) highlightedBuilder.A01);
        rowBuilder.setComponent((DiscoverSuggestionHighlightedRowUnit) highlightedBuilder.A03);
        build.addComponent(rowBuilder.build());
        DiffSectionBuilderFactory diffSection;
        if (!list.isEmpty()) {
            DiffSectionBuilder diffSectionBuilder = DiffSectionBuilderFactory.create(context);
            ImmutableList.Builder unitModels = ImmutableList.builder();
            Iterator iterator = list.iterator();
            while (iterator.hasNext()) {
                GSTModelShape1S0000000 edge = (GSTModelShape1S0000000) iterator.next();
                unitModels.add(new UnitEntry(edge, extractGroupIds));
            }
            diffSectionBuilder.setItems(unitModels.build());
            // The trailing 1 is the row offset used in the render case. Diff position 0 becomes
            // rowIndex 1, which matches its index in edges because the head edge took index 0.
            diffSectionBuilder.setOnRender(ComponentHelper2.createHandler(context, 239392008, new Object[]{context, extractGroupIds, 1}));
            // Items are matched by unit id only (case 947264300). Content is compared only after
            // the ids match (case 851046848).
            diffSectionBuilder.setIsSameItem(ComponentHelper2.createHandler(context, 947264300, new Object[]{context}));
            diffSectionBuilder.setIsSameContent(ComponentHelper2.createHandler(context, 851046848, new Object[]{context}));
            diffSection = diffSectionBuilder.build();
        } else {
            diffSection = null;
        }
        // When there is no tail, diffSection is null and is still passed to addComponent.
        build.addComponent(diffSection);
        return build.layout;
    }

    @Override
    public final boolean isSameSection(Section section) {
        // The same instance is equal to itself. A null or another class is never equal.
        if (this == section) {
            return true;
        }
        if (section == null || getClass() != section.getClass()) {
            return false;
        }
        GroupsTabDiscoverSuggestionVScrollSection groupsTabDiscoverSuggestionVScrollSection = (GroupsTabDiscoverSuggestionVScrollSection) section;
        if (this.sectionName != null) {
            if (!this.sectionName.equals(groupsTabDiscoverSuggestionVScrollSection.sectionName)) {
                return false;
            }
        } else if (groupsTabDiscoverSuggestionVScrollSection.sectionName != null) {
            return false;
        }
        if (this.callbacks != null) {
            if (!this.callbacks.equals(groupsTabDiscoverSuggestionVScrollSection.callbacks)) {
                return false;
            }
        } else if (groupsTabDiscoverSuggestionVScrollSection.callbacks != null) {
            return false;
        }
        if (this.edges != null) {
            if (!this.edges.equals(groupsTabDiscoverSuggestionVScrollSection.edges)) {
                return false;
            }
        } else if (groupsTabDiscoverSuggestionVScrollSection.edges != null) {
            return false;
        }
        if (this.feedUnit != null) {
            if (!this.feedUnit.equals(groupsTabDiscoverSuggestionVScrollSection.feedUnit)) {
                return false;
            }
        } else if (groupsTabDiscoverSuggestionVScrollSection.feedUnit != null) {
            return false;
        }
        if (this.sectionIndex != groupsTabDiscoverSuggestionVScrollSection.sectionIndex) {
            return false;
        }
        // The tag is compared last, and its result decides equality once every earlier prop has
        // matched.
        if (this.tag == null) {
            return groupsTabDiscoverSuggestionVScrollSection.tag == null;
        } else {
            if (this.tag.equals(groupsTabDiscoverSuggestionVScrollSection.tag)) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final Object dispatchEvent(EventHandler eventHandler, Object obj) {
        switch (eventHandler.id) {
            case 239392008:
                DiffEvent diffEvent = (DiffEvent) obj;
                ComponentContext3 componentContext3 = (ComponentContext3) eventHandler.params[0];
                int i = diffEvent.position;
                UnitEntry unitEntry = (UnitEntry) diffEvent.item;
                // params[1] holds the extracted group-id list and params[2] holds the row offset,
                // both set when the onRender handler was created.
                ImmutableList immutableList = (ImmutableList) eventHandler.params[1];
                int intValue = ((Integer) eventHandler.params[2]).intValue();
                GroupsTabDiscoverSuggestionVScrollSection groupsTabDiscoverSuggestionVScrollSection = (GroupsTabDiscoverSuggestionVScrollSection) eventHandler.instance;
                RenderInfoBuilder renderInfoBuilder = ComponentFactory4.create();
                ComponentBuilderCBuilderShape4_0S0400000 rowUnitBuilder = new ComponentBuilderCBuilderShape4_0S0400000(450);
                ComponentBuilderCBuilderShape4_0S0400000.A7C(rowUnitBuilder, componentContext3, new GroupsTabDiscoverSuggestionRowUnit(componentContext3.context));
                ((GroupsTabDiscoverSuggestionRowUnit) rowUnitBuilder.A03).unitName = groupsTabDiscoverSuggestionVScrollSection.sectionName;
                ((BitSet) rowUnitBuilder.A00).set(0);
                ((GroupsTabDiscoverSuggestionRowUnit) rowUnitBuilder.A03).feedUnit = groupsTabDiscoverSuggestionVScrollSection.feedUnit;
                ((BitSet) rowUnitBuilder.A00).set(4);
                ((GroupsTabDiscoverSuggestionRowUnit) rowUnitBuilder.A03).sectionIndex = groupsTabDiscoverSuggestionVScrollSection.sectionIndex;
                ((BitSet) rowUnitBuilder.A00).set(5);
                ((GroupsTabDiscoverSuggestionRowUnit) rowUnitBuilder.A03).edges = immutableList;
                ((BitSet) rowUnitBuilder.A00).set(1);
                GroupsTabDiscoverSuggestionRowUnit rowUnit = (GroupsTabDiscoverSuggestionRowUnit) rowUnitBuilder.A03;
                rowUnit.callbacks = groupsTabDiscoverSuggestionVScrollSection.callbacks;
                // rowIndex is the diff position plus the offset; with an offset of 1, position 2
                // gives row 3.
                rowUnit.rowIndex = i + intValue;
                ((BitSet) rowUnitBuilder.A00).set(3);
                ((GroupsTabDiscoverSuggestionRowUnit) rowUnitBuilder.A03).suggestionModel = unitEntry.unitModel;
                ((BitSet) rowUnitBuilder.A00).set(2);
                renderInfoBuilder.add(rowUnitBuilder);
                return renderInfoBuilder.build();
            case 851046848:
                ComparePair comparePair = (ComparePair) obj;
                UnitEntry unitEntry2 = (UnitEntry) comparePair.first;
                UnitEntry unitEntry3 = (UnitEntry) comparePair.second;
                // Entries with different ids are never the same content, so the content comparison
                // runs only after the ids match.
                if (GroupsSuggestionUtil.isSameUnitId(unitEntry2, unitEntry3)) {
                    return Boolean.valueOf(GroupsSuggestionUtil.isSameUnitContent(unitEntry2, unitEntry3));
                }
                return Boolean.valueOf(false);
            case 947264300:
                ItemComparePair comparePair2 = (ItemComparePair) obj;
                return Boolean.valueOf(GroupsSuggestionUtil.isSameUnitId((UnitEntry) comparePair2.second, (UnitEntry) comparePair2.first));
            default:
                return null;
        }
    }

    @Override
    public final boolean isEquivalentTo(Object obj) {
        // A non-Section argument throws ClassCastException at the cast. A null argument passes the
        // cast and yields false.
        return isSameSection((Section) obj);
    }
}

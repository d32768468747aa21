/*
 * Builder whose component is a ClosedGroupSectionSpec; init must run first to attach the context
 * and spec and reset setFlags. build passes the flags and the names in fieldNames to
 * ComponentBuilder2.checkArgs, then returns that same spec instance.
 */
package app.feed;

import java.util.BitSet;

public final class UnitBuilder extends ComponentBuilder2 {
    public ComponentContext2 context;
    public final String[] fieldNames;
    public final BitSet setFlags;
    public ClosedGroupSectionSpec sectionProps;

    public static void init(UnitBuilder unitBuilder, ComponentContext2 componentContext2, ClosedGroupSectionSpec closedGroupSectionSpec) {
        unitBuilder.superInitialize(componentContext2, closedGroupSectionSpec);
        unitBuilder.sectionProps = closedGroupSectionSpec;
        unitBuilder.context = componentContext2;
        // Clearing lets a reused builder start with no props marked set.
        unitBuilder.setFlags.clear();
    }

    @Override
    public final ComponentBuilder2 setParams(EventHandler eventHandler) {
        super.setParams(eventHandler);
        return this;
    }

    @Override
    public final ComponentBuilder2 setTag(String str) {
        super.setTag(str);
        return this;
    }

    public UnitBuilder() {
        String[] strArr = new String[]{"actionSource", "groupId", "loggingData", "sectionIndex", "topSuggestedGroupGraphQL", "tracking", "unitType"};
        this.fieldNames = strArr;
        this.setFlags = new BitSet(strArr.length);
    }

    @Override
    public final Component2 build() {
        // The count 7 equals the length of fieldNames, which also sizes setFlags.
        ComponentBuilder2.checkArgs(7, this.setFlags, this.fieldNames);
        return this.sectionProps;
    }

    private void superInitialize(ComponentContext2 componentContext2, Component2 component2) {
        super.initialize(componentContext2, component2);
    }
}

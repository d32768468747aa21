package app.feed;

import java.util.BitSet;

/** Builds ChoicesQuerySpec props; each of the eight props marks its bit once set. */
public final class ChoicesQueryBuilder {
    public final String[] requiredPropNames = {"isActive", "firstSelection", "filterIds", "selectedFilterIds", "itemWidth",
            "secondSelection", "screenWidth", "itemCount"};
    public final BitSet required = new BitSet(8);
    public ChoicesQuerySpec spec;
    public ComponentContext2 context;

    public static void init(ChoicesQueryBuilder builder, ComponentContext2 context, ChoicesQuerySpec spec) {
        builder.context = context;
        builder.spec = spec;
        builder.required.clear();
    }
}

/*
 * Litho-style builder for EditGroupListSection. init hands the context and section to the base
 * builder and keeps them, and it clears the required-prop bits. build passes those bits and the
 * three prop names to checkArgs before returning the section. The setStateContainer and setKey
 * overrides delegate to the base class and return this builder.
 */
package app.feed;

import java.util.BitSet;

/**
 * Builder with all the methods required to create a {@link EditGroupListSection}.
 */
public final class EditGroupListSectionBuilder extends ComponentBuilder2 {
    public EditGroupListSection section;
    public ComponentContext3 context;
    /**
     * One bit per entry in propNames, in the same order.
     */
    public final BitSet requiredPropsBitSet = new BitSet(3);
    public final String[] propNames = new String[] {
        "onSortSelectedListener",
        "pinnedGroupsUpdateListener",
        "response"
    };

    /**
     * Clearing the bits means a reused builder starts with no required prop marked as set.
     */
    public static void init(EditGroupListSectionBuilder builder, ComponentContext3 context, EditGroupListSection initialSection) {
        builder.superInit(context, initialSection);
        builder.section = initialSection;
        builder.context = context;
        builder.requiredPropsBitSet.clear();
    }

    @Override
    public final ComponentBuilder2 setStateContainer(ComponentEvent stateContainer) {
        super.setStateContainer(stateContainer);
        return this;
    }

    @Override
    public final ComponentBuilder2 setKey(String key) {
        super.setKey(key);
        return this;
    }

    @Override
    public final Section build() {
        // The count of 3 and the names let checkArgs report any required prop whose bit is still
        // clear.
        ComponentBuilder2.checkArgs(3, this.requiredPropsBitSet, this.propNames);
        return this.section;
    }

    private void superInit(ComponentContext3 context, Section initialSection) {
        super.init(context, initialSection);
    }
}

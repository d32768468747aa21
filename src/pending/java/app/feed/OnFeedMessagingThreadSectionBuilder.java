/*
 * Assembles an OnFeedMessagingThreadSection: initialize points the builder at a context and
 * section and clears the record of which props were set, and build checks that record against the
 * two required prop names before returning the very section instance it was given.
 */
package app.feed;

import java.util.BitSet;

public final class OnFeedMessagingThreadSectionBuilder extends ComponentBuilder2 {
    public ComponentContext3 componentContext;
    public OnFeedMessagingThreadSection section;
    public final String[] requiredProperties = {"initialRowItems", "rowItemActionHandler"};
    public final BitSet propertiesSet = new BitSet(2);

    public static void initialize(OnFeedMessagingThreadSectionBuilder builder, ComponentContext3 context, OnFeedMessagingThreadSection section) {
        builder.superInit(context, section);
        builder.section = section;
        builder.componentContext = context;
        // Clearing the bits lets a reused builder start with no props marked as set.
        builder.propertiesSet.clear();
    }

    @Override
    public final ComponentBuilder2 setKey(ComponentEvent key) {
        super.setKey(key);
        return this;
    }

    @Override
    public final ComponentBuilder2 setTag(String tag) {
        super.setTag(tag);
        return this;
    }

    @Override
    public final Section build() {
        ComponentBuilder2.validateRequired(2, this.propertiesSet, this.requiredProperties);
        return this.section;
    }

    private void superInit(ComponentContext3 context, Section section) {
        super.init(context, section);
    }
}

/*
 * Builds the multi-suggestions hscroll section without creating a new one. initialize binds the
 * context and delegate and clears the required-prop bits, and build validates them before
 * returning that same delegate.
 */
package app.feed;

import java.util.BitSet;

public final class GroupsSuggestionsHscrollItemBuilder extends SectionBuilder {

    public SectionContext componentContext;

    public MultiSuggestionsHscrollSection unitDelegate;

    /**
     * Seven prop names, indexed in step with the requiredProps bits that validate checks.
     */
    public final String[] propNames = {"actionSource", "environment", "groupsTabUnitCallSite", "loggingData", "sectionIndex",
            "suggestions", "unitType"};

    public final BitSet requiredProps = new BitSet(7);

    public static void initialize(GroupsSuggestionsHscrollItemBuilder builder, SectionContext context, MultiSuggestionsHscrollSection delegate) {
        builder.init(context, delegate);
        builder.unitDelegate = delegate;
        builder.componentContext = context;
        builder.requiredProps.clear();
    }

    @Override
    public final SectionBuilder setEventHandler(LayoutEventHandler handler) {
        super.setEventHandler(handler);
        return this;
    }

    @Override
    public final SectionBuilder setKey(String key) {
        super.setKey(key);
        return this;
    }

    @Override
    public final BaseSection build() {
        // Requires initialize to have run first, so that the delegate is set.
        SectionBuilder.validate(7, requiredProps, propNames);
        return unitDelegate;
    }
}

/*
 * Section builder that keeps its props object and context and tracks its seven required props in a
 * BitSet. The static init binds the builder to a SectionContext and ItemProps and clears the set
 * flags. build checks the flags against the property names and returns the props object as the
 * section.
 */
package app.feed;

import java.util.BitSet;

public final class SuggestionHScrollBuilder extends SectionBuilder {
    public SectionContext delegate;
    public ItemProps props;
    /**
     * The position of each name here matches its bit in setFlags, so the order must stay aligned
     * with the index used when marking a prop as set.
     */
    public final String[] propertyNames = {"actionSource", "categoryId", "clickEventHandler", "edges", "loggingData", "sectionIndex", "unitType"};
    public final BitSet setFlags = new BitSet(7);

    public static void init(SuggestionHScrollBuilder builder, SectionContext sectionContext, ItemProps itemProps) {
        builder.init(sectionContext, itemProps);
        builder.props = itemProps;
        builder.delegate = sectionContext;
        // Clearing the flags makes a reused builder start with no required props marked as set.
        builder.setFlags.clear();
    }

    @Override
    public final SectionBuilder setContext(ComponentEvent componentEvent) {
        super.setContext(componentEvent);
        return this;
    }

    @Override
    public final SectionBuilder setKey(String str) {
        super.setKey(str);
        return this;
    }

    @Override
    public final Section build() {
        // The count of 7 must equal both the length of propertyNames and the BitSet size.
        SectionBuilder.checkRequired(7, this.setFlags, this.propertyNames);
        return this.props;
    }
}

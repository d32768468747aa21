/*
 * Builder that wraps a DiscoverSuggestionListSection that already exists. The static init attaches
 * the context and section and clears the four required-property flags. build then validates those
 * flags against the property names before returning the section. setContext and setKey forward to
 * the base builder and return this, so calls can be chained.
 */
package app.feed;

import java.util.BitSet;

public final class DiscoverSectionBuilder extends ComponentBuilder2 {
    public DiscoverSuggestionListSection section;
    public ComponentContext3 componentContext;
    public final String[] propertyNames = { "actionSource", "groupsTabGroupSuggestionsScrollUnitGraphQL", "loggingData", "sectionIndex" };
    public final BitSet setFlags = new BitSet(4);

    @Override
    public final ComponentBuilder2 setContext(ComponentEvent context) {
        super.setContext(context);
        return this;
    }

    @Override
    public final ComponentBuilder2 setKey(String key) {
        super.setKey(key);
        return this;
    }

    @Override
    public final SectionBase build() {
        // Checks the four required-property bits in setFlags against propertyNames before the
        // section is handed out.
        ComponentBuilder2.checkArgs(4, this.setFlags, this.propertyNames);
        return this.section;
    }

    private void superInit(ComponentContext3 context, SectionBase section) {
        super.init(context, section);
    }

    public static void init(DiscoverSectionBuilder builder, ComponentContext3 context, DiscoverSuggestionListSection section) {
        builder.superInit(context, section);
        builder.section = section;
        builder.componentContext = context;
        // Clearing here means a reused builder starts with no required properties marked as set.
        builder.setFlags.clear();
    }
}

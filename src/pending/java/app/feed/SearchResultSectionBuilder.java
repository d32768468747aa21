/*
 * Builder for SearchResultSection that tracks one required prop, named "response", in a one-bit
 * BitSet. initFields must run before use: it binds the context and section and clears the set
 * bits.
 */
package app.feed;

import java.util.BitSet;

public final class SearchResultSectionBuilder extends ComponentBuilder2 {

    public ComponentContext3 componentContext;
    public SearchResultSection section;
    public final String[] requiredProps = new String[]{"response"};
    public final BitSet setProps = new BitSet(1);

    public static void initFields(SearchResultSectionBuilder builder, ComponentContext3 componentContext, SearchResultSection section) {
        builder.init(componentContext, section);
        builder.section = section;
        builder.componentContext = componentContext;
        builder.setProps.clear();
    }

    @Override
    public final ComponentBuilder2 setEvent(ComponentEvent event) {
        super.setEvent(event);
        return this;
    }

    @Override
    public final ComponentBuilder2 setTag(String tag) {
        super.setTag(tag);
        return this;
    }

    @Override
    public final BaseSection build() {
        // Checks setProps against requiredProps, then returns the bound section instance itself.
        ComponentBuilder2.checkArgs(1, this.setProps, this.requiredProps);
        return this.section;
    }
}

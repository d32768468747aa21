/*
 * Builder for NTListScreenViewItemsSection. init binds it to a context and a section and clears
 * the prop bitmap. Callers write props straight into section and set the matching bits, and build
 * checks that all three props were marked before it returns that same section instance.
 */
package app.feed;

import java.util.BitSet;

public final class ListScreenSectionBuilder extends ComponentBuilder2 {
    public ComponentContext2 context;
    public final String[] propNames = {"initialTemplateContext", "parsedNTRoot", "recyclerCollectionEventsController"};
    public NTListScreenViewItemsSection section;
    public final BitSet setProps = new BitSet(3);

    public static void init(ListScreenSectionBuilder sh, ComponentContext2 componentContext, NTListScreenViewItemsSection se) {
        sh.initialize(componentContext, se);
        sh.section = se;
        sh.context = componentContext;
        sh.setProps.clear();
    }

    @Override
    public final ComponentBuilder2 setEventHandler(SectionEventHandler eventHandler) {
        super.setEventHandler(eventHandler);
        return this;
    }

    @Override
    public final ComponentBuilder2 setRootKey(String str) {
        super.setRootKey(str);
        return this;
    }

    @Override
    public final Component2 build() {
        ComponentBuilder2.validateProps(3, this.setProps, this.propNames);
        return this.section;
    }

    /**
     * Same key setter as setRootKey but returns nothing, for callers that don't chain.
     */
    public final void setKey(String str) {
        super.setRootKey(str);
    }
}

/*
 * Builder that pairs a DisplayItemsSection with a ComponentContext3. init runs the base setUp,
 * stores both objects and clears the required-props bitset. build checks that bitset against the
 * three prop names before returning the stored section. The overridden setters delegate and return
 * this for chaining.
 */
package app.feed;

import java.util.BitSet;

public final class DisplayItemsComponentBuilder extends ComponentBuilder2 {
    public final String[] PROP_NAMES = {"actionsHandler", "displayItems", "mode"};
    public final BitSet REQUIRED_PROPS_NAMES = new BitSet(3);
    public DisplayItemsSection actionsHandler;
    public ComponentContext3 displayItems;

    public static void init(DisplayItemsComponentBuilder componentBuilder, ComponentContext3 componentContext, DisplayItemsSection displayItemsSection) {
        componentBuilder.setUp(componentContext, displayItemsSection);
        componentBuilder.actionsHandler = displayItemsSection;
        componentBuilder.displayItems = componentContext;
        // Starts each init with no required props recorded.
        componentBuilder.REQUIRED_PROPS_NAMES.clear();
    }

    @Override
    public final ComponentBuilder2 setComponentContext(ComponentEvent event) {
        super.setComponentContext(event);
        return this;
    }

    @Override
    public final ComponentBuilder2 setGlobalKey(String key) {
        super.setGlobalKey(key);
        return this;
    }

    @Override
    public final SectionBase build() {
        // The check runs before the section is returned.
        ComponentBuilder2.checkRequiredProps(3, this.REQUIRED_PROPS_NAMES, this.PROP_NAMES);
        return this.actionsHandler;
    }
}

/*
 * A section builder for the share sheet. initBuilder binds it to a component context and to a
 * ShareSheetSection, which build returns after checking the twelve required properties. Each
 * required property is tracked as one bit in setFieldFlags, indexed like propertyNames.
 */
package app.feed;

import java.util.BitSet;

public final class TrayDataBuilder extends ComponentBuilder2 {
    public ComponentContext3 section;
    public ShareSheetSection callbacks;
    /**
     * Each name's position is its bit index in setFieldFlags, so the order of the two must stay
     * aligned.
     */
    public final String[] propertyNames = {"groupListItems", "isInSearchMode", "isLoading", "onMessageTextChangedListener", "onSearchModeChangedListener", "onSearchTermChangedListener", "params", "prepopulatedListItems", "recentListItems", "searchListItems", "searchTerm", "topfriendsListItems"};
    public final BitSet setFieldFlags = new BitSet(12);

    /**
     * The flags are cleared so a reused builder starts with no properties marked as set.
     */
    public static void initBuilder(TrayDataBuilder builder, ComponentContext3 componentContext3, ShareSheetSection shareSheetSection) {
        builder.superInit(componentContext3, shareSheetSection);
        builder.callbacks = shareSheetSection;
        builder.section = componentContext3;
        builder.setFieldFlags.clear();
    }

    @Override
    public final ComponentBuilder2 setSource(ComponentEvent componentEvent) {
        // Overridden only to return this builder's type for chaining.
        super.setSource(componentEvent);
        return this;
    }

    @Override
    public final ComponentBuilder2 setTitle(String str) {
        super.setTitle(str);
        return this;
    }

    @Override
    public final Section build() {
        // Checks the 12 required properties against the set flags before anything is returned. The
        // result is the section given to initBuilder, not a new object.
        ComponentBuilder2.checkRequiredProps(12, this.setFieldFlags, this.propertyNames);
        return callbacks;
    }

    // Gives the static initializer access to the superclass init.
    private void superInit(ComponentContext3 componentContext3, Section target) {
        super.init(componentContext3, target);
    }
}

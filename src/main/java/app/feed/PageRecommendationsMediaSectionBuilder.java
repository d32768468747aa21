/*
 * Builds a PageRecommendationsMediaSection and uses initBitSet to track its four required props,
 * which build validates before returning the section. init has to run first, because it binds the
 * section and context and clears the bits.
 */
package app.feed;

import java.util.BitSet;

public final class PageRecommendationsMediaSectionBuilder extends ComponentBuilder2 {
    public PageRecommendationsMediaSection section;
    public ComponentContext3 componentContext;
    public final String[] requiredPropertyNames = new String[]{"modelSubscriber", "parent", "photoSizeDip", "thumbnails"};
    public final BitSet initBitSet = new BitSet(4);

    public static void init(PageRecommendationsMediaSectionBuilder builder, ComponentContext3 context, PageRecommendationsMediaSection section) {
        builder.superInit(context, section);
        builder.section = section;
        builder.componentContext = context;
        builder.initBitSet.clear();
    }

    @Override
    public final ComponentBuilder2 setKey(String key) {
        super.setKey(key);
        return this;
    }

    @Override
    public final ComponentBuilder2 setEventHandler(ComponentEvent event) {
        super.setEventHandler(event);
        return this;
    }

    @Override
    public final BaseSection build() {
        // Validates the bit set against the four names in requiredPropertyNames, so bit positions
        // and array order have to match.
        ComponentBuilder2.validateRequiredProps(4, this.initBitSet, this.requiredPropertyNames);
        return this.section;
    }

    /**
     * Exists because the static init cannot call super.init directly.
     */
    private void superInit(ComponentContext3 context, BaseSection section) {
        super.init(context, section);
    }
}

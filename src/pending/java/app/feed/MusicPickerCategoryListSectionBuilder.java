/*
 * Builder for `MusicPickerCategoryListSection` that tracks its single required property in a bit
 * set. `init` must run before use. `build` checks that bit 0 was set and returns the section.
 */
package app.feed;

import java.util.BitSet;

public final class MusicPickerCategoryListSectionBuilder extends ComponentBuilder2 {
    public ComponentContext3 componentContext;
    public MusicPickerCategoryListSection section;
    /**
     * Index 0 here names bit 0 of `requiredProps` in the error raised by `checkArgs`.
     */
    public final String[] propertyNames = new String[]{"tagList"};
    public final BitSet requiredProps = new BitSet(1);

    public static void init(MusicPickerCategoryListSectionBuilder builder, ComponentContext3 c, MusicPickerCategoryListSection section) {
        builder.initBuilder(c, section);
        builder.section = section;
        builder.componentContext = c;
        // Clears the required bits, so properties set on an earlier use of this builder are not
        // counted again.
        builder.requiredProps.clear();
    }

    @Override
    public final ComponentBuilder2 key(String str) {
        super.key(str);
        return this;
    }

    @Override
    public final Section build() {
        ComponentBuilder2.checkArgs(1, this.requiredProps, this.propertyNames);
        return this.section;
    }

    @Override
    public final ComponentBuilder2 eventHandler(ComponentEvent componentEvent) {
        super.eventHandler(componentEvent);
        return this;
    }

    /**
     * Same as `key` but discards the returned builder, for callers that only need the side effect.
     */
    public final void setKey(String str) {
        super.key(str);
    }
}

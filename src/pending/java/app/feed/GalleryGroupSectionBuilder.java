/*
 * Fills a HighlightsListSection with its two required props. init binds a section and context and
 * clears the required bits, so a reused builder must set both bits again. Callers set "model" as
 * bit 0 and "showFullList" as bit 1 by hand, and build checks both before returning the section.
 */
package app.feed;

import java.util.BitSet;

public final class GalleryGroupSectionBuilder extends ComponentBuilder2 {
    public final String[] propNames = {"model", "showFullList"};
    public final BitSet requiredProps = new BitSet(2);
    public SectionContext scopedContext;
    public HighlightsListSection section;

    public static void init(GalleryGroupSectionBuilder builder, SectionContext context, HighlightsListSection section) {
        builder.superInitSection(context, section);
        builder.section = section;
        builder.scopedContext = context;
        builder.requiredProps.clear();
    }

    @Override
    public final ComponentBuilder2 setKey(EventCallback eventCallback) {
        super.setKey(eventCallback);
        return this;
    }

    @Override
    public final ComponentBuilder2 setTag(String str) {
        super.setTag(str);
        return this;
    }

    @Override
    public final BaseSection build() {
        // checkArgs is given two props with the bits and the names, so a missing prop can be
        // reported by name.
        checkArgs(2, this.requiredProps, this.propNames);
        return this.section;
    }

    // Lets the static init reach the superclass initializer
    private void superInitSection(SectionContext context, BaseSection section) {
        super.initSection(context, section);
    }
}

/*
 * Builder for a MediaPreviewHScrollSection. It tracks the two required props named in
 * requiredPropNames in a two-bit set, and build validates that set before returning the section.
 * Call initialize before use so the section and context are bound and the bits are reset.
 */
package app.feed;

import java.util.BitSet;

public final class MediaPreviewCardBuilder extends SectionBuilder {
    public SectionScope sectionContext;
    public MediaPreviewHScrollSection section;
    public final String[] requiredPropNames = {"deleteButtonClickListener", "mediaWithCaptionList"};
    public final BitSet requiredProps = new BitSet(2);

    /**
     * Binds the builder to a section and context and clears requiredProps, so a reused builder
     * starts with no props marked as set.
     */
    public static void initialize(MediaPreviewCardBuilder builder, SectionScope sectionContext, MediaPreviewHScrollSection section) {
        builder.initFromSuper(sectionContext, section);
        builder.section = section;
        builder.sectionContext = sectionContext;
        builder.requiredProps.clear();
    }

    @Override
    public final SectionBuilder loadingEventHandler(ComponentEvent handle) {
        super.loadingEventHandler(handle);
        return this;
    }

    @Override
    public final SectionBuilder key(String key) {
        super.key(key);
        return this;
    }

    @Override
    public final ListSection build() {
        // Checks the first two bits against requiredPropNames before handing back the same section
        // instance that initialize stored.
        SectionBuilder.checkArgs(2, requiredProps, requiredPropNames);
        return section;
    }

    private void initFromSuper(SectionScope sectionContext, ListSection section) {
        super.init(sectionContext, section);
    }
}

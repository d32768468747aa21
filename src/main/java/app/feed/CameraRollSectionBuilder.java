/*
 * Builds a camera roll section: init binds a context and a section and resets the required-prop
 * bits, and build checks those bits before returning the section that init stored.
 */
package app.feed;

import java.util.BitSet;

/** Builds a CameraRollSection, checking its fourteen required props. */
public final class CameraRollSectionBuilder extends ComponentBuilder2 {
    public final String[] requiredProps = {"listener", "aboveHeader", "mediaCursor", "mediaItemListener", "folderKey", "header",
        "selectionState", "spanCount", "columnWidth", "previewEnabled", "mediaItems", "queryTracker", "loggingId", "mediaLoader"};
    public final BitSet required = new BitSet(14);
    public CameraRollSection section;

    public static void init(CameraRollSectionBuilder builder, ComponentContext2 context, CameraRollSection section) {
        builder.init(context, section);
        builder.section = section;
        // Clearing here means a reused builder starts with no prop marked as set. Bit i stands for
        // requiredProps[i], so both hold fourteen entries.
        builder.required.clear();
    }

    @Override
    public Section build() {
        checkRequired(14, required, requiredProps);
        return section;
    }
}

/*
 * Wraps an already built CursorSection in the component-builder protocol. init binds the section
 * and clears the bitset of props marked as set. build passes that bitset and the prop names to
 * checkRequired before returning the section.
 */
package app.feed;

import java.util.BitSet;

/** Builds the camera roll's CursorSection (the cursor-paged media rows), checking its ten required props. */
public final class MediaComponentBuilder extends ComponentBuilder2 {
    public final String[] propNames = {"cursor", "loadThreshold", "seenState", "spanCount", "pendingScrollIndex", "cursorLoader",
        "scrollEventHandler", "pageItemCount", "targetIndex", "totalItems"};
    public final BitSet required = new BitSet(10);
    public CursorSection section;

    public static void init(MediaComponentBuilder builder, ComponentContext3 context, CursorSection section) {
        builder.init(context, section);
        builder.section = section;
        // Clearing lets a reused builder start without marks left from an earlier build.
        builder.required.clear();
    }

    @Override
    public Section build() {
        // Ten is the number of required props, the length of propNames.
        checkRequired(10, required, propNames);
        return section;
    }
}

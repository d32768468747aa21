package app.feed;

import java.util.BitSet;

/** Builds a FolderSelectionSection, checking its seven required props. */
public final class FolderSelectionSectionBuilder extends ComponentBuilder2 {
    public final String[] requiredProps = {"folders", "header", "scrollOffset", "scrollPosition", "selectedFolder", "sessionId",
        "mediaFilter"};
    public final BitSet required = new BitSet(7);
    public FolderSelectionSection section;

    public static void init(FolderSelectionSectionBuilder builder, ComponentContext2 context, FolderSelectionSection section) {
        builder.init(context, section);
        builder.section = section;
        builder.required.clear();
    }

    /** The folders come as a list the section keeps (null: none). */
    public void prepare() {
        if (section.folders == null) {
            section.folders = com.google.common.collect.ImmutableList.of();
        }
    }

    @Override
    public Section build() {
        checkRequired(7, required, requiredProps);
        return section;
    }
}

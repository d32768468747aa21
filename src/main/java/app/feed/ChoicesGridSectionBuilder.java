package app.feed;

import java.util.BitSet;

/** Builds a ChoicesGridSection; each of its sixteen props marks its bit once set. */
public final class ChoicesGridSectionBuilder {
    public final String[] requiredPropNames = {"itemListener", "itemHeight", "itemWidth", "selectionCallback", "filters",
            "isSkinToneSelection", "choiceCallbacks", "columnCount", "visibleItemCount", "itemCount", "refreshRunnable", "results",
            "selectedFilters", "compactLayout", "filterItems", "perfMarker"};
    public final BitSet required = new BitSet(16);
    public ChoicesGridSection section;
    public ComponentContext3 context;

    public static void init(ChoicesGridSectionBuilder builder, ComponentContext3 context, ChoicesGridSection section) {
        builder.context = context;
        builder.section = section;
        builder.required.clear();
    }

    /** The list's loading handler: it hears when the section's data is shown. */
    public void withEvent(ComponentEvent loadingEvent) {
        section.loadingEvent = loadingEvent;
    }
}

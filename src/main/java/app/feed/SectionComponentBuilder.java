package app.feed;

import java.util.BitSet;

/** Builder of the music tray's song section (SectionDependencies): fourteen required props. */
public final class SectionComponentBuilder extends ComponentBuilder2 {
    public SectionDependencies component;
    /** Each name's position is its bit in flags. */
    public final String[] propNames = {"actionButton", "query", "callbacks", "filters", "selectedTrack", "maxHeight",
        "minHeight", "request", "selected", "style", "onSongPlay", "onSongSelected", "tabSelector", "categoryLists"};
    public final BitSet flags = new BitSet(14);

    public static void init(SectionComponentBuilder builder, ComponentContext3 c, SectionDependencies component) {
        builder.initBuilder(c, component);
        builder.component = component;
        builder.flags.clear();
    }

    @Override
    public Section build() {
        validate(14, flags, propNames);
        return component;
    }
}

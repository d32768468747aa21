/*
 * Builder for `MusicPickerSongSection` that tracks eleven required properties in a bit set. `init`
 * resets the builder, and `build` refuses to return the section unless all eleven bits have been
 * set.
 */
package app.feed;

import java.util.BitSet;

public final class MusicPickerSongSectionBuilder extends ComponentBuilder2 {
    public ComponentContext3 componentContext;
    public MusicPickerSongSection section;
    /**
     * Position i in this array names bit i of `requiredProps`, so the order must match the bits
     * the setters mark.
     */
    public final String[] propertyNames = new String[]{"actionComponent", "category", "completedSongIds", "currentActionButtonState", "currentPlayingSong", "currentSongIconState", "musicPickerPerfLogger", "queryParams", "songComponentConfig", "songIconClickedHandler", "songSelectedHandler"};
    public final BitSet requiredProps = new BitSet(11);

    public static void init(MusicPickerSongSectionBuilder builder, ComponentContext3 c, MusicPickerSongSection section) {
        builder.initBuilder(c, section);
        builder.section = section;
        builder.componentContext = c;
        // Resetting the bits here means a reused builder must set every required property again.
        builder.requiredProps.clear();
    }

    @Override
    public final ComponentBuilder2 key(String str) {
        super.key(str);
        return this;
    }

    @Override
    public final Section build() {
        ComponentBuilder2.checkArgs(11, this.requiredProps, this.propertyNames);
        return this.section;
    }

    @Override
    public final ComponentBuilder2 eventHandler(ComponentEvent componentEvent) {
        super.eventHandler(componentEvent);
        return this;
    }
}

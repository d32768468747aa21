/*
 * Builds a HistoryVideoSection while recording which of six named props were set in a bit set.
 * initValues binds the builder to a context and section and clears the bits. buildSection
 * validates the bits against propNames before returning the section. setKey and setAction delegate
 * to the base builder and return this for chaining.
 */
package app.feed;

import java.util.BitSet;

public final class HistoryVideoSectionBuilder extends ComponentBuilder2 {

    public HistoryVideoSection section;

    public SectionContext componentContext;
    public final String[] propNames = {"backgroundColorProp", "horizontalPadding", "livingRoomId", "playerOrigin",
            "refocusOnLivingRoomVideoPlayer", "verticalPadding"};
    /**
     * Bit i stands for propNames[i]; nothing in this class sets them, so callers must set them
     * before buildSection.
     */
    public final BitSet setProps = new BitSet(6);

    public static void initValues(HistoryVideoSectionBuilder builder, SectionContext componentContext, HistoryVideoSection section) {
        builder.superInit(componentContext, section);
        builder.section = section;
        builder.componentContext = componentContext;
        builder.setProps.clear();
    }

    @Override
    public final ComponentBuilder2 setKey(String key) {
        super.setKey(key);
        return this;
    }

    @Override
    public final ComponentBuilder2 setAction(EventHandler action) {
        super.setAction(action);
        return this;
    }

    @Override
    public final Section buildSection() {
        validate(6, setProps, propNames);
        return section;
    }

    private void superInit(SectionContext componentContext, Section section) {
        super.init(componentContext, section);
    }
}

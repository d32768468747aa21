/*
 * Builder for a living-room ended inline section that tracks six named required props in a bitset.
 * init binds the section and context and clears the bitset, so it must run before any props are
 * set. build checks the bitset against the prop names and then returns the section.
 */
package app.feed;

import java.util.BitSet;

public final class LivingRoomEndedInlineSectionBuilder extends ComponentBuilder2 {

    public final BitSet requiredProps = new BitSet(6);
    public LivingRoomEndedInlineSection section;
    public ComponentContext3 context;
    /**
     * Listed alphabetically; its six entries match the six bits of requiredProps that build
     * checks.
     */
    public final String[] propNames = {"backgroundColorProp", "horizontalPadding", "livingRoom", "playerOrigin", "refocusOnLivingRoomVideoPlayer", "verticalPadding"};


    public static void init(LivingRoomEndedInlineSectionBuilder livingRoomEndedInlineSectionBuilder, ComponentContext3 componentContext3, LivingRoomEndedInlineSection livingRoomEndedInlineSection) {
        livingRoomEndedInlineSectionBuilder.initBuilder(componentContext3, livingRoomEndedInlineSection);
        livingRoomEndedInlineSectionBuilder.section = livingRoomEndedInlineSection;
        livingRoomEndedInlineSectionBuilder.context = componentContext3;
        livingRoomEndedInlineSectionBuilder.requiredProps.clear();
    }

    @Override
    public final ComponentBuilder2 setLayoutContext(ComponentEvent c) {
        super.setLayoutContext(c);
        // These overrides run the base setter and return this builder so calls can be chained.
        return this;
    }

    @Override
    public final ComponentBuilder2 setKey(String str) {
        super.setKey(str);
        return this;
    }

    @Override
    public final Section build() {
        // Checks all six required-prop bits against the names before handing back the section
        // bound in init.
        ComponentBuilder2.checkArgs(6, this.requiredProps, this.propNames);
        return this.section;
    }
}

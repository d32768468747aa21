/*
 * Builder for a LivingRoomPlayerHistorySection that tracks in setFlags which of seven named props
 * were set. initialize must run first to bind the context and section and clear the bits, and
 * build checks the bits before returning that same section instance.
 */
package app.feed;

import java.util.BitSet;

public final class LivingRoomSectionBuilder extends ComponentBuilder2 {
    public final String[] PROPS = {"connectionConfiguration", "currentlyPlayingId", "environment", "fetchingPreviouslyPlayedSection", "livingRoom", "queueCount", "sectionsHelper"};
    public final BitSet setFlags = new BitSet(7);
    public ComponentContext3 context;
    public LivingRoomPlayerHistorySection section;

    public static void initialize(LivingRoomSectionBuilder builder, ComponentContext3 context, LivingRoomPlayerHistorySection section) {
        builder.init(context, section);
        builder.section = section;
        builder.context = context;
        builder.setFlags.clear();
    }

    @Override
    public final Section build() {
        // checkArgs receives the count 7, the bits and PROPS; the overrides in this class set no
        // bits.
        checkArgs(7, this.setFlags, PROPS);
        return this.section;
    }

    @Override
    public final ComponentBuilder2 setInputs(ComponentEvent event) {
        super.setInputs(event);
        return this;
    }

    @Override
    public final ComponentBuilder2 setTag(String tag) {
        super.setTag(tag);
        return this;
    }
}

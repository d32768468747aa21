package app.feed;

import java.util.BitSet;

/** Builder of GuestListSection; the event's id is its one required prop. */
public class GuestListSectionBuilder extends ComponentBuilder3 {
    public GuestListSection section;
    public final String[] requiredPropNames = {"eventId"};
    public final BitSet required = new BitSet(1);

    public static void init(GuestListSectionBuilder builder, ComponentContext2 c, GuestListSection section) {
        builder.init(c, section);
        builder.section = section;
        builder.required.clear();
    }
}

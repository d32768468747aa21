/*
 * init binds the context and props and clears the required bit set, whose two bits stand for the
 * props listed in propNames.
 */
package app.feed;

import java.util.BitSet;

/** Builder of PeoplePickerProps; required props: groupFeedId, queryHelper. */
public final class PeoplePickerComponentBuilder {
    public final String[] propNames = {"groupFeedId", "queryHelper"};
    public final BitSet required = new BitSet(2);
    public PeoplePickerProps props;
    public ComponentContext4 context;

    public static void init(PeoplePickerComponentBuilder builder, ComponentContext4 context, PeoplePickerProps props) {
        builder.context = context;
        builder.props = props;
        builder.required.clear();
    }
}

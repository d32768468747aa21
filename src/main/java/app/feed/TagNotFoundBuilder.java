/*
 * Builds the tag list section: init binds the props and clears the flags of props already set, and
 * build checks the one required prop before returning the props.
 */
package app.feed;

import java.util.BitSet;

/** Builder of the FRX tag list; required prop "tagName" (bit 0). */
public class TagNotFoundBuilder extends ComponentBuilder2 {
    public TagNotFoundProps props;
    public final BitSet flags = new BitSet(1);
    public final String[] propNames = {"tagName"};

    public static void init(TagNotFoundBuilder builder, ComponentContext2 c, TagNotFoundProps props) {
        builder.init(c, props);
        builder.props = props;
        // Clearing the flags makes build's check start fresh after each init.
        builder.flags.clear();
    }

    @Override
    public Section build() {
        checkArgs(1, flags, propNames);
        return props;
    }
}

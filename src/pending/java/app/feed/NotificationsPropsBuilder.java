/*
 * Tracks which required props a NotificationsProps build has set, with one flag for each entry in
 * propNames. initBuilder clears the flags so that earlier sets cannot satisfy a later
 * required-prop check.
 */
package app.feed;

import java.util.BitSet;

public final class NotificationsPropsBuilder extends PropsBuilderBase {

    public final String[] propNames = {"localScope"};
    public ComponentContext4 componentContext;
    public final BitSet setFlags = new BitSet(1);

    public NotificationsProps props;

    public static void initBuilder(NotificationsPropsBuilder builder, ComponentContext4 c, NotificationsProps props) {
        builder.init(c, props);
        builder.props = props;
        builder.componentContext = c;
        builder.setFlags.clear();
    }
}

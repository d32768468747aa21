/*
 * Binds a ProfileChainingProps to this builder and tracks which of its three required props have
 * been set.
 */
package app.feed;

import java.util.BitSet;

/** Builder of ProfileChainingProps: the cursor (0), profile id (1) and type (2) are required. */
public class ProfileChainingPropsBuilder extends PropsBuilderHelper {
    public ProfileChainingProps props;
    public final String[] requiredPropNames = {"surroundingCursor", "profileId", "profileType"};
    public final BitSet required = new BitSet(3);

    /**
     * Clears every required bit, so a reused builder starts with no required prop marked set.
     */
    public static void init(ProfileChainingPropsBuilder builder, ComponentContext2 c, ProfileChainingProps props) {
        builder.init(c, props);
        builder.props = props;
        builder.required.clear();
    }
}

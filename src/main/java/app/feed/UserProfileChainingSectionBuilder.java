/*
 * A builder that keeps the section it was initialised with and returns that same instance from
 * build; init also resets the bitset of required props.
 */
package app.feed;

import java.util.BitSet;

/** Builder of FbUserProfileVideoChainingSection: the loader (0) and the profile's model (1) are required. */
public class UserProfileChainingSectionBuilder extends ComponentBuilder2 {
    public FbUserProfileVideoChainingSection section;
    public final String[] requiredProps = {"chainingProps", "dataModel", "profileType"};
    public final BitSet required = new BitSet(3);

    public static void init(UserProfileChainingSectionBuilder builder, ComponentContext3 c, FbUserProfileVideoChainingSection section) {
        builder.init(c, section);
        builder.section = section;
        // Clearing the three-bit set means no required prop counts as given at the start of a new
        // build.
        builder.required.clear();
    }

    @Override
    public FbUserProfileVideoChainingSection build() {
        return section;
    }
}

/*
 * Builder for the hashtag video chaining section. init binds the builder to a context and a
 * section and clears the record of set props. build then returns that same section.
 */
package app.feed;

import java.util.BitSet;

/** Builder of HashtagVideoChainingSection: the loader (0) and the profile's model (1) are required. */
public class HashtagChainingSectionBuilder extends ComponentBuilder2 {
    public HashtagVideoChainingSection section;
    public final String[] requiredProps = {"chainingProps", "dataModel", "profileType"};
    public final BitSet required = new BitSet(3);

    public static void init(HashtagChainingSectionBuilder builder, ComponentContext3 c, HashtagVideoChainingSection section) {
        builder.init(c, section);
        builder.section = section;
        // Clearing the bits makes a reused builder start with no props marked as set.
        builder.required.clear();
    }

    @Override
    public HashtagVideoChainingSection build() {
        return section;
    }
}

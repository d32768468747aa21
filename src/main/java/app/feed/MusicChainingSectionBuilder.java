/*
 * Holds the section being built and one bit per required prop name; init binds both and clears
 * every bit, so a reused builder starts with none set.
 */
package app.feed;

import java.util.BitSet;

/** Builder of MusicChainingSection: the loader (0) and the profile's model (1) are required. */
public class MusicChainingSectionBuilder extends ComponentBuilder2 {
    public MusicChainingSection section;
    public final String[] requiredProps = {"chainingProps", "dataModel", "profileType"};
    public final BitSet required = new BitSet(3);

    public static void init(MusicChainingSectionBuilder builder, ComponentContext3 c, MusicChainingSection section) {
        builder.init(c, section);
        builder.section = section;
        builder.required.clear();
    }

    @Override
    public MusicChainingSection build() {
        // Returns the section that init was given.
        return section;
    }
}

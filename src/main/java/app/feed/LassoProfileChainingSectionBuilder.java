/*
 * Wraps a section that has already been made. init binds the section and clears the required-prop
 * bits, and build returns that same section without reading the bits.
 */
package app.feed;

import java.util.BitSet;

/** Builder of LassoProfileChainingSection: the loader (0) and the profile's model (1) are required. */
public class LassoProfileChainingSectionBuilder extends ComponentBuilder2 {
    public LassoProfileChainingSection section;
    public final String[] requiredProps = {"chainingProps", "dataModel", "profileType"};
    /**
     * Holds one bit for each name in requiredProps, matched by index.
     */
    public final BitSet required = new BitSet(3);

    public static void init(LassoProfileChainingSectionBuilder builder, ComponentContext3 c, LassoProfileChainingSection section) {
        builder.init(c, section);
        builder.section = section;
        builder.required.clear();
    }

    @Override
    public LassoProfileChainingSection build() {
        return section;
    }
}

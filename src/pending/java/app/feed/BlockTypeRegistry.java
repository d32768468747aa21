/*
 * Indexes block creators by their block type. Construction rejects any set in which two creators
 * report the same type.
 */
package app.feed;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class BlockTypeRegistry {
    /**
     * Keys are boxed block-type integers; values are the creators that report them.
     */
    public final Map creatorsByType = new HashMap<>();

    public BlockTypeRegistry(Set registeredCreators) {
        for (BlockCreator registeredCreator : (Set<BlockCreator>) registeredCreators) {
            int type = registeredCreator.getBlockType();
            Integer valueOf = type;
            // If two creators share a type, such as both returning 5, the one met second in the
            // set's iteration order triggers the exception, and construction fails.
            if (creatorsByType.containsKey(valueOf)) {
                throw new IllegalArgumentException(new StringBuilder()
                        .append("Found block type conflict. value:")
                        .append(type)
                        .append(", creator:")
                        .append(registeredCreator)
                        .toString());
            }
            this.creatorsByType.put(valueOf, registeredCreator);
        }
    }

}

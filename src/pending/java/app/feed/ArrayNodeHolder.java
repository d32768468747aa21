/*
 * TypedReference specialised to Jackson ArrayNode that also keeps the ArrayNodeSource passed at
 * construction.
 */
package app.feed;

import com.fasterxml.jackson.databind.node.ArrayNode;

public final class ArrayNodeHolder extends TypedReference<ArrayNode> {
    public final ArrayNodeSource source;

    public ArrayNodeHolder(ArrayNodeSource source) {
        this.source = source;
    }
}

/*
 * Contract for objects that can render themselves as a Jackson ArrayNode.
 */
package app.feed;

import com.fasterxml.jackson.databind.node.ArrayNode;

public interface ArrayNodeProvider {
    ArrayNode toArrayNode();
}

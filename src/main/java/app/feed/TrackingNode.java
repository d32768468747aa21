/*
 * An immutable tracking entry that publish turns into JSON. type is always written, index only
 * when it is above -2, so -1 is kept but -2 is dropped, and tracking_code only when it is
 * non-null. toString returns that same JSON as text.
 */
package app.feed;

import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;

public final class TrackingNode {
    public final int index;
    public final int type;
    public final String trackingCode;

    public final ObjectNode toJson() {
        ObjectNode objectNode = JsonNodeFactory.instance.objectNode();
        objectNode.put("type", this.type);
        if (this.index > -2) {
            objectNode.put("index", this.index);
        }
        if (this.trackingCode != null) {
            objectNode.put("tracking_code", this.trackingCode);
        }
        return objectNode;
    }

    @Override
    public final String toString() {
        return toJson().toString();
    }

    public TrackingNode(int type, int index, String trackingCode) {
        this.type = type;
        this.index = index;
        this.trackingCode = trackingCode;
    }
}

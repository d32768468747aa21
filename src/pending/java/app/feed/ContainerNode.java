package app.feed;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;

/**
 * Intermediate base class used for container nodes (arrays, objects)
 */
public abstract class ContainerNode extends BaseNode implements NodeContainer {
    /*
    /**********************************************************
    /* Linkage
    /**********************************************************
     */

    public final JsonNodeFactory nodeFactory;

    /**
     * @param nc Node factory to use
     */
    public ContainerNode(JsonNodeFactory nc) {
        nodeFactory = nc;
    }

    /*
    /**********************************************************
    /* NodeContainer impl; abstract methods we will still have
    /**********************************************************
     */

    @Override public abstract int size();
    @Override public abstract JsonToken2 asToken();
    @Override public abstract JsonNode get(int index);

    @Override
    public abstract JsonNode get(String fieldName);

    /*
    /**********************************************************
    /* Others
    /**********************************************************
     */

    @Override
    public final String asText() { return ""; }

    public final NumericNode getIntNode(int v) {
        // Slot v - -1 is v + 1, so -1 maps to slot 0 and 10 to slot 11, and the cache must hold 12
        // nodes. Values outside that range get a new node each time.
        if (v <= 10 && v >= -1) {
            return IntegerNode.cache[v - -1]; // cached values -1 .. 10
        }
        return new IntegerNode(v);
    }
}

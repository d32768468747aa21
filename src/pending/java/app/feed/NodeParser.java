/*
 * Streams tokens from an in-memory JSON tree through a chain of cursors, one per open container,
 * linked through parent. A root array or object first yields its start token from the nextToken
 * field, while its cursor already walks the root's children; a scalar root uses a root cursor
 * alone. When a cursor returns a start token, pendingEnd makes the following call either return
 * the matching end for an empty container or push a child cursor. When a cursor runs out, its end
 * token is returned and the parent resumes. Text, number, binary and embedded accessors all read
 * the node under the current cursor.
 */
package app.feed;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.cfg.PackageVersion;

import java.math.BigDecimal;
import java.math.BigInteger;

/** Parser that reads its tokens by walking a JsonNode tree. */
public final class NodeParser extends ParserBase
{
    /**
     * Only stored and returned through the getter and setter; traversal never reads it.
     */
    public ParsingContext parsingContext;

    /**
     * Start token of a root container, returned before any token from the cursor.
     */
    public JsonToken2 nextToken;

    // And the reader/traverser we created
    public NodeCursor cursor;

    /**
     * Once true, getText, getEmbeddedObject and every node lookup return null.
     */
    public boolean closed;

    // Set after a container start token; the next call descends into that container
    public boolean pendingEnd;

    /*
    /**********************************************************
    /* Life-cycle
    /**********************************************************
     */

    public NodeParser(JsonNode nd, ParsingContext ctxt)
    {
        super(0);
        parsingContext = ctxt;
        if (nd.isArray()) {
            nextToken = JsonToken2.START_ARRAY;
            // A null parent marks the outermost cursor, so running off its end leaves cursor null
            // and ends the traversal.
            cursor = new ArrayCursor(nd, null);
        } else if (nd.isObject()) {
            nextToken = JsonToken2.START_OBJECT;
            cursor = new ObjectCursor(nd, null);
        } else {
            cursor = new RootCursor(nd);
            // nextToken is null (i.e. no "artificial tokens")
        }
    }

    /*
    /**********************************************************
    /* Base overrides
    /**********************************************************
     */

    @Override
    public final ParsingContext getParsingContext() { return parsingContext; }

    @Override
    public final void setParsingContext(ParsingContext ctxt) { this.parsingContext = ctxt; }

    /**
     * A second call does nothing; clearing the cursor and current token leaves no node for the
     * accessors to read.
     */
    @Override public final void close() {
        if (!closed) {
            closed = true;
            cursor = null;
            currentToken = null;
        }
    }

    @Override
    public final VersionInfo version() { return PackageVersion.VERSION; }

    /*
    /**********************************************************
    /* Public API, traversal
    /**********************************************************
     */

    @Override
    public final JsonToken2 nextToken()
    {
        // The root start token is handed out once and never sets pendingEnd, because the root
        // cursor already walks that container's children.
        if (nextToken != null) {
            currentToken = nextToken;
            nextToken = null;
            return currentToken;
        }
        // are we to descend to a container child?
        if (pendingEnd) {
            // Cleared first so that one start token triggers at most one descent.
            pendingEnd = false;
            // For example, with {} nested in an array, the cursor reports no children, so
            // START_OBJECT is followed directly by END_OBJECT and no child cursor is created.
            if (!cursor.currentHasChildren()) { // return END_OBJECT or END_ARRAY
                currentToken = (currentToken == JsonToken2.START_OBJECT) ?
                    JsonToken2.END_OBJECT : JsonToken2.END_ARRAY;
                return currentToken;
            }
            // otherwise descend into the current container
            NodeCursor parent = cursor;
            JsonNode n = parent.currentNode();
            if (n == null) { throw new IllegalStateException("No current node"); }
            if (n.isArray()) {
                cursor = new ArrayCursor(n, parent);
            } else {
                if (!n.isObject()) {
                    throw new IllegalStateException("Current node of type " + n.getClass().getName());
                }
                cursor = new ObjectCursor(n, parent);
            }
            // The new cursor's first token is returned in this same call, not on a later one.
            currentToken = cursor.nextToken();
        } else {
            // Reached after the outermost cursor has been popped; every call from here on returns
            // null.
            if (cursor == null) {  // or we are done?
                closed = true;
                return null;
            }
            // no; run the cursor
            currentToken = cursor.nextToken();
            if (currentToken == null) {
                // and if we reached an end, need to backtrack
                currentToken = cursor.endToken();
                // Popping to the parent lets the parent's next call resume after the finished
                // container. For example, [[1]] gives START_ARRAY, START_ARRAY, VALUE_NUMBER_INT,
                // END_ARRAY, END_ARRAY, then null.
                cursor = cursor.parent;
                return currentToken;
            }
        }
        // The descent is put off to the next call, so skipChildren can cancel it in between.
        if (currentToken == JsonToken2.START_OBJECT || currentToken == JsonToken2.START_ARRAY) {
            pendingEnd = true;
        }
        return currentToken;
    }

    /**
     * For a start token a cursor returned, clearing pendingEnd means no child cursor is ever
     * built. The current token becomes the matching end, and the next call moves on through the
     * enclosing cursor. Any other token leaves the state unchanged.
     */
    @Override
    public final TokenParser skipChildren() {
        JsonToken2 token = currentToken;
        JsonToken2 endToken;
        if (token == JsonToken2.START_OBJECT) {
            pendingEnd = false;
            endToken = JsonToken2.END_OBJECT;
        } else {
            if (token != JsonToken2.START_ARRAY) {
                return this;
            }
            pendingEnd = false;
            endToken = JsonToken2.END_ARRAY;
        }
        currentToken = endToken;
        return this;
    }

    /**
     * Null once the traversal has passed the outermost container or the parser has been closed.
     */
    @Override public final String getCurrentName() {
        if (cursor == null) { return null; }
        return cursor.currentName;
    }

    /**
     * A tree holds no source positions, so both locations return the unavailable marker.
     */
    @Override
    public final TokenLocation getTokenLocation() {
        return TokenLocation.NOT_AVAILABLE;
    }

    @Override
    public final TokenLocation getCurrentLocation() {
        return TokenLocation.NOT_AVAILABLE;
    }

    /*
    /**********************************************************
    /* Public API, access to token information, text
    /**********************************************************
     */

    @Override public final String getText()
    {
        if (!closed) {
            // need to separate handling somewhat
            switch (currentToken) {
            // Containers have no text
            case START_OBJECT:
            case START_ARRAY:
            case END_OBJECT:
            case END_ARRAY:
                break;
            case FIELD_NAME:
                // Field names come from the cursor, not from a node.
                return this.cursor.currentName;
            case VALUE_STRING:
                return currentNode().textValue();
            case VALUE_NUMBER_INT:
            case VALUE_NUMBER_FLOAT:
                // Rendered with String.valueOf on the node's Number; for example, an int node
                // holding 42 gives "42".
                return String.valueOf(currentNode().numberValue());
            case VALUE_EMBEDDED_OBJECT:
                {
                    final JsonNode n = currentNode();
                    if (n != null) {
                        NodeType nt = n.getNodeType();
                        if (nt == NodeType.BINARY) {
                            // Only binary nodes render through asText; other embedded nodes fall
                            // through to the token's own string.
                            return n.asText();
                        }
                    }
                }
                break;
            default:
            }
            // Containers and any remaining tokens give the token's fixed string form.
            if (currentToken != null) {
                return currentToken.asString();
            }
        }
        return null;
    }

    @Override
    public final char[] getTextCharacters() {
        // A new array is built from getText on each call, which is why hasTextCharacters reports
        // false and the offset is always 0.
        return getText().toCharArray();
    }

    @Override
    public final boolean hasTextCharacters() {
        return false;
    }

    @Override
    public final int getTextLength() { return getText().length(); }

    @Override
    public final int getTextOffset() { return 0; }

    @Override
    public final void clearTextBuffer() {
        // This parser holds no text buffer of its own; the reset is handed to TextBufferUtil.
        TextBufferUtil.reset();
    }

    /*
    /**********************************************************
    /* Public API, access to token information, binary
    /**********************************************************
     */

    @Override
    public final byte[] getBinaryValue(Base64Variant b64variant) {
        // Tries the node's own binary value first, then a POJO node wrapping a byte array;
        // anything else gives null. The Base64 variant is not consulted.
        JsonNode n = currentNode();
        if (n != null) {
            byte[] data = n.binaryValue();
            if (data != null) { return data; }
            if (n.getNodeType() == NodeType.POJO) {
                Object ob = ((PojoNode) n).pojo;
                if (ob instanceof byte[]) {
                    return (byte[]) ob;
                }
            }
        }
        return null;
    }

    /*
    /**********************************************************
    /* Public API, access to token information, numeric
    /**********************************************************
     */

    @Override
    public final NumberKind getNumberType()
    {
        JsonNode n = numericNode();
        return (n == null) ? null : n.numberType();
    }

    @Override
    public final Number getNumberValue(){
        // Each numeric getter throws NodeParseException unless the node under the cursor is
        // numeric.
        return numericNode().numberValue();
    }

    @Override
    public final int getIntValue() {
        return numericNode().intValue();
    }

    @Override
    public final long getLongValue() {
        return numericNode().longValue();
    }

    @Override
    public final BigInteger getBigIntegerValue() {
        return numericNode().bigIntegerValue();
    }

    @Override
    public final float getFloatValue() {
        // Narrowed from the double value, so magnitudes beyond float range become infinity.
        return (float) numericNode().doubleValue();
    }

    @Override
    public final double getDoubleValue() {
        return numericNode().doubleValue();
    }

    @Override
    public final BigDecimal getDecimalValue() {
        return numericNode().decimalValue();
    }

    /*
    /**********************************************************
    /* Public API, access to token information, other
    /**********************************************************
     */

    @Override
    public final Object getEmbeddedObject() {
        // POJO nodes give their wrapped object and binary nodes their bytes; other nodes, or a
        // closed parser, give null.
        if (!closed) {
            final JsonNode n = currentNode();
            if (n != null) {
                NodeType nt = n.getNodeType();
                if (nt == NodeType.POJO) {
                    return ((PojoNode) n).pojo;
                }
                if (nt == NodeType.BINARY) {
                    return ((BinaryNode) n).binaryValue();
                }
            }
        }
        return null;
    }

    /*
    /**********************************************************
    /* Internal methods
    /**********************************************************
     */

    private final JsonNode currentNode() {
        // Every node-based accessor goes through here, so a closed parser or a finished traversal
        // always yields null.
        if (!closed) {
            NodeCursor c = this.cursor;
            if (c != null) {
                return c.currentNode();
            }
        }
        return null;
    }

    private final JsonNode numericNode() {
        JsonNode n = currentNode();
        if (n == null || !n.isNumber()) {
            JsonToken2 t = (n == null) ? null : n.asToken();
            // sneakyThrow never returns; the throw keyword here only marks this path as ending.
            throw sneakyThrow(new NodeParseException("Current token ("+t+") not numeric, can not use numeric value accessors", getTokenLocation()));
        }
        return n;
    }

    /** Throws the given exception without it having to be declared. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so a checked exception passes through without a
        // throws clause.
        throw (T) thrown;
    }
}

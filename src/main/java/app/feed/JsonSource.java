/*
 * Abstract ValueSupplier whose subclasses expose their value as a Jackson JsonNode tree.
 */
package app.feed;

import com.fasterxml.jackson.databind.JsonNode;

public abstract class JsonSource
    implements ValueSupplier
{

    public abstract JsonNode asJson();
}

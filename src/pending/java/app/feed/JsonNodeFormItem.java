/*
 * A story ad item built from a JSON node that reports the JSON_NODE status code.
 */
package app.feed;

import com.fasterxml.jackson.databind.JsonNode;

public final class JsonNodeFormItem extends StoryAdItem {
    @Override
    public final Integer getStatusCode() {
        return ComponentTypes.JSON_NODE;
    }
    public JsonNodeFormItem(JsonNode jsonNode) {
        super(jsonNode);
    }
}

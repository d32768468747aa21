package app.feed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.io.IOException;

/**
 * The app's JSON object mapper (binding 8248): writes values as JSON text and reads them back;
 * a failure is a JsonSerializationException.
 */
public class JsonSerializer3 extends ObjectMapper {

    /** The value as JSON text. */
    public String serialize(Object value) throws JsonSerializationException {
        return writeValueAsString(value);
    }

    @Override
    public String writeValueAsString(Object value) throws JsonSerializationException {
        try {
            return super.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new JsonSerializationException("Cannot write " + (value == null ? null : value.getClass().getName()), e);
        }
    }

    /** The JSON text read as a value of type. */
    public <T> T deserialize(String json, Class<T> type) throws JsonSerializationException {
        try {
            return readValue(json, type);
        } catch (IOException e) {
            throw new JsonSerializationException("Cannot read " + type.getName(), e);
        }
    }

    public ObjectNode newObjectNode() {
        return createObjectNode();
    }

    public ArrayNode newArrayNode() {
        return createArrayNode();
    }

    /** The JSON tree read as a value of type. */
    public <T> T convertTree(com.fasterxml.jackson.databind.JsonNode tree, Class<T> type) throws IOException {
        return treeToValue(tree, type);
    }
}

package app.feed;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

/**
 * The app's JSON mapper (binding 8249, one per application): writes debug info, logging payloads
 * and stored values as JSON text and reads them back. Unknown properties are ignored on read.
 */
public class DebugInfoFormatter extends ObjectMapper {
    private static final DebugInfoFormatter INSTANCE = new DebugInfoFormatter();

    public DebugInfoFormatter() {
        configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    public static DebugInfoFormatter getInstance() {
        return INSTANCE;
    }

    public static ObjectMapper getObjectMapper() {
        return INSTANCE;
    }

    /** The value as JSON text. */
    public String serialize(Object value) throws JsonSerializationException {
        try {
            return writeValueAsString(value);
        } catch (JsonProcessingException e) {
            throw new JsonSerializationException("Could not write " + (value == null ? null : value.getClass().getName()), e);
        }
    }

    public String to(Object value) throws JsonSerializationException { return serialize(value); }

    public String format(Object value) throws JsonSerializationException { return serialize(value); }

    public String toJson(Object value) throws JsonSerializationException { return serialize(value); }

    /** Reads JSON text as the type that the token names. */
    public Object ago(String json, TypeReference<?> type) throws IOException {
        return readValue(json, type);
    }
}

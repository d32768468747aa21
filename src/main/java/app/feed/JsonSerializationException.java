package app.feed;

import com.fasterxml.jackson.core.JsonProcessingException;

/** A value the app's JSON serializer (JsonSerializer3) could not write or read. */
public class JsonSerializationException extends JsonProcessingException {
    public JsonSerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}

package app.feed;

import com.fasterxml.jackson.core.JsonProcessingException;

/** A value could not be written as JSON (or JSON not read back): the mapper's failure, with its cause. */
public class JsonSerializationException extends JsonProcessingException {
    public JsonSerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}
package app.feed;

import com.fasterxml.jackson.core.JsonProcessingException;

/** A value the app's JSON serializer (JsonSerializer3) could not write or read. */
public class JsonSerializationException extends JsonProcessingException {
    public JsonSerializationException(String message, Throwable cause) {
        super(message, cause);
    }
}

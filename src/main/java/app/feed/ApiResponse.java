package app.feed;

import com.fasterxml.jackson.databind.JsonNode;

/** The answer to an {@link ApiRequest}: its JSON body (null when the server sent none). */
public final class ApiResponse {
    public final JsonNode body;

    public ApiResponse(JsonNode body) {
        this.body = body;
    }
}

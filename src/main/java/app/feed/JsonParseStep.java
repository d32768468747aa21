/*
 * The models' deserializers step their parsers forward through here; each name returns
 * parser.nextToken() as it is, or null once the input has ended.
 */
package app.feed;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;

import java.io.IOException;

/** The models' deserializers move their parser on to the next token through here. */
public final class JsonParseStep {
    private JsonParseStep() {}

    public static JsonToken advance(JsonParser parser) throws IOException {
        return parser.nextToken();
    }

    /**
     * These three names only forward to advance.
     */
    public static JsonToken step(JsonParser parser) throws IOException { return advance(parser); }
    public static JsonToken nextToken(JsonParser parser) throws IOException { return advance(parser); }
    public static JsonToken readNextToken(JsonParser parser) throws IOException { return advance(parser); }
}

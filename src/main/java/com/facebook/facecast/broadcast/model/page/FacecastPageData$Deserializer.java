/*
 * Reads a JSON object into a FacecastPageData by walking the parser's tokens. The two recognised
 * string fields are copied into a mutable builder, and the finished builder is then turned into
 * the immutable data object. Unknown fields are skipped whole, so a nested object or array under
 * them does not throw off the walk.
 */
package com.facebook.facecast.broadcast.model.page;

import app.feed.FacecastPageDataBuilder;
import app.feed.JsonGeneratorHelper;
import app.feed.JsonParseStep;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

import java.io.IOException;

import com.fasterxml.jackson.databind.JsonDeserializer;

public class FacecastPageData$Deserializer extends JsonDeserializer {
    @Override
    public final Object deserialize(JsonParser parser, DeserializationContext ctxt) throws IOException {
        FacecastPageDataBuilder builder = new FacecastPageDataBuilder();

        try {
            do {
                if (parser.getCurrentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = parser.getCurrentName();
                    // Moves the parser from the field name onto its value, so readString and
                    // skipChildren both start at the value token.
                    parser.nextToken();

                    switch (fieldName) {
                        case "show_page_episode_data_pill_text":
                            builder.episodeDataPillText = JsonGeneratorHelper.readString(parser);
                            break;

                        case "show_page_title_text":
                            builder.titleText = JsonGeneratorHelper.readString(parser);
                            break;

                        default:
                            // skipChildren jumps past a nested object or array. For a scalar it
                            // leaves the parser where it is, and the loop's advance then steps
                            // over it.
                            parser.skipChildren();
                            break;
                    }
                }
            } while (JsonParseStep.advance(parser) != JsonToken.END_OBJECT);
        } catch (Exception exc) {
            // Any failure is handed to the helper along with the target class and the parser. If
            // the helper returns, an object is still built from whatever fields were read before
            // the failure.
            JsonGeneratorHelper.handleException(FacecastPageData.class, parser, exc);
        }

        // A field that never appeared keeps the builder's initial value.
        return new FacecastPageData(builder);
    }
}

/*
 * Reads a JSON object into a GraphSearchKeywordHighConfidenceResult by filling a builder field by
 * field and handing it to the result's constructor. The recognised names are id, picture_url,
 * snippet, source and text; any other field has its value skipped whole, so unknown nested objects
 * or arrays do not break the walk. Exceptions raised during the walk go to
 * JsonGeneratorHelper.handleDeserializationException, and the result is then built from whatever
 * the builder holds.
 */
package com.facebook.search.sts.common;

import X.GraphSearchKeywordHighConfidenceResultBuilder;
import app.feed.JsonGeneratorHelper;
import app.feed.JsonParseStep;
import com.fasterxml.jackson.core.JsonToken;
import app.feed.Preconditions6;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

import android.net.Uri;

import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class GraphSearchKeywordHighConfidenceResult$Deserializer extends JsonDeserializer {
    @Override
    public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        GraphSearchKeywordHighConfidenceResultBuilder graphSearchKeywordHighConfidenceResultBuilder = new GraphSearchKeywordHighConfidenceResultBuilder();
        try {
            do {
                // Only field-name tokens are acted on; after the name is read, the parser is
                // stepped onto the value so the read helpers and skipChildren start at the value.
                if (jsonParser.getCurrentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    int i = -1;
                    // Maps the name to a case number for the second switch; an unknown name keeps
                    // -1 and falls to the skip branch.
                    switch (fieldName) {
                        case "id":
                            i = 0;
                            break;
                        case "text":
                            i = 4;
                            break;
                        case "snippet":
                            i = 2;
                            break;
                        case "picture_url":
                            i = 1;
                            break;
                        case "source":
                            i = 3;
                            break;
                        default:
                            break;
                    }
                    switch (i) {
                        case 0:
                            graphSearchKeywordHighConfidenceResultBuilder.resultId = JsonGeneratorHelper.readString(jsonParser);
                            break;
                        case 1:
                            graphSearchKeywordHighConfidenceResultBuilder.pictureUrl = (Uri) JsonGeneratorHelper.readValue(Uri.class, jsonParser, deserializationContext);
                            break;
                        case 2:
                            graphSearchKeywordHighConfidenceResultBuilder.snippet = JsonGeneratorHelper.readString(jsonParser);
                            break;
                        case 3:
                            graphSearchKeywordHighConfidenceResultBuilder.source = JsonGeneratorHelper.readString(jsonParser);
                            // source and text are rejected when null here and again in the
                            // result's builder constructor.
                            Preconditions6.checkNotNull(graphSearchKeywordHighConfidenceResultBuilder.source, "source");
                            break;
                        case 4:
                            graphSearchKeywordHighConfidenceResultBuilder.text = JsonGeneratorHelper.readString(jsonParser);
                            Preconditions6.checkNotNull(graphSearchKeywordHighConfidenceResultBuilder.text, "text");
                            break;
                        default:
                            // Skips the value; for {"extra":{"a":1},"text":"t"} the whole nested
                            // object is passed over and parsing resumes at text.
                            jsonParser.skipChildren();
                            break;
                    }
                }
            } while (JsonParseStep.nextToken(jsonParser) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            JsonGeneratorHelper.handleDeserializationException(GraphSearchKeywordHighConfidenceResult.class, jsonParser, e);
        }
        return new GraphSearchKeywordHighConfidenceResult(graphSearchKeywordHighConfidenceResultBuilder);
    }
}

/*
 * Reads a JSON object whose only recognised field is high_confidence_result, passing that value to
 * JsonGeneratorHelper.readValue as a GraphSearchKeywordHighConfidenceResult and skipping every
 * other field. The walk and error handling match the high-confidence result deserializer: unknown
 * values are passed over whole, and exceptions go to handleDeserializationException before the
 * object is built from the builder.
 */
package com.facebook.search.sts.common;

import X.GraphSearchKeywordStructuredInfoBuilder;
import app.feed.JsonGeneratorHelper;
import app.feed.JsonParseStep;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;

import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;

public class GraphSearchKeywordStructuredInfo$Deserializer extends JsonDeserializer {
    @Override
    public final Object deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException {
        GraphSearchKeywordStructuredInfoBuilder graphSearchKeywordStructuredInfoBuilder = new GraphSearchKeywordStructuredInfoBuilder();
        try {
            do {
                if (jsonParser.getCurrentToken() == JsonToken.FIELD_NAME) {
                    String fieldName = jsonParser.getCurrentName();
                    jsonParser.nextToken();
                    int i = -1;
                    // The hash comparison only pre-filters; the name must also equal the string
                    // exactly to select case 0.
                    if (fieldName.hashCode() == 1679112725 && fieldName.equals("high_confidence_result")) {
                        i = 0;
                    }
                    switch (i) {
                        case 0:
                            graphSearchKeywordStructuredInfoBuilder.highConfidenceResult = (GraphSearchKeywordHighConfidenceResult) JsonGeneratorHelper.readValue(GraphSearchKeywordHighConfidenceResult.class, jsonParser, deserializationContext);
                            break;
                        default:
                            // Any other field, such as {"debug":[1,2]}, has its whole value
                            // skipped.
                            jsonParser.skipChildren();
                            break;
                    }
                }
            } while (JsonParseStep.nextToken(jsonParser) != JsonToken.END_OBJECT);
        } catch (Exception e) {
            JsonGeneratorHelper.handleDeserializationException(GraphSearchKeywordStructuredInfo.class, jsonParser, e);
        }
        return new GraphSearchKeywordStructuredInfo(graphSearchKeywordStructuredInfoBuilder);
    }
}

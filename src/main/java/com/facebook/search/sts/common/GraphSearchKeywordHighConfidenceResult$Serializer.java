/*
 * Writes a GraphSearchKeywordHighConfidenceResult as one JSON object using the same five names the
 * matching deserializer reads, so its output can be read back into a result with the same fields.
 */
package com.facebook.search.sts.common;

import app.feed.JsonGeneratorHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

import java.io.IOException;

public class GraphSearchKeywordHighConfidenceResult$Serializer extends JsonSerializer {
    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        GraphSearchKeywordHighConfidenceResult graphSearchKeywordHighConfidenceResult = (GraphSearchKeywordHighConfidenceResult) obj;
        jsonGenerator.writeStartObject();
        JsonGeneratorHelper.writeStringField(jsonGenerator, "id", graphSearchKeywordHighConfidenceResult.resultId);
        // picture_url holds a Uri, so it goes through writeObjectField and the provider rather
        // than the string writer; the deserializer reads it back as Uri.class.
        JsonGeneratorHelper.writeObjectField(jsonGenerator, serializerProvider, "picture_url", graphSearchKeywordHighConfidenceResult.pictureUrl);
        JsonGeneratorHelper.writeStringField(jsonGenerator, "snippet", graphSearchKeywordHighConfidenceResult.snippet);
        JsonGeneratorHelper.writeStringField(jsonGenerator, "source", graphSearchKeywordHighConfidenceResult.source);
        JsonGeneratorHelper.writeStringField(jsonGenerator, "text", graphSearchKeywordHighConfidenceResult.text);
        jsonGenerator.writeEndObject();
    }
}

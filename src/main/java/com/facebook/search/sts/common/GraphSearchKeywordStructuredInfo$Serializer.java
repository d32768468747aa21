/*
 * Writes a GraphSearchKeywordStructuredInfo as a JSON object holding only high_confidence_result;
 * its value is serialized through the provider, which picks the serializer named in the result's
 * JsonSerialize annotation.
 */
package com.facebook.search.sts.common;

import app.feed.JsonGeneratorHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

import java.io.IOException;

public class GraphSearchKeywordStructuredInfo$Serializer extends JsonSerializer {
    @Override
    public final void serialize(Object obj, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException {
        GraphSearchKeywordStructuredInfo graphSearchKeywordStructuredInfo = (GraphSearchKeywordStructuredInfo) obj;
        jsonGenerator.writeStartObject();
        JsonGeneratorHelper.writeObjectField(jsonGenerator, serializerProvider, "high_confidence_result", graphSearchKeywordStructuredInfo.highConfidenceResult);
        jsonGenerator.writeEndObject();
    }
}

package com.facebook.search.sts.common;

import X.JsonGeneratorHelper;
import X._0nD;
import X._15Q;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * Field names must stay identical to those the deserializer matches: id, picture_url, snippet,
 * source, text.
 */
public class GraphSearchKeywordHighConfidenceResult$Serializer extends JsonSerializer {
    @Override
    public final void A08(Object obj, _0nD jsonGenerator, _15Q serializerProvider) {
        GraphSearchKeywordHighConfidenceResult graphSearchKeywordHighConfidenceResult = (GraphSearchKeywordHighConfidenceResult) obj;
        jsonGenerator.A0E();
        JsonGeneratorHelper.writeStringField(jsonGenerator, "id", graphSearchKeywordHighConfidenceResult.resultId);
        // pictureUrl is an object, not a string, so it goes through the serializer provider.
        JsonGeneratorHelper.writeObjectField(jsonGenerator, serializerProvider, "picture_url", graphSearchKeywordHighConfidenceResult.pictureUrl);
        JsonGeneratorHelper.writeStringField(jsonGenerator, "snippet", graphSearchKeywordHighConfidenceResult.snippet);
        JsonGeneratorHelper.writeStringField(jsonGenerator, "source", graphSearchKeywordHighConfidenceResult.source);
        JsonGeneratorHelper.writeStringField(jsonGenerator, "text", graphSearchKeywordHighConfidenceResult.text);
        jsonGenerator.A0B();
    }
}

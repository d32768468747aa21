package com.facebook.search.sts.common;

import X.JsonGeneratorHelper;
import X._0nD;
import X._15Q;

import com.fasterxml.jackson.databind.JsonSerializer;

public class GraphSearchKeywordStructuredInfo$Serializer extends JsonSerializer {
    @Override
    public final void A08(Object obj, _0nD jsonGenerator, _15Q serializerProvider) {
        GraphSearchKeywordStructuredInfo graphSearchKeywordStructuredInfo = (GraphSearchKeywordStructuredInfo) obj;
        jsonGenerator.A0E();
        // The name must match the deserializer's high_confidence_result. A null result is passed
        // through as is.
        JsonGeneratorHelper.writeObjectField(jsonGenerator, serializerProvider, "high_confidence_result", graphSearchKeywordStructuredInfo.highConfidenceResult);
        jsonGenerator.A0B();
    }
}

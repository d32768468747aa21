/*
 * Writes a FacecastPageData as a JSON object. It uses the same two field names the deserializer
 * reads, so this output can be read back by it.
 */
package com.facebook.facecast.broadcast.model.page;

import app.feed.JsonGeneratorHelper;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;

import com.fasterxml.jackson.databind.JsonSerializer;

public class FacecastPageData$Serializer extends JsonSerializer {
    @Override
    public final void serialize(Object value, JsonGenerator jsonGen, SerializerProvider provider) throws IOException {
        FacecastPageData pageData = (FacecastPageData) value;

        jsonGen.writeStartObject();

        // Both fields are passed to the helper as they stand, null or not. What a null becomes in
        // the output depends on the helper.
        JsonGeneratorHelper.writeStringField(jsonGen, "show_page_episode_data_pill_text", pageData.episodeDataPillText);
        JsonGeneratorHelper.writeStringField(jsonGen, "show_page_title_text", pageData.titleText);

        jsonGen.writeEndObject();
    }
}

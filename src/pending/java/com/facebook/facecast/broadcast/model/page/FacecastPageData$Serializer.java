package com.facebook.facecast.broadcast.model.page;

import app.feed.JsonGeneratorHelper;
import app.feed.JsonTokenWriter;
import app.feed.WriteContext;

import com.fasterxml.jackson.databind.JsonSerializer;

/**
 * Key names must stay identical to the deserializer's cases, or values are dropped on the round
 * trip.
 */
public class FacecastPageData$Serializer extends JsonSerializer {
    @Override
    public final void A08(Object value, JsonTokenWriter jsonGen, WriteContext provider) {
        FacecastPageData pageData = (FacecastPageData) value;

        jsonGen.writeStartObject();

        JsonGeneratorHelper.writeStringField(jsonGen, "show_page_episode_data_pill_text", pageData.episodeDataPillText);
        JsonGeneratorHelper.writeStringField(jsonGen, "show_page_title_text", pageData.titleText);

        jsonGen.writeEndObject();
    }
}

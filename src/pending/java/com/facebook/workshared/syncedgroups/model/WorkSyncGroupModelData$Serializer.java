/*
 * Writes a WorkSyncGroupModelData as one JSON object between the generator's A0E and A0B calls. It
 * uses the five field names that WorkSyncGroupModelData$Deserializer recognises, in alphabetical
 * order.
 */
package com.facebook.workshared.syncedgroups.model;

import X._0nD;
import X._15Q;

import app.feed.JsonGeneratorHelper;

import com.fasterxml.jackson.databind.JsonSerializer;

public class WorkSyncGroupModelData$Serializer extends JsonSerializer {
    @Override
    public final void A08(Object obj, _0nD jsonGenerator, _15Q serializerProvider) {
        // Any object of another type makes this cast throw ClassCastException.
        WorkSyncGroupModelData workSyncGroupModelData = (WorkSyncGroupModelData) obj;
        jsonGenerator.A0E();
        JsonGeneratorHelper.writeIntField(jsonGenerator, "events_count", workSyncGroupModelData.eventsCount);
        JsonGeneratorHelper.writeStringField(jsonGenerator, "group_cover_photo_uri", workSyncGroupModelData.groupCoverPhotoUri);
        JsonGeneratorHelper.writeLongField(jsonGenerator, "group_id", workSyncGroupModelData.groupId);
        JsonGeneratorHelper.writeStringField(jsonGenerator, "group_photo_uri", workSyncGroupModelData.groupPhotoUri);
        JsonGeneratorHelper.writeIntField(jsonGenerator, "saved_count", workSyncGroupModelData.savedCount);
        jsonGenerator.A0B();
    }
}

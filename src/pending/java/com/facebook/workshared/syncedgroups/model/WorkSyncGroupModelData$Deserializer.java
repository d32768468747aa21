/*
 * Builds a WorkSyncGroupModelData from a JSON object by filling a SyncGroupModelDataBuilder one
 * field at a time, then constructing the immutable model from it. Any field absent from the JSON
 * keeps the builder's default value. The five recognised names match the ones
 * WorkSyncGroupModelData$Serializer writes.
 */
package com.facebook.workshared.syncedgroups.model;

import X._0qG;
import X._110;
import X._16r;

import app.feed.JsonGeneratorHelper;
import app.feed.JsonParseStep;
import app.feed.SyncGroupModelDataBuilder;

import com.fasterxml.jackson.databind.JsonDeserializer;

public class WorkSyncGroupModelData$Deserializer extends JsonDeserializer {
    @Override
    public final Object A04(_0qG jsonParser, _16r ctx) {
        SyncGroupModelDataBuilder builder = new SyncGroupModelDataBuilder();
        try {
            do {
                // Only field-name tokens trigger a read. The do-while checks the current token
                // before the first advance, and the loop stops once advance returns END_OBJECT.
                if (jsonParser.A0o() == _110.FIELD_NAME) {
                    String fieldName = jsonParser.A0r();
                    // Moves from the name to its value, so the reads below see the value token.
                    jsonParser.A0p();
                    // -1 marks an unrecognised name. The first switch only picks a slot, and the
                    // second reads the value with the call that fits that field.
                    int fieldIndex = -1;
                    switch (fieldName) {
                        case "group_cover_photo_uri":
                            fieldIndex = 1;
                            break;
                        case "saved_count":
                            fieldIndex = 4;
                            break;
                        case "group_id":
                            fieldIndex = 2;
                            break;
                        case "events_count":
                            fieldIndex = 0;
                            break;
                        case "group_photo_uri":
                            fieldIndex = 3;
                            break;
                        default:
                            break;
                    }
                    // Example: "group_id" maps to slot 2 and is read with A03, while "saved_count"
                    // maps to slot 4 and is read with A02.
                    switch (fieldIndex) {
                        case 0:
                            builder.eventsCount = jsonParser.A02();
                            break;
                        case 1:
                            builder.groupCoverPhotoUri = JsonGeneratorHelper.readString(jsonParser);
                            break;
                        case 2:
                            builder.groupId = jsonParser.A03();
                            break;
                        case 3:
                            builder.groupPhotoUri = JsonGeneratorHelper.readString(jsonParser);
                            break;
                        case 4:
                            builder.savedCount = jsonParser.A02();
                            break;
                        default:
                            // Unrecognised names such as "foo" land here, and their values go to
                            // A0n instead of the builder.
                            jsonParser.A0n();
                            break;
                    }
                }
            } while (JsonParseStep.advance(jsonParser) != _110.END_OBJECT);
        } catch (Exception e) {
            // Every failure inside the loop goes to throwParseError together with the model class
            // and the parser.
            JsonGeneratorHelper.throwParseError(WorkSyncGroupModelData.class, jsonParser, e);
        }
        return new WorkSyncGroupModelData(builder);
    }
}

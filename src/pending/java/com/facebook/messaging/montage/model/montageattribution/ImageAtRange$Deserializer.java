/*
 * Builds an ImageAtRange from a JSON object with a nested entity_with_image object and integer
 * length and offset fields, gathering them in an AttributionInfo holder before construction. Names
 * are matched by a hash switch confirmed with equals, and the nested object goes to readValue as
 * EntityWithImage. Unknown names take the skip branch, the loop ends at END_OBJECT, and exceptions
 * go to failParse tagged with ImageAtRange.class.
 */
package com.facebook.messaging.montage.model.montageattribution;

import X._0qG;
import X._110;
import X._16r;

import app.feed.AttributionInfo;
import app.feed.JsonGeneratorHelper;
import app.feed.JsonParseStep;

import com.fasterxml.jackson.databind.JsonDeserializer;

public class ImageAtRange$Deserializer extends JsonDeserializer {
    @Override
    public final Object A04(_0qG jsonParser, _16r deserializationContext) {
        AttributionInfo attributionInfo = new AttributionInfo();
        try {
            // Read fields by name until the end of the object; unknown fields are skipped.
            while (true) {
                if (jsonParser.A0o() == _110.FIELD_NAME) {
                    String text = jsonParser.A0r();
                    jsonParser.A0p();
                    // Index 0 stands for entity_with_image, 1 for length and 2 for offset; -1
                    // covers any other name.
                    int index = -1;
                    switch (text.hashCode()) {
                        case -1473853826:
                            if (text.equals("entity_with_image")) {
                                index = 0;
                                break;
                            }
                            break;
                        case -1106363674:
                            if (text.equals("length")) {
                                index = 1;
                                break;
                            }
                            break;
                        case -1019779949:
                            if (text.equals("offset")) {
                                index = 2;
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                    switch (index) {
                        case 0:
                            attributionInfo.entity = (EntityWithImage) JsonGeneratorHelper.readValue(EntityWithImage.class, jsonParser, deserializationContext);
                            break;
                        case 1:
                            // JSON length is stored in startOffset and JSON offset in endOffset.
                            // The ImageAtRange constructor copies startOffset to length and
                            // endOffset to offset, so each value reaches the field with its own
                            // name. Example: {"length":4,"offset":9} gives length 4 and offset 9.
                            attributionInfo.startOffset = jsonParser.A02();
                            break;
                        case 2:
                            attributionInfo.endOffset = jsonParser.A02();
                            break;
                        default:
                            jsonParser.A0n();
                            break;
                    }
                }
                if (JsonParseStep.step(jsonParser) == _110.END_OBJECT) {
                    break;
                }
            }
        } catch (Exception e) {
            JsonGeneratorHelper.failParse(ImageAtRange.class, jsonParser, e);
        }
        // Fields missing from the JSON keep the holder's starting values, and a repeated field
        // keeps its last value.
        return new ImageAtRange(attributionInfo);
    }
}

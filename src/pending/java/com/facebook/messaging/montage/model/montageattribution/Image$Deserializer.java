/*
 * Builds an Image from a JSON object by copying the name field as text into an ImageBuilder, then
 * constructing the Image from it once the loop reaches END_OBJECT. Any other field name takes the
 * skip branch, and an exception in the loop is passed to failParse tagged with Image.class.
 */
package com.facebook.messaging.montage.model.montageattribution;

import X._0qG;
import X._110;
import X._16r;

import app.ImageBuilder;
import app.feed.JsonGeneratorHelper;
import app.feed.JsonParseStep;

import com.fasterxml.jackson.databind.JsonDeserializer;

public class Image$Deserializer extends JsonDeserializer {
    @Override
    public final Object A04(_0qG jsonParser, _16r deserializationContext) {
        ImageBuilder imageBuilder = new ImageBuilder();
        try {
            // Read fields by name until the end of the object; unknown fields are skipped.
            while (true) {
                if (jsonParser.A0o() == _110.FIELD_NAME) {
                    String text = jsonParser.A0r();
                    jsonParser.A0p();
                    int index = -1;
                    // The hash check filters cheaply and equals confirms, so only the exact name
                    // field sets index 0.
                    if (text.hashCode() == 3373707 && text.equals("name")) {
                        index = 0;
                    }
                    switch (index) {
                        case 0:
                            // If name appears more than once in the object, each read overwrites
                            // the last, so the final value wins.
                            imageBuilder.name = JsonGeneratorHelper.readText(jsonParser);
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
            JsonGeneratorHelper.failParse(Image.class, jsonParser, e);
        }
        return new Image(imageBuilder);
    }
}

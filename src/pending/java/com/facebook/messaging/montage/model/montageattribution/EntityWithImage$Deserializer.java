/*
 * Builds an EntityWithImage from a JSON object whose only recognised field is image, a nested
 * object read as Image through readValue with the current context. Other field names take the skip
 * branch, the loop ends when the step helper returns END_OBJECT, and exceptions are passed to
 * failParse tagged with EntityWithImage.class.
 */
package com.facebook.messaging.montage.model.montageattribution;

import X._0qG;
import X._110;
import X._16r;

import app.feed.EntityWithImageBuilder;
import app.feed.JsonGeneratorHelper;
import app.feed.JsonParseStep;

import com.fasterxml.jackson.databind.JsonDeserializer;

public class EntityWithImage$Deserializer extends JsonDeserializer {
    @Override
    public final Object A04(_0qG jsonParser, _16r deserializationContext) {
        EntityWithImageBuilder entityWithImageBuilder = new EntityWithImageBuilder();
        try {
            // Read fields by name until the end of the object; unknown fields are skipped.
            while (true) {
                if (jsonParser.A0o() == _110.FIELD_NAME) {
                    String text = jsonParser.A0r();
                    jsonParser.A0p();
                    int index = -1;
                    // With only one known name, an if takes the place of a switch. The hash test
                    // filters cheaply and equals makes the match exact.
                    if (text.hashCode() == 100313435 && text.equals("image")) {
                        index = 0;
                    }
                    switch (index) {
                        case 0:
                            entityWithImageBuilder.image = (Image) JsonGeneratorHelper.readValue(Image.class, jsonParser, deserializationContext);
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
            JsonGeneratorHelper.failParse(EntityWithImage.class, jsonParser, e);
        }
        // An object without image still yields an instance that carries the builder's starting
        // value.
        return new EntityWithImage(entityWithImageBuilder);
    }
}

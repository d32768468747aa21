/*
 * Builds an EntityAtRange from a JSON object whose entity field is a nested object and whose
 * length and offset fields are integers. Field names are matched through a hash switch confirmed
 * by equals. The nested object goes to readValue with Entity.class and the same deserialization
 * context. Unrecognised names take the skip branch, the loop ends when the step helper returns
 * END_OBJECT, and exceptions go to failParse tagged with EntityAtRange.class.
 */
package com.facebook.messaging.montage.model.montageattribution;

import X._0qG;
import X._110;
import X._16r;

import app.feed.EntityAtRangeBuilder;
import app.feed.JsonGeneratorHelper;
import app.feed.JsonParseStep;

import com.fasterxml.jackson.databind.JsonDeserializer;

public class EntityAtRange$Deserializer extends JsonDeserializer {
    @Override
    public final Object A04(_0qG jsonParser, _16r deserializationContext) {
        EntityAtRangeBuilder entityAtRangeBuilder = new EntityAtRangeBuilder();
        try {
            // Read fields by name until the end of the object; unknown fields are skipped.
            while (true) {
                if (jsonParser.A0o() == _110.FIELD_NAME) {
                    String text = jsonParser.A0r();
                    jsonParser.A0p();
                    // Index 0 stands for entity, 1 for length and 2 for offset; -1 marks an
                    // unrecognised name.
                    int index = -1;
                    // Each case value pairs with the literal tested beneath it. A name that only
                    // collides on hash fails equals and keeps index -1.
                    switch (text.hashCode()) {
                        case -1298275357:
                            if (text.equals("entity")) {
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
                            entityAtRangeBuilder.entity = (Entity) JsonGeneratorHelper.readValue(Entity.class, jsonParser, deserializationContext);
                            break;
                        case 1:
                            // length and offset go straight into the builder as ints; if a field
                            // is repeated, the later value overwrites the earlier one.
                            entityAtRangeBuilder.length = jsonParser.A02();
                            break;
                        case 2:
                            entityAtRangeBuilder.offset = jsonParser.A02();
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
            JsonGeneratorHelper.failParse(EntityAtRange.class, jsonParser, e);
        }
        // Missing fields leave the builder's starting values in place, so an object carrying only
        // offset still produces an instance.
        return new EntityAtRange(entityAtRangeBuilder);
    }
}

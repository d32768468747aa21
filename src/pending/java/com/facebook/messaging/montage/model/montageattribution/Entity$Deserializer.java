/*
 * Builds an Entity from a JSON object by collecting the type_name and url fields as text into an
 * EntityBuilder, then constructing the immutable Entity from that builder. Each pass checks
 * whether the current token is a field name, sends the two known names to their builder fields and
 * all other names to the skip branch, and stops once the step helper returns END_OBJECT. Any
 * exception in the loop is passed to failParse, tagged with Entity.class.
 */
package com.facebook.messaging.montage.model.montageattribution;

import X._0qG;
import X._110;
import X._16r;

import app.feed.EntityBuilder;
import app.feed.JsonGeneratorHelper;
import app.feed.JsonParseStep;

import com.fasterxml.jackson.databind.JsonDeserializer;

public class Entity$Deserializer extends JsonDeserializer {
    @Override
    public final Object A04(_0qG jsonParser, _16r deserializationContext) {
        EntityBuilder entityBuilder = new EntityBuilder();
        try {
            // Read fields by name until the end of the object; unknown fields are skipped.
            while (true) {
                if (jsonParser.A0o() == _110.FIELD_NAME) {
                    String text = jsonParser.A0r();
                    jsonParser.A0p();
                    // The index stays -1 for any name not matched below, which sends that field to
                    // the default branch.
                    int index = -1;
                    // Dispatch tests the name's hashCode first and then confirms with equals, so a
                    // different name with the same hash still keeps index -1.
                    switch (text.hashCode()) {
                        case 116079:
                            if (text.equals("url")) {
                                index = 1;
                                break;
                            }
                            break;
                        case 519182448:
                            if (text.equals("type_name")) {
                                index = 0;
                                break;
                            }
                            break;
                        default:
                            break;
                    }
                    switch (index) {
                        case 0:
                            entityBuilder.typeName = JsonGeneratorHelper.readText(jsonParser);
                            break;
                        case 1:
                            entityBuilder.url = JsonGeneratorHelper.readText(jsonParser);
                            break;
                        default:
                            jsonParser.A0n();
                            break;
                    }
                }
                // JsonParseStep.step runs once per pass, whether or not a field was handled, and
                // only END_OBJECT ends the loop.
                if (JsonParseStep.step(jsonParser) == _110.END_OBJECT) {
                    break;
                }
            }
        } catch (Exception e) {
            JsonGeneratorHelper.failParse(Entity.class, jsonParser, e);
        }
        // This runs after the loop, or after the catch if failParse returns. Fields absent from
        // the JSON keep the builder's starting values, and a field given twice keeps its last
        // value.
        return new Entity(entityBuilder);
    }
}

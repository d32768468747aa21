/*
 * Writes a post-failure bug-report data object as JSON. A static block registers the serializer
 * for that type. serialize writes a null input as JSON null, and otherwise writes an object
 * holding the error details and the post-params wrapper.
 */
package com.facebook.composer.publish.common;

import X.JsonGenerator;
import X.JsonSerializerUtil;
import X.SerializerProvider;
import X.SerializerRegistry;

import com.fasterxml.jackson.databind.JsonSerializer;

public class PostFailureDialogController_PostFailedBugReportDataSerializer extends JsonSerializer {
    static {
        // Registration runs once, when this class is first loaded.
        SerializerRegistry.register(PostFailureDialogController$PostFailedBugReportData.class, new PostFailureDialogController_PostFailedBugReportDataSerializer());
    }

    @Override
    public final void serialize(Object obj, JsonGenerator generator, SerializerProvider provider) {
        PostFailureDialogController$PostFailedBugReportData data = (PostFailureDialogController$PostFailedBugReportData) obj;
        // Writing null here keeps the output valid JSON instead of leaving an empty value.
        if (data == null) {
            generator.writeNull();
            return;
        }
        // Fields are written in a fixed order, error_details and then post_params, between the
        // start and end markers.
        generator.writeStartObject();
        JsonSerializerUtil.writeField(generator, provider, "error_details", data.mErrorDetails);
        JsonSerializerUtil.writeField(generator, provider, "post_params", data.mPostParamsWrapper);
        generator.writeEndObject();
    }
}

/*
 * Jackson serializer for VideoBroadcastResumeInfo that registers itself with
 * JsonSerializerRegistry when the class is initialized.
 */
package com.facebook.video.videostreaming.protocol;

import app.feed.JsonGenerator;
import app.feed.JsonSerializerRegistry;
import app.feed.SerializerProvider;

import com.fasterxml.jackson.databind.JsonSerializer;

public class VideoBroadcastResumeInfoSerializer extends JsonSerializer {
    static {
        // This runs once per class load, so the registration exists only after this class has been
        // loaded.
        JsonSerializerRegistry.register(VideoBroadcastResumeInfo.class, new VideoBroadcastResumeInfoSerializer());
    }
    
    @Override
    public final void A08(Object obj, JsonGenerator jgen, SerializerProvider sp) {
        jgen.writeStartObject();
        jgen.writeEndObject();
        throw null;
    }
}

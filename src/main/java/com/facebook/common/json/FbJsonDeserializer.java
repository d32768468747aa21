package com.facebook.common.json;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonToken;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.lang.reflect.Constructor;

/**
 * Builds a model from a JSON object: the registered class is made through its no-argument
 * constructor, then each JSON name is handed to the {@link FbJsonField} that getJsonField gives
 * for it. Names without a field are skipped.
 */
public abstract class FbJsonDeserializer extends JsonDeserializer<Object> {
    private Class<?> modelClass;

    protected void registerClass(Class<?> modelClass) {
        this.modelClass = modelClass;
    }

    protected void init(Class<?> modelClass) {
        registerClass(modelClass);
    }

    /** The field a JSON name is read into; null for names the model does not know. */
    public FbJsonField getJsonField(String jsonFieldName) {
        return getField(jsonFieldName);
    }

    public FbJsonField getField(String jsonFieldName) {
        return null;
    }

    @Override
    public Object deserialize(JsonParser parser, DeserializationContext context) throws IOException {
        JsonToken token = parser.currentToken();
        if (token == JsonToken.VALUE_NULL) {
            return null;
        }
        if (token != JsonToken.START_OBJECT) {
            return context.handleUnexpectedToken(modelClass, parser);
        }
        Object model;
        try {
            Constructor<?> constructor = modelClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            model = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IOException("Can't create " + modelClass, e);
        }
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            FbJsonField field = getJsonField(parser.currentName());
            parser.nextToken();
            if (field == null) {
                parser.skipChildren();
            } else {
                field.deserialize(model, parser, context);
            }
        }
        return model;
    }
}

package app.feed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Name and value type of one struct field. Each struct class puts its map of field id to
 * FieldMetaData into the shared registry when it is loaded; the registry stands under three
 * names that its callers use.
 */
public final class FieldMetaData {
    public static final Map<Class<?>, Map> structMetaDataMap = new ConcurrentHashMap<>();
    public static final Map<Class<?>, Map> structMetaDataMaps = structMetaDataMap;
    public static final Map<Class<?>, Map> FIELD_METADATA_MAP = structMetaDataMap;

    public final String fieldName;
    public final FieldValueMetaData valueMetaData;

    public FieldMetaData(String fieldName, FieldValueMetaData valueMetaData) {
        this.fieldName = fieldName;
        this.valueMetaData = valueMetaData;
    }

    /** The field map a struct class registered, or null before the class has been loaded. */
    public static Map getStructMetaDataMap(Class<?> structClass) {
        return structMetaDataMap.get(structClass);
    }
}

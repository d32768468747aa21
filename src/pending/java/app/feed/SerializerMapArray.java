/*
 * Immutable, array-backed serializer map searched in order by exact class identity, so a subclass
 * does not match its parent's entry. Adding a serializer copies the array into a new map one slot
 * longer and leaves the original untouched for existing readers.
 */
package app.feed;

import com.fasterxml.jackson.databind.JsonSerializer;

public final class SerializerMapArray extends SerializerMap {
    public final SerializerEntry[] serializers;

    public SerializerMapArray(SerializerEntry[] serializerEntryArray) {
        this.serializers = serializerEntryArray;
    }

    @Override
    public final JsonSerializer findSerializer(Class cls) {
        SerializerEntry[] serializerEntryArr = this.serializers;
        // The first match wins. Because new entries are appended, an earlier entry for the same
        // class hides any later one.
        for (SerializerEntry serializerEntry : serializerEntryArr) {
            if (serializerEntry.type == cls) {
                return serializerEntry.serializer;
            }
        }
        return null;
    }

    @Override
    public final SerializerMap withSerializer(Class cls, JsonSerializer jsonSerializer) {
        SerializerEntry[] serializerEntryArr = this.serializers;
        int length = serializerEntryArr.length;
        // The map holds at most eight entries; further additions are ignored.
        if (length == 8) {
            return this;
        }
        // For a map of 3 entries, this builds a 4-slot array, copies slots 0 to 2 and puts the new
        // entry in slot 3.
        SerializerEntry[] serializerEntryArr2 = new SerializerEntry[(length + 1)];
        System.arraycopy(serializerEntryArr, 0, serializerEntryArr2, 0, length);
        serializerEntryArr2[length] = new SerializerEntry(cls, jsonSerializer);
        return new SerializerMapArray(serializerEntryArr2);
    }
}

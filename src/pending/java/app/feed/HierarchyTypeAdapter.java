/*
 * Serves one requested type from a factory's shared hierarchy adapter. Writes pass straight
 * through. Reads are checked, so that a value decoded by the shared adapter must really be an
 * instance of the requested subtype.
 */
package app.feed;

import java.io.IOException;

public final class HierarchyTypeAdapter extends TypeAdapter {

    public final HierarchyTypeAdapterFactory factory;
    public final Class type;

    public HierarchyTypeAdapter(HierarchyTypeAdapterFactory factory, Class type) {
        this.factory = factory;
        this.type = type;
    }

    @Override
    public void write(JsonWriter2 jsonWriter2, Object obj) throws IOException {
        // No type check is made on writing; any object is given to the shared adapter.
        this.factory.adapter.write(jsonWriter2, obj);
    }

    @Override
    public Object read(JsonReader2 jsonReader2) {
        Object objA = this.factory.adapter.read(jsonReader2);
        // A null result is let through; a non-null result of another class fails, for example
        // "Expected a java.lang.Integer but was java.lang.String".
        if (objA != null && !this.type.isInstance(objA)) {
            StringBuilder sb = new StringBuilder();
            sb.append("Expected a ");
            sb.append(this.type.getName());
            sb.append(" but was ");
            sb.append(objA.getClass().getName());
            throw new JsonParseException(sb.toString());
        }

        return objA;
    }
}

/*
 * Hands out one fixed adapter, but only for a single registered class.
 */
package app.feed;

public final class ExactTypeAdapterFactory implements TypeAdapterFactory {
    public final TypeAdapter adapter;
    public final Class type;

    public ExactTypeAdapterFactory(Class type, TypeAdapter adapter) {
        this.type = type;
        this.adapter = adapter;
    }

    @Override
    public TypeAdapter create(SerializerContext2 gson, TypeToken2 type) {
        // The check is reference identity on the raw class, so subclasses and generic variants of
        // the same raw class still match only when the raw class is identical.
        if (type.rawType == this.type) {
            return adapter;
        }

        return null;
    }

    /**
     * Produces text such as "Factory[type=java.lang.String,adapter=...]", with the adapter shown
     * through its own toString.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Factory[type=");
        sb.append(type.getName());
        sb.append(",adapter=");
        sb.append(adapter);
        sb.append("]");
        return sb.toString();
    }
}

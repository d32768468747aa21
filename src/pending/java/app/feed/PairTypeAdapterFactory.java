/*
 * Gives one adapter to exactly two classes, which are matched by raw-class identity. Every other
 * type is declined with null, so another factory can handle it.
 */
package app.feed;

public final class PairTypeAdapterFactory implements TypeAdapterFactory {

    public final Class firstType;
    public final Class secondType;
    public final TypeAdapter adapter;

    public PairTypeAdapterFactory(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    public TypeAdapter create(SerializerContext2 gson, TypeToken2 type) {
        Class<?> clazz = type.rawType;
        // Only those two exact classes match, and subclasses of either do not; the adapter
        // returned is the same instance for both.
        if (clazz == firstType || clazz == secondType) {
            return adapter;
        }

        return null;
    }

    /**
     * The text lists the first type, then the second, joined by "+", for example
     * "Factory[type=int+java.lang.Integer,adapter=...]".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Factory[type=");
        sb.append(firstType.getName());
        sb.append("+");
        sb.append(secondType.getName());
        sb.append(",adapter=");
        sb.append(adapter);
        sb.append("]");
        return sb.toString();
    }
}

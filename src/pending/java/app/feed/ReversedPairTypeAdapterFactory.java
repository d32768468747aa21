/*
 * Gives one adapter to exactly two classes, which are matched by raw-class identity. Every other
 * type is declined with null, so that another factory can handle it.
 */
package app.feed;

public final class ReversedPairTypeAdapterFactory implements TypeAdapterFactory {
    public final Class firstType;
    public final Class secondType;
    public final TypeAdapter adapter;

    public ReversedPairTypeAdapterFactory(Class firstType, Class secondType, TypeAdapter adapter) {
        this.firstType = firstType;
        this.secondType = secondType;
        this.adapter = adapter;
    }

    @Override
    public TypeAdapter create(SerializerContext2 gson, TypeToken2 type) {
        Class<?> clazz = type.rawType;
        // Only those two exact classes match, and subclasses of either do not; the same adapter
        // instance serves both.
        if (clazz == firstType || clazz == secondType) {
            return adapter;
        }

        return null;
    }

    /**
     * Unlike the matching order, the text names the second type before the first, for example
     * "Factory[type=java.lang.Integer+int,adapter=...]".
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Factory[type=");
        sb.append(secondType.getName());
        sb.append("+");
        sb.append(firstType.getName());
        sb.append(",adapter=");
        sb.append(adapter);
        sb.append("]");
        return sb.toString();
    }
}

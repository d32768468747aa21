/*
 * Creates an enum adapter for any proper subtype of Enum and declines every other type by
 * returning null.
 */
package app.feed;

public final class EnumTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    public TypeAdapter create(SerializerContext2 context, TypeToken2 type) {
        Class rawType = type.rawType;
        if (!Enum.class.isAssignableFrom(rawType) || rawType == Enum.class) {
            return null;
        }

        // An enum constant that has its own body belongs to an anonymous subclass for which isEnum
        // is false, so the declaring enum class is used instead.
        if (!rawType.isEnum()) {
            rawType = rawType.getSuperclass();
        }
        return new EnumAdapter(rawType);
    }
}

package app.feed;

/** Reads enum constants by name. */
public final class EnumUtil {
    private EnumUtil() {}

    /** The constant of the enum with the name (any letter case), or the fallback when none has it. */
    public static <E extends Enum<E>> E fromString(Class<E> enumClass, String name, E fallback) {
        if (name != null) {
            for (E constant : enumClass.getEnumConstants()) {
                if (constant.name().equalsIgnoreCase(name)) {
                    return constant;
                }
            }
        }
        return fallback;
    }
}

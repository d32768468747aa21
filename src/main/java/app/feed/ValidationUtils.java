package app.feed;

import java.util.BitSet;

/** The required-props check of the builders under its other name. */
public final class ValidationUtils {
    private ValidationUtils() {
    }

    public static void validatePropsSet(int count, BitSet set, String[] names) {
        ComponentBuilder.checkArgs(count, set, names);
    }
}

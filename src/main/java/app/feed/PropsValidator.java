package app.feed;

import java.util.BitSet;

/** Checks that a builder's required props are all set. */
public final class PropsValidator {
    private PropsValidator() {}

    public static void checkArgs(int count, BitSet set, String[] names) {
        ComponentBuilder.checkArgs(count, set, names);
    }
}

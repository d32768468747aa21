package X;

import app.feed.PropsBuilderBase;

import java.util.BitSet;

/** Checks that a component builder was given each of its required props. */
public final class ComponentPropsChecker {
    private ComponentPropsChecker() {
    }

    public static void checkRequiredProps(int count, BitSet set, String[] names) {
        PropsBuilderBase.checkRequiredProps(count, set, names);
    }
}

package X;

import app.feed.PropsBuilderBase;

import java.util.BitSet;

/** Checks that a section builder was given each of its required props. */
public final class SectionPropsChecker {
    private SectionPropsChecker() {
    }

    public static void checkRequiredProps(int count, BitSet set, String[] names) {
        PropsBuilderBase.checkRequiredProps(count, set, names);
    }
}

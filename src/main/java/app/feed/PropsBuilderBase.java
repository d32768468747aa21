/*
 * Holds the component context and launch props a builder fills, set together by init, and checks
 * that required props were marked set. Each of the four alias checks calls checkRequiredProps with
 * unchanged arguments.
 */
package app.feed;

import java.util.BitSet;

/** Base of launch props builders: the context and props being filled. */
public class PropsBuilderBase {
    public ComponentContext2 componentContext;
    public LaunchProps launchProps;

    public void init(ComponentContext2 context, LaunchProps props) {
        this.componentContext = context;
        this.launchProps = props;
    }

    /** Throws when one of the first count required props was not set. */
    public static void checkRequiredProps(int count, BitSet set, String[] names) {
        // A null set skips the check, and names needs at least count entries. For example, with
        // count 3 and bits {0, 2} set, nextClearBit gives 1, so the exception names only names[1].
        if (set != null && set.nextClearBit(0) < count) {
            StringBuilder missing = new StringBuilder();
            for (int i = 0; i < count; i++) {
                if (!set.get(i)) {
                    missing.append(missing.length() == 0 ? "" : ", ").append(names[i]);
                }
            }
            throw new IllegalStateException("The following props are not marked as set: " + missing);
        }
    }

    public static void checkArgs(int count, BitSet set, String[] names) { checkRequiredProps(count, set, names); }
    public static void validate(int count, BitSet set, String[] names) { checkRequiredProps(count, set, names); }
    public static void validateRequiredProps(int count, BitSet set, String[] names) { checkRequiredProps(count, set, names); }
    public static void validateProps(int count, BitSet set, String[] names) { checkRequiredProps(count, set, names); }
}

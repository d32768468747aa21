/*
 * Lookup tables that map each CoroutineStartMode ordinal to a case number from 1 to 4, so code can
 * switch on the mode.
 */
package app.feed;

public final class CoroutineStartSwitchMap {
    /**
     * The table is sized by the enum's value count, so every ordinal is in range; a mode not
     * assigned below keeps 0.
     */
    public static final int[] startModeCases = new int[CoroutineStartMode.values().length];
    public static final int[] startModeCasesSecond;

    static {
        startModeCases[CoroutineStartMode.DEFAULT.ordinal()] = 1;
        startModeCases[CoroutineStartMode.ATOMIC.ordinal()] = 2;
        startModeCases[CoroutineStartMode.UNDISPATCHED.ordinal()] = 3;
        startModeCases[CoroutineStartMode.LAZY.ordinal()] = 4;
        // The second table repeats exactly the same mapping.
        startModeCasesSecond = new int[CoroutineStartMode.values().length];
        startModeCasesSecond[CoroutineStartMode.DEFAULT.ordinal()] = 1;
        startModeCasesSecond[CoroutineStartMode.ATOMIC.ordinal()] = 2;
        startModeCasesSecond[CoroutineStartMode.UNDISPATCHED.ordinal()] = 3;
        startModeCasesSecond[CoroutineStartMode.LAZY.ordinal()] = 4;
    }
}

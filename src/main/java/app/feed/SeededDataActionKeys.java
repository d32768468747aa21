/*
 * Builds five action strings, each made by joining this class's fully qualified name, a dot and a
 * suffix, so that every key carries the class name as its namespace. The fields are set in the
 * static initializer and stay unchanged after that.
 */
package app.feed;

public final class SeededDataActionKeys {

    public static final String APPLY_SEEDED_DATA_ACTION;

    public static final String REMOVE_HASHTAG_ACTION;

    public static final String CONFIRMATION_ACTION;

    public static final String SEED_TEMPLATE_ACTION;

    public static final String FAILURE_ACTION;

    static {
        final String prefix = SeededDataActionKeys.class.getName() + ".";
        APPLY_SEEDED_DATA_ACTION = prefix + "APPLY_SEEDED_DATA";
        REMOVE_HASHTAG_ACTION    = prefix + "REMOVE_SEEDED_HASHTAG";
        CONFIRMATION_ACTION      = prefix + "ASK_CONFIRMATION";
        SEED_TEMPLATE_ACTION     = prefix + "SEED_TEMPLATE";
        FAILURE_ACTION           = prefix + "FAILURE";
    }

}

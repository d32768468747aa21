/*
 * Maps between type codes and names by position in two parallel arrays, so NAMES[i] names
 * TYPES[i]. Both lookups scan linearly and throw IllegalArgumentException for any value not
 * listed, null included.
 */
package app.feed;

/** Names of the thread-key type codes of {@link Constants}, and the codes back from their names. */
public final class ThreadKeyTypeParser {
    private static final String[] NAMES = {"GROUP", "ONE_TO_ONE", "SMS_GROUP", "TINCAN"};
    private static final Integer[] TYPES = {Constants.GROUP, Constants.ONE_TO_ONE, Constants.SMS_GROUP, Constants.TINCAN};

    private ThreadKeyTypeParser() {}

    public static String typeName(Integer type) {
        for (int i = 0; i < TYPES.length; i++) {
            // Integer.equals compares values, so any Integer holding a listed code matches.
            if (TYPES[i].equals(type)) {
                return NAMES[i];
            }
        }
        throw new IllegalArgumentException("Unknown thread key type " + type);
    }

    public static Integer parse(String name) {
        for (int i = 0; i < NAMES.length; i++) {
            if (NAMES[i].equals(name)) {
                return TYPES[i];
            }
        }
        throw new IllegalArgumentException("Unknown thread key type " + name);
    }
}

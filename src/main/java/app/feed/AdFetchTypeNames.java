/*
 * Turns an ad fetch type code into its log name; codes other than 1 to 3 give UNKNOWN, and a null
 * code throws when unboxed.
 */
package app.feed;

public final class AdFetchTypeNames {
    public static String toName(Integer type) {
        switch (type.intValue()) {
            case 1:
                return "SINGLE_AD_FETCH";
            case 2:
                return "BATCH_FETCH";
            case 3:
                return "RECIRCULATION";
            default:
                return "UNKNOWN";
        }
    }
}

/*
 * Two-value mode parsed from lowercase text: "exclusive" gives EXCLUSIVE, anything else, including
 * "EXCLUSIVE" or null, gives DEFAULT.
 */
package app.feed;

import java.util.Locale;

public enum ExclusiveMode {
    DEFAULT,
    EXCLUSIVE;

    public static ExclusiveMode fromString(String mode) {
        for (ExclusiveMode tmp : ExclusiveMode.values()) {
            if (tmp.toString().toLowerCase(Locale.US).equals(mode)) {
                return tmp;
            }
        }
        return DEFAULT;
    }
}

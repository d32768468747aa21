/*
 * Lists extension platforms, each with a raw string value, and maps raw strings back to constants.
 */
package app.feed;

import com.google.common.base.Objects;
import com.google.common.base.Strings;

public enum ExtensionPlatform {
    INSTAGRAM_CONNECT("instagram_connect"),
    INSTANT_EXPERIENCE("instant_experience"),
    FB4A_EXTENSION("fb4a_extension"),
    MESSENGER_EXTENSION("messenger_extension"),
    NONE("none");
    
    public final String value;

    private ExtensionPlatform(String value) {
        this.value = value;
    }

    /**
     * Searches linearly for an exact, case-sensitive match. Null, empty and unknown strings all
     * fall back to NONE, and "none" also maps to NONE.
     */
    public static ExtensionPlatform fromRawValue(String value) {
        if (!Strings.isNullOrEmpty(value)) {
            for (ExtensionPlatform platform : values()) {
                if (Objects.equal(platform.value, value)) {
                    return platform;
                }
            }
        }
        return NONE;
    }
}

/*
 * Lists content media kinds, each carrying a lowercase wire name that Jackson writes in place of
 * the constant name.
 */
package app.feed;

import com.fasterxml.jackson.annotation.JsonValue;

public enum ContentMediaType {
    PHOTO("photo"),
    VIDEO("video"),
    LIVE("live"),
    PLAIN_TEXT("plain_text"),
    RICH_TEXT("rich_text"),
    ASSET3D("asset3d"),
    LINK("link"),
    ANIMATED_PHOTO("animated_photo"),
    SATP_MEDIA("satp_media"),
    EMPTY("empty");
    public final String mName;

    private ContentMediaType(String name) {
        this.mName = name;
    }

    /**
     * Jackson serializes a constant as mName, so ANIMATED_PHOTO becomes "animated_photo".
     */
    @JsonValue
    public String getName() {
        return this.mName;
    }
}

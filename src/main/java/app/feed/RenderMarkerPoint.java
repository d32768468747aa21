/*
 * Names the render checkpoints of the composer screen, each pairing a start marker name with an
 * end marker name, which the two getters return.
 */
package app.feed;

public enum RenderMarkerPoint {
    ALBUM_PILL_AND_HEADER_TEXT_RENDERED("", "album_pill_and_header_text_rendered"),
    MEDIA_PICKER("photo_start_loading", "all_photos_loaded"),
    PRIVACY_PILL_RENDERED("", "privacy_pill_rendered"),
    PROFILE_IMAGE_RENDERED("", "profile_image_rendered"),
    SPROUTS_RENDERED("", "sprouts_rendered"),
    STORAGE_PERMISSION("", "photo_permission_shown"),
    TEXT_AREA_RENDERED("", "text_area_rendered");
    
    public final String endMarkerPoint;
    public final String startMarkerPoint;

    /**
     * The first argument is the start marker and the second the end marker; MEDIA_PICKER is the
     * only constant given a non-empty start.
     */
    private RenderMarkerPoint(String string2, String string3) {
        this.startMarkerPoint = string2;
        this.endMarkerPoint = string3;
    }

    public String getEndMarkerPoint() {
        return this.endMarkerPoint;
    }

    public String getStartMarkerPoint() {
        return this.startMarkerPoint;
    }
}

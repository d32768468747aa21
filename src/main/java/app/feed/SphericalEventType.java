package app.feed;

/** The analytics events of a 360 video's guided tour. */
public enum SphericalEventType {
    VIDEO_GUIDE_ENTERED("spherical_video_guide_entered"),
    VIDEO_GUIDE_EXITED("spherical_video_guide_exited");

    public final String value;

    SphericalEventType(String value) {
        this.value = value;
    }
}

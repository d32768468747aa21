package app.feed;

/**
 * The video ids that developer settings name by key (for example Constants.SPHERICAL_VIDEO_ID: the
 * 360 video shown with the default projection), from the system property video.format.KEY.
 */
public final class StreamingFormatMapper {
    private StreamingFormatMapper() {
    }

    public static String getFormat(Integer key) {
        return System.getProperty("video.format." + key, "");
    }
}

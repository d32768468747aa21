package app.feed;

/** Builds a {@link com.facebook.spherical.video.model.KeyframeParams}. */
public class KeyframeParamsBuilder {
    public String label;
    public int heading;
    public int pitch;
}

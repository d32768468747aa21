/*
 * Two launch-source constants, each returning its fixed snake_case string from getValue for
 * StringValued.
 */
package app.feed;

public enum CameraLaunchSource implements StringValued {
    TOP_RIGHT("top_right"),
    NUX_OPEN_FB_CAMERA("nux_open_fb_camera");

    public final String mValue;

    CameraLaunchSource(String _value) {
        mValue = _value;
    }

    @Override
    public String getValue() {
        return mValue;
    }
}

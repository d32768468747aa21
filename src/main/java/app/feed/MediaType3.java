/*
 * Maps the two media kinds, image and video, to the strings getValue returns.
 */
package app.feed;

public enum MediaType3 implements StringValued {
    IMAGE("image"),
    VIDEO("video");

    public final String mValue;

    MediaType3(
            String _value) {
        mValue = _value;
    }

    @Override
    public String getValue() {
        return mValue;
    }
}

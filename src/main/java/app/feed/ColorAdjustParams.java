/*
 * Immutable colour adjustment settings (filter name, saturation, brightness, contrast, hue and a
 * colorize flag), mapped to JSON keys and compared by value.
 */
package app.feed;

import com.fasterxml.jackson.annotation.JsonProperty;

public final class ColorAdjustParams {
    @JsonProperty("brightness")
    public final float mBrightness;
    @JsonProperty("contrast")
    public final float mContrast;
    @JsonProperty("filterName")
    public final String mFilterName;
    @JsonProperty("hue")
    public final float mHue;
    @JsonProperty("hueColorize")
    public final boolean mHueColorize;
    @JsonProperty("saturation")
    public final float mSaturation;

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (obj != null) {
                if (ColorAdjustParams.class == obj.getClass()) {
                    ColorAdjustParams colorAdjustParams = (ColorAdjustParams) obj;
                    // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0,
                    // unlike ==.
                    if (Float.compare(colorAdjustParams.mSaturation, this.mSaturation) == 0 && Float.compare(colorAdjustParams.mBrightness, this.mBrightness) == 0 && Float.compare(colorAdjustParams.mContrast, this.mContrast) == 0 && Float.compare(colorAdjustParams.mHue, this.mHue) == 0 && this.mHueColorize == colorAdjustParams.mHueColorize) {
                        String str = colorAdjustParams.mFilterName;
                        // Filter names match when both are null or both are equal strings.
                        if (this.mFilterName != null) {
                            z = this.mFilterName.equals(str);
                        } else if (str != null) {
                            return false;
                        }
                        return z;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        if (this.mFilterName != null) {
            result = this.mFilterName.hashCode();
        }
        // Fields fold in the order name, saturation, brightness, contrast, hue, flag; zero floats,
        // including -0.0, add 0. The default instance gives "default".hashCode() times 31^5 =
        // 28629151, with int overflow.
        int result2 = ((result * 31) + (this.mSaturation != 0.0f ? Float.floatToIntBits(this.mSaturation) : 0)) * 31;
        int result3 = (result2 + (this.mBrightness != 0.0f ? Float.floatToIntBits(this.mBrightness) : 0)) * 31;
        int result4 = (result3 + (this.mContrast != 0.0f ? Float.floatToIntBits(this.mContrast) : 0)) * 31;
        int floatToIntBits = (result4 + (this.mHue != 0.0f ? Float.floatToIntBits(this.mHue) : 0)) * 31;
        int i = this.mHueColorize ? 1 : 0;
        return floatToIntBits + i;
    }

    /**
     * Defaults to filter "default", every float 0 and colorize off.
     */
    public ColorAdjustParams() {
        this("default", 0.0f, 0.0f, 0.0f, 0.0f, false);
    }

    /**
     * Parameters go name, saturation, brightness, contrast, hue, flag, the same order equals and
     * hashCode use.
     */
    public ColorAdjustParams(String filterName, float saturation, float brightness, float contrast, float hue, boolean hueColorize) {
        this.mFilterName = filterName;
        this.mSaturation = saturation;
        this.mBrightness = brightness;
        this.mContrast = contrast;
        this.mHue = hue;
        this.mHueColorize = hueColorize;
    }
}

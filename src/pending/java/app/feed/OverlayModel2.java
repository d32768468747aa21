/*
 * Describes an overlay by a URI and a float position array, both mapped by Jackson, plus a bitmap
 * provider that is not serialized. Equality and hashing use the position values one by one and the
 * URI; setOverlaySource leaves at most one of the URI and the bitmap provider set.
 */
package app.feed;

import android.net.Uri;

import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.videocodec.effects.model.util.UriSerializeUtil$UriDeserializer;
import com.facebook.videocodec.effects.model.util.UriSerializeUtil$UriSerializer;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

public final class OverlayModel2 {
    public static final Consumer NO_OP_LISTENER = new NoOpConsumer();
    /**
     * Four pairs covering each combination of -1 and 1; the Uri constructor assigns this array
     * itself, so models built that way share one instance.
     */
    public static float[] QUAD_CORNERS = new float[]{-1.0f, -1.0f, 1.0f, -1.0f, -1.0f, 1.0f, 1.0f, 1.0f};
    @JsonIgnore
    public BitmapProvider bitmapSource;
    @JsonProperty("overlayUri")
    @JsonDeserialize(using = UriSerializeUtil$UriDeserializer.class)
    @JsonSerialize(using = UriSerializeUtil$UriSerializer.class)
    public Uri mOverlayUri;
    @JsonProperty("positionData")
    public float[] mPositionData;

    @Override
    public final boolean equals(Object other) {
        boolean z = true;
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        OverlayModel2 otherModel = (OverlayModel2) other;
        // Different lengths mean unequal before any element is read; Float.compare then treats NaN
        // as equal to NaN and 0.0 as different from -0.0.
        if (otherModel.mPositionData.length != this.mPositionData.length) {
            return false;
        }
        int i = 0;
        while (i < this.mPositionData.length) {
            if (Float.compare(otherModel.mPositionData[i], this.mPositionData[i]) != 0) {
                return false;
            }
            i++;
        }
        if (this.mOverlayUri != null) {
            z = this.mOverlayUri.equals(otherModel.mOverlayUri);
        } else if (otherModel.mOverlayUri != null) {
            z = false;
        }
        return z;
    }

    public OverlayModel2() {
    }

    public OverlayModel2(Uri overlayUri) {
        this.mOverlayUri = overlayUri;
        this.mPositionData = QUAD_CORNERS;
    }

    @Override
    public final int hashCode() {
        int result;
        int i = 0;
        if (this.mOverlayUri != null) {
            result = this.mOverlayUri.hashCode();
        } else {
            result = 0;
        }
        while (i < this.mPositionData.length) {
            float f = this.mPositionData[i];
            // Folds like a list hash: [1.0, 0.0] with a null URI gives (0*31 + bits of 1.0)*31 +
            // 0.
            result = (result * 31) + (f != 0.0f ? Float.floatToIntBits(f) : 0);
            i++;
        }
        return result;
    }

    public final void setOverlaySource(Uri uri, BitmapProvider bitmapSource) {
        int numInputSources = 0;
        if (uri != null) {
            numInputSources++;
        }
        if (bitmapSource != null) {
            numInputSources++;
        }
        // Both sources given throws, with the message reporting 2; otherwise the given source is
        // stored and the other cleared, and two nulls clear both.
        if (numInputSources > 1) {
            throw new IllegalArgumentException(StringFormatUtil.formatStrLocaleSafe("updateOverlaySource may have only 1 non-null input source, has %d sources", Integer.valueOf(numInputSources)));
        } else if (uri != null) {
            ReferenceCloser.closeSafely(null);
            this.bitmapSource = null;
            if (this.mOverlayUri != uri) {
                this.mOverlayUri = uri;
            }
        } else if (bitmapSource == null) {
            ReferenceCloser.closeSafely(null);
            this.mOverlayUri = null;
            this.bitmapSource = null;
        } else {
            ReferenceCloser.closeSafely(null);
            this.mOverlayUri = null;
            if (this.bitmapSource != bitmapSource) {
                this.bitmapSource = bitmapSource;
            }
        }
    }
}

package app.feed;

/**
 * Immutable encoder settings copied from a VideoConfig, with a bitrate derived from the frame
 * size. equals compares width, height, bitrate and profile, and hashCode also folds in the
 * constants 30 and 5.
 */
public final class EncoderConfig2 {
    public final int bitrate;
    public final int height;
    public final String profile;
    public final int width;

    public EncoderConfig2(VideoConfig videoConfig) {
        this.width = videoConfig.width;
        this.height = videoConfig.height;
        this.profile = videoConfig.profile;
        // Bitrate is width times height times 0.07 times 30 times the scale, capped at 10,000,000.
        // For 426 by 426 with scale 1, 181476 times 0.07 times 30 is 381099.6, which the cast
        // truncates to 381099.
        this.bitrate = Math.min((int) (this.width * this.height * 0.07 * ((float) 30) * EncoderTuning.scale.intValue()), 10000000);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EncoderConfig2)) {
            return false;
        }
        EncoderConfig2 other = (EncoderConfig2) obj;
        if (this.width != other.width || this.height != other.height || this.bitrate != other.bitrate || !this.profile.equals(other.profile)) {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        return (31 * ((((((((this.width * 31) + this.height) * 31) + this.bitrate) * 31) + 30) * 31) + 5)) + this.profile.hashCode();
    }
}
